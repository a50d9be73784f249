/*
 * Gives screen tests a running app under Robolectric. Its helpers start an activity, advance the
 * main looper, read the latest toast and started intent, and lay a list out so its rows exist.
 */
package com.ixvovex.best

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Runs the app as its manifest and App class start it; helpers to drive its screens. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()!!

    /**
     * Runs main-looper tasks due within the given time, 3000 ms by default, so delays a screen
     * posts can pass.
     */
    fun idle(millis: Long = 3000) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /**
     * setup takes the activity through create, start and resume; idle then lets work posted during
     * startup run.
     */
    inline fun <reified T : Activity> start(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }

    inline fun <reified T : Activity> intent(key: String, value: java.io.Serializable) = Intent(app, T::class.java).putExtra(key, value)

    /** The next screen the app asked for, checked to be of class [type]. */
    fun started(type: Class<*>): Intent = shadowOf(app).nextStartedActivity!!.also { assertEquals(type.name, it.component!!.className) }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Rows exist only after layout, so the list is first measured and laid out at 1080 by 6000
     * pixels. A row outside that area has no view holder, and the !! then throws.
     */
    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun View.bar() = findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text.toString()

    fun Activity.bar() = window.decorView.bar()

    fun View.text(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }
}
