/*
 * Runs a sign-up form with two fields, a description and a contact, and shows a timed submit
 * sequence. Both fields are checked in order, and the first blank one stops the submit with a
 * toast. A valid submit shows a loading tip, then a success tip, and then clears both fields.
 * Every delay is posted to one shared handler, which onDestroy empties.
 */
package com.ixvovex.best.activity

import android.os.Handler
import android.text.TextUtils

import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity

import kotlinx.android.synthetic.main.activity_baom.*

/**
 * 报名
 */
class BaoMActivity : BaseActivity() {
    // Built once in initView and reused on every submit; the safe calls only skip showing it if
    // initView has not run.
    private var loadingDialog : QMUITipDialog?=null
    // Created on the main thread during construction, so the posted blocks run on the UI thread
    // and may touch views.
    private val handler = Handler()
    override fun initView() {
        loadingDialog=QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中~")
                .create()
    }
    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener { finish() }
        btnSubmit.setOnClickListener {
            //描述
            val desc= edtDesc.text.toString()
            // The text is trimmed first, so input of only spaces, such as "   ", counts as empty
            // and is rejected.
            if (TextUtils.isEmpty(desc.trim())){
                AppToastMgr.shortToast(this,"请输入您的看法~")
                return@setOnClickListener
            }
            //联系方式
            val contact= edtContact.text.toString()
            if (TextUtils.isEmpty(contact.trim())){
                AppToastMgr.shortToast(this,"请填写您的联系方式~")
                return@setOnClickListener
            }
            loadingDialog?.show()
            // The timing nests: the loading tip shows at 0 ms, the success tip at 1500 ms, and the
            // fields clear with the tip gone at 2300 ms.
            handler.postDelayed({
                loadingDialog?.dismiss()
                // A new success dialog is built on each submit, and the inner block captures this
                // instance to dismiss it.
                val dialog=QMUITipDialog.Builder(this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("我们已经收到您的报名请求")
                        .create()
                dialog.show()
                handler.postDelayed({
                    edtDesc.setText("")
                    edtContact.setText("")
                    dialog.dismiss()
                },800)
            },1500)

        }
    }
    override fun initOperate() {
    }

    override fun onDestroy() {
        // The pending tips must not show on a window that is gone, nor hold the screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_baom
}
