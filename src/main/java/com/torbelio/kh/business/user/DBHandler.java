/*
 * Writes the signed-in user and their house list into the local database, and clears or queries
 * those tables, reporting outcomes through lazily created LiveData holders. Each IDbHelper
 * Observable is passed through RxUtils.rxSchedulerHelper2 and subscribed here. Every subscription
 * is collected in one CompositeDisposable, which onDestroy disposes. initUserStorage zips the user
 * insert with the office insert and, when either reports true, asks the app's UserStorage to
 * reload with key 0. The clear methods publish only into holders whose getter has already been
 * called, so a caller must request the holder before triggering the work.
 */
package com.torbelio.kh.business.user;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.App;
import com.torbelio.kh.building.data.local.dp.IDbHelper;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.user.model.common.HouseInfoBean;
import com.torbelio.kh.business.user.model.common.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DBHandler {

    /**
     * Obtained from the app's data manager when the handler is built, so App.getInstance() must
     * already return an instance at that point.
     */
    private IDbHelper iDbHelper;

    /**
     * Holds every subscription made here. Once onDestroy has disposed it, RxJava disposes any
     * subscription added afterwards straight away, so later calls on this handler do no work.
     */
    private CompositeDisposable mCompositeDisposable;

    private MutableLiveData<Boolean> clearDataListener;

    private MutableLiveData<Boolean> clearUserInfo;
    private MutableLiveData<Boolean> clearAllOffice;
    private MutableLiveData<Boolean> clearSingleOffice;

    private MutableLiveData<Long> valueId;

    /**
     * Source of OfficeModel key ids. It is never reset, so keys keep rising across
     * addCommunityModel calls on the same handler: two houses in a first call get keys 1 and 2,
     * and one house in a second call gets key 3.
     */
    int keyIdCounter = 0;

    public DBHandler() {
        this.iDbHelper = App.getInstance().getDataManager().getmDbHelper();
        mCompositeDisposable = new CompositeDisposable();
    }

    public void onDestroy() {
        mCompositeDisposable.dispose();
    }

    /**
     * Both inserts must emit before the zip combines them. The result is true when either insert
     * reports true, so a user saved without houses still triggers the reload.
     */
    public void initUserStorage(UserInfoBean userInfoBean, List<HouseInfoBean> houseInfoBeans) {
        //插入数据
        mCompositeDisposable.add(Observable.zip(
                addUserModel(userInfoBean),
                addCommunityModel(houseInfoBeans),
                (aBoolean, aBoolean2) -> {
                    if (aBoolean || aBoolean2) {
                        return true;
                    } else {
                        return false;
                    }
                }).compose(RxUtils.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //存储用户信息成功后，通知 UserStorage 将添加的数据转换成数据模型，缓存到内存中
                            Log.e("step：1", "数据采集完成");
                            // Key 0 makes initData skip the id match and cache the first stored
                            // office.
                            App.getInstance().getDataManager().getUserStorage().initData(0);

                        } else {
                            Log.e("step：1", "暂无数据");
                        }
                    }
                }));
    }

    /**
     * Copies the listed profile fields into a new UserModel. With a null bean, null itself is
     * passed to insertUser, and the outcome depends on that helper.
     */
    public Observable<Boolean> addUserModel(UserInfoBean userInfoBean) {
        UserModel userModel = null;
        if (userInfoBean != null) {
            userModel = new UserModel();
            userModel.setUserId(userInfoBean.getUserId());
            userModel.setUserName(userInfoBean.getUserName());
            userModel.setUserNickName(userInfoBean.getUserNickName());
            userModel.setPhoto(userInfoBean.getPhoto());
            userModel.setLoginPhone(userInfoBean.getLoginPhone());
            userModel.setSex(userInfoBean.getSex());
            userModel.setBirthday(userInfoBean.getBirthday());
            userModel.setSignature(userInfoBean.getSignature());
            userModel.setVerified(userInfoBean.getVerified());
            userModel.setScope(userInfoBean.getScope());
        }
        return iDbHelper.insertUser(userModel)
                .compose(RxUtils.rxSchedulerHelper2());
    }

    /**
     * A null or empty list still reaches saveOfficeList, as an empty list.
     */
    public Observable<Boolean> addCommunityModel(List<HouseInfoBean> houseInfoBeans) {
        List<OfficeModel> officeModelList = new ArrayList<>();
        if (houseInfoBeans != null && houseInfoBeans.size() > 0) {
            for (HouseInfoBean houseInfoBean : houseInfoBeans) {
                keyIdCounter++;
                OfficeModel officeModel = new OfficeModel();
                officeModel.setKeyID(keyIdCounter);
                officeModel.setId(houseInfoBean.getId());
                // Community, room and user ids are stored in their string form, so an id of 12 is
                // saved as "12". findCommunityValueId compares against these strings.
                officeModel.setCommunityId(houseInfoBean.getCommunityId() + "");
                officeModel.setCommunityName(houseInfoBean.getCommunityName());
                officeModel.setRoomName(houseInfoBean.getRoomName());
                officeModel.setRoomCode(houseInfoBean.getRoomCode());
                officeModel.setRoomId(houseInfoBean.getRoomId() + "");
                officeModel.setUserId(houseInfoBean.getUserId() + "");
                officeModel.setUserName(houseInfoBean.getUserName());
                officeModel.setVerified(houseInfoBean.getVerified());
                officeModel.setVerifiedDate(houseInfoBean.getVerifiedDate());
                officeModel.setResidentType(houseInfoBean.getResidentType());
                officeModel.setPhone(houseInfoBean.getPhone());
                officeModelList.add(officeModel);
            }
        }
        return iDbHelper.saveOfficeList(officeModelList)
                .compose(RxUtils.rxSchedulerHelper2());
    }


    /**
     * Each of these getters creates its holder on the first call and returns the same one
     * afterwards. The matching clear method posts only once the holder exists.
     */
    public MutableLiveData<Boolean> getClearDataListener() {
        if (clearDataListener == null) {
            clearDataListener = new MutableLiveData<>();
        }
        return clearDataListener;
    }

    public MutableLiveData<Boolean> getClearUserInfo() {
        if (clearUserInfo == null) {
            clearUserInfo = new MutableLiveData<>();
        }
        return clearUserInfo;
    }

    public MutableLiveData<Boolean> getClearAllOfficeListener() {
        if (clearAllOffice == null) {
            clearAllOffice = new MutableLiveData<>();
        }
        return clearAllOffice;
    }

    public MutableLiveData<Boolean> getClearSingleOffice() {
        if (clearSingleOffice == null) {
            clearSingleOffice = new MutableLiveData<>();
        }
        return clearSingleOffice;
    }

    public MutableLiveData<Long> getValueId() {
        if (valueId == null) {
            valueId = new MutableLiveData<>();
        }
        return valueId;
    }

    /**
     * Both deletes are subscribed on the io scheduler and zipped, so the result is true only when
     * both report true. A false from either gives false.
     */
    public void clearData() {
        mCompositeDisposable.add(Observable.zip(
                iDbHelper.deleteAllCommunity().subscribeOn(Schedulers.io()),
                iDbHelper.deleteAllUser().subscribeOn(Schedulers.io()), (aBoolean, aBoolean2) -> {
                    if (aBoolean && aBoolean2) {
                        return true;
                    } else {
                        return false;
                    }
                }
        ).compose(RxUtils.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Without a prior getClearDataListener call, the result is dropped.
                        if (clearDataListener != null)
                            clearDataListener.setValue(aBoolean);
                    }
                }));
    }

    /**
     * Publishes true after the delete emits, whatever value the delete itself reports.
     */
    public void clearUserInfo() {
        mCompositeDisposable.add(iDbHelper.deleteAllUser()
                .compose(RxUtils.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (clearUserInfo != null)
                            clearUserInfo.setValue(true);
                    }
                }));
    }

    /**
     * Publishes the delete's own result into the all-office holder.
     */
    public void clearCommunityInfo() {
        mCompositeDisposable.add(iDbHelper.deleteAllCommunity()
                .compose(RxUtils.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (clearAllOffice != null)
                            clearAllOffice.setValue(aBoolean);
                    }
                }));
    }

    /**
     * keyId is handed to deleteOffice unchanged, and the result goes to the single-office holder
     * if it exists.
     */
    public void clearOfficeById(long keyId) {
        mCompositeDisposable.add(iDbHelper.deleteOffice(keyId)
                .compose(RxUtils.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (clearSingleOffice != null) {
                            clearSingleOffice.setValue(aBoolean);
                        }
                    }
                }));
    }

    /**
     * Call getValueId() first, because valueId is used here without a null check. communityId must
     * not be null. A null or empty office list publishes nothing. Rows are walked in order, and
     * each row from a different community publishes 0 until a matching row has published its id.
     */
    public void findCommunityValueId(String communityId, long roomId) {
        mCompositeDisposable.add(iDbHelper.getAllOffices().compose(RxUtils.rxSchedulerHelper2())
                .subscribe(officeModels -> {
                    if (officeModels != null && officeModels.size() > 0) {
                        boolean found = false;
                        for (OfficeModel officeModel : officeModels) {
                            if (communityId.equals(officeModel.getCommunityId())) {
                                // With roomId 0, every matching row publishes its id, so the last
                                // match is the value left. found keeps later rows of other
                                // communities from overwriting it with 0. Example: with rows in
                                // communities 3 and 5 (id 40) and communityId "5", the walk gives
                                // 0, then 40.
                                if (roomId == 0) {
                                    valueId.setValue(officeModel.getId());
                                    found = true;
                                } else {
                                    // A non-zero roomId is compared as a decimal string, so 7
                                    // matches "7", and return ends the walk after the first match.
                                    // A community match with a different room leaves found false,
                                    // so later rows of other communities still publish 0.
                                    if (officeModel.getRoomId().equals(roomId + "")) {
                                        valueId.setValue(officeModel.getId());
                                        return;
                                    }
                                }
                            } else if (!found) {
                                valueId.setValue(Long.valueOf("0"));
                                Log.e("TAG", "findCommunityValueId: 没找到");
                            }
                        }
                    }
                }));
    }

    /**
     * The emitted value is ignored. The subscription is still held so that onDestroy can cancel
     * it.
     */
    public void updateUserInfo(UserModel userModel) {
        mCompositeDisposable.add(iDbHelper.updateUser(userModel)
                .compose(RxUtils.rxSchedulerHelper2())
                .subscribe((b) -> {

                })
        );
    }
}
