/*
 * Shows the point rules in a RecyclerView with pull-to-refresh. One rule request goes to
 * MineViewModel when the view is created and on each refresh. Each PointRuleResponse replaces the
 * previous one as the single entry of mAdapterList. Both the success and error observers dismiss
 * the host activity's loading dialog and end the refresh spinner.
 */
package com.torbelio.kh.business.mine.fragment.score;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.mine.activity.ScoreNumActivity;
import com.torbelio.kh.business.mine.data.remote.PointRuleResponse;
import com.torbelio.kh.business.mine.viewModel.MineViewModel;
import com.torbelio.kh.old.adapter.IntegralRecycleAdapter;
import com.torbelio.kh.old.adapter.RecycleViewDivider;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ScoreNum2Frg extends Fragment {
    private ScoreNumActivity activity;
    /**
     * Created in the constructor rather than with the view, so it outlives view recreation; each
     * new adapter wraps this same list.
     */
    private List<PointRuleResponse> mAdapterList;
    private IntegralRecycleAdapter mIntegralRecycleAdapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private MineViewModel mineViewModel;
    public ScoreNum2Frg() {
        mAdapterList = new ArrayList<>();
    }
    private void getGz() {
       mineViewModel.doPointRuleList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.score2frg, null);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // Clearing before adding keeps exactly one entry, since the whole response is one item,
        // not one row per rule. Like the error observer, this uses activity and
        // mSmartRefreshLayout, which are assigned below; LiveData delivers only after the view
        // lifecycle starts, so both are set by then.
        mineViewModel.getPointRuleResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
            mAdapterList.clear();
            activity.loading.dismiss();
            mSmartRefreshLayout.finishRefresh();
            mAdapterList.add(response);
            mIntegralRecycleAdapter.notifyDataSetChanged();
        });
        // A failure leaves the rules already shown in place and only reports the message.
        mineViewModel.getMsgListener().observe(getViewLifecycleOwner(), errorResponse -> {
            activity.loading.dismiss();
            mSmartRefreshLayout.finishRefresh();
            ToastUtil.showError(getContext(), errorResponse.getMessage());
        });
        activity = (ScoreNumActivity) getActivity();
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        mSmartRefreshLayout = view.findViewById(R.id.mSmartRefreshLayout);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // Refresh has no paging and simply asks for the full rule list again.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getGz();
            }
        });
        mIntegralRecycleAdapter = new IntegralRecycleAdapter(activity, mAdapterList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // White divider between rows, passed the vertical orientation and a size argument of 1.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, 1, Color.parseColor("#ffffff")));
        mRecyclerView.setAdapter(mIntegralRecycleAdapter);
        getGz();
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();

    }
}
