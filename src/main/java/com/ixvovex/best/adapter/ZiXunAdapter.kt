/*
 * Lists NewData items in zixun_item rows with a cover, title and time. Like NewAdapter, it opens
 * NewDetailActivity with the item id when a row is tapped.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.NewDetailActivity
import com.ixvovex.model.data.NewData
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class ZiXunAdapter (list: MutableList<NewData>) :
    BaseQuickAdapter<NewData, BaseViewHolder>(R.layout.zixun_item, list) {

    override fun convert(holder: BaseViewHolder, item: NewData) {
        val clItem = holder.getView<ConstraintLayout>(R.id.clItem)
        val ivCover = holder.getView<RoundCornerImageView>(R.id.ivCover)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        // This cover load goes through loadImageForColorPlaceholder, unlike the loadImage calls in
        // the other adapters.
        GlideImageLoader.create(ivCover).loadImageForColorPlaceholder(item.cover)
        tvTitle.text = item.title
        tvTime.text = item.time
        // The listener is reset on each bind, so a recycled row opens the id of the item it now
        // displays.
        clItem.setOnClickListener {
            val intent = Intent(context,NewDetailActivity::class.java)
            intent.putExtra("id",item.id)
            context.startActivity(intent)
        }
    }
}
