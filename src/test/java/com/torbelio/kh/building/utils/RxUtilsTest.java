/*
 * Feeds BaseResult items and a connection failure straight into RxUtils.handleResult and records
 * what reaches a BaseSubscriber. Nothing here switches threads, so the lists are complete as soon
 * as subscribe returns, and the asserts need no waiting.
 */
package com.torbelio.kh.building.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.data.model.error.ErrorResponse;

import io.reactivex.Flowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxUtilsTest {

    @Test
    public void handleResultPassesDataOfCode01AndRoutesAnyOtherCodeToOnError() {
        List<String> data = new ArrayList<>();
        List<ErrorResponse> errors = new ArrayList<>();
        BaseSubscriber<String> subscriber = new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                data.add(s);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                errors.add(errorResponse);
            }
        };

        // Code 01 with a payload should reach onSuccess as the bare payload. Code 05 should reach
        // onError carrying the result's code and msg.
        Flowable.just(result("01", "成功", "payload"), result("05", "登录已失效", null))
                .compose(RxUtils.handleResult())
                .subscribe(subscriber);

        assertEquals(1, data.size());
        assertEquals("payload", data.get(0));
        assertEquals(1, errors.size());
        assertEquals("05", errors.get(0).getCode());
        assertEquals("登录已失效", errors.get(0).getMessage());
    }

    @Test
    public void unreachableServerReachesOnErrorAsAMessage() {
        List<ErrorResponse> errors = new ArrayList<>();
        // An error emitted before any result, as a refused connection gives, is expected to become
        // an ErrorResponse whose message is the network-failure text.
        Flowable.<BaseResult<String>>error(new java.net.ConnectException("refused"))
                .compose(RxUtils.handleResult())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        errors.add(errorResponse);
                    }
                });
        assertEquals(1, errors.size());
        // Only the message is checked; the code such an error carries is left open.
        assertEquals("网络异常，请检查网络连接", errors.get(0).getMessage());
    }

    /**
     * Builds the wrapper that the transformer unwraps; the payload may be null, as it is for the
     * error result above.
     */
    private static BaseResult<String> result(String code, String msg, String payload) {
        BaseResult<String> result = new BaseResult<>();
        result.setCode(code);
        result.setMsg(msg);
        result.setData(payload);
        return result;
    }
}
