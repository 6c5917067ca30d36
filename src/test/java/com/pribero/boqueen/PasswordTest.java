/*
 * Robolectric tests of password reset and password change. The reset test reads the code the
 * server recorded for the phone, tries a wrong code first and then the right one, and proves the
 * change by logging in with the new password. The change test does the same with a wrong and then
 * a right old password. server is kept from @Before because lastCode reads the codes it issued.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.LunchActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.forget.ForgetPwdActivity;
import com.pribero.boqueen.ui.user.login.LoginActivity;
import com.pribero.boqueen.ui.user.modify.pwd.ModifyPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reset a forgotten password with a code from the server, and change the password when logged in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * The one account both tests use.
     */
    private static final String PHONE = "13800138001";
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.server();
    }

    @Test
    public void resetWithTheServersCodeThenLogInWithTheNewPassword() {
        // Builds LunchActivity and catches the LoginActivity it starts.
        LoginActivity login = next(Robolectric.buildActivity(LunchActivity.class).setup().get(), LoginActivity.class);
        click(login, R.id.forget_pwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.phone_input, PHONE);
        click(forget, R.id.gain_verify_code);
        waitFor("code sent", () -> "短信发送成功，请注意查收".equals(toast()));
        // Once a code has been sent, the button that requests a code is disabled.
        assertFalse(forget.findViewById(R.id.gain_verify_code).isEnabled());
        String code = server.lastCode(PHONE);

        // Picks a code sure to differ from the real one: 000001 if the server sent 000000,
        // otherwise 000000.
        type(forget, R.id.verify_code_input, code.equals("000000") ? "000001" : "000000");
        type(forget, R.id.first_pwd_input, "fresh123");
        type(forget, R.id.second_pwd_input, "fresh123");
        click(forget, R.id.reset_pwd);
        waitFor("wrong code refused", () -> "验证码错误".equals(toast()));
        // The refused reset keeps the screen open and the other fields filled, so only the code is
        // retyped.
        assertFalse(forget.isFinishing());

        type(forget, R.id.verify_code_input, code);
        click(forget, R.id.reset_pwd);
        waitFor("reset", forget::isFinishing);
        assertEquals("修改成功，请重新登录", toast());

        // A fresh login with the new password reaching MainActivity proves the reset took effect.
        assertTrue(Screens.logIn(PHONE, "fresh123").get() instanceof MainActivity);
    }

    @Test
    public void changeFromTheUserTabChecksTheOldPassword() {
        MainActivity main = Screens.logIn(PHONE, "123456").get();
        click(main, R.id.nav_user);
        RecyclerView storeMenu = main.findViewById(R.id.user_category_recycler);
        // Child 7, the eighth store-menu row, opens the change screen.
        storeMenu.getChildAt(7).performClick();
        ModifyPwdActivity modify = next(main, ModifyPwdActivity.class);
        type(modify, R.id.original_pwd_input, "654321");
        type(modify, R.id.first_pwd_input, "changed1");
        type(modify, R.id.second_pwd_input, "changed1");
        click(modify, R.id.modify_pwd);
        // A wrong old password is refused and the screen stays open.
        waitFor("old password refused", () -> "原密码错误".equals(toast()));
        assertFalse(modify.isFinishing());

        // Only the old password is retyped; both new-password fields still hold their text.
        type(modify, R.id.original_pwd_input, "123456");
        click(modify, R.id.modify_pwd);
        waitFor("changed", modify::isFinishing);
        assertTrue(Screens.logIn(PHONE, "changed1").get() instanceof MainActivity);
    }
}
