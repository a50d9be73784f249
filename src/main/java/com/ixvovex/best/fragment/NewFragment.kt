/*
 * Shows every row from the session's newDataDao in a NewAdapter and reloads them on
 * pull-to-refresh by calling initData again. The adapter is only created in initView, so initData
 * depends on initView having run first.
 */
package com.ixvovex.best.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixvovex.best.R
import com.ixvovex.best.adapter.NewAdapter
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.manager.ThirdLibManager

class NewFragment : BaseFragment() {

    private lateinit var mAdapter: NewAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_new
    }

    override fun initView() {
        mAdapter = NewAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            initData()
        }
    }

    override fun initData() {
        val data = ThirdLibManager.getGreenDaoSession().newDataDao.queryBuilder().list()
        mAdapter.setNewData(data)
        // The refresh animation ends 500 ms later rather than at once, even though the query has
        // already finished by this point.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(500)
    }

    override fun initLiveDataBus() {
    }
}
