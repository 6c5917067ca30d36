/*
 * Tests the wallet screens against the backend replacement: listing, picking, adding and unbinding
 * bank cards, withdrawing the commission with a texted code, the withdrawal history, the
 * commission per buyer by month, and the redirects for a store that is not set up yet. Most tests
 * log in, open a user-tab menu entry by its position and follow the started intent into the next
 * screen. The server is kept so that a test can read the code it last sent and can expire sessions
 * partway through.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.clickIn;
import static com.pribero.boqueen.Screens.dialog;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.pickMonth;
import static com.pribero.boqueen.Screens.row;
import static com.pribero.boqueen.Screens.rows;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static com.pribero.boqueen.Screens.waitForIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.withdraw.add.AddBankCardActivity;
import com.pribero.boqueen.ui.user.withdraw.cashout.CashOutActivity;
import com.pribero.boqueen.ui.user.withdraw.cashout.details.CashOutDetailsActivity;
import com.pribero.boqueen.ui.user.withdraw.rebate.WithdrawRebateActivity;
import com.pribero.boqueen.ui.user.withdraw.rebate.detail.WithdrawRebateDetailActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Bank cards, withdrawing the commission and its history, and the commission by buyer. */
@RunWith(RobolectricTestRunner.class)
public class WalletCashTest {
    /**
     * The running backend replacement, used to read sent codes and to end sessions in its store.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.server();
    }

    /** Logs in and taps the entry of the user tab's list. */
    private MainActivity openUserItem(String phone, String password, int position) {
        MainActivity main = Screens.logIn(phone, password).get();
        click(main, R.id.nav_user);
        RecyclerView menu = main.findViewById(R.id.user_item_recycler);
        // Waits until the menu holds more items than position, then reads the row using the count
        // at that moment, so position must stay below that count.
        waitFor("user menu", () -> menu.getAdapter().getItemCount() > position);
        row(menu, menu.getAdapter().getItemCount(), position).performClick();
        return main;
    }

    private ActivityController<BankCardActivity> openBankCards() {
        MainActivity main = openUserItem("13800138000", "boqueen123", 6);
        // Entry 6 starts BankCardActivity; building it from that intent keeps the extras, and
        // returning the controller lets a test cycle its lifecycle.
        return Robolectric.buildActivity(BankCardActivity.class, nextIntent(main, BankCardActivity.class)).setup();
    }

    @Test
    public void bankCardsListUnbindAndPayPassword() {
        BankCardActivity cards = openBankCards().get();
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // Two cards are listed, each shown as its bank name and masked number.
        assertEquals(Arrays.asList("中国建设银行", "**** **** **** 1234"), rows(list, 2, 0));
        assertEquals("修改支付密码", text(cards, R.id.set_payword));
        click(cards, R.id.set_payword);
        Intent web = nextIntent(cards, DetailWebActivity.class);
        // The pay-password page opens in the web screen, with the store id as a query parameter on
        // BASE_URL.
        assertEquals(RetrofitProvider.BASE_URL + "files/wallet/allinpay-pay-password-update.html?store=1001", web.getStringExtra("web_url"));

        // When the screen is not in picking mode, tapping a card asks whether to unbind it and
        // names the bank and the masked number.
        row(list, 2, 0).performClick();
        Dialog confirm = dialog();
        assertEquals("确认解绑中国建设银行(**** **** **** 1234)?", ((TextView) confirm.findViewById(R.id.content_title)).getText().toString());
        clickIn(confirm, R.id.sure_not_cancel);
        waitFor("unbound", () -> "解绑成功".equals(toast()));
        // After the unbind only the other card is left, now at row 0.
        assertEquals(Arrays.asList("招商银行", "**** **** **** 5678"), rows(list, 1, 0));
    }

