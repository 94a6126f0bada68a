/*
 * Startup screen that decides which screen opens next and then finishes itself. If the agreement
 * flag is unset it opens the agreement screen, and if no access token is stored it opens the
 * welcome screen. Otherwise it waits for user storage to be initialized: if that is already done
 * it routes at once, and if not it starts a timer and observes the storage's init LiveData. When
 * the timer runs out, initUserInfo starts loading. Routing in skipView depends on which of the
 * user and community models exist.
 */
package com.torbelio.kh.business.launch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.account.activity.IntroduceNeedActivity;
import com.torbelio.kh.business.account.activity.WelcomeActivity;
import com.torbelio.kh.business.community.activity.SettingHouseActivity;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.user.UserStorage;
import com.torbelio.kh.business.user.UserStoryBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class LaunchActivity extends AppCompatActivity {
    /**
     * Holds the wait timer, so that both the init callback and onDestroy can cancel it.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private void ReturnTime(int inTime) {

        // intervalRange emits inTime + 1 values at 0, 1, …, inTime seconds and then completes.
        // With inTime 5, initUserInfo runs about five seconds after the call, unless the timer is
        // cleared first.
        mCompositeDisposable.add(Flowable.intervalRange(1, inTime+1, 0 , 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    initUserInfo();
                })
                .subscribe());
    }
    private void initDBListener() {
        AppDataManager dataManager = App.getInstance().getDataManager();
        boolean agree = dataManager.getmPreferencesHelper2().getAgree();
        /*1.是否同意协议
         * 2.获取TOKEN
         * 3.检查数据是否初始化
         * 4.是否有房屋*/
        if (agree) {//同意，检查用户数据是否存储完毕
            if (TextUtils.isEmpty(dataManager.getmPreferencesHelper().getAccessToken())) {//TOKEN为空，跳转欢迎页面
                startActivity(new Intent(this, WelcomeActivity.class));
                finish();

            } else {
                UserStorage userStorage = dataManager.getUserStorage();
                if (userStorage.getUserStoryBean().isInitOver()) {
                    Log.e("LaunchActivity", "initDBListener: 初始化完成");
                    UserStoryBean userStoryBean = userStorage.getUserStoryBean();
                    OfficeModel communityModel = userStoryBean.getCommunityModel();
                    skipView(userStoryBean.getUserModel(), communityModel);
                    finish();
                } else {
                    Log.e("LaunchActivity", "initDBListener: 等待初始化");
                    // The timer is started before the observer is attached, and the observer
                    // cancels it if storage reports ready first.
                    ReturnTime(5);
                    MutableLiveData<UserStoryBean> initUserStorageLiveData = userStorage.getInitUserStorageLiveData();
                    initUserStorageLiveData.observe(this, userStoryBean -> {
                        // Clearing the timer stops a later initData call. Removing the observer
                        // stops any later emission from opening a second screen.
                        mCompositeDisposable.clear();
                        initUserStorageLiveData.removeObservers(LaunchActivity.this);
                        OfficeModel communityModel = userStoryBean.getCommunityModel();
                        skipView(userStoryBean.getUserModel(), communityModel);
                        finish();
                    });
                }
            }
        } else {//未同意 跳转协议页面
            startActivity(new Intent(this, IntroduceNeedActivity.class));
            finish();
        }

    }

    /**
     * Loads user storage for the saved current community id. The result comes back through the
     * init LiveData observed in initDBListener.
     */
    private void initUserInfo() {
        AppDataManager dataManager = App.getInstance().getDataManager();
        long currentCommunityId = dataManager.getmPreferencesHelper().getCurrentCommunityId();
        dataManager.getUserStorage().initData(currentCommunityId);
    }
    private void skipView(UserModel userModel, OfficeModel communityModel) {
        // Both models present opens the main shell, and a user without a community opens house
        // setup. Every other case, including a missing user, opens the welcome screen.
        if (userModel != null && communityModel != null) {
            //跳转主页
            startActivity(new Intent(this, ShellActivity.class));
        } else if (communityModel == null && userModel != null) {//认证房屋页面
            startActivity(new Intent(this, SettingHouseActivity.class));
        } else {
            //跳转欢迎页面
            startActivity(new Intent(this, WelcomeActivity.class));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        initDBListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending timer so initUserInfo does not run after the activity is gone.
        mCompositeDisposable.clear();
    }
}
