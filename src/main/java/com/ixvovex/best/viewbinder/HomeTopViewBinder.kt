/*
 * Binds the home screen's top item: a banner and two tiles that each start an activity, plus an
 * embedded vertical list. Each bind sizes the banner from the screen width and creates a new
 * NewAdapter for the inner RecyclerView. It then fills that adapter with rows read from the
 * GreenDao newDataDao.
 */
package com.ixvovex.best.viewbinder

import android.content.Intent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.best.R
import com.ixvovex.best.activity.BaoMActivity
import com.ixvovex.best.activity.New1Activity
import com.ixvovex.best.activity.PDFDetailActivity
import com.ixvovex.best.adapter.NewAdapter
import com.ixvovex.best.data.HomeTopItem
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.ScreenUtil

class HomeTopViewBinder() :
    BaseLayoutBinder<HomeTopItem>(R.layout.home_top_view_binder_item) {
    override fun onBindViewHolder(holder: BaseViewHolder<HomeTopItem>, item: HomeTopItem) {

        val ivBanner = holder.get<ImageView>(R.id.ivBanner)
        ivBanner.setOnClickListener {
            val intent = Intent(holder.context, PDFDetailActivity::class.java)
            intent.putExtra("url", "sea")
            holder.context.startActivity(intent)
        }
        holder.get<ConstraintLayout>(R.id.clPrice).setOnClickListener {
            val intent = Intent(holder.context, New1Activity::class.java)
            holder.context.startActivity(intent)
        }
        holder.get<ConstraintLayout>(R.id.cl2).setOnClickListener {
            val intent = Intent(holder.context, BaoMActivity::class.java)
            holder.context.startActivity(intent)
        }

        // The banner height is half the screen width, computed in float and then truncated. For
        // example, a 1080 px wide screen gives a 540 px tall banner.
        ScreenUtil.setViewHeight(ivBanner, (ScreenUtil.getScreenWidth(holder.context) / 2f).toInt())

        val mRecyclerView = holder.get<RecyclerView>(R.id.mRecyclerView)
        val adapter = NewAdapter(arrayListOf())
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(holder.context)

        // The query builder has no conditions, so list() returns every stored row. The query runs
        // on the thread that binds the view.
        adapter.setNewData(ThirdLibManager.getGreenDaoSession().newDataDao.queryBuilder().list())

    }

}
