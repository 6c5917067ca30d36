/*
 * Checks the two ways a product selection reaches the agent screen under Robolectric. One is a
 * sales clerk's screen opened directly after login; the other is the home grid's replenish entry
 * for an account placing its first order. Both tests submit and then read the submit_json extra of
 * the started intent instead of going further. The tall screen qualifier lets every row of the
 * lists be laid out, since rows are reached by child index.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.OrderReplenishTest.list;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.clickIn;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.replenish.apply.ReplenishProductActivity;
import com.pribero.boqueen.ui.replenish.info.ReplenishInfoActivity;
import com.pribero.boqueen.ui.sales.SalesProductActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sales clerk's replenishment of quality goods, and a store's first order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderSalesProductTest {

    @Before
    public void startServer() throws Exception {
        // Each test logs in with its own account, so only the backend is started here.
        Screens.server();
    }

    @Test
    public void clerkPicksQualityGoodsOnly() {
        Screens.logIn("13800138000", "boqueen123");
        // The login before this line is kept only for its effect on the session. The screen is
        // built directly instead of being reached from home.
        SalesProductActivity sales = Robolectric.buildActivity(SalesProductActivity.class).setup().get();
        RecyclerView quality = list(sales, R.id.quality_product_recycler, 3);
        // The adapter count is checked as well, so no quality row exists beyond the three laid
        // out.
        assertEquals(3, quality.getAdapter().getItemCount());
        clickIn(quality.getChildAt(0), R.id.select_icon);
        clickIn(quality.getChildAt(0), R.id.product_add);
        // Selecting gives one unit and add gives a second, so two at 128.00 total 256.00.
        assertEquals("￥256.00", text(sales, R.id.total_price));
        click(sales, R.id.submit_operate);
        waitFor("agent screen", () -> shadowOf(sales).peekNextStartedActivity() != null);
        Intent intent = nextIntent(sales, ReplenishInfoActivity.class);
        assertEquals("13800138000", intent.getStringExtra("user_phone_number"));
        // Only the quality product goes into select_product, with its quantity of two.
        assertTrue(intent.getStringExtra("submit_json").contains("\"select_product\":[{\"productid\":\"P101\",\"num\":2}]"));
    }

    @Test
    public void aFirstOrderTakesTheNewGoodsPlan() {
        MainActivity main = Screens.logIn("13800138001", "123456").get();
        RecyclerView grid = main.findViewById(R.id.home_category_recycler);
        waitFor("home grid", () -> grid.getChildCount() > 2);
        grid.getChildAt(2).performClick();
        ReplenishProductActivity products = Screens.next(main, ReplenishProductActivity.class);
        RecyclerView gifts = list(products, R.id.gift_product_recycler, 1);
        // For this account the gift list is shown and a total of 158.00 is already set before
        // anything is picked. The first quality row cannot be selected.
        assertEquals(View.VISIBLE, gifts.getVisibility());
        assertEquals("￥158.00", text(products, R.id.total_price));
        assertFalse(((RecyclerView) products.findViewById(R.id.quality_product_recycler)).getChildAt(0)
                .findViewById(R.id.select_icon).isEnabled());
        click(products, R.id.submit_operate);
        waitFor("agent screen", () -> shadowOf(products).peekNextStartedActivity() != null);
        Intent intent = nextIntent(products, ReplenishInfoActivity.class);
        assertEquals("13800138001", intent.getStringExtra("user_phone_number"));
        // The preset plan is submitted as is: P101, P201 and P501, one of each.
        assertTrue(intent.getStringExtra("submit_json").contains(
                "[{\"productid\":\"P101\",\"num\":1},{\"productid\":\"P201\",\"num\":1},{\"productid\":\"P501\",\"num\":1}]"));
    }
}
