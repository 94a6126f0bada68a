/*
 * Runs four complaint calls through the api_3 service and publishes their outcomes on three
 * LiveData fields plus the inherited msgLiveData. doAdd and doDiscuss skip RxUtils.handleResult,
 * so their observer gets a BaseResult in both outcomes and must check its code. doList and
 * doDetail go through handleResult first, so their onSuccess receives the data type itself. Each
 * subscription is registered with addDisposable.
 */
package com.torbelio.kh.business.complain.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.complain.data.rote.ComplainDetailResponse;
import com.torbelio.kh.business.complain.data.rote.ComplaintAddRequest;
import com.torbelio.kh.business.complain.data.rote.ComplaintDiscussRequest;
import com.torbelio.kh.business.complain.data.rote.ComplaintIdRequest;
import com.torbelio.kh.business.complain.data.rote.RoteResponse;
import com.torbelio.kh.business.menuOther.data.bean.ComplaintModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉（common/complaint/rej/*）：新增、按状态分页列表、评价、详情。
 * 新增和评价的结果都进 baseResultMutableLiveData（原样的 BaseResult），失败时转成一条带 msg 的结果。
 */
public class ComplainViewModel extends BaseViewModel {

    /**
     * Shared by doAdd and doDiscuss, so an observer can't tell which call a value came from unless
     * it tracks which one it made last.
     */
    private final MutableLiveData<BaseResult> baseResultMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<RoteResponse>> roteListLD = new MutableLiveData<>();
    private final MutableLiveData<ComplainDetailResponse> detailLd = new MutableLiveData<>();

    public MutableLiveData<BaseResult> getBaseResultMutableLiveData() {
        return baseResultMutableLiveData;
    }

    public MutableLiveData<List<RoteResponse>> getRoteListLD() {
        return roteListLD;
    }

    public MutableLiveData<ComplainDetailResponse> getDetailLd() {
        return detailLd;
    }

    /**
     * Sends the request as given, and nothing here checks its fields.
     */
    public void doAdd(ComplaintAddRequest request) {
        addDisposable(dataManager.getApi_3_service().complainAdd2(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        baseResultMutableLiveData.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        baseResultMutableLiveData.setValue(failed(errorResponse));
                    }
                }));
    }

    /**
     * page becomes pageNum unchanged, and model supplies the query fields.
     */
    public void doList(ComplaintModel model, int page) {
        Base3Request<ComplaintModel> request = new Base3Request<>();
        request.setPageNum(page);
        request.setModel(model);
        addDisposable(dataManager.getApi_3_service().complainList2(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<RoteResponse>>() {
                    @Override
                    public void onSuccess(List<RoteResponse> list) {
                        // Each page replaces the previous value, so joining pages together is up
                        // to the observer.
                        roteListLD.setValue(list);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // 列表照样结束刷新，显示空页
                        roteListLD.setValue(new ArrayList<>());
                        // Set after the empty list, so the list is cleared before the error
                        // message arrives.
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    public void doDiscuss(ComplaintDiscussRequest request) {
        addDisposable(dataManager.getApi_3_service().complainDiscuss2(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        baseResultMutableLiveData.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        baseResultMutableLiveData.setValue(failed(errorResponse));
                    }
                }));
    }

    /**
     * setId takes a primitive long, so a null id throws NullPointerException here before any
     * request is made.
     */
    public void doDetail(Long id) {
        ComplaintIdRequest request = new ComplaintIdRequest();
        request.setId(id);
        // After handleResult the stream carries ComplainDetailResponse itself, which is the type
        // onSuccess takes.
        addDisposable(dataManager.getApi_3_service().complainDetail2(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ComplainDetailResponse>() {
                    @Override
                    public void onSuccess(ComplainDetailResponse response) {
                        detailLd.setValue(response);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // Unlike doList, nothing is posted to detailLd on error, so the screen
                        // keeps the detail it already showed.
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Copies only the code and the message. Other fields keep what new BaseResult() gives them, so
     * observers must read the code to tell success from failure.
     */
    private static BaseResult failed(ErrorResponse errorResponse) {
        BaseResult result = new BaseResult();
        result.setCode(errorResponse.getCode());
        result.setMsg(errorResponse.getMessage());
        return result;
    }
}
