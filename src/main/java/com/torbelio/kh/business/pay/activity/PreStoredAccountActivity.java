/*
 * Shows the prepaid balance and item list for the current community room. Each onResume asks
 * PayViewModel for that room's prepaid account by room code. The LiveData observer registered in
 * initViews writes the total into tv3 and, when the list is non-empty, sets a new YcYeListAdapter
 * on the list view. onClick handles the back image and tv4; tv4 opens PreStoredTypeActivity.
 */
package com.torbelio.kh.business.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.pay.data.bean.PreStoreItemBean;
import com.torbelio.kh.business.pay.viewModel.PayViewModel;
import com.torbelio.kh.old.adapter.YcYeListAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class PreStoredAccountActivity extends BaseMvpActivity implements View.OnClickListener {

    private TextView totalText;
    private ListView listView;
    private PayViewModel payViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ycye;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        payViewModel = new ViewModelProvider(this).get(PayViewModel.class);
        ImageView ivReturn = findViewById(R.id.iv);
        ivReturn.setOnClickListener(this);

        TextView tv1 = findViewById(R.id.tv1);
        // Community and room names are joined with no separator.
        tv1.setText(community.getCommunityName()+community.getRoomName());


        totalText = findViewById(R.id.tv3);
        listView = findViewById(R.id.lv);




        TextView tv4 = findViewById(R.id.tv4);
        tv4.setOnClickListener(this);

        // Runs on every emission, so each onResume request refreshes the screen.
        payViewModel.getPreStoredResponseMutableLiveData().observe(this,response->{
            // Concatenating with an empty string turns whatever getTotal returns into text.
            totalText.setText(response.getTotal()+"");
            List<PreStoreItemBean> list = response.getList();
            // A null or empty list leaves the list view with whatever adapter it already has.
            if (list != null && list.size() > 0) {
                YcYeListAdapter lAdapte = new YcYeListAdapter(list);
                listView.setAdapter(lAdapte);
            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv:
                // The back image goes through onBackPressed, so both exits share the same path.
                onBackPressed();
                break;
            case R.id.tv4:
                startActivity(new Intent(this, PreStoredTypeActivity.class));
                break;
        }
    }

    /**
     * 预存余额获取
     */
    private void requestPre_storedAccountInfo(){
        // Uses the room code of the community held by the base class; the reply arrives through
        // the observer in initViews.
        payViewModel.doPayPre_storedAccountInfo(community.getRoomCode());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the balance after returning from PreStoredTypeActivity.
        requestPre_storedAccountInfo();
    }
}
