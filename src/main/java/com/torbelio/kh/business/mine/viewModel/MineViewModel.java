/*
 * Backs a screen's points, point-giving and check-in data by calling apiServiceProvider's
 * getApi_3_service and publishing each response to its own MutableLiveData. Each public do* method
 * builds a request, composes RxUtils.rxSchedulerHelper, subscribes with a BaseSubscriber and hands
 * the subscription to addDisposable. Failures go to the inherited msgLiveData when it exists. The
 * LiveData fields are created only by their getters, but the do* callbacks write to the fields
 * directly, so the view must call the matching getter before it starts a request. doMineViewData
 * joins two requests with Flowable.zip into one MineViewDataResponse.
 */
package com.torbelio.kh.business.mine.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.mine.data.remote.CheckInLogRequest;
import com.torbelio.kh.business.mine.data.remote.CheckInLogResponse;
import com.torbelio.kh.business.mine.data.remote.CheckInResponse;
import com.torbelio.kh.business.mine.data.remote.MineNumCheckResponse;
import com.torbelio.kh.business.mine.data.remote.MineViewDataResponse;
import com.torbelio.kh.business.mine.data.remote.PointGiveCountResponse;
import com.torbelio.kh.business.mine.data.remote.PointGiveListResponse;
import com.torbelio.kh.business.mine.data.remote.PointGiveRequest;
import com.torbelio.kh.business.mine.data.remote.PointLogResponse;
import com.torbelio.kh.business.mine.data.remote.PointRuleResponse;
import com.torbelio.kh.business.user.model.common.UserInfoBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class MineViewModel extends BaseViewModel {

    /**
     * Holds the result of doSignInLog and stays null until getCheckInLogResponseMutableLiveData
     * runs.
     */
    private MutableLiveData<CheckInLogResponse> checkInLogResponseMutableLiveData;

    /**
     * Receives the combined result of doMineViewData and is created only in its getter.
     */
    private MutableLiveData<MineViewDataResponse> mineViewDataResponseMutableLiveData;

    /**
     * Receives the CheckInResponse from doSignIn.
     */
    private MutableLiveData<CheckInResponse> checkInResponseMutableLiveData;

    /**
     * Receives the response of doPointGiveCount.
     */
    private MutableLiveData<PointGiveCountResponse> pointGiveCountResponseMutableLiveData;

    /**
     * Receives each page from doPointGiveList, and a new page replaces the previous value rather
     * than appending to it.
     */
    private MutableLiveData<PointGiveListResponse> pointGiveListResponseMutableLiveData;

    /**
     * Receives each page from doPointLogList, and each new page replaces the previous one.
     */
    private MutableLiveData<PointLogResponse> pointLogResponseMutableLiveData;

    /**
     * Receives the response of doPointRuleList.
     */
    private MutableLiveData<PointRuleResponse> pointRuleResponseMutableLiveData;

    /**
     * Receives the BaseResult of a successful doPointGive and is created in getGiveScoreSuccessLD.
     */
    private MutableLiveData<BaseResult> giveScoreSuccessLD;

    /**
     * Fetches user info on the io scheduler. If the stream fails with an Exception,
     * onExceptionResumeNext switches to a publisher that emits a blank UserInfoBean, so the zip in
     * doMineViewData still gets a value instead of failing. Throwables that are not Exceptions
     * pass through this operator uncaught.
     */
    private Flowable<UserInfoBean> doFindUseInfo() {
        final Base2Request request = new Base2Request();
        return apiServiceProvider.getApi_3_service().accountUserInfo(request).compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(s -> s.onNext(new UserInfoBean()));
    }

    /**
     * Follows the same pattern as doFindUseInfo: it subscribes on the io scheduler and emits a
     * blank MineNumCheckResponse in place of an Exception.
     */
    private Flowable<MineNumCheckResponse> doMineCheckNum() {
        final Base2Request request = new Base2Request();
        return apiServiceProvider.getApi_3_service().mineNumCheck(request).compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(s -> s.onNext(new MineNumCheckResponse()));
    }

    /**
     * Starts both requests and publishes one MineViewDataResponse. Each source subscribes on
     * Schedulers.io, so the two calls can run in parallel, and zip waits until each has emitted
     * before it combines them.
     */
    public void doMineViewData(){
        addDisposable(Flowable.zip(doMineCheckNum(),doFindUseInfo(), (mineNumCheckResponse, userInfoBean) -> {
            // Because of the fallbacks, either part may be an empty object rather than server
            // data, so observers should not assume both parts are filled.
            final MineViewDataResponse mineViewDataResponse=new MineViewDataResponse();
            mineViewDataResponse.setMineNumCheckResponse(mineNumCheckResponse);
            mineViewDataResponse.setUserInfoBean(userInfoBean);
            return mineViewDataResponse;
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<MineViewDataResponse>() {
                    @Override
                    public void onError(ErrorResponse response) {
                        // Only errors that the fallbacks do not absorb reach this point. An error
                        // is shown only when the base class has set msgLiveData; otherwise it is
                        // dropped silently.
                        if (msgLiveData != null) msgLiveData.setValue(response);
                    }

                    // onNext and onSuccess write the same LiveData, so if BaseSubscriber invokes
                    // both, observers receive the value twice.
                    @Override
                    public void  onNext(MineViewDataResponse t) {
                        mineViewDataResponseMutableLiveData.setValue(t);
                    }

                    @Override
                    public void onSuccess(MineViewDataResponse t) {
                        mineViewDataResponseMutableLiveData.setValue(t);
                    }
                }));

    }

    /**
     * Gives count points to the user given by acceptId and acceptName. The arguments are sent as
     * given, with no range or null check here, so a zero or negative count reaches the server
     * unchanged.
     */
    public void doPointGive(int acceptId,String acceptName,int count){
        final PointGiveRequest request = new PointGiveRequest();
        request.setAcceptId(acceptId);
        request.setAcceptName(acceptName);
        request.setCount(count);

        // Unlike the list and sign-in calls, this call composes no RxUtils.handleResult step, so
        // the subscriber is typed on the whole BaseResult.
        addDisposable(apiServiceProvider.getApi_3_service().pointGive(request).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>(){
                    @Override
                    public void onSuccess(BaseResult t) {
                        // getGiveScoreSuccessLD must have been called first, or this field is
                        // still null.
                        giveScoreSuccessLD.setValue(t);
                    }

                    @Override
                    public void onError(ErrorResponse s) {
                        if (msgLiveData != null) msgLiveData.setValue(s);
                    }
                }));
    }

    /**
     * Fetches the point-giving count and, like doPointGive, composes no handleResult step.
     */
    public void doPointGiveCount(){
        final Base2Request request = new Base2Request();
        addDisposable(apiServiceProvider.getApi_3_service().pointGiveCount(request).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PointGiveCountResponse>(){
                    @Override
                    public void onSuccess(PointGiveCountResponse t) {
                        pointGiveCountResponseMutableLiveData.setValue(t);
                    }

                    @Override
                    public void onError(ErrorResponse s) {
                        if (msgLiveData != null) msgLiveData.setValue(s);
                    }
                }));
    }

    /**
     * Loads one page of the giving list. pageIndex is copied unchanged into pageNum, so the caller
     * decides whether pages start at 0 or 1.
     */
    public void doPointGiveList(int pageIndex){
        final Base3Request request = new Base3Request();
        request.setPageNum(pageIndex);
        addDisposable(apiServiceProvider.getApi_3_service().pointGiveList(request).compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PointGiveListResponse>(){
                    @Override
                    public void onSuccess(PointGiveListResponse t) {
                        pointGiveListResponseMutableLiveData.setValue(t);
                    }

                    @Override
                    public void onError(ErrorResponse s) {
                        if (msgLiveData != null) msgLiveData.setValue(s);
                    }
                }));
    }

    /**
     * Loads one page of the point log. The caller tracks pageNum and must merge pages itself,
     * because each result replaces the LiveData value.
     */
    public void doPointLogList(int pageNum){
        final Base3Request request = new Base3Request();
        request.setPageNum(pageNum);
        addDisposable(apiServiceProvider.getApi_3_service().pointLogs(request).compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PointLogResponse>(){
                    @Override
                    public void onSuccess(PointLogResponse t) {
                        pointLogResponseMutableLiveData.setValue(t);
                    }

                    @Override
                    public void onError(ErrorResponse s) {
                        if (msgLiveData != null) msgLiveData.setValue(s);
                    }
                }));
    }

    /**
     * Fetches the point rules, and the request carries no parameters set here.
     */
    public void doPointRuleList(){
        final Base2Request request = new Base2Request();
        addDisposable(apiServiceProvider.getApi_3_service().pointRule(request).compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PointRuleResponse>(){
                    @Override
                    public void onSuccess(PointRuleResponse t) {
                        pointRuleResponseMutableLiveData.setValue(t);
                    }

                    @Override
                    public void onError(ErrorResponse s) {
                        if (msgLiveData != null) msgLiveData.setValue(s);
                    }
                }));
    }

    /**
     * Submits a check-in and publishes the returned CheckInResponse to
     * checkInResponseMutableLiveData.
     */
    public void doSignIn(){
        final Base2Request request = new Base2Request();
        addDisposable(apiServiceProvider.getApi_3_service().pointSign(request).compose(RxUtils.handleResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<CheckInResponse>(){
                    @Override
                    public void onSuccess(CheckInResponse t) {
                        checkInResponseMutableLiveData.setValue(t);
                    }

                    @Override
                    public void onError(ErrorResponse s) {
                        if (msgLiveData != null) msgLiveData.setValue(s);
                    }
                }));

    }

    /**
     * Requests check-in records between startTime and endTime. Both strings are passed through
     * without parsing, so their format must match what the server expects.
     */
    public void doSignInLog(String startTime, String endTime){
        final CheckInLogRequest request = new CheckInLogRequest();
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        addDisposable(apiServiceProvider.getApi_3_service().pointSignLog(request).compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<CheckInLogResponse>(){
                    @Override
                    public void onSuccess(CheckInLogResponse t) {
                        checkInLogResponseMutableLiveData.setValue(t);
                    }

                    @Override
                    public void onError(ErrorResponse s) {
                        if (msgLiveData != null) msgLiveData.setValue(s);
                    }
                }));
    }

    /**
     * Creates the LiveData on the first call and returns the same instance afterwards. The
     * creation is unsynchronized, so call it from the main thread, which setValue requires anyway.
     */
    public MutableLiveData<CheckInLogResponse> getCheckInLogResponseMutableLiveData() {
        if (checkInLogResponseMutableLiveData == null) {
            checkInLogResponseMutableLiveData = new MutableLiveData<>();
        }
        return checkInLogResponseMutableLiveData;
    }

    /**
     * Uses the same lazy pattern and must run before doSignIn delivers its result.
     */
    public MutableLiveData<CheckInResponse> getCheckInResponseMutableLiveData() {
        if (checkInResponseMutableLiveData == null) {
            checkInResponseMutableLiveData = new MutableLiveData<>();
        }
        return checkInResponseMutableLiveData;
    }

    /**
     * Must run before doPointGiveCount delivers its result.
     */
    public MutableLiveData<PointGiveCountResponse> getPointGiveCountResponseMutableLiveData() {
        if (pointGiveCountResponseMutableLiveData == null) {
            pointGiveCountResponseMutableLiveData = new MutableLiveData<>();
        }
        return pointGiveCountResponseMutableLiveData;
    }

    /**
     * Must run before the first doPointGiveList result arrives.
     */
    public MutableLiveData<PointGiveListResponse> getPointGiveListResponseMutableLiveData() {
        if (pointGiveListResponseMutableLiveData == null) {
            pointGiveListResponseMutableLiveData = new MutableLiveData<>();
        }
        return pointGiveListResponseMutableLiveData;
    }

    /**
     * Must run before the first doPointLogList result arrives.
     */
    public MutableLiveData<PointLogResponse> getPointLogResponseMutableLiveData() {
        if (pointLogResponseMutableLiveData == null) {
            pointLogResponseMutableLiveData = new MutableLiveData<>();
        }
        return pointLogResponseMutableLiveData;
    }

    /**
     * Must run before doPointRuleList delivers its result.
     */
    public MutableLiveData<PointRuleResponse> getPointRuleResponseMutableLiveData() {
        if (pointRuleResponseMutableLiveData == null) {
            pointRuleResponseMutableLiveData = new MutableLiveData<>();
        }
        return pointRuleResponseMutableLiveData;
    }

    /**
     * Must run before doMineViewData delivers its result.
     */
    public MutableLiveData<MineViewDataResponse> getMineViewDataResponseMutableLiveData() {
        if (mineViewDataResponseMutableLiveData == null) {
            mineViewDataResponseMutableLiveData = new MutableLiveData<>();
        }
        return mineViewDataResponseMutableLiveData;
    }

    /**
     * Must run before any doPointGive succeeds.
     */
    public MutableLiveData<BaseResult> getGiveScoreSuccessLD() {
        if (giveScoreSuccessLD == null) {
            giveScoreSuccessLD = new MutableLiveData<>();
        }
        return giveScoreSuccessLD;
    }
}
