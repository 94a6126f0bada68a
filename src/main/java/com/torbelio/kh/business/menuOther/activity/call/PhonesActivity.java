/*
 * Shows a list of phone contacts from MenuOtherViewModel and opens the dialer for a tapped entry.
 * initViews runs initView, which binds the views, subscribes to the view model's tel list LiveData
 * and then requests the first page. Each list the LiveData emits rebuilds the adapter, switches
 * between the data and empty layouts and installs a fresh item click handler. The page counter is
 * shared by the first load, refresh and load-more.
 */
package com.torbelio.kh.business.menuOther.activity.call;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.ClassCallTelResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.adapter.PhonesListAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class PhonesActivity extends BaseMvpActivity implements View.OnClickListener{
    private ListView lv;
    /**
     * Holds the last requested page; loadingData pre-increments it before each request.
     */
    private int page =0;//第几次加载
    private RelativeLayout empty_layout;
    private LinearLayout linearLayout;
    private MenuOtherViewModel menuOtherViewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phones;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    private void initView() {
        // back button
        findViewById(2131297019).setOnClickListener(this);
        lv = findViewById(R.id.lv);
        empty_layout = findViewById(R.id.empty_view);
        linearLayout = findViewById(R.id.data_layout);
        // Scoped to this activity, so the same view model instance is returned for as long as the
        // activity lives, including across configuration changes.
        menuOtherViewModel = new ViewModelProvider(this).get(MenuOtherViewModel.class);
        // Each emission replaces the adapter with one built from that list alone, instead of
        // adding to the old one; the observer only receives values while this activity is at least
        // started.
        menuOtherViewModel.getTelListMutableLiveData().observe(this,list->{
            PhonesListAdapter adapter = new PhonesListAdapter(list);
            lv.setAdapter(adapter);
            List<ClassCallTelResponse> listData = adapter.getList();
            // A null or empty list hides data_layout and shows empty_view; any other list does the
            // reverse.
            if (listData!=null&&listData.size()>0){
                linearLayout.setVisibility(View.VISIBLE);
                empty_layout.setVisibility(View.GONE);
            }else {
                linearLayout.setVisibility(View.GONE);
                empty_layout.setVisibility(View.VISIBLE);
            }
            // The listener is set again on every emission, so the row position i always indexes
            // the list of the latest emission.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    //获取拨号号码
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only fills the dialer with the number and lets the user place
                    // the call, so no call permission is involved.
                    Uri data = Uri.parse("tel:" + list.get(i).getPhone());
                    intent.setData(data);
                    startActivity(intent);
                }
            });
        });
        loadingData();
    }
    private void loadingData() {
        // Pre-increment: the first call asks for page 1 and an onLoadMore after it for page 2;
        // onRefresh first resets page to 0, so it asks for page 1 again.
        menuOtherViewModel.doClassTelList(++page);
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case 2131297019:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        loadingData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingData();
    }
}
