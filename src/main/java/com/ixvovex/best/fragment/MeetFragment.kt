/*
 * Lists every row that the GreenDAO session's meetDataDao returns in a MeetAdapter, under a fixed
 * title, and reloads them when the user pulls to refresh. initData reads the lateinit adapter, so
 * it throws unless initView has already assigned it.
 */
package com.ixvovex.best.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.best.R
import com.ixvovex.best.adapter.MeetAdapter
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.manager.ThirdLibManager

class MeetFragment : BaseFragment() {

    private lateinit var mAdapter: MeetAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_new
    }

    override fun initView() {
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "交流会"
        mAdapter = MeetAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            initData()
        }
    }

    override fun initData() {
        // A query builder with no conditions returns all rows. An empty table just hands the
        // adapter an empty list.
        val data = ThirdLibManager.getGreenDaoSession().meetDataDao.queryBuilder().list()
        mAdapter.setNewData(data)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(500)
    }

    override fun initLiveDataBus() {
    }
}
