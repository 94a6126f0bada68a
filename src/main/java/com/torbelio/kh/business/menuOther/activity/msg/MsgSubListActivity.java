/*
 * Shows the messages of one module, named by the relatedModule intent extra, in a paged
 * pull-to-refresh list, and opens the matching detail screen when a row is tapped. Requests go
 * through MenuOtherViewModel, and results come back on LiveData observers registered in initViews.
 * loadingData raises page before each request; the list observer replaces the rows on page 1 and
 * appends them otherwise, and the error observer rolls page back. Tapping an unread row first asks
 * the ViewModel to mark it read. skipView then runs later from the read-success observer and reads
 * the row index saved in the position field at tap time.
 */
package com.torbelio.kh.business.menuOther.activity.msg;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.torbelio.kh.R;
import com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionDetailActivity;
import com.torbelio.kh.business.busyAct.activity.CommunityActivitiesDetailActivity;
import com.torbelio.kh.business.community.activity.SwitchHouseActivity;
import com.torbelio.kh.business.complain.ui.ComplainDetailActivity;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.business.fixRoom.activity.FRApplyDetailActivity;
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity;
import com.torbelio.kh.business.homeOther.activity.NoticeDetailWebActivity;
import com.torbelio.kh.business.menuOther.activity.fixThing.ReportDetailsActivity;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarDetailApiActivity;
import com.torbelio.kh.business.menuOther.data.remote.MsgSubResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.business.mine.activity.ScoreNumActivity;
import com.torbelio.kh.business.pay.activity.PaymentLaunchActivity;
import com.torbelio.kh.business.shell.data.remote.HomeBannerResponse;
import com.torbelio.kh.business.user.master.SwitchEnvironmentMaster;
import com.torbelio.kh.old.adapter.Msg2ListAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.util.SpUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类的消息（二层）页
 */
