/*
 * Drives the replenishment flow screen by screen under Robolectric: the product list, the agent
 * and consignee screen, order confirmation, then bank-card payment. The helpers chain together.
 * openReplenish reaches the products from the home grid, pickProducts fills the cart and moves on,
 * enterInfo looks up the agent and passes the SMS check, and placeOrder chooses express freight
 * and submits. Each step waits for a started activity and then builds it from that intent with
 * next(). Verification codes are read from the server, so no test relies on their value.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.answerDialog;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.clickIn;
import static com.pribero.boqueen.Screens.confirm;
import static com.pribero.boqueen.Screens.dialog;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.replenish.affirm.OrderAffirmActivity;
import com.pribero.boqueen.ui.replenish.apply.ReplenishProductActivity;
import com.pribero.boqueen.ui.replenish.info.ReplenishInfoActivity;
import com.pribero.boqueen.ui.replenish.order.ReplenishOrderActivity;
import com.pribero.boqueen.ui.replenish.pay.ReplenishOrderPayActivity;
import com.pribero.boqueen.ui.user.fund.carriage.UserCarriageActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** Replenishment: pick products, the agent and consignee, confirm the order, pay by bank card. */
@RunWith(RobolectricTestRunner.class)
public class OrderReplenishTest {
    /**
     * Backend handle; tests ask it for the last SMS code sent to a phone.
     */
    private BackendServer server;
    private MainActivity main;
    /**
     * Set by enterInfo and read after payment, to check this screen has finished.
     */
    private ReplenishInfoActivity info;
    /**
     * Also set by enterInfo and checked after payment.
     */
    private OrderAffirmActivity affirm;

    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        // The main screen is the start of every flow.
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    /**
     * Waits until the recycler has at least the given number of laid-out children, naming it in
     * the wait by its resource entry name; it is package-visible and static, so other tests here
     * can use it.
     */
    static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        waitFor("rows of " + activity.getResources().getResourceEntryName(id), () -> list.getChildCount() >= rows);
        return list;
    }

    /** The home grid's replenish entry, with the agent's products listed. */
    private ReplenishProductActivity openReplenish() {
        RecyclerView grid = main.findViewById(R.id.home_category_recycler);
        // More than two tiles are awaited, because the replenish entry is at index 2.
        waitFor("home grid", () -> grid.getChildCount() > 2);
        grid.getChildAt(2).performClick();
        ReplenishProductActivity products = next(main, ReplenishProductActivity.class);
        // Three quality products are awaited, the rows the tests tap at indexes 0 to 2.
        list(products, R.id.quality_product_recycler, 3);
        return products;
    }

    /** Picks two 焕颜精华液 and one 体验装套盒 and goes on to the agent screen. */
    private ReplenishInfoActivity pickProducts() {
        ReplenishProductActivity products = openReplenish();
        // Selecting the first product counts one, and product_add raises it to two.
        View essence = ((RecyclerView) products.findViewById(R.id.quality_product_recycler)).getChildAt(0);
        clickIn(essence, R.id.select_icon);
        clickIn(essence, R.id.product_add);
        // The experience product list loads on its own, so it is waited for separately.
        clickIn(list(products, R.id.exp_product_recycler, 1).getChildAt(0), R.id.select_icon);
        click(products, R.id.submit_operate);
        // The next screen may start after the click returns, so the test waits for a started
        // activity before reading it.
        waitFor("agent screen", () -> shadowOf(products).peekNextStartedActivity() != null);
        return next(products, ReplenishInfoActivity.class);
    }

    /** Finds the agent by the prefilled phone, enters the server's code, picks paid-now shipping. */
    private OrderAffirmActivity enterInfo() {
        ReplenishInfoActivity info = this.info = pickProducts();
        // The agent phone comes prefilled, so the search needs no typing.
        click(info, R.id.agency_search);
        waitFor("agent", () -> text(info, R.id.agency_name).equals("张敏"));
        click(info, R.id.gain_verify_code);
        waitFor("code sent", () -> "发送成功".equals(toast()));
        // The code is the one the server last sent to that phone.
        type(info, R.id.verify_code_input, server.lastCode("13800138000"));
        click(info, R.id.cash_select_icon);
        click(info, R.id.enter_next);
        waitFor("confirm screen", () -> shadowOf(info).peekNextStartedActivity() != null);
        // Keeps the confirm screen in the field for the payment test's finishing checks.
        return affirm = next(info, OrderAffirmActivity.class);
    }

    /** Express freight is within the balance, so the order is placed and the pay screen opens. */
    private ReplenishOrderPayActivity placeOrder() {
        OrderAffirmActivity affirm = enterInfo();
        // Express is the freight the balance covers; logistics freight is refused in
        // freightIsCheckedAgainstTheBalance.
        click(affirm, R.id.express_select_icon);
        click(affirm, R.id.submit_operate);
        waitFor("pay screen", () -> shadowOf(affirm).peekNextStartedActivity() != null);
        return next(affirm, ReplenishOrderPayActivity.class);
    }

    /**
     * Product list rules: the first product's name and price, a disabled select on the
     * out-of-stock second product, refusal of an empty cart, a per-purchase cap on the third
     * product, the totals, and the extras passed to the agent screen.
     */
    @Test
    public void pickedProductsAreTotalledAndChecked() {
        ReplenishProductActivity products = openReplenish();
        RecyclerView quality = products.findViewById(R.id.quality_product_recycler);
        assertEquals("焕颜精华液", ((TextView) quality.getChildAt(0).findViewById(R.id.product_name)).getText().toString());
        assertEquals("￥128.00", ((TextView) quality.getChildAt(0).findViewById(R.id.product_price)).getText().toString());
        assertFalse("out of stock", quality.getChildAt(1).findViewById(R.id.select_icon).isEnabled());

        click(products, R.id.submit_operate);
        assertEquals("请选择商品", toast());
        // Selecting sets one and five taps would reach six, so the last tap is refused with a
        // toast and the count stays at five.
        View repair = quality.getChildAt(2);
        clickIn(repair, R.id.select_icon);
        for (int i = 0; i < 5; i++) clickIn(repair, R.id.product_add);
        assertEquals("亲,每次只能购买这么多噢！", toast());
        // Five units at 98.00 each make 490.00, shown both as the total and as the offline-product
        // subtotal.
        assertEquals("￥490.00", text(products, R.id.total_price));
        assertEquals("线下产品：￥490.00", text(products, R.id.quality_product_price));
        click(products, R.id.submit_operate);
        waitFor("agent screen", () -> shadowOf(products).peekNextStartedActivity() != null);
        Intent intent = nextIntent(products, ReplenishInfoActivity.class);
        assertEquals("13800138000", intent.getStringExtra("user_phone_number"));
        // The cart is handed on as a JSON string, one object per product giving its id and count.
        assertTrue(intent.getStringExtra("submit_json").contains("{\"productid\":\"P103\",\"num\":5}"));
    }

    /**
     * A typed quantity is capped by the product whose number was tapped. The first product's
     * dialog is cancelled; the third product's dialog then accepts 5, warns at 6, and still leaves
     * 5.
     */
    @Test
    public void typedQuantityIsCheckedAgainstTheTappedProductsCap() {
        ReplenishProductActivity products = openReplenish();
        RecyclerView quality = products.findViewById(R.id.quality_product_recycler);
        clickIn(quality.getChildAt(0), R.id.product_number);
        // Cancels the first product's dialog, so the later cap comes from the third product's own
        // tap.
        answerDialog(R.id.cancel_not_sure);

        View repair = quality.getChildAt(2);
        clickIn(repair, R.id.product_number);
        ((TextView) dialog().findViewById(R.id.content_title)).setText("5");
        confirm();
        assertEquals("5", text(repair, R.id.product_number));
        clickIn(repair, R.id.product_number);
        ((TextView) dialog().findViewById(R.id.content_title)).setText("6");
        // The warning appears as soon as 6 is typed, before confirm; after confirming, the row
        // still reads 5.
        assertEquals("亲,每次只能购买5噢！", toast());
        confirm();
        assertEquals("5", text(repair, R.id.product_number));
    }

    /**
     * The order form stays hidden until a known agent is found. The next step needs a code, and a
     * wrong code is refused. The right code leads to a confirm screen priced for the picked
     * products, with freight paid on delivery.
     */
    @Test
    public void agentAndCodeLeadToThePricedOrder() {
        ReplenishInfoActivity info = pickProducts();
        // the order form shows only once an agent is found
        assertEquals(View.GONE, info.findViewById(R.id.agency_container).getVisibility());
        // An unknown phone is refused with a toast, and the form stays hidden.
        type(info, R.id.agency_phone_input, "13700000000");
        click(info, R.id.agency_search);
        waitFor("unknown agent", () -> "未查询到该代理信息".equals(toast()));
        assertEquals(View.GONE, info.findViewById(R.id.agency_container).getVisibility());

        type(info, R.id.agency_phone_input, "13800138000");
        click(info, R.id.agency_search);
        waitFor("agent", () -> text(info, R.id.agency_name).equals("张敏"));
        assertEquals("门店代理", text(info, R.id.agency_level_name));
        assertEquals("浙江省-杭州市-滨江区", text(info, R.id.consignee_address_info));
        click(info, R.id.enter_next);
        // Without a code, enter_next is refused at once.
        assertEquals("请输入验证码", toast());

        click(info, R.id.gain_verify_code);
        waitFor("code sent", () -> "发送成功".equals(toast()));
        // The code button is disabled once a code has been sent.
        assertFalse(info.findViewById(R.id.gain_verify_code).isEnabled());
        // Chooses whichever of two fixed values the server did not send, so the code is sure to be
        // wrong.
        type(info, R.id.verify_code_input, "000000".equals(server.lastCode("13800138000")) ? "111111" : "000000");
        // collect is the pay-on-delivery choice that the confirm screen reflects below.
        click(info, R.id.collect_select_icon);
        click(info, R.id.enter_next);
        waitFor("wrong code", () -> "验证码错误".equals(toast()));

        type(info, R.id.verify_code_input, server.lastCode("13800138000"));
        click(info, R.id.enter_next);
        waitFor("confirm screen", () -> shadowOf(info).peekNextStartedActivity() != null);
        OrderAffirmActivity affirm = next(info, OrderAffirmActivity.class);
        // Two products at 128.00 make 256.00, so the 286.00 total puts the experience set at
        // 30.00.
        assertEquals("共3件商品", text(affirm, R.id.total_number));
        assertEquals("合计：￥286.00", text(affirm, R.id.total_price));
        assertEquals("运输方式：到付", text(affirm, R.id.shipping_style));
        // Pay-on-delivery orders hide the freight choice and show a note instead.
        assertEquals(View.GONE, affirm.findViewById(R.id.express_container).getVisibility());
        assertTrue(texts(affirm.getWindow().getDecorView()).contains("运费到付，由收货人签收时支付"));
    }

    /**
     * A submit without a freight type is refused. Logistics freight costs more than the freight
     * balance, so a dialog offers a recharge, and confirming it opens the freight balance screen.
     * Express then places the order.
     */
    @Test
    public void freightIsCheckedAgainstTheBalance() {
        OrderAffirmActivity affirm = enterInfo();
        click(affirm, R.id.submit_operate);
        assertEquals("请选择运费类型", toast());
        click(affirm, R.id.logistics_select_icon);
        click(affirm, R.id.submit_operate);
        waitFor("recharge dialog", () -> ShadowDialog.getLatestDialog() instanceof SureCancelDialog && ShadowDialog.getLatestDialog().isShowing());
        // The message gives both figures: 30.00 due against a 20.00 balance.
        assertEquals("运费余额不足：本单运费￥30.00，余额￥20.00",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_title)).getText().toString());
        confirm();
        // nextIntent fails unless that confirm started the freight balance screen.
        nextIntent(affirm, UserCarriageActivity.class);

        click(affirm, R.id.express_select_icon);
        click(affirm, R.id.submit_operate);
        waitFor("pay screen", () -> shadowOf(affirm).peekNextStartedActivity() != null);
        Intent pay = nextIntent(affirm, ReplenishOrderPayActivity.class);
        // The pay screen receives the order token the server returned.
        assertTrue(pay.getStringExtra("order_token").startsWith("RT"));
    }

    /**
     * Pays the placed order. The pay screen shows 286.0 due, the default bank card, and a 150.0
     * deposit. A wrong SMS code keeps the screen open. The right one finishes it and both earlier
     * screens, then opens the order list with cur_position 1.
     */
    @Test
    public void payByBankCardWithTheDepositAndTheSmsCode() {
        ReplenishOrderPayActivity pay = placeOrder();
        waitFor("pay info", () -> text(pay, R.id.original_pay_price).equals("￥286.0"));
        assertEquals("中国建设银行(**** 1234)", text(pay, R.id.allin_select_bank));
        assertEquals("线下预存款    ￥150.0", text(pay, R.id.prepaid_deposit_price));
        click(pay, R.id.prepaid_deposit_select);
        // Selecting the deposit takes 150.00 off 286.00, leaving 136.00 to pay.
        assertEquals("￥136.00", text(pay, R.id.actual_pay_price));

        click(pay, R.id.allin_select);
        // Tapping the card row starts BankCardActivity for a result with type "1"; no card is
        // picked here.
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(BankCardActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("1", pick.getStringExtra("type"));

        click(pay, R.id.order_pay);
        waitFor("code dialog", () -> ShadowDialog.getLatestDialog() instanceof PhoneCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView code = dialog.findViewById(R.id.charge_code_input);
        // As before, uses the fixed value the server did not send, so the code is wrong.
        code.setText("000000".equals(server.lastCode("13800138000")) ? "111111" : "000000");
        dialog.findViewById(R.id.phone_column_submit).performClick();
        waitFor("wrong code", () -> "验证码错误".equals(toast()));
        assertFalse(pay.isFinishing());
        code.setText(server.lastCode("13800138000"));
        dialog.findViewById(R.id.phone_column_submit).performClick();
        waitFor("paid", () -> "订单支付成功!".equals(toast()));
        // Success finishes the pay screen and also the confirm and info screens that enterInfo
        // saved.
        assertTrue(pay.isFinishing());
        assertTrue(affirm.isFinishing());
        assertTrue(info.isFinishing());
        // Advances the main looper by 300 ms, so a start posted with a delay up to that long has
        // run before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(1, nextIntent(pay, ReplenishOrderActivity.class).getIntExtra("cur_position", 0));
    }
}
