/*
 * Shows one neighbourhood topic: its header (author, text, images, like state), a flat list of
 * comments and replies, and an input that can answer a chosen comment. initData wires the
 * listeners, builds the comment adapter, subscribes to FindViewModel's LiveData and then requests
 * the detail by the "id" intent extra. Posting a comment or liking is sent through the view model.
 * When msgListener later reports code "01", refreshData clears the reply state and reloads the
 * detail. The reply target lives in currentDiscussBean: editDiscuss sets it, and clearDiscuss
 * resets it.
 */
package com.torbelio.kh.business.find.activity.neigh

import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseRefreshActivity
import com.torbelio.kh.building.utils.SoftKeyboardStateHelper
import com.torbelio.kh.business.common.adapter.ImgShowAdapter
import com.torbelio.kh.business.find.adapter.DiscussStyle_1
import com.torbelio.kh.business.find.adapter.DiscussStyle_2
import com.torbelio.kh.business.find.data.bean.CommentListBean
import com.torbelio.kh.business.find.data.bean.DiscussBean
import com.torbelio.kh.business.find.data.remote.NeighbourDetailRequestModel
import com.torbelio.kh.business.find.data.remote.NeighbourDetailResponse
import com.torbelio.kh.business.find.data.remote.NeighbourReplyRequest
import com.torbelio.kh.business.find.data.remote.NeighbourSignRequest
import com.torbelio.kh.business.find.viewModel.FindViewModel
import com.torbelio.kh.databinding.ActivityNeighbourhoodDetailBinding
import com.torbelio.kh.old.basemvp.BaseRvAdapter
import com.torbelio.kh.old.util.PhoneUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class NeighbourhoodDetailActivity : BaseRefreshActivity<ActivityNeighbourhoodDetailBinding, FindViewModel>() {
    /**
     * The adapter holds this same list, so it is only changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private val list = ArrayList<DiscussBean>()
    private lateinit var discussAdapter: BaseRvAdapter<DiscussBean>
    /**
     * Set by the scroll listener, and read when the keyboard opens to decide whether to keep the
     * end of the content in view.
     */
    private var isScrollBottom=false
    /**
     * The comment being replied to; null means the next comment is posted on the topic itself.
     */
    private var currentDiscussBean:DiscussBean?=null

    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.activity_neighbourhood_detail

    override fun getViewModel(): FindViewModel {
        return  ViewModelProvider(this).get(FindViewModel::class.java)
    }

    override fun buildRefreshLayout(): SmartRefreshLayout {
        return dataBinding.refreshLayout
    }

    override fun buildBackView(): ImageView {
        return dataBinding.titleView.titleBack
    }

    override fun initData() {
        super.initData()
        // Only pull-to-refresh is used, which is why loadMoreData is empty.
        setViewEnableLoadMore(false)
        //设置标题
        dataBinding.titleView.titleName.text = "邻里互动"

        // The submit button is shown only while the input has text, so loadingDiscuss's own empty
        // check rarely triggers.
        dataBinding.etSay.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if(s.isNotEmpty()){
                    dataBinding.submitCommit.visibility=View.VISIBLE
                }else{
                    dataBinding.submitCommit.visibility=View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        //scroll监听
        dataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener{ v, _, scrollMoveY, _, _ ->
           val height= v.getChildAt(0)?.measuredHeight?.minus(v.measuredHeight)
            isScrollBottom = height==scrollMoveY
        })

        //对键盘进行监听
        SoftKeyboardStateHelper(dataBinding.root)
            .addSoftKeyboardStateListener(object :SoftKeyboardStateHelper.SoftKeyboardStateListener{
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    // If the user was already at the end, scroll down again so the keyboard does
                    // not hide the latest content.
                    if(isScrollBottom){
                        dataBinding.scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                    dataBinding.etSay.requestFocus()
                }

                override fun onSoftKeyboardClosed() {
                }
            })

        dataBinding.submitCommit.setOnClickListener {
            hideKeyboard()
            loadingDiscuss()
        }

        dataBinding.invitedCountIc.setOnClickListener {
            loadingGood()
        }

        // The adapter must exist before loadingDetail calls notifyDataSetChanged on the lateinit
        // field. Observers are registered before the request so its result is not missed.
        initDiscussRV()
        remoteDataListener()
        loadingDetail()
    }

    private fun initDiscussRV() {
        // Both item styles are registered; bindDiscussData marks top-level comments TYPE_1 and
        // replies TYPE_2.
        discussAdapter = BaseRvAdapter(list)
        discussAdapter.addItemStyles(DiscussStyle_1(this))
        discussAdapter.addItemStyles(DiscussStyle_2(this))
        // A one-column grid behaves as a plain vertical list.
        val gridLayoutManager= GridLayoutManager(this, 1,RecyclerView.VERTICAL,false)
        dataBinding.discussRv.layoutManager=gridLayoutManager
        dataBinding.discussRv.adapter=discussAdapter
    }

    /**加载详情*/
    private fun loadingDetail() {
        // Clears old comments before each request because bindDiscussData only appends. If the
        // "id" extra is missing or not positive, no request is sent and the list stays empty.
        list.clear()
        discussAdapter.notifyDataSetChanged()
        val topicId=intent.getIntExtra("id",0)
        if(topicId>0){
            val model = NeighbourDetailRequestModel()
            model.topicId=topicId
            mViewModel.doNeighbourDetail2(model)
        }
    }

    /**提交评论*/
    private fun loadingDiscuss(){
        val content=dataBinding.etSay.text.toString()
        if(TextUtils.isEmpty(content)){
            Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show()
            return
        }

        // A missing extra gives 0, which is still sent.
        val topicId=intent.getIntExtra("id",0)
        val request: NeighbourReplyRequest
        if(currentDiscussBean!=null){
            // With a reply target, its id is passed as the parent; otherwise the parent is null
            // and the comment goes to the topic.
            request=NeighbourReplyRequest(topicId,PhoneUtil.getSystemModel(),content,currentDiscussBean?.id.toString())
            mViewModel.doNeighbourDiscuss(request)
        }else{
            request=NeighbourReplyRequest(topicId,PhoneUtil.getSystemModel(),content,null)
            mViewModel.doNeighbourDiscuss(request)
        }

    }

    /**点赞*/
    private fun loadingGood(){
        val topicId=intent.getIntExtra("id",0)
        val request=NeighbourSignRequest()
        // The sign request takes the topic id as a String.
        request.setTopicId(topicId.toString())
        mViewModel.doNeighbourSign(request)
    }


    private fun remoteDataListener() {
        mViewModel.neighbourhoodDetailLD.observe(this@NeighbourhoodDetailActivity) {//详情数据
            bindHeadData(it,dataBinding)
            // The header is always rebound. The comment list is filled only when the response has
            // comments; otherwise the empty view is shown.
            if(it.commentList!=null&&it.commentList.size>0){
                dataBinding.emptyDiscussView.visibility=View.GONE
                bindDiscussData(it.commentList)
            }else{
                dataBinding.emptyDiscussView.visibility=View.VISIBLE
            }
        }

        mViewModel.msgListener.observe(this@NeighbourhoodDetailActivity){//返回码为01时刷新
            // Only code "01" triggers a reload, which resets the input and refetches everything.
            // Any other code leaves the page as it is.
            if(it.code.equals("01")){
             refreshData()
            }
        }
    }

    /**
     * Each top-level comment is added, followed directly by its replies. For example, A with
     * replies a1 and a2, then B, becomes the rows A, a1, a2, B. Only the first top-level comment
     * gets isTop.
     */
    private fun bindDiscussData(commentList: List<CommentListBean>) {
        //评论及其回复转换为列表项
        commentList.forEachIndexed { index, commentListBean ->
            val discussBean= DiscussBean()
            discussBean.currentType = DiscussBean.TYPE_1
            discussBean.userId = commentListBean.userId
            discussBean.name = commentListBean.userName
            discussBean.headImg = commentListBean.userPhoto
            discussBean.content = commentListBean.comment
            discussBean.time = commentListBean.createTimeStr
            discussBean.id = commentListBean.id
            discussBean.isTop = index == 0

            list.add(discussBean)
            val childs = commentListBean.childs
            if(childs != null && childs.isNotEmpty()){
                for (child in childs){
                    val bean= DiscussBean()
                    bean.currentType = DiscussBean.TYPE_2
                    bean.userId = child.userId
                    bean.name = child.userName
                    bean.headImg = child.userPhoto
                    bean.content = child.comment
                    bean.time = child.createTimeStr
                    bean.parentUserId = child.parentUserId
                    bean.parentUserName = child.parentUserName
                    // Ties each reply to the top-level comment it is listed under.
                    bean.masterCommentId = discussBean.id
                    bean.id = child.id
                    bean.parentCommentId = child.parentCommentId

                    list.add(bean)

                }
            }
        }
        discussAdapter.notifyDataSetChanged()
    }

    /**回复评论*/
    fun editDiscuss(bean:DiscussBean,view: View){
        // With no signed-in user model, a tap does nothing.
        val userModel=userStoryBean.userModel
        if(userModel!=null){
            // Replying to one's own comment is refused with a toast, and the reply target is left
            // unchanged.
            if(bean.userId==userModel.userId){
                Toast.makeText(this, "不可以评论自己哦", Toast.LENGTH_SHORT).show()
            }else{
                currentDiscussBean=bean
                dataBinding.etSay.requestFocus()
                dataBinding.etSay.hint="回复:"+bean.name
                showInput(dataBinding.etSay)
                scrollToBottom(view)
            }
        }
    }

    /**滚动到评论位置*/
    private fun scrollToBottom(view:View){
        // scrollTo puts this y value at the top of the viewport. The row's bounds are mapped
        // into the scroll view's content coordinates first.
        val rect = Rect()
        // Example: a row spanning 1200 to 1350 in content coordinates leads to scrollTo(0, 1350).
        view.getDrawingRect(rect)
        dataBinding.scrollView.offsetDescendantRectToMyCoords(view, rect)
        dataBinding.scrollView.scrollTo(0,rect.bottom)
    }

    /**数据页眉绑定*/
    private fun bindHeadData(ele: NeighbourDetailResponse?,
                             binding: ActivityNeighbourhoodDetailBinding) {
        // A null response leaves the header as it was.
        if (ele == null) return
        val body = ele.body
        val photo = ele.userPhoto
        val nickName = ele.userNickName
        val likeCount = ele.likeCount
        val writeTime = ele.writeTime
        val commentCount = ele.commentCount
        val liked = ele.liked
        val fileList = ele.fileList
        val tag=ele.label

        Glide.with(this).load(photo)
            .error(R.mipmap.head1)
            .into(binding.headImg)
        binding.nikeName.text = nickName
        binding.date.text = writeTime
        binding.title.text = body

        //是否已经点赞
        if(liked){
            binding.invitedCountIc.setImageResource(R.mipmap.find_btn_like_sel)
        }else{
            binding.invitedCountIc.setImageResource(R.mipmap.find_btn_like_nor)
        }
        binding.invitedCount.text = likeCount.toString()

        binding.infoNum.text = commentCount.toString() //评论数量

        binding.tagTxt.text = tag //标签


        // When fileList is null or empty, contentImgRv keeps whatever adapter it had.
        if(fileList!=null&&fileList.size>0){
            val gridLayoutManager= GridLayoutManager(this, 3,RecyclerView.VERTICAL,false)
            binding.contentImgRv.layoutManager=gridLayoutManager
            val bean=ImgShowAdapter.PictureShowBean()
            bean.type=2
            bean.list=fileList
            val adapter=ImgShowAdapter(bean,this)
            binding.contentImgRv.adapter=adapter
        }

        // masterImg shows the signed-in user's own photo, not the topic author's.
        val userModel=userStoryBean.userModel
        if(userModel!=null){
            Glide.with(this).load(userModel.photo)
                .error(R.mipmap.head1)
                .into(dataBinding.masterImg)
        }

    }

    override fun refreshData() {
        // The reply state is cleared first, so a reload never keeps targeting a comment from the
        // previous list.
        clearDiscuss()
        loadingDetail()
    }

    private fun clearDiscuss(){
        currentDiscussBean=null
        // Emptying the text also hides the submit button through the TextWatcher.
        dataBinding.etSay.text= Editable.Factory.getInstance().newEditable("")
        dataBinding.etSay.hint="我来说点什么吧～"
        dataBinding.etSay.clearFocus()
    }

    /**
     * Load more is disabled in initData, so there is nothing to load here.
     */
    override fun loadMoreData() {

    }

}
