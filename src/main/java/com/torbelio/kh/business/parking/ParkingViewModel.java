/*
 * Drives the parking screens: each do… method builds a request, sends it through
 * getApi_3_service(), and turns the outcome into a LiveData value. The chain is the same
 * everywhere: RxUtils.handleResult or handleListResult (left out by the four calls that expect a
 * bare BaseResult), then RxUtils.rxSchedulerHelper, then a BaseSubscriber registered through
 * addDisposable from BaseViewModel. Failures go to the inherited msgLiveData, and successes go to
 * one LiveData per result type, which the matching getter creates lazily. Several handlers skip
 * the null check on their LiveData, so callers fetch it through the getter before starting the
 * request.
 */
package com.torbelio.kh.business.parking;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.parking.data.bean.FreeModel;
import com.torbelio.kh.business.parking.data.remote.AliPayResponse;
import com.torbelio.kh.business.parking.data.remote.CarInfoRequest;
import com.torbelio.kh.business.parking.data.remote.CarResponse;
import com.torbelio.kh.business.parking.data.remote.EntranceResponse;
import com.torbelio.kh.business.parking.data.remote.FreeOrderDetailRequest;
import com.torbelio.kh.business.parking.data.remote.ParkBillResponse;
import com.torbelio.kh.business.parking.data.remote.ParkWaitPayBillResponse;
import com.torbelio.kh.business.parking.data.remote.ParkingBillDetailResponse;
import com.torbelio.kh.business.parking.data.remote.ParkingInfoResponse;
import com.torbelio.kh.business.parking.data.remote.ParkingRequest;
import com.torbelio.kh.business.parking.data.remote.ParkingRuleResponse;
import com.torbelio.kh.business.parking.data.remote.PayBeforeHandRequest;
import com.torbelio.kh.business.parking.data.remote.PayStatusRequest;
import com.torbelio.kh.business.parking.data.remote.VisitorAddRequest;
import com.torbelio.kh.business.parking.data.remote.VisitorDeleteRequest;
import com.torbelio.kh.business.parking.data.remote.VisitorListResponse;
import com.torbelio.kh.business.pay.data.remote.WeChatPayResponse;

import java.util.List;

/**
 * Every LiveData field below starts as null and is created only by its getter. submitSuccess is
 * shared by car bind, unbind, visitor add and visitor delete. billDetailResponseMutableLiveData is
 * shared by the bill detail and pay-status requests.
 */
public class ParkingViewModel extends BaseViewModel {

    //支付宝
    private MutableLiveData<AliPayResponse> aliPayVerifyLD;
    //微信
    private MutableLiveData<WeChatPayResponse> weChatPayResponseMutableLiveData;
    //车牌绑定
    private MutableLiveData<List<CarResponse>> carResponsesLD;
    //车辆缴费规则
    private MutableLiveData<ParkingRuleResponse> parkingRuleResponseMutableLiveData;
    //停车缴费订单详情
    private MutableLiveData<ParkingBillDetailResponse> billDetailResponseMutableLiveData;
    //停车缴费订单列表
    private MutableLiveData<List<ParkBillResponse>> parkBillLd;
    //临停待缴费车辆订单
    private MutableLiveData<ParkWaitPayBillResponse> waitPayBillResponseMutableLiveData;
    //提交成功
    private MutableLiveData<BaseResult> submitSuccess;
    //访客车辆列表
    private MutableLiveData<List<VisitorListResponse>> visitorListResponsesLD;
    //小区停车配置信息
    private MutableLiveData<ParkingInfoResponse> parkingInfoResponseMutableLiveData;
    //停车入口
    private MutableLiveData<EntranceResponse> entranceResponseMutableLiveData;

