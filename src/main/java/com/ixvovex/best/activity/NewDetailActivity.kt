/*
 * Shows one NewData record, looked up by its id in the greenDAO session, as a square cover image
 * with its title and description. initView must run before initData, because initData reads the
 * lateinit data that initView assigns.
 */
package com.ixvovex.best.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.crush.greendao.NewDataDao
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.data.NewData
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.ScreenUtil
import com.ixvovex.model.util.image.GlideImageLoader
import kotlinx.android.synthetic.main.activity_skill_detail.*

class NewDetailActivity : BaseActivity() {

    lateinit var data: NewData

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // The height equals the screen width, so the cover area is square.
        ScreenUtil.setViewHeight(mImageView, ScreenUtil.getScreenWidth(this))
        // Without an id extra the lookup falls back to id 1.
        val id=intent.getLongExtra("id",1)
        data=ThirdLibManager.greenDaoSession.newDataDao.queryBuilder().where(NewDataDao.Properties.Id.eq(id)).unique()
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    override fun initData() {
        // The title appears both in the bar and above the content.
        titleBar.centerTextView.text = data.title
        GlideImageLoader.create(mImageView).loadImageForColorPlaceholder(data.cover)
        tvTitle.text = data.title
        tvContent.text = data.desc
    }

    override fun getLayoutId(): Int = R.layout.activity_skill_detail

}
