/*
 * Switches the current community. The constructor observes UserStorage's switch-community LiveData
 * on the top activity. startSwitch records the target id and flag, saves the id as the current
 * community and asks UserStorage to reload. The observer reports success only when the loaded
 * community's id equals the requested id, then stops observing. A null community reports failure.
 * With no top activity nothing is observed, and the listener is never called.
 */
package com.torbelio.kh.business.user.master;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.App;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;
import com.torbelio.kh.building.utils.ActivityCollector;
import com.torbelio.kh.business.user.UserStorage;
import com.torbelio.kh.business.user.UserStoryBean;

public class SwitchHouseMaster {
    private IPreferencesHelper iPreferencesHelper;
    private UserStorage userStorage;

    private long switchCommunityId;
    private boolean type;

    public SwitchHouseMaster(SwitchOfficeListener listener){
        AppDataManager dataManager = App.getInstance().getDataManager();
        iPreferencesHelper = dataManager.getmPreferencesHelper();
        userStorage = dataManager.getUserStorage();
        LifecycleOwner lifecycleOwner = ActivityCollector.getInstance().getTopActivity();
        if (lifecycleOwner != null){
            MutableLiveData<UserStoryBean> switchCommunityListener = userStorage.getSwitchCommunityListener();
            switchCommunityListener.observe(lifecycleOwner, userStoryBean -> {
                OfficeModel communityModel = userStoryBean.getCommunityModel();
                if (communityModel != null){
                    long communityId = communityModel.getId();
                    // A non-null community with a different id is ignored, and the observer keeps
                    // waiting.
                    if (switchCommunityId == communityId){  //切换的社区刚好是根据id查找方式查找到的，才是切换成功
                        // removeObservers drops every observer this owner has on that LiveData,
                        // not only this one.
                        switchCommunityListener.removeObservers(lifecycleOwner);
                        if (listener != null){
                            listener.switchSuccess(type);
                        }
                    }
                }else{
                    if (listener != null){
                        listener.switchFail();
                    }
                }
            });
        }
    }

    /**
     * Fields are set before initData so the observer can compare the loaded id. b is passed back
     * unchanged to switchSuccess.
     */
    public void startSwitch(long switchOfficeId,boolean b){
        type = b;
        switchCommunityId = switchOfficeId;
        iPreferencesHelper.setCurrentCommunityId(switchOfficeId);
        userStorage.initData(switchOfficeId);
    }


    public interface SwitchOfficeListener{
        void switchSuccess(boolean type);
        void switchFail();
    }
}
