/*
 * Fetches repair orders through RxJava calls and publishes the results into lazily created
 * LiveData. The list and detail calls unwrap responses with handleResult, while the add and
 * discuss calls post the raw BaseResult. Detail responses first pass through syncFixThingFlowData,
 * which reshapes the repair log in place into the flat list that the row holders render. Every
 * subscription is handed to addDisposable. The detail and list callbacks write to their fields
 * directly, so the matching getter must have created the LiveData before a response arrives.
 */
package com.torbelio.kh.business.fixThing.viewModel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.fixThing.data.model.RepairLogListBean;
import com.torbelio.kh.business.fixThing.data.remote.FTDetailRequest;
import com.torbelio.kh.business.fixThing.data.remote.FTDetailResponse;
import com.torbelio.kh.business.fixThing.data.remote.FTDiscussRequest;
import com.torbelio.kh.business.fixThing.data.remote.FTFastAddRequest;
import com.torbelio.kh.business.fixThing.data.remote.FTListRequestModel;
import com.torbelio.kh.business.fixThing.data.remote.FTListResponse;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;

public class FixThingViewModel extends BaseViewModel {

    private static final String TAG = "TAG";

    //提交结果
    private MutableLiveData<BaseResult> baseResultMutableLiveData;
    //维修单详情
    private MutableLiveData<FTDetailResponse> detailResponseMutableLiveData;
    //维修单列表
    private MutableLiveData<List<FTListResponse>> listMutableLiveData;

    //同步流程数据
    private FTDetailResponse syncFixThingFlowData(FTDetailResponse detailResponse) {
        // The log list is modified in place: children are inserted into it and entries are
        // mutated. The same response object is then returned.
        List<RepairLogListBean> bean = detailResponse.repairLogList;
        if (bean != null && bean.size() > 0) {
            //临时储存数据
            LinkedHashMap<Integer, List<RepairLogListBean>> linkedHashMap = new LinkedHashMap<>();
            for (int i = 0; i < bean.size(); i++) {
                RepairLogListBean rs = bean.get(i);
                //同步状态，退单细节剥皮
                if (rs.repairStatus == 4) {
                    List<RepairLogListBean> newBean = rs.childList;
                    if (newBean != null && newBean.size() > 0) {
                        for (RepairLogListBean item : newBean) {
                            item.returnFocus = true;
                        }
                        // Only status-4 entries with a non-empty childList are expanded; the
                        // parent entry itself stays in the list.
                        linkedHashMap.put(i, newBean);
                    }
                }

                //同步状态，待评价剥皮
                if (rs.repairStatus == 5) {
                    List<RepairLogListBean> newBean = rs.childList;
                    if (newBean != null && newBean.size() > 0) {
                        // Only the first child is used. Its fields overwrite the parent's, so the
                        // status-5 row shows that child's rating, time and user.
                        RepairLogListBean data = newBean.get(0);
                        rs.status = data.status;
                        rs.content = data.content;
                        rs.createTime = data.createTime;
                        rs.userName = data.userName;
                        rs.phone = data.phone;
                        rs.repairSocre = data.repairSocre;
                        rs.type = data.type;
                    }
                }
            }

            //数据补充
            if (linkedHashMap.size() > 0) {
                // offset counts how many children were already inserted, so each original index is
                // shifted past them. addAll puts children before their parent. For example, with
                // [A,B,C,D], where B has 2 children and D has 1, b1 and b2 go in at 1, giving
                // [A,b1,b2,B,C,D]. Then d1 goes in at 3+2=5, giving [A,b1,b2,B,C,d1,D].
                int offset = 0;
                for (int key : linkedHashMap.keySet()) {
                    List<RepairLogListBean> children = linkedHashMap.get(key);
                    bean.addAll(key + offset, children);
                    offset += children.size();
                }
            }

            // This pass also covers the spliced-in children, so each child gets a viewType from
            // its own repairStatus. Statuses outside 1–6 keep whatever viewType they already had.
            for (RepairLogListBean item : bean) {
                item.rootStatus = detailResponse.status;
                switch (item.repairStatus) {
                    case 1:
                    case 6:
                        item.viewType = RepairLogListBean.viewType_1;
                        break;
                    case 2:
                        item.viewType = RepairLogListBean.viewType_2;
                        break;
                    case 3:
                        item.viewType = RepairLogListBean.viewType_2;
                        break;
                    case 4:
                        item.viewType = RepairLogListBean.viewType_2;
                        break;
                    case 5:
                        // Status 5 picks the submission row (viewType_3) only when the response's
                        // buttonStatus is 6, otherwise the read-only result row (viewType_4).
                        item.buttonStatus = detailResponse.buttonStatus;
                        if (item.buttonStatus != 6) {
                            item.viewType = RepairLogListBean.viewType_4;
                        } else {
                            item.viewType = RepairLogListBean.viewType_3;
                        }
                        break;
                }
            }

            // focus goes to index 0 after splicing, so it can land on a spliced child rather than
            // an original entry. The row holders use focus for the highlighted header styling.
            bean.get(0).focus = true;

            Log.e(TAG, "syncFixThingFlowData: focus:" + bean.get(0).focus);
        }

        return detailResponse;
    }


