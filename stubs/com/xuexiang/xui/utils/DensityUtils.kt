// Stand-in for XUI's DensityUtils, which no registry serves: dp to pixels at the screen's density.
package com.xuexiang.xui.utils

import android.content.res.Resources

object DensityUtils {
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
