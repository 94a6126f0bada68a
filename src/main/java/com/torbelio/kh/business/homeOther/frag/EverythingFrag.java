/*
 * Shows a pull-to-refresh, load-more list of EverythingResponse items and opens a screen for the
 * item that is tapped. The presenter gets the same mAdapterList that the adapter draws, so it
 * changes the rows and then calls notifyDataSetChanged here. initView builds the view model and
 * the list, and lazyLoad then hands that view model to the presenter and asks for data with
 * status. Refresh and load-more gestures go to the presenter, which ends both through
 * finishLoadmore.
 */
package com.torbelio.kh.business.homeOther.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity;
import com.torbelio.kh.business.homeOther.activity.EverythingDetailsActivity;
import com.torbelio.kh.business.homeOther.data.remote.EverythingResponse;
import com.torbelio.kh.business.homeOther.viewModel.EverythingViewModel;
import com.torbelio.kh.old.basemvp.BaseMVPFragment;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.itemlayout.RvPepsiThroughItem;
import com.torbelio.kh.old.mvpview.PepsiThroughFragmentView;
import com.torbelio.kh.old.presenter.EverythingFragmentPresenter;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class EverythingFrag extends BaseMVPFragment<EverythingResponse, PepsiThroughFragmentView, EverythingFragmentPresenter> implements ItemListener<EverythingResponse>, PepsiThroughFragmentView {
    @BindView(R.id.mRecyclerView)RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Draws mAdapterList, the same list instance that initPresenter gives the presenter, so rows
     * change only through the presenter and then show after notifyDataSetChanged.
     */
    BaseRvAdapter<EverythingResponse> adapter;
    private EverythingViewModel everythingViewModel;
    /**
     * Read on each lazyLoad, so the value set when the fragment loads is the one the presenter
     * receives.
     */
    public int status;

    /**
     * Shown or hidden only through setVisibility, which the presenter calls through the view
     * interface.
     */
    @BindView(R.id.typeIv)RelativeLayout typeIv;

    @Override
    protected void initView(Bundle bundle) {
        inflateLayout(R.layout.fragment_presithroughfragment);

        // Scoped to this fragment, so lazyLoad below passes this same instance to the presenter on
        // every load.
        everythingViewModel = new ViewModelProvider(this).get(EverythingViewModel.class);
        // A failed page goes to the presenter's onFailure. Observed here, once per fragment, as
        // lazyLoad runs again each time the fragment is shown.
        everythingViewModel.getMsgListener().observe(this, errorResponse -> presenter.onFailure(errorResponse.getMessage()));

        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // The fragment listens for both gestures and passes each one to the presenter with the
        // layout that fired it.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        RvPepsiThroughItem rvPepsiThroughItem = new RvPepsiThroughItem(activity);
        // The single item style added below renders every row.
        adapter = new BaseRvAdapter<>(mAdapterList,activity);
        adapter.addItemStyles(rvPepsiThroughItem);
        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView,adapter);
    }

    /**
     * Ends refresh and load-more together with no delay, so the presenter can call one method
     * whichever gesture started the load.
     */
    @Override
    public void finishLoadmore() {
        mSmartRefreshLayout.finishLoadMore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    public void hideLoading() {
        loadingView.dismiss();
    }

    @Override
    protected void lazyLoad() {
        // Set before the request so the presenter already holds the view model when the request
        // starts.
        presenter.setEverythingViewModel(everythingViewModel);
        presenter.reQuestHttpData(status);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.onRefresh(refreshLayout);
    }

    @Override
    public void setVisibility(int visibility) {
        typeIv.setVisibility(visibility);
    }

    @Override
    public void showLoading() {
        loadingView.show();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.show(R.mipmap.et_delete,msg);
    }

    /**
     * Sharing mAdapterList means the presenter fills or clears the exact list the adapter reads.
     */
    @Override
    public EverythingFragmentPresenter initPresenter() {
        return new EverythingFragmentPresenter(this,mAdapterList);
    }

    @Override
    public void onItemClick(View view, EverythingResponse data, int position) {
        // A jumpFlag of 1 opens a web page with that item's url. Any other value, 0 included,
        // opens the detail screen with the id as text, so id 42 goes as "42".
        if (data.getJumpFlag() == 1) {
            IntentBuilder.build(activity, BannerDetailsWebActivity.class)
                    .put("title", "详情")
                    .put("url", data.getUrl())
                    .start();
        } else {
            IntentBuilder.build(activity, EverythingDetailsActivity.class)
                    .put("issueId", data.getId() + "")
                    .start();
        }
    }

    @Override
    public boolean onItemLongClick(View view, EverythingResponse data, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
