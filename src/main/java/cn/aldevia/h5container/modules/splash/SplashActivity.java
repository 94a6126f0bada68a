/*
 * Full-screen splash view with no title bar; initView adapts the layout to notched screens and
 * starts the presenter's timer and auto-login, which decide whether to open the main page or the
 * login screen. onDestroy cancels the pending timer through the presenter before the base teardown
 * runs.
 */
package cn.aldevia.h5container.modules.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.aldevia.h5container.R;
import cn.aldevia.h5container.base.activity.BaseActivity;

import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchScreenType;

public class SplashActivity extends BaseActivity<SplashActivityPresenter> implements SplashActivityContract.View {


    @Override
    protected boolean needsTitleBar() {
        return false;
    }

    @Nullable
    @Override
    protected SplashActivityPresenter createPresenter() {
        return new SplashActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dsbrige_activity_splash;
    }

    @Override
    public void initView() {
        NotchFit.fit(this, NotchScreenType.FULL_SCREEN, notchProperty -> {
        });
        presenter.autoLogin();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        presenter.cancelCountDown();
        super.onDestroy();
    }
}
