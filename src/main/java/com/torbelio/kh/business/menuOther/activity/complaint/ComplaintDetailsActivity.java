/*
 * Shows one complaint's details as a refreshable list built from seven row styles. The presenter
 * does the loading and this screen only renders what it reports back through the
 * ComplaintDetailsView methods (notifyDataSetChanged, finishLoadmore, loading, messages,
 * replyCount). The complaint id comes from the "complaintId" intent extra. presenter.loadingDetail
 * reloads it on every onStart, when the dialog asks for a refresh, and on a community change when
 * the screen was opened with openType "JPush". The adapter and the presenter both receive
 * mAdapterList, so the rows drawn are the list the presenter was given.
 */
package com.torbelio.kh.business.menuOther.activity.complaint;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.ComplaintDetailsData;
import com.torbelio.kh.old.customview.ComplaintDialog;
import com.torbelio.kh.old.itemlayout.RVComplaintDetailsItemFour;
import com.torbelio.kh.old.itemlayout.RVComplaintDetailsItemOne;
import com.torbelio.kh.old.itemlayout.RVComplaintDetailsItemSeven;
import com.torbelio.kh.old.itemlayout.RVComplaintDetailsItemSix;
import com.torbelio.kh.old.itemlayout.RVComplaintDetailsItemThree;
import com.torbelio.kh.old.itemlayout.RVComplaintDetailsItemTwo;
import com.torbelio.kh.old.itemlayout.mainuiitem.RVComplaintDetailsItemFive;
import com.torbelio.kh.old.mvpview.ComplaintDetailsView;
import com.torbelio.kh.old.presenter.ComplaintDetailsPresenter;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ComplaintDetailsActivity extends BaseMvpActivity<ComplaintDetailsData, ComplaintDetailsView, ComplaintDetailsPresenter>
        implements OnRefreshListener, OnLoadMoreListener, ComplaintDialog.RefishData, ItemListener<ComplaintDetailsData>, ComplaintDetailsView {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_details;
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;//列表
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout; //智能刷新
    BaseRvAdapter<ComplaintDetailsData> adapter;
    /**
     * Kept as a field, unlike the other six styles, because replyCount writes into it after the
     * adapter has been built.
     */
    RVComplaintDetailsItemTwo itemTwo;//投诉details
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
    }

    /**
     * Called once from initViews. Every style is registered before initRecyclerView attaches the
     * adapter, so the list has all seven styles when it is first laid out.
     */
    private void initdata() {
        mTilte.setText("投诉详情");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));//传入刷新头
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));//传入加载脚
        RVComplaintDetailsItemOne one=new RVComplaintDetailsItemOne(this);
        itemTwo=new RVComplaintDetailsItemTwo(this);
        RVComplaintDetailsItemThree three=new RVComplaintDetailsItemThree(this);
        RVComplaintDetailsItemFour four=new RVComplaintDetailsItemFour(this);
        RVComplaintDetailsItemFive five=new RVComplaintDetailsItemFive(this);
        RVComplaintDetailsItemSix six=new RVComplaintDetailsItemSix(this);
        RVComplaintDetailsItemSeven seven=new RVComplaintDetailsItemSeven(this);
        mSmartRefreshLayout.setOnRefreshListener(this);     //刷新监听
        mSmartRefreshLayout.setOnLoadMoreListener(this);    //加载监听
        // The adapter gets the same mAdapterList that initPresenter passes to the presenter.
        // Handing it a different list here would split what is drawn from what the presenter
        // holds.
        adapter=new BaseRvAdapter<ComplaintDetailsData>(mAdapterList,this);
        adapter.addItemStyles(one);
        adapter.addItemStyles(itemTwo);
        adapter.addItemStyles(three);
        adapter.addItemStyles(four);
        adapter.addItemStyles(five);
        adapter.addItemStyles(six);
        adapter.addItemStyles(seven);
        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView,adapter);
    }

    @Override
    public ComplaintDetailsPresenter initPresenter() {
        return new ComplaintDetailsPresenter(mAdapterList,this);
    }
    @Override
    public void onItemClick(View view, ComplaintDetailsData data, int layoutid) {
        // Forwards the tapped row's data together with the layout id of its style, so the
        // presenter gets both.
        presenter.onItemClick(data,layoutid);
    }

    @Override
    public boolean onItemLongClick(View view, ComplaintDetailsData data, int layoutid) {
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
        // Both finish calls run with zero delay whichever gesture started, so one callback ends a
        // pull-to-refresh and a load-more alike.
        mSmartRefreshLayout.finishLoadMore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }
    @Override
    public void showLoading() {
        loading.show();
    }
    @Override
    public void hideLoading() {
        loading.dismiss();
    }
    /*填充MVP层方法*/
    @OnClick({R.id.ret})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not only the first, so coming back to this screen reloads the
        // detail. The id is read from the intent again each time and is null if the extra is
        // missing.
        presenter.loadingDetail(getIntent().getStringExtra("complaintId"));
    }

    @Override
    public void refishdatapage() {
        // mRemark is cleared before the reload that the dialog's refresh callback triggers.
        presenter.mRemark=false;
        presenter.loadingDetail(getIntent().getStringExtra("complaintId"));
    }

    @Override
    protected void onCommunityChanged(UserStoryBean bean) {
        super.onCommunityChanged(bean);
        // Only an openType extra equal to "JPush" reloads on a community change. A null, empty or
        // any other value skips the reload.
        String openType=getIntent().getStringExtra("openType");
        if (!TextUtils.isEmpty(openType)&&"JPush".equals(openType)){
            presenter.loadingDetail(getIntent().getStringExtra("complaintId"));
        }
    }

    @Override
    public void replyCount(int count) {
        // itemTwo is the same instance that is registered with the adapter, so the count is stored
        // on the style the adapter already holds. This method does not call notifyDataSetChanged
        // itself.
        itemTwo.replyCount=count;
    }
}
