/*
 * Shows the same kind of paged list as Active3Frg but requests it with the type string like.
 * getList raises page and asks BusyActViewModel for that page with the host activity's id. The
 * observer added in initData ends both loading animations and merges results into businessAll,
 * which the adapter reads.
 */
package com.torbelio.kh.business.busyAct.fragment;

import android.os.Bundle;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.activity.ActiveJoinDetailsActivity;
import com.torbelio.kh.business.busyAct.data.remote.ActJoinResponse;
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel;
import com.torbelio.kh.old.Base.BaseFragment;
import com.torbelio.kh.old.adapter.JoinActiveDetailsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class Active4Frg extends BaseFragment {

    private List<ActJoinResponse> businessAll = new ArrayList<>();
    private JoinActiveDetailsAdapter joinActiveDetailsAdapter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.lv)
    ListView lv;

    private BusyActViewModel busyActViewModel;
    /**
     * Last requested page; onRefresh resets it to 0, so the next getList asks for page 1 again.
     */
    private int page = 0;
    private ActiveJoinDetailsActivity activity;

    private void getList() {
        page++;
        busyActViewModel.doInvitedList(activity.id, "like", page);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateContentView(R.layout.join_active_details);
        busyActViewModel = new ViewModelProvider(this).get(BusyActViewModel.class);

        // Must be set before lazyLoad or a refresh calls getList, which reads activity.id.
        activity = (ActiveJoinDetailsActivity) getActivity();

        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        srl.setRefreshHeader(new ClassicsHeader(getContext()));
        joinActiveDetailsAdapter = new JoinActiveDetailsAdapter(businessAll);
        lv.setAdapter(joinActiveDetailsAdapter);

        // Page 1 clears businessAll before adding and later pages append. The page tested is the
        // field's value when the response arrives, and a null response only stops the animations.
        busyActViewModel.getActJoinListLD().observe(this, actJoinResponses -> {
            srl.finishLoadMore();
            srl.finishRefresh();
            if (actJoinResponses != null) {
                if (page == 1) {
                    businessAll.clear();
                }
                businessAll.addAll(actJoinResponses);
                joinActiveDetailsAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void lazyLoad() {
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        getList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList();
    }
}
