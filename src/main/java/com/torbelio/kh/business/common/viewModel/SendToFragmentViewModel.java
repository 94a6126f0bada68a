/*
 * Lets fragments of one activity share three lazily created LiveData holders: a list of
 * view-holder entities, a keeper home response and a TimeEntity. Each getter creates its holder on
 * first use, and each setter writes into that holder. Observers must therefore call the getter
 * before any value can be delivered.
 */
package com.torbelio.kh.business.common.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torbelio.kh.business.fixRoom.adapter.FixRoomHomeAdapter;
import com.torbelio.kh.business.fixRoom.data.model.TimeEntity;
import com.torbelio.kh.business.houseKeeper.data.remote.KeeperHomeResponse;

import java.util.List;

/**
 * Description:跨越fragment来实现fragment间的数据传递数据-会随activity的生命周期销毁
 */
public class SendToFragmentViewModel extends ViewModel {

    private MutableLiveData<List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity>> infoDataMutableLiveData;
    private MutableLiveData<KeeperHomeResponse> keeperHomeResponseMutableLiveData;
    private MutableLiveData<TimeEntity> timeEntityMutableLiveData;

    public SendToFragmentViewModel() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.timeEntityMutableLiveData = null;
    }

    public MutableLiveData<List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity>> getInfoDataMutableLiveData() {
        if (infoDataMutableLiveData == null) {
            infoDataMutableLiveData = new MutableLiveData<>();
        }
        return infoDataMutableLiveData;
    }
    public MutableLiveData<KeeperHomeResponse> getKeeperHomeResponseMutableLiveData() {
        if (keeperHomeResponseMutableLiveData == null) {
            keeperHomeResponseMutableLiveData = new MutableLiveData<>();
        }
        return keeperHomeResponseMutableLiveData;
    }
    public MutableLiveData<TimeEntity> getStartDate() {
        if (timeEntityMutableLiveData == null) {
            timeEntityMutableLiveData = new MutableLiveData<>();
        }
        return timeEntityMutableLiveData;
    }
    /**
     * Silently drops the value if getStartDate has not yet created the holder.
     */
    public void setCurrentTimeDate(TimeEntity month) {
        if (timeEntityMutableLiveData != null){
            timeEntityMutableLiveData.setValue(month);
        }
    }
    /**
     * Checks the argument rather than the holder, so getKeeperHomeResponseMutableLiveData must
     * have been called first. A null response is ignored.
     */
    public void setHomeKeeperSource(KeeperHomeResponse keeperHomeResponse){
        if (keeperHomeResponse != null){
            keeperHomeResponseMutableLiveData.setValue(keeperHomeResponse);
        }
    }
    /**
     * The same rule as above applies: getInfoDataMutableLiveData must run first, and a null list
     * is ignored. The parameter shadows the field, hence the use of this.
     */
    public void setInfoDataMutableLiveData(List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> infoDataMutableLiveData){
        if (infoDataMutableLiveData != null){
            this.infoDataMutableLiveData.setValue(infoDataMutableLiveData);
        }
    }
}
