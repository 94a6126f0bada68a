/*
 * Loads the city, community and room lists used to bind a house, and deletes, lists and changes a
 * user's houses through one remote service and local storage via DBHandler. Each public do method
 * starts one Rx chain and registers it with addDisposable. It then either delivers the result on
 * one of the MutableLiveData fields or writes it to storage, and posts failures to the inherited
 * msgLiveData. The LiveData fields are created lazily by their getters, so a screen must call the
 * matching getter before the do method whose success handler sets that field. The city list is
 * reshaped into sorted rows plus a map of row positions for an alphabetical navigator.
 */
package com.torbelio.kh.business.community.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.App;
import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.base.PermissionsActivity;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.ActivityCollector;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.community.data.bean.BindCityBean;
import com.torbelio.kh.business.community.data.remote.BindCityResponse;
import com.torbelio.kh.business.community.data.remote.BindCommunityRequest;
import com.torbelio.kh.business.community.data.remote.BindCommunityResponse;
import com.torbelio.kh.business.community.data.remote.BindRoomRequest;
import com.torbelio.kh.business.community.data.remote.BindRoomResponse;
import com.torbelio.kh.business.community.data.remote.SettingHouseResponse;
import com.torbelio.kh.business.user.DBHandler;
import com.torbelio.kh.business.user.model.common.HouseInfoBean;
import com.torbelio.kh.business.user.model.common.UserInfoBean;
import com.torbelio.kh.business.user.model.request.DeleteHouseRequest;
import com.torbelio.kh.business.user.model.request.FindHouseRequest;
import com.torbelio.kh.old.util.ContactsUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class CommunityViewModel extends BaseViewModel {
    private MutableLiveData<BindCityBean> bindCityListener;//所有城市获取
    private MutableLiveData<List<BindCommunityResponse>> bindCommunityListListener;//所有小区获取
    private MutableLiveData<List<BindRoomResponse>> bindRoomListener;//所有小区下楼栋&房间获取
    /**
     * Set to true by doDeleteHouse only when the server answers with code "01", so observers never
     * receive false from this class.
     */
    private MutableLiveData<Boolean> deleteHouse;
    /**
     * Posted by doHouseList only after the fetched houses have been written to local storage.
     */
    private MutableLiveData<List<HouseInfoBean>> homeListRemote;
    private MutableLiveData<UserInfoBean> userInfoBeanMutableLiveData;

    /*业务房间城市列表*/
    public void doCityRoom() {
        // Fetches all cities, then turns the list into one BindCityBean holding the sorted rows
        // and a navigator map from the first row index of each initial letter to that letter.
        addDisposable(apiServiceProvider.getApi_3_service()
                .bindCity()
                .compose(RxUtils.handleResult())
                .map(cityList -> {
                    for (BindCityResponse bean : cityList) {
                        switch (bean.getCityName()) {
                            case "重庆市":
                                //“重”为多音字，借“冲”取首字母
                                bean.mAbbreviation = ContactsUtils.getAbbreviation("冲庆市");
                                break;
                            default:
                                bean.mAbbreviation = ContactsUtils.getAbbreviation(bean.getCityName());
                                break;
                        }
                        // The first character of the abbreviation is the grouping key; both the
                        // sort and the navigator loop below read it, so it must be set on every
                        // city before they run.
                        bean.mInitial = bean.mAbbreviation.substring(0, 1);
                    }
                    // Ordering comes from BindCityResponse.compareTo, and the navigator loop
                    // relies on rows with the same initial being adjacent after this sort; if they
                    // are not, one letter gets an entry for each separate run.
                    Collections.sort(cityList, (cityBean, t1) -> cityBean.compareTo(t1));
                    // A LinkedHashMap keeps insertion order, so iterating it yields the letters in
                    // row order from top to bottom.
                    LinkedHashMap<Integer, String> navigatorList = new LinkedHashMap<>();

                    // Example: initials A, A, B, C give the map {0=A, 2=B, 3=C}; row 0 gets
                    // lineShow true, rows 1 and 2 get false, and the last row's flag is left as it
                    // was, because each step only updates the previous row.
                    for (int a = 0; a < cityList.size(); a++) {
                        BindCityResponse bean = cityList.get(a);
                        if (a != 0) {
                            BindCityResponse lastBean = cityList.get(a - 1);//获取上一个城市实体类
                            BindCityResponse currentBean = cityList.get(a);//获取当前城市实体类
                            String last = lastBean.mInitial;
                            String current = currentBean.mInitial;
                            // The comparison ignores case, so "a" and "A" fall into one group and
                            // produce one navigator entry.
                            if (!last.equalsIgnoreCase(current)) {
                                navigatorList.put(a, current);//将分类信息和位置放入map
                                lastBean.setLineShow(false);//首字母不同时不显示分隔线
                            } else {
                                lastBean.setLineShow(true);//首字母相同时显示分隔线
                            }
                        } else {
                            navigatorList.put(0, cityList.get(0).mInitial);//第一条数据的首字母放在位置0
                        }
                    }
                    BindCityBean cityBean = new BindCityBean();
                    cityBean.setRVList(cityList);
                    cityBean.setNavigatorList(navigatorList);
                    return cityBean;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BindCityBean>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData != null) msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BindCityBean bindCityBean) {
                        // The field is only created in getBindCityListener, so that getter must
                        // have been called before this result arrives.
                        bindCityListener.setValue(bindCityBean);
                    }
                }));

    }

    /*根据城市获取 业务小区*/
    public void doCommunityRoom(BindCommunityRequest request) {
        // Posts the communities for the city in the request unchanged to
        // bindCommunityListListener, which getBindCommunityListListener must have created
        // beforehand.
        addDisposable(apiServiceProvider.getApi_3_service()
                .bindCommunity(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<BindCommunityResponse>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData != null) msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(List<BindCommunityResponse> communityList) {
                        bindCommunityListListener.setValue(communityList);
                    }
                }));
    }

    /*删除房屋*/
    public void doDeleteHouse(DeleteHouseRequest request) {
        // A refused delete never reaches deleteHouse; it is visible only through msgLiveData,
        // built from the code and message of the returned result.
        addDisposable(apiServiceProvider.getApi_3_service()
                .deleteCheckingRoom(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData != null) msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaseResult bean) {
                        // This result skips handleResult, so the code is checked here. Only "01"
                        // emits true; any other code goes to msgLiveData with the server's message.
                        if ("01".equals(bean.getCode())) {
                            deleteHouse.setValue(true);
                        } else if (msgLiveData != null) {
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setCode(bean.getCode());
                            errorResponse.setMessage(bean.getMsg());
                            msgLiveData.setValue(errorResponse);
                        }
                    }
                }));
    }

    /*查找用户信息*/
    public void doFindUseInfo(long mUserId) {
        // The request is sent empty; mUserId is not part of it and is used only after the returned
        // profile has been saved, to initialise that user's storage.
        Base2Request request = new Base2Request();
        addDisposable(apiServiceProvider.getApi_3_service().accountUserInfo(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        // initData runs only after addUserModel emits, so the profile save always
                        // comes before the user's storage is initialised.
                        DBHandler handler = new DBHandler();
                        //保存用户信息
                        addDisposable(handler.addUserModel(userInfoBean)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        App.getInstance().getDataManager().getUserStorage().initData(mUserId);
                                    }
                                }));
                    }
                }));
    }

    /*房间列表*/
    public void doHouseList(FindHouseRequest request) {
        // Replaces the locally stored house list with the fetched one and then posts that list to
        // homeListRemote.
        addDisposable(apiServiceProvider.getApi_3_service().findHouseList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<HouseInfoBean>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData != null) msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(List<HouseInfoBean> list) {
                        // An empty list leaves both local storage and homeListRemote untouched.
                        if (list.size() > 0) {
                            DBHandler handler = new DBHandler();
                            // Saving waits for the clear-all signal, observed against the top
                            // activity's lifecycle. With no top activity, stored data is kept and
                            // the new list is not saved or posted.
                            PermissionsActivity topActivity = ActivityCollector.getInstance().getTopActivity();
                            if (topActivity != null) {
                                // Clearing starts before the observer is attached, and each
                                // emission of the clear listener saves and posts the same list.
                                // The observer is bound to the top activity's lifecycle, so it is
                                // removed when that activity is destroyed.
                                handler.clearCommunityInfo();
                                handler.getClearAllOfficeListener().observe(topActivity, aBoolean -> {
                                    addDisposable(handler.addCommunityModel(list)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    homeListRemote.setValue(list);
                                                }
                                            }));
                                });
                            }
                        }
                    }
                }));
    }

    /*获取业务小区编号和楼栋编号获取房间*/
    public void doIDRoom(BindRoomRequest request) {
        // Fetches the buildings and rooms for the community and building numbers in the request
        // and posts the list to bindRoomListener unchanged.
        addDisposable(apiServiceProvider.getApi_3_service()
                .bindRoom(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<BindRoomResponse>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData != null) msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(List<BindRoomResponse> roomList) {
                        bindRoomListener.setValue(roomList);
                    }
                }));
    }

    /*更换房间*/
    public void doSettingHouseRoom(SettingHouseResponse request) {
        // The server answers with the house now set for the user. It is wrapped in a one-element
        // list and passed to initUserStorage with null as the first argument. No LiveData is
        // updated, so the change shows up only through storage.
        addDisposable(apiServiceProvider.getApi_3_service().settingHouse(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<HouseInfoBean>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData != null) msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(HouseInfoBean dataBean) {
                        ArrayList<HouseInfoBean> data = new ArrayList<>();
                        data.add(dataBean);
                        new DBHandler().initUserStorage(null, data);
                    }
                }));

    }

    //<list<city>
    public MutableLiveData<BindCityBean> getBindCityListener() {
        // Each getter creates its LiveData on first call and returns the same instance afterwards;
        // the do methods assign to these fields directly, so the getter must run first.
        if (null == bindCityListener) {
            bindCityListener = new MutableLiveData<>();
        }
        return bindCityListener;
    }

    //<list<小区>
    public MutableLiveData<List<BindCommunityResponse>> getBindCommunityListListener() {
        // Created here on demand and read directly by doCommunityRoom's success handler.
        if (null == bindCommunityListListener) {
            bindCommunityListListener = new MutableLiveData<>();
        }
        return bindCommunityListListener;
    }

    //<list<楼房&房间>
    public MutableLiveData<List<BindRoomResponse>> getBindRoomListener() {
        // Created here on demand and read directly by doIDRoom's success handler.
        if (null == bindRoomListener) {
            bindRoomListener = new MutableLiveData<>();
        }
        return bindRoomListener;
    }

    public MutableLiveData<Boolean> getDeleteHouse() {
        // Created here on demand; doDeleteHouse sets it only for a "01" result.
        if (null == deleteHouse) {
            deleteHouse = new MutableLiveData<>();
        }
        return deleteHouse;
    }

    public MutableLiveData<List<HouseInfoBean>> getHomeListRemote() {
        // Created here on demand; doHouseList sets it only after a non-empty list has been stored.
        if (null == homeListRemote) {
            homeListRemote = new MutableLiveData<>();
        }
        return homeListRemote;
    }

    public MutableLiveData<UserInfoBean> getUserInfoBeanMutableLiveData() {
        if (null == userInfoBeanMutableLiveData) {
            userInfoBeanMutableLiveData = new MutableLiveData<>();
        }
        return userInfoBeanMutableLiveData;
    }
}
