/*
 * Android Application subclass that, on startup, sets up utilities, publishes itself as a static
 * singleton and runs Dagger injection. Injection fills the activity injector and the data manager.
 * It then reads the environment value and the agreement flag from the second preferences helper.
 * SDKs are started only when that flag is set. The singleton is assigned before injection, so
 * getInstance returns null only until onCreate runs.
 */
package com.torbelio.kh;

import android.app.Activity;

import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2;
import com.torbelio.kh.building.di.component.DaggerAppComponent;
import com.torbelio.kh.building.utils.AppUtils;
import com.torbelio.kh.old.appliction.SampleApplication;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class App extends SampleApplication implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingInjector;
    @Inject
    AppDataManager dataManager;
    /**
     * Stays 0 unless a preferences helper is available during onCreate to supply a stored value.
     */
    public int environment = 0;
    private static App app;

    public static boolean updateAppFlag;

    public static App getInstance() {
        return app;
    }

    private void initDagger() {
        // Building the component and calling inject fills dispatchingInjector and dataManager, so
        // both stay null until this runs.
        DaggerAppComponent.builder().application(this).Builder().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingInjector;
    }

    public AppDataManager getDataManager() {
        return dataManager;
    }

    public void initSDK() {
        initSdk();
    }



    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        app = this;
        initDagger();
        // If either the data manager or its preferences helper is missing, environment keeps its
        // default and SDK setup is skipped.
        if (dataManager != null) {
            IPreferencesHelper2 mPreferencesHelper2 = dataManager.getmPreferencesHelper2();
            if (mPreferencesHelper2 != null) {
                environment = mPreferencesHelper2.getEnvironment();
                // SDKs are only set up once the user has agreed
                if (mPreferencesHelper2.getAgree()) {
                    initSdk();
                }
            }
        }
    }
}
