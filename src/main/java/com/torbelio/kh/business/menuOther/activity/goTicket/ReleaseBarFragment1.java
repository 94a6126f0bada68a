package com.torbelio.kh.business.menuOther.activity.goTicket;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.basemvp.BaseMVPFragment;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.itemlayout.ReleaseBarItem;
import com.torbelio.kh.old.mvpview.ReleaseBarView;
import com.torbelio.kh.old.presenter.ReleaseBarPresenter;
import com.torbelio.kh.old.util.IntentBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

//放行条
public class ReleaseBarFragment1 extends BaseMVPFragment<GoTicketResponse, ReleaseBarView, ReleaseBarPresenter>
        implements ReleaseBarView, ItemListener<GoTicketResponse> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.bg_RelativeLayout)
    RelativeLayout bgRelativeLayout;

    BaseRvAdapter adapter;
    /**
     * Created in initView with this fragment as its owner and passed to the presenter in lazyLoad.
     */
    private MenuOtherViewModel menuOtherViewModel;
    /**
     * Ensures that the view model is handed to the presenter only once, however many times
     * lazyLoad runs.
     */
    private boolean initFirst = true;

    @Override
    protected void lazyLoad() {
        if (initFirst) {
            initFirst = false;
            // If lazyLoad ran before initView, this would pass null, because menuOtherViewModel is
            // assigned only in initView.
            presenter.setMenuOtherViewModel(menuOtherViewModel);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_release_bar);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        ReleaseBarItem releaseBarItem = new ReleaseBarItem(activity);
        adapter = new BaseRvAdapter(mAdapterList, activity);
        adapter.setmOnItemClickListener(this);
        adapter.addItemStyles(releaseBarItem);

        initRecyclerView(mRecyclerView, adapter);
        menuOtherViewModel = new ViewModelProvider(this).get(MenuOtherViewModel.class);

    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Only message 1 triggers a reload here; all other messages are left to the superclass.
        if (messageEvent.message == 1) {//刷新数据
            isCanLoadData();
        }
    }

    @Override
    public ReleaseBarPresenter initPresenter() {

        return new ReleaseBarPresenter(mAdapterList, this);
    }


    @Override
    public void showLoading() {
        loadingView.show();
    }

    @Override
    public void hideLoading() {
        loadingView.dismiss();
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
    public void onItemClick(View view, GoTicketResponse data, int position) {
        // Opens the detail screen with the row's id under "postion", the key that the detail
        // activity reads with getIntExtra.
        IntentBuilder.build(activity, ReleaseBarDetailApiActivity.class)
                .put("postion", data.id)
                .start();
    }

    @Override
    public boolean onItemLongClick(View view, GoTicketResponse data, int position) {
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadmore() {
        mSmartRefreshLayout.finishLoadMore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    public void bgIsView(int type) {
        // The type 1 value hides the background layout, and every other value shows it.
        if (type == 1) {
            bgRelativeLayout.setVisibility(View.GONE);
        } else {
            bgRelativeLayout.setVisibility(View.VISIBLE);
        }
    }


}
