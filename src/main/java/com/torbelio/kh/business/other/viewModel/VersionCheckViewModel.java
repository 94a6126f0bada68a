/*
 * Requests the latest version record through the API service and publishes it in a LiveData.
 * checkVersion sends a VersionRequest, passes the result through RxUtils.handleResult and
 * rxSchedulerHelper, and hands the subscription to addDisposable. getVersionRes lazily creates the
 * LiveData that the success handler fills.
 */
package com.torbelio.kh.business.other.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.other.model.VersionRequest;
import com.torbelio.kh.business.other.model.VersionResponse;

/**
 * 检查版本更新
 */
public class VersionCheckViewModel extends BaseViewModel {

    private MutableLiveData<VersionResponse> versionRes;

    public void checkVersion() {
        VersionRequest request = new VersionRequest();
        addDisposable(apiServiceProvider
                .getApi_3_service()
                .updateVersion(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<VersionResponse>() {
                    @Override
                    public void onSuccess(VersionResponse versionResponse) {
                        // A null result is dropped, and so is any result that arrives before
                        // getVersionRes was first called.
                        if (versionRes == null || versionResponse == null){
                            return;
                        }
                        versionRes.setValue(versionResponse);
                    }

                    // Failures leave versionRes unchanged and nothing else is reported.
                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                })
        );
    }


    /**
     * Call this before checkVersion so the LiveData already exists when the response lands.
     */
    public MutableLiveData<VersionResponse> getVersionRes(){
        if (versionRes == null){
            versionRes = new MutableLiveData<>();
        }
        return versionRes;
    }
}
