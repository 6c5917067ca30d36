/*
 * Each test logs in, opens the store's event-management screen and drives the bargain and coupon
 * screens through the Screens helpers against a freshly seeded BackendServer. Child screens are
 * never launched by the platform: the test takes the intent a parent started, builds that activity
 * itself, and once the child finishes hands its result back with returnResult, so the parent
 * reloads as it would on a device. Assertions compare the visible texts of rows and forms, the
 * latest toast, and the rows the server's promotion tables hold after a save. Row lookups wait for
 * an exact row count, so each count argument records how many rows the seed or an earlier step
 * leaves in that list.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.pickToday;
import static com.pribero.boqueen.Screens.returnResult;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.campaign.SalesCampaignActivity;
import com.pribero.boqueen.ui.event.EventManageActivity;
import com.pribero.boqueen.ui.event.bargain.BargainEventActivity;
import com.pribero.boqueen.ui.event.bargain.apply.ApplyBargainActivity;
import com.pribero.boqueen.ui.event.bargain.detail.BargainDetailActivity;
import com.pribero.boqueen.ui.event.coupon.CouponActivity;
import com.pribero.boqueen.ui.event.coupon.add.AddCouponActivity;
import com.pribero.boqueen.ui.gathering.product.ProductSelectActivity;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.main.tab.learn.official.OfficialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Promotions: the event menu, bargain events (list, detail, create, edit) and coupons (list, add). */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    /**
     * Started fresh before every test; tests read its promotion tables to check what a submit
     * stored.
     */
    private BackendServer server;
    /**
     * The screen every test starts from; openEvent taps its menu rows and takes the intents it
     * starts.
     */
    private EventManageActivity events;

    @Before
    public void openEvents() throws Exception {
        // Must run before logIn, because it resets the preferences singleton and the server seed
        // that the login then uses.
        server = Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        // Switching to the user tab is what shows the store menu list below.
        click(main, R.id.nav_user);
        RecyclerView storeMenu = main.findViewById(R.id.user_category_recycler);
        // Waits until the store menu holds exactly 8 rows, then taps the second one, which must
        // start EventManageActivity or next fails.
        Screens.row(storeMenu, 8, 1).performClick();
        events = next(main, EventManageActivity.class);
    }

    /** Taps the row of the event menu and starts the screen it opens. */
    private <A extends Activity> A openEvent(int position, Class<A> expected) {
        // The menu must hold exactly four rows; position 0 opens bargains and 2 opens coupons, as
        // eventMenuOpensEachSection checks.
        Screens.row(events.findViewById(R.id.event_manage_recycler), 4, position).performClick();
        return next(events, expected);
    }

    /** Opens the picker the form starts for result, taps its row and hands the pick back. */
    static void pick(Activity form, Class<? extends Activity> picker, int count, int position) {
        // nextIntent removes the intent from the form's queue, and this same intent is later given
        // to returnResult so the form sees its own request.
        Intent started = nextIntent(form, picker);
        // The picker is built from that intent so extras such as is_select_product reach it.
        Activity list = org.robolectric.Robolectric.buildActivity(picker, started).setup().get();
        Screens.row(list.findViewById(R.id.recycler_view), count, position).performClick();
        // returnResult asserts the picker is finishing, so the row tap must set a result and
        // finish it.
        returnResult(form, started, list);
    }

    /** A table of the backend replacement's promotion area, changed in place. */
    static List<JsonObject> table(BackendServer server, String name) {
        // The list is the server's own storage, so size and index checks see the rows the app's
        // requests added.
        return server.store().table("promotion", name);
    }

    /**
     * Returns every visible non-empty text under the view with the id, in layout order.
     */
    private static List<String> shown(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }

    @Test
    public void eventMenuOpensEachSection() {
        RecyclerView menu = events.findViewById(R.id.event_manage_recycler);
        // A row's first visible text is its title; the four titles must appear in exactly this
        // order.
        assertEquals(Arrays.asList("砍价活动", "促销活动", "优惠券", "我的官方活动"),
                Arrays.asList(texts(Screens.row(menu, 4, 0)).get(0), texts(Screens.row(menu, 4, 1)).get(0),
                        texts(Screens.row(menu, 4, 2)).get(0), texts(Screens.row(menu, 4, 3)).get(0)));
        // The classes line up with menu positions 0 to 3.
        Class<?>[] screens = {BargainEventActivity.class, SalesCampaignActivity.class, CouponActivity.class, OfficialActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Screens.row(menu, 4, i).performClick();
            // Only the started class is checked; taking the intent off the queue leaves the menu
            // ready for the next tap without opening the screen.
            nextIntent(events, (Class<? extends Activity>) screens[i]);
        }
    }

    @Test
    public void bargainListsProductsAndServicesAndOpensDetail() {
        BargainEventActivity bargains = openEvent(0, BargainEventActivity.class);
        // Fragment 0 is the product tab, so its list is looked up in the fragment's view, not the
        // activity's.
        Fragment products = bargains.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = products.getView().findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("精华液限时砍价", "玻尿酸精华液", "￥199.00"), texts(Screens.row(list, 2, 0)));
        assertEquals(Arrays.asList("面霜砍到底", "修护面霜", "￥39.90"), texts(Screens.row(list, 2, 1)));

        // The second page is shown first so that the services fragment, index 1, has a view to
        // search.
        bargains.commonPager.setCurrentItem(1);
        RecyclerView services = bargains.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("肩颈理疗砍价", "肩颈舒缓", "￥128.00"), texts(Screens.row(services, 2, 0)));

        // Tapping the second service row opens its detail, which loads asynchronously.
        Screens.row(services, 2, 1).performClick();
        BargainDetailActivity detail = next(bargains, BargainDetailActivity.class);
        // The title is empty until the detail answer arrives, so a non-empty title marks the load
        // as done.
        waitFor("detail", () -> text(detail, R.id.bargain_title).length() > 0);
        // All visible texts under the status view, in layout order: title, a time, the edit label,
        // the two dates, the price and two counts.
        assertEquals(Arrays.asList("补水护理砍价体验", "2026-11-22 14:00:00", "编辑", "2026-12-01", "2026-12-20", "￥88.00", "24", "15"),
                shown(detail, R.id.multiple_status_view));
    }

    @Test
    public void createBargainForAProduct() throws Exception {
        BargainEventActivity bargains = openEvent(0, BargainEventActivity.class);
        RecyclerView list = bargains.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        // Waits for the two seeded product rows, so the later count of 3 is due to the new bargain
        // alone.
        Screens.row(list, 2, 0);
        click(bargains, R.id.apply_bargain_event);
        // Kept so the form's result can be handed back to the bargain list after it finishes.
        Intent started = nextIntent(bargains, ApplyBargainActivity.class);
        ApplyBargainActivity form = org.robolectric.Robolectric.buildActivity(ApplyBargainActivity.class, started).setup().get();

        // With nothing filled in, the product check comes first and stops the submit with its
        // toast.
        click(form, R.id.apply_bargain);
        assertEquals("请选择商品", toast());
        click(form, R.id.product_container);
        // Peeking leaves the intent queued, so pick can still take it with nextIntent.
        Intent pickIntent = shadowOf(form).peekNextStartedActivity();
        assertTrue(pickIntent.getBooleanExtra("is_select_product", false));
        // The picker must list 3 products; the third one (position 2) is chosen.
        pick(form, ProductSelectActivity.class, 3, 2);
        assertEquals("舒缓修护霜", text(form, R.id.product_name));

        // A range of 120 is above the bound of 100 and is refused with a toast; 30 is then typed
        // over it.
        type(form, R.id.bargain_range_input, "120");
        click(form, R.id.apply_bargain);
        assertEquals("砍价幅度不能高于100", toast());
        type(form, R.id.bargain_range_input, "30");
        type(form, R.id.bargain_title_input, "修护霜砍价");
        type(form, R.id.bargain_price_input, "99");
        type(form, R.id.bargain_number_input, "15");
        type(form, R.id.bargain_duration_input, "36");
        pickToday(form, R.id.select_start_time);
        pickToday(form, R.id.select_end_time);
        click(form, R.id.apply_bargain);
        // The form finishes only once the save has been answered, so this waits through the
        // request.
        waitFor("bargain saved", form::isFinishing);
        assertEquals("提交成功", toast());

        // Returning the result makes the list reload; it must then hold 3 rows with the new
        // bargain first.
        returnResult(bargains, started, form);
        // The new row shows the price as typed, 99, while seeded rows show two decimals.
        assertEquals(Arrays.asList("修护霜砍价", "舒缓修护霜", "￥99"), texts(Screens.row(list, 3, 0)));
        // Index 5 is the row appended after the five seeded ones, the count the edit test still
        // finds.
        JsonObject saved = table(server, "bargains").get(5);
        // The range of 30 is stored as a rate: 30 / 100 = 0.3.
        assertEquals("0.3", saved.get("promotion_rate").getAsString());
        assertEquals("36", saved.get("cut_time").getAsString());
    }

    @Test
    public void editBargainFromItsDetail() throws Exception {
        // The detail is opened straight from an intent carrying cut_id 3502, without going through
        // the lists.
        BargainDetailActivity detail = org.robolectric.Robolectric.buildActivity(BargainDetailActivity.class,
                new Intent(events, BargainDetailActivity.class).putExtra("cut_id", "3502")).setup().get();
        // The range text stays empty until the detail answer has arrived.
        waitFor("detail", () -> text(detail, R.id.bargain_range).length() > 0);
        click(detail, R.id.bargain_edit);
        Intent started = nextIntent(detail, ApplyBargainActivity.class);
        ApplyBargainActivity form = org.robolectric.Robolectric.buildActivity(ApplyBargainActivity.class, started).setup().get();
        // The form is prefilled from the detail: range 10 and the product name.
        assertEquals("10", text(form, R.id.bargain_range_input));
        assertEquals("玻尿酸精华液", text(form, R.id.product_name));

        // The dates are not restored: they are picked again.
        click(form, R.id.apply_bargain);
        // Without dates the start-time check is the first to fail.
        assertEquals("请选择开始时间", toast());
        type(form, R.id.bargain_price_input, "188");
        pickToday(form, R.id.select_start_time);
        pickToday(form, R.id.select_end_time);
        click(form, R.id.apply_bargain);
        waitFor("bargain saved", form::isFinishing);
        // Handing back the result makes the detail reload; the new price shows only after that
        // answer arrives.
        returnResult(detail, started, form);
        waitFor("detail again", () -> text(detail, R.id.bargain_price).equals("￥188"));
        assertEquals("10", text(detail, R.id.bargain_range));
        // Still five rows: the edit changed the existing bargain rather than adding one.
        assertEquals(5, table(server, "bargains").size());
    }

    @Test
    public void couponListAndAddACouponForAService() {
        CouponActivity coupons = openEvent(2, CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recycler_view);
        // Each coupon row shows the amount, the minimum spend, the date range, the scope and the
        // count, in that order.
        assertEquals(Arrays.asList("50", "满298元可用", "2026-12-01~2027-01-31", "仅限玻尿酸精华液", "30张"), texts(Screens.row(list, 2, 0)));
        assertEquals(Arrays.asList("20", "满200元可用", "2026-12-01~2026-12-31", "全场通用", "100张"), texts(Screens.row(list, 2, 1)));

        click(coupons, R.id.add_coupon);
        AddCouponActivity form = next(coupons, AddCouponActivity.class);
        // On an empty form the amount check comes first.
        click(form, R.id.add_coupon_commit);
        assertEquals("请输入优惠券金额", toast());
        type(form, R.id.coupon_money_input, "30");
        type(form, R.id.coupon_condition_input, "20");
        type(form, R.id.coupon_number_input, "40");
        pickToday(form, R.id.select_start_time);
        pickToday(form, R.id.select_end_time);
        // Choosing the service scope makes a service required, so the next submit stops at that
        // check.
        click(form, R.id.service_select);
        click(form, R.id.add_coupon_commit);
        assertEquals("请选择服务", toast());
        click(form, R.id.service_container);
        assertTrue(shadowOf(form).peekNextStartedActivity().getBooleanExtra("is_select_service", false));
        // The service picker must list 2 services; the first is chosen.
        pick(form, ServiceSelectActivity.class, 2, 0);
        assertEquals("深层补水护理", text(form, R.id.service_name));

        // The replacement refuses a discount above the minimum spend.
        click(form, R.id.add_coupon_commit);
        // An amount of 30 against a minimum spend of 20 is refused only after the request is
        // answered, so the toast is waited for rather than read at once.
        waitFor("refusal", () -> "优惠券金额不能高于使用条件".equals(toast()));
        // With a minimum spend of 150 the amount of 30 is accepted.
        type(form, R.id.coupon_condition_input, "150");
        click(form, R.id.add_coupon_commit);
        waitFor("coupon added", form::isFinishing);
        assertEquals("添加成功，请等待审核", toast());

        // A fresh coupon list from the event menu, which must now hold 3 rows with the new coupon
        // first.
        CouponActivity again = openEvent(2, CouponActivity.class);
        List<String> added = texts(Screens.row(again.findViewById(R.id.recycler_view), 3, 0));
        // Index 2, the date range, is skipped because it depends on the day the test runs.
        assertEquals(Arrays.asList("30", "满150元可用", "仅限深层补水护理", "40张"),
                Arrays.asList(added.get(0), added.get(1), added.get(3), added.get(4)));
    }

    @Test
    public void aRefusedStartDateDoesNotHoldBackALaterEndDate() {
        CouponActivity coupons = openEvent(2, CouponActivity.class);
        click(coupons, R.id.add_coupon);
        AddCouponActivity form = next(coupons, AddCouponActivity.class);
        click(form, R.id.select_end_time);
        // The picker's wheels are turned to year, month and day in that order, then confirmed.
        Screens.pick(2026, 12, 10);
        click(form, R.id.select_start_time);
        Screens.pick(2026, 12, 20);
        assertEquals("不能大于结束时间", toast());
        click(form, R.id.select_end_time);
        Screens.pick(2026, 12, 15);
        assertEquals("2026-12-15", text(form, R.id.end_time));
    }
}
