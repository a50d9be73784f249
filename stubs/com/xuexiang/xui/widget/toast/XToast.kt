// Stand-in for XUI's XToast, which no registry serves: an error toast is a plain short Toast.
package com.xuexiang.xui.widget.toast

import android.content.Context
import android.widget.Toast

object XToast {
    fun error(context: Context, message: CharSequence): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
}
