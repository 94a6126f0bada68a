/*
 * Shows the communities of the city passed in the "entity" extra and lets the user filter and pick
 * one. The presenter and the adapter share the inherited mAdapterList. The presenter fills that
 * list, and the BindNewHouseView callbacks addData, notifyDataSetChanged and finishLoadmore push
 * the result into the item style, the adapter and the refresh layout. A tap on an item is routed
 * by the intent's "flag" extra. Flag 0 opens SelectNewHomeActivity, and flags 1 and 2 go through
 * setHousePropertyBean.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.CityListBean;
import com.torbelio.kh.old.bean.HouseListBean;
import com.torbelio.kh.old.itemlayout.RvBindNewHouseItem;
import com.torbelio.kh.old.mvpview.BindNewHouseView;
import com.torbelio.kh.old.presenter.BindNewHousePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BindNewHouseActivity extends BaseMvpActivity<HouseListBean.PdBean, BindNewHouseView, BindNewHousePresenter> implements ItemListener<HouseListBean.PdBean>, TextWatcher, BindNewHouseView {

    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.filter_edit)
    EditText filterEdit;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    @BindView(R.id.lv)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    CityListBean.PdBean cityBean;
    RvBindNewHouseItem itemStyle;
    BaseRvAdapter<HouseListBean.PdBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_house;
    }

    @Override
    public BindNewHousePresenter initPresenter() {
        // The presenter gets the same list reference that the adapter wraps in initViews, so
        // whatever the presenter puts into it is what the list shows.
        return new BindNewHousePresenter(mAdapterList);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The caller must pass a CityListBean.PdBean under "entity". Without it cityBean is null
        // and getCityName on the next line throws.
        cityBean = (CityListBean.PdBean) getIntent().getSerializableExtra("entity");
        mTilte.setText("选择社区");
        tv_current_city.setText(cityBean.getCityName());
        presenter.RequestData(cityBean);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down refresh lands in onRefresh, which hands the layout to the presenter so it can
        // reload.
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Load-more is switched off, so only pull-down refresh triggers a new request.
        mSmartRefreshLayout.setEnableLoadMore(false);
        adapter = new BaseRvAdapter<>(mAdapterList, this);
        // The item style is kept in a field because onTextChanged uses its filter and addData
        // gives it the list.
        itemStyle = new RvBindNewHouseItem(this);
        adapter.addItemStyles(itemStyle);
        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView, adapter);
        filterEdit.addTextChangedListener(this);
    }

    @Override
    public void finishLoadmore() {
        // Both calls use a zero delay, so whichever indicator is running stops at once.
        mSmartRefreshLayout.finishLoadMore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change runs the item style's filter on the whole current text, not just the
        // typed delta.
        itemStyle.getFilter().filter(s.toString());
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void onItemClick(View itemView, HouseListBean.PdBean entity, int position) {
        // A missing "flag" extra counts as 0. Any value other than 0, 1 or 2 makes a tap do
        // nothing. For example, flag 2 calls setHousePropertyBean("regist", entity).
        int flag = getIntent().getIntExtra("flag", 0);
        switch (flag) {
            case 0:
                Intent intent = new Intent(this, SelectNewHomeActivity.class);
                // Appending "" turns the community id into a String, so SelectNewHomeActivity must
                // read "CommunityId" as a string extra.
                intent.putExtra("CommunityId", entity.getCommunityId() + "");
                startActivity(intent);
                break;
            case 1:
                setHousePropertyBean("", entity);
                break;
            case 2:
                setHousePropertyBean("regist", entity);
                break;
        }
    }

    public void setHousePropertyBean(String flag, HouseListBean.PdBean entity) {
    }

    @Override
    public boolean onItemLongClick(View itemView, HouseListBean.PdBean entity, int position) {
        return false;
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.onRefresh(refreshlayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @OnClick({R.id.ret, R.id.tv_change_city})
    public void onViewClicked(View view) {
        // The back icon and the change-city link behave the same: both close this screen and
        // return to the one below it.
        switch (view.getId()) {
            case R.id.ret:
            case R.id.tv_change_city:
                finish();
                break;
        }
    }

    @Override
    public void addData() {
        // Hands the shared list to the item style, the same object whose filter onTextChanged
        // drives.
        itemStyle.setItem(mAdapterList);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
