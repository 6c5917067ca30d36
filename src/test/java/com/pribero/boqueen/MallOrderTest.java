/*
 * Buys in the mall as the seed store and checks the store's mall orders. Helpers open the mall
 * from the home grid, select a page of a pager-backed fragment, open a product from a category
 * page, and drive the quantity sheet. The tests use them to add to the cart and buy now, to settle
 * the cart through order confirmation, address picking and payment, and to act on orders by state
 * from the list and from the detail. Payment answers unpaid until the test flag is set, and the
 * flag is reset after every test.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.MallTest.products;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.confirm;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.row;
import static com.pribero.boqueen.Screens.rows;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pribero.boqueen.bean.ProductsOrder;
import com.pribero.boqueen.payment.PayManager;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.mall.MallActivity;
import com.pribero.boqueen.ui.mall.address.MallAddressActivity;
import com.pribero.boqueen.ui.mall.detail.GoodDetailActivity;
import com.pribero.boqueen.ui.mall.order.OrderInfoActivity;
import com.pribero.boqueen.ui.mall.order.status.detail.MallOrderDetailActivity;
import com.pribero.boqueen.ui.mall.order.status.tree.MallOrderActivity;
import com.pribero.boqueen.ui.mall.pay.MallOrderPayActivity;
import com.pribero.boqueen.ui.order.OrderManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Buying in the mall: product detail, order confirm, payment, the store's mall orders. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderTest {
    /**
     * The main screen from the login made before each test; every walk starts here.
     */
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    @After
    public void unpaid() {
        // Resetting the flag after each test keeps later tests from finding that payments succeed.
        PayManager.setPaidForTest(false);
    }

    private MallActivity openMall() {
        // Position 6 of the seven-cell home grid opens the mall.
        row(main.findViewById(R.id.home_category_recycler), 7, 6).performClick();
        return next(main, MallActivity.class);
    }

    /** The list of the mall's category page, or of an order state page. */
    private static RecyclerView page(Fragment host, int position) {
        // The mall home and the order list fragment both hold a common_pager. The page is selected
        // first so that its child fragment's list can be read.
        ViewPager pager = host.getView().findViewById(R.id.common_pager);
        pager.setCurrentItem(position);
        // The child fragment is looked up by the same index as the pager page, so this relies on
        // the child fragments being held in page order.
        return host.getChildFragmentManager().getFragments().get(position).getView().findViewById(R.id.recycler_view);
    }

    /** Opens the product at the row of the category page, from the mall home. */
    private GoodDetailActivity openProduct(MallActivity mall, int category, int count, int position) {
        Fragment home = mall.getSupportFragmentManager().findFragmentById(R.id.mall_container);
        TabLayout tabs = home.getView().findViewById(R.id.common_tab);
        // The category tabs come from the server. Having two tabs means the pages exist before one
        // of them is read.
        waitFor("categories", () -> tabs.getTabCount() == 2);
        row(page(home, category), count, position).performClick();
        GoodDetailActivity detail = next(mall, GoodDetailActivity.class);
        // The detail fills in its name from the server, so an empty name means it is still
        // loading.
        waitFor("product", () -> text(detail, R.id.good_name).length() > 0);
        return detail;
    }

    /** Taps a detail button, then the quantity sheet's "+" the given times and its button. */
    private static void pick(GoodDetailActivity detail, int button, int more, int action) {
        click(detail, button);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup counter = sheet.findViewById(R.id.num_control);
        // The counter's third child is the button that raises the quantity; each tap adds one.
        for (int i = 0; i < more; i++) counter.getChildAt(2).performClick();
        // action selects which sheet button commits the quantity: mEnterCartTv for the cart,
        // mAddBtn for buying now.
        sheet.findViewById(action).performClick();
    }

    @Test
    public void productDetailAddsToTheCartAndBuysNow() throws Exception {
        MallActivity mall = openMall();
        // Opens the second of the three products on the first category page.
        GoodDetailActivity detail = openProduct(mall, 0, 3, 1);
        assertEquals(Arrays.asList("焕颜精华液", "￥268.00", "商品规格:   30ml"),
                Arrays.asList(text(detail, R.id.good_name), text(detail, R.id.good_price), text(detail, R.id.good_spec)));
        // The product's detail page is one the backend serves.
        assertTrue(Screens.fetch(shadowOf((WebView) detail.findViewById(R.id.good_web)).getLastLoadedUrl()).contains("焕颜精华液"));

        // The quantity starts at 1 and one tap raises it to 2, which the cart row later shows as
        // ×2.
        pick(detail, R.id.add_cart, 1, R.id.mEnterCartTv);
        waitFor("added", () -> "已加入购物车".equals(toast()));
        // The sheet keeps its quantity between openings: it starts at 2 from the cart pick, and
        // one more tap makes the 3 that the bought product carries.
        pick(detail, R.id.buy_now, 1, R.id.mAddBtn);
        // MallTest.products reads the order lines from the intent that buying now sends to the
        // confirm screen.
        List<ProductsOrder> bought = products(nextIntent(detail, OrderInfoActivity.class));
        assertEquals("3202", bought.get(0).getProductid());
        assertEquals(3, bought.get(0).getNumber());

        click(mall, R.id.nav_cart);
        RecyclerView cart = mall.getSupportFragmentManager().findFragmentById(R.id.mall_container).getView().findViewById(R.id.recycler_view);
        // The added product appears as the third of three cart rows, with quantity 2.
        assertEquals(Arrays.asList("焕颜精华液", "30ml", "￥268.00", "×2", "删除"), rows(cart, 3, 2));

        // Two body lotions are left and one is in the cart already: a second one fits, a third not.
        click(mall, R.id.nav_mall);
        GoodDetailActivity lotion = openProduct(mall, 1, 2, 0);
        // Clears the earlier toasts so the first product's add message cannot be mistaken for this
        // one.
        ShadowToast.reset();
        // With no taps, the sheet's starting quantity is added each time.
        pick(lotion, R.id.add_cart, 0, R.id.mEnterCartTv);
        waitFor("added", () -> "已加入购物车".equals(toast()));
        pick(lotion, R.id.add_cart, 0, R.id.mEnterCartTv);
        waitFor("refused", () -> "库存不足".equals(toast()));
    }

    @Test
    public void confirmPickAddressSubmitAndPay() {
        MallActivity mall = openMall();
        click(mall, R.id.nav_cart);
        RecyclerView cart = mall.getSupportFragmentManager().findFragmentById(R.id.mall_container).getView().findViewById(R.id.recycler_view);
        // Reads the cart's first row, which requires the two-row cart to have loaded before
        // settling.
        rows(cart, 2, 0);
        click(mall, R.id.cart_settle);
        OrderInfoActivity order = next(mall, OrderInfoActivity.class);
        // The confirmation data comes from the server, so an empty total means it has not arrived
        // yet.
        waitFor("confirm data", () -> text(order, R.id.tv_price_total).length() > 0);
        assertEquals("王丽   13900000001", text(order, R.id.agency_phone_input));
        assertEquals("浙江省杭州市滨江区江南大道100号", text(order, R.id.agency_address));
        assertEquals(Arrays.asList("玻尿酸补水面膜", "￥89.00", "X2"), rows(order.findViewById(R.id.recycler_view), 2, 0));
        // Worked total: the first line is 2 × 89.00 = 178.00, which leaves 128.00 for the
        // remaining item of the three.
        assertEquals("￥306.00", text(order, R.id.tv_product_money));
        assertEquals("共3件商品,合计:￥306.00", text(order, R.id.tv_price_total));
        click(order, R.id.enter_next);
        // Submitting without a shipping method is refused, and the toast is already set when the
        // click returns.
        assertEquals("请选择运输方式", toast());

        // Another address, picked from the store's list.
        click(order, R.id.fl_address_goto);
        ShadowActivity.IntentForResult picking = shadowOf(order).getNextStartedActivityForResult();
        // The address list is started for a result with request code 1.
        assertEquals(1, picking.requestCode);
        Intent pickRequest = nextIntent(order, MallAddressActivity.class);
        assertEquals("1", pickRequest.getStringExtra("address_type"));
        MallAddressActivity addresses = Robolectric.buildActivity(MallAddressActivity.class, pickRequest).setup().get();
        // In pick mode, clicking the second row finishes the list with that address as its result.
        row(addresses.findViewById(R.id.recycler_view), 2, 1).performClick();
        assertTrue(addresses.isFinishing());
        // The picked result is handed back by hand, using the intent that the confirm screen
        // started.
        shadowOf(order).receiveResult(pickRequest, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("陈静   13900000002", text(order, R.id.agency_phone_input));

        // Tapping this icon satisfies the shipping-method check that refused the first submit.
        click(order, R.id.cash_select_icon);
        type(order, R.id.remark_input, "周末送达");
        click(order, R.id.enter_next);
        // The order is placed on the server, so the test waits for the payment screen's intent to
        // appear.
        waitFor("order placed", () -> shadowOf(order).peekNextStartedActivity() != null);
        MallOrderPayActivity pay = next(order, MallOrderPayActivity.class);
        assertEquals("￥306.00", text(pay, R.id.original_pay_price));

        // The payment stand-in answers unpaid; only the test's own switch makes it pay.
        click(pay, R.id.order_pay);
        // The first attempt, made with the flag unset, ends with the cancelled toast.
        waitFor("unpaid", () -> "支付已取消".equals(toast()));
        PayManager.setPaidForTest(true);
        click(pay, R.id.ali_select);
        click(pay, R.id.order_pay);
        waitFor("paid", () -> "订单支付成功!".equals(toast()));
        // The move to the order list does not happen as soon as the success toast shows; 300 ms of
        // main-looper time lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The order list is opened on page index 1. The default of 0 would mean the extra was
        // missing.
        assertEquals(1, nextIntent(pay, MallOrderActivity.class).getIntExtra("cur_position", 0));
        assertTrue(pay.isFinishing());
        assertTrue(order.isFinishing());
    }

    /** The mall orders screen, from the user tab's order entry. */
    private Fragment openOrders() {
        click(main, R.id.nav_user);
        // Position 0 of the account menu is the order manager, the first entry of the menu in
        // MainScreenTest.
        row(main.findViewById(R.id.user_item_recycler), 9, 0).performClick();
        OrderManagerActivity manager = next(main, OrderManagerActivity.class);
        click(manager, R.id.enter_mall_order);
        MallOrderActivity orders = next(manager, MallOrderActivity.class);
        return orders.getSupportFragmentManager().findFragmentById(R.id.replenish_order_container);
    }

    @Test
    public void ordersByStatePayAndConfirmReceipt() {
        Fragment tabs = openOrders();
        RecyclerView toPay = page(tabs, 0);
        // The first to-pay order holds two items at 89.00 each, so its total is 178.00, and it
        // shows its pay button.
        assertEquals(Arrays.asList("待支付", "玻尿酸补水面膜", "￥89.00", "×2", "共2件商品  合计：￥ 178.00", "去付款"), rows(toPay, 2, 0));
        // Text 7 of the second row is that order's total: 386.00 for three items.
        assertEquals("共3件商品  合计：￥ 386.00", rows(toPay, 2, 1).get(7));
        row(toPay, 2, 0).findViewById(R.id.order_operate).performClick();
        Intent pay = nextIntent(tabs.getActivity(), MallOrderPayActivity.class);
        // The pay button passes the order's token and amount; the amount equals the row's total of
        // 178.00.
        assertEquals(Arrays.asList("mo3501", "178.00"), Arrays.asList(pay.getStringExtra("order_token"), pay.getStringExtra("order_money")));
        row(toPay, 2, 0).performClick();
        MallOrderDetailActivity order = next(tabs.getActivity(), MallOrderDetailActivity.class);
        // Waiting for this order number shows that the detail loaded the same order as the clicked
        // row.
        waitFor("order", () -> "MO202612100001".equals(text(order, R.id.order_number)));
        RecyclerView goods = row(toPay, 2, 0).findViewById(R.id.product_recycler);
        // A click on a product in the row's nested list also opens that order's detail, as the
        // token shows.
        goods.getChildAt(0).performClick();
        assertEquals("mo3501", nextIntent(tabs.getActivity(), MallOrderDetailActivity.class).getStringExtra("order_token"));

        RecyclerView onTheWay = page(tabs, 2);
        // Page 2 holds one order on the way, and its text 8 is the confirm-receipt button.
        assertEquals("确认收货", rows(onTheWay, 1, 0).get(8));
        row(onTheWay, 1, 0).findViewById(R.id.order_operate).performClick();
        confirm("是否确认收货？");
        waitFor("received", () -> "确认收货成功".equals(toast()));
        // After confirming, the page is read again and has no orders left; the order now appears
        // first on page 3 as completed.
        waitFor("list read again", () -> onTheWay.getAdapter().getItemCount() == 0);
        assertEquals("已完成", rows(page(tabs, 3), 2, 0).get(0));
    }

    private MallOrderDetailActivity openOrder(int state, int position, int count) {
        Fragment tabs = openOrders();
        // The detail is opened through a product in the order's nested product list, not through
        // the row itself.
        RecyclerView goods = row(page(tabs, state), count, position).findViewById(R.id.product_recycler);
        goods.getChildAt(0).performClick();
        MallOrderDetailActivity detail = next(tabs.getActivity(), MallOrderDetailActivity.class);
        // An empty order number means the detail's data has not arrived yet.
        waitFor("order", () -> text(detail, R.id.order_number).length() > 0);
        return detail;
    }

    @Test
    public void orderDetailCancelsAnOrderToPayAndConfirmsOneOnTheWay() {
        MallOrderDetailActivity detail = openOrder(0, 0, 2);
        // Checks the first to-pay order's detail field by field: consignee, address, item count,
        // total, number, time and remark.
        assertEquals(Arrays.asList("王丽   13900000001", "浙江省杭州市滨江区江南大道100号", "共2件商品", "￥178.00", "MO202612100001",
                        "2026-12-10 10:20:00", "请尽快发货"),
                Arrays.asList(text(detail, R.id.order_consignee_info), text(detail, R.id.order_detail_address), text(detail, R.id.product_total_number),
                        text(detail, R.id.product_total_price), text(detail, R.id.order_number), text(detail, R.id.order_time), text(detail, R.id.order_remark)));
        assertEquals(Arrays.asList("玻尿酸补水面膜", "￥89.00", "×2"), rows(detail.findViewById(R.id.product_recycler), 1, 0));
        assertEquals("取消订单", text(detail, R.id.order_operate));
        click(detail, R.id.order_operate);
        confirm("是否取消订单？");
        waitFor("cancelled", () -> "订单已取消".equals(toast()));
        // After cancelling, the detail reads the order again and hides its action button.
        waitFor("read again", () -> detail.findViewById(R.id.order_operate).getVisibility() == View.GONE);

        // openOrders starts a new order manager from the main screen, so the second order is
        // opened in fresh screens.
        MallOrderDetailActivity onTheWay = openOrder(2, 0, 1);
        assertEquals("确认收货", text(onTheWay, R.id.order_operate));
        click(onTheWay, R.id.order_operate);
        confirm("是否确认收货？");
        waitFor("received", () -> "确认收货成功".equals(toast()));
        waitFor("read again", () -> onTheWay.findViewById(R.id.order_operate).getVisibility() == View.GONE);
    }
}
