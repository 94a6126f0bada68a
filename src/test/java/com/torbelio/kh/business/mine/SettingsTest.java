/*
 * Covers the settings screen and the pages it opens, changing the password, choosing a server
 * environment, and sending feedback, against the server reached through StandIn. Tests drive real
 * activities and check toasts, started intents and the rows the server holds. password() reads the
 * user's stored password, so a test can see whether a change reached the server. changePassword
 * fills the old, new and repeated fields in that order before submitting, and tearDown closes
 * whatever each test opened.
 */
package com.torbelio.kh.business.mine;

import static com.torbelio.kh.testing.Homes.lastToast;
import static com.torbelio.kh.testing.Homes.closeAll;
import static com.torbelio.kh.business.mine.Resident.shownDialog;
import static com.torbelio.kh.testing.Homes.name;
import static com.torbelio.kh.testing.Homes.nextStarted;
import static com.torbelio.kh.testing.Homes.open;
import static com.torbelio.kh.testing.Homes.row;
import static com.torbelio.kh.business.mine.Resident.rows;
import static com.torbelio.kh.business.mine.Resident.text;
import static com.torbelio.kh.testing.Homes.text;
import static com.torbelio.kh.business.mine.Resident.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;
import com.torbelio.kh.business.account.activity.IntroducePermissionActivity;
import com.torbelio.kh.business.account.activity.PersonInfoManagerActivity;
import com.torbelio.kh.business.account.activity.SettingActivity;
import com.torbelio.kh.business.account.activity.SuggestionCallBackActivity;
import com.torbelio.kh.business.account.activity.SuggestionCallBackNoteActivity;
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity;
import com.torbelio.kh.business.mine.activity.ChangePwdActivity;
import com.torbelio.kh.business.mine.activity.SignActivity;
import com.torbelio.kh.business.other.NoticefSettingActivity;
import com.torbelio.kh.business.other.ServicesEnvironmentActivity;
import com.torbelio.kh.testing.Homes;
import com.torbelio.kh.testing.KhTestRunner;
import com.torbelio.kh.testing.Wait;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Settings (password, pages, environment, support) and app feedback, and the rules they rest on. */
@RunWith(KhTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        closeAll();
    }

    private static String password(long userId) {
        return Resident.user(userId).get("password").getAsString();
    }

    /**
     * Types into the three fields of the change screen and presses submit; any check or request
     * runs from that click.
     */
    private static void changePassword(ChangePwdActivity screen, String old, String fresh, String again) {
        type(screen.findViewById(R.id.et1), old);
        type(screen.findViewById(R.id.et2), fresh);
        type(screen.findViewById(R.id.et3), again);
        screen.findViewById(R.id.tv_commit_change_pwd).performClick();
    }

    @Test
    public void thePasswordIsChangedWithTheRightOldOne() {
        long id = Resident.signedIn();
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.update_pwd).performClick();
        ChangePwdActivity change = open(ChangePwdActivity.class, nextStarted());
        // Homes.PASSWORD is what the server holds for a seeded user, as the last assertion of the
        // next test confirms.
        changePassword(change, Homes.PASSWORD, "newpass88", "newpass88");
        Wait.until(() -> "newpass88".equals(password(id)));
        // Both the stored password and the success toast follow the server's reply, so each is
        // awaited.
        Wait.until(() -> "密码修改成功".equals(lastToast()));
    }

    @Test
    public void aWrongOldPasswordOrAMismatchChangesNothing() {
        long id = Resident.signedIn();
        ChangePwdActivity change = open(ChangePwdActivity.class);
        // A mismatch and the short old password abc1 are refused on the device, since their toasts
        // are read at once without waiting.
        changePassword(change, Homes.PASSWORD, "newpass88", "newpass99");
        assertEquals("两次输入的新密码不一致", lastToast());
        changePassword(change, "abc1", "newpass88", "newpass88");
        assertEquals("请输入正确的旧密码", lastToast());

        // A well-formed but wrong old password goes to the server and fails there, so its toast is
        // awaited and the stored password must be unchanged.
        changePassword(change, "wrong999", "newpass88", "newpass88");
        Wait.until(() -> "密码修改失败".equals(lastToast()));
        assertEquals(Homes.PASSWORD, password(id));
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        Resident.signedIn();
        SettingActivity settings = open(SettingActivity.class);
        assertTrue(text(settings, R.id.rl5tv).startsWith("Version "));
        settings.findViewById(R.id.clear_cache).performClick();
        // After the cache is cleared the size row reads 0.0M.
        assertEquals("0.0M", text(settings, R.id.rl3tv));
        settings.findViewById(R.id.update_version_layout).performClick();
        // The update check answers with 未发现新版本 once it finishes, so the toast is awaited.
        Wait.until(() -> "未发现新版本".equals(lastToast()));

        settings.findViewById(R.id.msg_tip_layout).performClick();
        assertEquals(NoticefSettingActivity.class.getName(), name(nextStarted()));
        settings.findViewById(R.id.xie_yi_layout).performClick();
        // The agreement, privacy and about rows all open the same web page activity, told apart by
        // the title extra.
        Intent agreement = nextStarted();
        assertEquals(BannerDetailsWebActivity.class.getName(), name(agreement));
        assertEquals("用户协议", agreement.getStringExtra("title"));
        settings.findViewById(R.id.law_des_layout).performClick();
        assertEquals("隐私政策", nextStarted().getStringExtra("title"));
        settings.findViewById(R.id.about_us_layout).performClick();
        assertEquals("关于我们", nextStarted().getStringExtra("title"));
        settings.findViewById(R.id.permission_des_layout).performClick();
        assertEquals(IntroducePermissionActivity.class.getName(), name(nextStarted()));
        settings.findViewById(R.id.suggestion_layout).performClick();
        assertEquals(SuggestionCallBackActivity.class.getName(), name(nextStarted()));
        settings.findViewById(R.id.switch_services_layout).performClick();
        assertEquals(ServicesEnvironmentActivity.class.getName(), name(nextStarted()));

        settings.findViewById(R.id.tel_custom_layout).performClick();
        PersonInfoManagerActivity support = open(PersonInfoManagerActivity.class, nextStarted());
        support.findViewById(R.id.add_layout).performClick();
        // The support page asks in a dialog before dialling; its OK starts ACTION_DIAL with the
        // support number.
        shownDialog().findViewById(R.id.btn_ok).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-0000-0000", dial.getData().toString());
    }

    @Test
    public void aChosenEnvironmentIsStoredAndRequestsStillReachTheServer() {
        Resident.signedIn();
        ServicesEnvironmentActivity environments = open(ServicesEnvironmentActivity.class);
        environments.findViewById(R.id.out_test_txt).performClick();
        // Choosing this environment sets it both on the running App and in saved preferences.
        assertEquals(3, App.getInstance().environment);
        assertEquals(3, App.getInstance().getDataManager().getmPreferencesHelper2().getEnvironment());

        SignActivity sign = open(SignActivity.class);
        // Loading the check-in streak after the switch shows requests still reach the server.
        Wait.until(() -> "连续0天".equals(text(sign, R.id.tv1)));
    }

    private static void typeFeedback(SuggestionCallBackActivity screen, String content) {
        SuperEditText2 edit = screen.findViewById(R.id.edit_content);
        // SuperEditText2 wraps an EditText, so the text goes into the inner field the screen
        // reads.
        edit.getEditText().setText(content);
    }

    @Test
    public void feedbackIsSentAndListedUnderMyFeedback() {
        long id = Resident.signedIn();
        SuggestionCallBackActivity feedback = open(SuggestionCallBackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.type_rv);
        // Picking 需要新功能 stores feedback type 2 on the server, as checked below.
        row(types, "需要新功能").performClick();
        typeFeedback(feedback, "希望能查看快递");
        feedback.findViewById(R.id.sure_submit).performClick();

        Wait.until(feedback::isFinishing);
        List<JsonObject> sent = rows("opinions", "userId", id);
        assertEquals(1, sent.size());
        assertEquals(2, sent.get(0).get("type").getAsInt());
        assertEquals("希望能查看快递", sent.get(0).get("content").getAsString());

        SuggestionCallBackNoteActivity mine = open(SuggestionCallBackNoteActivity.class);
        // My feedback lists each entry as type and content joined by a middle dot.
        row(mine.findViewById(R.id.body_rv), "需要新功能·希望能查看快递");
    }

    /**
     * Submitting checks the type first and the text second; neither refusal may leave an opinions
     * row.
     */
    @Test
    public void feedbackNeedsATypeAndAText() {
        long id = Resident.signedIn();
        SuggestionCallBackActivity feedback = open(SuggestionCallBackActivity.class);
        typeFeedback(feedback, "希望能查看快递");
        feedback.findViewById(R.id.sure_submit).performClick();
        assertEquals("请选择类型", lastToast());

        row(feedback.findViewById(R.id.type_rv), "其他").performClick();
        typeFeedback(feedback, "");
        feedback.findViewById(R.id.sure_submit).performClick();
        assertEquals("请输入内容", lastToast());
        // Leaves time for a stray request to arrive before checking that no opinion was stored.
        Homes.later(300);
        assertTrue(rows("opinions", "userId", id).isEmpty());
    }
}
