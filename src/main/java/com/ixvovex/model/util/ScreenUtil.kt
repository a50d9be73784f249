/*
 * Reads the screen width in pixels and sets a view's height in pixels.
 */
package com.ixvovex.model.util

import android.content.Context
import android.view.View

object ScreenUtil {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        // Reassigning the params requests a new layout.
        view.layoutParams = params
    }
}
