/*
 * A row holder whose get finds a child by id as the caller's type, throwing if the row lacks it.
 */
package com.ixvovex.best.viewbinder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context
        get() = itemView.context

    fun <V : View> get(id: Int): V = itemView.findViewById<V>(id)!!
}
