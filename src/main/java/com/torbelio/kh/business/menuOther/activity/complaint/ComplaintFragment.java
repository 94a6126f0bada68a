/*
 * Lists complaints for one status in a pull-to-refresh, load-more list, and opens
 * ComplaintDetailsActivity with the tapped row's id. The owner sets the public status field. The
 * first lazyLoad hands the presenter a fragment-scoped MenuOtherViewModel along with that status,
 * and later lazyLoad calls do nothing. dataList is shared by the adapter and the presenter, and
 * the presenter calls back through the ComplaintView methods to redraw, stop the refresh
 * animations and toggle typeIv.
 */
package com.torbelio.kh.business.menuOther.activity.complaint;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.ComplaintResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.basemvp.BaseMVPFragment;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.fragmentpresenter.ComplaintPresenter;
import com.torbelio.kh.old.itemlayout.RvComplaintFragmentItem;
import com.torbelio.kh.old.mvpview.ComplaintView;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ComplaintFragment extends BaseMVPFragment<ComplaintResponse, ComplaintView, ComplaintPresenter>
        implements ItemListener<ComplaintResponse>, ComplaintView{
    /**
     * Must be set before the first lazyLoad, because only that call passes it to the presenter.
     * finishLoadmore also copies it into the row style.
     */
    public int status;
    private MenuOtherViewModel menuOtherViewModel;
    @BindView(R.id.type_iv)
    ImageView typeIv;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;//列表
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout; //智能刷新
    BaseRvAdapter<ComplaintResponse> adapter;
    RvComplaintFragmentItem fragmentItem;
    protected final List<ComplaintResponse> dataList = new ArrayList<>();//列表
    /**
     * Guards lazyLoad so the presenter's initial load runs once per fragment instance.
     */
    private boolean initFirst=true; // 是否初始化化数据

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_complaint);
        // ViewModelProvider(this) scopes the view model to this fragment, so each fragment
        // instance gets its own.
        menuOtherViewModel=new ViewModelProvider(this).get(MenuOtherViewModel.class);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));//传入刷新头
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));//传入加载脚
        mSmartRefreshLayout.setOnRefreshListener(this);     //刷新监听
        mSmartRefreshLayout.setOnLoadMoreListener(this);    //加载监听
        // This is the same dataList that initPresenter gives to ComplaintPresenter. Keeping a
        // single list is what lets notifyDataSetChanged show what the presenter holds.
        adapter=new BaseRvAdapter<ComplaintResponse>(dataList,activity);
        fragmentItem=new RvComplaintFragmentItem(activity);
        adapter.addItemStyles(fragmentItem);
        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView,adapter);
    }

    @Override
    public ComplaintPresenter initPresenter() {
        return new ComplaintPresenter(dataList,this);
    }

    @Override
    public void onItemClick(View view, ComplaintResponse data, int layoutid) {
        // getId is turned into a String because the detail screen reads "complaintId" with
        // getStringExtra.
        IntentBuilder.build(activity,ComplaintDetailsActivity.class)
                .put("complaintId",String.valueOf(data.getId()))
                .start();
    }

    @Override
    public boolean onItemLongClick(View view, ComplaintResponse data, int layoutid) {
        return false;
    }
    /*MVP层方法*/
    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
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
    public void showMessage(String message) {
        ToastUtil.show(R.mipmap.et_delete,message);
    }
    @Override
    public void finishLoadmore() {
        mSmartRefreshLayout.finishLoadMore(0);
        mSmartRefreshLayout.finishRefresh(0);
        // Each time a load or refresh ends, the row style is re-synced with the current status. A
        // status changed after creation therefore reaches fragmentItem on the next completed load.
        fragmentItem.status=status;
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
    public void setVisibility(int visibility) {
        typeIv.setVisibility(visibility);
    }
    /*填充MVP层方法*/
    @Override
    public void lazyLoad() {
        if (initFirst){
            initFirst=false;
            // The view model is set before lazyLoad(status), so the presenter already has it when
            // the first load starts.
            presenter.setMenuOtherViewModel(menuOtherViewModel);
            presenter.lazyLoad(status);
        }
    }


}
