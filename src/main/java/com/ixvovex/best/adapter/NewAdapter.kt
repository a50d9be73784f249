/*
 * Shows NewData items in new_item rows with a cover, title and description. A tap opens
 * NewDetailActivity with the item id.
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

class NewAdapter (list: MutableList<NewData>) :
    BaseQuickAdapter<NewData, BaseViewHolder>(R.layout.new_item, list) {

    /**
     * The new_item layout is shared with NewAdapter2, which also sets tvTime, cl1 and cl2. This
     * binding leaves those views untouched, so they keep whatever the layout or an earlier bind
     * set.
     */
    override fun convert(holder: BaseViewHolder, item: NewData) {
        val clItem = holder.getView<ConstraintLayout>(R.id.clItem)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val ivCover = holder.getView<RoundCornerImageView>(R.id.ivCover)

        GlideImageLoader.create(ivCover).loadImage(item.cover)
        tvTitle.text = item.title
        tvDesc.text = item.desc

        // Replacing the listener on every bind keeps a recycled row pointing at the id of its
        // current item.
        clItem.setOnClickListener {
            val intent = Intent(context,NewDetailActivity::class.java)
            intent.putExtra("id",item.id)
            context.startActivity(intent)
        }
    }
}
