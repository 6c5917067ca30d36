/*
 * Covers replenish orders under Robolectric against the local backend. No one is logged in by
 * setup, because each test logs in with its own account: the store or its agent. openOrderHub goes
 * from the user tab to the order hub and is also used by OrderProductOrderTest. openOrders
 * continues to the replenish screen. page finds a pager page by the user type and state in its
 * arguments and waits until it shows enough rows. showState turns the pager. Row actions and the
 * detail screen are exercised, and the tests check that lists reload after a confirmed action.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.confirm;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.order.OrderManagerActivity;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderActivity;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderFragment;
import com.pribero.boqueen.ui.replenish.order.detail.ReplenishOrderDetailActivity;
import com.pribero.boqueen.ui.replenish.pay.ReplenishOrderPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Replenish orders: the initiated and received lists by state, their row actions, and the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderReplenishListTest {

    /**
     * Only the server is started here. The account depends on the test.
     */
    @Before
    public void startServer() throws Exception {
        Screens.server();
    }

    /** From the user tab's first item through the order hub to the replenish orders. */
    static OrderManagerActivity openOrderHub(MainActivity main) {
        click(main, R.id.nav_user);
        RecyclerView menu = main.findViewById(R.id.user_item_recycler);
        // The user menu loads after the tab is shown, so its first entry is awaited.
        waitFor("user menu", () -> menu.getChildCount() > 0);
        menu.getChildAt(0).performClick();
        return next(main, OrderManagerActivity.class);
    }

    private static ReplenishOrderActivity openOrders(String phone, String password) {
        OrderManagerActivity hub = openOrderHub(Screens.logIn(phone, password).get());
        click(hub, R.id.enter_replenish_order);
        ReplenishOrderActivity orders = next(hub, ReplenishOrderActivity.class);
        // Idling for a short while lets the pager create its pages and start their loads. page
        // then waits for the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return orders;
    }

    /** The page of the given user type ("1" initiated, "2" received) and state, once it shows rows. */
    private static ReplenishOrderFragment page(ReplenishOrderActivity orders, String userType, int state, int rows) {
        // A one-element array so the lambda can store what it finds.
        ReplenishOrderFragment[] found = new ReplenishOrderFragment[1];
        waitFor("page " + userType + "/" + state, () -> {
            for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
                if (!tab.isVisible()) continue;
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    // Pages are matched by their arguments rather than by pager position. A page
                    // counts once its view exists and it has at least the requested number of
                    // children. If several pages match, the last one wins.
                    if (page.getArguments().getString("user_type").equals(userType) && page.getArguments().getInt("order_state") == state
                            && page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getChildCount() >= rows) {
                        found[0] = (ReplenishOrderFragment) page;
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView rows(Fragment page) {
        return page.getView().findViewById(R.id.recycler_view);
    }

    /**
     * In these tests index 2 shows state 3.
     */
    private static void showState(ReplenishOrderActivity orders, int tab) {
        ((android.support.v4.view.ViewPager) orders.findViewById(R.id.common_pager)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initiatedOrdersByState() {
        ReplenishOrderActivity orders = openOrders("13800138000", "boqueen123");
        // The unpaid state of initiated orders has two rows.
        RecyclerView unpaid = rows(page(orders, "1", 1, 2));
        assertEquals(2, unpaid.getAdapter().getItemCount());
        assertEquals("待支付", text(unpaid.getChildAt(0), R.id.order_status));
        assertEquals("共2件商品  合计：￥ 256.00", text(unpaid.getChildAt(0), R.id.order_price));
        assertEquals("去付款", text(unpaid.getChildAt(0), R.id.order_operate));
        // Only the first unpaid row offers its operate button. The second row's button is hidden.
        assertEquals(View.GONE, unpaid.getChildAt(1).findViewById(R.id.order_operate).getVisibility());
        assertTrue(texts(unpaid.getChildAt(1)).contains("体验装套盒"));

        showState(orders, 2);
        RecyclerView shipping = rows(page(orders, "1", 3, 1));
        assertEquals(1, shipping.getAdapter().getItemCount());
        assertEquals("确认收货", text(shipping.getChildAt(0), R.id.order_operate));
    }

    @Test
    public void aRecreatedScreenShowsOneListWithItsRows() {
        OrderManagerActivity hub = openOrderHub(Screens.logIn("13800138000", "boqueen123").get());
        click(hub, R.id.enter_replenish_order);
        ActivityController<ReplenishOrderActivity> controller =
                Robolectric.buildActivity(ReplenishOrderActivity.class, nextIntent(hub, ReplenishOrderActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        page(controller.get(), "1", 1, 2);

        ReplenishOrderActivity orders = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After recreation the restored fragments must not add a second visible tab. There is
        // exactly one visible top-level fragment.
        assertEquals("visible lists", 1, orders.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        RecyclerView unpaid = rows(page(orders, "1", 1, 2));
        assertEquals("待支付", text(unpaid.getChildAt(0), R.id.order_status));
    }

    @Test
    public void payAndReceiveFromTheRows() {
        ReplenishOrderActivity orders = openOrders("13800138000", "boqueen123");
        ReplenishOrderFragment unpaid = page(orders, "1", 1, 2);
        rows(unpaid).getChildAt(0).findViewById(R.id.order_operate).performClick();
        // Payment is started for a result with the order token. The false flag is checked against
        // a default of true, so the assertion only passes if the extra is present.
        ShadowActivity.IntentForResult pay = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(ReplenishOrderPayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals("RT1", pay.intent.getStringExtra("order_token"));
        assertFalse(pay.intent.getBooleanExtra("is_apply_enter", true));

        showState(orders, 2);
        ReplenishOrderFragment shipping = page(orders, "1", 3, 1);
        rows(shipping).getChildAt(0).findViewById(R.id.order_operate).performClick();
        // Accepts the confirmation dialog before the request is sent.
        confirm();
        waitFor("received", () -> "确认收货成功".equals(toast()));
        // After receipt is confirmed, the shipping page reloads and has no rows left.
        waitFor("list reloaded", () -> rows(shipping).getAdapter().getItemCount() == 0);
    }

    @Test
    public void theAgentReviewsAReceivedOrder() {
        ReplenishOrderActivity agent = openOrders("13800138001", "123456");
        // The agent's received filter switches the pages to user type 2.
        click(agent, R.id.received_order_filter);
        RecyclerView received = rows(page(agent, "2", 1, 2));
        assertEquals("门店代理:张敏", text(received.getChildAt(0), R.id.order_status_info));
        // The first received row has no action. The second offers review.
        assertEquals(View.GONE, received.getChildAt(0).findViewById(R.id.order_operate).getVisibility());
        assertEquals("审核提交", text(received.getChildAt(1), R.id.order_operate));
        received.getChildAt(1).findViewById(R.id.order_operate).performClick();
        waitFor("reviewed", () -> "审核已提交，等待门店付款".equals(toast()));
        // After the review, that row's operate button is hidden once the list reloads.
        waitFor("list reloaded", () -> received.getChildAt(1).findViewById(R.id.order_operate).getVisibility() == View.GONE);
    }

    @Test
    public void detailCancelsAnUnpaidOrder() {
        ReplenishOrderActivity orders = openOrders("13800138000", "boqueen123");
        ReplenishOrderFragment unpaid = page(orders, "1", 1, 2);
        rows(unpaid).getChildAt(0).performClick();
        // The row tap opens the detail screen for a result, and the screen is built from the
        // recorded intent.
        Intent intent = shadowOf(orders).getNextStartedActivityForResult().intent;
        ReplenishOrderDetailActivity detail = Robolectric.buildActivity(ReplenishOrderDetailActivity.class, intent).setup().get();
        waitFor("detail", () -> text(detail, R.id.order_number).equals("订单编号：BH20261201001"));
        assertEquals("收货地址：浙江省杭州市滨江区江南大道100号", text(detail, R.id.order_detail_address));
        assertEquals("合计：￥256.00", text(detail, R.id.product_total_price));
        assertEquals("取消订单", text(detail, R.id.order_operate));

        click(detail, R.id.order_operate);
        // Cancelling asks for confirmation first.
        confirm();
        waitFor("cancelled", () -> "订单已取消".equals(toast()));
        waitFor("reloaded", () -> detail.findViewById(R.id.order_operate).getVisibility() == View.GONE);
        // The detail sets RESULT_OK so that the list that opened it can reload.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
