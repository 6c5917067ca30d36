/*
 * Drives the agent application flow under Robolectric against the BackendServer returned by
 * Screens.server(). The @Before step logs in, taps the sixth home category entry and waits for the
 * register form to show its recommender, so each test starts on a loaded RegisterActivity.
 * chooseLevel and fillForm are the shared steps. chooseLevel opens a level picker, checks its
 * items in order and taps one; fillForm types the personal fields and walks the three-list address
 * picker. The tests cover validation toasts, the fee shown for each level, the hand-off to
 * UserCarriageActivity with a code-confirmed card payment, and resetting the sub-level.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.ProfileScreens.clickOwn;
import static com.pribero.boqueen.ProfileScreens.dialog;
import static com.pribero.boqueen.ProfileScreens.rows;
import static com.pribero.boqueen.ProfileScreens.waitForToast;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.joinus.pay.UserCarriageActivity;
import com.pribero.boqueen.ui.user.joinus.register.RegisterActivity;
import com.pribero.boqueen.view.dialog.AddressDialog;
import com.pribero.boqueen.view.dialog.BottomSelectDialog;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Joining as an agent from the home tab: the application form, then paying its fee by card. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJoinTest {
    /**
     * Kept so a test can read the last verification code this same instance issued for a phone.
     */
    private BackendServer server;
    private RegisterActivity register;

    @Before
    public void openTheForm() throws Exception {
        server = Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        RecyclerView categories = main.findViewById(R.id.home_category_recycler);
        // More than five rows must be laid out, because getChildAt(5) returns null until the sixth
        // child exists.
        waitFor("home entries", () -> categories.getChildCount() > 5);
        categories.getChildAt(5).performClick();
        register = next(main, RegisterActivity.class);
        // The recommender text arrives with the form's data, so waiting for it keeps taps from
        // landing on an unfilled form.
        waitFor("recommender", () -> text(register, R.id.register_share_input).equals("推荐人:王芳"));
    }

    /** Taps the item of the level picker that the view opens. */
    private void chooseLevel(int viewId, int item, String... offered) {
        click(register, viewId);
        // rows(items, n) collects the texts of the first n rows, and flat joins them so the labels
        // are compared in display order.
        RecyclerView items = dialog(BottomSelectDialog.class).findViewById(R.id.select_recycler);
        assertEquals(Arrays.asList(offered), flat(rows(items, offered.length)));
        // item is zero-based: 1 taps the second label, for example the second of the two offered
        // levels.
        items.getChildAt(item).performClick();
    }

    /**
     * Concatenates each row's texts in order; an empty list of rows gives an empty list.
     */
    private static List<String> flat(List<List<String>> rows) {
        List<String> texts = new ArrayList<>();
        for (List<String> row : rows) texts.addAll(row);
        return texts;
    }

    private void fillForm(String idCard) {
        type(register, R.id.register_name_input, "陈晨");
        type(register, R.id.register_phone_input, "13912345678");
        type(register, R.id.register_wechat_number, "chenchen88");
        type(register, R.id.register_idcard_input, idCard);
        click(register, R.id.select_address);
        AddressDialog area = dialog(AddressDialog.class);
        // Each pair is a recycler id and the zero-based row to tap in it. The order runs province,
        // city, then region.
        int[][] picks = {{R.id.address_province_recycler, 3}, {R.id.address_city_recycler, 0}, {R.id.address_region_recycler, 2}};
        for (int[] pick : picks) {
            RecyclerView places = area.findViewById(pick[0]);
            // The check is > pick[1] rather than >= so the row to tap exists. Visibility is
            // checked too, since the later lists are shown only after the earlier pick.
            waitFor("places", () -> places.getVisibility() == View.VISIBLE && places.getChildCount() > pick[1]);
            places.getChildAt(pick[1]).performClick();
        }
        // The three picks are joined into one province-city-region label with hyphens.
        assertEquals("浙江省-杭州市-西湖区", text(register, R.id.consignee_address_info));
        type(register, R.id.consignee_detail_address, "文一路8号");
    }

    @Test
    public void applyForASubLevelThenPayItsFeeWithTheCode() {
        // Submitting before any level is chosen is refused with a toast and does not leave the
        // form.
        click(register, R.id.modify_register);
        waitForToast("请选择级别");
        chooseLevel(R.id.register_level_input, 1, "市级代理", "县级代理");
        // Picking the second main level shows the sub-level container and sets the fee to
        // 20000.00; the sub-level then replaces it with 12000.00.
        assertEquals(View.VISIBLE, register.findViewById(R.id.fl_second_level).getVisibility());
        assertEquals("加盟金额(￥):20000.00", text(register, R.id.join_money));
        chooseLevel(R.id.register_second_level, 1, "县级A类", "县级B类");
        assertEquals("加盟金额(￥):12000.00", text(register, R.id.join_money));

        // A 14-character ID number fails the format check; the retry below uses 18 characters
        // ending in X and passes.
        fillForm("33010619900101");
        click(register, R.id.modify_register);
        waitForToast("身份证号格式不正确");
        type(register, R.id.register_idcard_input, "33010619900101123X");
        click(register, R.id.modify_register);
        UserCarriageActivity pay = ProfileScreens.awaitNext(register, UserCarriageActivity.class);
        // The payment screen is prefilled with the sub-level fee as a bare amount, without the
        // label prefix.
        assertEquals("12000.00", text(pay, R.id.other_money_input));

        ProfileScreens.pickCard(pay);
        clickOwn(pay, R.id.charge_money);
        // The code dialog names the logged-in account's phone, not the phone typed into the form.
        assertEquals("验证码发送至:13800138000",
                ((TextView) dialog(PhoneCodeDialog.class).findViewById(R.id.send_code)).getText().toString());
        String code = server.lastCode("13800138000");
        // A wrong code is sent first, so the rejection toast is checked before the real code
        // succeeds.
        ProfileScreens.submitCode(ProfileScreens.wrong(code));
        waitForToast("验证码错误");
        ProfileScreens.submitCode(code);
        waitForToast("支付成功");
        // After success both the payment screen and the form are finishing, so the user goes back
        // past the form.
        ProfileScreens.idleFor(30);
        assertTrue(pay.isFinishing());
        assertTrue(register.isFinishing());

        // The order is paid: asking to pay it again is refused.
        clickOwn(pay, R.id.charge_money);
        waitForToast("订单已支付");
    }

    @Test
    public void pickingTheLevelAgainClearsItsSubLevel() {
        chooseLevel(R.id.register_level_input, 1, "市级代理", "县级代理");
        chooseLevel(R.id.register_second_level, 1, "县级A类", "县级B类");
        // Reselecting the same main level counts as a new choice even though the index is
        // unchanged.
        chooseLevel(R.id.register_level_input, 1, "市级代理", "县级代理");
        assertEquals("加盟金额(￥):20000.00", text(register, R.id.join_money));
        // The sub-level label returns to its placeholder and the fee returns to the main level's
        // 20000.00.
        assertEquals("选择子级别", text(register, R.id.register_second_level));

        fillForm("33010619900101123X");
        click(register, R.id.modify_register);
        // Every other field is valid here, so the submit fails only on the cleared sub-level.
        waitForToast("请选择二级级别");
    }
}
