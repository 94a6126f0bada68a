/*
 * Keeps the current user, access token and chosen office in one in-memory UserStoryBean loaded
 * from the database and preferences. It exposes that bean through a static accessor and two
 * LiveData holders. The constructor records itself as the static instance and loads straight away,
 * using the community id saved in preferences. initData zips the full user and office tables,
 * fills the shared bean and pushes it to whichever holders have been created. DBHandler calls it
 * again with key 0 after new data is written.
 */
package com.torbelio.kh.business.user;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.data.local.dp.IDbHelper;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;
import com.torbelio.kh.building.utils.Logs;
import com.torbelio.kh.building.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserStorage {

    private static UserStorage instance;

    private IDbHelper iDbHelper;
    private IPreferencesHelper iPreferencesHelper;

    /**
     * Created once and mutated by every initData run, so all holders and getUserStoryBean share
     * this same object. A table that comes back empty leaves the bean's earlier value for it in
     * place.
     */
    private UserStoryBean userStoryBean;
    private MutableLiveData<UserStoryBean> initUserStorageLiveData;
    private MutableLiveData<UserStoryBean> switchCommunityListener;

    public UserStorage(IPreferencesHelper iPreferencesHelper, IDbHelper iDbHelper) {
        userStoryBean = new UserStoryBean();
        this.iDbHelper = iDbHelper;
        this.iPreferencesHelper = iPreferencesHelper;
        // Set before initData, so getInstance already returns this storage while the first load
        // runs.
        instance = this;
        initData(iPreferencesHelper.getCurrentCommunityId());
    }

    /**
     * The one storage of the running app (the last one built), read by the requests that carry
     * the user's identity; null before the app has built it.
     */
    public static UserStorage getInstance() {
        return instance;
    }

    /**
     * Only receives loads that finish after this getter first runs, since onNext checks the holder
     * for null.
     */
    public MutableLiveData<UserStoryBean> getInitUserStorageLiveData() {
        if (initUserStorageLiveData == null) {
            initUserStorageLiveData = new MutableLiveData<>();
        }
        return initUserStorageLiveData;
    }

    public MutableLiveData<UserStoryBean> getSwitchCommunityListener() {
        if (switchCommunityListener == null) {
            switchCommunityListener = new MutableLiveData<>();
            // A user loaded before the first screen asked still reaches its updateUserStage.
            if (userStoryBean.getUserModel() != null) switchCommunityListener.setValue(userStoryBean);
        }
        return switchCommunityListener;
    }

    public UserStoryBean getUserStoryBean() {
        return userStoryBean;
    }

    /**
     * 采集用户数据，缓存到内存中
     * type 0: user data only, type 1: office data found
     */
    public void initData(long keyId) {
        // Both queries must emit before the combiner runs. The combiner reads the token from
        // preferences again on each run.
        Observable.zip(
                iDbHelper.getAllUsers().compose(RxUtils.rxSchedulerHelper2()),
                iDbHelper.getAllOffices().compose(RxUtils.rxSchedulerHelper2()),
                (userModels, officeModels) -> {
                    String token = iPreferencesHelper.getAccessToken();
                    userStoryBean.setToken(token);
                    if (userModels != null && userModels.size() > 0) {
                        // The last row of the user table is taken as the current user.
                        UserModel userModel = userModels.get(userModels.size() - 1);
                        userStoryBean.setUserModel(userModel);
                        userStoryBean.setType(0);
                        Logs.e("DB", "Step：1  用户数据采集完成" + userModel.getUserName());
                    }

                    if (officeModels != null && officeModels.size() > 0) {
                        OfficeModel officeModel = officeModels.get(0);
                        // keyId is matched against OfficeModel.getId, not its key id; with 0 or no
                        // match, the first row stays. Example: ids 10 and 20 with keyId 20 pick
                        // 20, and with keyId 30 pick 10.
                        if (keyId != 0) {
                            for (OfficeModel officeModel1 : officeModels) {
                                if (officeModel1.getId() == keyId) {
                                    officeModel = officeModel1;
                                    break;
                                }
                            }
                        }
                        userStoryBean.setCommunityModel(officeModel);
                        // Set after the user step, so type ends at 1 whenever offices exist, even
                        // with no user.
                        userStoryBean.setType(1);
                        Logs.e("DB", "Step：2  房产数据采集完成");
                    }
                    return userStoryBean;
                }).compose(RxUtils.rxSchedulerHelper2()).subscribe(new Observer<UserStoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserStoryBean bean) {
                // initOver is set only when this holder exists. Because it lives on the shared
                // bean, it stays true for later loads.
                if (initUserStorageLiveData != null){
                    bean.setInitOver(true);
                    initUserStorageLiveData.setValue(bean);
                }
                if (switchCommunityListener != null)
                    switchCommunityListener.setValue(bean);
            }

            @Override
            public void onError(Throwable e) {
                // A failed load is only logged, and no holder is told.
                Logs.e("DB", "数据采集异常" + e.getMessage());
            }

            @Override
            public void onComplete() {
                // Reads the shared bean, which onNext has already filled.
                if (userStoryBean.getType() == 1) {
                    Logs.e("DB", "Step：3  有房产认证");

                } else {
                    Logs.e("DB", "Step：3  无房产认证");
                }
            }
        });
    }

}
