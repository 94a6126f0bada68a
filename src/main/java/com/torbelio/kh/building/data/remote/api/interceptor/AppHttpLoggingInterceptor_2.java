/*
 * OkHttp interceptor that logs each call's method, URL and status under the fixed tag AppHttp,
 * with no switch to turn it off.
 */
package com.torbelio.kh.building.data.remote.api.interceptor;

import android.util.Log;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call of the app's Retrofits: method, URL and status.
 */
public class AppHttpLoggingInterceptor_2 implements Interceptor {

    @Inject
    public AppHttpLoggingInterceptor_2() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("AppHttp", "--> " + request.method() + " " + request.url());
        // If proceed throws, the exception passes through and only the outgoing line is logged.
        Response response = chain.proceed(request);
        Log.d("AppHttp", "<-- " + response.code() + " " + request.url());
        return response;
    }
}
