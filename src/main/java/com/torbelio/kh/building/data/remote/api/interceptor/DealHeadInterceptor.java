package com.torbelio.kh.building.data.remote.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor of the old layer's client: sends each request as JSON-accepting and closes
 * the connection after it.
 */
public class DealHeadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Connection", "close")
                .build();
        return chain.proceed(request);
    }
}
