/*
 * Binds each CoinBean in the list to a coin_item row, with BaseQuickAdapter calling convert once
 * for every bound row and passing a holder that may be recycled. The row shows the picture, name,
 * time and content. A tap opens CoinDetailActivity with the whole bean as an extra, so the detail
 * screen gets the item directly rather than by id.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.CoinDetailActivity
import com.ixvovex.best.data.CoinBean
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class CoinAdapter (list: MutableList<CoinBean>) :
    BaseQuickAdapter<CoinBean, BaseViewHolder>(R.layout.coin_item, list) {

    override fun convert(holder: BaseViewHolder, item: CoinBean) {
        val clItem = holder.getView<ConstraintLayout>(R.id.clItem)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val ivCover = holder.getView<RoundCornerImageView>(R.id.ivCover)

        GlideImageLoader.create(ivCover).loadImage(item.pic)
        tvTitle.text = item.name
        tvTime.text = item.time
        tvDesc.text = item.content

        // The listener is replaced on every bind, so a recycled row opens the item it currently
        // shows. CoinBean must be Serializable or Parcelable for this putExtra overload to
        // resolve.
        clItem.setOnClickListener {
            val intent = Intent(context,CoinDetailActivity::class.java)
            intent.putExtra("data",item)
            context.startActivity(intent)
        }
    }
}
