/*
 * Drives the home tab and the screens it opens: each test starts an activity, clicks its views,
 * advances the main looper by set amounts, and checks texts, dialogs, toasts and started intents.
 * The expected texts come from the seeded database and the assets.
 */
package com.ixvovex.best

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.best.activity.*
import com.ixvovex.best.fragment.FirstFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_baom.*
import kotlinx.android.synthetic.main.activity_pdf_detail.*
import kotlinx.android.synthetic.main.activity_skill_detail.*
import kotlinx.android.synthetic.main.xiaoxi_layout.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.io.FileNotFoundException

class HomeTest : AppTest() {
    @Test
    fun homeTabOpensItsScreens() {
        val home = start<MainActivity>().supportFragmentManager.fragments.first { it is FirstFragment }.requireView()
        val list = home.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The whole home list is a single row, with the banner, the entries and the inner news
        // list inside it.
        assertEquals(1, list.adapter!!.itemCount)
        val top = list.row(0)
        val banner = top.findViewById<View>(R.id.ivBanner)
        // The banner height is half the screen width, e.g. 540 pixels on a screen 1080 pixels
        // wide.
        assertEquals(app.resources.displayMetrics.widthPixels / 2, banner.layoutParams.height)
        banner.performClick()
        assertEquals("sea", started(PDFDetailActivity::class.java).getStringExtra("url"))
        top.findViewById<View>(R.id.clPrice).performClick()
        started(New1Activity::class.java)
        top.findViewById<View>(R.id.cl2).performClick()
        started(BaoMActivity::class.java)
        val news = top.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Inner row 1 holds the news with id 2, and clicking it passes that id as the "id" extra.
        assertEquals(listOf("志愿者清理海滩垃圾"), news.row(1).text(R.id.tvTitle))
        news.row(1).performClick()
        assertEquals(2L, started(NewDetailActivity::class.java).getLongExtra("id", 0))
        home.findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.performClick()
        started(XiaoXiActivity::class.java)
    }

    @Test
    fun pdfPageOpensTheAssetOfItsKey() {
        val pdf = start<PDFDetailActivity>(intent<PDFDetailActivity>("url", "sea"))
        assertEquals("《从污染到解决方案：全球海洋垃圾和塑料污染评估》", pdf.bar())
        assertEquals("sea.pdf：1页", pdf.pdfview.text)
        // A missing key and a key with no asset must both fail while the screen starts.
        assertThrows(NullPointerException::class.java) { start<PDFDetailActivity>() }
        assertThrows(FileNotFoundException::class.java) { start<PDFDetailActivity>(intent<PDFDetailActivity>("url", "3")) }
    }

    @Test
    fun fixedPageGoesBack() {
        val page = start<New1Activity>()
        page.findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun signUpChecksBothFieldsThenClears() {
        val screen = Robolectric.buildActivity(BaoMActivity::class.java).setup()
        val form = screen.get()
        // Each triple holds a description, a contact and the expected toast. The description is
        // checked first, even when a contact is filled, and whitespace-only text counts as blank.
        for ((desc, contact, message) in listOf(Triple("", "", "请输入您的看法~"), Triple("  ", "1", "请输入您的看法~"), Triple("少用塑料", " ", "请填写您的联系方式~"))) {
            form.edtDesc.setText(desc)
            form.edtContact.setText(contact)
            form.btnSubmit.performClick()
            assertEquals(message, toast())
        }
        // The description from the last triple is kept, so only the contact changes for a valid
        // submit.
        form.edtContact.setText("13800000000")
        form.btnSubmit.performClick()
        // A loading dialog shows at once; after 1500 ms, another dialog replaces it while the
        // fields still hold their text.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        idle(1500)
        assertFalse(loading.isShowing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("少用塑料", form.edtDesc.text.toString())
        idle(800)
        assertEquals("", form.edtDesc.text.toString() + form.edtContact.text)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        form.edtDesc.setText("少用塑料")
        form.edtContact.setText("1")
        form.btnSubmit.performClick()
        // With the screen destroyed during loading, no new dialog shows even after 2300 ms, and
        // the latest dialog is still the first loading dialog object.
        screen.pause().stop().destroy()
        idle(2300)
        assertSame(loading, ShadowDialog.getLatestDialog())
    }

    @Test
    fun messagesShowAfterTheirDelay() {
        val messages = Robolectric.buildActivity(XiaoXiActivity::class.java).setup().get()
        // The count stays hidden behind a loading dialog until 1500 ms have passed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.GONE, messages.tvNu.visibility)
        idle(1500)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(messages.ivNu.visibility, messages.tvNu.visibility))
        // A refresh must end on its own within the default 3000 ms of idle.
        messages.mRefreshLayout.autoRefresh()
        idle()
        assertEquals(RefreshState.None, messages.mRefreshLayout.state)
        // A screen destroyed before its delay runs out must never show the count.
        val closed = Robolectric.buildActivity(XiaoXiActivity::class.java).setup()
        closed.pause().stop().destroy()
        idle(1500)
        assertEquals(View.GONE, closed.get().ivNu.visibility)
    }

    @Test
    fun newsDetailShowsItsRow() {
        // Seeded news id 3 supplies the title, shown in both the title bar and the page, and the
        // start of the body.
        val detail = start<NewDetailActivity>(intent<NewDetailActivity>("id", 3L))
        assertEquals("珊瑚礁白化加剧", detail.bar())
        assertEquals("珊瑚礁白化加剧", detail.tvTitle.text)
        assertTrue(detail.tvContent.text.startsWith("海水温度升高"))
        assertNotNull(detail.mImageView.drawable)
    }
}
