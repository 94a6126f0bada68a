/*
 * Gathers the app's data-layer dependencies into one object that is built once by injection: a
 * Context, a database helper, two preference helpers, a Gson instance, user storage and four
 * remote service interfaces. Callers reach each dependency through a plain getter. The class adds
 * no logic of its own, so every getter returns the exact instance that was handed to the
 * constructor.
 */
package com.torbelio.kh.building.data;

import android.content.Context;

import com.google.gson.Gson;
import com.torbelio.kh.building.data.local.dp.IDbHelper;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2;
import com.torbelio.kh.building.data.remote.api.services.Api_1_Service;
import com.torbelio.kh.building.data.remote.api.services.Api_2_Service;
import com.torbelio.kh.building.data.remote.api.services.Api_3_Service;
import com.torbelio.kh.building.data.remote.api.services.GuardService;
import com.torbelio.kh.business.user.UserStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDataManager implements DataManager {
    private final Context mContext;
    private final IDbHelper mDbHelper;
    private final IPreferencesHelper mPreferencesHelper;
    private final IPreferencesHelper2 mPreferencesHelper2;
    private final Gson mGson;
    private final UserStorage userStorage;
    /**
     * Unlike the fields above, the four service fields are not final, though nothing in this class
     * reassigns them after construction.
     */
    private Api_1_Service api_1_service;
    private Api_2_Service api_2_service;
    private Api_3_Service api_3_service;
    private GuardService guardService;


    /**
     * The container resolves each parameter by its type, so adding a dependency here also means
     * adding a matching provider and argument slot in AppDataManager_Factory.
     */
    @Inject
    public AppDataManager(Context context, IDbHelper dbHelper, IPreferencesHelper preferencesHelper,
                          IPreferencesHelper2 preferencesHelper2,
                          Gson mGson, UserStorage userStorage,
                          Api_1_Service api_1_service,
                          Api_2_Service api_2_service,
                          Api_3_Service api_3_service,
                          GuardService guardService) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mPreferencesHelper2 = preferencesHelper2;
        this.mGson = mGson;
        this.userStorage=userStorage;
        this.api_1_service =api_1_service;
        this.api_2_service = api_2_service;
        this.api_3_service = api_3_service;
        this.guardService=guardService;
    }
    public Api_1_Service getApi_1_service() {
        return api_1_service;
    }
    public Api_2_Service getApi_2_service() {
        return api_2_service;
    }
    public Api_3_Service getApi_3_service() {
        return api_3_service;
    }
    public GuardService getGuardService() {
        return guardService;
    }

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public Context getmContext() {
        return mContext;
    }

    public IDbHelper getmDbHelper() {
        return mDbHelper;
    }

    public Gson getmGson() {
        return mGson;
    }

    public IPreferencesHelper getmPreferencesHelper() {
        return mPreferencesHelper;
    }
    public IPreferencesHelper2 getmPreferencesHelper2() {
        return mPreferencesHelper2;
    }
}
