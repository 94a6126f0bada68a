/*
 * Shows the detail of one renovation patrol check and lets the user open the rectification form
 * for it. The request comes from the launching Intent and is re-sent on every onResume. Each
 * response feeds the list adapter, stores the check id and decides which buttons show. Errors stop
 * the refresh indicator and show a toast. Both buttons open FMAddReformActivity with the stored
 * check id.
 */
package com.torbelio.kh.business.fixRoom.viewHandler;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseViewHandler;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.business.fixRoom.activity.FMAddReformActivity;
import com.torbelio.kh.business.fixRoom.adapter.NoteCheckDetailAdapter;
import com.torbelio.kh.business.fixRoom.data.remote.FMReformDetailRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMReformDetailResponse;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityFMReformDetailBinding;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FMReformDetailViewHandler extends BaseViewHandler<ActivityFMReformDetailBinding,FMViewModel> {
    /**
     * Id from the latest response that had detail data. It is 0 until one arrives, and the buttons
     * pass whatever value it holds when tapped.
     */
    private int checkId;
    private FMReformDetailRequest request;
    private NoteCheckDetailAdapter adapter;
    public FMReformDetailViewHandler(BaseActivity activity, ActivityFMReformDetailBinding binding, FMViewModel viewModel, UserStoryBean storyBean) {
        super(activity, binding, viewModel, storyBean);
    }

    /**
     * A one-column vertical grid lays items out as a single vertical list.
     */
    private void initRV(){
        GridLayoutManager gridLayoutManager =new GridLayoutManager(activity,1, GridLayoutManager.VERTICAL,false);
        binding.body.recyclerview.setLayoutManager(gridLayoutManager);
        adapter = new NoteCheckDetailAdapter(activity);
        binding.body.recyclerview.setAdapter(adapter);
    }
    /**
     * Does nothing when the Intent carried no request. Results arrive on the LiveData observed in
     * onCreate.
     */
    public void loadingData(){
        if (request!=null)
            viewModel.doPatrolOrderDetail(request);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding.title.titleName.setText("装修巡查详情");
        // Only the refresh indicator is used; both observers close it when a response or error
        // arrives.
        binding.body.refreshLayout.setEnableLoadMore(false);
        initRV();
        // Read in onCreate so that onResume, which follows it, already has the request to send.
        request = activity.getIntent().getParcelableExtra("FMPatrolDetailRequestKey");

        (viewModel).getCheckDetailLiveData().observe(activity, response -> {
            binding.body.refreshLayout.finishRefresh();
            FMReformDetailResponse.DetailDataBean detailDataBean = response.getDetailData();
            // The adapter receives every response, even one without detail data. In that case the
            // method returns early and leaves checkId and the buttons unchanged.
            adapter.setResponse(response);
            if (detailDataBean == null) {
                return;
            }
            checkId = detailDataBean.getId();
            int status = detailDataBean.getStatus();
            // Status 2 shows only the reform button. For status 3, the last entry of the approve
            // list decides: if its status is 3, only the again button shows, otherwise the whole
            // button row hides. A null or empty list leaves the buttons as they were. Any other
            // status hides the row.
            switch (status){
                case 2:
                    binding.btnLayout.setVisibility(View.VISIBLE);
                    binding.btnReform.setVisibility(View.VISIBLE);
                    binding.btnAgain.setVisibility(View.GONE);
                    break;
                case 3:
                    List<FMReformDetailResponse.CheckApproveListBean> approveListBeans = response.getCheckApproveList();
                    if (approveListBeans!=null&&approveListBeans.size()>0){
                        FMReformDetailResponse.CheckApproveListBean bean = approveListBeans.get(approveListBeans.size()-1);
                        if (bean.getStatus()==3){
                            binding.btnLayout.setVisibility(View.VISIBLE);
                            binding.btnReform.setVisibility(View.GONE);
                            binding.btnAgain.setVisibility(View.VISIBLE);
                        }else {
                            binding.btnLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    binding.btnLayout.setVisibility(View.GONE);
                    break;
            }

        });
        (viewModel).getMsgListener().observe(activity, (ErrorResponse s) -> {
            binding.body.refreshLayout.finishRefresh();
            ToastUtil.showToast(activity,s);
        });

        // throttleFirst(3, SECONDS) accepts the first tap and drops further taps for three
        // seconds, so a double tap opens only one screen.
        RxView.clicks(binding.btnReform).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(activity, FMAddReformActivity.class);
            intent.putExtra("checkIdKey",checkId);
            activity.startActivity(intent);
        });
        RxView.clicks(binding.btnAgain).throttleFirst(3,TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(activity, FMAddReformActivity.class);
            intent.putExtra("checkIdKey",checkId);
            activity.startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one right after onCreate, so the detail
        // refreshes when the user returns from FMAddReformActivity.
        loadingData();
    }
}
