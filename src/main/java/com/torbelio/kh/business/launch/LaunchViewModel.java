/*
 * Keeps a lazily created LiveData for version-check replies, so that any observer and any poster
 * share one instance through the getter.
 */
package com.torbelio.kh.business.launch;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.BaseViewModel;

public class LaunchViewModel extends BaseViewModel {
    private MutableLiveData<CheckVersionResponse>checkVersionResponseMutableLiveData;

    public MutableLiveData<CheckVersionResponse> getCheckVersionResponseMutableLiveData() {
        if (checkVersionResponseMutableLiveData==null)checkVersionResponseMutableLiveData=new MutableLiveData<>();
        return checkVersionResponseMutableLiveData;
    }

    /**
     * The body is empty, so calling it sends no request and posts nothing to the LiveData.
     */
    public void doCheckVersion(CheckVersionRequest request){

    }

}
