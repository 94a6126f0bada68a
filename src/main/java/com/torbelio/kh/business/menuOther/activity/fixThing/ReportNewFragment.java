/*
 * Lists reports for one status, chosen by the public type field that ReportNewActivity sets to 1,
 * 2 or 3. initView inflates the layout and sets up pull-to-refresh and load-more. It then hands a
 * ViewModel, the type and the refresh layout to ReportNewPresenter. The presenter fills the shared
 * mAdapterList and calls back through the ReportNewView methods. Gestures and lazyLoad go to the
 * presenter, and tapping a row opens ReportDetailsActivity for that report.
 */
package com.torbelio.kh.business.menuOther.activity.fixThing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.FixThingResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.basemvp.BaseMVPFragment;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.itemlayout.ReportNewItem;
import com.torbelio.kh.old.mvpview.ReportNewView;
import com.torbelio.kh.old.presenter.ReportNewPresenter;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class ReportNewFragment extends BaseMVPFragment<FixThingResponse, ReportNewView, ReportNewPresenter> implements ItemListener<FixThingResponse>, ReportNewView {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.type_iv)
    ImageView typeIv;

    /**
     * Read only once in initView, so it must be assigned before the view is built; if never set it
     * stays 0.
     */
    public int type;

    BaseRvAdapter<FixThingResponse> adapter;
    private MenuOtherViewModel menuOtherViewModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The bound views used below come from this layout.
        inflateLayout(R.layout.fragment_report_new);
        // Scoped to this fragment, so each of the three tabs gets its own MenuOtherViewModel
        // instance.
        menuOtherViewModel = new ViewModelProvider(this).get(MenuOtherViewModel.class);
        //设置刷新
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // The adapter and presenter share mAdapterList, so rows the presenter loads show after
        // notifyDataSetChanged.
        adapter = new BaseRvAdapter<>(mAdapterList, activity);
        ReportNewItem item = new ReportNewItem(activity);
        adapter.addItemStyles(item);
        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView, adapter);
        // The type passed here decides which report status this tab's presenter loads.
        presenter.setMenuOtherViewModel(menuOtherViewModel,type);
        presenter.setmSmartRefreshLayout(mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onLoadMore(refreshLayout);
    }

    @Override
    public void finishLoadmore() {
        // Ends both load-more and refresh with no delay, so the indicator stops whichever gesture
        // is running.
        mSmartRefreshLayout.finishLoadMore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        loadingView.dismiss();
    }

    @Override
    public void showLoading() {
        loadingView.show();
    }

    @Override
    public ReportNewPresenter initPresenter() {
        return new ReportNewPresenter(mAdapterList, activity);
    }

    @Override
    public void onItemClick(View v, FixThingResponse data, int position) {
        // Only the report id is passed, under the key "reportid".
        IntentBuilder.build(activity, ReportDetailsActivity.class)
                .put("reportid", data.getId())
                .start();

    }

    @Override
    public boolean onItemLongClick(View v, FixThingResponse data, int position) {
        return false;
    }

    @Override
    public void lazyLoad() {
        // Calls the presenter's no-argument refresh, separate from the gesture path that passes a
        // RefreshLayout; ReportNewActivity calls this on event 103.
        presenter.onRefresh();
    }

    @Override
    public void setVisibility(int visibility) {
        // Toggles only typeIv, not the list or the fragment.
        typeIv.setVisibility(visibility);
    }

    @Override
    public void showMessage(String message) {
        // Every message is shown with the R.mipmap.et_delete icon.
        ToastUtil.show(R.mipmap.et_delete,message);
    }

}
