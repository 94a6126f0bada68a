/*
 * Shows one complaint list for the status given in its arguments, with paging, plus rating on the
 * type-2 page. onCreate reads the status into type, initView builds an adapter for that type, and
 * loadingData bumps page and calls doList. The roteListLD observer clears the list on page 1 and
 * appends otherwise. Item clicks open ComplainDetailActivity, and the rating dialog's confirm
 * sends doDiscuss, whose result triggers a refresh.
 */
package com.torbelio.kh.business.complain.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseRefreshFragment
import com.torbelio.kh.building.utils.DensityUtil
import com.torbelio.kh.building.utils.RecyclerViewSpacesItemDecoration
import com.torbelio.kh.building.widget.dialog.ScoreDialog
import com.torbelio.kh.business.complain.adapter.ComplainBodyAdapter
import com.torbelio.kh.business.complain.adapter.ItemClickListener
import com.torbelio.kh.business.complain.data.rote.ComplaintDiscussRequest
import com.torbelio.kh.business.complain.data.rote.RoteResponse
import com.torbelio.kh.business.complain.viewModel.ComplainViewModel
import com.torbelio.kh.business.menuOther.data.bean.ComplaintModel
import com.torbelio.kh.databinding.FragComplainRoteLayoutBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class RoteFrag : BaseRefreshFragment<FragComplainRoteLayoutBinding, ComplainViewModel>() , ItemClickListener<RoteResponse>,
    ScoreDialog.OnClickListener{
    /**
     * Holds 0, 1 or 2 from the "status" argument. It picks the ComplaintModel filter and is passed
     * to the adapter.
     */
    private var type = 0
    /**
     * Last page requested. 0 means nothing has been requested yet, so the first request is page 1.
     */
    private var page = 0
    private lateinit var adapter: ComplainBodyAdapter
    /**
     * Only one dialog is kept; discussTxt dismisses a showing one before creating a new one.
     */
    private var scoreDialog: ScoreDialog? = null

    private fun discussSubmit(id:Int,score:Int,des:String?){
        val request = ComplaintDiscussRequest()
        request.id = id
        request.score = score
        request.content = des
        viewModel.doDiscuss(request)
    }

    private fun initView() {
        val context = context
        if (context != null){
            val space = DensityUtil.dip2px(4f, activity)
            mViewDataBinding.body.recyclerview.addItemDecoration(RecyclerViewSpacesItemDecoration(space))
            val gridLayoutManager =
                GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
            // This fragment is passed as the listener, so the adapter's item callbacks come back
            // here.
            adapter = ComplainBodyAdapter(context, type, this)
            mViewDataBinding.body.recyclerview.layoutManager = gridLayoutManager
            mViewDataBinding.body.recyclerview.adapter = adapter
        }
    }

    private fun loadingData(){
        // Incremented before the request. A refresh (page 0) asks for page 1, and each load-more
        // after that asks for 2, 3 and so on.
        page++
        var model = ComplaintModel()
        when(type){
            0 -> model.setWait()
            1 -> model.setDoing()
            2 -> model.setFinish()
        }
        viewModel.doList(model,page)
    }

    override fun buildRefreshLayout(): SmartRefreshLayout {
        return mViewDataBinding.body.refreshLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_complain_rote_layout
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        initView()

        loadingData()

        viewModel.roteListLD.observe(this){
            setRefreshEnd()
            setLoadMoreEnd()
            // Page 1 means a fresh load. The old items are cleared, and the empty view follows
            // whether this result has items. Later pages only append.
            if(page == 1){
                adapter.clearList()
                if (it != null && it.size>0){
                    mViewDataBinding.emptyView.visibility = View.GONE
                } else{
                    mViewDataBinding.emptyView.visibility = View.VISIBLE
                }
            }
            adapter.addList(it)
        }
        // Only the type-2 page watches the discuss result. Code "01" shows a toast and reloads
        // from page 1.
        if(type == 2){
            viewModel.baseResultMutableLiveData.observe(this) {
                if(it.code.equals("01")){
                    Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show()
                    refreshData()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // initView and loadingData read type, so it is taken from the arguments here. Without
            // arguments it stays 0.
            type = requireArguments().getInt("status")
        }
    }

    override fun getViewModel(): ComplainViewModel {
        return ViewModelProvider(this).get(ComplainViewModel::class.java)
    }

    override fun itemOnClick(it: RoteResponse) {
        var intent = Intent(context,ComplainDetailActivity::class.java)
        // ComplainDetailActivity reads this with getLongExtra under the same key.
        intent.putExtra("id",it.id)
        startActivity(intent)
    }

    override fun clickRefuse() {

    }

    override fun clickAgree(id: Int, score: Int, content: String?) {
        discussSubmit(id,score,content)
    }

    override fun discussTxt(id: Long) {
        if (scoreDialog!=null){
            if (scoreDialog!!.isShowing)scoreDialog!!.dismiss()
        }
        // The Long id is narrowed to Int for the dialog. This fragment is the dialog's listener,
        // so a confirm reaches clickAgree.
        scoreDialog = ScoreDialog(activity,id.toInt(),this)
        scoreDialog!!.show()
    }

    override fun refreshData() {
        // Resetting to 0 makes loadingData request page 1, which the observer treats as a fresh
        // list.
        page = 0
        loadingData()
    }

    override fun loadMoreData() {
        loadingData()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object{
        fun newInstance(status:Int):RoteFrag{
            val frag =RoteFrag()
            val bundle = Bundle()
            bundle.putInt("status",status)
            frag.arguments = bundle
            return frag
        }
    }
}
