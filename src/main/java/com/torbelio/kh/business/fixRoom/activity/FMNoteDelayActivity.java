/*
 * Shows the detail of one delay application, picked by a record id string passed under
 * "recordIdKey", and startMe builds exactly that intent. initData reads the id, creates
 * NoteDelayViewHandler, turns off load-more and requests the detail. The delay-detail observer
 * ends the refresh, gives the response to the handler and shows the button bar for every status
 * except 3. Pull-to-refresh repeats the same request, and the "again" button opens
 * FMAddDelayActivity with the same id.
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
import com.torbelio.kh.business.fixRoom.data.remote.FMDelayDetailRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMDelayDetailResponse;
import com.torbelio.kh.business.fixRoom.viewHandler.NoteDelayViewHandler;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.databinding.ActivityFMNoteDelayBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

/**
 * 延期申请记录
 */
public class FMNoteDelayActivity extends BaseRefreshActivity<ActivityFMNoteDelayBinding, FMViewModel> {

    /**
     * Taken from the intent in initData; it is null if the extra was not supplied and is then sent
     * in the request as is.
     */
    private String recordIdValue;
    private NoteDelayViewHandler noteDelayViewHandler;

    public void loadingData(){
        FMDelayDetailRequest delayDetailRequest=new FMDelayDetailRequest();
        delayDetailRequest.setRecordId(recordIdValue);
        viewModel.doDelayDetail(delayDetailRequest);
    }

    public static void startMe(Context context,String recordIdValue){
        Intent intent=new Intent(context,FMNoteDelayActivity.class);
        intent.putExtra("recordIdKey",recordIdValue);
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
        dataBinding.title.titleName.setText("延期申请详情");
        recordIdValue=getIntent().getStringExtra("recordIdKey");

        noteDelayViewHandler=new NoteDelayViewHandler(this,dataBinding,viewModel,userStoryBean);
        noteDelayViewHandler.onCreate();
        setViewEnableLoadMore(false);

        // The request goes out before the observers below are attached; a LiveData observer still
        // receives the latest value once it becomes active.
        loadingData();

        viewModel.getDelayDetailMutableLiveData().observe(this,detailResp -> {

            // The handler gets the response even when detailData is null; in that case only the
            // button decision is skipped, and the bar keeps its previous visibility.
            setRefreshEnd();
            noteDelayViewHandler.setResponse(detailResp);
            FMDelayDetailResponse.DetailDataBean detailData=detailResp.getDetailData();
            if (detailData == null) {
                return;
            }
            int status = detailData.getStatus();
            // Only status 3 hides the bar; any other value, unknown ones included, shows it.
            switch (status) {
                case 3:
                    dataBinding.btnLayout.setVisibility(View.GONE);
                    break;
                default:
                    dataBinding.btnLayout.setVisibility(View.VISIBLE);
                    break;
            }

        });
        // Errors also end the refresh, so the spinner stops whether the call fails or succeeds.
        viewModel.getMsgListener().observe(this,errorResponse -> {

            setRefreshEnd();
            ToastUtil.showError(this,errorResponse.getMessage());

        });
        // throttleFirst accepts one click and drops further clicks for 3 seconds, so a double tap
        // opens the add screen only once; the subscription is kept in the base class's disposable
        // container.
        add3CompositeDisposable(RxView.clicks(dataBinding.btnAgain)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(unit -> {

                    Intent intent = new Intent(this, FMAddDelayActivity.class);
                    intent.putExtra("recordIdKey", recordIdValue);
                    startActivity(intent);

                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the finished activity no longer holds the handler.
        noteDelayViewHandler=null;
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
        return R.layout.activity_f_m_note_delay;
    }
}
