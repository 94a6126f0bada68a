/*
 * Shows verify details in a single-column vertical list. onCreate builds the RecyclerView with a
 * NoteVerifyAdapter, and setDate hands an FMVerifyDetailResponse to that adapter.
 */
package com.torbelio.kh.business.fixRoom.viewHandler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseViewHandler;
import com.torbelio.kh.business.fixRoom.adapter.NoteVerifyAdapter;
import com.torbelio.kh.business.fixRoom.data.remote.FMVerifyDetailResponse;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityFMNoteVerifyBinding;

public class NoteVerifyViewHandler extends BaseViewHandler<ActivityFMNoteVerifyBinding, FMViewModel> {
    private NoteVerifyAdapter adapter;

    public NoteVerifyViewHandler(BaseActivity baseActivity, ActivityFMNoteVerifyBinding binding, FMViewModel viewModel, UserStoryBean userStoryBean) {
        super(baseActivity, binding, viewModel, userStoryBean);
    }

    private void initRv() {
        // A GridLayoutManager with a span count of 1 lays out the items one per row, like a plain
        // vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 1, RecyclerView.VERTICAL, false);
        binding.body.recyclerview.setLayoutManager(layoutManager);
        adapter = new NoteVerifyAdapter(activity);
        binding.body.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRv();
    }

    /**
     * The adapter is created in onCreate, so this must be called only after onCreate has run; the
     * response goes straight to the adapter's setResponse.
     */
    public void setDate(FMVerifyDetailResponse response) {
        adapter.setResponse(response);
    }


}
