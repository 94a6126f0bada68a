/*
 * Adapts the Reactive Streams callbacks to two abstract ones. Items go straight to onSuccess, and
 * every failure is reduced to one ErrorResponse before onError(ErrorResponse) is called.
 * Completion is not passed on.
 */
package com.torbelio.kh.building.utils;

import android.util.Log;

import com.torbelio.kh.building.base.ApiException;
import com.torbelio.kh.building.data.model.error.ErrorResponse;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Subscriber of the view models' calls: each item goes to onSuccess, and any failure reaches
 * onError as an ErrorResponse (the server's code and message, or the failure of the connection).
 */
public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(ErrorResponse errorResponse);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseSubscriber", "onError: " + e);
        ErrorResponse errorResponse;
        // The checks run in this order. An ApiException that carries its own response is passed on
        // unchanged; one without a response falls through to the later checks. An HTTP failure
        // keeps its status as the code, so a 502 gives code "502". IOExceptions and anything else
        // get "-1".
        if (e instanceof ApiException && ((ApiException) e).getErrorResponse() != null) {
            errorResponse = ((ApiException) e).getErrorResponse();
        } else if (e instanceof HttpException) {
            errorResponse = new ErrorResponse();
            errorResponse.setCode(String.valueOf(((HttpException) e).code()));
            errorResponse.setMessage("服务器异常，请稍后重试");
        } else if (e instanceof IOException) {
            errorResponse = new ErrorResponse();
            errorResponse.setCode("-1");
            errorResponse.setMessage("网络异常，请检查网络连接");
        } else {
            errorResponse = new ErrorResponse();
            errorResponse.setCode("-1");
            // The message can be null here when the throwable has none.
            errorResponse.setMessage(e.getMessage());
        }
        onError(errorResponse);
    }

    @Override
    public void onComplete() {
    }
}
