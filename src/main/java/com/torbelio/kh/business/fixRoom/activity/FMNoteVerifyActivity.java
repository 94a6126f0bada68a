/*
 * Shows the detail of one acceptance application, picked by the record id in the "recordIdKey"
 * extra. Unlike the delay screen, initData does not request data itself. Instead onResume, which
 * Android calls each time the screen comes to the foreground, calls loadingData, so the detail is
 * fetched again after returning from FMAddVerifyActivity. The observer passes the response to
 * NoteVerifyViewHandler.setDate and shows the button bar only for statuses 4, 7, 10 or 13. Errors
 * end the refresh and show a toast.
 */
package com.torbelio.kh.business.fixRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.business.fixRoom.data.remote.FMVerifyDetailRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMVerifyDetailResponse;
import com.torbelio.kh.business.fixRoom.viewHandler.NoteVerifyViewHandler;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.databinding.ActivityFMNoteVerifyBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

/**
 * 验收申请记录
 */
public class FMNoteVerifyActivity extends BaseRefreshActivity<ActivityFMNoteVerifyBinding, FMViewModel> {

    private NoteVerifyViewHandler noteVerifyViewHandler;
    /**
     * Read once in initData and reused by every later request and by the "again" button.
     */
    private String recordIdValue;

    private void loadingData() {

        FMVerifyDetailRequest verifyDetailRequest = new FMVerifyDetailRequest();
        verifyDetailRequest.setRecordId(recordIdValue);
        viewModel.doVerifyDetail(verifyDetailRequest);
    }

    /**
     * The parameter is named applyIdValue, but it is stored under the same "recordIdKey" that
     * initData reads back.
     */
    public static void startMe(Context context, String applyIdValue) {

        Intent intent = new Intent(context, FMNoteVerifyActivity.class);
        intent.putExtra("recordIdKey", applyIdValue);
        context.startActivity(intent);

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
        recordIdValue = getIntent().getStringExtra("recordIdKey");

        noteVerifyViewHandler = new NoteVerifyViewHandler(this, dataBinding, viewModel, userStoryBean);
        noteVerifyViewHandler.onCreate();

        dataBinding.title.titleName.setText("验收申请详情");
        setViewEnableLoadMore(false);

        viewModel.getMsgListener().observe(this, errorResponse -> {
            setRefreshEnd();
            ToastUtil.showError(this, errorResponse.getMessage());
        });
        viewModel.getVerifyDetailMutableLiveData().observe(this, rsVerifyDetailResponse -> {
            setRefreshEnd();
            noteVerifyViewHandler.setDate(rsVerifyDetailResponse);
            // Hidden first, so a response without detail data leaves the bar hidden instead of
            // keeping its earlier state.
            dataBinding.btnLayout.setVisibility(View.GONE);
            FMVerifyDetailResponse.DetailDataBean dataBean = rsVerifyDetailResponse.getDetailData();
            if (dataBean != null) {
                int status = dataBean.getStatus();
                // For example, status 7 shows the "again" bar and status 5 hides it; any value
                // outside these four hides it.
                if (status == 4 || status == 7 || status == 10 || status == 13) {
                    dataBinding.btnLayout.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.btnLayout.setVisibility(View.GONE);
                }
            }
        });
        // At most one click is handled per 3 seconds; the add screen receives the same record id
        // this screen loaded.
        add3CompositeDisposable(RxView.clicks(dataBinding.btnAgain)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(unit -> {

                    Intent intent = new Intent(this, FMAddVerifyActivity.class);
                    intent.putExtra("recordIdKey", recordIdValue);
                    startActivity(intent);

                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        noteVerifyViewHandler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the page after returning from the add screen, and
        // also provides the first load after creation.
        loadingData();
    }

    @Override
    protected void refreshData() {
        loadingData();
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
        return R.layout.activity_f_m_note_verify;
    }
}
