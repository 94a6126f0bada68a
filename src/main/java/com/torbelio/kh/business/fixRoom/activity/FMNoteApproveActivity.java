/*
 * Shows a read-only list of approval process steps handed over by the caller in the "processKey"
 * intent extra. initData sets the title and turns off both pull-to-refresh and load-more. It then
 * re-types the parcelled list as ProcessAdapter.ProcessBean items through Gson and passes them to
 * initRV, which installs a one-column vertical grid and a ProcessAdapter. No request is ever made,
 * so refreshData and loadMoreData stay empty.
 */
package com.torbelio.kh.business.fixRoom.activity;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.business.fixRoom.adapter.ProcessAdapter;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.databinding.ActivityFMNoteApproveBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批申请记录
 */
public class FMNoteApproveActivity extends BaseRefreshActivity<ActivityFMNoteApproveBinding, FMViewModel> {
    @SuppressLint("WrongConstant")
    private void initRV(List<ProcessAdapter.ProcessBean> processBeanList){
        // A span count of 1 in vertical orientation makes the grid lay items out as a plain
        // single-column list.
        GridLayoutManager manager=new GridLayoutManager(this, 1,GridLayoutManager.VERTICAL,false);
        dataBinding.body.recyclerview.setLayoutManager(manager);

        ProcessAdapter processAdapter=new ProcessAdapter(processBeanList,true);
        dataBinding.body.recyclerview.setAdapter(processAdapter);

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
    protected void refreshData() {

    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("装修申请审批记录");
        setViewEnableLoadMore(false);
        setViewEnableRefresh(false);

        // The element type is left as a wildcard because the items are only re-typed below; if the
        // extra is missing this is null and the RecyclerView never gets an adapter.
        ArrayList<?> processBeanList =
                getIntent().getParcelableArrayListExtra("processKey");
        if(processBeanList!=null){
            // Convert the parcelled items into ProcessBean via a JSON round trip
            Gson gson=new Gson();
            String json=gson.toJson(processBeanList);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ProcessBean objects rather than generic maps.
            List<ProcessAdapter.ProcessBean> lists=gson.fromJson(json,new TypeToken<List<ProcessAdapter.ProcessBean>>(){}.getType());
            initRV(lists);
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
        return R.layout.activity_f_m_note_approve;
    }
}
