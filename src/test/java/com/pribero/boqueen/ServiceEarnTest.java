/*
 * Tests the income screens against the test server. The overview shows the store's total and opens
 * EarnDetailActivity in one of two modes, told apart only by whether is_earn_type is present. The
 * detail screen starts on recharges, switches to earnings through its title, and reloads for each
 * month picked. An order inside a day row opens its flow screen, which loads that order by itself.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.pickMonth;
import static com.pribero.boqueen.Screens.row;
import static com.pribero.boqueen.Screens.rows;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.waitFor;
import static com.pribero.boqueen.ServiceProjectTest.settled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pribero.boqueen.ui.earn.UserEarnActivity;
import com.pribero.boqueen.ui.earn.detail.EarnDetailActivity;
import com.pribero.boqueen.ui.earn.flow.FlowDetailActivity;
import com.pribero.boqueen.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The store's income: overview, a month's earnings and recharges, one order's flow. */
@RunWith(RobolectricTestRunner.class)
public class ServiceEarnTest {

    @Before
    public void startServer() throws Exception {
        Screens.server();
    }

    @Test
    public void overviewShowsAllIncomeAndOpensEitherDetail() {
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        UserEarnActivity.start(main);
        UserEarnActivity earn = Robolectric.buildActivity(UserEarnActivity.class, nextIntent(main, UserEarnActivity.class)).setup().get();
        // The total comes from the server, so it is polled until it reads 4510.00.
        waitFor("income", () -> text(earn, R.id.all_earn_money).equals("4510.00"));
        assertTrue(text(earn, R.id.earn_money).startsWith("￥"));
        click(earn, R.id.enter_earn_detail);
        // The earnings detail carries is_earn_type set to true. The recharge detail leaves the
        // extra out, which is why hasExtra is checked rather than a false value.
        assertTrue(nextIntent(earn, EarnDetailActivity.class).getBooleanExtra("is_earn_type", false));
        click(earn, R.id.enter_recharge_detail);
        assertTrue(!nextIntent(earn, EarnDetailActivity.class).hasExtra("is_earn_type"));
    }

    /**
     * The user tab's income entry opens the detail in recharge mode, as its title then shows.
     */
    private static EarnDetailActivity openDetail() {
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        click(main, R.id.nav_user);
        click(main, R.id.enter_user_earn);
        return Robolectric.buildActivity(EarnDetailActivity.class, nextIntent(main, EarnDetailActivity.class)).setup().get();
    }

    @Test
    public void monthOfRechargesThenOfEarningsOpensAnOrdersFlow() {
        EarnDetailActivity detail = openDetail();
        assertEquals("充值明细", text(detail, R.id.top_title));
        // Requests settle before each month pick, so an answer for the previous month cannot
        // replace the new one.
        settled();
        pickMonth(detail, R.id.time_filter, 2026, 9);
        assertEquals("2026年09月", text(detail, R.id.time_filter));
        RecyclerView days = detail.findViewById(R.id.recycler_view);
        waitFor("recharges", () -> text(detail, R.id.month_earn_money).equals("1026.00"));
        assertEquals(Arrays.asList("2026-09-18", "充值￥1026.00元", "会员充值（陈静）", "￥1026.00", "16:45", "会员充值"), rows(days, 1, 0));
        // The comparison with the previous month is hidden in recharge mode.
        assertEquals(View.GONE, detail.findViewById(R.id.previous_compile).getVisibility());

        click(detail, R.id.earn_title);
        assertEquals("收入明细", text(detail, R.id.top_title));
        settled();
        pickMonth(detail, R.id.time_filter, 2026, 11);
        waitFor("earnings", () -> text(detail, R.id.month_earn_money).equals("826.00"));
        // 826.00 spread over a thirty-day month is 826 / 30 = 27.533, shown as 27.53.
        assertEquals("27.53", text(detail, R.id.day_earn_money));
        assertEquals("+450.00", text(detail, R.id.compile_earn_money));
        assertEquals(Arrays.asList("2026-11-21", "扣款￥628.00元", "玻尿酸精华液等2件", "￥628.00", "16:00", "微信"), rows(days, 2, 0));
        // Days are listed newest first, each with its own total and orders.
        assertEquals("2026-11-08", rows(days, 2, 1).get(0));

        // Each day row holds a nested list of orders, and its first child is that day's first
        // order.
        RecyclerView orders = row(days, 2, 0).findViewById(R.id.flow_project_recycler);
        orders.getChildAt(0).performClick();
        Intent flow = nextIntent(detail, FlowDetailActivity.class);
        assertEquals("玻尿酸精华液等2件", flow.getStringExtra("order_title"));
        FlowDetailActivity order = Robolectric.buildActivity(FlowDetailActivity.class, flow).setup().get();
        // The flow screen fetches the order itself, so the amount is polled before the other
        // fields are read.
        waitFor("order", () -> text(order, R.id.transaction_amount).equals("￥628.00"));
        assertEquals(Arrays.asList("流水单号：BQ202611210001", "开单人：陈静", "支付方式：微信", "会员手机：13911110002"),
                Arrays.asList(text(order, R.id.flow_number), text(order, R.id.voucher_name), text(order, R.id.pay_type), text(order, R.id.member_phone)));
        // Row 1 of the two products is the second item of this two-item order, with its quantity
        // shown as ×1.
        assertEquals(Arrays.asList("修护面霜", "￥268.00", "×1"), rows(order.findViewById(R.id.product_recycler), 2, 1));
    }
}
