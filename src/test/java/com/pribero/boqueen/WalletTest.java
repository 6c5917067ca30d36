/*
 * Tests the store owner's screens reached from the user tab's menu: sign-in from the points
 * screen, the store hub's tiles, and member tags. Each test logs in, taps a menu position through
 * openStoreMenu, then follows the activity that tap started. Screens that return a result are
 * built from the captured intent, and their result is handed back with receiveResult, the way the
 * system would on return. The sign screen's marked dates are read by reflection, and tag selection
 * is read from each cell's text colour.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.member.MemberManagerActivity;
import com.pribero.boqueen.ui.member.charge.MemberChargeActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.ui.service.ServiceProjectActivity;
import com.pribero.boqueen.ui.user.banner.StoreBannerActivity;
import com.pribero.boqueen.ui.user.clerk.ClerkManagerActivity;
import com.pribero.boqueen.ui.user.publish.UserPublishActivity;
import com.pribero.boqueen.ui.user.sign.UserSignActivity;
import com.pribero.boqueen.ui.user.storemanage.StoreManageActivity;
import com.pribero.boqueen.ui.user.tag.MemberTagActivity;
import com.pribero.boqueen.ui.user.tag.add.AddTagActivity;
import com.pribero.boqueen.ui.user.tag.member.MemberSelectActivity;
import com.pribero.boqueen.ui.user.total.UserTotalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The store owner's sign-in and points, the store hub, and member tags. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private BackendServer server;
    /**
     * The starting point of every path into the store screens.
     */
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    /** Opens the user tab and taps the store menu's entry. */
    private void openStoreMenu(int position) {
        // The menu sits on the user tab, so that tab is chosen first; the wait needs more than
        // position rows for that index to exist.
        click(main, R.id.nav_user);
        RecyclerView menu = main.findViewById(R.id.user_category_recycler);
        waitFor("store menu", () -> menu.getChildCount() > position);
        menu.getChildAt(position).performClick();
    }

    /**
     * Signing in from the points screen. The seeded history and total show first. A sign-in then
     * adds five points for today and returns RESULT_OK, and the reloaded screen shows the new row
     * and total. A second visit the same day keeps one sign day and returns RESULT_CANCELED.
     */
    @Test
    public void signInFromThePointsScreenAddsTodaysPoints() throws Exception {
        openStoreMenu(3);
        ActivityController<UserTotalActivity> totalController =
                Robolectric.buildActivity(UserTotalActivity.class, nextIntent(main, UserTotalActivity.class)).setup();
        UserTotalActivity total = totalController.get();
        RecyclerView history = total.findViewById(R.id.user_total_recycler);
        // Four seeded history rows; the first is a wheel draw that cost 10 points.
        assertEquals(Arrays.asList("幸运大转盘", "-10", "2026-11-15"), rows(history, 4, 0));
        assertEquals("5", text(total, R.id.user_total_number));

        click(total, R.id.user_sign);
        UserSignActivity sign = next(total, UserSignActivity.class);
        waitFor("signed", () -> "签到成功".equals(toast()));
        waitFor("sign days", () -> text(sign, R.id.sign_days).equals("本月您已签到1天啦"));
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(sign, R.id.select_month));
        // schemeDates is private, so it is read by reflection; its size is the number of marked
        // days.
        java.lang.reflect.Field marked = UserSignActivity.class.getDeclaredField("schemeDates");
        marked.setAccessible(true);
        assertEquals(1, ((Map<?, ?>) marked.get(sign)).size());
        sign.onBackPressed();
        // Going back after a new sign-in reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());

        // Pausing and resuming reloads the screen: the sign-in row now comes first, and the total
        // is 5 + 5 = 10.
        totalController.pause().resume();
        assertEquals(Arrays.asList("每日签到", "+5", today.toString()), rows(history, 5, 0));
        assertEquals("10", text(total, R.id.user_total_number));

        // A second sign-in the same day is refused and gives no result; the month's sign days still show.
        click(total, R.id.user_sign);
        UserSignActivity again = next(total, UserSignActivity.class);
        waitFor("sign days", () -> text(again, R.id.sign_days).length() > 0);
        assertEquals("本月您已签到1天啦", text(again, R.id.sign_days));
        assertEquals(1, ((Map<?, ?>) marked.get(again)).size());
        again.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    /**
     * Each of the hub's seven tiles starts its own screen, in order; only the first tile's text is
     * checked.
     */
    @Test
    public void storeHubTilesStartTheirScreens() {
        openStoreMenu(0);
        StoreManageActivity hub = next(main, StoreManageActivity.class);
        RecyclerView tiles = hub.findViewById(R.id.store_manage_recycler);
        assertEquals(Arrays.asList("会员充值"), rows(tiles, 7, 0));
        List<Class<? extends Activity>> screens = Arrays.asList(MemberChargeActivity.class, MemberManagerActivity.class,
                ClerkManagerActivity.class, MemberTagActivity.class, StoreBannerActivity.class,
                ServiceProjectActivity.class, UserPublishActivity.class);
        // Tile i must start screens[i]; nextIntent fails on any other target.
        for (int i = 0; i < screens.size(); i++) {
            row(tiles, 7, i).performClick();
            nextIntent(hub, screens.get(i));
        }
    }

    /**
     * Reaches the tag screen through the hub's fourth tile, index 3.
     */
    private MemberTagActivity openTags() {
        openStoreMenu(0);
        StoreManageActivity hub = next(main, StoreManageActivity.class);
        RecyclerView tiles = hub.findViewById(R.id.store_manage_recycler);
        row(tiles, 7, 3).performClick();
        return next(hub, MemberTagActivity.class);
    }

    /** The tag texts, after the add entry, and which are selected. */
    private static String tagCell(RecyclerView grid, int position) {
        // The wait asks for every adapter item, so the whole grid must be laid out.
        TextView cell = row(grid, grid.getAdapter().getItemCount(), position).findViewById(R.id.member_info);
        // A cell drawn in the red text colour counts as selected and gets a trailing star; the add
        // entry shows this way too.
        return cell.getText() + (cell.getCurrentTextColor() == cell.getContext().getResources().getColor(R.color.red_text) ? "*" : "");
    }

    /** Picks the member at the position from the member list, back on the tag screen. */
    private void pickMember(MemberTagActivity tags, int position, String name) {
        // The member list is started for a result and built from the captured request.
        click(tags, R.id.member_select);
        Intent request = nextIntent(tags, MemberSelectActivity.class);
        MemberSelectActivity select = Robolectric.buildActivity(MemberSelectActivity.class, request).setup().get();
        RecyclerView members = select.findViewById(R.id.recycler_view);
        // The name at the position is checked before the tap, so a change in member order fails
        // here first.
        assertEquals(name, rows(members, 3, position).get(0));
        row(members, 3, position).performClick();
        // Tapping a member finishes the list with its result, which receiveResult then delivers to
        // the tag screen.
        assertTrue(select.isFinishing());
        shadowOf(tags).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(name, text(tags, R.id.member_select));
    }

    /**
     * The add entry comes first, and a submit without a tag or without a member is refused.
     * Picking a member selects the tags it already has. Adding one more and submitting binds them
     * and finishes the screen. A reopened tag screen then shows all three selected for that
     * member.
     */
    @Test
    public void tagAMemberPickedFromTheStoresMembers() {
        MemberTagActivity tags = openTags();
        RecyclerView grid = tags.findViewById(R.id.member_tag_recycler);
        rows(grid, 4, 0);
        assertEquals(Arrays.asList("+添加标签*", "VIP", "敏感肌", "老顾客"),
                Arrays.asList(tagCell(grid, 0), tagCell(grid, 1), tagCell(grid, 2), tagCell(grid, 3)));
        click(tags, R.id.tag_set_sure);
        assertEquals("请选择标签", toast());
        // Selecting one tag gets past the tag check to the member check.
        row(grid, 4, 2).findViewById(R.id.member_info).performClick();
        click(tags, R.id.tag_set_sure);
        assertEquals("请选择会员", toast());

        // Newest member first; picking one shows the tags it already has.
        pickMember(tags, 2, "李娜");
        assertEquals(Arrays.asList("VIP*", "敏感肌*", "老顾客"), Arrays.asList(tagCell(grid, 1), tagCell(grid, 2), tagCell(grid, 3)));
        // Adds the third tag to the two the member already has.
        row(grid, 4, 3).findViewById(R.id.member_info).performClick();
        click(tags, R.id.tag_set_sure);
        waitFor("bound", tags::isFinishing);
        assertEquals("绑定成功", toast());

        // A fresh tag screen shows that the binding was kept.
        MemberTagActivity again = openTags();
        RecyclerView regrid = again.findViewById(R.id.member_tag_recycler);
        rows(regrid, 4, 0);
        pickMember(again, 2, "李娜");
        assertEquals(Arrays.asList("VIP*", "敏感肌*", "老顾客*"), Arrays.asList(tagCell(regrid, 1), tagCell(regrid, 2), tagCell(regrid, 3)));
    }

    /**
     * The member list's search screen is answered with a search_info result, which narrows the
     * list to one member.
     */
    @Test
    public void memberSearchNarrowsThePick() {
        MemberTagActivity tags = openTags();
        click(tags, R.id.member_select);
        MemberSelectActivity select = next(tags, MemberSelectActivity.class);
        RecyclerView members = select.findViewById(R.id.recycler_view);
        rows(members, 3, 0);
        click(select, R.id.enter_member_search);
        Intent search = nextIntent(select, SimpleSearchActivity.class);
        shadowOf(select).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("search_info", "0002"));
        // Only one row is awaited: the match for the search text.
        assertEquals("王芳", rows(members, 1, 0).get(0));
    }

    /**
     * Adding a tag refuses a name over five characters and a duplicate, then puts the new tag at
     * the end of the grid. A long press on it opens the same screen in edit mode. The rename shows
     * in place, and the other tags are left as they were.
     */
    @Test
    public void addThenRenameATag() {
        MemberTagActivity tags = openTags();
        RecyclerView grid = tags.findViewById(R.id.member_tag_recycler);
        rows(grid, 4, 0);
        row(grid, 4, 0).findViewById(R.id.member_info).performClick();
        Intent addRequest = nextIntent(tags, AddTagActivity.class);
        AddTagActivity add = Robolectric.buildActivity(AddTagActivity.class, addRequest).setup().get();
        type(add, R.id.tag_input, "皮肤特别敏感");
        click(add, R.id.publish_tag);
        // The six-character name is refused at once by the five-character limit.
        assertEquals("添加的标签最多5个字", toast());
        type(add, R.id.tag_input, "VIP");
        click(add, R.id.publish_tag);
        // The duplicate refusal comes after the click returns, so it is awaited.
        waitFor("duplicate refused", () -> "该标签已存在".equals(toast()));
        type(add, R.id.tag_input, "补水");
        click(add, R.id.publish_tag);
        waitFor("added", add::isFinishing);
        shadowOf(tags).receiveResult(addRequest, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The new tag becomes the fifth cell, index 4.
        assertEquals("补水", rows(grid, 5, 4).get(0));

        // A long press, not a tap, opens the edit form prefilled with the tag.
        row(grid, 5, 4).findViewById(R.id.member_info).performLongClick();
        Intent editRequest = nextIntent(tags, AddTagActivity.class);
        AddTagActivity edit = Robolectric.buildActivity(AddTagActivity.class, editRequest).setup().get();
        assertEquals("修改标签", text(edit, R.id.tv_title));
        assertEquals("补水", text(edit, R.id.tag_input));
        type(edit, R.id.tag_input, "深层补水");
        click(edit, R.id.publish_tag);
        waitFor("renamed", edit::isFinishing);
        shadowOf(tags).receiveResult(editRequest, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor("renamed tag", () -> "深层补水".equals(tagCell(grid, 4)));
        // The first tag is unchanged and unselected, so it has no star.
        assertEquals("VIP", tagCell(grid, 1));
    }
}
