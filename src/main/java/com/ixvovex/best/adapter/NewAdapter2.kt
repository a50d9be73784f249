/*
 * Binds NewBean items into the new_item layout that NewAdapter also uses, showing the image,
 * title, source and time. A tap passes the whole bean to NewDetailActivity2, so NewBean must be
 * Serializable or Parcelable for this putExtra overload to resolve.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.NewDetailActivity2
import com.ixvovex.best.data.NewBean
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class NewAdapter2 (list: MutableList<NewBean>) :
    BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.new_item, list) {

    override fun convert(holder: BaseViewHolder, item: NewBean) {
        val clItem = holder.getView<ConstraintLayout>(R.id.clItem)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val ivCover = holder.getView<RoundCornerImageView>(R.id.ivCover)
        val cl1 = holder.getView<ConstraintLayout>(R.id.cl1)
        val cl2 = holder.getView<ConstraintLayout>(R.id.cl2)
        // cl1 is shown and cl2 hidden on every bind, not just once, because a recycled holder
        // keeps whatever visibility it had before.
        cl1.visibility = View.VISIBLE
        cl2.visibility = View.GONE
        GlideImageLoader.create(ivCover).loadImage(item.img)
        tvTitle.text = item.title
        // The author gets a fixed 来源 (source) prefix, so an author X is displayed as 来源：X.
        tvDesc.text = "来源："+item.author
        tvTime.text = item.time
        clItem.setOnClickListener {
            val intent = Intent(context,NewDetailActivity2::class.java)
            intent.putExtra("data",item)
            context.startActivity(intent)
        }
    }
}
