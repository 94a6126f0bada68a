/*
 * Drives the rental home list. Once location is granted, the app-wide Baidu LocationClient reports
 * fixes to CityLocationListener, and the first accepted fix stores "lat,lng" and loads page one
 * through RentalViewModel.doHomeList. Refreshing or picking a city in RentalCityActivity reloads
 * in the same way. The home LiveData fills list, which the adapter reads directly. The first row
 * sets cityCode, the city label and every menu entry, and its contacts feed the dialog that tipMsg
 * opens.
 */
package com.torbelio.kh.business.housingRentalCenter.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.building.widget.dialog.DialogStyle_13;
import com.torbelio.kh.business.housingRentalCenter.RentalViewModel;
import com.torbelio.kh.business.housingRentalCenter.adapter.MenuItemListener;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleMenuBean;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleRoomBean;
import com.torbelio.kh.business.housingRentalCenter.data.remote.BaiduCityResponse;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomHomeViewHolder_1;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomHomeViewHolder_2;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomHomeViewHolder_3;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomHomeViewHolder_4;
import com.torbelio.kh.databinding.ActivityHousingRantalHomeBinding;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HousingRentalHomeActivity extends BaseRefreshActivity<ActivityHousingRantalHomeBinding, RentalViewModel> implements MenuItemListener {
    /**
     * Taken from viewHolder_1.getMenuList() in initRV; initCity writes cityCode into each entry,
     * so initRV has to run first.
     */
    List<SaleMenuBean> menuList;
    private BaseRvAdapter adapter;
    /**
     * Last requested page; loadingData pre-increments it, and the home observer treats values up
     * to 1 as a fresh first page.
     */
    private int page = 0;
    /**
     * Handed to the adapter in initRV; the observer mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private List<SaleRoomBean> list = new ArrayList();
    private String cityCode;
    private LocationClient locationClient;
    private CityLocationListener cityLocationListener = new CityLocationListener();
    /**
     * Stays empty until the first accepted fix; locationSuccess relies on that emptiness so that
     * only one fix triggers a load.
     */
    private String locationStr = "";
    /**
     * Copied from the first row of page one and null until then; callPhone ignores a null number.
     */
    public String contactPhone;
    public String contactWechat;

    public class CityLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            int errorCode = location.getLocType();
            // Only location types 61 and 161 count as success; any other result is dropped without
            // a retry.
            if (errorCode == 61 || errorCode == 161) {
                locationSuccess(location);
            }
        }
    }

    public static void startMe(Context context){
        Intent intent=new Intent(context,HousingRentalHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.titleBody.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return dataBinding.bodyBody.refreshLayout;
    }

    /**
     * Reuses the location client held by App; onDestroy stops it and removes this listener.
     */
    @Override
    protected void onLocationGranted() {
        super.onLocationGranted();
        locationClient = App.getInstance().locationClient;
        locationClient.registerLocationListener(cityLocationListener);
        locationClient.start();
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
        dataBinding.titleBody.titleName.setText("和美租售");
        dataBinding.titleBody.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        locationAndContactsTask();
        // Opens the city picker with request code 200; onActivityResult needs both the request
        // code and the result code to be 200.
        dataBinding.cityLayout.setOnClickListener(v -> {
            Intent intent = new Intent(HousingRentalHomeActivity.this, RentalCityActivity.class);
            startActivityForResult(intent, 200);
        });
        // Passes type 0 and the current cityCode, which is still null before any city is known.
        dataBinding.searchLayout.setOnClickListener(v -> {
            RentalSearchActivity.startMe(this, cityCode, 0);
        });
        viewModel.getHomeDataLD().observe(this, list -> {
            setRefreshEnd();
            // A first page replaces everything. list.get(0) needs at least one row, and that row's
            // region and contact fields set the city and the dialog contacts.
            if (page <= 1) {
                this.list.clear();
                SaleRoomBean tmp = list.get(0);
                this.contactPhone = tmp.contactPhone;
                this.contactWechat = tmp.contactWechat;
                initCity(tmp.regionId, tmp.regionName);
                this.list.addAll(list);
            } else
                this.list.addAll(this.list.size() - 1, list);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Does nothing unless both values are non-empty, so the previous city stays. Otherwise it sets
     * cityCode, the label and each menu entry's cityCode.
     */
    private void initCity(String regionId, String regionName) {
        if (!TextUtils.isEmpty(regionId) && !TextUtils.isEmpty(regionName)) {
            this.cityCode = regionId;
            dataBinding.cityMenuName.setText("" + regionName);
            for (SaleMenuBean header : menuList)
                header.cityCode = cityCode;
        }
    }

    /**
     * Registers the four home view holders on one adapter over list, uses a one-column vertical
     * grid, and turns load-more off to match the empty loadMoreData.
     */
    private void initRV() {
        adapter = new BaseRvAdapter(this.list);
        SaleRoomHomeViewHolder_1 viewHolder_1 = new SaleRoomHomeViewHolder_1(this, this);
        SaleRoomHomeViewHolder_2 viewHolder_2 = new SaleRoomHomeViewHolder_2(this);
        SaleRoomHomeViewHolder_3 viewHolder_3 = new SaleRoomHomeViewHolder_3(this);
        SaleRoomHomeViewHolder_4 viewHolder_4 = new SaleRoomHomeViewHolder_4(this);
        adapter.addItemStyles(viewHolder_1);
        adapter.addItemStyles(viewHolder_2);
        adapter.addItemStyles(viewHolder_3);
        adapter.addItemStyles(viewHolder_4);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        dataBinding.bodyBody.recyclerview.setLayoutManager(layoutManager);
        dataBinding.bodyBody.recyclerview.setAdapter(adapter);
        setViewEnableLoadMore(false);
        this.menuList = viewHolder_1.getMenuList();
    }

    @Override
    protected void refreshData() {
        this.page = 0;
        loadingData();
    }

    @Override
    protected void loadMoreData() {
    }

    /**
     * Pre-increments page. refreshData, onActivityResult and locationSuccess all set it to 0
     * first, so each of them requests page 1 with the current cityCode and locationStr.
     */
    private void loadingData() {
        viewModel.doHomeList(cityCode, locationStr, ++page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 200 with a BaiduCityResponse extra; the chosen city then
        // replaces the current one and page one reloads.
        if (requestCode == 200 && resultCode == 200) {
            BaiduCityResponse response = (BaiduCityResponse) data.getSerializableExtra("BaiduCityResponse");
            if (response != null) {
                initCity(response.regionCode, response.regionName);
                this.page = 0;
                loadingData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(cityLocationListener);
        }
    }

    /**
     * Once locationStr is set, later fixes are ignored, so the list does not reload on every
     * update. The string uses Java's double format, giving for example "31.2,121.4".
     */
    private void locationSuccess(BDLocation location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        if (TextUtils.isEmpty(this.locationStr)) {
            this.locationStr = latitude + "," + longitude;
            this.page = 0;
            loadingData();
        }
    }

    @Override
    public void tipMsg() {
        new DialogStyle_13(this, new DialogStyle_13.IShortCutPermission() {
            @Override
            public void callTel() {
                callPhone(contactPhone);
            }

            @Override
            public void callWx() {
                copy(contactWechat);
                callWX();
            }
        });
    }

    private void callWX() {
        PackageManager packageManager = getPackageManager();
        Intent wx = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        // null when WeChat is not installed
        if (wx != null) {
            startActivity(wx);
        }
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; an empty or
     * null number does nothing.
     */
    private void callPhone(String p) {
        if (!TextUtils.isEmpty(p)){
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + p));
            startActivity(intent);
        }
    }

    private void copy(String code) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);  //复制Code到剪贴板
        ClipData mClipData = ClipData.newPlainText(null, code);
        cm.setPrimaryClip(mClipData);
        ToastUtil.showSuccess(this, "复制成功，打开微信粘贴加好友");
    }

    @Override
    public RentalViewModel getViewModel() {
        return new ViewModelProvider(this).get(RentalViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_housing_rantal_home;
    }
}
