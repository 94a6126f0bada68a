/*
 * Shows the parameter list for the device brand given in the "brandId" extra. initData sends the
 * id through DevicesParameterControll and builds the list. The uiDisplayer callbacks fill the
 * items list that the adapter wraps. The loading dialog opens before the request and closes in
 * both the success and failure callbacks.
 */
package com.torbelio.kh.old.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.DevicesParametersAdapter;
import com.torbelio.kh.old.bean.postbean.DevicesParameterPostBean;
import com.torbelio.kh.old.controller.DevicesParameterControll;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

//设备参数
public class DevicesParametersActivity extends BaseActivity {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The items list is final and shared with the adapter, so results are written into it in place
     * rather than swapped for a new list.
     */
    final List<String> items = new ArrayList<>();
    DevicesParametersAdapter adapter;
    private UIDisplayer uiDisplayer = new UIDisplayer() {
        @Override
        public void onSuccess(Object o) {
            // Clearing before adding makes a repeated result replace the rows instead of appending
            // duplicates.
            items.clear();
            // The success payload is taken to be a collection of strings. The cast checks only
            // that it is a Collection, not its element type.
            items.addAll((Collection<? extends String>) o);
            adapter.notifyDataSetChanged();
            loading.dismiss();
        }

        @Override
        public void onFailure(String message) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.zan2, message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices_parameters);
        // Binding must come before initData, which writes to mTilte and mRecyclerView.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mTilte.setText("设备参数");
        loading.show();
        DevicesParameterPostBean devicesParameterPostBean = new DevicesParameterPostBean(getIntent().getStringExtra("brandId"));
        DevicesParameterControll devicesParameterControll = new DevicesParameterControll(uiDisplayer, devicesParameterPostBean,this);
        devicesParameterControll.getDeviecsParameter();

        // The adapter wraps the items list, so onSuccess only has to call notifyDataSetChanged.
        adapter = new DevicesParametersAdapter(items, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }
}
