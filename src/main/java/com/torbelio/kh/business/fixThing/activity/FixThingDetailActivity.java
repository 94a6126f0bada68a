/*
 * Shows one repair order, chosen by the int extra "ID": owner details, status, description and
 * photos, handling result and follow-up log. initData builds the log list, wires three
 * FixThingViewModel observers and then calls loadingData. Each detail response then fills every
 * section, and pull-to-refresh or an operation result with code "01" reloads the same id. Load
 * errors show a toast and the empty layout. When opened with openType "JPush", updateUserStage
 * re-reads the id and loads again.
 */
package com.torbelio.kh.business.fixThing.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.utils.CheckAccountUtils;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;
import com.torbelio.kh.business.fixThing.RepairOrderConstants;
import com.torbelio.kh.business.fixThing.adapter.RepairOrderFlowAdapter;
import com.torbelio.kh.business.fixThing.data.model.RepairLogListBean;
import com.torbelio.kh.business.fixThing.data.remote.FTDetailResponse;
import com.torbelio.kh.business.fixThing.viewModel.FixThingViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityFixThingdetailBinding;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.util.NameUtils;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修详情
 */
public class FixThingDetailActivity extends BaseRefreshActivity<ActivityFixThingdetailBinding, FixThingViewModel> {

    /**
     * Copied from every detail response.
     */
    public int buttonStatus;

    private LoadingView loadingView;
    private RepairOrderFlowAdapter flowAdapter;

    /**
     * Order id from the "ID" extra; 0 when the extra is absent.
     */
    private int id;

    /**
     * Backing list shared with flowAdapter; it is only cleared and refilled in place, so the
     * adapter always holds the current entries.
     */
    private List<RepairLogListBean> fixThingFlowBeanList = new ArrayList<>();

    private void initFixContentImg(List<String> urlList){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);

        // Type 2 with a corner radius of 6 in a 3-column grid; the grid is made visible again here
        // in case an earlier load hid it.
        ImgShowAdapter.PictureShowBean pictureShowBean = new ImgShowAdapter.PictureShowBean();
        pictureShowBean.setList(urlList);
        pictureShowBean.setType(2);
        ImgShowAdapter imgShowAdapter = new ImgShowAdapter(pictureShowBean,this);
        imgShowAdapter.setCornerRadius(6);


