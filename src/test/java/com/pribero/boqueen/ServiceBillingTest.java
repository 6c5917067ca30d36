/*
 * Tests the billing screen's services and products pages and the checkout screen that follows
 * them. BillingActivity holds its pages in commonPager. page() moves the pager and reads the
 * fragment at the same index, which depends on the fragments having been added in pager order. The
 * checkout screen is built straight from an intent with the extras the billing screen sends, so
 * those checks do not depend on the billing flow. Checkout asks for an operator and then a
 * customer source before it passes the order on to member deduction or to offline payment.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.row;
import static com.pribero.boqueen.Screens.rows;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.ui.billing.BillingActivity;
import com.pribero.boqueen.ui.billing.settle.SettleAccountsActivity;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionActivity;
import com.pribero.boqueen.ui.gathering.payment.OfflinePaymentActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.view.dialog.PayCodeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Billing services and products, and checkout up to member deduction or offline payment. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBillingTest {

    @Before
    public void startServer() throws Exception {
        Screens.server();
    }

    private static BillingActivity openBilling() {
        // Logs in and builds the billing screen from the intent that BillingActivity.start sent
        // from the main screen.
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        BillingActivity.start(main);
        return Robolectric.buildActivity(BillingActivity.class, nextIntent(main, BillingActivity.class)).setup().get();
    }

    private static View page(BillingActivity billing, int index) {
        // Setting the page and idling the main looper lets the pager attach that page's fragment,
        // so it has a view to return.
        billing.commonPager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        // getFragments() lists fragments in the order they were added: index 0 is the services
        // page and index 1 is the products page.
        Fragment fragment = billing.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    /** Clicks a bound view and lets its debounce end, as the next tap would find it. */
    private static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void selectedServicesWithTheirCountsGoToCheckout() {
        BillingActivity billing = openBilling();
        View services = page(billing, 0);
        RecyclerView list = services.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("深层补水护理", "60分钟补水护理", "￥198.00", "1"), rows(list, 2, 0));
        // Settling with nothing selected only shows a toast and starts no screen.
        press(services.findViewById(R.id.settle_accounts));
        assertEquals("请选择服务项目", toast());

        // The steps select the first service, raise its count to 2, then select the second. That
        // gives 198 × 2 + 188 = 584, printed as a double, "￥584.0".
        row(list, 2, 0).findViewById(R.id.select_icon).performClick();
        row(list, 2, 0).findViewById(R.id.service_add).performClick();
        row(list, 2, 1).findViewById(R.id.select_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("￥584.0", ((TextView) services.findViewById(R.id.billing_money)).getText().toString());
        press(services.findViewById(R.id.settle_accounts));
        Intent settle = nextIntent(billing, SettleAccountsActivity.class);
        // The default given is true, so reading false shows that the extra was really set to false
        // for a service checkout.
        assertFalse(settle.getBooleanExtra("is_product_settle", true));
        // The chosen services arrive as one serializable list in selection order, and each entry
        // keeps its own count.
        List<ServiceProject.ServiceInfo> chosen = (List<ServiceProject.ServiceInfo>) settle.getSerializableExtra("select_service");
        assertEquals(2, chosen.get(0).getNumber());
        assertEquals("肩颈舒缓", chosen.get(1).getItem_name());
    }

    @Test
    public void productsAreBilledAndUnlicensedOnesAreBlocked() {
        BillingActivity billing = openBilling();
        View products = page(billing, 1);
        RecyclerView list = products.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("修护面霜", "￥268.00", "1"), rows(list, 3, 1));
        // Tapping the picture selects the product with a count of 1, so the total becomes 268.
        row(list, 3, 1).findViewById(R.id.product_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("￥268.0", ((TextView) products.findViewById(R.id.billing_money)).getText().toString());
        press(products.findViewById(R.id.settle_accounts));
        Intent settle = nextIntent(billing, SettleAccountsActivity.class);
        // The default given is false, so reading true shows this is a product checkout.
        assertTrue(settle.getBooleanExtra("is_product_settle", false));
        // A second tap deselects the product, so the total is back to zero before the unlicensed
        // product is tried.
        row(list, 3, 1).findViewById(R.id.product_pic).performClick();

        // A product without a licence (status "0") shows its badge and only a hint when picked.
        assertEquals(Arrays.asList("舒缓修护霜", "￥158.00", "1", "未授权"), rows(list, 3, 2));
        row(list, 3, 2).findViewById(R.id.select_icon).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("该产品还没有授权，请先去授权再来添加哦！", ((TextView) hint.findViewById(R.id.content_title)).getText().toString());
        // The blocked pick leaves the total at zero.
        assertEquals("￥0.0", ((TextView) products.findViewById(R.id.billing_money)).getText().toString());
    }

    /** Checkout of two services as the billing screen hands them over. */
    private static SettleAccountsActivity openSettle() {
        // The checkout screen runs logged in, as it does when reached from billing.
        Screens.logIn("13800138000", "boqueen123");
        // Counts 2 and 1 give the "3 times" total, and 198 × 2 + 188 = 584 gives the amount.
        List<ServiceProject.ServiceInfo> services = new Gson().fromJson(
                "[{\"id\": \"8001\", \"item_name\": \"深层补水护理\", \"price\": \"198.00\", \"number\": 2},"
                        + " {\"id\": \"8002\", \"item_name\": \"肩颈舒缓\", \"price\": \"188.00\", \"number\": 1}]",
                new TypeToken<List<ServiceProject.ServiceInfo>>() { }.getType());
        // The list is copied into an ArrayList because List is not Serializable at compile time.
        // The copy lets putExtra take the Serializable overload.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettleAccountsActivity.class)
                .putExtra("is_product_settle", false).putExtra("select_service", new java.util.ArrayList<>(services));
        return Robolectric.buildActivity(SettleAccountsActivity.class, intent).setup().get();
    }

    private static void pick(SettleAccountsActivity settle, int button, int rowCount, int position) {
        click(settle, button);
        // The choice dialog fills from the server, so the test waits until it is showing before it
        // reads its rows.
        waitFor("choices", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.select_recycler);
        row(choices, rowCount, position).performClick();
    }

    @Test
    public void checkoutTakesOperatorAndSourceThenHandsOnTheOrder() {
        SettleAccountsActivity settle = openSettle();
        assertEquals("共3次项目", text(settle, R.id.all_number));
        assertEquals("￥584.0", text(settle, R.id.product_all_money));
        click(settle, R.id.receipt_sure);
        assertEquals("请选择经办人", toast());

        // The test picks the second of two operators. The submit then fails again, now on the
        // missing source, which shows that the checks run in order.
        pick(settle, R.id.operator_select, 2, 1);
        assertEquals("陈静", text(settle, R.id.operator_info));
        click(settle, R.id.receipt_sure);
        assertEquals("请选择客户来源", toast());
        // The second of four sources is sent on to the deduction screen as customer_source_id "2".
        pick(settle, R.id.customer_source_select, 4, 1);
        assertEquals("线上预约", text(settle, R.id.customer_source_info));

        click(settle, R.id.receipt_sure);
        Intent deduction = nextIntent(settle, MemberDeductionActivity.class);
        // Position 0 means member deduction is the default. After offline payment is chosen, the
        // same extra becomes 1 and the order goes to OfflinePaymentActivity.
        assertEquals(0, deduction.getIntExtra("select_position", -1));
        assertEquals(584.0, deduction.getDoubleExtra("all_price", 0), 0);
        assertEquals("陈静", deduction.getStringExtra("operator_name"));
        assertEquals("2", deduction.getStringExtra("customer_source_id"));
        assertEquals(2, ((List<?>) deduction.getSerializableExtra("select_service")).size());

        click(settle, R.id.offline_select);
        assertEquals(View.VISIBLE, settle.findViewById(R.id.offline_container).getVisibility());
        click(settle, R.id.wx_select);
        // The WeChat choice only shows a toast while no pay code is uploaded. The Alipay choice
        // opens its PayCodeDialog.
        assertEquals("您还没有上传微信支付码", toast());
        click(settle, R.id.ali_select);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayCodeDialog);
        click(settle, R.id.receipt_sure);
        assertEquals(1, nextIntent(settle, OfflinePaymentActivity.class).getIntExtra("select_position", -1));
    }
}
