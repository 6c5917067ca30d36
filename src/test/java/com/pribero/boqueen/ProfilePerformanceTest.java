/*
 * Checks an agent store's performance screen and its drill-downs, logged in as a second account on
 * a 360 by 1280 dp screen. @Before opens the fourth user item, waits for the default period's zero
 * total, then picks an earlier month with the time filter and waits for that month's total. list
 * returns the shared recycler_view of any screen. One test compares the level totals with the
 * people listed at each level and a person's products. The other compares product price
 * differences, direct against indirect, buyers per product, and a search filter.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.ProfileScreens.rows;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.ui.user.rebate.UserRebateActivity;
import com.pribero.boqueen.ui.user.rebate.detail.PersonProductActivity;
import com.pribero.boqueen.ui.user.rebate.detail.ProductPersonActivity;
import com.pribero.boqueen.ui.user.rebate.person.PersonPerformanceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** An agent store's performance in November 2026 (from the user tab's agent menu) and its drill-downs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ProfilePerformanceTest {
    private UserRebateActivity rebate;

    @Before
    public void openNovember() throws Exception {
        Screens.server();
        MainActivity main = Screens.logIn("13800138001", "123456").get();
        ProfileScreens.openUserEntry(main, R.id.user_item_recycler, 3);
        rebate = next(main, UserRebateActivity.class);
        // The default period is waited for before the filter changes, so the next wait sees the
        // picked month's figures.
        waitFor("this month", () -> text(rebate, R.id.store_total_amount).equals("￥0.00"));
        click(rebate, R.id.time_filter);
        Screens.pick(2026, 11);
        waitFor("november", () -> text(rebate, R.id.store_total_amount).equals("￥2400.00"));
    }

    /**
     * Every screen here uses the same recycler id, so one helper serves them all.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void overviewSumsTheLevelsAndListsThePeopleOfOne() {
        // The first-level figure of ￥1800.00 for 2 people is the sum of the two rows below, 1300 +
        // 500. The ￥400.00 second level matches the single person shown after switching.
        assertEquals(Arrays.asList("波后美容（西湖店）", "市级代理", "2026年11月", "￥210.00", "2人", "￥1800.00", "1人", "￥400.00",
                "1人", "￥200.00", "￥180.00", "￥30.00"), Arrays.asList(text(rebate, R.id.store_manage_name),
                text(rebate, R.id.store_level_name), text(rebate, R.id.time_filter), text(rebate, R.id.user_performance_amount),
                text(rebate, R.id.first_level_number), text(rebate, R.id.first_level_amount), text(rebate, R.id.second_level_number),
                text(rebate, R.id.second_level_amount), text(rebate, R.id.third_level_number), text(rebate, R.id.third_level_amount),
                text(rebate, R.id.second_product_performance), text(rebate, R.id.third_product_performance)));
        assertEquals(Arrays.asList(Arrays.asList("赵敏", "级别：县级代理", "￥1300.00"), Arrays.asList("钱进", "级别：县级代理", "￥500.00")),
                rows(list(rebate), 2));

        // Tapping the second-level container refills the same list in place, so the wait looks for
        // a name that only that level lists.
        click(rebate, R.id.second_level_container);
        waitFor("second level", () -> Screens.texts(list(rebate)).contains("孙丽"));
        assertEquals(Arrays.asList(Arrays.asList("孙丽", "级别：门店", "￥400.00")), rows(list(rebate), 1));
        list(rebate).getChildAt(0).performClick();
        PersonProductActivity bought = next(rebate, PersonProductActivity.class);
        assertEquals(Arrays.asList(Arrays.asList("补水精华", "￥400.00")), rows(list(bought), 1));
        // The person's total equals that one product, ￥400.00.
        assertEquals("￥400.00", text(bought, R.id.person_performance));
    }

    @Test
    public void priceDifferencesByProductAndTheirBuyers() {
        click(rebate, R.id.second_product_container);
        PersonPerformanceActivity mine = next(rebate, PersonPerformanceActivity.class);
        // The direct rows sum to the header, 150 + 30 = ￥180.00. The indirect rows below give 10 +
        // 20 = ￥30.00, matching the other header figure.
        assertEquals(Arrays.asList(Arrays.asList("补水精华", "￥150.00"), Arrays.asList("修护面膜", "￥30.00")), rows(list(mine), 2));
        assertEquals(Arrays.asList("￥180.00", "￥30.00"), Arrays.asList(text(mine, R.id.second_product_performance),
                text(mine, R.id.third_product_performance)));

        // Switching to indirect buyers reuses the same list on the same screen.
        click(mine, R.id.third_product_container);
        waitFor("indirect", () -> Screens.texts(list(mine)).contains("周强 购买 修护面膜"));
        assertEquals(Arrays.asList(Arrays.asList("周强 购买 修护面膜", "2026-11-09 16:00", "￥10.00"),
                Arrays.asList("孙丽 购买 补水精华", "2026-11-08 15:00", "￥20.00")), rows(list(mine), 2));

        click(mine, R.id.second_product_container);
        waitFor("direct", () -> Screens.texts(list(mine)).contains("补水精华"));
        rows(list(mine), 2);
        list(mine).getChildAt(0).performClick();
        ProductPersonActivity buyers = next(mine, ProductPersonActivity.class);
        // The three buyers sum to the header total: 1000 + 500 + 400 = ￥1900.00.
        assertEquals(Arrays.asList(Arrays.asList("赵敏", "级别：县级代理", "￥1000.00"), Arrays.asList("钱进", "级别：县级代理", "￥500.00"),
                Arrays.asList("孙丽", "级别：门店", "￥400.00")), rows(list(buyers), 3));
        assertEquals(Arrays.asList("补水精华", "￥1900.00", "直属下级：￥150.00   间接下级：￥20.00"), Arrays.asList(
                text(buyers, R.id.header_title), text(buyers, R.id.person_performance), text(buyers, R.id.person_level)));

        click(buyers, R.id.search_action);
        Intent search = nextIntent(buyers, SimpleSearchActivity.class);
        // The search screen is not run; its result is delivered as a "search_info" extra, and the
        // list narrows to the one name matching it.
        shadowOf(buyers).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("search_info", "钱"));
        // The wait is for the other buyer to disappear, since the matching row was already shown
        // before filtering.
        waitFor("found", () -> !Screens.texts(list(buyers)).contains("赵敏"));
        assertEquals(Arrays.asList(Arrays.asList("钱进", "级别：县级代理", "￥500.00")), rows(list(buyers), 1));
    }
}
