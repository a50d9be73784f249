/*
 * Checks MainActivity's tab bar, its add button and add dialog, the mine tab, the login screen and
 * the database seed under Robolectric, using AppTest's helpers. Login state outlives the screen
 * that set it. ARouterUtil.login or a successful LoginActivity changes what a later MainActivity's
 * mine tab shows, and also whether the dialog opens records or asks for login.
 */
package com.ixvovex.best

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixvovex.best.activity.*
import com.ixvovex.model.activity.LoginActivity
import com.ixvovex.model.base.PrivacyWebActivity
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.ARouterUtil
import com.ixvovex.model.util.LiveDataBus
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MainTest : AppTest() {
    @Test
    fun mainShowsThreeTabsAndSwitchesPages() {
        val activity = start<MainActivity>()
        // The indicator's only child is the navigator, whose children are the title views in page
        // order.
        val navigator = activity.mMagicIndicator.getChildAt(0) as ViewGroup
        val titles = (0 until navigator.childCount).map { navigator.getChildAt(it).findViewById<TextView>(R.id.title_text) }
        assertEquals(listOf("首页", "海洋故事", "我的"), titles.map { it.text.toString() })
        // Building the navigator selects page 0, so the first title starts in the selected colour.
        val selected = ContextCompat.getColor(activity, R.color.mine_select_color)
        assertEquals(selected, titles[0].currentTextColor)
        // Clicking a title moves the pager, and the page change re-colours the titles: title 2
        // gets the selected colour and title 0 the unselected one.
        navigator.getChildAt(2).performClick()
        assertEquals(2, activity.mViewPager2.currentItem)
        assertEquals(selected, titles[2].currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.mine_un_select_color), titles[0].currentTextColor)
        // ivAdd first switches to page 1; only there does it open the dialog.
        activity.ivAdd.performClick()
        assertEquals(1, activity.mViewPager2.currentItem)
        assertNull(ShadowDialog.getLatestDialog())
        // LiveData's setValue delivers at once to the resumed activity's observers, so the page
        // switch can be asserted on the next line.
        LiveDataBus.get().with("more_knowledge", Boolean::class.java).value = true
        assertEquals(2, activity.mViewPager2.currentItem)
        LiveDataBus.get().with("more_success", Boolean::class.java).value = true
        assertEquals(1, activity.mViewPager2.currentItem)
    }

    @Test
    fun addDialogAsksForLoginThenOpensRecords() {
        val activity = start<MainActivity>()
        // Starting on page 1 makes the first ivAdd click open the dialog straight away.
        activity.mViewPager2.currentItem = 1
        fun tap(id: Int) {
            activity.ivAdd.performClick()
            // Each tap opens the dialog, clicks one entry, and requires the dialog to have
            // dismissed itself.
            ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
        tap(R.id.cl1)
        // While logged out, cl1 only toasts and sends the user to LoginActivity.
        assertEquals("请先登录！", toast())
        started(LoginActivity::class.java)
        // Marks the user as logged in directly, without going through the login screen.
        ARouterUtil.login(app, "user")
        tap(R.id.cl1)
        assertEquals(1, started(RecordActivity::class.java).getIntExtra("type", 0))
        tap(R.id.cl2)
        assertEquals(2, started(RecordActivity::class.java).getIntExtra("type", 0))
        tap(R.id.clBottom)
    }

    @Test
    fun mineTabOpensLoginAndPolicies() {
        val mine = mineTab()
        assertEquals(listOf("未登录，点击登录"), mine.text(R.id.tvLogin))
        mine.findViewById<View>(R.id.tvLogin).performClick()
        started(LoginActivity::class.java)
        mine.findViewById<View>(R.id.tvPrivacy).performClick()
        assertTrue(started(PrivacyWebActivity::class.java).getStringExtra("url")!!.endsWith("privacy_policy.html"))
        mine.findViewById<View>(R.id.tvAgreement).performClick()
        assertEquals("file:///android_asset/agreement.html", started(PrivacyWebActivity::class.java).getStringExtra("url"))
    }

    @Test
    fun loginChecksFieldsAndKeepsTheState() {
        val login = start<LoginActivity>()
        // An account of spaces counts as empty.
        login.edtAccount.setText("  ")
        login.btnLogin.performClick()
        assertEquals("请输入账号~", toast())
        login.edtAccount.setText("user")
        login.btnLogin.performClick()
        assertEquals("请输入密码~", toast())
        assertFalse(ARouterUtil.isLogin(app))
        login.edtPassword.setText("secret")
        login.btnLogin.performClick()
        // A successful login finishes the screen, and a new main screen's mine tab then reads
        // "已登录".
        assertTrue(login.isFinishing)
        assertEquals(listOf("已登录"), mineTab().text(R.id.tvLogin))
    }

    @Test
    fun seedGoesInOnce() {
        // Calling init again must not re-insert the seed: the counts stay at 3 news and 2 stories.
        ThirdLibManager.init(app)
        assertEquals(3, ThirdLibManager.greenDaoSession.newDataDao.count())
        assertEquals(2, ThirdLibManager.getGreenDaoSession().storyDataDao.count())
    }

    /**
     * idle() lets ViewPager2 create page 2. fragments[2] assumes the fragment list follows page
     * order.
     */
    private fun mineTab(): View {
        val activity = start<MainActivity>()
        activity.mViewPager2.currentItem = 2
        idle()
        return activity.supportFragmentManager.fragments[2].requireView()
    }
}
