/*
 * Runs the app's account operations against the remote API (sending codes, logging in and out,
 * changing profile and password, deleting the account, submitting and listing suggestions) and
 * reports each outcome through LiveData. Each call builds a request, subscribes to the service
 * observable and hands the subscription to addDisposable, and failures go to the inherited
 * msgLiveData when it is set. Both login methods end in saveLoginData. They call it either
 * directly or after findHouseList has fetched the user's houses with the new token. The result
 * LiveData fields are created lazily by their getters, so a view should fetch the ones it observes
 * before triggering the calls that post to them.
 */
package com.torbelio.kh.business.account.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.torbelio.kh.Constants;
import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.DateUtil;
import com.torbelio.kh.building.utils.RSAUtils;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.account.model.CallBackAddResponse;
import com.torbelio.kh.business.account.model.CallBackNoteResponse;
import com.torbelio.kh.business.account.model.DeleteAccountRequest;
import com.torbelio.kh.business.community.data.remote.AccountForgetPwdRequest;
import com.torbelio.kh.business.community.data.remote.AccountLoginResponse;
import com.torbelio.kh.business.community.data.remote.AccountPwdLoginRequest;
import com.torbelio.kh.business.community.data.remote.AccountSmsLoginRequest;
import com.torbelio.kh.business.community.data.remote.AccountSmsRequest;
import com.torbelio.kh.business.community.data.remote.AccountUpdateRequest;
import com.torbelio.kh.business.community.data.remote.ChangePwdRequest;
import com.torbelio.kh.business.user.DBHandler;
import com.torbelio.kh.business.user.model.common.HouseInfoBean;
import com.torbelio.kh.business.user.model.common.UserInfoBean;
import com.torbelio.kh.business.user.model.request.FindHouseRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccountViewModel extends BaseViewModel {

    /**
     * Shared by doCallBackSuggestionAdd, doForgetPwd, doChangePwd and doDeleteAccount, so an
     * observer cannot tell from the value alone which request produced it; only its getter creates
     * it.
     */
    private MutableLiveData<BaseResult> baseResultMutableLiveData;

    /**
     * Posts true to loginOutLD whether the server call succeeds or fails, so the caller can finish
     * logging out locally even when the request errors. Expects getLoginOutLD to have been called
     * first, since only that getter creates the field.
     */
    public void doLoginOut() {
        Base2Request request = new Base2Request();
        addDisposable(getDataManager().getApi_3_service().loginOut(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        loginOutLD.setValue(true);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        loginOutLD.setValue(true);
                    }
                }));
    }

    /**
     * Sends the update request and, on success only, posts the caller's map unchanged to
     * updateUseInfoSuccessLD. The map is never sent to the server and only travels back to the
     * observer. Nothing is posted when that LiveData has not yet been created by its getter.
     */
    public void doUpdateUserInfo(AccountUpdateRequest request,Map<Integer,String> integerStringMap) {
        addDisposable(getDataManager().getApi_3_service().accountUpdateUserInfo(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        if(updateUseInfoSuccessLD != null)
                            updateUseInfoSuccessLD.setValue(integerStringMap);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }
                }));
    }


    /**
     * Requests an SMS code for the phone. A signature is made over a JSON of phone, time and a
     * fixed mark, and the request then carries phone, time, device code and that signature.
     */
    public void doSms(String phone) {
        AccountSmsRequest request = new AccountSmsRequest();
        // The pattern yields a 14-digit local timestamp, and the same string goes into both the
        // request and the signed JSON, so the two agree.
        String time = DateUtil.getCurrentTime("yyyyMMddHHmmss");
        request.setCurrTime(time);
        request.setDeviceCode("deviceId");
        request.setLoginPhone(phone);
        // LinkedHashMap keeps insertion order, so Gson writes the keys as loginPhone, currTime,
        // mark every time. The signature covers that exact string and would differ under any other
        // order.
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("loginPhone", phone);
        paramsMap.put("currTime", time);
        paramsMap.put("mark", "REJ_ANDROID_APP");

        Gson gson = new Gson();
        String json = gson.toJson(paramsMap);
        // the signature is checked locally before the request is sent
        String sign = RSAUtils.sign2(json, Constants.privateKey, "UTF-8");
        boolean verify = RSAUtils.verify(json, sign, Constants.publicKey, "UTF-8");
        // If the freshly made signature fails its own check, the method returns without sending
        // anything or posting to any LiveData.
        if (!verify) {
            return;
        }
        request.setSign(sign);
        addDisposable(getDataManager().getApi_3_service().accountSms(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    // Success is also reported through msgLiveData, as an ErrorResponse copied
                    // from the result's message and code, so observers tell success from failure
                    // by that code. A null result posts an ErrorResponse with neither field set.
                    @Override
                    public void onSuccess(BaseResult data) {
                        ErrorResponse errorResponse = new ErrorResponse();
                        if(data!=null){
                            errorResponse.setMessage(data.getMsg());
                            errorResponse.setCode(data.getCode());
                        }
                        if(msgLiveData!=null)
                             msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Logs in with phone and SMS code. handleResult turns the wrapped reply into its
     * AccountLoginResponse payload, which is why the subscriber is typed with that payload rather
     * than BaseResult.
     */
    public void doSmsLogin(String phone, String code) {
        AccountSmsLoginRequest request = new AccountSmsLoginRequest();
        request.setLoginPhone(phone);
        request.setDeviceCode("deviceId");
        request.setCode(code);

        addDisposable(getDataManager().getApi_3_service().accountSmsLogin(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<AccountLoginResponse>() {
                    @Override
                    public void onSuccess(AccountLoginResponse data) {
                        // A modifyFlag of 0 saves the login at once with an empty house list. Any
                        // other value first loads the user's houses, then saves with them.
                        if (data.getModifyFlag() == 0) {
                            List<HouseInfoBean> houseInfoBeans = new ArrayList<>();
                            saveLoginData(data, houseInfoBeans);
                        } else {
                            // The user id is sent as a string, and the token is taken from this
                            // response because it is not in preferences yet; saveLoginData stores
                            // it only afterwards.
                            String userId = "" + data.getUserInfo().getUserId();
                            FindHouseRequest findHouseRequest = new FindHouseRequest();
                            findHouseRequest.setDeviceCode("deviceId");
                            findHouseRequest.setUserId(userId);
                            findHouseRequest.token = data.getToken();
                            findHouseList(data, findHouseRequest);
                        }
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }
                }));

    }

    /**
     * Same flow as doSmsLogin but with a password, which is RSA-encrypted with the public key
     * before sending; getBytes uses the platform default charset. A null pwd throws before any
     * request is made.
     */
    public void doPwdLogin(String phone, String pwd) {

        AccountPwdLoginRequest request = new AccountPwdLoginRequest();
        request.setDeviceCode("deviceId");
        request.setLoginPhone(phone);
        request.setPassword(RSAUtils.publicEncrypt2(pwd.getBytes(), Constants.publicKey));

        addDisposable(getDataManager().getApi_3_service().accountPwdLogin(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<AccountLoginResponse>() {
                    @Override
                    public void onSuccess(AccountLoginResponse data) {
                        // Branches exactly as in doSmsLogin: flag 0 saves now, anything else
                        // fetches houses first.
                        if (data.getModifyFlag() == 0) {
                            List<HouseInfoBean> houseInfoBeans = new ArrayList<>();
                            saveLoginData(data, houseInfoBeans);
                        } else {
                            String userId = "" + data.getUserInfo().getUserId();
                            FindHouseRequest findHouseRequest = new FindHouseRequest();
                            findHouseRequest.setDeviceCode("deviceId");
                            findHouseRequest.setUserId(userId);
                            findHouseRequest.token = data.getToken();
                            findHouseList(data, findHouseRequest);
                        }
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null)
                              msgLiveData.setValue(errorResponse);
                    }
                }));
    }


    /**
     * Holds the latest suggestion list from doCallBackSuggestionNote; only getCallBackNoteLD
     * creates it.
     */
    private MutableLiveData<List<CallBackNoteResponse>> callBackNoteLD;

    /**
     * Submits a suggestion and posts the raw BaseResult to the shared result LiveData. The success
     * path posts without a null check, so getBaseResultMutableLiveData must be called first.
     */
    public void doCallBackSuggestionAdd(CallBackAddResponse callBackAddResponse) {
        addDisposable(getDataManager().getApi_3_service().callbackSuggestionAdd(callBackAddResponse)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        baseResultMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }
                }));

    }

    /**
     * Loads the suggestion records with an empty base request, and handleResult unwraps the list.
     * getCallBackNoteLD must have been called before the reply arrives, since success posts
     * without a null check.
     */
    public void doCallBackSuggestionNote() {
        addDisposable(getDataManager().getApi_3_service().callbackSuggestionNote(new Base2Request())
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<CallBackNoteResponse>>() {
                    @Override
                    public void onSuccess(List<CallBackNoteResponse> data) {
                        callBackNoteLD.setValue(data);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Set to true after every logout attempt, success or error.
     */
    private MutableLiveData<Boolean> loginOutLD;

    /**
     * Receives the map passed to doUpdateUserInfo once the update succeeds.
     */
    private MutableLiveData<Map<Integer,String>> updateUseInfoSuccessLD;

    /**
     * Loads houses for the just-logged-in user, then saves the login. If this call fails, the
     * error is posted and saveLoginData is never reached, so neither the token nor the user is
     * stored.
     */
    public void findHouseList(AccountLoginResponse data, FindHouseRequest findHouseRequest) {
        addDisposable(getDataManager().getApi_3_service().findHouseList(findHouseRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<HouseInfoBean>>() {
                    @Override
                    public void onSuccess(List<HouseInfoBean> listBaseResult) {

                        saveLoginData(data, listBaseResult);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Resets the password with phone and SMS code. The new password is RSA-encrypted with the
     * public key as in doPwdLogin, and the raw BaseResult goes to the shared result LiveData,
     * which must already exist.
     */
    public void doForgetPwd(String phone, String code, String pwd) {
        AccountForgetPwdRequest request = new AccountForgetPwdRequest();
        request.setCode(code);
        request.setDeviceCode("deviceId");
        request.setLoginPhone(phone);
        request.setPassword(RSAUtils.publicEncrypt2(pwd.getBytes(), Constants.publicKey));

        addDisposable(getDataManager().getApi_3_service().accountForgetPwd(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        baseResultMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Encrypts old and new passwords separately with the same public key. Both callbacks post
     * without null checks, so the shared result LiveData must be created first and msgLiveData
     * must be non-null.
     */
    public void doChangePwd(String phone, String oldPwd, String newPwd) {
        ChangePwdRequest changePwdRequest = new ChangePwdRequest();
        changePwdRequest.setPhone(phone);
        String encryptedOldPwd = RSAUtils.publicEncrypt2(oldPwd.getBytes(), Constants.publicKey);
        String encryptedNewPwd = RSAUtils.publicEncrypt2(newPwd.getBytes(), Constants.publicKey);
        changePwdRequest.setOldPassword(encryptedOldPwd);
        changePwdRequest.setNewPassword(encryptedNewPwd);
        addDisposable(getDataManager().getApi_3_service().accountPwdChange(changePwdRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        baseResultMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Deletes the account using phone and code. Each outcome is dropped silently when its LiveData
     * is null.
     */
    public void doDeleteAccount(String loginPhone,String code) {
        DeleteAccountRequest request = new DeleteAccountRequest();
        request.loginPhone=loginPhone;
        request.code=code;
        addDisposable(getDataManager().getApi_3_service().deleteAccount(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        if(baseResultMutableLiveData!=null)
                            baseResultMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if(msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Stores the token in preferences first, then passes the user info and house list to
     * DBHandler. houseInfoBeans is the empty list for modifyFlag 0, or the fetched list otherwise.
     */
    private void saveLoginData(AccountLoginResponse data, List<HouseInfoBean> houseInfoBeans) {
        getDataManager().getmPreferencesHelper().setAccessToken(data.getToken());
        UserInfoBean userInfo = data.getUserInfo();
        new DBHandler().initUserStorage(userInfo, houseInfoBeans);
    }

    /**
     * Creates the LiveData on first call and returns the same instance afterwards, so every caller
     * observes one object that the callbacks post to.
     */
    public MutableLiveData<BaseResult> getBaseResultMutableLiveData() {
        if (baseResultMutableLiveData == null) {
            baseResultMutableLiveData = new MutableLiveData<>();
        }
        return baseResultMutableLiveData;
    }

    /**
     * Same lazy creation; the instance returned here is the one doCallBackSuggestionNote fills.
     */
    public MutableLiveData<List<CallBackNoteResponse>> getCallBackNoteLD() {
        if (callBackNoteLD == null) {
            callBackNoteLD = new MutableLiveData<>();
        }
        return callBackNoteLD;
    }

    /**
     * Same lazy creation; doLoginOut needs this instance to exist before its reply arrives.
     */
    public MutableLiveData<Boolean> getLoginOutLD() {
        if (loginOutLD == null) {
            loginOutLD = new MutableLiveData<>();
        }
        return loginOutLD;
    }

    /**
     * Same lazy creation; until this runs, doUpdateUserInfo's success result is not posted
     * anywhere.
     */
    public MutableLiveData<Map<Integer, String>> getUpdateUseInfoSuccessLD() {
        if(updateUseInfoSuccessLD==null){
            updateUseInfoSuccessLD = new MutableLiveData<>();
        }
        return updateUseInfoSuccessLD;
    }
}
