/*
 * Shows the record whose id came with the intent as one block of text; the title says settled when
 * the remark is not empty.
 */
package com.ixvovex.best.activity

import com.crush.greendao.RecordDataDao
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.manager.ThirdLibManager
import kotlinx.android.synthetic.main.record_detail.*

/** One loan record, by the "id" extra that JKAdapter passes. */
class RecordDetailActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.record_detail

    override fun initView() {
    }

    override fun initData() {
        // Without an "id" extra, the lookup uses id 1.
        val data = ThirdLibManager.greenDaoSession.recordDataDao.queryBuilder()
            .where(RecordDataDao.Properties.Id.eq(intent.getLongExtra("id", 1))).unique()
        // The labels swap with type: for type 1, name2 is shown as the lender, and otherwise as
        // the borrower, matching how RecordActivity's form sets them.
        val lender = if (data.type == 1) "出借人" else "借款人"
        val borrower = if (data.type == 1) "借款人" else "出借人"
        titleBar.centerTextView.text = if (data.remark.isEmpty()) "未结清" else "已结清"
        tvContent.text = "$lender：${data.name2}\n$borrower：${data.name}\n金额：${data.money}元\n" +
            "用途：${data.use}\n还款日期：${data.time2}\n备注：${data.remark}"
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener { finish() }
    }
}
