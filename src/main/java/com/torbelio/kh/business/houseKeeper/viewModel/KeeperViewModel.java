/*
 * Loads the house-keeper home data and sends discuss requests through the api_3 service. Each
 * success is published on its own lazily created LiveData, and each failure goes to the inherited
 * msgLiveData. Every subscription is handed to addDisposable. The success callbacks write to the
 * fields directly, so observers must fetch each LiveData through its getter before the matching
 * request completes.
 */
package com.torbelio.kh.business.houseKeeper.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.houseKeeper.data.remote.DiscussRequest;
import com.torbelio.kh.business.houseKeeper.data.remote.KeeperHomeResponse;

public class KeeperViewModel extends BaseViewModel {

    private MutableLiveData<KeeperHomeResponse> KeeperHomeResponseLD;
    private MutableLiveData<BaseResult> discussLD;


    /**
     * Unlike doKeeperHome, this call skips RxUtils.handleResult(), so observers get the raw
     * BaseResult. Failures go to msgLiveData.
     */
    public void doKeeperDiscuss(DiscussRequest request){
        // Nothing is mapped here, so the BaseResult that reaches onSuccess is posted unchanged to
        // discussLD.
        addDisposable(apiServiceProvider.getApi_3_service().keeperHomeDiscuss(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaseResult basePagingResponse) {
                        discussLD.setValue(basePagingResponse);
                    }
                }));
    }

    /**
     * Sends a freshly built Base2Request with no fields set. handleResult changes the stream's
     * element type to KeeperHomeResponse before scheduling, so onSuccess gets the payload, not the
     * wrapper.
     */
    public void doKeeperHome(){
        Base2Request baseRequest = new Base2Request();
        addDisposable(apiServiceProvider.getApi_3_service().keeperHome(baseRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<KeeperHomeResponse>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(KeeperHomeResponse basePagingResponse) {
                        KeeperHomeResponseLD.setValue(basePagingResponse);
                    }
                }));
    }

    /**
     * Lazily creates the LiveData on first call. doKeeperHome's onSuccess uses the field directly,
     * so this getter must run before that response arrives.
     */
    public MutableLiveData<KeeperHomeResponse> getKeeperHomeResponseLD() {
        if (null==KeeperHomeResponseLD){
            KeeperHomeResponseLD = new MutableLiveData<>();
        }
        return KeeperHomeResponseLD;
    }

    public MutableLiveData<BaseResult> getDiscussLD() {
        if (null==discussLD){
            discussLD = new MutableLiveData<>();
        }
        return discussLD;
    }
}
