/*
 * Shows one decoration application record and the actions its current status allows. The int
 * record id comes from the "recordId" extra. loadingData sends it with the signed-in user's name
 * and runs on every onResume, on pull-to-refresh, and when the openType extra is "JPush". The
 * detail observer hands the response to FMHomeDetailViewHandler, keeps detailData for the "apply
 * again" button and shows or hides the delay, verify, again and cancel buttons by status. Cancel
 * sends a remove request, and an error with code "01" triggers a reload.
 */
package com.torbelio.kh.business.fixRoom.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyDetailRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyDetailResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMRemoveRecordRequest;
import com.torbelio.kh.business.fixRoom.viewHandler.FMHomeDetailViewHandler;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityFRApplyDetailBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

/**
 * 房屋装修-申请记录
 */
public class FRApplyDetailActivity extends BaseRefreshActivity<ActivityFRApplyDetailBinding, FMViewModel> {

    /**
     * Defaults to 0 when the intent carries no "recordId", and 0 is then sent in requests as is.
     */
    private int recordId=0;
    private FMHomeDetailViewHandler fmHomeDetailViewHandler;
    /**
     * Overwritten by every detail response before its null check, so it is null until the first
     * response and again after a response without detail data.
     */
    private FMApplyDetailResponse.DetailDataBean detailData;

    @Override
    protected void refreshData() {
        loadingData();
    }

    private void loadingData(){
        UserModel userModel = userStoryBean.getUserModel();
        // Without a user model no request is sent.
        if (userModel != null) {
            FMApplyDetailRequest request = new FMApplyDetailRequest();
            request.setRecordId(recordId);
            request.setUserName(userModel.getUserName());
            viewModel.doApplyDetail(request);
        }
    }
    private void removeApply(){
        FMRemoveRecordRequest removeRecordRequest=new FMRemoveRecordRequest();
        userStoryBean.getCommunityModel();
        userStoryBean.getUserModel();
        // The remove request takes the id as a string, so for example 42 becomes "42".
        removeRecordRequest.setRecordId(""+recordId);
        viewModel.doRemoveApply(removeRecordRequest);
    }
    private void viewClick(){
        // Every button is throttled to one accepted click per 3 seconds; the delay and verify
        // screens get the id as a string under "recordIdKey".
        add3CompositeDisposable(RxView.clicks(dataBinding.btnDelay)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(unit -> {

                    Intent intent = new Intent(this, FMAddDelayActivity.class);
                    intent.putExtra("recordIdKey", "" + recordId);
                    startActivity(intent);

                }));
        add3CompositeDisposable(RxView.clicks(dataBinding.btnVerify)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(unit -> {

                    Intent intent = new Intent(this, FMAddVerifyActivity.class);
                    intent.putExtra("recordIdKey", "" + recordId);
                    startActivity(intent);
                }));
        add3CompositeDisposable(RxView.clicks(dataBinding.btnAgain)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(unit -> {

                    // Reuses the last detail received, so the new application starts from the
                    // current record's data.
                    FMAddApplyActivity.startMe(this, detailData);

                }));
        add3CompositeDisposable(RxView.clicks(dataBinding.btnCancelLayout)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    removeApply();

            }));
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return dataBinding.body.refreshLayout;
    }

    @Override
    protected void loadMoreData() {

    }

    @Override
    protected void initData() {
        super.initData();
        setViewEnableLoadMore(false);
        // The click handlers are subscribed before recordId is read, but the lambdas read the
        // field only when clicked, so they use the value set just below.
        viewClick();
        recordId=getIntent().getIntExtra("recordId",0);
        fmHomeDetailViewHandler=new FMHomeDetailViewHandler(this,dataBinding,viewModel,userStoryBean);
        fmHomeDetailViewHandler.onCreate();

        viewModel.getFmApplyDetailResponseMutableLiveData().observe(this,applyDetailResponse -> {

            setRefreshEnd();
            // The handler is updated before the null check, so it also sees responses that have no
            // detail data.
            fmHomeDetailViewHandler.setData(applyDetailResponse);

            detailData = applyDetailResponse.getDetailData();
            if (detailData == null) {
                return;
            }
            detailData.getDecorationType();
            int status = detailData.getStatus();
            // Statuses fall into groups: 10, 3, 8 and 5 show only "again"; 13 and 11 show delay,
            // the separator and verify; 17, 15, 14 and 12 show verify only. For example, status 11
            // makes both delay and verify visible.
            switch (status) {
                case 10:
                case 3:
                case 8:
                case 5:
                    dataBinding.btnLayout.setVisibility(View.VISIBLE);
                    dataBinding.btnDelay.setVisibility(View.GONE);
                    dataBinding.line1.setVisibility(View.GONE);
                    dataBinding.btnVerify.setVisibility(View.GONE);
                    dataBinding.btnCancelLayout.setVisibility(View.GONE);
                    dataBinding.btnAgain.setVisibility(View.VISIBLE);
                    break;
                case 13:
                case 11:
                    dataBinding.btnLayout.setVisibility(View.VISIBLE);
                    dataBinding.btnDelay.setVisibility(View.VISIBLE);
                    dataBinding.line1.setVisibility(View.VISIBLE);
                    dataBinding.btnVerify.setVisibility(View.VISIBLE);
                    dataBinding.btnCancelLayout.setVisibility(View.GONE);
                    dataBinding.btnAgain.setVisibility(View.GONE);
                    break;
                case 17:
                case 15:
                case 14:
                case 12:
                    dataBinding.btnLayout.setVisibility(View.VISIBLE);
                    dataBinding.btnDelay.setVisibility(View.GONE);
                    dataBinding.line1.setVisibility(View.GONE);
                    dataBinding.btnVerify.setVisibility(View.VISIBLE);
                    dataBinding.btnCancelLayout.setVisibility(View.GONE);
                    dataBinding.btnAgain.setVisibility(View.GONE);
                    break;
                // Case 2 sets only the bar and cancel, so delay, verify and again keep the
                // visibility they had from the layout or an earlier response.
                case 2:
                    dataBinding.btnLayout.setVisibility(View.VISIBLE);
                    dataBinding.btnCancelLayout.setVisibility(View.VISIBLE);
                    break;
                // Any other status hides the whole bar along with cancel.
                default:
                    dataBinding.btnLayout.setVisibility(View.GONE);
                    dataBinding.btnCancelLayout.setVisibility(View.GONE);
                    break;
            }
        });
        viewModel.getMsgListener().observe(this,errorResponse -> {
            setRefreshEnd();
            ToastUtil.showError(this,errorResponse.getMessage());
            // An error with code "01" refetches the record after the toast, for example so the
            // page reflects a change made by a remove request.
            if(!TextUtils.isEmpty(errorResponse.getCode())&&"01".equals(errorResponse.getCode())){
                refreshData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadingData();
    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
        super.updateUserStage(userStoryBean);
        // Checked when user state is updated, so a screen opened this way loads with the current
        // user.
        String data = getIntent().getStringExtra("openType");
        if (!TextUtils.isEmpty(data) && "JPush".equals(data)) {
            // Opened from a push notification: reload with the record id from the intent
            recordId=getIntent().getIntExtra("recordId",0);
            loadingData();
        }
    }

    @Override
    public FMViewModel getViewModel() {
        return new ViewModelProvider(this).get(FMViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_f_r_apply_detail;
    }
}
