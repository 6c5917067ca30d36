/*
 * Walks member recharge from the store menu through its two screens against the seeded server.
 * MemberChargeActivity collects phone, SMS code, amount and operator, then starts
 * ChargeSureActivity with them as extras. That screen adds a remark and a voucher photo, sends the
 * charge and reports RESULT_OK, and that result closes the first screen too. stepOne fills step
 * one for one member and returns the started intent, using either the code the server recorded or
 * one that is sure to differ. pickPhoto, also used by the promotion tests, stands in for the album
 * by writing a PNG to the cache and returning its path.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lz.selectphoto.activity.PhotoSelectActivity;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.member.center.MemberCenterActivity;
import com.pribero.boqueen.ui.member.charge.MemberChargeActivity;
import com.pribero.boqueen.ui.member.charge.sure.ChargeSureActivity;
import com.pribero.boqueen.ui.user.clerk.add.AddClerkActivity;
import com.pribero.boqueen.ui.user.storemanage.StoreManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Member recharge: phone, SMS code, amount and operator, then remark, voucher and the charge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MemberChargeTest {
    /**
     * Kept so tests can read the SMS code the server last issued for a phone.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.server();
    }

    /** Recharge, as the store menu's 会员充值 entry opens it. */
    private MemberChargeActivity openCharge(String phone, String password) {
        // The account decides which store's data the screens load, including whether that store
        // has any clerks.
        Screens.logIn(phone, password);
        StoreManageActivity storeManage = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        RecyclerView menu = storeManage.findViewById(R.id.store_manage_recycler);
        // The first menu entry starts MemberChargeActivity.
        menu.getChildAt(0).performClick();
        return next(storeManage, MemberChargeActivity.class);
    }

    private static void chooseAmount(MemberChargeActivity charge, int position) {
        RecyclerView amounts = charge.findViewById(R.id.charge_money_recycler);
        // Position picks an amount cell; position 5 is the cell that shows the other-amount field.
        amounts.getChildAt(position).performClick();
    }

    /** Step one for 李娜 with the code the server sent, 300 yuan typed, operator 陈静. */
    private Intent stepOne(MemberChargeActivity charge, boolean rightCode) {
        type(charge, R.id.charge_phone_input, "13911110001");
        click(charge, R.id.get_charge_code);
        waitFor("code sent", () -> "发送成功".equals(toast()));
        // Read only after the 发送成功 toast, so the server has already recorded the code.
        String code = server.lastCode("13911110001");
        // The wrong code is built to differ from the real one: 123456, or 654321 when the real
        // code is itself 123456.
        type(charge, R.id.charge_code_input, rightCode ? code : code.equals("123456") ? "654321" : "123456");
        // Position 5 opens the custom field, where 300 is typed.
        chooseAmount(charge, 5);
        type(charge, R.id.other_money_input, "300");
        click(charge, R.id.operator_select);
        // The operator list is a dialog filled from the server; the second of its two rows is the
        // operator whose token is 2002.
        waitFor("operators", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView operators = ShadowDialog.getLatestDialog().findViewById(R.id.select_recycler);
        waitFor("operator rows", () -> operators.getChildCount() == 2);
        operators.getChildAt(1).performClick();
        // Step one does not check the code, so even a wrong one reaches ChargeSureActivity.
        click(charge, R.id.sure_recharge);
        return nextIntent(charge, ChargeSureActivity.class);
    }

    @Test
    public void stepOneChecksItsFieldsAndHandsThemOn() {
        MemberChargeActivity charge = openCharge("13800138000", "boqueen123");
        // Each refused tap names the first missing field: phone, then amount, then operator.
        click(charge, R.id.sure_recharge);
        assertEquals("请输入手机号", toast());
        type(charge, R.id.charge_phone_input, "13911110001");
        // A code of 1234 gets through step one, because codes are only checked in step two.
        type(charge, R.id.charge_code_input, "1234");
        assertEquals(View.GONE, charge.findViewById(R.id.other_money_container).getVisibility());
        chooseAmount(charge, 5);
        assertEquals(View.VISIBLE, charge.findViewById(R.id.other_money_container).getVisibility());
        click(charge, R.id.sure_recharge);
        assertEquals("请输入充值金额", toast());
        // A preset amount satisfies the amount check even with the custom field empty.
        chooseAmount(charge, 2);
        click(charge, R.id.sure_recharge);
        assertEquals("请选择经办人", toast());

        Intent sure = stepOne(charge, true);
        assertEquals("陈静", text(charge, R.id.operator_info));
        // Step one hands on the phone, the code, the typed amount as text and the operator's token
        // under these extra keys.
        assertEquals("13911110001", sure.getStringExtra("member_phone"));
        assertEquals(server.lastCode("13911110001"), sure.getStringExtra("member_code"));
        assertEquals("300", sure.getStringExtra("charge_money"));
        assertEquals("2002", sure.getStringExtra("operator_token"));
    }

    @Test
    public void aStoreWithoutClerksIsAskedToAddOne() {
        MemberChargeActivity charge = openCharge("13800138001", "123456");
        click(charge, R.id.operator_select);
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no clerks, tapping the operator asks whether to add one, and confirming starts
        // AddClerkActivity.
        assertEquals("是否去添加您的经办人？", ((android.widget.TextView) dialog.findViewById(R.id.content_title)).getText().toString());
        dialog.findViewById(R.id.sure_not_cancel).performClick();
        nextIntent(charge, AddClerkActivity.class);
    }

    @Test
    public void stepTwoChargesWithTheVoucherAndClosesBothSteps() throws Exception {
        MemberChargeActivity charge = openCharge("13800138000", "boqueen123");
        Intent wrong = stepOne(charge, false);
        // The refused step two stays open after the server answers 验证码错误.
        ChargeSureActivity refused = Robolectric.buildActivity(ChargeSureActivity.class, wrong).setup().get();
        click(refused, R.id.sure_charge);
        waitFor("refused", () -> "验证码错误".equals(toast()));
        assertFalse(refused.isFinishing());

        // Step one is run again for a fresh code and intent.
        Intent intent = stepOne(charge, true);
        ChargeSureActivity sure = Robolectric.buildActivity(ChargeSureActivity.class, intent).setup().get();
        assertEquals("￥300", text(sure, R.id.charge_money));
        pickPhoto(sure, R.id.upload_voucher_photo);
        RecyclerView vouchers = sure.findViewById(R.id.voucher_photo_recycler);
        // The picked voucher appears as the only row of the photo list.
        waitFor("voucher shown", () -> vouchers.getChildCount() == 1);
        type(sure, R.id.charge_remark, "现金充值");
        click(sure, R.id.sure_charge);
        waitFor("charged", sure::isFinishing);
        assertEquals("充值成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(sure).getResultCode());
        // Forwarding RESULT_OK to step one is what makes it finish as well.
        shadowOf(charge).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(charge.isFinishing());

        Intent card = new Intent().putExtra("member_token", "cust3001a7");
        MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class, card).setup().get();
        // A fresh card for the same member shows the balance after the charge.
        waitFor("balance", () -> "￥1580.00".equals(text(center, R.id.member_balance)));
    }

    @Test
    public void aVoucherThatCannotBeReadAsksForAnotherPicture() throws Exception {
        MemberChargeActivity charge = openCharge("13800138000", "boqueen123");
        ChargeSureActivity sure = Robolectric.buildActivity(ChargeSureActivity.class, stepOne(charge, true)).setup().get();
        pickPhoto(sure, R.id.upload_voucher_photo);
        RecyclerView vouchers = sure.findViewById(R.id.voucher_photo_recycler);
        waitFor("voucher shown", () -> vouchers.getChildCount() == 1);
        // Deleting the cached picture after it is shown makes reading it on submit fail.
        assertTrue(new File(sure.getCacheDir(), "album.png").delete());
        click(sure, R.id.sure_charge);
        Dialog loading = ShadowDialog.getLatestDialog();
        // Submitting shows a ProgressDialog, which must be closed again once the failure is
        // reported.
        assertTrue(loading instanceof ProgressDialog);
        waitFor("reported", () -> "图片处理失败，请重新选择".equals(toast()));
        assertFalse("loading closed", loading.isShowing());
        assertFalse(sure.isFinishing());
    }

    /** Taps the photo button, picks 相册 in the dialog, and returns a picture from the album. */
    static void pickPhoto(Activity activity, int button) throws Exception {
        click(activity, button);
        // photo_local_select is the 相册 choice in the dialog the button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_local_select).performClick();
        Intent pick = nextIntent(activity, PhotoSelectActivity.class);
        // Always the same name in the cache, so a later pick overwrites the earlier file.
        File picture = new File(activity.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A small 40×20 PNG gives the screens a real image to read and show.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result carries the file path under already_crop_path.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("already_crop_path", picture.getPath()));
    }
}
