/*
 * Dagger module that builds the networking stack: one shared OkHttpClient and one shared
 * Retrofit.Builder feed four qualified Retrofits, and each Retrofit creates one service interface.
 * Every Retrofit gets its base URL from baseUrl(), which is read again each time a Retrofit is
 * built, so all four services talk to the same server.
 */
package com.torbelio.kh.building.di.module;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.remote.api.convert.CustomGsonConverterFactory;
import com.torbelio.kh.building.data.remote.api.interceptor.AppHttpLoggingInterceptor_2;
import com.torbelio.kh.building.data.remote.api.services.Api_1_Service;
import com.torbelio.kh.building.data.remote.api.services.Api_2_Service;
import com.torbelio.kh.building.data.remote.api.services.Api_3_Service;
import com.torbelio.kh.building.data.remote.api.services.GuardService;
import com.torbelio.kh.building.di.qualifier.Api_1_Url;
import com.torbelio.kh.building.di.qualifier.Api_2_Url;
import com.torbelio.kh.building.di.qualifier.Api_3_Url;
import com.torbelio.kh.building.di.qualifier.GuardUrl;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The network: one OkHttpClient and one Retrofit.Builder, four Retrofits (App, Live, Other, Guard)
 * and their services. All four take their base URL from one setting, {@link #baseUrl()}.
 */
@Module
public class ApiModule {

    /**
     * Java system property that, when set, replaces the string resource server_url.
     */
    public static final String SERVER_URL_PROPERTY = "kh.server.url";

    /**
     * Applied to connect, read and write alike, so each phase of a call may take up to 30 seconds
     * on its own.
     */
    private static final long TIMEOUT_SECONDS = 30;

    /**
     * The base URL of the app's server: the system property kh.server.url when set, else the
     * string resource server_url.
     */
    public static String baseUrl() {
        // Checked first. It takes effect only if set before the Retrofits are built, since they
        // are singletons.
        String url = System.getProperty(SERVER_URL_PROPERTY);
        // An empty property counts as unset and falls back to the resource.
        if (url == null || url.isEmpty()) {
            url = App.getInstance().getString(R.string.server_url);
        }
        // Retrofit rejects a base URL whose path does not end in a slash, so one is added when
        // missing: host/api becomes host/api/.
        return url.endsWith("/") ? url : url + "/";
    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        // The builder is a singleton shared by all four Retrofits. Each provider sets baseUrl and
        // client on it right before build, so every Retrofit gets the values that provider set.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(CustomGsonConverterFactory.create());
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // Added as an application interceptor, so each call is logged once, not once per redirect
        // or retry.
        return new OkHttpClient.Builder()
                .addInterceptor(new AppHttpLoggingInterceptor_2())
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    @Api_1_Url
    Retrofit provideAppRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Calls baseUrl() here instead of caching it, so the property is read at the moment this
        // Retrofit is first built.
        return builder.baseUrl(baseUrl()).client(client).build();
    }

    @Provides
    @Singleton
    Api_1_Service provideAppService(@Api_1_Url Retrofit retrofit) {
        return retrofit.create(Api_1_Service.class);
    }

    @Provides
    @Singleton
    @Api_2_Url
    Retrofit provideLiveRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return builder.baseUrl(baseUrl()).client(client).build();
    }

    @Provides
    @Singleton
    Api_2_Service provideHomeService(@Api_2_Url Retrofit retrofit) {
        return retrofit.create(Api_2_Service.class);
    }

    @Provides
    @Singleton
    @Api_3_Url
    Retrofit provideOtherRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return builder.baseUrl(baseUrl()).client(client).build();
    }

    @Provides
    @Singleton
    Api_3_Service provideBangumiService(@Api_3_Url Retrofit retrofit) {
        return retrofit.create(Api_3_Service.class);
    }

    @Provides
    @Singleton
    @GuardUrl
    Retrofit provideGuardApi(Retrofit.Builder builder, OkHttpClient client) {
        return builder.baseUrl(baseUrl()).client(client).build();
    }

    @Provides
    @Singleton
    GuardService provideGuardService(@GuardUrl Retrofit retrofit) {
        return retrofit.create(GuardService.class);
    }
}
