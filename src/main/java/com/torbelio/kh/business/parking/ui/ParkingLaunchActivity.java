/*
 * Entry screen for community parking. It first asks `ParkingViewModel` for the parking entrance,
 * and the entrance's `oem` value decides the provider. "tongtong" loads user parking info and
 * builds the menu for source 1; any other non-empty value builds the menu for source 2 at once.
 * Source 1 menu taps start the `ThirdInit` SDK with the loaded info, which reports back through
 * the `JSCallInterface` callbacks and on success opens the SDK's `WebActivity`. Source 2 taps open
 * this app's own parking screens.
 */
package com.torbelio.kh.business.parking.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.data.remote.ParkingInfoResponse;
import com.torbelio.kh.old.adapter.ParkingAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ParkingMenuBean;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区泊车
 */
public class ParkingLaunchActivity extends BaseMvpActivity implements ParkingAdapter.OnItemClickListener, JSCallInterface {

    /**
     * These three view fields are assigned and cleared by `ParkingLaunchActivity_ViewBinding`.
     */
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Shared with the adapter and changed in place, so every change must be followed by a notify
     * call.
     */
    private List<ParkingMenuBean> mAdapterList = new ArrayList<>();
    private ParkingAdapter mParkingAdapter;
    private LoadingView loadingView;
    private ParkingViewModel parkingViewModel;

    /**
     * Passed to every `ThirdInit.thirdInit` call.
     */
    private static final String appKey = "PELRARA_APP_KEY_PLACEHOLDER"; //秘钥
    private String pageID="";
    /**
     * Stays null until the parking-info observer fires, so every use on a menu tap is guarded by a
     * null check.
     */
    private ParkingInfoResponse mParkInfoBeanPd;

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parking;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        loadingView=new LoadingView(this);
        parkingViewModel = new ViewModelProvider(this).get(ParkingViewModel.class);
        mTilte.setText("小区泊车");
        mTilte.setTypeface(Typeface.DEFAULT_BOLD);
        mParkingAdapter = new ParkingAdapter(mAdapterList, this,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mParkingAdapter);
        SysConfig.setServerURLByType(this, 1);

