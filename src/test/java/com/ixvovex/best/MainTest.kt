package com.ixvovex.best

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixvovex.best.activity.MainActivity
import com.ixvovex.best.activity.RecordActivity
import com.ixvovex.model.activity.LoginActivity
import com.ixvovex.model.base.PrivacyWebActivity
import com.ixvovex.model.util.ARouterUtil
import com.ixvovex.model.util.LiveDataBus
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MainTest : AppTest() {
    @Test
    fun mainShowsThreeTabsAndSwitchesPages() {
        val activity = start<MainActivity>()
        val navigator = activity.mMagicIndicator.getChildAt(0) as ViewGroup
        val titles = (0 until navigator.childCount).map { navigator.getChildAt(it).findViewById<TextView>(R.id.title_text) }
        assertEquals(listOf("首页", "海洋故事", "我的"), titles.map { it.text.toString() })
        val selected = ContextCompat.getColor(activity, R.color.mine_select_color)
        assertEquals(selected, titles[0].currentTextColor)
        navigator.getChildAt(2).performClick()
        assertEquals(2, activity.mViewPager2.currentItem)
        assertEquals(selected, titles[2].currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.mine_un_select_color), titles[0].currentTextColor)
        // ivAdd first switches to page 1; only there does it open the dialog.
        activity.ivAdd.performClick()
        assertEquals(1, activity.mViewPager2.currentItem)
        assertEquals(null, ShadowDialog.getLatestDialog())
        activity.ivAdd.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        LiveDataBus.get().with("more_knowledge", Boolean::class.java).value = true
        assertEquals(2, activity.mViewPager2.currentItem)
        LiveDataBus.get().with("more_success", Boolean::class.java).value = true
        assertEquals(1, activity.mViewPager2.currentItem)
    }

    @Test
    fun addDialogAsksForLoginThenOpensRecords() {
        val activity = start<MainActivity>()
        activity.mViewPager2.currentItem = 1
        activity.ivAdd.performClick()
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.cl1).performClick()
        assertEquals("请先登录！", toast())
        started(LoginActivity::class.java)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        ARouterUtil.login(app, "user")
        for ((id, type) in listOf(R.id.cl1 to 1, R.id.cl2 to 2)) {
            activity.ivAdd.performClick()
            ShadowDialog.getLatestDialog().findViewById<ViewGroup>(id).performClick()
            assertEquals(type, started(RecordActivity::class.java).getIntExtra("type", 0))
        }
        activity.ivAdd.performClick()
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.clBottom).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun mineTabOpensLoginAndPolicies() {
        val mine = mineTab()
        assertEquals("未登录，点击登录", mine.text(R.id.tvLogin))
        mine.findViewById<TextView>(R.id.tvLogin).performClick()
        started(LoginActivity::class.java)
        mine.findViewById<TextView>(R.id.tvPrivacy).performClick()
        assertTrue(started(PrivacyWebActivity::class.java).getStringExtra("url")!!.endsWith("privacy_policy.html"))
        mine.findViewById<TextView>(R.id.tvAgreement).performClick()
        assertEquals("file:///android_asset/agreement.html", started(PrivacyWebActivity::class.java).getStringExtra("url"))
    }

    @Test
    fun loginChecksFieldsAndKeepsTheState() {
        val login = start<LoginActivity>()
        login.edtAccount.setText("  ")
        login.btnLogin.performClick()
        assertEquals("请输入账号~", toast())
        login.edtAccount.setText("user")
        login.btnLogin.performClick()
        assertEquals("请输入密码~", toast())
        assertFalse(ARouterUtil.isLogin(app))
        login.edtPassword.setText("secret")
        login.btnLogin.performClick()
        assertTrue(login.isFinishing)
        assertTrue(ARouterUtil.isLogin(app))
        assertEquals("已登录", mineTab().text(R.id.tvLogin))
    }

    private fun mineTab(): View {
        val activity = start<MainActivity>()
        activity.mViewPager2.currentItem = 2
        idle()
        return activity.supportFragmentManager.fragments[2].requireView()
    }
}
