package com.torbelio.kh.business.account;

import static com.torbelio.kh.testing.Homes.newPhone;
import static org.junit.Assert.assertEquals;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.App;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.StandIn;
import com.torbelio.kh.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The SMS-code rule the log-in rests on (a code is good once, and for its phone only), through the app's
 * AccountViewModel against the server stand-in.
 */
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
}
