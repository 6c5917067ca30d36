/*
 * Drives the member screens under Robolectric against the local backend that Screens.server()
 * starts, logging in before every test so each screen loads the store's seeded members. Each test
 * enters through openMembers, which opens the list and waits for its three rows. It then taps rows
 * or buttons, follows the started screen with next or nextIntent, and asserts on view texts and
 * toasts. Loads finish later than the tap, so results are awaited with waitFor instead of being
 * asserted at once. Results of child screens are handed back by hand with receiveResult. The list
 * and rows helpers are shared with MemberVisitTest.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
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

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pribero.boqueen.bean.MemberInfo;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.member.MemberManagerActivity;
import com.pribero.boqueen.ui.member.center.MemberCenterActivity;
import com.pribero.boqueen.ui.member.center.modify.MemberModifyActivity;
import com.pribero.boqueen.ui.member.create.CreateMemberActivity;
import com.pribero.boqueen.ui.member.message.MemberMessageActivity;
import com.pribero.boqueen.ui.user.storemanage.StoreManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Members: the list with its tabs and search, a new member, the member card and its profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MemberTest {
    /**
     * Kept so a test can ask the backend for state it holds, such as the last SMS code it sent to
     * a number.
     */
    private BackendServer server;

    /**
     * The server is started before logging in because the login itself talks to it.
     */
    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        Screens.logIn("13800138000", "boqueen123");
    }

    /** The member list, as the store menu's 会员管理 entry opens it, once its rows have arrived. */
    private MemberManagerActivity openMembers() {
        StoreManageActivity storeManage = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        RecyclerView menu = storeManage.findViewById(R.id.store_manage_recycler);
        // The second entry of the store menu is the one that opens the member list, so these tests
        // depend on that menu order.
        menu.getChildAt(1).performClick();
        MemberManagerActivity members = next(storeManage, MemberManagerActivity.class);
        // Three rows are the seeded members. Waiting for the count keeps later assertions off a
        // list that is still loading.
        waitFor("members", () -> rows(members).size() == 3);
        return members;
    }

    /**
     * Shared with MemberVisitTest, since the member list, visit register, plan list and visit
     * record all show their rows under this view id.
     */
    static RecyclerView list(android.app.Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** The first text of each shown row. */
    static List<String> rows(android.app.Activity activity) {
        RecyclerView list = list(activity);
        List<String> rows = new java.util.ArrayList<>();
        // Only children that are laid out are read, so the result is what is on screen rather than
        // the adapter's whole data. A row's first text is its title, for example a name followed
        // by the phone.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)).get(0));
        return rows;
    }

    @Test
    public void browseFilterAndSearchTheStoresMembers() {
        MemberManagerActivity members = openMembers();
        assertEquals(List.of("新会员", "王芳: 13911110002", "李娜: 13911110001"), rows(members));
        List<String> first = texts(list(members).getChildAt(2));
        // Uses containsAll rather than equals so that extra texts in the row do not matter. The
        // message is the row's texts, so a failure shows what was actually there.
        assertTrue(first.toString(), first.containsAll(List.of("办卡时间：2025-06-01", "最后回访：2026-12-01", "最后消费：2026-12-10", "敏感肌", "VIP")));

        // The consumed tab keeps the new member and one of the two seeded members, which drops the
        // list from three rows to two.
        click(members, R.id.consume_member_select);
        waitFor("consumed", () -> rows(members).size() == 2);
        assertEquals(List.of("新会员", "李娜: 13911110001"), rows(members));

        // The search keeps the tab: no member named 王 has consumed.
        type(members, R.id.search_input, "王");
        click(members, R.id.search_result);
        waitFor("searched", () -> rows(members).isEmpty());
        // Switching back to the all tab keeps the typed name, so the list shows the one member of
        // that name.
        click(members, R.id.all_member_select);
        waitFor("all of that name", () -> rows(members).size() == 1);
        assertEquals("王芳: 13911110002", rows(members).get(0));
    }

    @Test
    public void createAMemberWithTheSmsCodeThenFillInTheProfile() {
        MemberManagerActivity members = openMembers();
        click(members, R.id.new_member);
        CreateMemberActivity create = next(members, CreateMemberActivity.class);
        // Seven digits fail the phone format check before any request is made, so the toast is
        // asserted at once without waiting.
        type(create, R.id.member_phone_input, "1391111");
        click(create, R.id.member_code_get);
        assertEquals("请输入正确的手机格式", toast());

        type(create, R.id.member_phone_input, "13911110002");
        click(create, R.id.member_code_get);
        waitFor("code sent", () -> "发送成功".equals(toast()));
        // After a successful send the code button stays disabled.
        assertFalse(create.findViewById(R.id.member_code_get).isEnabled());
        // The code is read from the server's record, so no real SMS is needed.
        type(create, R.id.member_code_input, server.lastCode("13911110002"));
        click(create, R.id.create_complete);
        // The number is one of the seeded members, so creating it is refused.
        waitFor("refused", () -> "该会员已存在".equals(toast()));

        // Only the phone changes. The code field keeps what was typed before.
        type(create, R.id.member_phone_input, "13933330001");
        click(create, R.id.create_complete);
        // Finishing is the sign of success, so the toast is read only after it.
        waitFor("added", create::isFinishing);
        assertEquals("添加成功", toast());
        // After adding, the profile form opens with the birthday still unset.
        MemberModifyActivity modify = next(create, MemberModifyActivity.class);
        assertEquals("请选择", ((TextView) modify.findViewById(R.id.birthday_select)).getText().toString());
        // The list heard the broadcast and shows the new member on top.
        waitFor("listed", () -> rows(members).size() == 4);
        assertEquals("新会员", rows(members).get(0));
        // The new member's card date is the day the test runs.
        assertTrue(texts(list(members).getChildAt(0)).contains("办卡时间：" + java.time.LocalDate.now()));
    }

    @Test
    public void theMemberCardShowsBalanceSpendingAndProfile() {
        MemberManagerActivity members = openMembers();
        // The third row is a seeded member with a full profile. Its card screen is built from the
        // started intent, because Robolectric records the start but does not launch it.
        list(members).getChildAt(2).performClick();
        Intent intent = nextIntent(members, MemberCenterActivity.class);
        MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class, intent).setup().get();
        waitFor("card", () -> "李娜".equals(text(center, R.id.member_name)));
        assertEquals("13911110001", text(center, R.id.member_number));
        // Money is shown with a currency sign and two decimals.
        assertEquals("￥1280.00", text(center, R.id.member_balance));
        assertEquals("3", text(center, R.id.member_consume_count));
        assertEquals("￥746.00", text(center, R.id.member_consume_total_money));
        assertEquals("浙江省杭州市滨江区江南大道100号", text(center, R.id.member_address));
        assertEquals("1992-03-15", text(center, R.id.member_birthday));
    }

    @Test
    public void editTheProfileNeedsNameAndAgeAndIsShownOnTheCard() {
        MemberManagerActivity members = openMembers();
        // The first row is the member with no profile yet, whose card shows its phone and a
        // placeholder name.
        list(members).getChildAt(0).performClick();
        MemberCenterActivity center = next(members, MemberCenterActivity.class);
        waitFor("card", () -> "13911110003".equals(text(center, R.id.member_number)));
        assertEquals("新会员", text(center, R.id.member_name));

        click(center, R.id.member_info_edit);
        Intent edit = nextIntent(center, MemberModifyActivity.class);
        MemberModifyActivity modify = Robolectric.buildActivity(MemberModifyActivity.class, edit).setup().get();
        type(modify, R.id.name_input, "周琳");
        click(modify, R.id.save_member_info);
        // The name is set but the age is empty, so saving is refused before any request.
        assertEquals("请输入会员年龄", toast());
        type(modify, R.id.age_input, "abc");
        click(modify, R.id.save_member_info);
        // A non-numeric age is refused as well.
        waitFor("age refused", () -> "年龄格式不正确".equals(toast()));
        type(modify, R.id.age_input, "36");
        type(modify, R.id.detail_address_input, "滨盛路1号");
        click(modify, R.id.save_member_info);
        waitFor("saved", modify::isFinishing);
        assertEquals("修改成功", toast());

        // Robolectric does not deliver results on its own, so RESULT_OK is fed back to the card,
        // which then reloads the member.
        org.robolectric.Shadows.shadowOf(center).receiveResult(edit, android.app.Activity.RESULT_OK, null);
        waitFor("card reloaded", () -> "周琳".equals(text(center, R.id.member_name)));
        assertEquals("36", text(center, R.id.member_age));
        // The edit intent carries the card's MemberInfo, and its mobile is still the one the
        // member was opened with.
        assertTrue(((MemberInfo) edit.getSerializableExtra("member_info")).getMobile().equals("13911110003"));
    }

    @Test
    public void memberMessagesShowTheirRows() {
        MemberMessageActivity messages = Robolectric.buildActivity(MemberMessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.member_message_recycler);
        // The count comes from the adapter, not the laid-out children, so it covers all four
        // messages.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
