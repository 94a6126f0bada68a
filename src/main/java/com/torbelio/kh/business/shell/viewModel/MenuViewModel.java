/*
 * Fetches login parameters for one external service and publishes them, tagged with the caller's
 * type, through a LiveData that is created lazily.
 */
package com.torbelio.kh.business.shell.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.door.yunZhiYiSupport.model.remote.LoginParam;

public class MenuViewModel extends BaseViewModel {
    private MutableLiveData<LoginParam> yunZhiYiLogin;

    /**
     * The type argument is not sent to the server. It is written into the returned LoginParam
     * before publishing, so the observer receives it together with the result.
     */
    public void doYunZhiYiLoginParam(int type) {
        addDisposable(dataManager.getApi_3_service().yunZhiYiLoginLoginParam(new Base2Request())
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<LoginParam>() {
            @Override
            public void onSuccess(LoginParam result) {
                // The result is dropped if getYunZhiYiLogin has not been called yet or if the
                // response body is null.
                if (null!=yunZhiYiLogin&&null!=result){
                    result.type =type;
                    yunZhiYiLogin.setValue(result);
                }
            }

            @Override
            public void onError(ErrorResponse er) {
                // An error reaches msgLiveData only when the error and msgLiveData are both
                // non-null.
                if (null!=er&&null!=msgLiveData){
                    msgLiveData.setValue(er);
                }
            }
        }));
    }

    public MutableLiveData<LoginParam> getYunZhiYiLogin() {
        if (yunZhiYiLogin==null){
            yunZhiYiLogin = new MutableLiveData<>();
        }
        return yunZhiYiLogin;
    }
}
