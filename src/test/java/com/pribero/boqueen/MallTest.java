/*
 * Drives the mall screens in Robolectric against the BackendServer that Screens.server() returns,
 * logged in with the store account before every test. Each test reaches MallActivity through a
 * home tile, then works the MallFragment tabs and lists, a search result, the add icon and the
 * CartFragment behind the bottom navigation. The cart starts with two products worth 306 yuan in
 * all, so every cart total follows from that seeded state plus what a test adds. Started screens
 * are caught as intents, and their results are fed back by hand through the activity shadow.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.confirm;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.row;
import static com.pribero.boqueen.Screens.rows;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.bean.ProductsOrder;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.mall.MallActivity;
import com.pribero.boqueen.ui.mall.cart.CartFragment;
import com.pribero.boqueen.ui.mall.detail.GoodDetailActivity;
import com.pribero.boqueen.ui.mall.mall.MallFragment;
import com.pribero.boqueen.ui.mall.order.OrderInfoActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The online mall: products, cart, product detail. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        // get() yields the MainActivity whose home tab holds the tile grid that openMall taps.
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    /** The mall, opened from the home tab's "线上商城" tile. */
    private MallActivity openMall() {
        RecyclerView tiles = main.findViewById(R.id.home_category_recycler);
        // Taps the tile at index 6 of the seven the home grid has to show; it is the tile that
        // starts the mall.
        row(tiles, 7, 6).performClick();
        return next(main, MallActivity.class);
    }

    private static RecyclerView list(Fragment fragment) {
        // Only works once the fragment's view exists; the category pages and the cart all use the
        // recycler_view id, so one helper serves them all.
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    static List<ProductsOrder> products(Intent intent) {
        // The extra comes back as a raw Serializable, so the cast to a list of ProductsOrder is
        // unchecked, and a missing extra gives null.
        @SuppressWarnings("unchecked")
        List<ProductsOrder> products = (List<ProductsOrder>) intent.getSerializableExtra("products_order");
        return products;
    }

    @Test
    public void mallHomeListsCategoriesSearchesAndAddsToTheCart() {
        MallActivity mall = openMall();
        MallFragment home = (MallFragment) mall.getSupportFragmentManager().findFragmentById(R.id.mall_container);
        XTabLayout tabs = home.getView().findViewById(R.id.common_tab);
        // Categories arrive from the server, so the test waits for both tabs before it reads their
        // titles.
        waitFor("categories", () -> tabs.getTabCount() == 2);
        assertEquals(Arrays.asList("面部护理", "身体护理"), Arrays.asList(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString()));
        ViewPager pager = home.getView().findViewById(R.id.common_pager);
        // The child manager's first fragment is the first tab's page, whose list must show three
        // products.
        Fragment face = home.getChildFragmentManager().getFragments().get(0);
        assertEquals(Arrays.asList("玻尿酸补水面膜", "￥89.00"), rows(list(face), 3, 0));
        assertEquals(Arrays.asList("氨基酸洁面乳", "￥59.00"), rows(list(face), 3, 2));

        // The pager is moved before fetching index 1, so that the second page's fragment exists by
        // then.
        pager.setCurrentItem(1);
        Fragment body = home.getChildFragmentManager().getFragments().get(1);
        assertEquals(Arrays.asList("磨砂沐浴露", "￥79.00"), rows(list(body), 2, 1));

        // Searching narrows the first category's list.
        click(mall, R.id.search_operate);
        Intent search = nextIntent(mall, SimpleSearchActivity.class);
        // Stands in for the search screen by delivering its result directly: the query 精华 leaves
        // one product, 焕颜精华液 at ￥268.00.
        shadowOf(mall).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("search_info", "精华"));
        assertEquals(Arrays.asList("焕颜精华液", "￥268.00"), rows(list(face), 1, 0));

        // The add icon puts one more into the cart (2 are there already).
        row(list(face), 1, 0).findViewById(R.id.product_add).performClick();
        // The add is only confirmed by a toast, so the test waits for the toast instead of reading
        // the list.
        waitFor("added", () -> "已加入购物车".equals(toast()));

        click(mall, R.id.nav_cart);
        CartFragment cart = (CartFragment) mall.getSupportFragmentManager().findFragmentById(R.id.mall_container);
        // The seeded 玻尿酸补水面膜, two of them, comes first, and the product just added comes third.
        assertEquals(Arrays.asList("玻尿酸补水面膜", "25ml×5片", "￥89.00", "×2", "删除"), rows(list(cart), 3, 0));
        assertEquals("焕颜精华液", rows(list(cart), 3, 2).get(0));
        // 574 = the 306 already in the cart + the added 268.
        assertEquals("合计：￥574.00", text(mall, R.id.cart_total));
        click(mall, R.id.nav_mall);
        // nav_mall must swap the container back to a MallFragment.
        assertTrue(mall.getSupportFragmentManager().findFragmentById(R.id.mall_container) instanceof MallFragment);
    }

    @Test
    public void cartOrdersTheCheckedProductsAndDeletes() {
        MallActivity mall = openMall();
        click(mall, R.id.nav_cart);
        CartFragment cart = (CartFragment) mall.getSupportFragmentManager().findFragmentById(R.id.mall_container);
        RecyclerView products = list(cart);
        // Reading a row of the two-row list first makes sure the cart has loaded before the total
        // is checked.
        rows(products, 2, 1);
        assertEquals("合计：￥306.00", text(mall, R.id.cart_total));

        row(products, 2, 0).findViewById(R.id.select_icon).performClick();
        // Unticking the first row takes off 89 × 2 = 178, leaving 306 − 178 = 128.
        assertEquals("合计：￥128.00", text(mall, R.id.cart_total));
        click(mall, R.id.cart_settle);
        // Settling passes only the products still checked, in the products_order extra: here id
        // 3204, one piece.
        List<ProductsOrder> ordered = products(nextIntent(mall, OrderInfoActivity.class));
        assertEquals(1, ordered.size());
        assertEquals("3204", ordered.get(0).getProductid());
        assertEquals(1, ordered.get(0).getNumber());

        row(products, 2, 1).findViewById(R.id.cart_delete).performClick();
        // A delete needs the dialog confirmed; after it only the first product is left.
        confirm("是否删除此商品？");
        assertEquals(Arrays.asList("玻尿酸补水面膜", "25ml×5片", "￥89.00", "×2", "删除"), rows(products, 1, 0));
        row(products, 1, 0).findViewById(R.id.select_icon).performClick();
        click(mall, R.id.cart_settle);
        // With nothing checked, settling is refused with a toast and no screen starts.
        assertEquals("请选择商品", toast());
        assertEquals(null, shadowOf(mall).getNextStartedActivity());
    }
}
