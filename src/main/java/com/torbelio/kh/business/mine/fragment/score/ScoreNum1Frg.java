/*
 * Shows a paged log of point entries in a pull-to-refresh list, and writes the total and a day
 * count into the host ScoreNumActivity. The page counter is raised before each request to
 * MineViewModel. The response observer uses that counter to decide whether to clear the list, and
 * the error observer rolls it back. Rows build up in pointLogListAll, which the adapter reads
 * directly, so the list is changed in place and then notifyDataSetChanged is called.
 */
package com.torbelio.kh.business.mine.fragment.score;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.mine.activity.ScoreNumActivity;
import com.torbelio.kh.business.mine.data.remote.PointLogResponse;
import com.torbelio.kh.business.mine.viewModel.MineViewModel;
import com.torbelio.kh.old.adapter.ScoreNumAdapter;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ScoreNum1Frg extends Fragment {
    private ScoreNumActivity activity;
    private ScoreNumAdapter scoreNumAdapter;
    private List<PointLogResponse.PointLogListBean> pointLogListAll = new ArrayList<>();
    /**
     * Last page requested, not last page received: 0 before any request, 1 once the first request
     * has been sent.
     */
    private int page = 0;
    private SmartRefreshLayout srl;
    private LinearLayout emptyLayout;
    private MineViewModel mineViewModel;
    /**
     * Raises page and requests it, so from the initial 0 this asks for page 1, and each load-more
     * after that asks for the next page.
     */
    private void getScoreDetails() {
        page++;
        mineViewModel.doPointLogList(page);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.score1frg, null);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // The observers use srl, emptyLayout and activity, which are only assigned further down;
        // this works because LiveData delivers only once the view lifecycle has started, after
        // onCreateView returns.
        mineViewModel.getPointLogResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            int totalPoints = response.getTotalPoints();
            List<PointLogResponse.PointLogListBean> pointLogList = response.getPointLogList();
            activity.numTv.setText(totalPoints + "");
            activity.allTv.setText("连续签到" + response.getCount() + "天");

            // The first page replaces the list, and the empty view is judged from that page alone,
            // so an empty later page leaves it as it was.
            if (page == 1) {
                pointLogListAll.clear();
                if (pointLogList != null && pointLogList.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);//无数据显示空页面
                }
            }
            if (pointLogList != null) {
                pointLogListAll.addAll(pointLogList);
            }
            scoreNumAdapter.notifyDataSetChanged();
        });
        mineViewModel.getMsgListener().observe(getViewLifecycleOwner(), errorResponse -> {
            // Undoes the raise from getScoreDetails so the next load asks for the same page again:
            // a failed load-more of page 3 leaves page at 2, and a failed refresh leaves 0. The
            // guard keeps page from going below 0.
            if (page > 0) page--;
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            ToastUtil.showError(getContext(), errorResponse.getMessage());
        });
        activity = ((ScoreNumActivity) getActivity());
        ListView lv = view.findViewById(R.id.lv);
        //下拉刷新
        srl = view.findViewById(R.id.srl);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        srl.setRefreshHeader(new ClassicsHeader(activity));
        srl.setRefreshFooter(new ClassicsFooter(activity));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset so getScoreDetails asks for page 1, whose response clears the old rows.
                page = 0;
                getScoreDetails();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getScoreDetails();
            }
        });
        // The adapter wraps the same list the observer fills, so that list must only be cleared
        // and extended, never replaced.
        scoreNumAdapter = new ScoreNumAdapter(pointLogListAll);
        lv.setAdapter(scoreNumAdapter);
        getScoreDetails();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
