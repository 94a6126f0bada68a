package com.torbelio.kh.building.utils;

import com.torbelio.kh.building.base.ApiException;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.data.model.error.ErrorResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Rx steps shared by the view models: the thread switch and the unwrapping of the envelope.
 */
public class RxUtils {

    /**
     * Work on the io threads, results on the main thread (Flowable).
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Work on the io threads, results on the main thread (Observable).
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper2() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes on the data of a "01" envelope; any other code becomes an error whose ErrorResponse
     * holds the code and msg, so it reaches BaseSubscriber.onError.
     */
    public static <T> FlowableTransformer<BaseResult<T>, T> handleResult() {
        return upstream -> upstream.flatMap(result -> {
            if ("01".equals(result.getCode())) {
                return Flowable.just(result.getData());
            }
            return Flowable.error(new ApiException(toError(result)));
        });
    }

    /**
     * As handleResult, for list data: a "01" envelope without data gives an empty list.
     */
    public static <T> FlowableTransformer<BaseResult<List<T>>, List<T>> handleListResult() {
        return upstream -> upstream.flatMap(result -> {
            if ("01".equals(result.getCode())) {
                List<T> data = result.getData();
                return Flowable.just(data != null ? data : new ArrayList<T>());
            }
            return Flowable.error(new ApiException(toError(result)));
        });
    }

    private static ErrorResponse toError(BaseResult<?> result) {
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.setCode(result.getCode());
        errorResponse.setMessage(result.getMsg());
        return errorResponse;
    }
}
