/*
 * Presents StoryData as story_item rows that show only a cover image and a title. A tap starts
 * MeetDetailActivity rather than a story-specific screen. It passes just the item id under the key
 * id, the same way MeetAdapter does.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.MeetDetailActivity
import com.ixvovex.model.data.StoryData
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class StoryAdapter (list: MutableList<StoryData>) :
    BaseQuickAdapter<StoryData, BaseViewHolder>(R.layout.story_item, list) {

    /**
     * This runs for each bound row. The image load, title and listener are redone every time, so a
     * recycled holder shows and opens the current item.
     */
    override fun convert(holder: BaseViewHolder, item: StoryData) {
        val clItem = holder.getView<ConstraintLayout>(R.id.clItem)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivCover = holder.getView<RoundCornerImageView>(R.id.ivCover)
        GlideImageLoader.create(ivCover).loadImage(item.cover)
        tvTitle.text = item.title
        clItem.setOnClickListener {
            val intent = Intent(context,MeetDetailActivity::class.java)
            intent.putExtra("id",item.id)
            context.startActivity(intent)
        }
    }
}
