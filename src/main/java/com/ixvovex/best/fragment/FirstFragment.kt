/*
 * Shows a one-row home list, where a MultiTypeAdapter renders HomeTopItem through
 * HomeTopViewBinder, and a title-bar button that opens XiaoXiActivity. initView wires the
 * RecyclerView and asks the refresh layout to refresh automatically. initData attaches the refresh
 * listener that actually supplies the items, so the list stays empty until that listener runs.
 */
package com.ixvovex.best.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.best.R
import com.ixvovex.best.activity.XiaoXiActivity
import com.ixvovex.best.data.HomeTopItem
import com.ixvovex.best.viewbinder.HomeTopViewBinder
import com.ixvovex.model.base.BaseFragment
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class FirstFragment : BaseFragment() {

    private var mAdapter = MultiTypeAdapter()
    var items = Items()

    override fun getLayoutId(): Int {
        return R.layout.fragment_first
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // The binder has to be registered before any HomeTopItem reaches the adapter, or
        // MultiTypeAdapter has no binder for that type.
        mAdapter.register(HomeTopItem::class.java, HomeTopViewBinder())
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
    }

    override fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener {
                // A new Items is built on every refresh, so the list always holds exactly one
                // HomeTopItem however often the user pulls.
                items = Items()
                items.add(HomeTopItem())
                mAdapter.setItems(items)
                mAdapter.notifyDataSetChanged()
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
            }
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    XiaoXiActivity::class.java
                )
            )
        }
    }
}
