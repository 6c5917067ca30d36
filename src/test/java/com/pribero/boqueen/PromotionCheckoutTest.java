/*
 * Robolectric tests of taking payment: the member-card deduction and offline payment forms, opened
 * directly with the bundle a checkout hands on or as the two pages of the gathering screen. They
 * also cover the operator, product, service and photo pickers, the success screen and the red
 * packet screens. Each test logs in against a fresh test server, builds a screen from an Intent
 * and types into its form. It then checks toasts, the next started Intent, and the orders or
 * balances stored on the server. Pickers run as their own activities, and Screens.returnResult
 * hands their results back to the gathering screen.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.clickIn;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.returnResult;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pribero.boqueen.bean.MoneyInfo;
import com.pribero.boqueen.bean.ProductInfo;
import com.pribero.boqueen.bean.ServiceProject;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.earn.detail.EarnDetailActivity;
import com.pribero.boqueen.ui.gathering.GatheringActivity;
import com.pribero.boqueen.ui.gathering.GatheringSuccessActivity;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionActivity;
import com.pribero.boqueen.ui.gathering.deduction.MemberDeductionFragment;
import com.pribero.boqueen.ui.gathering.payment.OfflinePaymentActivity;
import com.pribero.boqueen.ui.gathering.product.ProductSelectActivity;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.member.create.CreateMemberActivity;
import com.pribero.boqueen.ui.money.MoneyResultActivity;
import com.pribero.boqueen.ui.money.PigMoneyActivity;
import com.pribero.boqueen.ui.user.clerk.add.AddClerkActivity;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;
import com.pribero.boqueen.view.dialog.SureCancelDialog;
import com.lz.selectphoto.activity.PhotoSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Checkout: member deduction, offline payment, the pickers they use, the success screen; red packets. */
@RunWith(RobolectricTestRunner.class)
public class PromotionCheckoutTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        // A fresh server for each test; tests read its store to check orders, balances and sent
        // codes.
        server = Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    /** The bundle SettleAccountsActivity hands on: two serums, handled by 王丽. */
    private static Bundle settledProducts(int position) {
        // ProductDetail is an inner class, so it needs an enclosing ProductInfo.
        ProductInfo.ProductDetail serum = new ProductInfo().new ProductDetail();
        serum.setId("7001");
        serum.setGoods_name("玻尿酸精华液");
        serum.setGoods_price("360.00");
        serum.setNumber(2);
        Bundle bundle = new Bundle();
        // select_position picks the page the gathering screen opens on, 0 for deduction and 1 for
        // offline payment, as gatheringOpensOnTheAskedTab checks.
        bundle.putInt("select_position", position);
        // all_price is the list's total, 2 × 360.00 = 720.0, which the forms show as the amount
        // due.
        bundle.putDouble("all_price", 720.0);
        // true marks the list as products; offlinePaymentFromCheckout sets it false and adds
        // select_service.
        bundle.putBoolean("is_product_settle", true);
        // This token comes back as the order's clerk_token, 2001.
        bundle.putString("operator_token", "2001");
        bundle.putString("operator_name", "王丽");
        bundle.putString("customer_source_id", "1");
        bundle.putSerializable("select_product", new ArrayList<>(Arrays.asList(serum)));
        return bundle;
    }

    /**
     * setText still fires any TextWatcher on the field, so the form reacts as it would to typing.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The view of the page at the position: member deduction (0) or offline payment (1). */
    private static View page(GatheringActivity gathering, int position) {
        for (Fragment fragment : gathering.getSupportFragmentManager().getFragments()) {
            // Position 0 returns the MemberDeductionFragment's view, and any other position
            // returns the first fragment that is not one.
            if ((fragment instanceof MemberDeductionFragment) == (position == 0)) return fragment.getView();
        }
        // Thrown when no fragment matches, for example before the pager has created that page.
        throw new AssertionError("no page " + position);
    }

    private static View fragmentView(Activity host) {
        // Takes the first fragment of a screen that hosts a single form; the cast fails unless the
        // host is a support FragmentActivity.
        return ((android.support.v4.app.FragmentActivity) host).getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static GatheringActivity gathering(Bundle extras) {
        // The Intent is built on the application context, so no activity is needed to start from;
        // null extras give a screen with no checkout data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GatheringActivity.class);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(GatheringActivity.class, intent).setup().get();
    }

    /** Opens the operator picker and chooses the named clerk. */
    private static void chooseOperator(View form, String name) {
        clickIn(form, R.id.operator_select);
        // The clerk picker is a bottom dialog that may show late, so its appearance is waited for.
        waitFor("operators", () -> ShadowDialog.getLatestDialog() instanceof BottomSelectDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView names = ShadowDialog.getLatestDialog().findViewById(R.id.select_recycler);
        List<String> shown = new ArrayList<>();
        // Both clerk rows are read and checked to be the store's two clerks in this order; the
        // index of the wanted name then picks its row.
        for (int i = 0; i < 2; i++) shown.add(texts(Screens.row(names, 2, i)).get(0));
        assertEquals(Arrays.asList("王丽", "陈静"), shown);
        Screens.row(names, 2, shown.indexOf(name)).performClick();
        // Idling lets the chosen name reach the form before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirmDialog() {
        // The latest shown dialog is taken to be the confirm dialog, and the cast fails otherwise.
        SureCancelDialog dialog = (SureCancelDialog) ShadowDialog.getLatestDialog();
        Screens.clickIn(dialog, R.id.sure_not_cancel);
    }

    @Test
    public void memberDeductionFromCheckout() throws Exception {
        // The deduction screen is opened as a checkout opens it, with the two serums and page 0.
        Intent intent = new Intent(main, MemberDeductionActivity.class).putExtras(settledProducts(0));
        MemberDeductionActivity screen = Robolectric.buildActivity(MemberDeductionActivity.class, intent).setup().get();
        View form = fragmentView(screen);
        // The amount is all_price printed as a double, hence 720.0 rather than 720.00.
        assertEquals("720.0", text(form, R.id.receivable_amount));
        assertEquals("王丽", text(form, R.id.operator_info));
        // With an operator handed on, the operator picker is disabled.
        assertFalse(form.findViewById(R.id.operator_select).isEnabled());
        assertEquals(Arrays.asList("玻尿酸精华液", "￥360.00", "×2"),
                texts(Screens.row(form.findViewById(R.id.product_recycler), 1, 0)));

        type(form, R.id.member_phone, "13911110001");
        clickIn(form, R.id.confirm_deduction);
        // Confirming without a code is refused at once, so the toast is read without waiting.
        assertEquals("请输入验证码", toast());
        clickIn(form, R.id.member_code_get);
        waitFor("code sent", () -> "发送成功".equals(toast()));
        // A code that cannot match: 111111 if the server's last code is 000000, otherwise 000000.
        type(form, R.id.member_code_input, "000000".equals(server.lastCode("13911110001")) ? "111111" : "000000");
        clickIn(form, R.id.confirm_deduction);
        waitFor("wrong code", () -> "验证码错误".equals(toast()));

        // The code the server last sent to this phone.
        type(form, R.id.member_code_input, server.lastCode("13911110001"));
        clickIn(form, R.id.confirm_deduction);
        // The screen starting its next activity marks success.
        waitFor("deducted", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(Arrays.asList("收款成功"), texts(Screens.next(screen, GatheringSuccessActivity.class).findViewById(R.id.theme_header)));
        // The server's first member row holds 560.00 after the 720.00 deduction.
        assertEquals("560.00", server.store().table("member", "members").get(0).get("balance").getAsString());
        JsonObject receipt = lastOrder();
        // Products are sent with only their id and quantity.
        assertEquals("[{\"id\":\"7001\",\"number\":2}]", receipt.get("goods_info").toString());
        // The operator token from the bundle is stored as the order's clerk.
        assertEquals("2001", receipt.get("clerk_token").getAsString());

        // the checkout is an order of the store: this month's earnings list it, today's
        Screens.click(main, R.id.nav_user);
        Screens.click(main, R.id.enter_user_earn);
        EarnDetailActivity earnings = Robolectric.buildActivity(EarnDetailActivity.class, nextIntent(main, EarnDetailActivity.class)).setup().get();
        ServiceProjectTest.settled();
        Screens.click(earnings, R.id.earn_title);
        RecyclerView days = earnings.findViewById(R.id.recycler_view);
        // The earnings rows come from a request, so the row with 720.00 is waited for.
        waitFor("checkout earned", () -> days.getChildCount() > 0 && texts(days.getChildAt(0)).contains("￥720.00"));
        List<String> today = texts(days.getChildAt(0));
        // The first four texts of today's row are checked; index 4 is skipped, and index 5 names
        // the payment kind.
        assertEquals(Arrays.asList(LocalDate.now().toString(), "扣款￥720.00元", "玻尿酸精华液", "￥720.00"), today.subList(0, 4));
        assertEquals("会员卡扣款", today.get(5));
    }

    /** The store's newest order, which a checkout makes. */
    private JsonObject lastOrder() {
        // The last order in the table is taken as the newest; an empty table makes this throw.
        List<JsonObject> orders = server.store().table("service", "orders");
        return orders.get(orders.size() - 1);
    }

    @Test
    public void deductionRefusedBeyondTheBalance() throws Exception {
        Intent intent = new Intent(main, MemberDeductionActivity.class).putExtras(settledProducts(0));
        View form = fragmentView(Robolectric.buildActivity(MemberDeductionActivity.class, intent).setup().get());
        type(form, R.id.member_phone, "13911110003");
        clickIn(form, R.id.member_code_get);
        waitFor("code sent", () -> "发送成功".equals(toast()));
        type(form, R.id.member_code_input, server.lastCode("13911110003"));
        clickIn(form, R.id.confirm_deduction);
        // This member holds less than 720.00, so the deduction is refused and the third member row
        // keeps its balance of 50.00.
        waitFor("refusal", () -> "会员余额不足".equals(toast()));
        assertEquals("50.00", server.store().table("member", "members").get(2).get("balance").getAsString());
    }

    @Test
    public void smsCodeChecksThePhoneAndCountsDown() {
        View form = page(gathering(null), 0);
        clickIn(form, R.id.member_code_get);
        // With no phone the request is refused locally, and a ten-digit number then fails the
        // format check.
        assertEquals("请输入手机号", toast());
        type(form, R.id.member_phone, "1391111000");
        clickIn(form, R.id.member_code_get);
        assertEquals("请输入正确的手机格式", toast());
        type(form, R.id.member_phone, "13911110001");
        clickIn(form, R.id.member_code_get);
        waitFor("code sent", () -> "发送成功".equals(toast()));
        // The code the server sent is six digits.
        assertTrue(server.lastCode("13911110001").matches("\\d{6}"));
        TextView button = form.findViewById(R.id.member_code_get);
        // While the countdown runs, the button is disabled and shows the seconds left.
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().startsWith("重新发送 ("));
        // Moving the clock on 61 s ends the countdown and restores the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void deductionOperatorPickerAndNoClerkYet() {
        View form = page(gathering(null), 0);
        chooseOperator(form, "陈静");
        assertEquals("陈静", text(form, R.id.operator_info));

        // With the store's clerks removed, a fresh form's picker asks to add a clerk instead of
        // listing any.
        server.store().stores.get(0).clerks.clear();
        View other = page(gathering(null), 0);
        clickIn(other, R.id.operator_select);
        waitFor("add clerk prompt", () -> ShadowDialog.getLatestDialog() instanceof SureCancelDialog);
        assertEquals("是否去添加您的经办人？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_title)).getText().toString());
        confirmDialog();
        // The form's context is its activity, which must have started the add-clerk screen.
        nextIntent((Activity) other.getContext(), AddClerkActivity.class);
    }

    @Test
    public void offlinePaymentFromCheckout() throws Exception {
        Bundle services = settledProducts(1);
        ServiceProject.ServiceInfo hydration = new ServiceProject().new ServiceInfo();
        hydration.setId("8001");
        hydration.setItem_name("深层补水护理");
        hydration.setPrice("198.00");
        hydration.setNumber(1);
        // The product bundle is reused with page 1 and one service: false here, a total of 198.0
        // and the service list.
        services.putBoolean("is_product_settle", false);
        services.putDouble("all_price", 198.0);
        services.putSerializable("select_service", new ArrayList<>(Arrays.asList(hydration)));
        Intent intent = new Intent(main, OfflinePaymentActivity.class).putExtras(services);
        OfflinePaymentActivity screen = Robolectric.buildActivity(OfflinePaymentActivity.class, intent).setup().get();
        View form = fragmentView(screen);
        assertEquals("198.0", text(form, R.id.gathering_money));
        assertEquals("深层补水护理", texts(Screens.row(form.findViewById(R.id.service_recycler), 1, 0)).get(0));

        clickIn(form, R.id.sure_handle);
        // The phone is checked first, locally.
        assertEquals("请输入手机号码", toast());
        type(form, R.id.phone_input, "13900009999");
        clickIn(form, R.id.sure_handle);
        // A phone that is not a member of the store is refused after the server answers;
        // create_member then starts member creation, and the test goes on typing in the same form.
        waitFor("not a member", () -> "该手机号还不是本店会员".equals(toast()));
        clickIn(form, R.id.create_member);
        nextIntent(screen, CreateMemberActivity.class);

        // This phone belongs to a member, so the payment goes through.
        type(form, R.id.phone_input, "13911110002");
        type(form, R.id.offline_remark, "现金已收");
        clickIn(form, R.id.sure_handle);
        waitFor("paid", () -> shadowOf(screen).peekNextStartedActivity() != null);
        nextIntent(screen, GatheringSuccessActivity.class);
        JsonObject receipt = lastOrder();
        assertEquals("offline", receipt.get("kind").getAsString());
        // The stored amount is all_price printed as a double.
        assertEquals("198.0", receipt.get("order_amount").getAsString());
        assertEquals("现金已收", receipt.get("remark").getAsString());
        // Services are sent as id and number, under services_info rather than goods_info.
        assertEquals("[{\"id\":\"8001\",\"number\":1}]", receipt.get("services_info").toString());
    }

    @Test
    public void offlinePaymentWithOperatorVoucherAndPickedProducts() throws Exception {
        GatheringActivity gathering = gathering(null);
        ((ViewPager) gathering.findViewById(R.id.gathering_pager)).setCurrentItem(1);
        View form = page(gathering, 1);
        chooseOperator(form, "王丽");

        // Products, ticked with their quantities in the picker.
        clickIn(form, R.id.product_select);
        Intent started = nextIntent(gathering, ProductSelectActivity.class);
        ProductSelectActivity picker = Robolectric.buildActivity(ProductSelectActivity.class, started).setup().get();
        RecyclerView products = picker.findViewById(R.id.recycler_view);
        // The picker lists three products. The first is ticked, and its add button then raises it
        // to 2.
        View serum = Screens.row(products, 3, 0);
        serum.findViewById(R.id.select_icon).performClick();
        // The row is looked up again after the tick before its add button is pressed.
        Screens.row(products, 3, 0).findViewById(R.id.product_add).performClick();
        Screens.row(products, 3, 2).findViewById(R.id.select_icon).performClick();
        // Ticking the third row brings up a confirm dialog; dismissing it leaves that row out, so
        // the total stays at 2 × 360 = 720.0.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SureCancelDialog);
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("￥720.0", Screens.text(picker, R.id.billing_money));
        picker.findViewById(R.id.select_sure).performClick();
        // returnResult hands the picker's answer back to the gathering screen, which fills the
        // form's product list.
        returnResult(gathering, started, picker);
        assertEquals(Arrays.asList("玻尿酸精华液", "￥360.00", "×2"), texts(Screens.row(form.findViewById(R.id.product_recycler), 1, 0)));

        // One voucher photo from the gallery.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.png");
        // A real 40×30 PNG is written so the upload has bytes; the order records how many.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        clickIn(form, R.id.upload_voucher_photo);
        // The photo source dialog offers the local gallery, which is picked here.
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_local_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = nextIntent(gathering, PhotoSelectActivity.class);
        // The gallery is asked for one photo with no cropping.
        assertTrue(gallery.getBooleanExtra("is_radio", false));
        assertFalse(gallery.getBooleanExtra("is_crop", true));
        // The picked file's path comes back under already_crop_path.
        shadowOf(gathering).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("already_crop_path", photo.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
        clickIn(form, R.id.upload_voucher_photo);
        // With one photo held, another pick is refused by the one-photo limit.
        assertEquals("最多只可选择1张图片", toast());

        type(form, R.id.gathering_money, "720");
        type(form, R.id.phone_input, "13911110001");
        clickIn(form, R.id.sure_handle);
        waitFor("paid", () -> shadowOf(gathering).peekNextStartedActivity() != null);
        nextIntent(gathering, GatheringSuccessActivity.class);
        JsonObject receipt = lastOrder();
        assertEquals("2001", receipt.get("clerk_token").getAsString());
        // A byte count above zero shows the photo was sent with the order.
        assertTrue(receipt.get("voucher_bytes").getAsInt() > 0);
        assertEquals("[{\"id\":\"7001\",\"number\":2}]", receipt.get("goods_info").toString());
    }

    @Test
    public void pickingServicesReplacesPickedProducts() {
        GatheringActivity gathering = gathering(settledProducts(0));
        View form = page(gathering, 0);
        clickIn(form, R.id.service_select);
        // Switching to services asks first, because it clears the chosen products.
        assertEquals("您已选择了商品信息，选择服务信息后商品信息将会清除，是否确认？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_title)).getText().toString());
        confirmDialog();
        Intent started = nextIntent(gathering, ServiceSelectActivity.class);
        ServiceSelectActivity picker = Robolectric.buildActivity(ServiceSelectActivity.class, started).setup().get();
        RecyclerView services = picker.findViewById(R.id.recycler_view);
        Screens.row(services, 2, 1).findViewById(R.id.select_icon).performClick();
        // Ticking the second service makes its price, 188.0, the total.
        assertEquals("￥188.0", Screens.text(picker, R.id.billing_money));
        picker.findViewById(R.id.select_sure).performClick();
        returnResult(gathering, started, picker);
        // After the confirmed switch, the product list is empty.
        assertEquals(0, ((RecyclerView) form.findViewById(R.id.product_recycler)).getAdapter().getItemCount());
        assertEquals("肩颈舒缓", texts(Screens.row(form.findViewById(R.id.service_recycler), 1, 0)).get(0));
    }

    @Test
    public void successScreenReturnsToMain() {
        GatheringSuccessActivity success = Robolectric.buildActivity(GatheringSuccessActivity.class).setup().get();
        ((ViewGroup) success.findViewById(R.id.theme_header)).getChildAt(0).performClick();
        nextIntent(success, MainActivity.class);
        assertTrue(success.isFinishing());
        GatheringSuccessActivity again = Robolectric.buildActivity(GatheringSuccessActivity.class).setup().get();
        // The back key leads to the main screen as well.
        again.onBackPressed();
        nextIntent(again, MainActivity.class);
    }

    @Test
    public void gatheringOpensOnTheAskedTab() {
        GatheringActivity gathering = gathering(settledProducts(1));
        assertEquals(1, ((ViewPager) gathering.findViewById(R.id.gathering_pager)).getCurrentItem());
        assertEquals(Arrays.asList("会员扣款", "线下支付"), texts(gathering.findViewById(R.id.gathering_tab)));
        // Opened on page 1 with the bundle, the offline page gets the 720.0 total, while the
        // deduction page's amount stays empty.
        assertEquals("720.0", text(page(gathering, 1), R.id.gathering_money));
        assertEquals("", text(page(gathering, 0), R.id.receivable_amount));
        // With no extras, the pager starts on page 0.
        assertEquals(0, ((ViewPager) gathering(null).findViewById(R.id.gathering_pager)).getCurrentItem());
    }

    @Test
    public void redPacketCodeCopiesAndOpensWechat() {
        MoneyInfo info = new MoneyInfo();
        info.setSeriesnum("BQ8866");
        info.setRule(Arrays.asList("口令24小时内有效", "每个微信号限领一次"));
        Intent intent = new Intent(main, PigMoneyActivity.class).putExtra("money_info", info);
        PigMoneyActivity screen = Robolectric.buildActivity(PigMoneyActivity.class, intent).setup().get();
        // The code is shown after a label and two spaces.
        assertEquals("红包口令  BQ8866", Screens.text(screen, R.id.money_number));
        assertEquals("每个微信号限领一次", texts(Screens.row(screen.findViewById(R.id.rule_recycler), 2, 1)).get(0));
        Screens.click(screen, R.id.number_copy);
        assertEquals("口令已复制", toast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy puts only the bare code on the clipboard.
        assertEquals("BQ8866", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.click(screen, R.id.enter_wchat);
        // With the chat app not installed, the button starts nothing.
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Once the package manager knows the package, the button starts its launcher activity.
        shadowOf(screen.getPackageManager()).installPackage(wechat);
        Screens.click(screen, R.id.enter_wchat);
        assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redPacketResultShowsItsOutcome() {
        // result_status 2 shows the missed outcome, and 3 shows the sent one.
        Intent none = new Intent(main, MoneyResultActivity.class).putExtra("result_status", "2");
        MoneyResultActivity empty = Robolectric.buildActivity(MoneyResultActivity.class, none).setup().get();
        assertEquals(Arrays.asList("返回", "未抢到红包", "打开微信"), texts(empty.findViewById(android.R.id.content)));
        Intent won = new Intent(main, MoneyResultActivity.class).putExtra("result_status", "3");
        MoneyResultActivity result = Robolectric.buildActivity(MoneyResultActivity.class, won).setup().get();
        assertEquals(Arrays.asList("返回", "红包已发放", "打开微信"), texts(result.findViewById(android.R.id.content)));
        Screens.click(result, R.id.iv_back);
        // The back icon finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        assertTrue(result.isFinishing());
    }
}
