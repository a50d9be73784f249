package com.ixvovex.best.activity

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.crush.greendao.RecordDataDao
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.ixvovex.best.R
import com.ixvovex.best.adapter.JKAdapter
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.data.RecordData
import com.ixvovex.model.manager.ThirdLibManager
import kotlinx.android.synthetic.main.activity_record.*

/**
 * Records of one type ("type" extra: 1 money lent, 2 money borrowed): a form that saves a new one,
 * and the saved ones below, newest first.
 */
class RecordActivity : BaseActivity() {

    private var type = 1
    private val mAdapter = JKAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.activity_record

    override fun initView() {
        type = intent.getIntExtra("type", 1)
        titleBar.centerTextView.text = if (type == 1) "出借记录" else "借款记录"
        // The same labels as JKAdapter: name2 is the lender for type 1, the borrower otherwise.
        edtName2.hint = if (type == 1) "出借人" else "借款人"
        edtName.hint = if (type == 1) "借款人" else "出借人"
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        mAdapter.setNewData(ThirdLibManager.greenDaoSession.recordDataDao.queryBuilder()
            .where(RecordDataDao.Properties.Type.eq(type))
            .orderDesc(RecordDataDao.Properties.Id)
            .list())
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener { finish() }
        btnSave.setOnClickListener {
            // The remark may stay empty: that marks the record as not yet settled.
            for (edit in listOf(edtName2, edtName, edtMoney, edtUse, edtTime2)) {
                if (TextUtils.isEmpty(edit.text.toString().trim())) {
                    AppToastMgr.shortToast(this, "请填写" + edit.hint + "~")
                    return@setOnClickListener
                }
            }
            ThirdLibManager.greenDaoSession.recordDataDao.insert(RecordData(null, edtName.text.toString(),
                edtName2.text.toString(), edtMoney.text.toString(), edtUse.text.toString(),
                edtTime2.text.toString(), edtRemark.text.toString(), type))
            for (edit in listOf(edtName2, edtName, edtMoney, edtUse, edtTime2, edtRemark)) {
                edit.setText("")
            }
            initData()
        }
    }
}
