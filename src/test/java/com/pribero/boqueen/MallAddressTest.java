/*
 * Walks through the store's delivery-address screens in one test against the seeded backend. It
 * opens the list from the user tab's menu, deletes a row, adds a new default address and edits an
 * existing one. The list is built once, by a controller kept for the whole test, and each form is
 * built from the intent the list started. After each save the list is cycled through its
 * lifecycle, and its rows are then read again.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.confirm;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.row;
import static com.pribero.boqueen.Screens.rows;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.mall.address.MallAddressActivity;
import com.pribero.boqueen.ui.mall.address.detail.MallAddressDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The store's delivery addresses: list, delete, add and edit. */
@RunWith(RobolectricTestRunner.class)
public class MallAddressTest {

    /** Saves the form and waits until the screen closes with the expected message. */
    private static void save(MallAddressDetailActivity form, String message) {
        // The toast is polled because saving waits for the server; once it appears, the form must
        // have finished itself.
        click(form, R.id.enter_next);
        waitFor(message, () -> message.equals(toast()));
        assertTrue(form.isFinishing());
    }

    /** The form in a new screen, as the list started it. */
    private static MallAddressDetailActivity form(MallAddressActivity list) {
        // Robolectric records started activities without creating them, so the form is built from
        // the recorded intent to keep its extras.
        Intent intent = nextIntent(list, MallAddressDetailActivity.class);
        return Robolectric.buildActivity(MallAddressDetailActivity.class, intent).setup().get();
    }

    @Test
    public void listDeleteAddAndEditAddresses() throws Exception {
        Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        click(main, R.id.nav_user);
        // Position 7 of the nine-item account menu is the address list, matching the menu order in
        // MainScreenTest.
        row(main.findViewById(R.id.user_item_recycler), 9, 7).performClick();
        Intent open = nextIntent(main, MallAddressActivity.class);
        // Type 0 is the list opened for managing addresses; MallOrderTest opens the same screen
        // with type 1 to pick one.
        assertEquals("0", open.getStringExtra("address_type"));
        ActivityController<MallAddressActivity> controller = Robolectric.buildActivity(MallAddressActivity.class, open).setup();
        MallAddressActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Before any change the list has two rows. The first is marked as the default; the second
        // has only its delete button.
        assertEquals(Arrays.asList("王丽", "13900000001", "浙江省杭州市滨江区江南大道100号", "删除", "默认地址"), rows(rows, 2, 0));
        assertEquals(Arrays.asList("陈静", "13900000002", "浙江省杭州市西湖区文三路88号", "删除"), rows(rows, 2, 1));

        // Deleting goes through a confirmation dialog. Afterwards only one row is left, the
        // default one.
        row(rows, 2, 1).findViewById(R.id.txt_del).performClick();
        confirm("是否删除此地址？");
        assertEquals("王丽", rows(rows, 1, 0).get(0));

        // A new default address; the form checks for empty fields, the server the phone number.
        click(list, R.id.add_card);
        MallAddressDetailActivity add = form(list);
        // With every field empty, the missing name is the first thing reported.
        click(add, R.id.enter_next);
        assertEquals("请输入收货人姓名", toast());
        type(add, R.id.consignee_name_input, "李娜");
        // A seven-digit phone passes the form's empty-field check but is refused by the server, so
        // the refusal has to be awaited.
        type(add, R.id.consignee_phone_input, "1380013");
        type(add, R.id.consignee_address_info, "浙江省-杭州市-上城区");
        type(add, R.id.consignee_detail_address, "解放路1号");
        // Marks the new address as the default. After the save it heads the list, and the old
        // default loses its label.
        click(add, R.id.collect_select_icon);
        click(add, R.id.enter_next);
        waitFor("refused", () -> "手机号格式不正确".equals(toast()));
        type(add, R.id.consignee_phone_input, "13800138888");
        save(add, "添加成功");
        // After an add, the form finishes with result code 3.
        assertEquals(3, shadowOf(add).getResultCode());
        controller.pause().stop().restart().resume();
        // The form's dash-separated region and its detail line are shown joined with no dashes, so
        // province, city, district and street run together.
        assertEquals(Arrays.asList("李娜", "13800138888", "浙江省杭州市上城区解放路1号", "删除", "默认地址"), rows(rows, 2, 0));
        assertEquals(Arrays.asList("王丽", "13900000001", "浙江省杭州市滨江区江南大道100号", "删除"), rows(rows, 2, 1));

        // Clicking the whole row, rather than its delete button, opens the form for editing that
        // address.
        row(rows, 2, 1).performClick();
        MallAddressDetailActivity edit = form(list);
        // The edit form is filled from the address, with the region split by dashes just as the
        // add form took it.
        assertEquals(Arrays.asList("王丽", "13900000001", "浙江省-杭州市-滨江区", "江南大道100号"),
                Arrays.asList(text(edit, R.id.consignee_name_input), text(edit, R.id.consignee_phone_input),
                        text(edit, R.id.consignee_address_info), text(edit, R.id.consignee_detail_address)));
        type(edit, R.id.consignee_detail_address, "江南大道200号");
        save(edit, "修改成功");
        controller.pause().stop().restart().resume();
        // The edit changes only the detail address. The row is polled because it is reloaded after
        // resume, and the new default stays first.
        waitFor("edited row", () -> rows(rows, 2, 1).contains("浙江省杭州市滨江区江南大道200号"));
        assertEquals("李娜", rows(rows, 2, 0).get(0));
    }
}
