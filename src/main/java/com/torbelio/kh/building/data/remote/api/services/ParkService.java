/*
 * Retrofit declaration of one POST that sends a RequestParam body and emits the ResponseParam as a
 * Flowable.
 */
package com.torbelio.kh.building.data.remote.api.services;

import com.torbelio.kh.business.parking.zhongchang.RequestParam;
import com.torbelio.kh.business.parking.zhongchang.ResponseParam;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The leading slash resolves the path against the host root, dropping any path in the base URL.
 */
public interface ParkService {

	//获取token
	@POST("/gateway.do")
	Flowable<ResponseParam> getToken(@Body RequestParam request);
}
