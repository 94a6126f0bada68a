/*
 * Sends the reply, detail, list-by-type, sign and type-list requests and posts each result to its
 * own LiveData. Every LiveData field is created only in its getter, so the matching getter has to
 * be called before a request whose success writes to it. Only doDetail and doListByType send
 * failures to msgLiveData, and doAdd sends only refused replies there. doSign and doTypeList post
 * nothing on error. Each request's subscription goes to addDisposable.
 */
package com.torbelio.kh.business.homeOther.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.homeOther.data.remote.EverythingAddReplyRequest;
import com.torbelio.kh.business.homeOther.data.remote.EverythingDetailModel;
import com.torbelio.kh.business.homeOther.data.remote.EverythingDetailResponse;
import com.torbelio.kh.business.homeOther.data.remote.EverythingResponse;
import com.torbelio.kh.business.homeOther.data.remote.EverythingSignRequest;
import com.torbelio.kh.business.homeOther.data.remote.EverythingTypeModel;
import com.torbelio.kh.business.homeOther.data.remote.EverythingTypeResponse;

import java.util.List;

public class EverythingViewModel extends BaseViewModel {

    /**
     * Holds only the latest page from doListByType, and is null until getListMutableLiveData runs.
     */
    private MutableLiveData<List<EverythingResponse>> listMutableLiveData;

    /**
     * The four arguments go unchanged into one EverythingAddReplyRequest. replyToCommentId is an
     * int and the other three are Strings.
     */
    public void doAdd(String comment, String issueId, int replyToCommentId, String replyToUserId) {
        EverythingAddReplyRequest request = new EverythingAddReplyRequest();
        request.setComment(comment);
        request.setIssueId(issueId);
        request.setReplyToCommentId(replyToCommentId);
        request.setReplyToUserId(replyToUserId);

        // This call has no handleResult step, so success receives the raw BaseResult. A refused
        // reply goes to getMsgListener; a failed request posts nothing to any LiveData.
        addDisposable(dataManager.getApi_3_service().thingAdd(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // Only "01" posts true, and the value stays true, so a newly attached
                        // observer receives true again.
                        if ("01".equals(baseResult.getCode())) {
                            replySuccessLD.setValue(true);
                        } else {
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setMessage(baseResult.getMsg());
                            msgLiveData.setValue(errorResponse);
                        }
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

    /**
     * Written by doDetail on success, and null until getDetailLD runs.
     */
    private MutableLiveData<EverythingDetailResponse> detailLD;

    /**
     * When b is false the model also gets setType() with no argument. When b is true, only the
     * issue id and page number are sent.
     */
    public void doDetail(String issueId, int pageNum, boolean b) {
        Base3Request<EverythingDetailModel> request = new Base3Request<>();
        EverythingDetailModel model = new EverythingDetailModel();
        model.setIssueId(issueId);
        if (!b) {
            model.setType();
        }

        request.setModel(model);
        request.setPageNum(pageNum);

        // With handleResult in the chain, onSuccess gets an EverythingDetailResponse rather than
        // the raw BaseResult that doAdd gets.
        addDisposable(dataManager.getApi_3_service().thingDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<EverythingDetailResponse>() {
                    @Override
                    public void onSuccess(EverythingDetailResponse response) {
                        detailLD.setValue(response);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // As in doListByType, a failure goes to getMsgListener.
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Each call posts one page by setValue and replaces the page held before. Joining pages such
     * as 1 and then 2 is left to whoever observes the list.
     */
    public void doListByType(int type, int pageNum) {
        Base3Request<EverythingTypeModel> request = new Base3Request<>();
        EverythingTypeModel model = new EverythingTypeModel();
        model.setType(type);
        request.setModel(model);
        request.setPageNum(pageNum);

        addDisposable(dataManager.getApi_3_service().thingListType(request)
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<List<EverythingResponse>>() {
            @Override
            public void onSuccess(List<EverythingResponse> everythingResponses) {
                listMutableLiveData.setValue(everythingResponses);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // A failed page goes to getMsgListener, so the screen can end its load and say why.
                msgLiveData.setValue(errorResponse);
            }
        }));
    }

    /**
     * Set to true by doAdd only when the code is "01"; null until getReplySuccessLD runs.
     */
    private MutableLiveData<Boolean> replySuccessLD;

    /**
     * Unlike doAdd, the result code is not checked, so any BaseResult that reaches onSuccess posts
     * true.
     */
    public void doSign(String issueId) {
        EverythingSignRequest request = new EverythingSignRequest();
        request.setIssueId(issueId);
        addDisposable(dataManager.getApi_3_service().thingSign(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        signSuccessLD.setValue(true);
                    }

                    // A failed sign posts nothing, so neither signSuccessLD nor msgLiveData
                    // changes.
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                    }
                }));
    }

    /**
     * Receives only true values from doSign; null until getSignSuccessLD runs.
     */
    private MutableLiveData<Boolean> signSuccessLD;

    /**
     * Sends an empty Base2Request. The list of types goes to everyTypeLD, and a failure posts
     * nothing.
     */
    public void doTypeList() {
        Base2Request request = new Base2Request();
        addDisposable(dataManager.getApi_3_service().thingType(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<EverythingTypeResponse>>() {
                    @Override
                    public void onSuccess(List<EverythingTypeResponse> Response) {
                        everyTypeLD.setValue(Response);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

    /**
     * Holds the last type list from doTypeList; null until getEveryTypeLD runs.
     */
    private MutableLiveData<List<EverythingTypeResponse>> everyTypeLD;

    /**
     * Created on first call and then returned unchanged, so observers and doListByType share one
     * instance.
     */
    public MutableLiveData<List<EverythingResponse>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    /**
     * Same lazy creation; doDetail writes into the instance this returns.
     */
    public MutableLiveData<EverythingDetailResponse> getDetailLD() {
        if (detailLD == null) {
            detailLD = new MutableLiveData<>();
        }
        return detailLD;
    }

    /**
     * Same lazy creation; doAdd writes into the instance this returns.
     */
    public MutableLiveData<Boolean> getReplySuccessLD() {
        if (replySuccessLD == null) {
            replySuccessLD = new MutableLiveData<>();
        }
        return replySuccessLD;
    }

    /**
     * Same lazy creation; doSign writes into the instance this returns.
     */
    public MutableLiveData<Boolean> getSignSuccessLD() {
        if (signSuccessLD == null) {
            signSuccessLD = new MutableLiveData<>();
        }
        return signSuccessLD;
    }

    /**
     * Same lazy creation; doTypeList writes into the instance this returns.
     */
    public MutableLiveData<List<EverythingTypeResponse>> getEveryTypeLD() {
        if (everyTypeLD == null) {
            everyTypeLD = new MutableLiveData<>();
        }
        return everyTypeLD;
    }
}
