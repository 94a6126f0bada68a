/*
 * The first test compares ApiModule.baseUrl() with the server-url system property, and again with
 * that property cleared. The second sends a user-info request built from a bare Base2Request
 * through the handleResult and scheduler transformers, and checks that the server's refusal
 * reaches onError with its code and message.
 */
package com.torbelio.kh.building.di;

import static org.junit.Assert.assertEquals;

import com.torbelio.kh.App;
import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.di.module.ApiModule;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.user.model.common.UserInfoBean;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** The app's services talk to the one base-URL setting: kh.server.url when set, else res server_url. */
@RunWith(KhTestRunner.class)
public class ApiModuleTest {

    @Test
    public void baseUrlIsThePropertyElseTheResourceSetting() {
        String url = System.getProperty(StandIn.URL_PROPERTY);
        assertEquals(url.endsWith("/") ? url : url + "/", ApiModule.baseUrl());
        System.clearProperty(StandIn.URL_PROPERTY);
        try {
            assertEquals("http://127.0.0.1:8086/", ApiModule.baseUrl());
        } finally {
            // The property is restored in finally, so later tests in the same JVM still reach the
            // server even if the fallback assert fails.
            System.setProperty(StandIn.URL_PROPERTY, url);
        }
    }

    @Test
    public void signedOutReadIsRefusedByTheServerWithItsMessage() {
        List<ErrorResponse> errors = new ArrayList<>();
        App.getInstance().getDataManager().getApi_3_service().accountUserInfo(new Base2Request())
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        errors.add(errorResponse);
                    }
                });
        // The result arrives asynchronously, so the test polls until onError has added it.
        Wait.until(() -> !errors.isEmpty());
        assertEquals("05", errors.get(0).getCode());
        assertEquals("登录已失效，请重新登录", errors.get(0).getMessage());
    }
}
