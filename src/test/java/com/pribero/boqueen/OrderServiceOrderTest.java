/*
 * Walks the service order screens under Robolectric against the backend started before each test.
 * It covers the state tabs of the order list, search by customer phone, the order detail with its
 * remaining uses, recording a use with a clerk, and replying to an appraisal in the service
 * record. openServiceOrders logs in, opens the order hub and switches the sales order screen to
 * service orders, leaving that screen in the sales field for the page and list helpers.
 * Robolectric only records a started intent, so screens reached for a result are built by hand
 * from it and their results are fed back with receiveResult. The very tall screen keeps every row
 * of the longer lists laid out.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.OrderProductOrderTest.pickInDialog;
import static com.pribero.boqueen.OrderProductOrderTest.rowText;
import static com.pribero.boqueen.OrderProductOrderTest.showPage;
import static com.pribero.boqueen.OrderProductOrderTest.shownList;
import static com.pribero.boqueen.OrderReplenishListTest.openOrderHub;
import static com.pribero.boqueen.OrderReplenishTest.list;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pribero.boqueen.ui.order.OrderManagerActivity;
import com.pribero.boqueen.ui.order.sales.SalesOrderActivity;
import com.pribero.boqueen.ui.order.service.detail.ServiceOrderDetailActivity;
import com.pribero.boqueen.ui.order.service.number.ServiceNumberActivity;
import com.pribero.boqueen.ui.order.service.record.ServiceOrderRecordActivity;
import com.pribero.boqueen.ui.order.service.search.ServiceOrderSearchActivity;
import com.pribero.boqueen.ui.user.clerk.add.AddClerkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Service orders: lists by state, search, detail, using a service and the service record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class OrderServiceOrderTest {
    /**
     * Set by openServiceOrders and read by every test that works on the order list.
     */
    private SalesOrderActivity sales;

    @Before
    public void startServer() throws Exception {
        Screens.server();
    }

    private void openServiceOrders() {
        OrderManagerActivity hub = openOrderHub(Screens.logIn("13800138000", "boqueen123").get());
        click(hub, R.id.enter_sales_order);
        sales = next(hub, SalesOrderActivity.class);
        // The filter switches the sales order list over to service orders.
        click(sales, R.id.service_order_filter);
    }

    /** The detail of the first order waiting for use, 赵雪's. */
    private ActivityController<ServiceOrderDetailActivity> openDetail() {
        openServiceOrders();
        showPage(sales, 2);
        // Opens the first row on page 2. The wait that follows confirms, by order number, which
        // order was opened.
        shownList(sales, 2).getChildAt(0).performClick();
        ActivityController<ServiceOrderDetailActivity> detail =
                Robolectric.buildActivity(ServiceOrderDetailActivity.class, shadowOf(sales).getNextStartedActivity()).setup();
        // The detail loads from the server, so the test waits for the order number before reading
        // any field.
        waitFor("detail", () -> text(detail.get(), R.id.order_number).equals("订单编号：FW20261202001"));
        return detail;
    }

    @Test
    public void serviceOrdersByState() {
        openServiceOrders();
        // The all tab shows four orders of mixed states: unpaid first, then one waiting for use,
        // with a used one further down.
        RecyclerView all = shownList(sales, 4);
        assertEquals("订单编号：FW20261208001", rowText(all, 0, R.id.order_status_info));
        assertEquals("等待买家支付", rowText(all, 0, R.id.service_order_handle));
        assertEquals("待使用", rowText(all, 1, R.id.order_status));
        assertEquals("合计：￥216.00", rowText(all, 1, R.id.order_price));
        assertEquals("已使用", rowText(all, 3, R.id.order_status));

        // This tab holds a single used order.
        showPage(sales, 3);
        assertEquals("已使用", rowText(shownList(sales, 1), 0, R.id.order_status));
    }

    @Test
    public void searchByCustomerPhone() {
        openServiceOrders();
        click(sales, R.id.enter_sales_order_search);
        ServiceOrderSearchActivity search = next(sales, ServiceOrderSearchActivity.class);
        // This customer's phone matches two orders, one unpaid and one used.
        type(search, R.id.search_input, "13611110001");
        click(search, R.id.enter_search_result);
        RecyclerView found = shownList(search, 2);
        assertEquals("待支付", rowText(found, 0, R.id.order_status));
        assertEquals("已使用", rowText(found, 1, R.id.order_status));
    }

    @Test
    public void detailShowsUsesLeftAndOpensAUse() {
        ServiceOrderDetailActivity detail = openDetail().get();
        assertEquals("共2项服务", text(detail, R.id.service_total_number));
        assertEquals("预约人：赵雪", text(detail, R.id.order_book_name));
        RecyclerView uses = list(detail, R.id.service_info_recycler, 2);
        assertEquals("肩颈舒缓服务次数", ((android.widget.TextView) uses.getChildAt(0).findViewById(R.id.service_name)).getText().toString());
        assertEquals("剩0次", ((android.widget.TextView) uses.getChildAt(1).findViewById(R.id.service_balance_number)).getText().toString());
        // A used-up service is refused with a toast and starts nothing.
        uses.getChildAt(1).performClick();
        assertEquals("该服务次数已用完", toast());
        uses.getChildAt(0).performClick();
        // The first service, which has uses left, is opened for a result and carries its token and
        // its 7 remaining uses.
        Intent use = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ServiceNumberActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("SV21", use.getStringExtra("service_token"));
        assertEquals(7, use.getIntExtra("balance_number", 0));
    }

    @Test
    public void aStoreWithoutClerksIsOfferedToAddOne() {
        Screens.logIn("13800138001", "123456");
        // The balance extra is given directly because no detail screen opens this one, and this
        // account has no clerks.
        Intent use = new Intent(RuntimeEnvironment.getApplication(), ServiceNumberActivity.class).putExtra("balance_number", 2);
        ServiceNumberActivity number = Robolectric.buildActivity(ServiceNumberActivity.class, use).setup().get();
        // With no clerks to pick from, choosing an operator offers to add one instead of listing
        // them.
        click(number, R.id.operator_select);
        waitFor("add clerk offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("是否去添加您的经办人？", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_title)).getText().toString());
        Screens.confirm();
        Screens.nextIntent(number, AddClerkActivity.class);
    }

    @Test
    public void useAServiceWithAClerkThenReplyToTheAppraisal() {
        openServiceOrders();
        ActivityController<ServiceOrderDetailActivity> controller = openDetail();
        ServiceOrderDetailActivity detail = controller.get();
        list(detail, R.id.service_info_recycler, 2).getChildAt(0).performClick();
        ShadowActivity.IntentForResult use = shadowOf(detail).getNextStartedActivityForResult();
        // The use screen is built from the intent the detail started, so its result can later be
        // handed back by hand.
        ServiceNumberActivity number = Robolectric.buildActivity(ServiceNumberActivity.class, use.intent).setup().get();
        click(number, R.id.service_add);
        click(number, R.id.service_add);
        // The count starts at 1, and two add taps raise it to 3.
        assertEquals("3", text(number, R.id.service_number));
        click(number, R.id.sure_handle);
        // Submitting is checked in order: the clerk first, then the beautician name and remark.
        assertEquals("请选择经办人", toast());
        click(number, R.id.operator_select);
        waitFor("clerks", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pickInDialog(1);
        assertEquals("陈静", text(number, R.id.operator_info));
        type(number, R.id.service_beautician_name, "小林");
        click(number, R.id.sure_handle);
        // A beautician name alone is refused, so the remark must also be given.
        assertEquals("请输入美容师姓名或者备注！", toast());
        type(number, R.id.service_remark, "加强肩部");
        click(number, R.id.sure_handle);
        waitFor("used", number::isFinishing);
        assertEquals("提交成功", toast());
        // Hands the use screen's result code back to the detail, after which the detail shows 7
        // uses less the 3 just recorded, which is 4.
        shadowOf(detail).receiveResult(use.intent, shadowOf(number).getResultCode(), null);
        RecyclerView uses = detail.findViewById(R.id.service_info_recycler);
        waitFor("uses left", () -> ((android.widget.TextView) uses.getChildAt(0).findViewById(R.id.service_balance_number)).getText().toString().equals("剩4次"));

        click(detail, R.id.enter_service_record);
        ServiceOrderRecordActivity record = next(detail, ServiceOrderRecordActivity.class);
        // The newest record, the use just made, comes first, and the third row carries a customer
        // appraisal.
        RecyclerView rows = list(record, R.id.recycler_view, 3);
        assertEquals("本次使用：3次", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.service_user_number)).getText().toString());
        assertEquals("加强肩部", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.service_remark)).getText().toString());
        View appraisal = rows.getChildAt(2).findViewById(R.id.appraise_info);
        assertEquals("很舒服", ((android.widget.TextView) appraisal).getText().toString());
        appraisal.performClick();
        // Tapping an appraisal opens the reply box.
        assertEquals(View.VISIBLE, record.findViewById(R.id.command_container).getVisibility());
        click(record, R.id.command_send);
        // An empty reply is refused before it is sent.
        assertEquals("请输入回复内容", toast());
        type(record, R.id.command_input, "感谢您的认可");
        click(record, R.id.command_send);
        waitFor("replied", () -> "回复成功".equals(toast()));
        assertEquals(View.GONE, record.findViewById(R.id.command_container).getVisibility());
        // The reply appears under the appraisal, and a second tap is then refused because a reply
        // already exists.
        waitFor("reply shown", () -> ((android.widget.TextView) rows.getChildAt(2).findViewById(R.id.appraise_reply_info)).getText().toString().equals("感谢您的认可"));
        rows.getChildAt(2).findViewById(R.id.appraise_info).performClick();
        assertEquals("您已回复过了", toast());
    }
}
