/*
 * Hosts the three main pages in a ViewPager2 with a tab bar built from MagicIndicator. Paging by
 * swipe is off. Pages change only through tab taps, the add button, and three LiveDataBus events.
 * Each tab has an icon and a label. The icon swaps between the normal and selected lists on
 * select, and the label color changes on enter and leave. The title and both icon lists are
 * indexed by the same tab position, so they must keep equal lengths.
 */
package com.ixvovex.best.activity

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gyf.immersionbar.ImmersionBar
import com.ixvovex.best.R
import com.ixvovex.best.fragment.FirstFragment
import com.ixvovex.best.fragment.ThirdFragment
import com.ixvovex.best.view.EditDialog
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.fragment.MineFragment
import com.ixvovex.model.util.LiveDataBus
import com.ixvovex.model.util.ViewPager2Helper

import kotlinx.android.synthetic.main.activity_main.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainActivity : BaseActivity() {
    /**
     * The anonymous adapter reads mFragmentList at call time. Because of this, it can be built
     * before the list is assigned.
     */
    private lateinit var mAdapter: FragmentStateAdapter
    lateinit var mFragmentList: ArrayList<BaseFragment>
    /**
     * Tab count comes from this list, so it must match the three fragments and both icon lists.
     */
    private val mTitleList = listOf("首页","海洋故事","我的")
    internal val mTabNormal = listOf(R.mipmap.tab1,R.mipmap.tab2,R.mipmap.tab3)
    internal val mTabSelect = listOf(R.mipmap.tab11,R.mipmap.tab22,R.mipmap.tab33)
    override fun initLiveDataBus() {
        // Each event moves straight to a fixed page without animation, whatever value is posted.
        LiveDataBus.get().with("more_knowledge", Boolean::class.java).observe(this, Observer {
            mViewPager2.setCurrentItem(2,false)
        })
        LiveDataBus.get().with("more_project", Boolean::class.java).observe(this, {
            mViewPager2.setCurrentItem(3,false)
        })
        LiveDataBus.get().with("more_success", Boolean::class.java).observe(this, {
            mViewPager2.setCurrentItem(1,false)
        })
    }
    override fun setListener() {
        ivAdd.setOnClickListener {
            // Page 1 holds ThirdFragment. The button opens the edit dialog only there; anywhere
            // else it first switches to that page.
            if (mViewPager2.currentItem==1){
                EditDialog(this).show()
            }else{
                mViewPager2.setCurrentItem(1,false)
            }
        }
    }
    override fun initView() {
        ImmersionBar.with(this)
            .init()

        mAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragmentList.size

            // Returns the instance stored in the list, so page state lives in these three
            // fragments.
            override fun createFragment(position: Int): Fragment = mFragmentList[position]
        }
        // Assigned before the adapter is attached below, because getItemCount would read the
        // uninitialized list otherwise.
        mFragmentList = arrayListOf<BaseFragment>(FirstFragment(),ThirdFragment(),MineFragment())
        mViewPager2.adapter = mAdapter
        mViewPager2.isUserInputEnabled =false
        // A limit of 4 is above the page count of 3, so all pages stay created once loaded.
        mViewPager2.offscreenPageLimit  = 4

        mMagicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.mine_bar_color))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tab titles evenly across the bar's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {



            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val mView = LayoutInflater.from(context).inflate(R.layout.mine_pager_title_layout, null)
                val mTitleImg = mView.findViewById<ImageView>(R.id.title_img)
                val mTitleText = mView.findViewById<TextView>(R.id.title_text)
                mTitleText.text = mTitleList[index]
                // Every tab starts with its normal icon; the selected icon only appears through
                // onSelected.
                mTitleImg.setImageResource(mTabNormal[index])
                commonPagerTitleView.contentView = mView
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int,totalCount : Int) {
                        mTitleImg.setImageResource(mTabNormal[index])
                    }

                    override fun onSelected(index: Int,totalCount : Int) {
                        mTitleImg.setImageResource(mTabSelect[index])
                    }

                    // The color switches fully at once. The leave and enter percentages are
                    // ignored.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        mTitleText.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.mine_un_select_color))
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        mTitleText.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.mine_select_color))
                    }
                }
                commonPagerTitleView.setOnClickListener {
                    // Passing false jumps without the scroll animation, matching the disabled
                    // swipe.
                    mViewPager2.setCurrentItem(index, false)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Null means no indicator line is drawn under the tabs.
                return null
            }

        }
        mMagicIndicator.navigator = commonNavigator

        // Binding happens after the navigator is set, so the indicator follows the pager's current
        // page.
        ViewPager2Helper.bind(mMagicIndicator, mViewPager2)
    }
    override fun getLayoutId(): Int {
       return R.layout.activity_main
    }

    override fun initData() {
    }

}