        // Any view-model message closes the loading view and shows the text.
        parkingViewModel.getMsgListener().observe(this,msg -> {
            loadingView.dismiss();
            ToastUtil.showToast(this,msg);
        });
        // Storing the info comes before building the menu, so source 1 taps can reach `ThirdInit`.
        parkingViewModel.getParkingInfoResponseMutableLiveData().observe(this,parkingInfo -> {
            mParkInfoBeanPd=parkingInfo;
            loadingView.dismiss();
            initMenu(1);
        });
        parkingViewModel.getEntranceResponseMutableLiveData().observe(this, entranceResponse -> {
            // A null entrance or an empty `oem` builds no menu, and the list stays empty.
            if (entranceResponse!=null && !TextUtils.isEmpty(entranceResponse.oem)){
                switch (entranceResponse.oem){
                    case "tongtong":
                        loadingView.show();
                        parkingViewModel.doParkingTongTongInfo();
                        break;
                    default:
                        initMenu(2);
                        break;
                }

            }
        });
        // Starts the chain: entrance, then possibly parking info, then the menu.
        parkingInfo();
    }

    /**
     * Rebuilds the list from empty each time, so repeated calls never add duplicate entries. For
     * source 1, "我的车辆" (id 100) is put first, giving ids 100, 102, 103, 104. Any other source
     * appends "邀请访客" (id 105), giving 102, 103, 104, 105.
     */
    private void initMenu(int companySource){
        mAdapterList.clear();
        ParkingMenuBean coupleCar = new ParkingMenuBean(companySource,"临停缴费","临时停车可以在这里缴费啦",102,R.mipmap.ic_parking_2);
        ParkingMenuBean monthCar = new ParkingMenuBean(companySource,"月卡续费","绑定车辆可以在线续费啦",103,R.mipmap.ic_parking_3);
        ParkingMenuBean myBill = new ParkingMenuBean(companySource,"我的账单","查看缴费记录",104,R.mipmap.ic_parking_4);

        mAdapterList.add(coupleCar);
        mAdapterList.add(monthCar);
        mAdapterList.add(myBill);

        if (companySource==1){
            //深佳通
            ParkingMenuBean mycar = new ParkingMenuBean(companySource,"我的车辆","临时停车可以在这里缴费啦",100,R.mipmap.ic_parking_1);
            mAdapterList.add(0,mycar);
        }else {
            //立方通 客特
            ParkingMenuBean visitor = new ParkingMenuBean(companySource,"邀请访客","在这里可以邀请访客车辆",105,R.mipmap.ic_parking_5);
            mAdapterList.add(visitor);
        }
        mParkingAdapter.notifyDataSetChanged();
    }


    private void parkingInfo(){
        parkingViewModel.doParkingEntrance();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
    }

    @Override
    public void onItemClick(int position) {
        // Each entry carries its company source, so the tapped entry decides the branch rather
        // than any field on the activity.
        ParkingMenuBean parkingMenuBean = mAdapterList.get(position);
        switch (parkingMenuBean.companySource){
            case 1:
                //深佳通
                dealTongTong(parkingMenuBean);
                break;
            case 2:
                //立方通
                dealLiFang(parkingMenuBean);
                break;
            case 3:
                //客特
                dealKeTe(parkingMenuBean);
                break;
        }
    }


    /**
     * Every branch sets the server URL type to 1, picks a page name for the SDK, and starts the
     * SDK only when parking info has loaded; otherwise the tap does nothing. The SDK's answer
     * arrives in `callJSFunction`.
     */
    private void dealTongTong(ParkingMenuBean parkingMenuBean){
        if (parkingMenuBean ==null)return;
        switch (parkingMenuBean.id){
            case 100:
                //我的车辆
                SysConfig.setServerURLByType(this, 1);
                pageID = "mycar";
                if (mParkInfoBeanPd != null) {
                    ThirdInit.thirdInit(this,mParkInfoBeanPd.telNo, mParkInfoBeanPd.userGroupID, pageID, appKey,this);
                }
                break;
            case 102:
                //临停缴费
                SysConfig.setServerURLByType(this, 1);
                pageID = "fee";
                if (mParkInfoBeanPd!=null){
                    ThirdInit.thirdInit(this,mParkInfoBeanPd.telNo, mParkInfoBeanPd.userGroupID,pageID, appKey, this);
                }
                break;
            case 103:
                //月卡续费
                SysConfig.setServerURLByType(this, 1);
                pageID = "space";
                if (mParkInfoBeanPd!=null){
                    ThirdInit.thirdInit(this,mParkInfoBeanPd.telNo, mParkInfoBeanPd.userGroupID,pageID, appKey, this);
                }
                break;
            case 104:
                //我的账单
                SysConfig.setServerURLByType(this, 1);
                pageID = "mybill";
                if (mParkInfoBeanPd!=null){
                    ThirdInit.thirdInit(this,mParkInfoBeanPd.telNo, mParkInfoBeanPd.userGroupID,pageID, appKey, this);
                }
                break;
        }
    }


    /**
     * Opens this app's own screens. Id 100 has no case here, and it is never added for source 2.
     */
    private void dealLiFang(ParkingMenuBean parkingMenuBean){
        if (parkingMenuBean ==null)return;
        switch (parkingMenuBean.id){
            case 102:
                startActivity(new Intent(this, PendCarActivity.class));
                break;
            case 103:
                startActivity(new Intent(this,BindCarListActivity.class));
                break;
            case 104:
                startActivity(new Intent(this,MyCarBillActivity.class));
                break;
            case 105:
                //邀请访客
                startActivity(new Intent(this,VisitorCarActivity.class));
                break;
        }
    }

    private void dealKeTe(ParkingMenuBean parkingMenuBean){

    }

    /**
     * This callback always counts as a failure and only shows a toast; the screen stays open.
     */
    @Override
    public void callJSFunction(String token, String cookie) {
        Toast.makeText(this, "初始化失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void callJSFunction(int flag) {
        // Flag 1 continues to the web page. Flag -1 shows a toast and closes the screen. Any other
        // value is ignored.
        if (flag == 1) {
            forward();
        } else if (flag == -1) {
            Toast.makeText(this, "初始化失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * `mParkInfoBeanPd` is set here whenever this follows a `ThirdInit` call from `dealTongTong`,
     * because that call is made only when it is non-null.
     */
    private void forward() {
        Intent intent = new Intent();
        intent.setClass(this, WebActivity.class);
        intent.putExtra("parkID", mParkInfoBeanPd.parkId);
        startActivity(intent);
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }
}
