/*
 * Checks the store stock screens and the logistics page under Robolectric, logging in before each
 * test. The stock test goes from the user tab's menu to the stock list and then to one product's
 * in and out records, comparing the values shown against each other. The logistics test opens the
 * page with a tracking address and checks that the web view loads it. The tall screen lets every
 * row be laid out for index access.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.OrderProductOrderTest.rowText;
import static com.pribero.boqueen.OrderReplenishTest.list;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.waitFor;
import static com.pribero.boqueen.Screens.webView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pribero.boqueen.ui.logistics.LogisticsActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.stock.ProductStockActivity;
import com.pribero.boqueen.ui.stock.detail.StockDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The store's stock, its in and out records, and the logistics page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderStockTest {
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    @Test
    public void stockWithItsValueAndRecords() {
        click(main, R.id.nav_user);
        RecyclerView menu = main.findViewById(R.id.user_category_recycler);
        waitFor("store menu", () -> menu.getChildCount() > 2);
        // The third entry of the user menu opens the stock list. The menu fills asynchronously, so
        // the test waits until it has more than two rows.
        menu.getChildAt(2).performClick();
        ProductStockActivity stock = next(main, ProductStockActivity.class);
        RecyclerView items = list(stock, R.id.recycler_view, 3);
        assertEquals("库存总价值：￥1776.00", text(stock, R.id.amount_total));
        assertEquals("焕颜精华液", rowText(items, 0, R.id.product_name));
        // The first product's 1536.00 is its stock of 12 times 128.00, which leaves 240.00 of the
        // 1776.00 total to the other products.
        assertEquals("合计：￥1536.00", rowText(items, 0, R.id.product_total_price));

        items.getChildAt(0).performClick();
        StockDetailActivity detail = next(stock, StockDetailActivity.class);
        assertEquals("库存：12", text(detail, R.id.product_stock));
        RecyclerView records = list(detail, R.id.stock_detail_recycler, 2);
        assertEquals(2, records.getAdapter().getItemCount());
        // The out filter reloads the records asynchronously, so the wait needs both the adapter
        // count and the laid-out children to drop to one row.
        click(detail, R.id.out_stock_record);
        waitFor("out records", () -> records.getAdapter().getItemCount() == 1 && records.getChildCount() == 1);
        // On failure the message lists every text in the row. The third text is the quantity moved
        // out.
        assertEquals(Screens.texts(records.getChildAt(0)).toString(), "3", Screens.texts(records.getChildAt(0)).get(2));
        assertEquals("销售出库 SP20261125001", Screens.texts(records.getChildAt(0)).get(0));
    }

    @Test
    public void logisticsPageShowsTheGivenLink() {
        LogisticsActivity.start(main, "https://www.sf-express.com/waybill/#search/bill-number/SF1029384756");
        LogisticsActivity logistics = next(main, LogisticsActivity.class);
        ViewGroup container = logistics.findViewById(R.id.web_container);
        WebView web = webView(container);
        // The page loads the given address as is, with no rewriting.
        assertEquals("https://www.sf-express.com/waybill/#search/bill-number/SF1029384756", shadowOf(web).getLastLoadedUrl());
    }
}
