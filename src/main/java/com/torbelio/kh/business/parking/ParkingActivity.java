/*
 * Shows a fixed four-entry parking menu and hands each tapped entry to a third-party parking SDK
 * page. Each onStart asks ParkingViewModel for the user's parking info. The LiveData observer
 * registered in initData stores the reply in parkInfoResponse, and menu taps are ignored until it
 * has arrived. A tap picks a page id and calls ThirdInit.thirdInit with this activity as the
 * callback. callJSFunction then opens WebActivity with the park id on status 1, or shows a toast
 * and closes on -1; a message from the view model's message LiveData also shows a toast and closes
 * the screen.
 */
package com.torbelio.kh.business.parking;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pelrara.mobileparklibs.WebActivity;
import cn.com.pelrara.mobileparklibs.callback.JSCallInterface;
import cn.com.pelrara.mobileparklibs.config.SysConfig;
import cn.com.pelrara.mobileparklibs.init.ThirdInit;

import com.torbelio.kh.R;
import com.torbelio.kh.business.parking.data.remote.ParkingInfoResponse;
import com.torbelio.kh.old.adapter.ParkingAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.MenuData;
import com.torbelio.kh.old.common.Give_Constants;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 泊车入口界面
 */
public class ParkingActivity extends BaseMvpActivity implements ParkingAdapter.OnItemClickListener, JSCallInterface {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private List<MenuData> mAdapterList;

    private ParkingAdapter mParkingAdapter;

    private ParkingViewModel parkingViewModel;

    private String userGroupID="1";
    /**
     * Overwritten on every menu tap just before it is passed to ThirdInit.thirdInit.
     */
    private String pageID="";
    /**
     * Sent as the SDK key on every thirdInit call; the appKey field of the response is not read
     * anywhere here.
     */
    private static final String appKey="YOUR_PELRARA_APP_KEY";


    /**
     * Reads parkInfoResponse.parkId, so it depends on the response having been stored; it is
     * reached from callJSFunction with status 1.
     */
    private void forward() {
        //跳转到存车界面
        Intent intent = new Intent();
        intent.setClass(this, WebActivity.class);
        intent.putExtra("parkID", parkInfoResponse.parkId);
        startActivity(intent);
    }

    /**
     * 停车相关信息获取
     */
    private void parkingInfo(){
        // Returns nothing; the result comes back through the LiveData observers registered in
        // initData.
        parkingViewModel.doParkingTongTongInfo();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void callJSFunction(int statu) {
        // Status values other than 1 and -1 are ignored.
        if (1 == statu) {
            forward();
        }
        if (-1 == statu) {
            Toast.makeText(this, "初始化失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    @Override
    public void callJSFunction(String code, String msg) {
        // Unlike status -1, this error path shows the toast but leaves the screen open.
        Toast.makeText(this, "初始化失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking;
    }

    @Override
    public BasePresenter initPresenter() {
        // There is no presenter; all data flows through ParkingViewModel.
        return null;
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData() {
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        parkingViewModel = new ViewModelProvider(this).get(ParkingViewModel.class);
        mTilte.setText("泊车");
        mAdapterList = new ArrayList<>();
        MenuData information1 = new MenuData("我的车辆", "绑定我的车辆", R.mipmap.wodecheliangbg,
                R.mipmap.wodecheliangpic, Give_Constants.WODECHELIANG);
        MenuData information2 = new MenuData("提前缴费", "临时停车可以提前缴费啦", R.mipmap.tiqianjiaofei,
                R.mipmap.tiqianjiaofeiicon, Give_Constants.TIQIANJIAOFEI);
        MenuData information3 = new MenuData("我的车位", "绑定车牌可以在线缴费啦", R.mipmap.wodechewei,
                R.mipmap.wodecheweiicon, Give_Constants.WODECHEWEI);
        MenuData information4 = new MenuData("我的账单", "查看缴费记录", R.mipmap.wodezhangdanbg,
                R.mipmap.wodezhangadnicon, Give_Constants.WODEZHANGDAN);
        mAdapterList.add(information1);
        mAdapterList.add(information2);
        mAdapterList.add(information3);
        mAdapterList.add(information4);
        // The adapter gets a copy, while onItemClick indexes mAdapterList by position, so both
        // must hold the same entries in the same order; for example, position 2 maps to the 我的车位
        // entry.
        mParkingAdapter = new ParkingAdapter(new ArrayList<>(mAdapterList),this,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mParkingAdapter);

        //停车相关配置初始化
        SysConfig.setServerURLByType(this, 1);
        //监听
        parkingViewModel.getMsgListener().observe(this,msg-> {
            ToastUtil.showToast(ParkingActivity.this,msg);
            finish();
        });
        //停车相关信息存储
        parkingViewModel.getParkingInfoResponseMutableLiveData().observe(this, new Observer<ParkingInfoResponse>() {
            @Override
            public void onChanged(ParkingInfoResponse parkingInfoResponse) {
                // Replaced on each emission, so the latest reply is the one used by taps and
                // forward().
                parkInfoResponse = parkingInfoResponse;
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Stays null until the first response arrives.
     */
    ParkingInfoResponse parkInfoResponse;
    @Override
    public void onItemClick(int position) {
        // Switches on the entry's remark; a value other than 100, 102, 103 or 104 does nothing.
        switch (mAdapterList.get(position).remark) {
            //我的车辆
            case 100:
                SysConfig.setServerURLByType(this, 1);
                pageID="mycar";
                // The check comes after pageID is set, so a tap made before the data arrives
                // changes pageID but is otherwise silently dropped.
                if(parkInfoResponse == null) return;
                ThirdInit.thirdInit(this, parkInfoResponse.telNo, parkInfoResponse.userGroupID, pageID, appKey, this);
                break;
            //提前缴费
            case 102:
                SysConfig.setServerURLByType(this, 1);
                pageID="fee";
                if(parkInfoResponse == null) return;
                ThirdInit.thirdInit(this, parkInfoResponse.telNo, parkInfoResponse.userGroupID, pageID, appKey, this);
                break;
            //我的车位
            case 103:
                SysConfig.setServerURLByType(this, 1);
                pageID="space";
                if(parkInfoResponse == null) return;
                ThirdInit.thirdInit(this, parkInfoResponse.telNo, parkInfoResponse.userGroupID, pageID, appKey, this);
                break;
            //我的账单
            case 104:
                SysConfig.setServerURLByType(this, 1);
                pageID="mybill";
                if(parkInfoResponse == null) return;
                ThirdInit.thirdInit(this, parkInfoResponse.telNo, parkInfoResponse.userGroupID, pageID, appKey, this);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning from WebActivity fetches the info again.
        parkingInfo();
    }
}
