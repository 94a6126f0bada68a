/*
 * Gives an activity and its fragments one shared, lazily created LiveData of IInfoData that lives
 * as long as the activity-scoped ViewModel. onCleared drops the holder when that scope ends.
 */
package com.torbelio.kh.business.common.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torbelio.kh.business.fixRoom.data.IInfoData;

/**
 * Description:通过 activity 自带的viewmodel 来实现fragment/Activity间的数据传递数据
 * 优点：会自动销毁随activity的生命周期
 */
public class SendToActivityViewModel extends ViewModel {
    private MutableLiveData<IInfoData> infoDataMutableLiveData;

    public SendToActivityViewModel() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.infoDataMutableLiveData = null;
    }

    public MutableLiveData<IInfoData> getInfoDataMutableLiveData() {
        if (infoDataMutableLiveData == null) {
            infoDataMutableLiveData = new MutableLiveData<>();
        }
        return infoDataMutableLiveData;
    }
    /**
     * A value sent before any caller has fetched the LiveData through the getter is dropped,
     * because the holder does not exist yet.
     */
    public void sendData(IInfoData iInfoData){
        if (infoDataMutableLiveData != null){
            infoDataMutableLiveData.setValue(iInfoData);
        }
    }
}
