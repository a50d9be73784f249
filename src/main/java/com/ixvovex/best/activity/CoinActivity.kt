/*
 * Shows the coin list from DataManager in a vertical RecyclerView. A pull-to-refresh reloads the
 * same list and ends the refresh spinner at once.
 */
package com.ixvovex.best.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvovex.best.R
import com.ixvovex.best.adapter.CoinAdapter
import com.ixvovex.best.data.DataManager
import com.ixvovex.model.base.BaseActivity

import kotlinx.android.synthetic.main.new_layout.*

class CoinActivity : BaseActivity() {

    private var mAdapter = CoinAdapter(mutableListOf())
    override fun initView() {
        titleBar.centerTextView.text = "古币发展"
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The refresh listener that does the reload is registered in setListener.
        mRefreshLayout.autoRefresh()
    }

    override fun setListener() {
        mRefreshLayout.setOnRefreshListener {
            mAdapter.setNewData(DataManager.getCoinList(this))
            // The list call returns directly, so the refresh can finish in the same callback.
            mRefreshLayout.finishRefresh()
        }
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    override fun initData() {
        mAdapter.setNewData(DataManager.getCoinList(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.new_layout
    }
}
