/*
 * Lists every stored NewData row from the greenDAO session in a vertical RecyclerView, and
 * pull-to-refresh simply re-runs the same full query.
 */
package com.ixvovex.best.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvovex.best.R
import com.ixvovex.best.adapter.NewAdapter
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.manager.ThirdLibManager
import kotlinx.android.synthetic.main.new_layout.*

class NewActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.new_layout
    private lateinit var mAdapter: NewAdapter
    override fun initView() {
        // The adapter starts empty, and rows arrive only from initData.
        mAdapter= NewAdapter(mutableListOf())
        mRecyclerView.adapter=mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRefreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        // There is no where clause, so each call loads the whole table again.
        val data=ThirdLibManager.greenDaoSession.newDataDao.queryBuilder().list()
        mAdapter.setNewData(data)
        mRefreshLayout.finishRefresh(500)
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

}
