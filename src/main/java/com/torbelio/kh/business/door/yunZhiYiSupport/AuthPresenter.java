/*
 * Logs a user into the XLHolderApi service in three chained asynchronous steps. First it syncs the
 * third-party auth info. Next it fetches the user profile by the returned user_id. If that profile
 * has no phone, it then syncs the phone with the access token and copies it in. Every error from
 * any step goes to the caller's callback unchanged, and each branch ends with one call on that
 * callback, so a caller gets a single outcome per login.
 */
package com.torbelio.kh.business.door.yunZhiYiSupport;

import android.content.Context;

import cn.aldevia.restful.XLinkCallback;
import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.xlholder.XLHolderApi;
import cn.aldevia.xlholder.XLHolderApiMCAdapter;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class AuthPresenter {
    public static void userLogin(Context context,String acessToken,
                                 String corpId,
                                 String openId,
                                 String nickName,
                                 String access,
                                 XLinkCallback<UserAuthApi.ResponseUserInfo> callback
    ){
        // The arguments are reordered here. The callee takes corpId, openId, the token, access and
        // nickName, then two nulls and the USER type, which is not this method's own parameter
        // order.
        XLHolderApi.syncXLinkUserAuthInfo(context, corpId, openId, acessToken, access, nickName, null, null, XLHolderApiMCAdapter.UserType.USER, new XLinkCallback<Map<String, Object>>() {
            @Override
            public void onApiError(XLinkRestfulError.ErrorWrapper.Error error) {
                callback.onApiError(error);
            }

            @Override
            public void onHttpError(Throwable throwable) {
                callback.onHttpError(throwable);
            }

            @Override
            public void onSuccess(Map<String, Object> response) {
                Object id = response.get("user_id");
                Map<String,Object> map = new HashMap<>();
                map.put("corp_id",corpId);
                // Only corp_id is pushed into the holder's auth info; nothing else from the
                // response map is passed on.
                XLHolderApi.getInstance(context).syncXLinkAuthInfo(map);
                UserAuthApi  api = XLinkRestful.getXLinkRetrofit(true).create(UserAuthApi.class);
                // Without user_id the profile cannot be fetched, so the else branch reports a
                // locally built API error with code -1.
                if (id!=null){
                    api.getUserInfo(id.toString()).enqueue(new XLinkCallback<UserAuthApi.ResponseUserInfo>() {
                        @Override
                        public void onApiError(XLinkRestfulError.ErrorWrapper.Error error) {
                            callback.onApiError(error);
                        }

                        @Override
                        public void onHttpError(Throwable throwable) {
                            callback.onHttpError(throwable);
                        }

                        @Override
                        public void onSuccess(UserAuthApi.ResponseUserInfo response) {
                                // A null phone triggers the sync-phone PUT, whose body is a JSON
                                // object holding only access_token. A non-null phone skips it,
                                // even an empty one.
                                if (response.phone==null){
                                    UserAuthApi api1 = XLinkRestful.getXLinkRetrofit(true).create(UserAuthApi.class);
                                    JsonObject object = new JsonObject();
                                    object.addProperty("access_token",acessToken);
                                    api1.getSyncPhone(object.toString()).enqueue(new XLinkCallback<UserAuthApi.ResponsePhone>() {
                                        @Override
                                        public void onApiError(XLinkRestfulError.ErrorWrapper.Error error) {
                                            callback.onApiError(error);
                                        }

                                        @Override
                                        public void onHttpError(Throwable throwable) {
                                            callback.onHttpError(throwable);
                                        }

                                        @Override
                                        public void onSuccess(UserAuthApi.ResponsePhone response1) {
                                            // The phone from the second call is written into the
                                            // profile from the first call, so the caller receives
                                            // one merged ResponseUserInfo.
                                            response.phone=response1.phone;
                                            callback.onSuccess(response);
                                        }
                                    });
                                }else {
                                    callback.onSuccess(response);
                                }
                        }
                    });
                }else {
                    XLinkRestfulError.ErrorWrapper.Error error = new XLinkRestfulError.ErrorWrapper.Error("userId 丢失", -1);
                    callback.onApiError(error);
                }
            }
        });
    }
}
