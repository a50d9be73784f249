/*
 * Drives the app's list screens under Robolectric through helpers inherited from AppTest. Each
 * test opens an activity, a fragment in a throwaway activity, or an adapter in a bare
 * RecyclerView, then reads row texts by view id. It clicks a row and checks the intent that was
 * launched. Some tests then start that intent's target to check the detail texts. The expected
 * titles, counts and ids come from the app's seed data. Only newsListReloadsAndOpensANews changes
 * that data, by deleting news 1.
 */
package com.ixvovex.best

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.best.activity.*
import com.ixvovex.best.adapter.NewAdapter2
import com.ixvovex.best.adapter.ZiXunAdapter
import com.ixvovex.best.data.CoinBean
import com.ixvovex.best.data.DataManager
import com.ixvovex.best.data.NewBean
import com.ixvovex.best.fragment.MeetFragment
import com.ixvovex.best.fragment.NewFragment
import com.ixvovex.best.fragment.ThirdFragment
import com.ixvovex.model.base.PrivacyWebActivity
import com.ixvovex.model.manager.ThirdLibManager
import kotlinx.android.synthetic.main.activity_record.*
import kotlinx.android.synthetic.main.new_layout.mRefreshLayout
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ListTest : AppTest() {
    /**
     * setup() takes a new FragmentActivity through create, start and resume on each call, so every
     * caller gets its own host.
     */
    private fun screen() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The layout manager is required: a RecyclerView without one skips layout and creates no rows
     * to read or click.
     */
    private fun rows(adapter: RecyclerView.Adapter<*>) = RecyclerView(screen()).also {
        it.layoutManager = LinearLayoutManager(it.context)
        it.adapter = adapter
    }

    private fun host(fragment: Fragment): View {
        // commitNow runs the transaction at once, so requireView below finds the view; after a
        // plain commit() it would still be null and requireView would throw.
        screen().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /**
     * Every list screen and fragment tested here keeps its list under the same id, mRecyclerView.
     */
    private fun View.list() = findViewById<RecyclerView>(R.id.mRecyclerView)

    @Test
    fun storiesTabOpensAStory() {
        // first throws if MainActivity has not added a ThirdFragment by the time start returns.
        val stories = start<MainActivity>().supportFragmentManager.fragments.first { it is ThirdFragment }.requireView()
        assertEquals("海洋故事", stories.bar())
        val row = stories.list().row(1)
        assertEquals(listOf("渔网中的鲸鱼"), row.text(R.id.tvTitle))
        row.performClick()
        // Passing on the intent the click fired opens the detail with exactly the extras the list
        // sent.
        val story = start<MeetDetailActivity>(started(MeetDetailActivity::class.java))
        assertEquals("渔网中的鲸鱼", story.bar())
        assertEquals(listOf("2021-06-08", "潜水员花了四个小时，剪开缠在座头鲸身上的废弃渔网，鲸鱼重获自由。"), story.window.decorView.text(R.id.tvTime, R.id.tvContent))
    }

    @Test
    fun privacyPageLoadsByItsUrl() {
        val agreement = "file:///android_asset/agreement.html"
        for ((url, title) in listOf("privacy_policy.html" to "隐私政策", agreement to "用户协议")) {
            val page = start<PrivacyWebActivity>(intent<PrivacyWebActivity>("url", url))
            assertEquals(title, page.bar())
            assertEquals(if (url == agreement) url else page.apiUrl, shadowOf(page.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
        }
        // With no url extra, the page loads nothing, so the shadow's last URL stays null.
        assertNull(shadowOf(start<PrivacyWebActivity>().findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
    }

    @Test
    fun coinsListEachCoinOnceAndOpenIt() {
        val coins = start<CoinActivity>()
        assertEquals("古币发展", coins.bar())
        val list = coins.window.decorView.list()
        assertEquals(3, list.adapter!!.itemCount)
        // The count must still be 3 after a refresh, so a reload must replace the rows, not append
        // to them.
        coins.mRefreshLayout.autoRefresh()
        idle()
        assertEquals(3, list.adapter!!.itemCount)
        list.row(1).performClick()
        // The clicked row hands its CoinBean on as the Serializable extra "data", and the detail
        // is rebuilt from that bean alone.
        val bean = started(CoinDetailActivity::class.java).getSerializableExtra("data") as CoinBean
        val detail = start<CoinDetailActivity>(intent<CoinDetailActivity>("data", bean))
        assertEquals(listOf("半两钱", "秦代", "秦统一六国后通行全国的圆形方孔钱。"), detail.window.decorView.text(R.id.tvTitle, R.id.tvTime, R.id.tvDesc))
    }

    @Test
    fun newsListReloadsAndOpensANews() {
        val news = start<NewActivity>()
        val list = news.window.decorView.list()
        assertEquals(3, list.adapter!!.itemCount)
        // Deleting id 1 and refreshing must drop the list from 3 rows to 2. This shows that the
        // refresh re-reads the DAO, and that row 0 is now id 2.
        ThirdLibManager.greenDaoSession.newDataDao.deleteByKey(1L)
        news.mRefreshLayout.autoRefresh()
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        list.row(0).performClick()
        assertEquals(2L, started(NewDetailActivity::class.java).getLongExtra("id", 0))
    }

    @Test
    fun coinNewsShowSourceAndOpenTheBean() {
        // NewAdapter2 is fed from DataManager.getNewList, not from the greenDao news table used by
        // the other news tests.
        val row = rows(NewAdapter2(DataManager.getNewList(app))).row(0)
        assertEquals(listOf("古钱币展开幕", "来源：博物馆", "2021-10-01"), row.text(R.id.tvTitle, R.id.tvDesc, R.id.tvTime))
        row.performClick()
        val bean = started(NewDetailActivity2::class.java).getSerializableExtra("data") as NewBean
        val detail = start<NewDetailActivity2>(intent<NewDetailActivity2>("data", bean))
        assertEquals("古钱币展开幕", detail.bar())
        assertEquals(listOf("展览汇集了从先秦到明清的三百余枚古钱币。"), detail.window.decorView.text(R.id.tvContent))
    }

    @Test
    fun meetingsListAndOpenById() {
        val view = host(MeetFragment())
        assertEquals("交流会", view.bar())
        val row = view.list().row(1)
        assertEquals(listOf("减塑行动分享会", "厦门市图书馆"), row.text(R.id.tvTitle, R.id.tvAddress))
        row.performClick()
        assertEquals(2L, started(MeetDetailActivity::class.java).getLongExtra("id", 0))
    }

    @Test
    fun newsFragmentKeepsItsTitle() {
        val view = host(NewFragment())
        assertEquals("海洋资讯", view.bar())
        assertEquals(listOf("全球海洋塑料污染评估发布"), view.list().row(0).text(R.id.tvTitle))
    }

    @Test
    fun newsRowsWithTimeOpenTheirNews() {
        // The adapter gets every DAO row in query order, so row 2 is the news with id 3.
        val row = rows(ZiXunAdapter(ThirdLibManager.greenDaoSession.newDataDao.queryBuilder().list())).row(2)
        assertEquals(listOf("珊瑚礁白化加剧", "2021-08-05"), row.text(R.id.tvTitle, R.id.tvTime))
        row.performClick()
        assertEquals(3L, started(NewDetailActivity::class.java).getLongExtra("id", 0))
    }

    @Test
    fun recordsSaveShowByTypeAndOpen() {
        // Each triple is a record type, its remark and its expected labels. For type 1 the labels
        // are lender first, and an empty remark leaves the record unsettled. For type 2 the labels
        // are borrower first, and the remark "已还" marks it settled.
        for ((type, remark, labels) in listOf(Triple(1, "", listOf("出借金额：500元", "出借人", "借款人", "未结清")), Triple(2, "已还", listOf("借款金额：500元", "借款人", "出借人", "已结清")))) {
            val form = start<RecordActivity>(intent<RecordActivity>("type", type))
            form.btnSave.performClick()
            // Saving an empty form is expected to toast the label of the first person field,
            // labels[1], e.g. "请填写出借人~" for type 1.
            assertEquals("请填写" + labels[1] + "~", toast())
            // edtName2 feeds the field labelled labels[1] (shown in tv2) and edtName feeds
            // labels[2] (tv4), as the next assertions check.
            for ((edit, text) in listOf(form.edtName2 to "小王", form.edtName to "小李", form.edtMoney to "500", form.edtUse to "学费", form.edtTime2 to "2022-01-01", form.edtRemark to remark)) edit.setText(text)
            form.btnSave.performClick()
            assertEquals(1, form.mRecyclerView.adapter!!.itemCount)
            val row = form.mRecyclerView.row(0)
            assertEquals(labels, row.text(R.id.tvMoney, R.id.tv1, R.id.tv3, R.id.tvEnd))
            assertEquals(listOf("小王", "小李", "学费", "还款日期：2022-01-01"), row.text(R.id.tv2, R.id.tv4, R.id.tv8, R.id.tvTime))
            row.performClick()
            val detail = start<RecordDetailActivity>(started(RecordDetailActivity::class.java))
            // For type 1 the detail text starts "出借人：小王\n借款人：小李\n金额：500元"; type 2 swaps the two
            // labels.
            assertTrue(detail.window.decorView.text(R.id.tvContent)[0].startsWith(labels[1] + "：小王\n" + labels[2] + "：小李\n金额：500元"))
        }
    }
}
