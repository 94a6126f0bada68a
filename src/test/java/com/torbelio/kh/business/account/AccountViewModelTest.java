package com.torbelio.kh.business.account;

import static org.junit.Assert.assertEquals;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.App;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.business.user.model.request.FindHouseRequest;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Random;

/** The account rules the log-in rests on, through the app's AccountViewModel against the server stand-in. */
@RunWith(KhTestRunner.class)
public class AccountViewModelTest {

    private final AccountViewModel viewModel = new AccountViewModel();
    private final MutableLiveData<ErrorResponse> msg = viewModel.getMsgListener();
    private final IPreferencesHelper prefs = App.getInstance().getDataManager().getmPreferencesHelper();

    @Test
    public void aCodeIsAcceptedOnceAndOnlyForThePhoneItWasSentTo() {
        String phone = newPhone();
        String code = sendCode(phone);

        viewModel.doSmsLogin(newPhone(), code);
        assertEquals("验证码错误", nextMessage().getMessage());

        viewModel.doSmsLogin(phone, code);
        Wait.until(() -> !TextUtils.isEmpty(prefs.getAccessToken()));

        viewModel.doSmsLogin(phone, code);
        assertEquals("验证码错误", nextMessage().getMessage());
    }

    @Test
    public void anUnknownOrSignedOutTokenIsRefused() {
        String phone = newPhone();
        viewModel.doSmsLogin(phone, sendCode(phone));
        Wait.until(() -> !TextUtils.isEmpty(prefs.getAccessToken())
                && App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel() != null);
        String token = prefs.getAccessToken();

        viewModel.findHouseList(null, houses("0123456789abcdef"));
        assertEquals("05", nextMessage().getCode());

        viewModel.doLoginOut();
        Wait.until(() -> Boolean.TRUE.equals(viewModel.getLoginOutLD().getValue()));
        viewModel.findHouseList(null, houses(token));
        assertEquals("05", nextMessage().getCode());
    }

    /** Asks for a code as the log-in screen does; returns the code the stand-in issued. */
    private String sendCode(String phone) {
        viewModel.doSms(phone);
        assertEquals("01", nextMessage().getCode());
        return StandIn.lastCode(phone);
    }

    private ErrorResponse nextMessage() {
        Wait.until(() -> msg.getValue() != null);
        ErrorResponse value = msg.getValue();
        msg.setValue(null);
        return value;
    }

    private static FindHouseRequest houses(String token) {
        FindHouseRequest request = new FindHouseRequest();
        request.setDeviceCode("deviceId");
        request.token = token;
        return request;
    }

    private static String newPhone() {
        return "137" + String.format("%08d", new Random().nextInt(100_000_000));
    }
}
