/*
 * Holds the health-pass screen state as lazily created LiveData and fills it from four network
 * calls. Each request method sends its call through ApiManager's third service and applies RxUtils
 * result handling, then scheduler setup. It registers the subscription with addDisposable and, on
 * success, pushes the payload into one LiveData field. Screens call a getter to obtain and observe
 * a field, then trigger the matching request; the callbacks write the fields directly rather than
 * through the getters. Only doAddInfo reports failures, through the inherited msgLiveData.
 */
package com.torbelio.kh.business.healthQR.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronAddPassRequest;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronBannerRequest;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronBannerResponse;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronDangerAreInfo;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronQRDetailResponse;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronQRInfoResponse;

import java.util.List;

public class HealthViewModel extends BaseViewModel {

    /**
     * Each LiveData field stays null until its getter first runs, so a request's callback can only
     * store into a field whose getter has already been called.
     */
    private MutableLiveData<List<ElectronDangerAreInfo>> dangerAreaList;
    private MutableLiveData<List<ElectronQRInfoResponse>> infoList;
    private MutableLiveData<ElectronQRDetailResponse> electronQRDetail;
    private MutableLiveData<ElectronBannerResponse> electronBanner;
    private MutableLiveData<Integer> QR_ID;
    private MutableLiveData<ErrorResponse> bannerError;

    /**
     * Creates the LiveData on first call and returns that same instance afterwards, so observers
     * registered earlier keep receiving values; it carries the id produced by doAddInfo.
     */
    public MutableLiveData<Integer> getQR_ID() {
        if (QR_ID == null) {
            QR_ID = new MutableLiveData<>();
        }
        return QR_ID;
    }

    public MutableLiveData<ErrorResponse> getBannerError() {
        if (bannerError == null) {
            bannerError = new MutableLiveData<>();
        }
        return bannerError;
    }


    public MutableLiveData<ElectronBannerResponse> getElectronBanner() {
        if (electronBanner == null) {
            electronBanner = new MutableLiveData<>();
        }
        return electronBanner;

    }

    public MutableLiveData<List<ElectronDangerAreInfo>> getDangerAreaList() {
        if (dangerAreaList == null) {
            dangerAreaList = new MutableLiveData<>();
        }
        return dangerAreaList;

    }

    public MutableLiveData<ElectronQRDetailResponse> getElectronQRDetail() {
        if (electronQRDetail == null) {
            electronQRDetail = new MutableLiveData<>();
        }
        return electronQRDetail;
    }

    public MutableLiveData<List<ElectronQRInfoResponse>> getInfoList() {
        if (infoList == null) {
            infoList = new MutableLiveData<>();
        }
        return infoList;
    }


    /**
     * Requests the danger-area list with an empty ElectronBannerRequest; the result goes to
     * dangerAreaList, which getDangerAreaList() must have created before the response arrives.
     */
    public void doDangerAreList() {
        ElectronBannerRequest request = new ElectronBannerRequest();
        addDisposable(ApiManager.getApi_3_service().electronPassDangerAre(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<ElectronDangerAreInfo>>() {
                    @Override
                    public void onSuccess(List<ElectronDangerAreInfo> electronDangerAreInfos) {
                        // setValue must run on the main thread, so this depends on the scheduler
                        // setup composed above delivering the callback there.
                        dangerAreaList.setValue(electronDangerAreInfos);
                    }

                    // Failures are dropped: dangerAreaList keeps its previous value and nothing is
                    // reported.
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                    }
                }));
    }

    /**
     * Submits a new pass; on success the returned Integer id is published to QR_ID, which
     * getQR_ID() must already have created.
     */
    public void doAddInfo(ElectronAddPassRequest request) {
        addDisposable(ApiManager.getApi_3_service().electronAddPass(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        QR_ID.setValue(integer);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // The error goes to the base class's message LiveData, so whatever
                        // observes that channel receives it.
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Fetches the pass list with a new Base2Request, none of whose fields are set here; the list
     * replaces infoList's value, and errors are ignored.
     */
    public void doElectronPassList() {
        Base2Request base2Request = new Base2Request();
        addDisposable(ApiManager.getApi_3_service().electronPassList(base2Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<ElectronQRInfoResponse>>() {
                    @Override
                    public void onSuccess(List<ElectronQRInfoResponse> electronQRInfoResponseList) {
                        infoList.setValue(electronQRInfoResponseList);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

    /**
     * Loads one pass's detail from a caller-built request of the banner request type; the result
     * goes to electronQRDetail, and errors are ignored.
     */
    public void qrDetail(ElectronBannerRequest request) {
        addDisposable(ApiManager.getApi_3_service().electronPassDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ElectronQRDetailResponse>() {
                    @Override
                    public void onSuccess(ElectronQRDetailResponse electronQRDetailResponse) {
                        electronQRDetail.setValue(electronQRDetailResponse);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

}
