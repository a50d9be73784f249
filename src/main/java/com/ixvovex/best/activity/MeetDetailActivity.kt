/*
 * Shows one StoryData row, looked up by the "id" intent extra in the greenDAO session. The row is
 * loaded in initView and bound to the title bar, cover image and text views in initData. For this
 * reason initView must run first.
 */
package com.ixvovex.best.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.crush.greendao.StoryDataDao
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.data.StoryData
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.image.GlideImageLoader

import kotlinx.android.synthetic.main.activity_meet_detail.*

class MeetDetailActivity : BaseActivity() {
    // Set in initView. Reading it before that throws UninitializedPropertyAccessException.
    lateinit var data : StoryData

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
    override fun initView() {
        // When the extra is absent, the id defaults to 1.
        val id = intent.getLongExtra("id", 1L)
        // unique() returns the single matching row, or null if none matches. A null then fails the
        // non-null check on this property.
        data=ThirdLibManager.greenDaoSession.storyDataDao.queryBuilder()
                .where(StoryDataDao.Properties.Id.eq(id))
                .unique()
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    override fun initData() {
        titleBar.centerTextView.text=data.title
        GlideImageLoader.create(mImageView)
                .loadImageForColorPlaceholder(data.cover)
        tvTitle.text=data.title
        tvTime.text=data.time
        tvContent.text=data.content
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_meet_detail
    }
}
