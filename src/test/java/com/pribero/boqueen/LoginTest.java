/*
 * Starts from the launch screen, which finishes and hands over to the login screen, and drives the
 * login form against the test backend. The logIn helper types both fields and taps the button.
 * Each test then checks one outcome: a saved session and the main screen, the server's refusal,
 * the form's own checks, a stopped server, or the privacy dialog. A second launch after a
 * successful login shows that the saved session skips the form.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.prefs;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.LunchActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.login.LoginActivity;
import com.pribero.boqueen.view.dialog.PrivacyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Launch and log in (BaseObserver's success, server-error and failed-connection paths). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        Screens.server();
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        // The launch screen never stays open, so the login screen must be built from the intent it
        // started.
        assertTrue(lunch.isFinishing());
        login = next(lunch, LoginActivity.class);
    }

    private void logIn(String phone, String password) {
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pwd, password);
        click(login, R.id.user_login);
    }

    @Test
    public void seedAccountLogsInAndKeepsTheSession() {
        logIn("13800138000", "boqueen123");
        // Logging in goes through the server, so the test waits until the login screen finishes
        // before reading the intent and the preferences.
        waitFor("main screen", login::isFinishing);
        // This extra tells the main screen that it was entered by a fresh login.
        assertTrue(nextIntent(login, MainActivity.class).getBooleanExtra("login_success_enter", false));
        assertEquals("登录成功", toast());
        assertTrue(UserPrefs.isLoggedIn(prefs(login)));
        assertEquals("1001", UserPrefs.getUserId(prefs(login)));
        assertEquals("13800138000", UserPrefs.getSavedPhone(prefs(login)));
        assertFalse(UserPrefs.getUserToken(prefs(login)).isEmpty());
        assertFalse(UserPrefs.getLoginToken(prefs(login)).isEmpty());

        // A second launch in the same test finds the saved session: its login screen finishes at
        // once and starts the main screen with no typing.
        LunchActivity again = Robolectric.buildActivity(LunchActivity.class).setup().get();
        LoginActivity saved = next(again, LoginActivity.class);
        assertTrue(saved.isFinishing());
        nextIntent(saved, MainActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        logIn("13800138000", "wrong-password");
        // The toast comes from the server's response, so it is polled. Afterwards nothing is saved
        // and the form stays open.
        waitFor("server message", () -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(UserPrefs.isLoggedIn(prefs(login)));
    }

    @Test
    public void formIsCheckedBeforeAnyRequest() {
        // No wait is needed between the three cases because each toast is already set when click
        // returns. The third phone has ten digits, one short of the seed phone's eleven, and fails
        // the format check.
        logIn("", "boqueen123");
        assertEquals("请输入手机号", toast());
        logIn("13800138000", "");
        assertEquals("请输入密码", toast());
        logIn("1380013800", "boqueen123");
        assertEquals("手机号格式不正确", toast());
    }

    @Test
    public void unreachableServerReachesOnError() {
        // Stopping the backend first makes the request fail to connect, which produces the
        // network-error toast and leaves the login screen open.
        BackendServer.stop();
        logIn("13800138000", "boqueen123");
        waitFor("network error", () -> "网络连接失败，请稍后重试".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void privacyPolicyOpensTheAgreement() {
        click(login, R.id.tv_privacy_policy);
        // The latest dialog must be the privacy dialog, and it must still be showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
