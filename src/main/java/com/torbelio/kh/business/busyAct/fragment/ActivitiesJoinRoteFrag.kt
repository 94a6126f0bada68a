/*
 * Shows a page-by-page list of an activity's participants or likers. newInstance stores type and
 * actId in the arguments, and onCreate reads them back. The first fragmentShow sends the first
 * request, refresh and load-more both go through loadingData, and the actJoinListLD observer calls
 * setRefreshEnd and setLoadMoreEnd before feeding each result to the adapter. page is shared
 * between the request side and the observer, which clears the adapter when the latest request was
 * for page 1.
 */
package com.torbelio.kh.business.busyAct.fragment

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseRefreshFragment
import com.torbelio.kh.building.base.FragLifeListener
import com.torbelio.kh.business.busyAct.adapter.CollectionAdapter
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel
import com.torbelio.kh.databinding.FragActivitiesDetailJoinLayoutBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ActivitiesJoinRoteFrag :
    BaseRefreshFragment<FragActivitiesDetailJoinLayoutBinding,BusyActViewModel>(),
    FragLifeListener.ICustomLifeListener {

    private var type: Int = 0
    private var actId: Int = 0
    private var page: Int = 0
    private lateinit var adapter: CollectionAdapter

    /**
     * Makes fragmentShow load only on the first show, so later shows keep the current list.
     */
    private var initFirst:Boolean=true
    private fun initRV() {
        // A vertical grid with one span gives a single-column list.
        val layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        binding.bodyView.recyclerview.layoutManager = layoutManager
        adapter = CollectionAdapter(requireContext())
        binding.bodyView.recyclerview.adapter = adapter
    }

    private fun loadingData() {
        // page starts at 0 and is raised before each request. So the first request and every
        // refresh ask for page 1, and each load-more asks for the next page.
        page++
        var status: String = "partake"
        // type 1 maps to "partake". Every other value maps to "like", including 0 when no argument
        // was set.
        if (type == 1) {//参与
            status = "partake"
        } else {//点赞
            status = "like"
        }
        viewModel.doInvitedList(actId, status, page)
    }

    companion object {
        fun newInstance(type: Int, actId: Int): ActivitiesJoinRoteFrag {
            val frag = ActivitiesJoinRoteFrag()

            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("actId", actId)
            frag.arguments = bundle
            return frag
        }
    }

    override fun buildRefreshLayout(): SmartRefreshLayout {
        return binding.bodyView.refreshLayout
    }

    override fun initView2() {
        super.initView2()
        initRV()
        viewModel.actJoinListLD.observe(this, Observer { list ->
            val oldPage: Int = page
            setRefreshEnd()
            setLoadMoreEnd()
            // page is read when the result arrives. A page-1 result clears the old rows first,
            // while later pages go to setData without clearing. A null list still ends refreshing
            // and loading.
            if (oldPage == 1) {
                adapter.clearData()
            }
            if (list != null) {
                adapter.setData(list)
            }
        })
    }

    override fun fragmentShow() {
        if (initFirst){
            initFirst=false
            loadingData()
        }

    }

    override fun loadMoreData() {
        loadingData()
    }

    override fun refreshData() {
        page = 0
        loadingData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        arguments?.let {
            type = arguments.getInt("type")
            actId = arguments.getInt("actId")
        }
    }

    override fun getViewModel(): BusyActViewModel {
        return ViewModelProvider(this).get(BusyActViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_activities_detail_join_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }
}
