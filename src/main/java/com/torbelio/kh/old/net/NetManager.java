/*
 * Lazily created singleton that builds Retrofit proxies for NetApi. All builders share one
 * OkHttpClient, taken from OkHttpSupport when the class loads, so whatever that client is
 * configured with applies to every request made through these APIs.
 */
package com.torbelio.kh.old.net;

import com.torbelio.kh.building.data.remote.api.suport.OkHttpSupport;
import com.torbelio.kh.building.di.module.ApiModule;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Description:网络管理器，创建Api
 */
public class NetManager {

    private static NetManager netManager;
    /**
     * Read during class initialization, so OkHttpSupport must be usable before NetManager is first
     * touched.
     */
    private static final OkHttpClient client = OkHttpSupport.getInstance().getOkHttpClient();

    private NetManager() {
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner check keeps a thread
     * that waited on the lock from replacing an instance another thread has just created.
     */
    public static NetManager getInstance() {
        if (netManager == null) {
            synchronized (NetManager.class) {
                if (netManager == null) {
                    netManager = new NetManager();
                }
            }
        }
        return netManager;
    }

    /**
     * Each call builds a new Retrofit and API proxy, so callers should keep the result. All four
     * take the app's one server setting, {@link ApiModule#baseUrl()}.
     */
    public NetApi createApi(){
        return new Retrofit.Builder()
                .baseUrl(ApiModule.baseUrl())
                .client(client)
                .build().create(NetApi.class);
    }

    public NetApi createApi1(){
        return new Retrofit.Builder()
                .baseUrl(ApiModule.baseUrl())
                .client(client)
                .build().create(NetApi.class);
    }

    public NetApi createApiTwo(){
        return new Retrofit.Builder()
                .baseUrl(ApiModule.baseUrl())
                .client(client)
                .build()
                .create(NetApi.class);
    }

    public NetApi uploadImage(){
        return new Retrofit.Builder()
                .baseUrl(ApiModule.baseUrl())
                .client(client)
                .build()
                .create(NetApi.class);
    }
}
