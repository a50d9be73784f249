/*
 * Shows every row from the session's storyDataDao in a StoryAdapter under a fixed title, and
 * reloads them on pull-to-refresh. initView sets the title, builds the adapter around an empty
 * list and attaches it. initData then replaces the adapter's data with a fresh query, so it needs
 * initView to have assigned the lateinit adapter first.
 */
package com.ixvovex.best.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.best.R
import com.ixvovex.best.adapter.StoryAdapter
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.manager.ThirdLibManager

class ThirdFragment : BaseFragment() {

    private lateinit var mAdapter: StoryAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_new
    }

    override fun initView() {
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "海洋故事"
        mAdapter = StoryAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            // The listener reruns the whole query rather than loading a page, so each pull reloads
            // every row.
            initData()
        }
    }

    override fun initData() {
        val data = ThirdLibManager.getGreenDaoSession().storyDataDao.queryBuilder().list()
        mAdapter.setNewData(data)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(500)
    }

    override fun initLiveDataBus() {
    }
}
