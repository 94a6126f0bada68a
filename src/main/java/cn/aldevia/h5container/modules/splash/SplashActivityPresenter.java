/*
 * Runs the splash timer and an optional token refresh side by side and navigates only when both
 * allow it. autoLogin posts a 3-second timer and, when login is enabled and a user is saved, asks
 * HttpManage to refresh the stored tokens. Every refresh result goes through
 * notifyLoginStatusChange, and the timer marks the splash over; both then call switchover. Once
 * the status is finished and the timer has fired, switchover opens the H5 page after a successful
 * refresh, or the login screen otherwise; with login disabled it goes straight to the H5 page.
 */
package cn.aldevia.h5container.modules.splash;

import android.os.Handler;
import android.util.Log;

import cn.aldevia.h5container.BuildConfig;
import cn.aldevia.h5container.base.presenter.BaseActivityPresenter;
import cn.aldevia.h5container.common.http.request.HttpManage;
import cn.aldevia.h5container.common.manager.UserManager;
import cn.aldevia.h5container.modules.h5.activity.H5Activity;
import cn.aldevia.h5container.modules.login.LoginActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

public class SplashActivityPresenter extends BaseActivityPresenter<SplashActivity> implements SplashActivityContract.Presenter {

    private static final int STATUS_NOT_LOGIN = 0;
    private static final int STATUS_LOGIN_START = 1;
    private static final int STATUS_LOGIN_FINISH = 2;

    //登录和开屏倒计时同时进行，需要进行管理
    private volatile int loginStatus = STATUS_NOT_LOGIN;
    //是否登录成功
    private volatile boolean isLoginSuccess = false;
    //闪屏是否结束
    private volatile boolean isSplashOver = false;

    private Handler handler = new Handler();

    /**
     * Whichever of this timer and the login result arrives second triggers navigation: a refresh
     * done at 1200 ms waits until this runs at 3000 ms, while one done at 5000 ms navigates on its
     * own because isSplashOver is already true.
     */
    private Runnable countDown = new Runnable() {
        @Override
        public void run() {
            isSplashOver = true;
            switchover();
        }
    };

    /**
     * The status and outcome are set before switchover reads them.
     */
    private void notifyLoginStatusChange(int status, boolean isLoginSuccess) {
        this.loginStatus = status;
        this.isLoginSuccess = isLoginSuccess;
        switchover();
    }

    public SplashActivityPresenter(SplashActivity activity) {
        super(activity);
    }

    /**
     * Drops the pending splash timer, so a splash that was closed before it fired neither stays
     * referenced by the handler nor navigates; with the timer gone a late refresh result does not
     * navigate either.
     */
    public void cancelCountDown() {
        handler.removeCallbacks(countDown);
    }

    @Override
    public void autoLogin() {
        handler.postDelayed(countDown, 3000);

        //配置不显示登录界面
        if (!BuildConfig.IS_SHOW_LOGIN) {
            // With login disabled only the timer matters; when it fires it calls switchover, which
            // goes to the main page.
            return;
        }

        if (!UserManager.getInstance().hasLogin()) {
            // No saved login: marked finished and failed at once, but switchover still waits for
            // the timer before opening login.
            notifyLoginStatusChange(STATUS_LOGIN_FINISH, false);
        } else {
            // START keeps switchover from navigating when the timer fires before the refresh
            // answers.
            notifyLoginStatusChange(STATUS_LOGIN_START, false);
            String accessToken = UserManager.getInstance().getAccessToken();
            String refreshToken = UserManager.getInstance().getRefreshToken();
            HttpManage.getInstance().refreshToken(accessToken, refreshToken, new HttpManage.ResultCallback<String>() {
                @Override
                public void onError(Header[] headers, HttpManage.Error error) {
                    Log.d(tag, "onError: " + error.getMsg());
                    notifyLoginStatusChange(STATUS_LOGIN_FINISH, false);
                }

                @Override
                public void onSuccess(int statusCode, String responseString) {
                    // the response body carries tokens, so only the status is logged
                    Log.d(tag, "onSuccess: " + statusCode);

                    if (statusCode == HttpStatus.SC_OK) {
                        Map<String, Object> map = null;
                        try {
                            map = new Gson().fromJson(responseString, new TypeToken<Map<String, Object>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            Log.d(tag, "onSuccess: unparsable body");
                        }
                        // A missing body, unparsable JSON or either token absent counts as a
                        // failed refresh and ends on the login screen.
                        if (map == null || map.get("access_token") == null || map.get("refresh_token") == null) {
                            notifyLoginStatusChange(STATUS_LOGIN_FINISH, false);
                            return;
                        }
                        // Both keys are present here.
                        String newAccessToken = String.valueOf(map.get("access_token"));
                        String newRefreshToken = String.valueOf(map.get("refresh_token"));

                        UserManager.getInstance().setAccessToken(newAccessToken);
                        UserManager.getInstance().setRefreshToken(newRefreshToken);

                        notifyLoginStatusChange(STATUS_LOGIN_FINISH, true);
                    } else {
                        notifyLoginStatusChange(STATUS_LOGIN_FINISH, false);
                    }
                }
            });
        }
    }

    @Override
    public void goLogin() {
        LoginActivity.open(getView());
        finish();
    }

    @Override
    public void goMain() {
        H5Activity.open(getView(), "https://iot.example/h5-app");
        finish();
    }

    @Override
    public void switchover() {
        //配置不显示登录界面
        if (!BuildConfig.IS_SHOW_LOGIN) {
            goMain();
            return;
        }

        // Navigation needs both conditions; a START or NOT_LOGIN status keeps waiting even after
        // the timer.
        if (loginStatus == STATUS_LOGIN_FINISH && isSplashOver) {
            if (isLoginSuccess) {
                goMain();
            } else {
                goLogin();
            }
        }
    }
}
