package com.ixvovex.best

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

    fun idle(millis: Long = 3000) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    inline fun <reified T : Activity> start(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }

    /** The next screen the app asked to start, checked to be of class [type]. */
    fun started(type: Class<*>): Intent {
        val intent = shadowOf(app).nextStartedActivity!!
        org.junit.Assert.assertEquals(type.name, intent.component!!.className)
        return intent
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun Activity.bar() = findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.titleBar)

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
