/*
 * OkHttp interceptor that writes one debug log line before each call and one after it, under the
 * given tag, unless its level is NONE.
 */
package com.torbelio.kh.building.data.remote.api.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call (method, URL, status) under the given tag; Level.NONE logs nothing.
 */
public class AppHttpLoggingInterceptor_1 implements Interceptor {

    public enum Level {
        NONE,
        BASIC
    }

    private final String tag;
    /**
     * Volatile, so a setLevel made on another thread is seen by the next call. It is read once at
     * the start of intercept.
     */
    private volatile Level level = Level.BASIC;

    public AppHttpLoggingInterceptor_1(String tag, boolean isDebug) {
        this.tag = tag;
        // Outside debug the level starts at NONE; a later setLevel can still turn logging on.
        if (!isDebug) {
            level = Level.NONE;
        }
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Log.d(tag, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d(tag, "<-- " + response.code() + " " + request.url());
        return response;
    }
}
