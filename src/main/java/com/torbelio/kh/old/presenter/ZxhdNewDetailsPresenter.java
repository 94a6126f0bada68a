/*
 * Fetches one detail record by id and flattens it into typed rows for a list adapter. initData
 * stores the id, shows loading and calls start, which posts the details request through
 * HttpRequest to uiDisplayer. onSuccess parses the JSON string and rebuilds the shared list only
 * when the result is "01". Rows carry TYPE 1 for the header, 2 for each standalone image and 3 for
 * the purchase block. onRefresh repeats the request with the stored id.
 */
package com.torbelio.kh.old.presenter;

import androidx.annotation.NonNull;

import com.torbelio.kh.old.HttpRequest;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ZxhdDetailsBean;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.mvpview.RejMainView;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.util.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ZxhdNewDetailsPresenter extends BasePresenter<RejMainView, MainUIBean> {


    /**
     * Shared with the adapter; DataAssembly clears and refills it in place.
     */
    private List<MainUIBean> mAdapterList;

    public ZxhdNewDetailsPresenter(List<MainUIBean> mAdapterList) {

        this.mAdapterList = mAdapterList;
    }

    @Override
    public void start() {


        RequestBody body = RequestBody.create(contentType, object.toString());
        Call<ResponseBody> detailsCall = NetManager.getInstance().createApi().zxhdDetails(body);
        new HttpRequest(uiDisplayer, detailsCall).commitRequestData();

    }

    /**
     * Kept so onRefresh can reload the same record.
     */
    public int id;

    //初始化数据
    public void initData(int id) {
        this.id = id;
        if (mView != null) {
            mView.showLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        initRequestData(map);
        start();
    }


    @Override
    public void initRequestData(HashMap<String, Object> param) {

    }

    @Override
    public void onFailure(String msg) {
        if (mView != null) {
            mView.hideLoading();
            mView.finishLoadmore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        initData(id);

    }

    @Override
    public void onSuccess(Object string) {

        if (mView != null) {
            mView.hideLoading();
            mView.finishLoadmore();
        }
        // The success data is cast to String, so the callback must deliver the raw JSON text.
        ZxhdDetailsBean details = GsonUtil.getInstance().toBean((String) string, ZxhdDetailsBean.class);
        // Any other result code leaves the current rows unchanged, although the loading indicator
        // is already hidden.
        if ("01".equals(details.getResult())) {
            DataAssembly(details);
        }
    }


    private void DataAssembly(ZxhdDetailsBean details) {
        mAdapterList.clear();
        ZxhdDetailsBean.PdBean pd = details.getPd();


        List<ZxhdDetailsBean.PdBean.ImgListBean> imgList = pd.getImgList();
        MainUIBean bean = new MainUIBean();
        bean.TYPE = 1;
        //进行筛选
        for (ZxhdDetailsBean.PdBean.ImgListBean imgListBean : imgList) {
            int type = imgListBean.getType();
            switch (type) {
                case 1:
                    // Name and detail reach the header only through a type 1 or 2 image; with
                    // none, the header carries only its specifications.
                    bean.name = pd.getName();
                    bean.detail = pd.getDetail();
                    bean.bannervp2.add(imgListBean);
                    break;
                case 2:
                    bean.bannervp.add(imgListBean);
                    bean.name = pd.getName();
                    bean.detail = pd.getDetail();
                    break;
                case 3:
                    MainUIBean mainUIBean = new MainUIBean();
                    mainUIBean.path = imgListBean.getPath();
                    mainUIBean.id = imgListBean.getId();
                    mainUIBean.type = imgListBean.getType();
                    mainUIBean.TYPE = 2;
                    mainUIBean.settingId = imgListBean.getSettingId();
                    mAdapterList.add(mainUIBean);
                    break;


            }
        }
        bean.specificationList.addAll(pd.getSpecificationList());
        // The header is inserted at index 0 after the loop, so it comes before the type 3 rows
        // added during the loop; the list ends as header, image rows, purchase row.
        mAdapterList.add(0, bean);
        MainUIBean bean2 = new MainUIBean();
        bean2.purchaseInformation = pd.getPurchaseInformation();
        bean2.TYPE = 3;
        mAdapterList.add(bean2);
        if (mView != null) {
            mView.notifyDataSetChanged();
        }

    }


}
