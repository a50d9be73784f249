/*
 * Shows a news item passed whole as a Serializable NewBean extra, rather than loaded from the
 * database, using the same square image, title and text layout as the stored-record detail screen.
 * All filling happens in initView, so initData has nothing to do.
 */
package com.ixvovex.best.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvovex.best.R
import com.ixvovex.best.data.NewBean
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.util.ScreenUtil
import com.ixvovex.model.util.image.GlideImageLoader
import kotlinx.android.synthetic.main.activity_skill_detail.*

class NewDetailActivity2 : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        ScreenUtil.setViewHeight(mImageView, ScreenUtil.getScreenWidth(this))
        // A missing or non-NewBean "data" extra makes this cast throw.
        val data = intent.getSerializableExtra("data") as NewBean
        titleBar.centerTextView.text = data.title
        GlideImageLoader.create(mImageView).loadImageForColorPlaceholder(data.img)
        tvTitle.text = data.title
        tvContent.text = data.content
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int = R.layout.activity_skill_detail

    override fun initData() {
    }

}
