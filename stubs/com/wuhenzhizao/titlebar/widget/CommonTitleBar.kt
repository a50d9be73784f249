// Stand-in for the titlebar library's CommonTitleBar, which no registry serves: a bar with a back
// button (shown once the screen gives it a click listener), a centred title (android:text in the
// layout) and a right button (shown when the layout gives android:src).
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

class CommonTitleBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val leftImageButton: ImageButton = object : ImageButton(context) {
        override fun setOnClickListener(listener: OnClickListener?) {
            super.setOnClickListener(listener)
            visibility = View.VISIBLE
        }
    }
    val rightImageButton = ImageButton(context)
    val centerTextView = TextView(context)

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        leftImageButton.setImageResource(android.R.drawable.ic_media_previous)
        leftImageButton.contentDescription = "返回"
        leftImageButton.visibility = View.GONE
        rightImageButton.setImageDrawable(a.getDrawable(0))
        rightImageButton.visibility = if (a.hasValue(0)) View.VISIBLE else View.GONE
        centerTextView.text = a.getText(1)
        centerTextView.textSize = 18f
        centerTextView.setSingleLine()
        a.recycle()
        addView(leftImageButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(centerTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightImageButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }
}
