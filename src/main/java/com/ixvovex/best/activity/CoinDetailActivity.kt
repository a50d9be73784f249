/*
 * Shows one CoinBean passed in the "data" extra: a full-width image, its name, time and content.
 * The name also becomes the title bar text. The back button closes the screen.
 */
package com.ixvovex.best.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.xuexiang.xui.utils.DensityUtils
import com.ixvovex.best.R
import com.ixvovex.best.data.CoinBean
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.util.ScreenUtil
import com.ixvovex.model.util.image.GlideImageLoader

import kotlinx.android.synthetic.main.activity_coin_detail.*

class CoinDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so routed fields are set before the base class
        // builds the screen.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
    override fun initView() {
        // A missing extra, or one of another type, makes this cast throw.
        val data: CoinBean = intent.getSerializableExtra("data") as CoinBean
        // Height is set equal to screen width, so the image is square. For example, a 1080 px wide
        // screen gives 1080 px.
        ScreenUtil.setViewHeight(mImageView, ScreenUtil.getScreenWidth(this))
        // Height is screen width less 70 dp. At density 3 that is 1080 − 210 = 870 px.
        ScreenUtil.setViewHeight(mView, ScreenUtil.getScreenWidth(this) - DensityUtils.dp2px(70f))
        GlideImageLoader.create(mImageView)
                .loadImage(data.pic)
        tvTitle.text = data.name
        tvTime.text = data.time
        tvDesc.text = data.content
        titleBar.centerTextView.text = data.name
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coin_detail
    }
}
