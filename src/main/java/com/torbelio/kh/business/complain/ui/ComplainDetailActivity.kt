/*
 * Shows the details of a single complaint. initData sets up the reply list, reads the record id
 * from the intent and asks ComplainViewModel.doDetail for it. The detailLd observer then fills the
 * status badge, avatar, time, description, photo grid and reply list from each result.
 * Pull-to-refresh and the push path in updateUserStage both go through loadingData, so every
 * reload lands in that same observer.
 */
package com.torbelio.kh.business.complain.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseRefreshActivity
import com.torbelio.kh.building.utils.TextViewUtil
import com.torbelio.kh.business.common.adapter.ImgShowAdapter
import com.torbelio.kh.business.complain.adapter.ComlaintDetailFlowAdapter
import com.torbelio.kh.business.complain.data.rote.ReplyBean
import com.torbelio.kh.business.complain.viewModel.ComplainViewModel
import com.torbelio.kh.business.user.UserStoryBean
import com.torbelio.kh.databinding.ActivityComplainDetailBinding
import com.torbelio.kh.old.util.NameUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ComplainDetailActivity :
    BaseRefreshActivity<ActivityComplainDetailBinding, ComplainViewModel>() {

    /**
     * Record id sent to doDetail. It stays 0 when the intent has no "id" extra, and
     * updateUserStage can replace it.
     */
    private var id: Long = 0
    private lateinit var adapter: ComlaintDetailFlowAdapter

    /**
     * Sets a three-column grid and a fresh ImgShowAdapter on each call, so a later result replaces
     * the earlier photo adapter rather than adding to it.
     */
    private fun bindListPhoto(photo_rv:RecyclerView,photos:MutableList<String>){
        photo_rv.layoutManager = GridLayoutManager(this@ComplainDetailActivity, 3, GridLayoutManager.VERTICAL, false)
        val bean = ImgShowAdapter.PictureShowBean()
        bean.list = photos
        bean.type = 2
        val adapter = ImgShowAdapter(bean,this,8)
        photo_rv.adapter = adapter
    }

    private fun initRV(){
        var gridLayoutManager = GridLayoutManager(this@ComplainDetailActivity, 1, GridLayoutManager.VERTICAL, false)
        dataBinding.dealRv.layoutManager = gridLayoutManager
        // The adapter starts empty and is filled only through updateData in the detailLd observer.
        // It must be created before that observer first runs, because the field is lateinit.
        adapter = ComlaintDetailFlowAdapter(this@ComplainDetailActivity, arrayListOf<ReplyBean>())
        dataBinding.dealRv.adapter = adapter
    }

    private fun loadingData(){
        viewModel.doDetail(id)
    }
    override fun buildBackView(): ImageView {
        return dataBinding.title.titleBack
    }

    override fun buildRefreshLayout(): SmartRefreshLayout {
        return dataBinding.refreshLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complain_detail
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        dataBinding.title.titleName.text = "投诉详情"
        // Only pull-to-refresh is used, which is why loadMoreData is empty.
        dataBinding.refreshLayout.setEnableLoadMore(false)
        initRV()
        // Read after the list is set up and before the first request. RoteFrag puts the clicked
        // item's id under this key.
        id = intent.getLongExtra("id",0)
        loadingData()
        viewModel.detailLd.observe(this@ComplainDetailActivity){
            setRefreshEnd()
            dataBinding.emptyLayout.visibility = View.GONE
            // 1 and 2 share the red style, while 0 and the catch-all share the gray one. Any other
            // value, such as 3 or -1, falls to the last label.
            when(it.status){
                0 -> {
                    dataBinding.replyTxt.text = "待派单"
                    dataBinding.replyTxt.background = getDrawable(R.drawable.bg_gray_13)
                    dataBinding.replyTxt.setTextColor(Color.parseColor("#666666"))
                }
                1,2 ->{
                    dataBinding.replyTxt.text = "处理中"
                    dataBinding.replyTxt.background = getDrawable(R.drawable.bg_red_1)
                    dataBinding.replyTxt.setTextColor(Color.parseColor("#FF3A31"))
                }
                else ->{
                    dataBinding.replyTxt.text = "已关闭"
                    dataBinding.replyTxt.background = getDrawable(R.drawable.bg_gray_13)
                    dataBinding.replyTxt.setTextColor(Color.parseColor("#666666"))
                }
            }

            Glide.with(this)
                .load(it.userPhoto)
                .error(R.mipmap.head)
                .into(dataBinding.headImg)
            dataBinding.nikeName.text = NameUtils.getShowName(true)
            dataBinding.timeTxt.text = it.releaseTime
            // The type plus a separator forms a prefix. It is passed again on its own, with a
            // color, so the type can be styled apart from the description; for example, type "A"
            // and text "B" give "A·B".
            val contentDes = "${it.complaintType}·"
            dataBinding.contentDes.text =
                TextViewUtil.setSpanColorStr(contentDes + it.descript, contentDes, Color.parseColor("#FF8008"))

            // Photos are bound only when the list has items. A null or empty list leaves the grid
            // as it was.
            if (it.photos != null && it.photos.size > 0) {
                val photoRv = dataBinding.photoRv
                bindListPhoto(photoRv, it.photos)
            }
            //我的沟通记录
            if (it.replyList == null || it.replyList.size<=0){
                // A null or empty reply list shows the placeholder and skips updateData.
                dataBinding.emptyFlowLayout.visibility = View.VISIBLE
            }else{
                dataBinding.emptyFlowLayout.visibility = View.GONE
                val data = ArrayList<ReplyBean>()

                // 只保留 viewStatus 为 0 的回复
                for (bean in it.replyList){
                    // A null entry or a null viewStatus becomes -1, so it is dropped along with
                    // every non-zero status.
                    if ((bean?.viewStatus ?: -1)==0){
                        data.add(bean)
                    }
                }
                adapter.updateData(data)
            }
        }

    }

    /**
     * Reloads the same id, and the result reaches the observer set in initData.
     */
    override fun refreshData() {
        loadingData()
    }

    override fun loadMoreData() {

    }

    override fun updateUserStage(userStoryBean: UserStoryBean?) {
        super.updateUserStage(userStoryBean)
        // When opened from a push or the message list, the record id arrives under "detailId"
        // instead of the Long "id": an Int from a push, a String from the message list. The detail
        // is reloaded only when that value is non-zero.
        val openType = intent.getStringExtra("openType")
        if (!TextUtils.isEmpty(openType) && "JPush" == openType){
            //获取想要的参数
            val idParam = intent.extras?.get("detailId")?.toString()?.toIntOrNull() ?: 0
            if (idParam!=0){
                id = idParam.toLong()
                loadingData()
            }
        }
    }

    override fun getViewModel(): ComplainViewModel {
        return ViewModelProvider(this).get(ComplainViewModel::class.java)
    }
}
