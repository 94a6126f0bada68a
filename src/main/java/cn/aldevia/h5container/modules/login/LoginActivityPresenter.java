/*
 * Drives the login screen: login checks the typed account and password locally, and only when they
 * pass does loginRestful send them to the server through HttpManage. A successful response stores
 * the account and the returned member id and tokens in UserManager, registers for push, opens the
 * H5 page and finishes the screen. Failures are mapped to a field code and message shown through
 * the view's showUserNameOrPasswordError. initUserNameAndPassword prefills the last saved account
 * when the view is set up.
 */
package cn.aldevia.h5container.modules.login;

import android.text.TextUtils;

import cn.aldevia.h5container.R;
import cn.aldevia.h5container.base.presenter.BaseActivityPresenter;
import cn.aldevia.h5container.common.http.request.HttpManage;
import cn.aldevia.h5container.common.manager.UserManager;
import cn.aldevia.h5container.common.utils.LogUtil;
import cn.aldevia.h5container.modules.h5.activity.H5Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

public class LoginActivityPresenter extends BaseActivityPresenter<LoginActivity> implements LoginActivityContract.Presenter {

    public LoginActivityPresenter(LoginActivity activity) {
        super(activity);
    }

    /**
     * account is final because the success callback stores it after the request returns.
     */
    private void loginRestful(final String account, String password) {
        showLoading();
        // The loading indicator shown above is dismissed first in both callbacks, so every path
        // ends with it gone.
        HttpManage.getInstance().login(account, password, new HttpManage.ResultCallback<String>() {
            @Override
            public void onError(Header[] statusCode, HttpManage.Error error) {
                getView().dismissLoading();
                // With a null error the indicator is only dismissed and no field message appears.
                if (error != null) {
                    switch (error.getCode()) {
                        // Server error codes pick the field: 4001007 marks the password, 4041003
                        // marks the username, and anything else shows a network message under the
                        // password.
                        case 4001007:
                            getView().showUserNameOrPasswordError(2, getString(R.string.error_password));
                            break;
                        case 4041003://用户不存在
                            getView().showUserNameOrPasswordError(1, getString(R.string.account_not_exit));
                            break;
                        default:
                            getView().showUserNameOrPasswordError(2, getString(R.string.netword_error));
                            break;
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                // the response body carries tokens, so only the status is logged
                LogUtil.d("login->onSuccess() " + statusCode);
                getView().dismissLoading();
                if (statusCode == HttpStatus.SC_OK) {
                    Map<String, Object> map = new Gson().fromJson(responseString, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    // String.valueOf turns a missing key into the text "null", which is then
                    // stored as it is.
                    String memberId = String.valueOf(map.get("member_id"));
                    String accessToken = String.valueOf(map.get("access_token"));
                    String refreshToken = String.valueOf(map.get("refresh_token"));

                    UserManager.getInstance().setAccount(account);
                    UserManager.getInstance().setAccessToken(accessToken);
                    UserManager.getInstance().setRefreshToken(refreshToken);
                    UserManager.getInstance().setMemberID(memberId);

                    // The push registration result is only logged; navigation below does not wait
                    // for it.
                    HttpManage.getInstance().registerPush(new HttpManage.ResultCallback<String>() {
                        @Override
                        public void onError(Header[] statusCode, HttpManage.Error error) {
                            LogUtil.d("registerPush->onError()");
                        }

                        @Override
                        public void onSuccess(int statusCode, String responseString) {
                            LogUtil.d("registerPush->onSuccess()" + responseString);
                        }
                    });

                    H5Activity.open(getContext(), "http://mobile-sit.example/estate-h5-apps/#/native-app/operation-monitoring");
                    finish();
                } else {
                    HttpManage.ErrorEntity entity = null;
                    // If the body is not valid JSON the network message is shown here and entity
                    // stays null, so the switch below is skipped.
                    try {
                        entity = new Gson().fromJson(responseString, HttpManage.ErrorEntity.class);

                    } catch (JsonSyntaxException e) {
                        LogUtil.e("JsonSyntaxException: " + e.getMessage());
                        getView().showUserNameOrPasswordError(2, getString(R.string.netword_error));
                    }
                    if (entity != null) {
                        // Every branch flags field 2, the password row; only the message differs
                        // by code.
                        switch (statusCode) {
                            case 4001007:
                            case 4001008:
                                getView().showUserNameOrPasswordError(2, getString(R.string.error_username));
                                break;

                            case 4001061:
                                getView().showUserNameOrPasswordError(2, getString(R.string.account_not_exit));
                                break;
                            case 4041011:
                                getView().showUserNameOrPasswordError(2, getString(R.string.account_not_exit));
                                break;
                            case 5031001:
                                getView().showUserNameOrPasswordError(2, getString(R.string.netword_error));
                                break;

                            default:
                                getView().showUserNameOrPasswordError(2, getString(R.string.netword_error));
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears any error state after restoring the account; the password is not restored.
     */
    public void initUserNameAndPassword() {
        String account = UserManager.getInstance().getAccount();
        getView().setAccount(account);
        getView().showUserNameOrPasswordError(0, null);
    }

    /**
     * Checks run in order and stop at the first failure, after clearing earlier errors: an empty
     * account flags the username, then an empty password or one shorter than 6 characters flags
     * the password, e.g. "abc12" (5 characters) is rejected without a request.
     */
    public void login(String account, String password) {
        //检测账号是否输入
        getView().showUserNameOrPasswordError(0, null);
        if (TextUtils.isEmpty(account)) {
            getView().showUserNameOrPasswordError(1, getString(R.string.hint_username_empty));
            return;
        }

        //检测密码输入为空
        if (TextUtils.isEmpty(password)) {
            getView().showUserNameOrPasswordError(2, getString(R.string.hint_password_empty));
            return;
        }

        //检测密码长度是否不少于6
        if (password.length() < 6) {
            getView().showUserNameOrPasswordError(2, getString(R.string.error_username));
            return;
        }

        //登录
        loginRestful(account, password);
    }
}
