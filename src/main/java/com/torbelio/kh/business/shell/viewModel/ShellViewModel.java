/*
 * Extends CommunityViewModel with three shell-level calls: a conceal version value, the user's
 * house list and the tab style. Each unwraps the body with RxUtils.handleResult, switches threads
 * with RxUtils.rxSchedulerHelper and publishes to a LiveData that its getter creates on first use.
 * Only the tab style result and the house list error are checked for null before writing.
 */
package com.torbelio.kh.business.shell.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.community.viewModel.CommunityViewModel;
import com.torbelio.kh.business.user.model.common.HouseInfoBean;
import com.torbelio.kh.business.user.model.request.FindHouseRequest;

import java.util.List;

public class ShellViewModel extends CommunityViewModel {
    private MutableLiveData<List<HouseInfoBean>> communityList;
    /**
     * Holds the integer returned by doConcealVersion.
     */
    private MutableLiveData<Integer> integerMutableLiveData;
    //tab-风格
    private MutableLiveData<Integer> baseResultMutableLiveData;

    /**
     * Sends an empty Base2Request. Failures are ignored, and a success needs
     * getIntegerMutableLiveData to have been called first.
     */
    public void doConcealVersion() {
        Base2Request request = new Base2Request();
        addDisposable(dataManager.getApi_3_service().concealVersion(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        integerMutableLiveData.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse er) {

                    }
                }));
    }

    /**
     * Loads the houses for the given FindHouseRequest into communityList; getCommunityList must
     * have run before the call succeeds.
     */
    public void doShellCommunity(FindHouseRequest request) {
        addDisposable(dataManager.getApi_3_service().findHouseList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<HouseInfoBean>>() {
                    @Override
                    public void onSuccess(List<HouseInfoBean> result) {
                        communityList.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse er) {
                        // Failures go to the inherited msgLiveData only when it exists.
                        if (null != msgLiveData) {
                            msgLiveData.setValue(er);
                        }
                    }
                }));
    }


    /**
     * Fetches the tab style code with an empty request; failures are ignored and the previous
     * value stays.
     */
    public void doShellTabStyle() {
        Base2Request request = new Base2Request();
        addDisposable(dataManager.getApi_3_service().shellTabStyle(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        // Because of this check, a result that arrives before
                        // getBaseResultMutableLiveData is called is dropped rather than failing.
                        if (baseResultMutableLiveData != null) {
                            baseResultMutableLiveData.setValue(result);
                        }
                    }

                    @Override
                    public void onError(ErrorResponse er) {

                    }
                }));
    }


    /**
     * Creates the holder lazily and returns the same instance afterwards; the other two getters
     * follow the same pattern.
     */
    public MutableLiveData<List<HouseInfoBean>> getCommunityList() {
        if (communityList == null) {
            communityList = new MutableLiveData<>();
        }
        return communityList;
    }

    public MutableLiveData<Integer> getIntegerMutableLiveData() {
        if (integerMutableLiveData == null) {
            integerMutableLiveData = new MutableLiveData<>();
        }
        return integerMutableLiveData;
    }

    public MutableLiveData<Integer> getBaseResultMutableLiveData() {
        if (baseResultMutableLiveData == null) {
            baseResultMutableLiveData = new MutableLiveData<>();
        }
        return baseResultMutableLiveData;
    }
}
