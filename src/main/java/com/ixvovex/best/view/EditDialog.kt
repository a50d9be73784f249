/*
 * Builds and shows a bottom-aligned dialog with two entries that open RecordActivity and a bottom
 * area that only closes it. Each entry first checks login through ARouterUtil. Logged-in users get
 * RecordActivity with an integer "type" extra, and others see an error toast and are sent to
 * login. Every show() call builds a new Dialog and layout.
 */
package com.ixvovex.best.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.xuexiang.xui.widget.toast.XToast
import com.ixvovex.best.R
import com.ixvovex.best.activity.RecordActivity
import com.ixvovex.model.util.ARouterUtil

class EditDialog(private val context: Context) {

    /**
     * Replaced on every show(). The click handlers reach the dialog through this field, so they
     * dismiss whichever dialog was built last.
     */
    private var shareDialog: Dialog? = null

    fun show() {

        shareDialog = Dialog(context, R.style.zm_share_dialog_style)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater //获取系统的服务
        val layout = inflater.inflate(R.layout.zm_share_dialog, null)
        layout.findViewById<ConstraintLayout>(R.id.clBottom).setOnClickListener {
            shareDialog?.dismiss()
        }
        // Passes type 1, while the cl2 entry below passes 2. In both entries the dialog is
        // dismissed whether or not the user is logged in.
        layout.findViewById<ConstraintLayout>(R.id.cl1).setOnClickListener {
            if (ARouterUtil.isLogin(context)) {
                val intent = Intent(context, RecordActivity::class.java)
                intent.putExtra("type", 1)
                context.startActivity(intent)
            } else {
                XToast.error(context, "请先登录！").show()
                ARouterUtil.toLoginActivity()
            }
            shareDialog?.dismiss()
        }
        layout.findViewById<ConstraintLayout>(R.id.cl2).setOnClickListener {
            if (ARouterUtil.isLogin(context)) {
                val intent = Intent(context, RecordActivity::class.java)
                intent.putExtra("type", 2)
                context.startActivity(intent)
            } else {
                XToast.error(context, "请先登录！").show()
                ARouterUtil.toLoginActivity()
            }
            shareDialog?.dismiss()
        }

        layout.minimumWidth = 10000 //设置对话框的最小宽度
        val w = shareDialog?.window
        // If the dialog has no window, show() returns here and nothing is displayed, though the
        // listeners above are already attached.
        val lp = w?.attributes ?: return
        lp.x = 0
        lp.y = -1000
        lp.gravity = Gravity.BOTTOM //设置对话框对齐方式
        shareDialog?.setCanceledOnTouchOutside(true) //可取消
        shareDialog?.setContentView(layout)
        shareDialog?.show()
    }

}
