// Stand-in for the commonutil library's AppToastMgr, which no registry serves: a short Toast.
package com.jingewenku.abrahamcaijin.commonutil

import android.content.Context
import android.widget.Toast

object AppToastMgr {
    fun shortToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