    /**
     * Sends the caller-built request to parkingPayAliBeforehand as is, so the caller fills in
     * every field, and publishes the AliPayResponse.
     */
    public void doAliPayReady(PayBeforeHandRequest request){
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingPayAliBeforehand(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<AliPayResponse>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        // LiveData.setValue must run on the main thread, so the chain has to
                        // deliver this callback there.
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(AliPayResponse aliPayResponse) {
                        // Drops a null response, and also any response that arrives before
                        // getAliPayVerifyLD created the LiveData.
                        if (aliPayResponse == null || aliPayVerifyLD == null){
                            return;
                        }
                        aliPayVerifyLD.setValue(aliPayResponse);
                    }
                }));
    }

    /**
     * Binds carCode without handleResult, so the subscriber receives the whole BaseResult. Because
     * submitSuccess is shared with unbind and the visitor calls, observers must track which
     * operation they started.
     */
    public void doBindCarAdd(String carCode) {
        CarInfoRequest request = new CarInfoRequest();
        request.setCarCode(carCode);
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingBindCar(request)
        .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>(){
                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (submitSuccess == null || baseResult == null){
                            return;
                        }
                        submitSuccess.setValue(baseResult);
                    }
                }));
    }

    /**
     * Lists the bound cars with a Base2Request that has nothing set here, using handleListResult
     * where the single-object calls use handleResult.
     */
    public void doBindCarList(){
        Base2Request request = new Base2Request();
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingBindCarList(request)
                .compose(RxUtils.handleListResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<CarResponse>>() {
                    @Override
                    public void onSuccess(List<CarResponse> carResponses) {
                        // No null checks here: getCarResponsesLD must have run first, and a null
                        // list is passed to setValue unchanged.
                        carResponsesLD.setValue(carResponses);
                    }

                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }
                }));
    }

    /**
     * Unbinds carCode with the same CarInfoRequest shape as doBindCarAdd; success lands in the
     * same submitSuccess, so only the caller knows which one finished.
     */
    public void doBindCarRemove(String carCode) {
        CarInfoRequest request = new CarInfoRequest();
        request.setCarCode(carCode);
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingUnbindCar(request)
        .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>(){
                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (submitSuccess == null || baseResult == null){
                            return;
                        }
                        submitSuccess.setValue(baseResult);
                    }
                }));
    }

    /**
     * Loads one page of bills. type is wrapped in a FreeModel and sent as the request model next
     * to the page number, so doParkingBill(1, 2) sends pageNum 2 with model FreeModel(1). Each
     * page replaces the previous LiveData value rather than adding to it.
     */
    public void doParkingBill(int type,int pageNum){
        Base3Request<FreeModel> request = new Base3Request();
        request.setPageNum(pageNum);
        FreeModel model = new FreeModel(type);
        request.setModel(model);
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingFreeBillCarList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<ParkBillResponse>>() {
            @Override
            public void onError(ErrorResponse ex) {
                msgLiveData.setValue(ex);
            }

            @Override
            public void onSuccess(List<ParkBillResponse> parkBillResponses) {
                // Drops a null list, and any result that arrives before getParkBillLd was called.
                if (parkBillLd == null || parkBillResponses == null){
                    return;
                }
                parkBillLd.setValue(parkBillResponses);
            }
        }));
    }

    /**
     * Fetches one bill by order number, assigned straight to the public orderNo field. The result
     * shares billDetailResponseMutableLiveData with doPayStatusVerifyXLink.
     */
    public void doParkingBillDetail(String orderNo){
        FreeOrderDetailRequest request = new FreeOrderDetailRequest();
        request.orderNo = orderNo;

        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingFreeCarDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ParkingBillDetailResponse>(){

                    @Override
                    public void onSuccess(ParkingBillDetailResponse parkingBillDetailResponse) {
                        if (billDetailResponseMutableLiveData == null || parkingBillDetailResponse == null){
                            return;
                        }
                        billDetailResponseMutableLiveData.setValue(parkingBillDetailResponse);
                    }

                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }
                }));
    }

    /**
     * Requests the parking entrance with an empty Base2Request and publishes the EntranceResponse.
     */
    public void doParkingEntrance(){
        Base2Request request = new Base2Request();
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingEntrance(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<EntranceResponse>(){

                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(EntranceResponse entranceResponse) {
                        // This handler checks nothing: getEntranceResponseMutableLiveData must
                        // have been called first, and a null response is published as null.
                        entranceResponseMutableLiveData.setValue(entranceResponse);
                    }
                }));
    }

    /**
     * Requests the community parking configuration through tongtong_parkingInfo2 with a
     * ParkingRequest that has no fields set here.
     */
    public void doParkingTongTongInfo() {
        ParkingRequest request = new ParkingRequest();
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .tongtong_parkingInfo2(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ParkingInfoResponse>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(ParkingInfoResponse parkingInfoResponse) {
                        // No null checks here either, so getParkingInfoResponseMutableLiveData
                        // must be called before this request returns.
                        parkingInfoResponseMutableLiveData.setValue(parkingInfoResponse);
                    }
                }));
    }

    /**
     * Adds a visitor car from a caller-built request. Like the bind calls, it skips handleResult
     * and reports through the shared submitSuccess.
     */
    public void doParkingVisitorAdd(VisitorAddRequest request) {
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingVisitorCarAdd(request)
        .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (submitSuccess == null || baseResult == null){
                            return;
                        }
                        submitSuccess.setValue(baseResult);
                    }
                }));
    }

    /**
     * Removes a visitor car and reports the same way as doParkingVisitorAdd.
     */
    public void doParkingVisitorDelete(VisitorDeleteRequest request) {
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingVisitorCarRemove(request)
        .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (submitSuccess == null || baseResult == null){
                            return;
                        }
                        submitSuccess.setValue(baseResult);
                    }
                }));
    }

    /**
     * Loads one page of visitor cars. The Base3Request carries only pageNo and no model, in
     * contrast to doParkingBill.
     */
    public void doParkingVisitorList(int pageNo){
        Base3Request<Object> request = new Base3Request<>();
        request.setPageNum(pageNo);
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingVisitorCarList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<VisitorListResponse>>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(List<VisitorListResponse> visitorListResponses) {
                        // Sets the list without checks, so getVisitorListResponsesLD must have run
                        // before the response arrives. Each page replaces the previous value.
                        visitorListResponsesLD.setValue(visitorListResponses);
                    }
                }));
    }

    /**
     * Fetches the fee rule for carCode via parkingSpaceRule and publishes it. A null result is
     * dropped, as is a result that arrives before the getter ran.
     */
    public void doPayRule(String carCode){
        CarInfoRequest request = new CarInfoRequest();
        request.setCarCode(carCode);
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingSpaceRule(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ParkingRuleResponse>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(ParkingRuleResponse parkingRuleResponse) {
                        if (parkingRuleResponseMutableLiveData == null || parkingRuleResponse == null){
                            return;
                        }
                        parkingRuleResponseMutableLiveData.setValue(parkingRuleResponse);
                    }
                }));
    }

    /**
     * Checks a payment's status through parkingPayStatusCheck_Xlink. The answer is a
     * ParkingBillDetailResponse, published in the same LiveData as doParkingBillDetail, so one
     * observer receives both.
     */
    public void doPayStatusVerifyXLink(PayStatusRequest request) {
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingPayStatusCheck_Xlink(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ParkingBillDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        // This is the only error handler here that guards against a null error or
                        // a missing msgLiveData before setting it.
                        if (ex ==null || msgLiveData == null){
                            return;
                        }
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(ParkingBillDetailResponse parkingBillDetailResponse) {
                        if (billDetailResponseMutableLiveData == null || parkingBillDetailResponse == null){
                            return;
                        }
                        billDetailResponseMutableLiveData.setValue(parkingBillDetailResponse);
                    }
                }));
    }

    /**
     * Searches parkingFreeCarSearch for carCode and publishes the ParkWaitPayBillResponse.
     */
    public void doSearchCarCode(String carCode) {
        CarInfoRequest request = new CarInfoRequest();
        request.setCarCode(carCode);
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingFreeCarSearch(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ParkWaitPayBillResponse>(){
                    @Override
                    public void onError(ErrorResponse ex) {
                        // Uses postValue rather than setValue: the error is queued for the main
                        // thread instead of being delivered at once. If several posts happen
                        // before it runs, observers see only the last.
                        msgLiveData.postValue(ex);
                    }

                    @Override
                    public void onSuccess(ParkWaitPayBillResponse parkWaitPayBillResponse) {
                       // Drops a null response, and any result that arrives before
                       // getWaitPayBillResponseMutableLiveData was called.
                       if (waitPayBillResponseMutableLiveData == null || parkWaitPayBillResponse == null){
                           return;
                       }
                        waitPayBillResponseMutableLiveData.setValue(parkWaitPayBillResponse);
                    }
                }));
    }

    /**
     * Same flow as doAliPayReady, but against parkingPayWechatBeforehand, publishing a
     * WeChatPayResponse.
     */
    public void doWxPayReady(PayBeforeHandRequest request){
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .parkingPayWechatBeforehand(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<WeChatPayResponse>() {
                    @Override
                    public void onError(ErrorResponse ex) {
                        msgLiveData.setValue(ex);
                    }

                    @Override
                    public void onSuccess(WeChatPayResponse weChatPayResponse) {
                        // Drops a null response and any early result, as in the Alipay path.
                        if (weChatPayResponse == null || weChatPayResponseMutableLiveData == null){
                            return;
                        }
                        weChatPayResponseMutableLiveData.setValue(weChatPayResponse);
                    }
                }));
    }


    /**
     * Each getter creates its LiveData on the first call and returns that same instance afterward.
     * This is the only place the fields are assigned, and it is not synchronized, so call the
     * getters from one thread.
     */
    public MutableLiveData<AliPayResponse> getAliPayVerifyLD() {
        if (aliPayVerifyLD == null) {
            aliPayVerifyLD = new MutableLiveData<>();
        }
        return aliPayVerifyLD;
    }

    /**
     * Must be called before doBindCarList completes, since its success handler uses the field
     * without a null check.
     */
    public MutableLiveData<List<CarResponse>> getCarResponsesLD() {
        if (carResponsesLD == null) {
            carResponsesLD = new MutableLiveData<>();
        }
        return carResponsesLD;
    }

    public MutableLiveData<List<ParkBillResponse>> getParkBillLd() {
        if (parkBillLd == null) {
            parkBillLd = new MutableLiveData<>();
        }
        return parkBillLd;
    }

    public MutableLiveData<ParkingRuleResponse> getParkingRuleResponseMutableLiveData() {
        if (parkingRuleResponseMutableLiveData == null) {
            parkingRuleResponseMutableLiveData = new MutableLiveData<>();
        }
        return parkingRuleResponseMutableLiveData;
    }

    /**
     * Shared by doParkingBillDetail and doPayStatusVerifyXLink.
     */
    public MutableLiveData<ParkingBillDetailResponse> getBillDetailResponseMutableLiveData() {
        if (billDetailResponseMutableLiveData == null) {
            billDetailResponseMutableLiveData = new MutableLiveData<>();
        }
        return billDetailResponseMutableLiveData;
    }

    /**
     * Shared by the results of car bind, unbind, visitor add and visitor delete.
     */
    public MutableLiveData<BaseResult> getSubmitSuccess() {
        if (submitSuccess == null) {
            submitSuccess = new MutableLiveData<>();
        }
        return submitSuccess;
    }

    /**
     * Needed before doParkingVisitorList returns, for the same reason as getCarResponsesLD.
     */
    public MutableLiveData<List<VisitorListResponse>> getVisitorListResponsesLD() {
        if (visitorListResponsesLD == null){
            visitorListResponsesLD = new MutableLiveData<>();
        }
        return visitorListResponsesLD;
    }


    /**
     * Needed before doParkingTongTongInfo returns, because its handler has no null check.
     */
    public MutableLiveData<ParkingInfoResponse> getParkingInfoResponseMutableLiveData() {
        if (parkingInfoResponseMutableLiveData == null){
            parkingInfoResponseMutableLiveData = new MutableLiveData<>();
        }
        return parkingInfoResponseMutableLiveData;
    }

    /**
     * Needed before doParkingEntrance returns, because its handler has no null check.
     */
    public MutableLiveData<EntranceResponse> getEntranceResponseMutableLiveData() {
        if (entranceResponseMutableLiveData == null){
            entranceResponseMutableLiveData= new MutableLiveData<>();
        }
        return entranceResponseMutableLiveData;
    }

    public MutableLiveData<ParkWaitPayBillResponse> getWaitPayBillResponseMutableLiveData() {
        if (waitPayBillResponseMutableLiveData == null){
            waitPayBillResponseMutableLiveData = new MutableLiveData<>();
        }
        return waitPayBillResponseMutableLiveData;
    }

    /**
     * doWxPayReady drops its results until this has been called.
     */
    public MutableLiveData<WeChatPayResponse> getWeChatPayResponseMutableLiveData() {
        if (weChatPayResponseMutableLiveData == null){
            weChatPayResponseMutableLiveData = new MutableLiveData<>();
        }
        return weChatPayResponseMutableLiveData;
    }
}
