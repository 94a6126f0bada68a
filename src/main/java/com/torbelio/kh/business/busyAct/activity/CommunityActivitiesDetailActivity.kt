/*
 * Shows the detail screen for one community activity. It reads the activity id from the launching
 * intent and asks BusyActViewModel for the detail. Each emission of detailUiBeanMutableLiveData
 * then updates the join button, the like icon, the survey entry and the RecyclerView rows. Liking
 * and cancelling go through viewModel.doPartake, and the comment and join screens are child
 * activities started with request code 2001. A partake success or a 2001 result calls refreshData,
 * which repeats the same detail request. Sharing sends a webpage card with the stored title and
 * description to WeChat chat or Moments through ShareSDK.
 */
package com.torbelio.kh.business.busyAct.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseRefreshActivity
import com.torbelio.kh.building.widget.dialog.DialogStyle_14
import com.torbelio.kh.building.widget.dialog.DialogStyle_4
import com.torbelio.kh.building.widget.dialog.DialogStyle_Share_2
import com.torbelio.kh.building.widget.dialog.Dialog_Listener_Style_1
import com.torbelio.kh.business.busyAct.adapter.ActivityiesDetailListener
import com.torbelio.kh.business.busyAct.adapter.DetailStyle_1
import com.torbelio.kh.business.busyAct.adapter.DetailStyle_3
import com.torbelio.kh.business.busyAct.adapter.DetailStyle_4
import com.torbelio.kh.business.busyAct.adapter.DetailStyle_5
import com.torbelio.kh.business.busyAct.adapter.DetailStyle_6
import com.torbelio.kh.business.busyAct.adapter.DetailStyle_Web
import com.torbelio.kh.business.busyAct.data.bean.DetailBean
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel
import com.torbelio.kh.business.other.WebH5ArchiveActivity
import com.torbelio.kh.business.user.UserStoryBean
import com.torbelio.kh.business.user.master.SwitchEnvironmentMaster
import com.torbelio.kh.databinding.ActivityCommunityActivitiesDetailBinding
import com.torbelio.kh.old.basemvp.BaseRvAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CommunityActivitiesDetailActivity :
    BaseRefreshActivity<ActivityCommunityActivitiesDetailBinding, BusyActViewModel>(),
    ActivityiesDetailListener {

    /**
     * Defaults to 0 when the launching intent has no "actId" extra, and that 0 is then sent in
     * every request and URL.
     */
    private var actId: Int = 0
    /**
     * startTime, endTime and maxCount are copied from a detail result only while the activity has
     * not ended, and are passed on to the join screen.
     */
    private var startTime = ""
    private var endTime = ""
    private var maxCount = 0

    /**
     * True when the latest not-ended detail says the user has joined, which makes the bottom
     * button cancel instead of opening the join screen.
     */
    private var joinTag = false
    /**
     * descript and title start empty and are replaced only by non-empty values, so a later empty
     * field keeps the earlier text for sharing.
     */
    private var descript = ""
    private var title = ""

    /**
     * The adapter is built on this same instance, so results are copied into it rather than
     * assigned.
     */
    private val list = arrayListOf<DetailBean>()
    private lateinit var adapter: BaseRvAdapter<DetailBean>

    override fun initData() {
        super.initData()
        setViewEnableLoadMore(false)
        actId = intent.getIntExtra("actId", 0)
        // initRV must run before the observer below is registered, because the observer calls
        // notifyDataSetChanged on the lateinit adapter, which throws if it is unset.
        initRV()
        dataBinding.ivShare.setOnClickListener {
            // The left button shares to a WeChat chat and the right button shares to WeChat
            // Moments.
            DialogStyle_Share_2(this, object : Dialog_Listener_Style_1 {
                override fun left() {
                    shareFriends()
                }

                override fun right() {
                    shareMembers()
                }
            }).show()
        }
        dataBinding.collectionLayout.setOnClickListener {
            val icCollectionDrawable = dataBinding.icCollectionImg.drawable
            // Flips the level-list icon between 0 (not liked) and 1 (liked) before the request
            // completes. If the view model reports success through getPartakeSuccessLD, the
            // refresh sets the level again from isLike.
            if (icCollectionDrawable.level == 0) {
                icCollectionDrawable.level = 1
            } else {
                icCollectionDrawable.level = 0;
            }
            collection()
        }
        dataBinding.commentLayout.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    CommunityActivitiesCommentAddActivity::class.java
                ).apply {
                    putExtra("id", actId)
                }, 2001
            )
        }
        dataBinding.addLayout.setOnClickListener {
            // joinTag comes from the last not-ended detail, so an ended activity keeps whatever
            // value it had before.
            if (!joinTag) {
                startActivityForResult(
                    Intent(
                        this,
                        CommunityActivitiesJoinAddActivity::class.java
                    ).apply {
                        putExtra("startTime", startTime)
                        putExtra("endTime", endTime)
                        putExtra("maxCount",maxCount)
                        putExtra("id", actId)
                    }, 2001
                )
            } else {
                removeJoin()
            }
        }

        dataBinding.visitorView.setOnClickListener {
            questionnaire()
        }

        viewModel.getPartakeSuccessLD().observe(this) {
            if (it) {
                refreshData()
            }
        }
        viewModel.detailUiBeanMutableLiveData.observe(this) {
            setRefreshEnd()

            if (it.showSurvey) {
                dataBinding.visitorView.visibility = View.VISIBLE
            } else {
                dataBinding.visitorView.visibility = View.GONE
            }

            if (it.isEnd) {
                // In this branch joinTag, startTime, endTime and maxCount are not updated, and
                // taps on the greyed-out button are disabled.
                dataBinding.addLayout.isClickable = false
                dataBinding.addLayout.setBackgroundResource(R.drawable.bg_gray_25_2)
                dataBinding.joinNameDes.text = "已结束"
                dataBinding.addLayout.alpha = 0.5f
            } else {
                joinTag = it.partaked
                startTime = it.time
                endTime = it.endTime
                maxCount = it.limitCount

                // Restores clickability, background and alpha that an earlier ended or full result
                // may have changed.
                dataBinding.addLayout.isClickable = true
                dataBinding.addLayout.setBackgroundResource(R.drawable.bg_orange_8)
                dataBinding.addLayout.alpha = 1f
                if (joinTag) {
                    dataBinding.joinNameDes.text = "取消报名"
                } else {
                    // With limitCount 20, a visitorCount of 20 shows the full state. With
                    // limitCount 0, every non-joined user sees the full state.
                    if (it.visitorCount >= it.limitCount) {
                        dataBinding.addLayout.isClickable = false
                        dataBinding.joinNameDes.text = "名额已满"
                        dataBinding.addLayout.setBackgroundResource(R.drawable.bg_gray_25_2)
                    } else {
                        dataBinding.joinNameDes.text = "要报名"
                    }

                }
            }
            if(!TextUtils.isEmpty(it.descript)){
                this.descript = it.descript
            }
            if(!TextUtils.isEmpty(it.title)){
                this.title = it.title
            }
            val icCollectionDrawable = dataBinding.icCollectionImg.drawable
            if (it.isLike) {
                icCollectionDrawable.level = 1
            } else {
                icCollectionDrawable.level = 0;
            }

            // A null or empty list leaves the rows empty, and the adapter is still notified so
            // that old rows disappear.
            val list = it.list
            this.list.clear()
            if (list != null && list.size > 0) {
                this.list.addAll(list)
            }
            adapter.notifyDataSetChanged()
        }
        loadingData()
    }

    private fun collection() {
        // The same doPartake call is used with "partake" in removeJoin. Here the action is "like"
        // and the flag is true.
        viewModel.doPartake(actId, "like", true)
    }

    private fun initRV() {
        // Each style added below is registered with the adapter. Styles 3 and 5 also receive this
        // activity as their ActivityiesDetailListener, for commentList, joinList and zan.
        adapter = BaseRvAdapter(list)
        adapter.addItemStyles(DetailStyle_1(this))
        adapter.addItemStyles(DetailStyle_Web(this))
        adapter.addItemStyles(DetailStyle_3(this, this))
        adapter.addItemStyles(DetailStyle_4())
        adapter.addItemStyles(DetailStyle_5(this, this))
        adapter.addItemStyles(DetailStyle_6(this))
        // A one-column vertical grid lays the rows out like a plain list.
        val gridLayoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        dataBinding.bodyView.recyclerview.layoutManager = gridLayoutManager
        dataBinding.bodyView.recyclerview.adapter = adapter
    }

    private fun loadingData() {
        viewModel.doDetail(actId)
    }

    private fun questionnaire() {
        val path =
            SwitchEnvironmentMaster.getRootPath() + "mobile-h5/mobile/activity/question"
        val intent = Intent(
            this,
            WebH5ArchiveActivity::class.java
        )
        // Reads the id from the intent extra again instead of the actId field; both come from the
        // same "actId" extra.
        val id = this.intent.getIntExtra("actId", 0)
        val communityId: String
        val roomId: String
        val mobile: String
        val name: String
        val user = userStoryBean.getUserModel()
        val communityModel = userStoryBean.getCommunityModel()
        // When either the user or the community model is missing, all four values fall back to
        // empty strings in the query.
        if (user != null && communityModel != null) {
            name = user.userName
            mobile = user.loginPhone
            communityId = communityModel.communityId
            roomId = communityModel.roomId
        } else {
            name = ""
            mobile = ""
            communityId = ""
            roomId = ""
        }
        // The shared link carries only the id and the community id. The opened URL adds roomId,
        // name and phone, each percent-encoded with Uri.encode.
        val queryParas = "?id=$id&communityId=$communityId"
        val querPara = "?id=$id&communityId=${Uri.encode(communityId)}&roomId=${Uri.encode(roomId)}&name=${Uri.encode(name)}&phone=${Uri.encode(mobile)}"
        val sharePath = "$path$queryParas"
        val pathUrl = "$path$querPara"
        intent.putExtra("pathUrl", pathUrl)
        intent.putExtra("shareBtn", true)
        intent.putExtra("sharePath", sharePath)
        startActivity(intent)
    }

    private fun removeJoin() {
        DialogStyle_4(
            this,
            "是否取消活动",
            "考虑一下",
            "#666666",
            "不参加了",
            "#FF8008",
            object : DialogStyle_4.OnClickListener2 {
                override fun clickLeft() {

                }

                override fun clickRight() {
                    // The "partake" action with true is the only step on the confirm button, and
                    // the left button does nothing. The refresh after success comes from the
                    // getPartakeSuccessLD observer.
                    viewModel.doPartake(actId, "partake", true)
                }

            }).show()
    }

    override fun commentList() {
        // Uses request code 2001, so a matching 2001 result from the comment list also reloads the
        // detail.
        startActivityForResult(
            Intent(
                this,
                CommunityActivitiesCommentRoteActivity::class.java
            ).apply {
                putExtra("id", actId)
            }, 2001
        )
    }

    override fun joinList() {
        val intent = Intent(
            this,
            CommunityActivitiesCollectionRoteActivity::class.java
        )
        intent.putExtra("id", actId)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must equal 2001. Any other result, including a
        // cancel, leaves the screen as it is.
        if(requestCode == 2001 && resultCode == 2001) {
            refreshData()
            val joinActivities = data?.getStringExtra("joinActivities")
            // Only the exact "success" extra builds DialogStyle_14 with the startTime stored from
            // the last not-ended detail.
            if (!TextUtils.isEmpty(joinActivities) && "success" == joinActivities) {
                DialogStyle_14(this,startTime)
            }
        }
    }

    override fun refreshData() {
        loadingData()
    }

    /**
     * Load-more is switched off in initData through setViewEnableLoadMore(false), so this has
     * nothing to do.
     */
    override fun loadMoreData() {
        
    }

    override fun buildRefreshLayout(): SmartRefreshLayout =
        dataBinding.bodyView.refreshLayout

    override fun buildBackView(): ImageView {
        return dataBinding.titleBack
    }

    fun shareFriends(){
        // The card's image is the app's logo bitmap, and its text, title and URL come from the
        // stored descript, title and actId.
        val sp = Platform.ShareParams()
        sp.setShareType(Platform.SHARE_WEBPAGE)
        //设置分享的图片的bitmap
        sp.setImageData(
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.logo
            )
        )
        sp.setText(descript)
        sp.setTitle(title)
        // The link is the current H5 root from SwitchEnvironmentMaster followed by "activity?id="
        // and actId.
        sp.setUrl("${SwitchEnvironmentMaster.getCurrentH5Path()}activity?id=$actId")
        val weixin = ShareSDK.getPlatform(Wechat.NAME)
        weixin.share(sp)
    }

    /**
     * Same card as shareFriends, but sent to the WechatMoments platform instead of Wechat.
     */
    fun shareMembers(){
        val sp = Platform.ShareParams()
        sp.setShareType(Platform.SHARE_WEBPAGE)
        //设置分享的图片的bitmap
        sp.setImageData(
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.logo
            )
        )
        sp.setText(descript)
        sp.setTitle(title)
        sp.setUrl("${SwitchEnvironmentMaster.getCurrentH5Path()}activity?id=$actId")

        val weixin = ShareSDK.getPlatform(WechatMoments.NAME)
        weixin.share(sp)
    }

    override fun updateUserStage(userStoryBean: UserStoryBean?) {
        super.updateUserStage(userStoryBean)
        val openType = intent.getStringExtra("openType")
        // Only a launch whose "openType" is exactly "JPush" re-reads actId and loads again when
        // the user state updates. Other launches rely on the load started in initData.
        if(!TextUtils.isEmpty(openType) && "JPush" == openType){
            actId = intent.getIntExtra("actId", 0)
            loadingData()
        }
    }

    override fun zan(commentId: Int) {
        // Passes the comment id from the detail row straight to doSign, and no refresh is
        // triggered here.
        viewModel.doSign(commentId)
    }
    /**
     * Scoped to this activity through ViewModelProvider, so the same BusyActViewModel instance
     * survives configuration changes.
     */
    override fun getViewModel(): BusyActViewModel =
        ViewModelProvider(this).get(BusyActViewModel::class.java)

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_community_activities_detail
}
