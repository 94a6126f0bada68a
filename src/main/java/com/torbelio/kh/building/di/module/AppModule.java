/*
 * Dagger module for local data. It exposes the Application as the Context, names and opens the
 * Room database, binds the database and preference helper interfaces to their App implementations,
 * and builds Gson, UserStorage and the device's ANDROID_ID string. Scoped providers yield one
 * instance per component, while the two name strings and ANDROID_ID are unscoped and recomputed on
 * each injection.
 */
package com.torbelio.kh.building.di.module;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torbelio.kh.Constants;
import com.torbelio.kh.building.data.local.dp.AppDatabase;
import com.torbelio.kh.building.data.local.dp.AppIDbHelper;
import com.torbelio.kh.building.data.local.dp.IDbHelper;
import com.torbelio.kh.building.data.local.prefs.AppIPreferencesHelper;
import com.torbelio.kh.building.data.local.prefs.AppIPreferencesHelper2;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2;
import com.torbelio.kh.building.di.qualifier.DatabaseInfo;
import com.torbelio.kh.building.di.qualifier.PreferenceInfo;
import com.torbelio.kh.business.user.UserStorage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Local data of the app: the context, the Room database, the two preference files, Gson and the
 * user storage built on them.
 */
@Module
public class AppModule {

    @Provides
    @Singleton
    Context provideContext(Application application) {
        // The application context outlives any screen, so objects built from it here, such as the
        // database, hold no Activity.
        return application;
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        return Constants.DB_NAME;
    }

    @Provides
    @Singleton
    AppDatabase provideAppDatabase(@DatabaseInfo String dbName, Context context) {
        // Room by default refuses queries on the main thread, so DAO calls through this database
        // must run off it.
        return Room.databaseBuilder(context, AppDatabase.class, dbName).build();
    }

    @Provides
    @Singleton
    IDbHelper provideDbHelper(AppIDbHelper appDbHelper) {
        // Returns the object it receives. The @Singleton here makes every IDbHelper injection
        // share it.
        return appDbHelper;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return Constants.PREF_NAME;
    }

    @Provides
    @Singleton
    IPreferencesHelper providePreferencesHelper(AppIPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    IPreferencesHelper2 providePreferencesHelper2(AppIPreferencesHelper2 appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    UserStorage provideUserStorage(IPreferencesHelper iPreferencesHelper, IDbHelper iDbHelper) {
        // UserStorage gets the singleton preference and database helpers, so it sees the same data
        // as every other injection of them.
        return new UserStorage(iPreferencesHelper, iDbHelper);
    }

    @SuppressLint("HardwareIds")
    @Provides
    String provideANDROID_ID(Context context) {
        // Read on each injection, since the provider is unscoped. A null from the system becomes
        // an empty string, so callers never receive null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