    @Test
    public void aCardPickedForAPaymentIsAnswered() {
        MainActivity caller = Screens.logIn("13800138000", "boqueen123").get();
        // Passing 1 starts the screen for a result in picking mode, where tapping a card answers
        // the caller instead of offering to unbind it.
        BankCardActivity.start(caller, "1");
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(BankCardActivity.REQUEST_SELECT_CARD, request.requestCode);
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class, request.intent).setup().get();
        row(cards.findViewById(R.id.recycler_view), 2, 1).performClick();
        assertTrue(cards.isFinishing());
        assertEquals(BankCardActivity.RESULT_CARD_SELECTED, shadowOf(cards).getResultCode());
        // The picked card comes back as a serializable bean under address_detail; row 1 is the
        // card with bank_info_id 3002.
        MyBankCardListInfo.ListBean card = (MyBankCardListInfo.ListBean) shadowOf(cards).getResultIntent().getSerializableExtra("address_detail");
        assertEquals("3002", card.getBank_info_id());
    }

    @Test
    public void addABankCardWithTheServersCode() {
        ActivityController<BankCardActivity> controller = openBankCards();
        BankCardActivity cards = controller.get();
        click(cards, R.id.add_card);
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class,
                waitForIntent(cards, AddBankCardActivity.class)).setup().get();
        // The phone field is filled in from the logged-in account.
        assertEquals("13800138000", text(add, R.id.bankcard_phone_input));
        // The form checks its fields in order: the name is asked for first, and once the name and
        // ID number are typed, the bank.
        click(add, R.id.enter_next);
        assertEquals("请输入姓名", toast());
        type(add, R.id.bankcard_name_input, "林芳");
        type(add, R.id.bankcard_idcard_input, "330106199001011234");
        click(add, R.id.enter_next);
        assertEquals("请选择银行", toast());

        click(add, R.id.bankcard_bank_input);
        // The bank dialog shows only after its list arrives, so the test waits for it to be
        // showing.
        waitFor("banks", () -> dialog() != null && dialog().isShowing());
        RecyclerView banks = dialog().findViewById(R.id.select_recycler);
        // Three banks are listed, and only the first one's text is checked.
        assertEquals(Arrays.asList("中国工商银行"), rows(banks, 3, 0));
        row(banks, 3, 0).performClick();
        assertEquals("中国工商银行", text(add, R.id.bankcard_bank_input));
        type(add, R.id.bankcard_subbranch_input, "钱江支行");
        type(add, R.id.bankcard_number_input, "6222020200112233");
        click(add, R.id.enter_next);
        Dialog code = dialog();
        clickIn(code, R.id.get_charge_code);
        waitFor("code sent", () -> "发送成功".equals(toast()));
        String sent = server.lastCode("13800138000");

        ((TextView) code.findViewById(R.id.charge_code_input)).setText(sent.equals("000000") ? "000001" : "000000");
        clickIn(code, R.id.phone_column_submit);
        waitFor("wrong code refused", () -> "验证码错误".equals(toast()));
        // A wrong code leaves the add screen open.
        assertFalse(add.isFinishing());
        ((TextView) code.findViewById(R.id.charge_code_input)).setText(sent);
        clickIn(code, R.id.phone_column_submit);
        waitFor("added", add::isFinishing);
        assertEquals("添加成功", toast());

        controller.pause().stop().restart().resume();
        // The list read after the cards screen is stopped and restarted has three cards, with the
        // new card last and shown by its number's last four digits, 2233.
        assertEquals(Arrays.asList("中国工商银行", "**** **** **** 2233"), rows(cards.findViewById(R.id.recycler_view), 3, 2));
    }

    @Test
    public void anExpiredSessionOnTheCardsScreenReturnsToLogin() {
        MainActivity main = openUserItem("13800138000", "boqueen123", 6);
        // Every session is ended on the server before the cards screen loads, so its first request
        // is answered as not logged in.
        server.store().expireSessions();
        // An exception thrown while the answer is handled on the main thread goes to RxJava's
        // error handler (on a device it ends the app), so it is collected here.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // next builds the cards screen from the intent main started, and its list request then
            // meets the expired session.
            BankCardActivity cards = next(main, BankCardActivity.class);
            Intent relogin = waitForIntent(cards, MainActivity.class);
            // The app returns to MainActivity with the login_abnormal action and a toast, and
            // nothing reaches the error handler.
            assertEquals("login_abnormal", relogin.getAction());
            assertEquals("登录异常", toast());
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            // Setting the handler back to null restores RxJava's default for later tests, even
            // when an assertion above has failed.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    private WithdrawRebateActivity openRebate(String phone, String password, int position) {
        MainActivity main = openUserItem(phone, password, position);
        return next(main, WithdrawRebateActivity.class);
    }

    @Test
    public void withdrawTheCommissionThenSeeItInTheHistory() {
        WithdrawRebateActivity rebate = openRebate("13800138000", "boqueen123", 3);
        waitFor("available", () -> text(rebate, R.id.profit_amount).length() > 0);
        // 275.50 is the amount available and, as the checks below show, also the most that can be
        // withdrawn.
        assertEquals("275.50", text(rebate, R.id.profit_amount));
        click(rebate, R.id.tv_cash_out);
        ActivityController<CashOutActivity> controller =
                Robolectric.buildActivity(CashOutActivity.class, nextIntent(rebate, CashOutActivity.class)).setup();
        CashOutActivity cashOut = controller.get();
        waitFor("withdraw info", () -> text(cashOut, R.id.tv_bank_name).length() > 0);
        assertEquals("尾号1234的储蓄卡", text(cashOut, R.id.tv_bank_number));
        assertEquals("总金额 275.50 扣除手续费0.6%", text(cashOut, R.id.profit_amount));

        type(cashOut, R.id.card_out_edit, "50");
        click(cashOut, R.id.commit_out);
        // Limits are checked on commit: 50 is below the minimum of 100, and 300 is above the
        // available 275.50.
        assertEquals("提现金额小于最小提现金额:100元", toast());
        type(cashOut, R.id.card_out_edit, "300");
        click(cashOut, R.id.commit_out);
        assertEquals("提现金额大于最大提现金额:275.50元", toast());
        type(cashOut, R.id.card_out_edit, "200");
        click(cashOut, R.id.commit_out);
        Dialog confirm = dialog();
        // For 200 the fee is 200 × 0.006 = 1.20, so 198.80 arrives, and the confirm dialog states
        // that amount before the code is asked for.
        assertEquals("可到账金额为198.80,是否继续?", ((TextView) confirm.findViewById(R.id.content_title)).getText().toString());
        clickIn(confirm, R.id.sure_not_cancel);
        Dialog code = dialog();
        clickIn(code, R.id.get_charge_code);
        waitFor("code sent", () -> "发送成功".equals(toast()));
        ((TextView) code.findViewById(R.id.charge_code_input)).setText(server.lastCode("13800138000"));
        clickIn(code, R.id.phone_column_submit);
        waitFor("withdrawn", cashOut::isFinishing);
        assertEquals("提现成功", toast());

        // The cash-out screen has finished, but its views are still tapped here to reach the
        // history.
        click(cashOut, R.id.withdraw_history);
        CashOutDetailsActivity history = next(cashOut, CashOutDetailsActivity.class);
        List<String> record = rows(history.findViewById(R.id.recycler_view), 1, 0);
        // The new record shows the card with its last four digits, the amount, the pending status
        // and the amount received after the fee.
        assertTrue(record.toString(), record.containsAll(Arrays.asList("中国建设银行(1234)", "￥200.00", "审核中", "￥198.80")));
        assertEquals("提现合计：￥200.00", text(history, R.id.charge_info));
        pickMonth(history, R.id.ll_date_choose, 2026, 10);
        // Picking another month replaces the list and the total with that month's withdrawals,
        // which went to a different card.
        waitFor("October", () -> text(history, R.id.charge_info).equals("提现合计：￥50.00"));
        assertTrue(rows(history.findViewById(R.id.recycler_view), 1, 0).contains("招商银行(5678)"));
    }

    @Test
    public void commissionByBuyerAndItsOrders() {
        WithdrawRebateActivity rebate = openRebate("13800138000", "boqueen123", 3);
        RecyclerView buyers = rebate.findViewById(R.id.recycler_view);
        waitFor("this month", () -> text(rebate, R.id.profit_amount).length() > 0);
        // The month filter shows the picked month as text and loads that month's commission per
        // buyer.
        pickMonth(rebate, R.id.time_filter, 2026, 11);
        assertEquals("2026年11月", text(rebate, R.id.time_filter));
        waitFor("November", () -> text(rebate, R.id.all_rebate_amount).equals("￥240.50"));
        assertEquals(Arrays.asList("李娜", "级别:一级代理", "￥225.50"), rows(buyers, 2, 0).subList(0, 3));
        // all_rebate_amount is the picked month's commission and all_rebate_total a larger overall
        // figure; the first buyer's 225.50 is part of the month's 240.50.
        assertEquals("￥440.50", text(rebate, R.id.all_rebate_total));
        click(rebate, R.id.second_level_container);
        // The second-level view lists one buyer with 30.00, and my_rebate then switches back to
        // the two-row list used below.
        waitFor("second level", () -> buyers.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("李娜", "级别:一级代理", "￥30.00"), rows(buyers, 1, 0).subList(0, 3));
        click(rebate, R.id.my_rebate);

        // Tapping a buyer's commission opens that buyer's orders.
        row(buyers, 2, 0).findViewById(R.id.fl_withdraw_rebate).performClick();
        WithdrawRebateDetailActivity detail = next(rebate, WithdrawRebateDetailActivity.class);
        waitFor("this month's orders", () -> text(detail, R.id.charge_info).length() > 0);
        pickMonth(detail, R.id.ll_date_choose, 2026, 11);
        RecyclerView orders = detail.findViewById(R.id.recycler_view);
        // The month's orders for this buyer total 195.50; filtering to a single product below
        // lowers the total to 75.50.
        waitFor("orders", () -> text(detail, R.id.charge_info).equals("李娜 合计：￥195.50"));
        assertTrue(rows(orders, 2, 0).containsAll(Arrays.asList("玫瑰精华液", "订单号:N20261105001", "X2", "￥120.00")));

        click(detail, R.id.bankcard_bank_input);
        RecyclerView products = dialog().findViewById(R.id.select_recycler);
        // The product filter opens in a dialog with the same select_recycler list as the bank
        // picker, holding three products.
        assertEquals(Arrays.asList("水光面膜"), rows(products, 3, 2));
        row(products, 3, 2).performClick();
        waitFor("one product", () -> text(detail, R.id.charge_info).equals("李娜 合计：￥75.50"));
        assertTrue(rows(orders, 1, 0).contains("订单号:N20261112003"));
    }

    @Test
    public void aStoreWithoutPayPasswordOrContractIsSentToSetThemUp() {
        // The second account has no pay password and no contract, and in its menu the commission
        // entry sits at position 4 instead of 3.
        WithdrawRebateActivity rebate = openRebate("13800138001", "123456", 4);
        waitFor("available", () -> text(rebate, R.id.profit_amount).length() > 0);
        click(rebate, R.id.tv_cash_out);
        // Without a pay password, cash out is refused and the cards screen is opened instead.
        assertEquals("请先设置支付密码", toast());
        BankCardActivity cards = next(rebate, BankCardActivity.class);
        waitFor("status", () -> text(cards, R.id.set_payword).equals("设置支付密码"));
        click(cards, R.id.add_card);
        Intent contract = waitForIntent(cards, DetailWebActivity.class);
        // Without a contract, adding a card opens the contract page for this store's id instead of
        // the add screen.
        assertEquals(RetrofitProvider.BASE_URL + "files/wallet/allinpay-contract.html?store=1002", contract.getStringExtra("web_url"));
    }
}