public class MsgSubListActivity extends BaseMvpActivity implements View.OnClickListener {
    private SmartRefreshLayout srl;
    /**
     * Backing rows for msg2ListAdapter; the list is cleared only when a page-1 result arrives, and
     * each later result page is appended.
     */
    private List<MsgSubResponse> businessAll = new ArrayList<>();
    /**
     * Number of the last requested page; 0 means nothing is requested yet, so the next loadingData
     * asks for page 1.
     */
    private int page = 0;
    /**
     * True while a list request is pending, so the error observer undoes the page increment only
     * when a page load failed.
     */
    private boolean listLoading;
    private MenuOtherViewModel menuOtherViewModel;
    /**
     * relatedModule is sent with every list and read-all request and picks the detail screen in
     * skipView; label becomes the title.
     */
    private String relatedModule,label,communityIdText;
    private Msg2ListAdapter msg2ListAdapter;
    /**
     * Index of the last tapped row, kept so skipView can run later from an observer.
     */
    private int communityId,position;
    private ImageView iv;
    private void initView() {
        ((TextView) findViewById(R.id.tv)).setText(label);
        findViewById(R.id.ret).setOnClickListener(this);
        findViewById(R.id.all_tv).setOnClickListener(this);
        iv = findViewById(R.id.iv);
        srl = findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to 0, so loadingData requests page 1 and the observer
                // replaces the list.
                page = 0;
                loadingData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps page as it is, so loadingData asks for the next page (for
                // example 2 after 1), and the result is appended.
                loadingData();
            }
        });
        ListView listView = findViewById(R.id.lv);
        msg2ListAdapter = new Msg2ListAdapter(businessAll);
        listView.setAdapter(msg2ListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved before any request, because skipView may run later from the read-success
                // observer and reads this field rather than the click argument.
                MsgSubListActivity.this.position = position;
                //已读，跳转
                if(businessAll.get(position).isReadOver()==1){
                    skipView();
                }else{
                    //未读
                    readSingle(businessAll.get(position).getId());
                }
            }
        });
    }

    private void loadingData() {
        // Incremented before the request so that page names the page being fetched; on failure the
        // error observer decrements it again, so a retry asks for the same page.
        page++;
        listLoading = true;
        menuOtherViewModel.doMsgSubList(page,relatedModule);
    }

    private void readAll() {
        // Sends no request when no rows are shown.
        if (businessAll == null || businessAll.size() == 0) return;
        menuOtherViewModel.doMsgReadAll(relatedModule);
    }

    /**
     * 单条读
     */
    private void readSingle(int id) {
        // Only sends the request; navigation happens when getSubmitFormSuccessLD emits.
        menuOtherViewModel.doMsgReadSingle(id);
    }

    /**
     * 根据类型跳转
     */
    private void skipView() {
        MsgSubResponse msgSubResponse=businessAll.get(position);
        String relatedDataId=msgSubResponse.getRelatedDataId();
        // A message without a related id opens nothing.
        if(TextUtils.isEmpty(relatedDataId))return;
        // Parsed once up front, so relatedDataId must be a decimal integer; otherwise
        // Integer.parseInt throws before any branch runs.
        int id=Integer.parseInt(relatedDataId);
        String relatedModule=this.relatedModule;
        // Switches on the activity's module key, not on a per-message value, and a key with no
        // case opens nothing. Detail screens receive the id under differing extra names: reportid,
        // detailId (as a string), id, recordId, postion and actId.
        switch (relatedModule){
            //我的-公告（公告）
            case "pms.announcement":
                if(!TextUtils.isEmpty(relatedDataId)){
                    Intent intent =new Intent(MsgSubListActivity.this,NoticeDetailWebActivity.class);
                    //用于区分是否为极光推送跳转的详情页
                    intent.putExtra("openType","JPush");
                    intent.putExtra("id",Integer.parseInt(relatedDataId));
                    startActivity(intent);
                }
                break;
                //我的-投诉（工单投诉）
            case "pms.incident":
                Intent incidentIntent = new Intent(MsgSubListActivity.this, ReportDetailsActivity.class);
                incidentIntent.putExtra("reportid", id).putExtra("openType", "JPush");
                startActivity(incidentIntent);
                break;
            case "pms.complain":
                Intent complainIntent = new Intent(MsgSubListActivity.this, ComplainDetailActivity.class);
                complainIntent.putExtra("detailId", "" + id).putExtra("openType", "JPush");
                startActivity(complainIntent);
                break;
            //我的-建议（工单投诉）
            case "pms.complaint":
                Intent suggestionIntent = new Intent(MsgSubListActivity.this, OkSuggestionDetailActivity.class);
                suggestionIntent.putExtra("id", id).putExtra("openType", "JPush");
                startActivity(suggestionIntent);
                break;
                //我的-入住申请
            case "my.room":
                // The room, fee-result and point screens take no extras, so the parsed id is
                // unused for them.
                startActivity(new Intent(MsgSubListActivity.this, SwitchHouseActivity.class));
                break;
                //我的-会费结果（结果页）
            case "my.fee_result":
                startActivity(new Intent(MsgSubListActivity.this, PaymentLaunchActivity.class));
                break;
                 //我的-积分明细页
            case "my.point":
                startActivity(new Intent(MsgSubListActivity.this, ScoreNumActivity.class));
                break;
                //申请-装修
            case "app.decoration":
                Intent decorationIntent = new Intent(MsgSubListActivity.this, FRApplyDetailActivity.class);
                decorationIntent.putExtra("recordId", id).putExtra("openType", "JPush");
                startActivity(decorationIntent);
                break;
                //申请-出入证
            case "app.releasepass":
                Intent releasePassIntent = new Intent(MsgSubListActivity.this, ReleaseBarDetailApiActivity.class);
                releasePassIntent.putExtra("postion", id).putExtra("openType", "JPush");
                startActivity(releasePassIntent);
                break;
                //审核-新闻详情页
            case "rej.news":
                // News messages carry a JSON banner in data; when data is empty, nothing opens.
                String data = msgSubResponse.getData();
                if(!TextUtils.isEmpty(data)){
                HomeBannerResponse homeBannerResponse=new Gson().fromJson(data,HomeBannerResponse.class);
                String url="";
                //取banner里面的data的id或者立即有的outHref
                id = homeBannerResponse.getId();
                // A hasOutHref of 0 builds an in-app H5 link: id 42 gives the current H5 path
                // followed by news?id=42. Any other value uses the banner's outHref as it is.
                if(homeBannerResponse.getHasOutHref()==0){
                    url = SwitchEnvironmentMaster.getCurrentH5Path()+"news?id="+id;
                } else {
                    url = homeBannerResponse.getOutHref();
                }
                Intent newsIntent = new Intent(this, BannerDetailsWebActivity.class);
                newsIntent.putExtra("title","详情");
                newsIntent.putExtra("url", url);
                newsIntent.putExtra("openType", "JPush");
                startActivity(newsIntent);
                    }
                break;
                //审核-活动详情页
            case "rej.event":
                Intent eventIntent = new Intent(MsgSubListActivity.this, CommunityActivitiesDetailActivity.class);
                eventIntent.putExtra("actId", id).putExtra("openType", "JPush");
                startActivity(eventIntent);
                break;
                //审核-投票详情页
            case "rej.vote":
                Intent voteIntent = new Intent(MsgSubListActivity.this, NewVoteDetailsActivity.class);
                voteIntent.putExtra("id", id).putExtra("openType", "JPush");
                startActivity(voteIntent);
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The ViewModel is scoped to this activity. The extras are read before initView because it
        // sets the title from label.
        menuOtherViewModel = new ViewModelProvider(this).get(MenuOtherViewModel.class);
        relatedModule = getIntent().getStringExtra("relatedModule");
        label=getIntent().getStringExtra("label");
        initView();
        // Stops both the refresh and load-more indicators, whichever one started the request. iv
        // is shown only when the list ends up empty after the merge.
        menuOtherViewModel.getMsgSubListLD().observe(this, businessList -> {
            listLoading = false;
            srl.finishLoadMore();
            srl.finishRefresh();
            if (page == 1) {
                businessAll.clear();
            }
            businessAll.addAll(businessList);
            msg2ListAdapter.notifyDataSetChanged();
            if (businessAll != null && businessAll.size() > 0) {
                iv.setVisibility(View.INVISIBLE);
            } else {
                iv.setVisibility(View.VISIBLE);
            }
        });

        // Every error stops both indicators and is toasted. page is rolled back only for a pending
        // list load: a failed load of page 3 leaves page at 2, so the next load-more retries page
        // 3.
        menuOtherViewModel.getMsgListener().observe(this, errorMsg -> {
            if (listLoading) {
                listLoading = false;
                page--;
            }
            srl.finishLoadMore();
            srl.finishRefresh();
            ToastUtil.showToast(this, errorMsg);
        });
        //清空列表并重新加载
        menuOtherViewModel.getSubmitForm2SuccessLD().observe(this,aBoolean -> {
            // When this follows the all-read button, onClick has already reset page to 0, so this
            // reload requests page 1 and the list observer replaces the rows.
            msg2ListAdapter.clearData();
            loadingData();
        });
        //跳转到对应详情页
        menuOtherViewModel.getSubmitFormSuccessLD().observe(this,aBoolean -> {
            // Uses the position saved by the last row tap.
            skipView();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg2list;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter; all data comes through the ViewModel.
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * srl's refresh and load-more go to the listeners set in initView, so these hooks stay empty.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ret) {
            onBackPressed();
        }else if (id == R.id.all_tv) {
            // Resetting page first makes the reload after a successful read-all start from page 1.
            page=0;
            readAll();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        communityIdText = userStory.getCommunityModel().getCommunityId()+"";
        // Each resume restarts at page 1, so returning from a detail screen replaces the rows with
        // a fresh first page.
        page = 0;
        loadingData();
    }

    /**
     * Non-cancelable dialog. tv2 only dismisses it; tv3 clears the r1 and r2 preferences, stores
     * the given community and room in the user's community model, then opens the detail for the
     * saved position.
     */
    public void showDialog(int community_id_x, String communityName, String roomId, String roomName, String roomCode) {
        final Dialog dialog = new Dialog(MsgSubListActivity.this, R.style.FinanceGuideDialog);
        View inflate = View.inflate(MsgSubListActivity.this, R.layout.msg_change_home, null);
        TextView tv2 = inflate.findViewById(R.id.tv2);
        TextView tv3 = inflate.findViewById(R.id.tv3);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SpUtil.inputString("r1", "");
                SpUtil.inputString("r2", "");
                userStory.getCommunityModel().setCommunityId("" + community_id_x);
                userStory.getCommunityModel().setCommunityName(communityName);
                // A roomId of -100 means no room, so the room id becomes 0 with an empty code and
                // name. Otherwise the id goes through Long.parseLong, so it must be numeric, and
                // it comes back without leading zeros (007 becomes 7).
                if("-100".equals(roomId)){
                    userStory.getCommunityModel().setRoomId("0");
                    userStory.getCommunityModel().setRoomCode("");
                    userStory.getCommunityModel().setRoomName("");
                }else{
                    userStory.getCommunityModel().setRoomId("" + Long.parseLong(roomId));
                    userStory.getCommunityModel().setRoomCode(roomCode);
                    userStory.getCommunityModel().setRoomName(roomName);
                }
                skipView();
            }
        });

        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Uses the same layout as showDialog, but both buttons only dismiss it.
     */
    public void switchHouseDialog() {
        final Dialog dialog = new Dialog(MsgSubListActivity.this, R.style.FinanceGuideDialog);
        View inflate = View.inflate(MsgSubListActivity.this, R.layout.msg_change_home, null);
        TextView tv2 = inflate.findViewById(R.id.tv2);
        TextView tv3 = inflate.findViewById(R.id.tv3);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.show();
    }
}