    /**
     * 讨论提交
     */
    public void doDiscussTalk(FTDiscussRequest request) {
        // No handleResult step here, so the whole BaseResult reaches onSuccess.
        Disposable disposable = apiManager.getApi_3_service().fixThingFastDiscuss(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse ex) {

                    }

                    @Override
                    public void onSuccess(BaseResult m) {
                        // Goes through the getter, so the LiveData is created if no observer has
                        // asked for it yet.
                        getBaseResultMutableLiveData().setValue(m);
                    }
                });
        addDisposable(disposable);
    }


    /**
     * 新增维修单提交
     */
    public void doFixThingAdd(FTFastAddRequest request) {
        Disposable disposable = apiManager.getApi_3_service().fixThingFastAdd(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        if (msgLiveData != null) {
                            msgLiveData.setValue(ex);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult m) {
                        if (baseResultMutableLiveData != null) {
                            baseResultMutableLiveData.setValue(m);
                        }
                    }
                });

        addDisposable(disposable);
    }


    /**
     * 获取维修单详情
     */
    public void doFixThingDetail(int repairId) {
        // The detail request carries only the repair id.
        FTDetailRequest request = new FTDetailRequest();
        request.setId(repairId);
        Disposable disposable = apiManager.getApi_3_service().fixThingFastDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<FTDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(FTDetailResponse m) {
                        // The log is reshaped before posting, so observers only ever see the
                        // flattened list with viewTypes assigned.
                        FTDetailResponse detailResponse = syncFixThingFlowData(m);
                        detailResponseMutableLiveData.setValue(detailResponse);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 获取维修单列表
     */
    public void doFixThingList(int pageSize, FTListRequestModel model) {
        Base3Request<FTListRequestModel> request = new Base3Request<>();
        request.setModel(model);
        // The pageSize argument is sent as the request's page number.
        request.setPageNum(pageSize);
        Disposable disposable = apiManager.getApi_3_service().fixThingFastList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<FTListResponse>>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(List<FTListResponse> m) {
                        listMutableLiveData.setValue(m);
                    }
                });
        addDisposable(disposable);
    }


    /**
     * Creates the LiveData on first call and returns the same instance afterwards. Observers and
     * the submit callbacks share it.
     */
    public MutableLiveData<BaseResult> getBaseResultMutableLiveData() {
        if (baseResultMutableLiveData == null) {
            baseResultMutableLiveData = new MutableLiveData<>();
        }
        return baseResultMutableLiveData;
    }

    public MutableLiveData<FTDetailResponse> getDetailResponseMutableLiveData() {
        if (detailResponseMutableLiveData == null) {
            detailResponseMutableLiveData = new MutableLiveData<>();
        }
        return detailResponseMutableLiveData;
    }

    public MutableLiveData<List<FTListResponse>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }
}
