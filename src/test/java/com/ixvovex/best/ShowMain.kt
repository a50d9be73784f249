/*
 * Renders MainActivity at 360x640 dp on an xhdpi screen, which is 720x1280 pixels. Native graphics
 * mode lets draw() produce real pixels in the saved PNG.
 */
package com.ixvovex.best

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvovex.best.activity.MainActivity
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app's start (README): MainActivity in Robolectric, its screen to target/main.png, its texts printed. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowMain : AppTest() {
    @Test
    fun show() {
        val screen = start<MainActivity>().window.decorView
        // createBitmap throws if the decor view was never laid out and has a width or height of
        // zero.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Walks the view tree depth first and skips any view not shown, with its whole subtree, so
        // hidden pages add no text.
        fun texts(view: View): List<CharSequence> = when {
            !view.isShown -> listOf()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView -> listOf(view.text)
            else -> listOf()
        }
        println("Screen: target/main.png; texts: " + texts(screen).filter { it.isNotEmpty() })
    }
}
