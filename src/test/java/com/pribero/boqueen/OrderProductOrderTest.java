/*
 * Walks the sales product orders under Robolectric against the local backend. Setup logs in, goes
 * from the main screen through the order hub, and opens the sales orders. Each list sits in a
 * pager page inside a tab fragment. shownList finds the one visible list by walking the fragment
 * tree and waiting until its rows are both in the adapter and laid out. showPage turns the pager,
 * pickInDialog taps an entry of the latest dialog, and rowText reads a row's view. These helpers
 * are static so other tests can reuse them. Started screens are built from recorded intents, and
 * their results are checked on their shadows.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.OrderReplenishListTest.openOrderHub;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pribero.boqueen.ui.base.improve.IBaseListFragment;
import com.pribero.boqueen.ui.order.OrderManagerActivity;
import com.pribero.boqueen.ui.order.product.ProductOrderActivity;
import com.pribero.boqueen.ui.order.product.detail.ProductOrderDetailActivity;
import com.pribero.boqueen.ui.order.product.search.ProductOrderSearchActivity;
import com.pribero.boqueen.ui.order.product.send.SendProductActivity;
import com.pribero.boqueen.ui.order.sales.SalesOrderActivity;
import com.pribero.boqueen.ui.order.service.ServiceOrderActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Sales product orders: the order hub, the lists by state, search, detail and shipping. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class OrderProductOrderTest {
    /**
     * The sales order screen opened in setup. Every test starts from it.
     */
    private SalesOrderActivity sales;

    @Before
    public void openSalesOrders() throws Exception {
        Screens.server();
        // logIn returns a controller, and its activity is the main screen that the hub is opened
        // from.
        OrderManagerActivity hub = openOrderHub(Screens.logIn("13800138000", "boqueen123").get());
        click(hub, R.id.enter_sales_order);
        sales = next(hub, SalesOrderActivity.class);
    }

    /** The list of the visible page (of the visible tab fragment) once it shows the rows. */
    static RecyclerView shownList(FragmentActivity activity, int rows) {
        List<RecyclerView> found = new ArrayList<>();
        waitFor(rows + " rows", () -> {
            // Cleared on each poll so that lists found on earlier polls do not pile up.
            found.clear();
            collect(activity.getSupportFragmentManager().getFragments(), found);
            // Exactly one list must be visible, which keeps the pager's other pages out. Child
            // count and adapter count must both equal rows, so data that has arrived but is not
            // yet laid out does not pass.
            return found.size() == 1 && found.get(0).getChildCount() == rows && found.get(0).getAdapter().getItemCount() == rows;
        });
        return found.get(0);
    }

    private static void collect(List<Fragment> fragments, List<RecyclerView> found) {
        for (Fragment fragment : fragments) {
            // Pager pages that are kept alive but not current have their user-visible hint off, so
            // they are skipped along with hidden fragments.
            if (!fragment.isVisible() || !fragment.getUserVisibleHint()) continue;
            if (fragment instanceof IBaseListFragment && fragment.getView() != null) found.add(fragment.getView().findViewById(R.id.recycler_view));
            // Recurses because the list fragments are children of the tab fragments, not of the
            // activity.
            collect(fragment.getChildFragmentManager().getFragments(), found);
        }
    }

    /** Turns the pager of the shown tab fragment to the page. */
    static void showPage(FragmentActivity activity, int page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a visible tab fragment holding a common_pager is turned.
            if (fragment.isVisible() && fragment.getView().findViewById(R.id.common_pager) != null) {
                ((ViewPager) fragment.getView().findViewById(R.id.common_pager)).setCurrentItem(page);
            }
        }
        // Idling the main looper lets the page change and the load it starts run before the caller
        // waits for rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String rowText(RecyclerView list, int row, int id) {
        return Screens.text(list.getChildAt(row), id);
    }

    static void pickInDialog(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView items = dialog.findViewById(R.id.select_recycler);
        // Waits until position + 1 entries are laid out. Picking 1 needs two entries.
        waitFor("dialog items", () -> items.getChildCount() > position);
        items.getChildAt(position).performClick();
        // Lets the dialog's click handler run so the chosen value is shown before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void productOrdersByState() {
        // The all tab holds five orders.
        RecyclerView all = shownList(sales, 5);
        assertEquals("订单编号：SP20261205001", rowText(all, 0, R.id.order_status_info));
        assertEquals("待付款", rowText(all, 0, R.id.order_status));
        assertEquals("共3件商品，合计：￥295.00", rowText(all, 1, R.id.order_price));
        // The handle button's text follows the order's state: the second row offers shipping and
        // the fourth offers logistics.
        assertEquals("立即发货", rowText(all, 1, R.id.service_order_handle));
        assertEquals("查看物流", rowText(all, 3, R.id.service_order_handle));

        // Pager index 2 shows two orders.
        showPage(sales, 2);
        RecyclerView waiting = shownList(sales, 2);
        assertEquals("订单编号：SP20261207001", rowText(waiting, 1, R.id.order_status_info));
    }

    /** Nothing in the app starts these two; they open with their tab strips spaced (UiUtils.setTabSpacing). */
    @Test
    public void productAndServiceOrderScreensOpenWithTheirTabs() {
        ProductOrderActivity products = Robolectric.buildActivity(ProductOrderActivity.class).setup().get();
        assertEquals(5, ((TabLayout) products.findViewById(R.id.product_order_tab)).getTabCount());
        assertEquals("待付款", rowText(shownList(products, 5), 0, R.id.order_status));
        ServiceOrderActivity services = Robolectric.buildActivity(ServiceOrderActivity.class).setup().get();
        assertEquals(4, ((TabLayout) services.findViewById(R.id.service_order_tab)).getTabCount());
        assertEquals("待支付", rowText(shownList(services, 4), 0, R.id.order_status));
    }

    @Test
    public void rowActionsOpenShippingLogisticsAndDetail() {
        RecyclerView all = shownList(sales, 5);
        // Shipping is started for a result and carries the order token and the address line as
        // extras.
        all.getChildAt(1).findViewById(R.id.service_order_handle).performClick();
        Intent send = shadowOf(sales).getNextStartedActivityForResult().intent;
        assertEquals(SendProductActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("GT2", send.getStringExtra("order_token"));
        assertEquals("收货地址：浙江省杭州市拱墅区湖墅南路5号", send.getStringExtra("address_info"));

        all.getChildAt(3).findViewById(R.id.service_order_handle).performClick();
        // Logistics is started without a result, so it is read with getNextStartedActivity. Its
        // URL ends with the tracking number.
        Intent web = shadowOf(sales).getNextStartedActivity();
        assertEquals(DetailWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("8", web.getStringExtra("detail_type"));
        assertTrue(web.getStringExtra("web_url").endsWith("SF1029384756"));

        // Tapping the row itself opens the detail screen for a result.
        all.getChildAt(2).performClick();
        Intent open = shadowOf(sales).getNextStartedActivityForResult().intent;
        ProductOrderDetailActivity detail = Robolectric.buildActivity(ProductOrderDetailActivity.class, open).setup().get();
        waitFor("detail", () -> text(detail, R.id.order_number).equals("订单编号：SP20261207001"));
        assertEquals("收货人：刘芳    13611110001", text(detail, R.id.order_consignee_info));
        assertEquals("合计：￥177.00", text(detail, R.id.product_total_price));
        assertEquals("支付方式：线下支付", text(detail, R.id.order_pay_type));
        // For this order the detail shows both the ship button and the voucher banner.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.send_product).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.enter_voucher_banner).getVisibility());
    }

    @Test
    public void searchByCustomerName() {
        click(sales, R.id.enter_sales_order_search);
        ProductOrderSearchActivity search = next(sales, ProductOrderSearchActivity.class);
        // A lone space counts as empty, so the search is refused with a prompt.
        type(search, R.id.search_input, " ");
        click(search, R.id.enter_search_result);
        assertEquals("请输入顾客姓名或手机号搜索", toast());
        type(search, R.id.search_input, "刘芳");
        click(search, R.id.enter_search_result);
        // The search screen has its own single list, with two orders for that customer.
        RecyclerView found = shownList(search, 2);
        assertEquals("订单编号：SP20261205001", rowText(found, 0, R.id.order_status_info));
        assertEquals("订单编号：SP20261207001", rowText(found, 1, R.id.order_status_info));
    }

    @Test
    public void shipAnOrderWithCompanyAndNumber() {
        RecyclerView all = shownList(sales, 5);
        all.getChildAt(1).findViewById(R.id.service_order_handle).performClick();
        SendProductActivity send = Robolectric.buildActivity(SendProductActivity.class,
                shadowOf(sales).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("收货人：赵雪       13611110002", text(send, R.id.order_consignee_info));
        // The company is checked before the tracking number. Neither check sends a request, so
        // both toasts are asserted at once.
        click(send, R.id.sure_send);
        assertEquals("请选择物流公司", toast());
        click(send, R.id.logistics_company_select);
        waitFor("companies", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The entry at position 1 of the company dialog is the one the next line expects.
        pickInDialog(1);
        assertEquals("中通快递", text(send, R.id.logistics_company));
        click(send, R.id.sure_send);
        assertEquals("请填写物流单号", toast());
        type(send, R.id.express_number_input, "ZT7788");
        click(send, R.id.sure_send);
        waitFor("shipped", send::isFinishing);
        assertEquals("发货成功", toast());
        // RESULT_OK is what tells the list to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());

        // After shipping, page 3 holds two orders, with this one first.
        showPage(sales, 3);
        RecyclerView shipped = shownList(sales, 2);
        assertEquals("订单编号：SP20261206001", rowText(shipped, 0, R.id.order_status_info));
    }
}
