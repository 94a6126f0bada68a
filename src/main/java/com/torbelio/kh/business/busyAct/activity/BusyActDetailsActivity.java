/*
 * Shows one activity's details in a refreshable list and handles the like, share, comment, sign-up
 * and cancel actions. An MVP presenter owns the list data and several requests, while
 * BusyActViewModel reloads the detail on every onResume. The loaded ActDetailResponse arrives
 * through updateUI, which sets the action button's label and the like icon. That label then
 * decides what a tap on the button does, and event bus messages and onSuccessRefishPage change it
 * after a join or cancel. Most actions read the id from the stored detail, so they only work after
 * the first load.
 */
package com.torbelio.kh.business.busyAct.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.data.remote.ActDetailResponse;
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.adapter.ActivityDetailsAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.ActivityDetailsMode;
import com.torbelio.kh.old.customview.BottomDialog;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.itemlayout.activitydetailsitem.RVActivityDetailsFive;
import com.torbelio.kh.old.itemlayout.activitydetailsitem.RVActivityDetailsFour;
import com.torbelio.kh.old.itemlayout.activitydetailsitem.RVActivityDetailsOne;
import com.torbelio.kh.old.itemlayout.activitydetailsitem.RVActivityDetailsSix;
import com.torbelio.kh.old.itemlayout.activitydetailsitem.RVActivityDetailsThree;
import com.torbelio.kh.old.itemlayout.activitydetailsitem.RVActivityDetailsTwo;
import com.torbelio.kh.old.mvpview.ActivityDetailsView;
import com.torbelio.kh.old.presenter.ActivityDetailsPresenter;
import com.torbelio.kh.old.util.AppUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BusyActDetailsActivity extends BaseMvpActivity<ActivityDetailsMode, ActivityDetailsView, ActivityDetailsPresenter> implements
        OnRefreshListener, ActivityDetailsAdapter.TableynotyfyDatachange,
        ActivityDetailsView, ItemListener<ActivityDetailsMode> {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_like_yes_no)
    ImageView ivLike;
    @BindView(R.id.iv_say_yes_no)
    ImageView ivSayYesNo;
    @BindView(R.id.ll_say) // 评价
    LinearLayout llSay;
    @BindView(R.id.tv_active_processing) // 处理动作
    TextView activeProcessingTv;

    /**
     * Built over mAdapterList, the same list object that initPresenter hands to the presenter.
     * Changes made to that list appear after notifyDataSetChanged.
     */
    BaseRvAdapter<ActivityDetailsMode> adapter;

    /**
     * Local like state. updateUI resets it from the server value, and isliked flips it together
     * with the icon.
     */
    private boolean liked1 = false; // 是否点赞 默认false
    /**
     * Stays 0 until set. It becomes 1 on message 20 and 2 when a cancel is requested, and
     * onSuccessRefishPage reads it to choose the toast and the button label.
     */
    private int joinState; // 报名状态
    private BottomDialog dialog_share; // 分享
    private BusyActViewModel busyActViewModel;
    /**
     * The last detail passed to updateUI, and null until the first load. The like, comment and
     * sign-up click handlers check it for null before use.
     */
    private ActDetailResponse detailResponse;
    /**
     * Set by tel and read once the call permission is granted.
     */
    private String telNum; // 电话

    /**
     * Makes the dialog full width and only as tall as its content, anchored to the bottom of the
     * screen.
     */
    private void setDialog(BottomDialog dlg) {
        Window window = dlg.getWindow(); //得到对话框的窗口．
        WindowManager.LayoutParams wl = window.getAttributes(); //窗口的属性
        //设置宽高
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; //显示在屏幕底部
        window.setAttributes(wl);
    }

    private void showShareDialog() {
        // The dialog is built on the first share and reused afterwards. Each option dismisses it
        // before handing the work to the presenter.
        if (dialog_share == null) {
            dialog_share = new BottomDialog(this);
            View dialog_view = LayoutInflater.from(this).inflate(R.layout.share_dialog, null);
            LinearLayout share_friends = dialog_view.findViewById(R.id.ll1);
            LinearLayout share_members = dialog_view.findViewById(R.id.ll2);
            TextView dismiss_tv = dialog_view.findViewById(R.id.tv_dis);
            share_friends.setOnClickListener(new View.OnClickListener() { // 分享好友
                @Override
                public void onClick(View v) {
                    dialog_share.dismiss();
                    presenter.shareFriends();
                }
            });

            share_members.setOnClickListener(new View.OnClickListener() { // 分享业主圈
                @Override
                public void onClick(View v) {
                    dialog_share.dismiss();
                    presenter.shareMembers();
                }
            });

            dismiss_tv.setOnClickListener(new View.OnClickListener() { // 取消
                @Override
                public void onClick(View v) {
                    dialog_share.dismiss();
                }
            });
            dialog_share.setContentView(dialog_view);
            setDialog(dialog_share);
        }
        dialog_share.show();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The ViewModel must exist before the item styles are built, because RVActivityDetailsFive
        // receives it. The observed value is ignored, so every sign-success emission calls
        // giveTheThumbsup(1).
        busyActViewModel = new ViewModelProvider(this).get(BusyActViewModel.class);
        busyActViewModel.getSignSuccessLD().observe(this,success->giveTheThumbsup(1));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-to-refresh is used. onRefresh passes the layout to the presenter, and
        // finishLoadmore stops the refresh animation.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        RVActivityDetailsOne Item1 = new RVActivityDetailsOne(this, this);
        RVActivityDetailsTwo Item2 = new RVActivityDetailsTwo(this);
        RVActivityDetailsThree Item3 = new RVActivityDetailsThree();
        RVActivityDetailsFour Item4 = new RVActivityDetailsFour(this);
        RVActivityDetailsFive Item5 = new RVActivityDetailsFive(busyActViewModel, this, this);
        RVActivityDetailsSix Item6 = new RVActivityDetailsSix();
        // Six item styles are registered on a single adapter over the shared list.
        adapter = new BaseRvAdapter<>(mAdapterList, this);
        adapter.addItemStyles(Item1);
        adapter.addItemStyles(Item2);
        adapter.addItemStyles(Item3);
        adapter.addItemStyles(Item4);
        adapter.addItemStyles(Item5);
        adapter.addItemStyles(Item6);
        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView, adapter);
    }

    @Override
    protected void onCallPhoneGranted() {
        super.onCallPhoneGranted();
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + telNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onCommunityChanged(UserStoryBean userStoryBean) { // 推送消息
        super.onCommunityChanged(userStoryBean);
        // The detail is reloaded here only when the activity was opened with openType "JPush". It
        // uses the same "actId" extra as onResume.
        String openType = getIntent().getStringExtra("openType");
        if (!TextUtils.isEmpty(openType) && "JPush".equals(openType)) { // 推送
            int actId = getIntent().getIntExtra("actId", 0);
           busyActViewModel.doDetail(actId);
        }
    }

    @Override
    public void finishLoadmore() {
        // Ends the refresh animation with no delay.
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    public void giveTheThumbsup(int position) { // 点赞
        presenter.giveTheThumbsup(position, detailResponse.getId());
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public ActivityDetailsPresenter initPresenter() {
        // The presenter receives the shared adapter list and the "actId" extra, which is 0 when
        // missing.
        return new ActivityDetailsPresenter(mAdapterList, this, getIntent().getIntExtra("actId", 0));
    }

    @Override
    public void isliked() { // 切换点赞图标
        if (liked1) {
            liked1 = false;
            ivLike.setImageResource(R.mipmap.like_active_do);
        } else {
            liked1 = true;
            ivLike.setImageResource(R.mipmap.liked);
        }
    }

    @Override
    public void nextpage() {
        // Reads the id of the detail stored by updateUI, so it depends on a completed load.
        Intent iii = new Intent(this, ActiveJoinDetailsActivity.class);
        iii.putExtra("id", detailResponse.getId());
        startActivity(iii);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notyfyDatachange(int i) {
        // Sets the presenter's tab index first, then has it rebuild the data with dataAssemble.
        presenter.TabPostion = i;
        presenter.dataAssemble();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, ActivityDetailsMode data, int position) { // 列表评论点击
        // Only rows of type 6 respond. They open the reply list for this activity under the key
        // "idid", the same as message 22.
        if (data.type == 6) {
            int id = detailResponse.getId();
            Intent intent = new Intent(this, BusyActReplyListActivity.class);
            intent.putExtra("idid", id);
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(View view, ActivityDetailsMode data, int position) {
        return false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Message 20 marks the user as joined, 22 opens the reply list, and 23 prompts a login.
        // Any other code is ignored.
        switch (event.message) {
            case 20:
                joinState = 1;
                activeProcessingTv.setText("取消报名");
                break;
            case 22:
                int actId = detailResponse.getId();
                Intent intent = new Intent(this, BusyActReplyListActivity.class);
                intent.putExtra("idid", actId);
                startActivity(intent);
                break;
            case 23: // 去登陆
                AppUtil.showDialogToLogin(this);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.onRefresh(refreshLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the detail is reloaded after returning from the join or reply
        // screens. The presenter gets the ViewModel before the request is made.
        presenter.setBusyActViewModel(busyActViewModel);
        int actId = getIntent().getIntExtra("actId", 0);
        busyActViewModel.doDetail(actId);
    }

    @Override
    public void onSuccessRefishPage() {
        // When joinState is 1 the cancel label stays. When it is 2, a cancel was requested, so
        // this shows a success toast, reloads through getHttpData and restores the join label.
        // With 0 nothing happens.
        if (1 == joinState) {
            activeProcessingTv.setText("取消报名");
        } else if (2 == joinState) {  // 取消报名
            ToastUtil.show(R.mipmap.et_delete,"取消报名成功");
            presenter.getHttpData();
            activeProcessingTv.setText("要报名");
        }
    }

    @OnClick({R.id.iv_share, R.id.iv_ret, R.id.ll_like, R.id.tv_active_processing, R.id.ll_say})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ret: // 返回
                finish();
                break;
            case R.id.iv_share: // 分享
                showShareDialog();
                break;
            case R.id.ll_like: // 点赞
                if (detailResponse != null) presenter.ActiveToggle(detailResponse.getId());
                break;
            case R.id.ll_say: { // 发表评价
                if (detailResponse == null) break;
                Intent intent = new Intent(this, BusyActAddReplyActivity.class);
                intent.putExtra("idididid", detailResponse.getId());
                startActivity(intent);
                break;
            }
            case R.id.tv_active_processing: // 处理动作
                // The button's current label chooses the action, so updateUI, onMessageEvent and
                // onSuccessRefishPage control this branch by setting that text.
                String text = activeProcessingTv.getText().toString();
                if ("已结束".equals(text)) {
                    ToastUtil.show(R.mipmap.et_delete,"活动已结束!");
                }else if ("要报名".equals(text)){ // 去填写报名信息
                    if (detailResponse != null) {
                        Intent intent = new Intent(this, BusyActJoinActivity.class);
                        intent.putExtra("detailResponse",detailResponse);
                        startActivity(intent);
                    }
                }else if ("取消报名".equals(text)) { // 取消报名
                    // joinState is set to 2 after the cancel request is sent, and
                    // onSuccessRefishPage reads it later.
                    presenter.ActiveTogglePost();
                    joinState = 2;
                }
                break;
        }
    }

    @Override
    public void showLoading() { // 加载动画展示
        loading.show();
    }

    @Override
    public void showMessage(String msg) {
    }

    public void tel(String telNum){
        // The number is stored before callPhoneTask so that onCallPhoneGranted can read it.
        this.telNum = telNum;
        callPhoneTask();
    }


    /**
     * An ended activity shows "已结束" on a grey background whatever its join state; otherwise the
     * label follows isPartaked. The like flag and icon are then reset from the server value,
     * undoing any local toggles.
     */
    public void updateUI(ActDetailResponse actDetailResponse){ // 根据 服务器返回的数据 改变UI
        this.detailResponse = actDetailResponse;
        if (detailResponse.isEnd()){ // 是否已经结束
            activeProcessingTv.setText("已结束");
            activeProcessingTv.setBackgroundColor(Color.parseColor("#999999"));
        }else {
            activeProcessingTv.setBackgroundResource(R.mipmap.want_join);
            boolean partaked = detailResponse.isPartaked(); // 是否已经报名
            if (partaked){
                activeProcessingTv.setText("取消报名");
            }else {
                activeProcessingTv.setText("要报名");
            }
        }

        liked1 = detailResponse.isLiked(); // 是否点过赞
        if (!liked1) ivLike.setImageResource(R.mipmap.like_active_do);
        else ivLike.setImageResource(R.mipmap.liked);
    }




}
