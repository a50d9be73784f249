/*
 * Renders RecordData entries as jk_item rows. Each row is labelled settled or unsettled, and its
 * lender and borrower captions are swapped according to the record type. A tap opens
 * RecordDetailActivity with only the record id, so the detail screen loads the record itself.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.RecordDetailActivity
import com.ixvovex.model.data.RecordData

class JKAdapter  (list: MutableList<RecordData>) :
    BaseQuickAdapter<RecordData, BaseViewHolder>(R.layout.jk_item, list) {
    override fun convert(holder: BaseViewHolder, item: RecordData) {
        val clItem = holder.getView<ConstraintLayout>(R.id.clItem)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        val tv1 = holder.getView<TextView>(R.id.tv1)
        val tv2 = holder.getView<TextView>(R.id.tv2)
        val tv3 = holder.getView<TextView>(R.id.tv3)
        val tv4 = holder.getView<TextView>(R.id.tv4)
        val tv8 = holder.getView<TextView>(R.id.tv8)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvEnd = holder.getView<TextView>(R.id.tvEnd)


        // An empty remark marks the record as unsettled (未结清) with bg_shape1, and any non-empty
        // remark marks it settled (已结清) with bg_shape2. Both branches set the text and the
        // background, so a recycled row never keeps the old badge.
        if(item.remark.isEmpty()){
            tvEnd.text = "未结清"
            tvEnd.setBackgroundResource(R.drawable.bg_shape1)
        }else{
            tvEnd.text = "已结清"
            tvEnd.setBackgroundResource(R.drawable.bg_shape2)
        }

        tv2.text = item.name2
        // Type 1 labels tv1 as lender and tv3 as borrower, with the amount shown as lent. Every
        // other type value, not just one specific one, flips both captions and shows the amount as
        // borrowed. For example, money 500 with type 1 reads 出借金额：500元.
        if(item.type==1) {
            tv1.text = "出借人"
            tv3.text = "借款人"
            tvMoney.text = "出借金额：" + item.money + "元"
        }else{
            tv1.text = "借款人"
            tv3.text = "出借人"
            tvMoney.text = "借款金额：" + item.money + "元"
        }
        tv4.text = item.name
        tv8.text = item.use
        tvTime.text = "还款日期："+item.time2

        clItem.setOnClickListener {
            val intent = Intent(context,RecordDetailActivity::class.java)
            intent.putExtra("id",item.id)
            context.startActivity(intent)
        }

    }


}
