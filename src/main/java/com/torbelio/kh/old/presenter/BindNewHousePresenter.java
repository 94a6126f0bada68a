/*
 * Loads the house list for a chosen city and mirrors it into the adapter's list. RequestData
 * records the city, shows loading and starts the request; onSuccess and onFailure both stop the
 * loading and load-more indicators. Pull-to-refresh repeats the request for the last city.
 */
package com.torbelio.kh.old.presenter;

import androidx.annotation.NonNull;

import com.torbelio.kh.old.HttpRequest;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.CityListBean;
import com.torbelio.kh.old.bean.HouseListBean;
import com.torbelio.kh.old.mvpview.BindNewHouseView;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.util.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class BindNewHousePresenter extends BasePresenter<BindNewHouseView, HouseListBean.PdBean> {


    /**
     * Shared with the adapter and refilled in place, so the adapter sees updates after
     * notifyDataSetChanged.
     */
    public List<HouseListBean.PdBean> mAdapterList;
    CityListBean.PdBean selectedCity;

    public BindNewHousePresenter(List<HouseListBean.PdBean> mAdapterList) {
        this.mAdapterList = mAdapterList;
    }

    /**
     * Must run before onRefresh, which reuses selectedCity; a null cityBean throws on
     * getCityRegion.
     */
    public void RequestData(CityListBean.PdBean cityBean) {
        this.selectedCity = cityBean;
        if (mView != null) {
            mView.showLoading();
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("region",cityBean.getCityRegion() );
        initRequestData(paramsMap);
        start();
    }

    @Override
    public void start() {
        RequestBody body = RequestBody.create(contentType, object.toString());
        // A new API proxy is built for each request, since NetManager creates one on every call.
        Call<ResponseBody> houseList = NetManager.getInstance().createApi().getHouseList(body);
        new HttpRequest(uiDisplayer, houseList).commitRequestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestData(selectedCity);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }
    @Override
    public void onSuccess(Object o) {
        if (mView != null) {
            mView.hideLoading();
            mView.finishLoadmore();
        }
        HouseListBean bean = GsonUtil.getInstance().toBean((String) o, HouseListBean.class);
        // When parsing yields null, the previous rows stay untouched.
        if (bean == null) {
            return;
        }
        mAdapterList.clear();
        ArrayList<HouseListBean.PdBean> pd = bean.getPd();
        // A missing or empty pd still clears the list and redraws, so no stale houses remain;
        // addData fires only when rows were added.
        if (pd != null && pd.size() != 0) {
            mAdapterList.addAll(pd);
            if (mView != null) {
                mView.notifyDataSetChanged();
                mView.addData();
            }
        } else if (mView != null) {
            mView.notifyDataSetChanged();
        }
    }
    @Override
    public void onFailure(String result) {
        if (mView != null) {
            mView.hideLoading();
            mView.finishLoadmore();
        }
    }

    @Override
    public void initRequestData(HashMap<String, Object> map) {

    }
}
