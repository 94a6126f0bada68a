/*
 * Hosts three complaint lists as tabs over a ViewPager. initViewPager adds one tab for each status
 * index from 0 to 2, along with a RoteFrag built with the same index, so tab position, page
 * position and the fragment's status match. Two listeners then keep tab and page selection in step
 * in both directions.
 */
package com.torbelio.kh.business.complain.ui

import android.widget.ImageView
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.lifecycle.ViewModelProvider
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseActivity
import com.torbelio.kh.building.base.BaseFragment
import com.torbelio.kh.business.complain.viewModel.ComplainViewModel
import com.torbelio.kh.business.fixRoom.adapter.ViewPagerFragmentAdapter
import com.torbelio.kh.databinding.ActivityComplainRoteBinding
import com.google.android.material.tabs.TabLayout

class ComplainRoteActivity : BaseActivity<ActivityComplainRoteBinding, ComplainViewModel>() {
    /**
     * Filled in tab order by initViewPager and then handed to the pager adapter.
     */
    private val fragments: MutableList<BaseFragment<*, *>> = java.util.ArrayList<BaseFragment<*, *>>()

    override fun buildBackView(): ImageView {
        return dataBinding.title.titleBack
    }

    /**
     * 获取当前activity对应布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_complain_rote
    }

    /**
     * 获取当前activity对应ViewModel实例
     */
    override fun getViewModel(): ComplainViewModel {
        return ViewModelProvider(this).get(ComplainViewModel::class.java)
    }

    /**
     * 获取viewModel对应的绑定变量id
     */
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        dataBinding.title.titleName.setText("我的投诉")
        // The title button finishes this activity.
        dataBinding.title.titleBtn.setOnClickListener{
            finish()
        }
        initViewPager()
    }

    fun initViewPager() {
        // Each index i gives both the tab label and RoteFrag.newInstance(i). Adding to both in the
        // same pass keeps their positions aligned.
        for (i in 0..2) {
            var title = ""
            when (i) {
                0 -> {
                    title = "待处理"
                }
                1 -> {
                    title = "处理中"
                }
                2 -> {
                    title = "已关闭"
                }
            }
            dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(title))
            //构造fragment并加入数据
            val frag = RoteFrag.newInstance(i)
            fragments.add(frag)
        }
        val viewPagerFragmentAdapter =
            ViewPagerFragmentAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
        dataBinding.viewPager.adapter = viewPagerFragmentAdapter
        // The page listener moves the tab indicator on a swipe, and the tab listener changes the
        // page on a tap. Both are needed for two-way sync.
        dataBinding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(dataBinding.tabLayout)
        )
        dataBinding.tabLayout.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(dataBinding.viewPager)
        )
    }
}
