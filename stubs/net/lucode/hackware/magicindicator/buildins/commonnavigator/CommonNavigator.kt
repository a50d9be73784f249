// Stand-in for MagicIndicator's CommonNavigator: a row of the adapter's title views; the selected
// one gets onSelected/onEnter, every other one onDeselected/onLeave.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : LinearLayout(context) {
    var isAdjustMode = false
    var adapter: CommonNavigatorAdapter? = null

    fun build() {
        removeAllViews()
        val adapter = adapter ?: return
        val weight = if (isAdjustMode) 1f else 0f
        val width = if (isAdjustMode) 0 else LayoutParams.WRAP_CONTENT
        for (i in 0 until adapter.getCount()) {
            addView(adapter.getTitleView(context, i) as View, LayoutParams(width, LayoutParams.MATCH_PARENT, weight))
        }
        // The indicator is fetched and dropped here; the library's navigator adds it to its
        // indicator container when it is a View.
        adapter.getIndicator(context)
        onPageSelected(0)
    }

    fun onPageSelected(position: Int) {
        for (i in 0 until childCount) {
            val title = getChildAt(i) as IPagerTitleView
            if (i == position) {
                title.onSelected(i, childCount)
                title.onEnter(i, childCount, 1f, false)
            } else {
                title.onDeselected(i, childCount)
                title.onLeave(i, childCount, 1f, false)
            }
        }
    }
}
