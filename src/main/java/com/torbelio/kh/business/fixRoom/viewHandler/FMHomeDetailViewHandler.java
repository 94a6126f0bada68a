/*
 * Drives the apply-detail screen. onCreate sets the title texts and builds a one-column list.
 * setData hands the response's view entity to FMHomeDetailAdapter and keeps the response. This
 * handler is given to the adapter as the ViewHolderFM_1 click listener, and its four more-click
 * methods open the approval, verification, checker and delay screens from the stored response.
 * setData therefore has to run before those clicks have data to act on.
 */
package com.torbelio.kh.business.fixRoom.viewHandler;

import android.content.Intent;
import android.os.Parcelable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseViewHandler;
import com.torbelio.kh.business.fixRoom.activity.FMNoteApproveActivity;
import com.torbelio.kh.business.fixRoom.activity.FMNoteCheckerActivity;
import com.torbelio.kh.business.fixRoom.activity.FMNoteDelayActivity;
import com.torbelio.kh.business.fixRoom.activity.FMNoteVerifyActivity;
import com.torbelio.kh.business.fixRoom.adapter.FMHomeDetailAdapter;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyDetailResponse;
import com.torbelio.kh.business.fixRoom.viewHolder.ViewHolderFM_1;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityFRApplyDetailBinding;

import java.util.ArrayList;

public class FMHomeDetailViewHandler extends BaseViewHandler<ActivityFRApplyDetailBinding, FMViewModel>
        implements ViewHolderFM_1.OnClickListener {

    /**
     * Set only by setData and only when the response carries a view entity; null until then.
     */
    private FMApplyDetailResponse response;

    public FMHomeDetailViewHandler(BaseActivity activity, ActivityFRApplyDetailBinding binding, FMViewModel viewModel, UserStoryBean user) {
        super(activity, binding, viewModel,user);
    }

    private FMHomeDetailAdapter adapter;

    private void initRv(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1, RecyclerView.VERTICAL, false);
        binding.body.recyclerview.setLayoutManager(gridLayoutManager);
        adapter = new FMHomeDetailAdapter(activity,this);
        binding.body.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding.title.titleName.setText("装修申请详情");
        binding.title.titleBtn.setText("装修巡查");
        initRv();
    }

    /**
     * A response without a view entity is ignored entirely, so the earlier response and list
     * content stay in place.
     */
    public void setData(FMApplyDetailResponse response) {
        ViewHolderFM_1.ViewEntity viewEntity = response.getViewEntity();
        if (viewEntity != null){
            this.response = response;
            adapter.setEntity(viewEntity);
        }
    }

    /**
     * Does nothing until setData has stored a response. putParcelableArrayListExtra takes an
     * ArrayList, hence the cast of the process list.
     */
    @Override
    public void approveMoreClick() {
        if (response != null){
            Intent intent = new Intent(activity, FMNoteApproveActivity.class);
            intent.putParcelableArrayListExtra("processKey", (ArrayList<? extends Parcelable>) response.getViewEntity().getProcessingBeanList());
            activity.startActivity(intent);
        }
    }

    /**
     * Sends the record id as a string, e.g. 42 becomes "42", to FMNoteVerifyActivity.startMe;
     * nothing opens when the detail is null.
     */
    @Override
    public void verifyMoreClick() {
        FMApplyDetailResponse.DetailDataBean detailDataBean = response.getDetailData();
        if (detailDataBean != null){
            int recordId = detailDataBean.getRecordId();
            FMNoteVerifyActivity.startMe(activity,""+recordId);
        }

    }

    /**
     * The whole detail bean travels under "detailDataKey" rather than just its id.
     */
    @Override
    public void checkerMoreClick() {
        if (response != null){
            Intent intent = new Intent(activity, FMNoteCheckerActivity.class);
            intent.putExtra("detailDataKey",response.getDetailData());
            activity.startActivity(intent);
        }
    }

    /**
     * Same path as verifyMoreClick: the record id goes to FMNoteDelayActivity.startMe as a string,
     * and a null detail opens nothing.
     */
    @Override
    public void delayMoreClick() {
        FMApplyDetailResponse.DetailDataBean detailDataBean = response.getDetailData();
        if (detailDataBean != null){
            int recordId = detailDataBean.getRecordId();
            FMNoteDelayActivity.startMe(activity,""+recordId);
        }
    }
}
