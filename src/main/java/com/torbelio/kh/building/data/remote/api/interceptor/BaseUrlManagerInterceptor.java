/*
 * Rewrites the scheme, host and port of every outgoing request according to App's current
 * environment value, leaving path and query untouched, so one Retrofit client can switch servers
 * at run time.
 */
package com.torbelio.kh.building.data.remote.api.interceptor;

import com.torbelio.kh.App;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在这里动态更改BaseUrl
 */
public class BaseUrlManagerInterceptor implements Interceptor {
    private String TAG = BaseUrlManagerInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        HttpUrl oldHttpUrl = request.url();
        // Read on each request, so a change to the environment takes effect on the next call
        // without rebuilding the client.
        int environment = App.getInstance().environment;

        HttpUrl newBaseUrl = null;
        switch (environment) {
            case 0:
                // In environment 0 only, a URL containing guard/app goes to a separate host from
                // every other request, e.g. a request to .../guard/app/x keeps its path but gets
                // the other host and port.
                if (oldHttpUrl.url().toString().contains("guard/app")) {
                    newBaseUrl = HttpUrl.parse("http://10.240.4.16:9091/"); //ip地址
                } else {
                    newBaseUrl = HttpUrl.parse("http://dev.example/");
                }
                break;
            case 1:
                newBaseUrl = HttpUrl.parse("http://10.240.4.72/");//测试
                break;
            case 2:
                newBaseUrl = HttpUrl.parse("https://prod.example/"); //正式
                break;
        }
        HttpUrl newFullUrl = oldHttpUrl.newBuilder()
                .scheme(newBaseUrl.scheme())
                .host(newBaseUrl.host())
                .port(newBaseUrl.port())
                .build();
        return chain.proceed(builder.url(newFullUrl).build());
    }
}
