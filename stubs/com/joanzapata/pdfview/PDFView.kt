// Stand-in for the PDF viewer library's PDFView (a PDF renderer, which no registry serves): load()
// opens and reads the asset, so a missing PDF throws, and shows its name and page count as text.
package com.joanzapata.pdfview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class PDFView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun fromAsset(assetName: String) = Configurator(assetName)

    inner class Configurator(private val assetName: String) {
        fun defaultPage(pageNumber: Int) = this
        fun showMinimap(showMinimap: Boolean) = this
        fun enableSwipe(enableSwipe: Boolean) = this
        fun swipeVertical(swipeVertical: Boolean) = this
        fun load() {
            val pdf = context.assets.open(assetName).use { String(it.readBytes(), Charsets.ISO_8859_1) }
            text = assetName + "：" + Regex("/Type\\s*/Page[^s]").findAll(pdf).count() + "页"
        }
    }
}
