/*
 * Shows participation details for one item as two swipeable tabs. Each tab is an
 * ActivitiesJoinRoteFrag built from the same "id" extra, one in mode 1 and one in mode 2. onCreate
 * fills the fragment list before initViewPager runs, because the pager adapter is built from that
 * list. The two listeners attached at the end keep the TabLayout and ViewPager selections in step
 * in both directions.
 */
package com.torbelio.kh.business.busyAct.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseFragment
import com.torbelio.kh.building.base.PermissionsActivity
import com.torbelio.kh.business.busyAct.fragment.ActivitiesJoinRoteFrag
import com.torbelio.kh.business.fixRoom.adapter.ViewPagerFragmentAdapter

class CommunityActivitiesCollectionRoteActivity : PermissionsActivity() {

    private val fragments: ArrayList<BaseFragment<*, *>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_activities_collection_rote)
        findViewById<TextView>(R.id.title_name).text = "参与详情"
        // A missing extra yields 0, which is passed unchanged to both fragments.
        val id = intent.getIntExtra("id", 0)
        findViewById<ImageView>(R.id.title_back).setOnClickListener { finish() }
        // Fragment order must match the tab order in initViewPager: index 0 (mode 1) sits under
        // "signed up" and index 1 (mode 2) under "interested".
        fragments.add(ActivitiesJoinRoteFrag.newInstance(1, id))
        fragments.add(ActivitiesJoinRoteFrag.newInstance(2, id))
        initViewPager()
    }

    fun initViewPager() {
        // Tabs are added by hand instead of being derived from the pager, so this range must stay
        // equal to the number of fragments.
        for (i in 0..1) {
            var tabTitle = ""
            when (i) {
                0 -> tabTitle = "已报名"
                1 -> tabTitle = "感兴趣"
            }
            findViewById<TabLayout>(R.id.tab_layout).newTab().let {
                it.text = tabTitle
                findViewById<TabLayout>(R.id.tab_layout).addTab(it)
            }
        }
        val pagerAdapter = ViewPagerFragmentAdapter(supportFragmentManager, 1, fragments)
        findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter
        // Swiping the pager moves the selected tab.
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.tab_layout)))
        // Tapping a tab moves the pager, which completes the two-way link.
        findViewById<TabLayout>(R.id.tab_layout).setOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.view_pager)))
    }

}
