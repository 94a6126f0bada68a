/*
 * Fetches payment data and starts payments over the remote payment API, and hands each result to
 * the UI through LiveData holders. Each request method builds a request, runs it through
 * RxUtils.handleResult and RxUtils.rxSchedulerHelper, and registers the subscription with
 * addDisposable. Success goes to the LiveData for that response type, and most failures go to the
 * shared msgLiveData. The getters create each LiveData on first call, so a method that writes
 * straight to its field needs that field's getter to have been called first. doPayListView runs
 * the bill request alongside a balance request and merges both into one PayHomeBean.
 */
package com.torbelio.kh.business.pay.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.pay.data.remote.AlibabaPayResponse;
import com.torbelio.kh.business.pay.data.remote.AllinResultResponse;
import com.torbelio.kh.business.pay.data.remote.PayBillResponse;
import com.torbelio.kh.business.pay.data.remote.PayCheckResponse;
import com.torbelio.kh.business.pay.data.remote.PayFormRequest;
import com.torbelio.kh.business.pay.data.remote.PayHomeBean;
import com.torbelio.kh.business.pay.data.remote.PayInquiryResponse;
import com.torbelio.kh.business.pay.data.remote.PayPreStoreTypeResponse;
import com.torbelio.kh.business.pay.data.remote.PayPreStoredResponse;
import com.torbelio.kh.business.pay.data.remote.PayRequest;
import com.torbelio.kh.business.pay.data.remote.WeChatPayResponse;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PayViewModel extends BaseViewModel {
    /**
     * Each of these fields is null until its getter runs, and all later calls return that same
     * instance, so observers and request callbacks share it.
     */
    private MutableLiveData<PayBillResponse>payBillResponseMutableLiveData;
    private MutableLiveData<PayCheckResponse>payCheckResponseMutableLiveData;
    private MutableLiveData<PayInquiryResponse>payInquiryResponseMutableLiveData;
    private MutableLiveData<PayPreStoredResponse>preStoredResponseMutableLiveData;
    private MutableLiveData<List<PayPreStoreTypeResponse>>preStoreTypeListLD;
    private MutableLiveData<PayHomeBean>homeBeanViewLD;
    private MutableLiveData<AlibabaPayResponse>aliPayMutableLiveData;
    private MutableLiveData<WeChatPayResponse>weChatPayResponseMutableLiveData;
    private MutableLiveData<AllinResultResponse>tradeResultMutableLiveData;

    /**
     * 查询预存缴费类型列表
     * */
    public void doPayPreStoreTypeList(String roomCode){
        // Only the room code is set, so the server picks the pre-store types from the room alone.
        PayFormRequest payFormRequest=new PayFormRequest();
        payFormRequest.setRoomCode(roomCode);
        // handleResult is applied before rxSchedulerHelper, and the subscriber returned by
        // subscribeWith is what addDisposable receives.
        addDisposable(apiManager.getApi_3_service().payPreStoredType(payFormRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<PayPreStoreTypeResponse>>() {
                    @Override
                    public void onSuccess(List<PayPreStoreTypeResponse> payPreStoreTypeResponses) {
                        // There is no null check here, so getPreStoreTypeListLD must have created
                        // this field before the response arrives.
                        preStoreTypeListLD.setValue(payPreStoreTypeResponses);
                    }
                    // Failures go to msgLiveData, and observers of the list get no value on error.
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null) {
                            msgLiveData.setValue(errorResponse);
                        }
                    }
                }));
    }
    /**
     * 查询预缴金缴费账目状况
     * */
    public void doPayPre_storedAccountInfo(String roomCode){
        PayFormRequest payFormRequest=new PayFormRequest();
        payFormRequest.setRoomCode(roomCode);
        addDisposable(apiManager.getApi_3_service().payPre_storedAmount(payFormRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PayPreStoredResponse>() {
                    @Override
                    public void onSuccess(PayPreStoredResponse preStoredResponse) {
                        // If no observer has called getPreStoredResponseMutableLiveData yet, the
                        // result is dropped rather than stored.
                        if(preStoredResponseMutableLiveData!=null) {
                            preStoredResponseMutableLiveData.setValue(preStoredResponse);
                        }
                    }
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null) {
                            msgLiveData.setValue(errorResponse);
                        }
                    }
                }));
    }
    /**
     * Sends the same balance request as doPayPre_storedAccountInfo but returns it unsubscribed,
     * for doPayListView to combine. It only sets subscribeOn, because the zip applies
     * rxSchedulerHelper afterwards.
     */
    private Flowable<PayPreStoredResponse>doPayPre_storedAccountInfo2(String roomCode){
        PayFormRequest payFormRequest=new PayFormRequest();
        payFormRequest.setRoomCode(roomCode);
        return apiManager.getApi_3_service().payPre_storedAmount(payFormRequest)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(tSubscriber -> {
                    tSubscriber.onNext(new PayPreStoredResponse());
                });
    }
    /**
     * 查询缴费账单列表与预存账户，两者合成一个 PayHomeBean
     * */
    public void doPayListView(PayFormRequest payFormRequest, String roomCode){
        // The bill request also subscribes on the io scheduler, so both sources are started there.
        Flowable<PayBillResponse> bill = apiManager.getApi_3_service().payInquiryBill(payFormRequest)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io());
        // zip waits for one item from each source. For example, a good bill with a failed balance
        // gives a PayHomeBean holding the bill and an empty PayPreStoredResponse. A failed bill
        // fails the whole zip and goes to onError, so no PayHomeBean is posted.
        addDisposable(Flowable.zip(bill, doPayPre_storedAccountInfo2(roomCode), (billResponse, preStoredResponse) -> {
                    PayHomeBean payHomeBean = new PayHomeBean();
                    payHomeBean.setPayBillResponse(billResponse);
                    payHomeBean.setPayPreStoredResponse(preStoredResponse);
                    return payHomeBean;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PayHomeBean>() {
                    @Override
                    public void onSuccess(PayHomeBean payHomeBean) {
                        // Going through the getter creates homeBeanViewLD if nobody has observed
                        // it yet.
                        getHomeBeanViewLD().setValue(payHomeBean);
                    }
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }
    /**
     * 查询缴费账单列表
     * */
    public void doPayBillList(PayFormRequest payFormRequest){
        // Sends the same bill request as doPayListView but on its own, with no balance, and posts
        // to the field directly, so getPayBillResponseMutableLiveData must run first.
        addDisposable(apiManager.getApi_3_service().payInquiryBill(payFormRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PayBillResponse>() {
                    @Override
                    public void onSuccess(PayBillResponse payBillResponse) {
                        payBillResponseMutableLiveData.setValue(payBillResponse);
                    }
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }
                }));

    }

    /**
     * Sends the payment check request and posts its PayCheckResponse to
     * payCheckResponseMutableLiveData.
     */
    public void doPayCheckInfo(PayFormRequest payFormRequest){
        addDisposable(apiManager.getApi_3_service().payCheckInfo(payFormRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PayCheckResponse>() {
                    @Override
                    public void onSuccess(PayCheckResponse s) {
                        // Requires getPayCheckResponseMutableLiveData to have run first. Errors
                        // go to msgLiveData.
                        payCheckResponseMutableLiveData.setValue(s);
                    }
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null) {
                            msgLiveData.setValue(errorResponse);
                        }
                    }
                }));

    }
    /**
     * Unlike the other methods, this one reports success and failure on one LiveData, and none of
     * its errors reach msgLiveData.
     */
    public void doPayInquiry(PayFormRequest payFormRequest){
        addDisposable(apiManager.getApi_3_service().payInquiry(payFormRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PayInquiryResponse>() {
                    @Override
                    public void onSuccess(PayInquiryResponse s) {
                        payInquiryResponseMutableLiveData.setValue(s);
                    }
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // On failure, observers get a new PayInquiryResponse that carries only the
                        // error message in customMsg, so they must look at customMsg to tell it
                        // from a real answer.
                        PayInquiryResponse payInquiryResponse=new PayInquiryResponse();
                        payInquiryResponse.customMsg=errorResponse.getMessage();
                        payInquiryResponseMutableLiveData.setValue(payInquiryResponse);
                    }
                }));
    }
    /**
     * 预存中的支付宝支付
     * */
    public void doPreStoreAliPay(PayRequest payRequest){
        // Both this method and doBillAliPay write to aliPayMutableLiveData, so one observer gets
        // both, and the LiveData alone does not show which flow produced a value.
        addDisposable(apiManager.getApi_3_service().payPreStoreAliPay(payRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<AlibabaPayResponse>() {
                    @Override
                    public void onSuccess(AlibabaPayResponse s) {
                        // Requires getAliPayMutableLiveData to have run first. Pre-store Alipay
                        // errors go to msgLiveData.
                        aliPayMutableLiveData.setValue(s);
                    }
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null) {
                            msgLiveData.setValue(errorResponse);
                        }
                    }
                }));
    }

    /**
     * 预存中的微信支付
     * */
    public void doPreStoreWeChatPay(PayRequest payRequest){
        // Shares weChatPayResponseMutableLiveData with doBillWeChatPay, in the same way the Alipay
        // methods share theirs.
        addDisposable(apiManager.getApi_3_service().payPreStoreWeChatPay(payRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<WeChatPayResponse>() {
                    @Override
                    public void onSuccess(WeChatPayResponse s) {
                        // There is no null check, so getWeChatPayResponseMutableLiveData must have
                        // been called before this runs.
                        weChatPayResponseMutableLiveData.setValue(s);
                    }
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null) {
                            msgLiveData.setValue(errorResponse);
                        }
                    }
                }));

    }

    /**
     * 账单中的支付宝支付
     * */
    public void doBillAliPay(PayRequest payRequest){
        // The request is a PayRequest sent to the bill Alipay endpoint. The result goes into the
        // same holder that pre-store Alipay uses.
        addDisposable(apiManager.getApi_3_service().payBillAliPay(payRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<AlibabaPayResponse>() {
                    @Override
                    public void onSuccess(AlibabaPayResponse s) {
                        // Requires getAliPayMutableLiveData to have run first. Errors go to
                        // msgLiveData.
                        aliPayMutableLiveData.setValue(s);
                    }
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null) {
                            msgLiveData.setValue(errorResponse);
                        }
                    }
                }));
    }

    /**
     * 账单中的微信支付
     * */
    public void doBillWeChatPay(PayRequest payRequest){
        // Bill WeChat payment. Failures go to msgLiveData when it is set, and success needs the
        // WeChat LiveData to have been created by its getter.
        addDisposable(apiManager.getApi_3_service().payBillWeChatPay(payRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<WeChatPayResponse>() {
                    @Override
                    public void onSuccess(WeChatPayResponse s) {
                        weChatPayResponseMutableLiveData.setValue(s);
                    }
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null) {
                            msgLiveData.setValue(errorResponse);
                        }
                    }
                }));
    }
    /**
     * Looks up the status of one trade by its trade number and publishes the AllinResultResponse.
     */
    public void queryTradeStatus(String tradeNo){
        addDisposable(apiManager.getApi_3_service().queryTradeStatus(tradeNo)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<AllinResultResponse>() {
                    @Override
                    public void onSuccess(AllinResultResponse tradeStatus) {

                        // Goes through the getter, so this works even when no observer has asked
                        // for the LiveData yet. A failed query goes to msgLiveData.
                        getTradeResultMutableLiveData().setValue(tradeStatus);

                    }
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null) {
                            msgLiveData.setValue(errorResponse);
                        }
                    }
                }));
    }


    /**
     * The create-on-first-call pattern here is repeated by every getter below. doPayListView also
     * calls this getter itself.
     */
    public MutableLiveData<PayHomeBean> getHomeBeanViewLD() {
        if (homeBeanViewLD == null) {
            homeBeanViewLD = new MutableLiveData<>();
        }
        return homeBeanViewLD;
    }
    /**
     * Also receives the error-only responses that doPayInquiry builds in its onError.
     */
    public MutableLiveData<PayInquiryResponse> getPayInquiryResponseMutableLiveData() {
        if (payInquiryResponseMutableLiveData == null) {
            payInquiryResponseMutableLiveData = new MutableLiveData<>();
        }
        return payInquiryResponseMutableLiveData;
    }
    public MutableLiveData<PayCheckResponse> getPayCheckResponseMutableLiveData() {
        if (payCheckResponseMutableLiveData == null) {
            payCheckResponseMutableLiveData = new MutableLiveData<>();
        }
        return payCheckResponseMutableLiveData;
    }
    public MutableLiveData<PayBillResponse> getPayBillResponseMutableLiveData() {
        if (payBillResponseMutableLiveData == null) {
            payBillResponseMutableLiveData = new MutableLiveData<>();
        }
        return payBillResponseMutableLiveData;
    }
    public MutableLiveData<List<PayPreStoreTypeResponse>> getPreStoreTypeListLD() {
        if (preStoreTypeListLD == null) {
            preStoreTypeListLD = new MutableLiveData<>();
        }
        return preStoreTypeListLD;
    }
    public MutableLiveData<PayPreStoredResponse> getPreStoredResponseMutableLiveData() {
        if (preStoredResponseMutableLiveData == null) {
            preStoredResponseMutableLiveData = new MutableLiveData<>();
        }
        return preStoredResponseMutableLiveData;
    }
    /**
     * Returned to observers of both the pre-store and the bill Alipay flows.
     */
    public MutableLiveData<AlibabaPayResponse> getAliPayMutableLiveData() {
        if (aliPayMutableLiveData == null) {
            aliPayMutableLiveData = new MutableLiveData<>();
        }
        return aliPayMutableLiveData;
    }
    /**
     * Returned to observers of both the pre-store and the bill WeChat flows.
     */
    public MutableLiveData<WeChatPayResponse> getWeChatPayResponseMutableLiveData() {
        if (weChatPayResponseMutableLiveData == null) {
            weChatPayResponseMutableLiveData = new MutableLiveData<>();
        }
        return weChatPayResponseMutableLiveData;
    }
    /**
     * queryTradeStatus calls this getter itself, so a trade result is kept even if it arrives
     * before any observer.
     */
    public MutableLiveData<AllinResultResponse> getTradeResultMutableLiveData() {
        if (tradeResultMutableLiveData==null) {
            tradeResultMutableLiveData=new MutableLiveData<>();
        }
        return tradeResultMutableLiveData;
    }
}
