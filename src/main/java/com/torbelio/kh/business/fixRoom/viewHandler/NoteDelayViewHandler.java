/*
 * Shows delay details in a single-column vertical list. onCreate builds the RecyclerView with a
 * NoteDelayAdapter, and setResponse hands an FMDelayDetailResponse to that adapter.
 */
package com.torbelio.kh.business.fixRoom.viewHandler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseViewHandler;
import com.torbelio.kh.business.fixRoom.adapter.NoteDelayAdapter;
import com.torbelio.kh.business.fixRoom.data.remote.FMDelayDetailResponse;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityFMNoteDelayBinding;

public class NoteDelayViewHandler extends BaseViewHandler<ActivityFMNoteDelayBinding, FMViewModel> {
    private NoteDelayAdapter adapter;

    public NoteDelayViewHandler(BaseActivity baseActivity, ActivityFMNoteDelayBinding binding, FMViewModel viewModel, UserStoryBean userStoryBean) {
        super(baseActivity, binding, viewModel, userStoryBean);
    }

    private void initRv() {
        // A GridLayoutManager with a span count of 1 lays out the items one per row, like a plain
        // vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 1, RecyclerView.VERTICAL, false);
        binding.body.recyclerview.setLayoutManager(layoutManager);
        adapter = new NoteDelayAdapter(activity);
        binding.body.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRv();
    }

    /**
     * The adapter is created in onCreate, so this must be called only after onCreate has run; the
     * response goes straight to the adapter.
     */
    public void setResponse(FMDelayDetailResponse response) {
        adapter.setResponse(response);
    }
}
