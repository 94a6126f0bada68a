/*
 * Drives a paged order list with pull-to-refresh and load-more. Refresh resets pageSize to 1 and
 * clears mRemark, so the next success replaces the rows; load-more sets mRemark, so the next
 * success appends them. Load-more stops once pageSize passes totalPage. uiDisplayer's onSuccess
 * stops both indicators, stores totalPage, merges the page into businessList, toggles the
 * empty-state image and advances pageSize. Tapping a row opens one of two detail screens, chosen
 * by isOrder.
 */
package com.torbelio.kh.old.ui.frg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.BaseFragment;
import com.torbelio.kh.old.Base.OnRecyclerViewItemClickListener;
import com.torbelio.kh.old.adapter.MyOrderAdapter;
import com.torbelio.kh.old.adapter.RecycleViewDivider;
import com.torbelio.kh.old.bean.MyDdListBean;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.ui.activity.MyddDetailsActivity;
import com.torbelio.kh.old.ui.activity.SaleAfterDetailsActivity;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list screen for orders. Subclasses implement getData to request the page numbered pageSize,
 * handing uiDisplayer to the request, whose success and failure callbacks then fill the list.
 */
public abstract class OderFragment extends BaseFragment implements OnRecyclerViewItemClickListener, MyOrderAdapter.DataUpdateRefreshView {
    /**
     * The three view fields are set by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.imgview_bg)
    ImageView imgviewBg;
    Unbinder unbinder;
    public MyOrderAdapter mOrderAdapter;
    /**
     * Number of the next page to fetch, from 1 up; after pages 1 and 2 have loaded it is 3.
     */
    public int pageSize = 1;
    /**
     * Taken from the last successful response; it stays 0 until then, so a load-more before the
     * first success (1 <= 0 is false) just shows the end toast.
     */
    public int totalPage = 0;
    /**
     * The callbacks that fill the list; subclasses hand it to the controller in getData.
     */
    public UIDisplayer uiDisplayer;
    /**
     * The adapter shows this list; onSuccess rewrites it and then calls notifyDataSetChanged, and
     * onItemClick indexes it by position.
     */
    final List<MyDdListBean.PdBean.BusinessBean> businessList = new ArrayList<>();
    /**
     * true means the next success appends (load-more); false means it replaces the list (refresh).
     */
    private boolean mRemark;

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateContentView(R.layout.my_dd_frg);
        // This dereferences the bound view fields, so they must be bound before it runs.
        initData();
    }

    private void initData() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // The fragment itself handles both gestures, in onRefresh and onLoadMore below.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mOrderAdapter = new MyOrderAdapter(activity, this, businessList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is 10 thick and uses an ARGB colour, here a translucent light grey.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayout.VERTICAL, 10, Color.parseColor("#60e5e5e5")));
        mRecyclerView.setAdapter(mOrderAdapter);
    }

    @Override
    public void RefreshView() {
        mRemark = false;
        pageSize = 1;
        getData();
    }

    /**
     * Empty here, so a refresh or load-more neither loads data nor stops its indicator until a
     * subclass overrides this.
     */
    public void getData() {
    }

    public OderFragment() {
        // Built in the constructor so it exists before any getData call; its callbacks use
        // mSmartRefreshLayout, imgviewBg and loadingView, so they must arrive while the views are
        // bound.
        uiDisplayer = new UIDisplayer() {
            @Override
            public void onFailure(String msg) {
                ToastUtil.show(R.mipmap.et_delete, msg);
                // Both indicators are finished because either gesture may have started the
                // request; 0 means no delay.
                mSmartRefreshLayout.finishRefresh(0);
                mSmartRefreshLayout.finishLoadMore(0);
                loadingView.dismiss();
                // pageSize only advances on success, so the failed page is requested again.
            }

            @Override
            public void onSuccess(Object data) {
                mSmartRefreshLayout.finishRefresh(0);
                mSmartRefreshLayout.finishLoadMore(0);
                loadingView.dismiss();

                // The request must deliver a MyDdListBean.PdBean, or this cast throws
                // ClassCastException.
                MyDdListBean.PdBean pdBean = (MyDdListBean.PdBean) data;
                totalPage = pdBean.getPageInfo().getTotalPage();
                List<MyDdListBean.PdBean.BusinessBean> business = pdBean.getBusiness();
                // On refresh the old rows are cleared before page 1 is added; on load-more the
                // earlier pages stay.
                if (!mRemark) {
                    businessList.clear();
                }
                businessList.addAll(business);
                // The background image appears only when the merged list is empty.
                if (businessList.size() > 0) {
                    imgviewBg.setVisibility(View.GONE);
                } else {
                    imgviewBg.setVisibility(View.VISIBLE);
                }
                mOrderAdapter.notifyDataSetChanged();
                // Example: a refresh that returns page 1 leaves pageSize at 2, so the next
                // load-more asks for page 2.
                pageSize++;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so no uiDisplayer callback should run later.
        unbinder.unbind();
    }


    @SuppressWarnings("ResourceType")
    @Override
    public void onItemClick(int flag, int position, Object... datas) {
        // Only position is used; flag and datas are ignored.
        MyDdListBean.PdBean.BusinessBean businessBean = businessList.get(position);
        // Status 3 rows open nothing.
        if (3 == businessBean.getStatus()) {
            return;
        }
        Intent intent;
        if (businessBean.getIsOrder() == 0) {
            intent = new Intent(activity, SaleAfterDetailsActivity.class);
            // The id is sent as a String here, but in the other branch it is passed as its own
            // type, so the two screens read different extra types.
            intent.putExtra("mOrderid", "" + businessBean.getId());
            intent.putExtra("afterOrderid", businessBean.getAfterOrderId());
            intent.putExtra("statustr", businessBean.getStatusStr());
        } else {
            intent = new Intent(activity, MyddDetailsActivity.class);
            intent.putExtra("id", businessBean.getId());
        }
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: with totalPage 3, after three pages pageSize is 4, so this shows the end toast
        // instead.
        if (pageSize <= totalPage) {
            mRemark = true;
            getData();
        } else {
            mRemark = false;
            // No request runs on this path, so the footer has to be finished here.
            mSmartRefreshLayout.finishLoadMore(0);
            ToastUtil.show(R.mipmap.et_delete, "已加载完毕");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mRemark = false;
        pageSize = 1;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