        dataBinding.type4FixContentImg.setLayoutManager(gridLayoutManager);
        dataBinding.type4FixContentImg.setAdapter(imgShowAdapter);
        dataBinding.type4FixContentImg.setVisibility(View.VISIBLE);
    }

    private void initFixThingFlow(FTDetailResponse response){
        fixThingFlowBeanList.clear();
        flowAdapter.notifyDataSetChanged();
        List<RepairLogListBean> list =  new ArrayList<>();
        // Drops log entries whose followStatus is 7, the value
        // FOLLOW_STATUS.MANAGER_VERIFY_NO_CLOSE holds; e.g. statuses [1, 2, 7, 6] are shown as [1,
        // 2, 6].
        for(RepairLogListBean repairLogListBean : response.repairLogList){
            if(repairLogListBean.followStatus != 7){
                list.add(repairLogListBean);
            }
        }
        fixThingFlowBeanList.addAll(list);
        flowAdapter.notifyDataSetChanged();
    }

    private void initFixThingInfo(FTDetailResponse response){
        String descript = response.descript;
        List<String> photo_url_list = response.photos;

        dataBinding.type4FixContent.setText(descript);

        // A null or empty photo list hides the image grid.
        if (photo_url_list != null && photo_url_list.size() > 0){
            initFixContentImg(photo_url_list);
        }else {
            dataBinding.type4FixContentImg.setVisibility(View.GONE);
        }
    }

    private void initFixThingReBack(FTDetailResponse response){
        int status = response.status;
        // Orders below CLOSED (5), e.g. status 4, hide the whole result section and skip the
        // fields below.
        if (status < RepairOrderConstants.STATUS.CLOSED){
            dataBinding.callbackLayout.setVisibility(View.GONE);
            return;
        }else {
            dataBinding.callbackLayout.setVisibility(View.VISIBLE);
        }

        // Maps repairType 1 to 7 to its category label; any other value leaves the label's
        // previous text.
        switch (response.repairType){
            case 1:
                dataBinding.type2Value1.setText("工程小修");
                break;
            case 2:
                dataBinding.type2Value1.setText("工程中修");
                break;
            case 3:
                dataBinding.type2Value1.setText("工程大修");
                break;
            case 4:
                dataBinding.type2Value1.setText("客服类");
                break;
            case 5:
                dataBinding.type2Value1.setText("安全类");
                break;
            case 6:
                dataBinding.type2Value1.setText("保洁类");
                break;
            case 7:
                dataBinding.type2Value1.setText("环境类");
                break;
        }

        // payFlag 1 (a paid repair, see FTDetailResponse) shows the fee with a ¥ prefix. Any other
        // value hides the fee row and shows 否.
        if (response.payFlag == 1){
            String serviceFee = response.payMoney;
            dataBinding.type2Value2.setText("是");
            dataBinding.type2Value3.setText("¥" + serviceFee);
            dataBinding.type2Group1.setVisibility(View.VISIBLE);
        }else {
            dataBinding.type2Group1.setVisibility(View.GONE);
            dataBinding.type2Value2.setText("否");
        }
    }

    private void initFixThingStatus(FTDetailResponse response){
        // 设置 状态
        int status = response.status;
        String orderNum = response.code;
        String createTime = response.createTime;
        String period = response.appointmentTime;

        dataBinding.type1Value2.setText(orderNum);
        dataBinding.type1Value3.setText(createTime);
        dataBinding.type1Value4.setText(period);

        // Status 1 shows 待处理, 2 and 3 show 已受理, 4 shows 处理中, 5 and 6 show 已完成; any other value,
        // including 0, leaves the previous text.
        switch (status){
            case 1:
                dataBinding.type1Value1.setText("待处理");
                break;
            case 2:
            case 3:
                dataBinding.type1Value1.setText("已受理");
                break;
            case 4:
                dataBinding.type1Value1.setText("处理中");
                break;
            case 5:
            case 6:
                dataBinding.type1Value1.setText("已完成");
                break;
        }
    }

    private void initFlowRV(){
        flowAdapter = new RepairOrderFlowAdapter(this,fixThingFlowBeanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1,GridLayoutManager.VERTICAL,false);
        dataBinding.type3DealList.setLayoutManager(gridLayoutManager);
        dataBinding.type3DealList.setAdapter(flowAdapter);
        // Nested scrolling is off so the log list scrolls with the enclosing page rather than on
        // its own.
        dataBinding.type3DealList.setNestedScrollingEnabled(false);
    }

    private void initUserInfo(){
        OfficeModel officeModel = userStoryBean.getCommunityModel();
        UserModel userModel = userStoryBean.getUserModel();
        // Both models are needed; otherwise the owner section keeps its layout defaults.
        if(officeModel == null || userModel == null){
            return;
        }

        String room = officeModel.getRoomName();
        String phone = userModel.getLoginPhone();

        // The owner fields are filled only when a login phone exists; the phone is masked as on
        // the add screen, e.g. 12345678901 shows as 123****8901.
        if(!TextUtils.isEmpty(phone)){
            String phoneMask = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            if (CheckAccountUtils.checkPhone2(userModel.getUserName())){//判断用户名是否是电话号
                dataBinding.type5Group1.setVisibility(View.GONE);
            }else {
                dataBinding.type5Group1.setVisibility(View.VISIBLE);
            }
            dataBinding.type5Value1.setText(room);
            dataBinding.type5Value2.setText(NameUtils.getShowName(true));
            dataBinding.type5Value3.setText(phoneMask);
        }
    }

    private void loadingData(){
        // The response reaches the observers registered in initData; nothing is returned here.
        viewModel.doFixThingDetail(id);
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return dataBinding.refreshLayout;
    }

    @Override
    protected void initData() {
        super.initData();
        // 加载对话框
        loadingView = new LoadingView(this);
        dataBinding.title.titleName.setText("报事报修详情");
        dataBinding.title.titleName.setTypeface(null, Typeface.BOLD);
        // 禁用加载更多
        setViewEnableLoadMore(false);

        // flowAdapter must exist before any detail response arrives, since that observer refills
        // its list and notifies it.
        initFlowRV();

        // Read before loadingData, which sends this id.
        id = getIntent().getIntExtra("ID",0);

        viewModel.getDetailResponseMutableLiveData().observe(this,ftDetailResponse -> {
            // A successful load hides the empty state and ends the refresh animation before the
            // sections are rebuilt.
            dataBinding.emptyLayout.setVisibility(View.GONE);
            setRefreshEnd();

            buttonStatus = ftDetailResponse.buttonStatus;

            initFixThingInfo(ftDetailResponse);
            initFixThingStatus(ftDetailResponse);
            initFixThingReBack(ftDetailResponse);
            initFixThingFlow(ftDetailResponse);
        });

        // This listener reports failures from any request, so even with an order already on screen
        // a failed reload shows the empty layout.
        viewModel.getMsgListener().observe(this,errorResponse -> {
            loadingView.dismiss();
            ToastUtil.showError(this,errorResponse.getMessage());
            setRefreshEnd();
            dataBinding.emptyLayout.setVisibility(View.VISIBLE);
        });

        // 只用于操作之类返回，方便 调用 刷新数据 即可
        viewModel.getBaseResultMutableLiveData().observe(this,baseResult -> {
            loadingView.dismiss();
            if("01".equals(baseResult.getCode())){
                // Reloads the order so the sections show the state after the operation.
                refreshData();
                ToastUtil.showSuccess(this,baseResult.getMsg());
            }else {
                ToastUtil.showError(this,baseResult.getMsg());
            }
        });

        // Owner info comes from local user data and is set once here; only the order sections are
        // rebuilt by later loads.
        initUserInfo();
        loadingData();
    }

    @Override
    public FixThingViewModel getViewModel() {
        return new ViewModelProvider(this).get(FixThingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_thingdetail;
    }

    /**
     * Loading more is disabled in initData, so there is nothing to do here.
     */
    @Override
    protected void loadMoreData() {

    }

    /**
     * Pull-to-refresh re-requests the same id; the observers rebuild every section.
     */
    @Override
    protected void refreshData() {
        loadingData();
    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
        super.updateUserStage(userStoryBean);

        String openType = getIntent().getStringExtra("openType");
        // Only a push-notification launch reloads here; a missing or different openType does
        // nothing, leaving the load from initData as the only one.
        if (!TextUtils.isEmpty(openType)){
            if ("JPush".equals(openType)){
                id = getIntent().getIntExtra("ID",0);
                loadingData();
            }
        }
    }
}
