package com.ixvovex.best

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.best.activity.CoinActivity
import com.ixvovex.best.activity.CoinDetailActivity
import com.ixvovex.best.activity.MainActivity
import com.ixvovex.best.activity.MeetDetailActivity
import com.ixvovex.best.activity.NewActivity
import com.ixvovex.best.activity.NewDetailActivity
import com.ixvovex.best.activity.NewDetailActivity2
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
import kotlinx.android.synthetic.main.new_layout.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

class ListTest : AppTest() {
    private fun screen() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun rows(adapter: RecyclerView.Adapter<*>) = RecyclerView(screen()).also {
        it.layoutManager = LinearLayoutManager(it.context)
        it.adapter = adapter
    }

    private fun host(fragment: Fragment): View {
        screen().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun storiesTabOpensAStory() {
        val activity = start<MainActivity>()
        val stories = activity.supportFragmentManager.fragments.first { it is ThirdFragment }.requireView()
        assertEquals("海洋故事", stories.findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.titleBar).centerTextView.text)
        val row = stories.findViewById<RecyclerView>(R.id.mRecyclerView).row(1)
        assertEquals("渔网中的鲸鱼", row.text(R.id.tvTitle))
        row.performClick()
        val story = start<MeetDetailActivity>(started(MeetDetailActivity::class.java))
        assertEquals("渔网中的鲸鱼", story.bar().centerTextView.text)
        assertEquals("2021-06-08", story.window.decorView.text(R.id.tvTime))
        assertEquals("潜水员花了四个小时，剪开缠在座头鲸身上的废弃渔网，鲸鱼重获自由。", story.window.decorView.text(R.id.tvContent))
    }

    @Test
    fun privacyPageLoadsByItsUrl() {
        val privacy = start<PrivacyWebActivity>(Intent(app, PrivacyWebActivity::class.java).putExtra("url", "privacy_policy.html"))
        assertEquals("隐私政策", privacy.bar().centerTextView.text)
        assertEquals(privacy.apiUrl, shadowOf(privacy.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
        val agreement = "file:///android_asset/agreement.html"
        val page = start<PrivacyWebActivity>(Intent(app, PrivacyWebActivity::class.java).putExtra("url", agreement))
        assertEquals("用户协议", page.bar().centerTextView.text)
        assertEquals(agreement, shadowOf(page.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
        val none = start<PrivacyWebActivity>()
        assertNull(shadowOf(none.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
    }

    @Test
    fun coinsListEachCoinOnceAndOpenIt() {
        val coins = start<CoinActivity>()
        assertEquals("古币发展", coins.bar().centerTextView.text)
        assertEquals(3, coins.mRecyclerView.adapter!!.itemCount)
        coins.mRefreshLayout.autoRefresh()
        idle()
        assertEquals(3, coins.mRecyclerView.adapter!!.itemCount)
        coins.mRecyclerView.row(1).performClick()
        val bean = started(CoinDetailActivity::class.java).getSerializableExtra("data") as CoinBean
        assertEquals("半两钱", bean.name)
        val detail = start<CoinDetailActivity>(Intent(app, CoinDetailActivity::class.java).putExtra("data", bean)).window.decorView
        assertEquals(listOf("半两钱", "秦代", "秦统一六国后通行全国的圆形方孔钱。"), listOf(R.id.tvTitle, R.id.tvTime, R.id.tvDesc).map { detail.text(it) })
    }

    @Test
    fun newsListReloadsAndOpensANews() {
        val news = start<NewActivity>()
        assertEquals(3, news.mRecyclerView.adapter!!.itemCount)
        ThirdLibManager.greenDaoSession.newDataDao.deleteByKey(1L)
        news.mRefreshLayout.autoRefresh()
        idle()
        assertEquals(2, news.mRecyclerView.adapter!!.itemCount)
        news.mRecyclerView.row(0).performClick()
        assertEquals(2L, started(NewDetailActivity::class.java).getLongExtra("id", 0))
    }

    @Test
    fun coinNewsShowSourceAndOpenTheBean() {
        val row = rows(NewAdapter2(DataManager.getNewList(app))).row(0)
        assertEquals(listOf("古钱币展开幕", "来源：博物馆", "2021-10-01"), listOf(R.id.tvTitle, R.id.tvDesc, R.id.tvTime).map { row.text(it) })
        row.performClick()
        val bean = started(NewDetailActivity2::class.java).getSerializableExtra("data") as NewBean
        val detail = start<NewDetailActivity2>(Intent(app, NewDetailActivity2::class.java).putExtra("data", bean))
        assertEquals("古钱币展开幕", detail.bar().centerTextView.text)
        assertEquals("展览汇集了从先秦到明清的三百余枚古钱币。", detail.window.decorView.text(R.id.tvContent))
    }

    @Test
    fun meetingsListAndOpenById() {
        val view = host(MeetFragment())
        assertEquals("交流会", view.findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.titleBar).centerTextView.text)
        val row = view.findViewById<RecyclerView>(R.id.mRecyclerView).row(1)
        assertEquals(listOf("减塑行动分享会", "厦门市图书馆"), listOf(R.id.tvTitle, R.id.tvAddress).map { row.text(it) })
        row.performClick()
        assertEquals(2L, started(MeetDetailActivity::class.java).getLongExtra("id", 0))
    }

    @Test
    fun newsFragmentKeepsItsTitle() {
        val view = host(NewFragment())
        assertEquals("海洋资讯", view.findViewById<com.wuhenzhizao.titlebar.widget.CommonTitleBar>(R.id.titleBar).centerTextView.text)
        assertEquals("全球海洋塑料污染评估发布", view.findViewById<RecyclerView>(R.id.mRecyclerView).row(0).text(R.id.tvTitle))
    }

    @Test
    fun newsRowsWithTimeOpenTheirNews() {
        val row = rows(ZiXunAdapter(ThirdLibManager.greenDaoSession.newDataDao.queryBuilder().list())).row(2)
        assertEquals(listOf("珊瑚礁白化加剧", "2021-08-05"), listOf(R.id.tvTitle, R.id.tvTime).map { row.text(it) })
        row.performClick()
        assertEquals(3L, started(NewDetailActivity::class.java).getLongExtra("id", 0))
    }
}
