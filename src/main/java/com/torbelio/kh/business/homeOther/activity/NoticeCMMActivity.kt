/*
 * Shows a paged list of community notices with pull-to-refresh and load-more. Every load goes
 * through loadingData, which increments page and asks NoticeViewModel for that page. The
 * noticeListLD observer set up in initData clears and refills the adapter for page 1 and appends
 * for later pages. Refresh resets page so the next request is page 1 again.
 */
package com.torbelio.kh.business.homeOther.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseRefreshActivity
import com.torbelio.kh.business.homeOther.adapter.NoticeCMMAdapter
import com.torbelio.kh.business.homeOther.viewModel.NoticeViewModel
import com.torbelio.kh.business.user.UserStoryBean
import com.torbelio.kh.databinding.ActivityNoticeCmmactivityBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class NoticeCMMActivity : BaseRefreshActivity<ActivityNoticeCmmactivityBinding, NoticeViewModel>(){
    /**
     * The page last requested. 0 means none yet, and because loadingData increments before
     * requesting, the first call asks for page 1.
     */
    private var page: Int = 0
    private lateinit var adapter: NoticeCMMAdapter
    private fun initRV() {
        val gridLayoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        dataBinding.body.recyclerview.layoutManager = gridLayoutManager
        adapter = NoticeCMMAdapter(this)
        dataBinding.body.recyclerview.adapter = adapter
    }
    private fun loadingData(){
        page++
        viewModel.doNoticeLst(page)
    }

    override fun buildBackView(): ImageView {
        return dataBinding.title.titleBack
    }

    override fun buildRefreshLayout(): SmartRefreshLayout {
        return dataBinding.body.refreshLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_cmmactivity
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): NoticeViewModel {
        return ViewModelProvider(this).get(NoticeViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        dataBinding.title.titleName.text = "社区公告"
        initRV()
        viewModel.noticeListLD.observe(this,{ooResult ->
            setRefreshEnd()
            setLoadMoreEnd()
            // Only the first page replaces the list and decides whether the empty image shows. A
            // null or empty first page makes it visible.
            if (page == 1){
                adapter.clearData()
                if (ooResult !=null && ooResult.size>0){
                    dataBinding.emptyImg.visibility = View.GONE
                }else{
                    dataBinding.emptyImg.visibility = View.VISIBLE
                }
            }
            adapter.bindData(ooResult)
        })
        loadingData()
    }

    override fun refreshData() {
        page = 0
        loadingData()
    }

    override fun loadMoreData() {
        loadingData()
    }

    override fun updateUserStage(userStoryBean: UserStoryBean?) {
        super.updateUserStage(userStoryBean)
        // When the screen was opened with openType JPush, a refresh is forced once the user data
        // is updated.
        var openType = intent.getStringExtra("openType")
        if (!TextUtils.isEmpty(openType)){
            if ("JPush"==openType){
                //主动得拉一下最新数据
                refreshData()
            }
        }
    }
}
