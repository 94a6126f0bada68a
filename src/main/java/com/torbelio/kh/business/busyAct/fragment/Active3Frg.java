/*
 * Shows a paged list of ActJoinResponse rows requested with the type string partake. getList
 * raises page and asks BusyActViewModel for that page, using the id of the hosting
 * ActiveJoinDetailsActivity. The LiveData observer set up in initData stops the refresh and
 * load-more animations and merges each result into businessAll, which backs the adapter.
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
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class Active3Frg extends BaseFragment {

    private List<ActJoinResponse> businessAll = new ArrayList<>();
    private JoinActiveDetailsAdapter joinActiveDetailsAdapter;

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private BusyActViewModel busyActViewModel;
    /**
     * Number of the last page requested; 0 means none yet, so the first getList asks for page 1.
     */
    private int page = 0;
    private ActiveJoinDetailsActivity activity;

    public Active3Frg() {
        new UIDisplayer() {
            @Override
            public void onSuccess(Object object) {
            }

            @Override
            public void onFailure(String error) {
                srl.finishLoadMore(0);
                srl.finishRefresh(0);
                activity.loading.dismiss();
                ToastUtil.show(R.mipmap.et_delete, error);
            }
        };
    }

    /**
     * Reads activity.id, so initData must have set activity before this runs.
     */
    private void getList() {
        page++;
        busyActViewModel.doInvitedList(activity.id, "partake", page);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateContentView(R.layout.join_active_details);
        busyActViewModel = new ViewModelProvider(this).get(BusyActViewModel.class);

        srl.setRefreshHeader(new ClassicsHeader(getContext()));
        joinActiveDetailsAdapter = new JoinActiveDetailsAdapter(businessAll);
        lv.setAdapter(joinActiveDetailsAdapter);

        activity = (ActiveJoinDetailsActivity) getActivity();

        srl.setRefreshFooter(new ClassicsFooter(getContext()));

        // The observer checks the current page field, not the page a response belongs to: page 1
        // replaces the rows and any later page appends. For example, lazyLoad loads page 1 and
        // load-more appends page 2. A refresh resets page to 0, so the next response, for page 1,
        // clears the rows first. A null response only stops the animations.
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
