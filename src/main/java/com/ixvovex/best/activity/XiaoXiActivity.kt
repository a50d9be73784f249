/*
 * Shows a loading tip for a fixed 1.5 seconds, then reveals the ivNu and tvNu views, with nothing
 * fetched in between. Pull-to-refresh only ends its animation after half a second and reloads
 * nothing.
 */
package com.ixvovex.best.activity

import android.os.Handler
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import kotlinx.android.synthetic.main.xiaoxi_layout.*

class XiaoXiActivity : BaseActivity() {

    private var loadingDialog:QMUITipDialog?=null
    // It is created on the main thread, so posted work runs there and may touch views.
    private val handler = Handler()

    override fun getLayoutId(): Int = R.layout.xiaoxi_layout

    override fun initData() {
        mRefreshLayout.finishRefresh(500)
    }

    override fun initView() {
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()
        mRefreshLayout.setOnRefreshListener {
            initData()
        }
        loadingDialog?.show()
        // The timer starts in initView, so it runs once each time the screen is created, not on
        // each refresh.
        handler.postDelayed({
            loadingDialog?.dismiss()
            ivNu.visibility=View.VISIBLE
            tvNu.visibility=View.VISIBLE
        },1500)
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // The pending close must not hold the screen or touch its views once it is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
