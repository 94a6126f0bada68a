/*
 * Shows one device's details, fetched by barcode, and lets the user open a repair screen for it.
 * initdata reads the barcode and type from the launching intent, binds an adapter over mList and
 * asks DeviceInfoController for the data, which answers through uiDisplayer. A successful reply
 * stores the device model, appends it to mList and refreshes the list. Both outcomes dismiss the
 * inherited loading dialog.
 */
package com.torbelio.kh.business.other;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.DevicesInfoAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.DeviceInfo;
import com.torbelio.kh.old.bean.postbean.DeviceInfoPostBean;
import com.torbelio.kh.old.controller.DeviceInfoController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoActivity extends BaseMvpActivity {
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private DevicesInfoAdapter mDevicesInfoAdapter;
    /**
     * Backing list shared with the adapter. It starts empty and gains one entry per successful
     * reply, so the adapter must be notified after each change.
     */
    private final List<DeviceInfo.DeviceModel> mList=new ArrayList<>();
    /**
     * Stays null until the first successful reply, and onViewClicked checks it before starting the
     * repair screen.
     */
    private DeviceInfo.DeviceModel mDeviceModel;

    private UIDisplayer uiDisplayer =new UIDisplayer() {
        @Override
        public void onSuccess(Object object) {
            // The result is cast without a check, so the success path relies on the controller
            // delivering a DeviceInfo.
            DeviceInfo mDeviceInfo= (DeviceInfo) object;
            mDeviceModel=mDeviceInfo.pd;
            mList.add(mDeviceModel);
            mDevicesInfoAdapter.notifyDataSetChanged();
            loading.dismiss();
        }

        @Override
        public void onFailure(String error) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.zan2,error);
        }
    };
    private void initdata() {
        // Shown before the request so that either callback has a dialog to dismiss.
        loading.show();
        String barcode=getIntent().getStringExtra("barcode");
        mTilte.setText("\u8bbe\u5907\u4fe1\u606f");
        mfix.setVisibility(View.VISIBLE);
        // The adapter has to exist before the request starts, because onSuccess calls
        // notifyDataSetChanged on it.
        mDevicesInfoAdapter =new DevicesInfoAdapter(this , mList);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mDevicesInfoAdapter);
        // The community id becomes a string by concatenation. A missing type extra falls back to
        // 3, the same type ScanActivity sends when a scan does not parse.
        DeviceInfoPostBean mDeviceInfoPostBean =new DeviceInfoPostBean(barcode,community.getCommunityId()+"", getIntent().getIntExtra("type",3));
        DeviceInfoController mDeviceInfoController =new DeviceInfoController(uiDisplayer, mDeviceInfoPostBean,this);
        mDeviceInfoController.getDevicesInfo();
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; the screen drives DeviceInfoController directly.
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }


    @OnClick({R.id.mfix,R.id.ret})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mfix:
                // Until a reply sets mDeviceModel, a tap on the fix button starts nothing.
                if (mDeviceModel != null) {
                    IntentBuilder.build(this, DeviceFixActivity.class)
                            .put("devicenumber", mDeviceModel.number)
                            .put("eqName", mDeviceModel.eqName)
                            .put("location", mDeviceModel.location)
                            .put("equipmentId", mDeviceModel.equipmentId)
                            .start();
                }
                break;
            case R.id.ret:
                finish();
                break;
        }
    }
}
