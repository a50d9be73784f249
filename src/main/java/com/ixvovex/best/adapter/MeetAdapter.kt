/*
 * Fills meet_item rows from MeetData with the cover image, title, address and time. Tapping a row
 * starts MeetDetailActivity with just the item id, so the detail screen has to fetch everything
 * else.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.MeetDetailActivity
import com.ixvovex.model.data.MeetData
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class MeetAdapter (list: MutableList<MeetData>) :
    BaseQuickAdapter<MeetData, BaseViewHolder>(R.layout.meet_item, list) {

    /**
     * BaseQuickAdapter calls this for each bound position, and the holder may be recycled. Every
     * view is therefore overwritten and the click listener replaced, so the row reflects and opens
     * only the current item.
     */
    override fun convert(holder: BaseViewHolder, item: MeetData) {
        val clItem = holder.getView<ConstraintLayout>(R.id.clItem)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvAddress = holder.getView<TextView>(R.id.tvAddress)
        val ivCover = holder.getView<RoundCornerImageView>(R.id.ivCover)
        GlideImageLoader.create(ivCover).loadImage(item.cover)
        tvTitle.text = item.title
        tvAddress.text = item.address
        tvTime.text = item.time
        clItem.setOnClickListener {
            val intent = Intent(context,MeetDetailActivity::class.java)
            intent.putExtra("id",item.id)
            context.startActivity(intent)
        }
    }
}
