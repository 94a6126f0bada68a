/*
 * Lists all comments on an item, with pull-to-refresh and load-more. Each load increments page and
 * requests that page through doReplyList. Replies arrive in replyListLD, where page 1 clears the
 * list before new rows are appended. Each ActReplyResponse is copied into a CommentsBean, which is
 * wrapped in a TYPE_5 DetailBean so that DetailStyle_5 renders it. Writing a comment opens the add
 * screen with request code 2002, and this screen reloads when it receives result 2001.
 */
package com.torbelio.kh.business.busyAct.activity

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseRefreshActivity
import com.torbelio.kh.business.busyAct.adapter.ActivityiesDetailListener
import com.torbelio.kh.business.busyAct.adapter.DetailStyle_5
import com.torbelio.kh.business.busyAct.data.bean.DetailBean
import com.torbelio.kh.business.busyAct.data.remote.ActReplyResponse
import com.torbelio.kh.business.busyAct.data.remote.CommentsBean
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel
import com.torbelio.kh.databinding.ActivityCommunityActivitiesCommentRoteBinding
import com.torbelio.kh.old.basemvp.BaseRvAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CommunityActivitiesCommentRoteActivity : BaseRefreshActivity<ActivityCommunityActivitiesCommentRoteBinding, BusyActViewModel>(), ActivityiesDetailListener {
    /**
     * Holds the last page requested. It starts at 0, so the first load asks for page 1.
     */
    private var page = 0
    private var actId = 0
    private lateinit var adapter: BaseRvAdapter<DetailBean>
    /**
     * The adapter shares this list by reference, so every change here must be followed by a notify
     * call to appear on screen.
     */
    private val list = ArrayList<DetailBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_community_activities_comment_rote
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): BusyActViewModel {
        return ViewModelProvider(this).get(BusyActViewModel::class.java)
    }

    override fun buildBackView(): ImageView {
        return  dataBinding.titleView.titleBack
    }

    override fun buildRefreshLayout(): SmartRefreshLayout {
        return dataBinding.bodyView.refreshLayout
    }

    private fun initRV() {
        adapter = BaseRvAdapter(list)
        // This activity is passed as the listener, so likes from a row reach zan.
        adapter.addItemStyles(DetailStyle_5(this, this))
        dataBinding!!.bodyView.recyclerview.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        dataBinding!!.bodyView.recyclerview.adapter = adapter
    }

    /**
     * The join and comment callbacks from the row style do nothing on this screen.
     */
    override fun joinList() {}
    override fun commentList() {}
    override fun initData() {
        super.initData()
        dataBinding.titleView.titleName.text = "全部评论"
        actId = intent.getIntExtra("id", 0)
        initRV()
        viewModel!!.replyListLD.observe(this, Observer { replayList: List<ActReplyResponse>? ->
            setRefreshEnd()
            setLoadMoreEnd()
            // refreshData resets page to 0 and loadingData raises it to 1, so a refresh's response
            // replaces the list. Load-more responses for pages 2, 3 and so on are appended
            // instead.
            if (page == 1) {
                list.clear()
                adapter.notifyDataSetChanged()
            }
            // A null or empty page adds nothing, and after a refresh the list stays cleared.
            if (replayList != null && replayList.size > 0) {
                for (replayBean in replayList) {
                    val bean = CommentsBean()

                    val detailBean = DetailBean()
                    detailBean.currentType = DetailBean.TYPE_5
                    bean.commentId = replayBean.id
                    bean.userPhoto = replayBean.userPhoto
                    bean.userName = replayBean.userName
                    bean.createTime = replayBean.createTime
                    bean.comment = replayBean.comment
                    bean.likeCount = replayBean.likeCount
                    bean.liked = replayBean.isLiked
                    detailBean.commentsBean = bean
                    list.add(detailBean)
                }
                adapter.notifyDataSetChanged()
            }
        })
        // The first load is sent only after the observer is registered, so its response is not
        // missed.
        loadingData()
        dataBinding.commentLayout.setOnClickListener {
            val intent = Intent(this@CommunityActivitiesCommentRoteActivity, CommunityActivitiesCommentAddActivity::class.java)
            intent.putExtra("id", actId)
            // The request code 2002 is matched in onActivityResult below.
            startActivityForResult(intent, 2002)
        }
    }

    /**
     * 刷新列表、更新界面
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2002) {
            // Only a successful post, signalled by result 2001, triggers a reload from page 1.
            if (resultCode == 2001) {
                refreshData()
            }
        }
    }

    override fun refreshData() {
        page = 0
        loadingData()
    }

    override fun loadMoreData() {
        loadingData()
    }

    override fun zan(commentId: Int) {
        // The list is not reloaded here. The like only reaches the view model.
        viewModel!!.doSign(commentId)
        // Marks this screen's result as changed, so whatever opened it can tell that a comment was
        // liked.
        setResult(2001,Intent())
    }

    private fun loadingData() {
        // page is incremented before the request, so when the response arrives it still holds the
        // number of the page that was fetched.
        page++
        viewModel!!.doReplyList(actId, page)
    }
}
