// Stand-in for SmartRefreshLayout 1.x (package com.scwang.smartrefresh.layout), which no registry
// serves: it hands all work (autoRefresh, setOnRefreshListener, finishRefresh) on to the served 2.x
// layout, with the classic header that 2.x needs before autoRefresh reaches the listener.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

class SmartRefreshLayout(context: Context, attrs: AttributeSet? = null) :
    com.scwang.smart.refresh.layout.SmartRefreshLayout(context, attrs) {
    companion object {
        init {
            setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        }
    }
}
