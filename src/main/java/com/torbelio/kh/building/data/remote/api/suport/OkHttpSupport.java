/*
 * Lazily builds one process-wide OkHttpClient with 30-second timeouts, connection retry, no proxy,
 * a header interceptor on the network layer and a logging interceptor set to level NONE. Callers
 * reach it through getInstance().getOkHttpClient().
 */
package com.torbelio.kh.building.data.remote.api.suport;

import com.torbelio.kh.building.data.remote.api.interceptor.AppHttpLoggingInterceptor_1;
import com.torbelio.kh.building.data.remote.api.interceptor.DealHeadInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpSupport {
	/**
	 * volatile lets other threads see the fully built instance after the unlocked null check in
	 * getInstance.
	 */
	private static volatile OkHttpSupport sInstance = null;
	/**
	 * 30 * 1000 = 30000 ms, so the read, write and connect timeouts are each 30 seconds.
	 */
	private static final long DEFAULT_READ_TIMEOUT_MILLIS = 30 * 1000;// 读取超时时间
	private static final long DEFAULT_WRITE_TIMEOUT_MILLIS = 30 * 1000;// 写入超时时间
	private static final long DEFAULT_CONNECT_TIMEOUT_MILLIS = 30 * 1000;// 链接超时
	private OkHttpClient mOkHttpClient;

	private OkHttpSupport() {
		AppHttpLoggingInterceptor_1 logoInterceptor = new AppHttpLoggingInterceptor_1("JennHttp_", false);
		logoInterceptor.setLevel(AppHttpLoggingInterceptor_1.Level.NONE);
		OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();

		mBuilder.readTimeout(DEFAULT_READ_TIMEOUT_MILLIS,TimeUnit.MILLISECONDS);
		mBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
		mBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
		mBuilder.retryOnConnectionFailure(true);
		// NO_PROXY makes every request bypass any system proxy settings.
		mBuilder.proxy(Proxy.NO_PROXY);

		// As a network interceptor it runs for each request actually sent, after redirects and
		// retries, and sees the real headers. The logging interceptor added below runs once per
		// call at the application layer.
		mBuilder.addNetworkInterceptor(new DealHeadInterceptor());
		mBuilder.addInterceptor(logoInterceptor);

		mOkHttpClient = mBuilder.build();
	}

	public static OkHttpSupport getInstance() {
		// The outer check avoids locking once the client exists. The inner check under the lock
		// stops two threads that both saw null from building two clients.
		if (sInstance == null) {
			synchronized (OkHttpSupport.class) {
				if (sInstance == null) {
					sInstance = new OkHttpSupport();
				}
			}
		}
		return sInstance;
	}

	public OkHttpClient getOkHttpClient() {
		return mOkHttpClient;
	}
}
