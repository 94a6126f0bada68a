/*
 * Shows a paged list of service reports with pull-to-refresh and load-more, passing each page from
 * ServiceReportViewModel to ServiceReportListAdapter. A page counter is raised before every
 * request and lowered again when the view model posts a message, so the next load asks for the
 * same page. Refresh clears the adapter and starts again from page one. Tapping a row opens the
 * detail screen through a result launcher, and an OK result carrying a positive id marks that
 * report read in the adapter without reloading.
 */
package com.torbelio.kh.business.serviceReport.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.torbelio.kh.R
import com.torbelio.kh.business.serviceReport.adapter.ServiceReportListAdapter
import com.torbelio.kh.business.serviceReport.request.ServiceReportListRequest
import com.torbelio.kh.business.serviceReport.viewmodel.ServiceReportViewModel
import com.torbelio.kh.old.customview.LoadingView
import kotlinx.android.synthetic.main.activity_service_report_list.*

class ServiceReportListActivity : AppCompatActivity() {
    private val mViewModel: ServiceReportViewModel by viewModels()
    private var mAdapter: ServiceReportListAdapter? = null
    private var loading: LoadingView? = null
    // Last page number requested; 0 means nothing has been requested yet, so the first loadData
    // asks for page 1.
    private var page = 0
    private var launcher: ActivityResultLauncher<Intent>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_report_list)
        initView()
        initData()
    }

    private fun initData() {
        // Reset to 0 so the increment in loadData requests page 1.
        page = 0
        loadData()
    }

    private fun initRefreshLayout() {
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setOnRefreshListener {
            // Old rows are dropped before page 1 is fetched, because the list observer only ever
            // appends results.
            mAdapter?.clear()
            initData()
        }
        refreshLayout.setOnLoadMoreListener {
            // The next page is requested 500 ms after the load-more gesture, not at once.
            it.layout.postDelayed({
                loadData()
            }, 500)
        }
    }

    private fun initView() {
        loading = LoadingView(this)
        initRefreshLayout()
        // Registered from onCreate, since result launchers must be registered before the activity
        // reaches the started state.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // 收到id，去更新
                val id = it.data?.getLongExtra("id", 0) ?: 0
                if (id > 0) {
                    mAdapter?.updateRead(id)
                }
            }
        }
        mAdapter = ServiceReportListAdapter(this)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : ServiceReportListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val intent = Intent(this@ServiceReportListActivity, ServiceReportDetailActivity::class.java)
                // The detail screen receives the report id under the "id" key, and the same key is
                // read back from its result above.
                intent.putExtra("id", mAdapter?.data?.get(position)?.id)
                launcher?.launch(intent)
            }
        })
        iv_back.setOnClickListener {
            finish()
        }
        mViewModel.reportListLiveData.observe(this) {
            loading?.dismiss()
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            if (it.isEmpty()) {
                // An empty reply after page 1 means there are no further pages, so the existing
                // rows stay and the empty view is hidden; an empty first page shows the empty view
                // instead.
                if (page > 1) {
                    empty_layout.visibility = View.GONE
                } else {
                    empty_layout.visibility = View.VISIBLE
                }
            } else {
                empty_layout.visibility = View.GONE
                // Each page is appended, so rows appear in the order the replies arrive.
                mAdapter?.addData(it)
            }
        }
        mViewModel.msgListener.observe(this) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            loading?.dismiss()
            // The failed page is requested again on the next load.
            page--
        }
    }

    private fun loadData() {
        // The counter is raised before the request: after page 3 this asks for page 4, and if that
        // fails the message observer sets it back to 3.
        page++
        loading?.show()
        val request = ServiceReportListRequest()
        request.pageNum = page
        mViewModel.getServiceReportList(request)
    }
}
