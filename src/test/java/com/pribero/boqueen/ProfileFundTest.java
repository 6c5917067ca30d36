/*
 * Robolectric tests of freight top-up and its monthly records, the company accounts, and the
 * store's info form. openFunds reaches the fund hub through ProfileScreens.openUserEntry, and
 * openFreight goes on to the freight screen once its balance has loaded. The top-up test pays with
 * the code the server issued, so server is kept from @Before for lastCode. The records and
 * store-info tests set dates and times through Screens.pick.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.ProfileScreens.dialog;
import static com.pribero.boqueen.ProfileScreens.submitCode;
import static com.pribero.boqueen.ProfileScreens.wrong;
import static com.pribero.boqueen.ProfileScreens.rows;
import static com.pribero.boqueen.ProfileScreens.waitForToast;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.fund.FundManageActivity;
import com.pribero.boqueen.ui.user.fund.carriage.UserCarriageActivity;
import com.pribero.boqueen.ui.user.fund.carriage.record.CarriageRecordActivity;
import com.pribero.boqueen.ui.user.fund.companyaccount.CompanyAccountActivity;
import com.pribero.boqueen.ui.user.info.StoreInfoActivity;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Freight top-up and its records, the company accounts, and the store's own profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFundTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    private FundManageActivity openFunds() {
        // Entry 1 of the user item list opens the fund hub.
        ProfileScreens.openUserEntry(main, R.id.user_item_recycler, 1);
        return next(main, FundManageActivity.class);
    }

    private UserCarriageActivity openFreight() {
        FundManageActivity funds = openFunds();
        click(funds, R.id.enter_user_carriage);
        UserCarriageActivity freight = next(funds, UserCarriageActivity.class);
        // A non-empty balance shows the freight account has loaded.
        waitFor("balance", () -> text(freight, R.id.carriage_balance).length() > 0);
        return freight;
    }

    @Test
    public void freightTopUpIsPaidWithTheCodeSentToThePhone() {
        UserCarriageActivity freight = openFreight();
        assertEquals("120.00", text(freight, R.id.carriage_balance));
        ProfileScreens.clickOwn(freight, R.id.charge_money);
        // Charging before a bank card is picked is refused.
        waitForToast("请选择银行卡");

        ProfileScreens.pickCard(freight);
        assertEquals("招商银行(6225****1234)", text(freight, R.id.allin_select_bank));
        RecyclerView amounts = freight.findViewById(R.id.charge_money_recycler);
        waitFor("amounts", () -> amounts.getChildCount() > 1);
        // Child 1, the second amount, is charged; the record below shows it as 50.00.
        amounts.getChildAt(1).performClick();
        ProfileScreens.clickOwn(freight, R.id.charge_money);
        // The dialog names the masked phone the code was sent to.
        assertEquals("验证码发送至:138****8000", ((TextView) dialog(PhoneCodeDialog.class).findViewById(R.id.send_code)).getText().toString());
        String code = server.lastCode("13800138000");
        // A code from ProfileScreens.wrong is refused before the real code succeeds.
        submitCode(wrong(code));
        waitForToast("验证码错误");
        submitCode(code);
        waitForToast("充值成功");
        // Idled after the success toast so the records screen, which next then catches, has time
        // to start.
        ProfileScreens.idleFor(300);
        CarriageRecordActivity records = next(freight, CarriageRecordActivity.class);
        List<String> row = rows(records.findViewById(R.id.recycler_view), 1).get(0);
        assertEquals(Arrays.asList("运费充值", "50.00"), Arrays.asList(row.get(0), row.get(2)));
        // The record's time starts with today's date, so the top-up was stored when it was paid.
        assertTrue(row.get(1).startsWith(java.time.LocalDate.now().toString()));
        assertEquals("充值合计：￥50.00", text(records, R.id.charge_info));
    }

    @Test
    public void freightRecordsOfAPickedMonth() {
        UserCarriageActivity freight = openFreight();
        click(freight, R.id.enter_carriage_detail);
        CarriageRecordActivity records = next(freight, CarriageRecordActivity.class);
        Calendar now = Calendar.getInstance();
        // The header defaults to the current month, built from Calendar.MONTH + 1 because Calendar
        // months start at 0; month index 2 prints as 03.
        assertEquals(String.format("%d年%02d月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), text(records, R.id.date_info));
        // The current month has no records, so the total reads 0 with no decimals, unlike a month
        // that has records.
        waitFor("this month's records", () -> text(records, R.id.charge_info).equals("充值合计：￥0"));

        click(records, R.id.ll_date_choose);
        Screens.pick(2026, 11);
        assertEquals("2026年11月", text(records, R.id.date_info));
        // Two records, newest first; the total below is 50.00 + 100.00 = 150.00.
        assertEquals(Arrays.asList(Arrays.asList("运费充值", "2026-11-18 16:02", "50.00"), Arrays.asList("运费充值", "2026-11-05 10:20", "100.00")),
                rows(records.findViewById(R.id.recycler_view), 2));
        assertEquals("充值合计：￥150.00", text(records, R.id.charge_info));
    }

    @Test
    public void companyAccountsAddUpTheirEntries() {
        FundManageActivity funds = openFunds();
        click(funds, R.id.enter_company_account);
        CompanyAccountActivity accounts = next(funds, CompanyAccountActivity.class);
        // Each account's total is the sum of its entries: 5000.00 + 2000.00 = 7000.00 and 3000.00
        // + 1500.50 = 4500.50.
        assertEquals(Arrays.asList(
                Arrays.asList("保证金", "￥7000.00", "加盟保证金", "￥5000.00", "品牌保证金", "￥2000.00"),
                Arrays.asList("商品额度", "￥4500.50", "护肤系列", "￥3000.00", "彩妆系列", "￥1500.50")),
                rows(accounts.findViewById(R.id.company_account_record_recycler), 2));
    }

    @Test
    public void storeInfoIsEditedAndKept() {
        Screens.click(main, R.id.nav_user);
        waitFor("store name", () -> text(main, R.id.store_name).length() > 0);
        // Tapping the header opens the store info form.
        click(main, R.id.user_header);
        StoreInfoActivity info = next(main, StoreInfoActivity.class);
        waitFor("store info", () -> text(info, R.id.store_real_name).length() > 0);
        assertEquals(Arrays.asList("波后美容（滨江店）", "滨江店", "BQ1001", "张敏", "13800138000", "浙江省-杭州市-滨江区", "江南大道100号",
                "2019-05-01", "09:00", "21:00"), Arrays.asList(text(info, R.id.store_name_input), text(info, R.id.store_simple_name),
                text(info, R.id.store_number), text(info, R.id.store_real_name), text(info, R.id.store_phone), text(info, R.id.user_address),
                text(info, R.id.detail_address), text(info, R.id.store_create_time), text(info, R.id.business_start_time),
                text(info, R.id.business_end_time)));

        click(info, R.id.business_start_time);
        // A 22:00 start would come after the 21:00 end, so it is refused and the field keeps
        // 09:00.
        Screens.pick(22, 0);
        waitForToast("开始时间不能大于结束时间");
        assertEquals("09:00", text(info, R.id.business_start_time));

        click(info, R.id.business_start_time);
        // 10:30 is before the end time and is accepted.
        Screens.pick(10, 30);
        Screens.type(info, R.id.store_simple_name, "滨江旗舰店");
        click(info, R.id.store_info_save);
        waitFor("saved", info::isFinishing);
        waitForToast("修改成功");
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

        // Reopened from the store name instead of the header; waiting for the new short name
        // confirms the saved values were reloaded, with the end time unchanged.
        click(main, R.id.store_name);
        StoreInfoActivity again = next(main, StoreInfoActivity.class);
        waitFor("store info", () -> text(again, R.id.store_simple_name).equals("滨江旗舰店"));
        assertEquals("10:30", text(again, R.id.business_start_time));
        assertEquals("21:00", text(again, R.id.business_end_time));
    }
}
