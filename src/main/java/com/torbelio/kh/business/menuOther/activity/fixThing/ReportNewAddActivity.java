/*
 * Shows a form for submitting a new report. A RecyclerView renders rows from mAdapterList using
 * three item styles: two form rows and a picture row. ReportNewAddPresenter fills and handles
 * these rows, and it shares the list with the adapter. Item clicks and activity results are
 * forwarded to the presenter, the latter together with pictureItem. Tapping mfix asks the
 * presenter to check the form. When the presenter calls finishActiVity, the activity posts event
 * 103 so the report list refreshes, then closes.
 */
package com.torbelio.kh.business.menuOther.activity.fixThing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.itemlayout.PictureCommenItem;
import com.torbelio.kh.old.itemlayout.ReportNewAddItemOne;
import com.torbelio.kh.old.itemlayout.ReportNewAddItemTwo;
import com.torbelio.kh.old.mvpview.ReportNewAddView;
import com.torbelio.kh.old.presenter.ReportNewAddPresenter;
import com.torbelio.kh.old.util.TakePhotoPictureTwo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * 报事新增
 */

public class ReportNewAddActivity extends BaseMvpActivity<MainUIBean, ReportNewAddView, ReportNewAddPresenter> implements ItemListener<MainUIBean>, TakePhotoPictureTwo.HttpUploadDataCallBack, ReportNewAddView {

    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    BaseRvAdapter adapter;
    /**
     * Held as a field because both the submit click and onActivityResult hand this same instance
     * to the presenter.
     */
    PictureCommenItem pictureItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_new_add;
    }

    @OnClick({R.id.ret})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ret) {
            finish();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("报事报修");
        mfix.setText("提交");
        mfix.setVisibility(View.VISIBLE);
        ReportNewAddItemOne itemone = new ReportNewAddItemOne(this);
        ReportNewAddItemTwo itemTwo = new ReportNewAddItemTwo(this);
        pictureItem = new PictureCommenItem(this, 1);
        adapter = new BaseRvAdapter(mAdapterList, this);
        adapter.addItemStyles(itemone);
        adapter.addItemStyles(itemTwo);
        adapter.addItemStyles(pictureItem);
        adapter.setmOnItemClickListener(this);
        initRecyclerView(mRecyclerView, adapter);
        // The presenter gets the user model both here and in its constructor.
        UserModel userModel = userStory.getUserModel();
        presenter.initData(userModel);

        // throttleFirst passes the first tap and ignores taps for the next five seconds. For
        // example, taps at 0 s, 2 s and 6 s run the check at 0 s and at 6 s, so a quick double tap
        // does not submit twice.
        add3CompositeDisposable(RxView.clicks(mfix)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(unit -> presenter.check(
                        pictureItem
                )));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemClick(View v, MainUIBean data, int position) {
        presenter.onItemClick(position, data);
    }

    @Override
    public boolean onItemLongClick(View v, MainUIBean data, int position) {
        return false;
    }

    @Override
    public void uploadfail() {

    }

    @Override
    public void uploadCallBack(List<String> data) {

    }

    @Override
    public void finishActiVity() {
        // Posted before finish so that ReportNewActivity, which checks for 103, reloads its
        // current tab as this screen closes.
        EventBus.getDefault().post(new MessageEvent(103));
        finish();
    }

    @Override
    public void onFailure(String e) {

    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public ReportNewAddPresenter initPresenter() {
        // The presenter shares mAdapterList with the adapter, so rows it changes appear after
        // notifyDataSetChanged.
        return new ReportNewAddPresenter(this, mAdapterList, userStory.getCommunityModel(), userStory.getUserModel());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pictureItem is passed along so returned image results can update that row.
        presenter.onActivityResult(requestCode, resultCode, data, pictureItem);
    }
}
