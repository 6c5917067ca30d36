/*
 * Drives the app under Robolectric against the server from Screens.server() and checks dialogs on
 * the screens that open them. The privacy test goes from LunchActivity to LoginActivity, accepts
 * consent and relaunches. The card test logs in and opens cash-out, where it picks a card from
 * BankCardSelectDialog. It then submits a withdrawal to reach PhoneCodeDialog and runs the resend
 * countdown by advancing the main looper.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.clickIn;
import static com.pribero.boqueen.Screens.dialog;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.ui.LunchActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.login.LoginActivity;
import com.pribero.boqueen.ui.user.withdraw.add.AddBankCardActivity;
import com.pribero.boqueen.ui.user.withdraw.cashout.CashOutActivity;
import com.pribero.boqueen.view.dialog.BankCardSelectDialog;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;
import com.pribero.boqueen.view.dialog.PrivacyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** The dialogs of view/ on the screens that show them: privacy consent, the bank card pick and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ContentDialogsTest {

    @Before
    public void start() throws Exception {
        Screens.server();
    }

    @Test
    public void privacyIsAskedUntilAgreed() {
        LoginActivity login = next(Robolectric.buildActivity(LunchActivity.class).setup().get(), LoginActivity.class);
        Dialog privacy = dialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        assertEquals("隐私权限&用户协议", text(privacy, R.id.content_first_title));
        // Consent is stored in preferences read through UserPrefs, so it is checked there before
        // and after the tap, not only through the dialog.
        assertFalse(UserPrefs.isPrivacyAgreed(Screens.prefs(login)));
        clickIn(privacy, R.id.sure_not_cancel);
        assertFalse(privacy.isShowing());
        assertTrue(UserPrefs.isPrivacyAgreed(Screens.prefs(login)));

        // The second launch must leave dialog() returning the same instance, meaning no new
        // consent dialog appeared once agreement was saved.
        next(Robolectric.buildActivity(LunchActivity.class).setup().get(), LoginActivity.class);
        assertTrue(dialog() == privacy);
    }

    @Test
    public void aCardIsPickedAndTheSmsCodeCountsDown() {
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        CashOutActivity.start(main);
        CashOutActivity cashOut = next(main, CashOutActivity.class);
        TextView bank = cashOut.findViewById(R.id.tv_bank_name);
        // The bank name is filled in from a network reply, so the card dialog is opened only after
        // the name shows text.
        waitFor("withdraw info", () -> bank.getText().length() > 0);
        click(cashOut, R.id.bank_card);
        Dialog cards = dialog();
        assertTrue(cards instanceof BankCardSelectDialog);
        assertEquals("选择银行卡", text(cards, R.id.select_title));
        RecyclerView rows = cards.findViewById(R.id.select_recycler);
        // Rows appear only after the card list arrives; the account has two cards.
        waitFor("cards", () -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("中国建设银行(1234)", "招商银行(5678)"), texts(rows));
        rows.getChildAt(1).performClick();
        assertFalse(cards.isShowing());
        // The screen shows only the bank name, without the bracketed card tail that the row shows.
        assertEquals("招商银行", bank.getText().toString());
        click(cashOut, R.id.bank_card);
        // Tapping inside the earlier cards reference relies on the screen showing that same dialog
        // instance again.
        clickIn(cards, R.id.tv_add_card);
        Screens.nextIntent(cashOut, AddBankCardActivity.class);

        type(cashOut, R.id.card_out_edit, "200");
        click(cashOut, R.id.commit_out);
        // Committing 200 first raises a confirmation dialog; confirming it opens the code dialog.
        clickIn(dialog(), R.id.sure_not_cancel);
        Dialog code = dialog();
        assertTrue(code instanceof PhoneCodeDialog);
        assertEquals("验证码发送至:13800138000", text(code, R.id.send_code));
        clickIn(code, R.id.phone_column_submit);
        // Submitting without a code is refused with a toast.
        assertEquals("请输入验证码", toast());
        clickIn(code, R.id.get_charge_code);
        waitFor("code sent", () -> "发送成功".equals(toast()));
        TextView resend = code.findViewById(R.id.get_charge_code);
        assertFalse(resend.isEnabled());
        // Either 60 or 59 is accepted, since a tick may already have run before the check.
        assertTrue(resend.getText().toString(), resend.getText().toString().matches("重新发送 \\((60|59)S\\)"));
        // Idling 61 seconds of main-looper time runs the whole countdown, one second past its 60,
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", resend.getText().toString());
        assertTrue(resend.isEnabled());
        clickIn(code, R.id.close_operate);
        assertFalse(code.isShowing());
    }
}
