/*
 * Checks the product-knowledge screen, which shows one tab per product category handed to it in
 * the starting intent. The first tab's page fragment is fetched from the ViewPager adapter, and
 * its label list and knowledge list are checked, then the list is reloaded by picking another
 * label in place. The label picker activity is then driven and its result fed back, after which a
 * knowledge row opens a web page whose URL is fetched from the in-process server.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.CourseLecturerTest.rows;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pribero.boqueen.bean.LearnCenter;
import com.pribero.boqueen.ui.main.tab.learn.product.ProductKnowledgeActivity;
import com.pribero.boqueen.ui.main.tab.learn.product.label.ProductLabelActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** Product knowledge: one tab a product category, its labels, and the knowledge of the chosen label. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CourseProductTest {

    /**
     * LearnCenterProduct is an inner class, so an enclosing LearnCenter instance is needed to
     * create it; only title, which the tab shows, and type_value are set.
     */
    private static LearnCenter.LearnCenterProduct product(String title, String typeValue) {
        LearnCenter.LearnCenterProduct product = new LearnCenter().new LearnCenterProduct();
        product.setTitle(title);
        product.setType_value(typeValue);
        return product;
    }

    @Test
    public void knowledgeOfTheChosenLabelOpensItsPage() throws Exception {
        // The server is started before login, but its handle is not kept because this test reads
        // nothing from the store.
        Screens.server();
        Screens.logIn("13800138000", "boqueen123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductKnowledgeActivity.class)
                .putExtra("center_product_list", new ArrayList<>(Arrays.asList(product("精华系列", "1"), product("眼部护理", "2"))));
        ProductKnowledgeActivity activity = Robolectric.buildActivity(ProductKnowledgeActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("精华系列", "眼部护理"), texts(activity.findViewById(R.id.product_tab)));
        ViewPager pager = activity.findViewById(R.id.product_pager);
        // instantiateItem hands back the fragment for position 0, whose view holds both lists.
        View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();

        RecyclerView labels = rows(page, R.id.product_label_recycler, 2);
        assertEquals(Arrays.asList("玻尿酸精华", "修护面膜"), texts(labels));
        RecyclerView knowledge = rows(page, R.id.recycler_view, 2);
        // Three texts per knowledge row (title, date, count), for the default first label.
        assertEquals(Arrays.asList("玻尿酸精华的成分", "2026-01-08", "35", "玻尿酸精华的使用顺序", "2026-01-12", "21"), texts(knowledge));

        labels.getChildAt(1).performClick();
        // The knowledge variable still refers to this same recycler, now reloaded with the second
        // label's single item.
        rows(page, R.id.recycler_view, 1);
        assertTrue(texts(knowledge).contains("修护面膜敷多久"));

        page.findViewById(R.id.enter_product_label).performClick();
        Intent all = nextIntent(activity, ProductLabelActivity.class);
        ProductLabelActivity labelPicker = Robolectric.buildActivity(ProductLabelActivity.class, all).setup().get();
        // The picker lists the category name followed by its labels.
        assertTrue(texts(labelPicker.getWindow().getDecorView()).containsAll(Arrays.asList("精华系列", "玻尿酸精华", "修护面膜")));
        rows(labelPicker.getWindow().getDecorView(), R.id.label_recycler, 2).getChildAt(0).performClick();
        // Picking the first label and passing the picker's result back restores the first label's
        // two rows.
        shadowOf(activity).receiveResult(all, shadowOf(labelPicker).getResultCode(), shadowOf(labelPicker).getResultIntent());
        rows(page, R.id.recycler_view, 2).getChildAt(1).performClick();

        Intent web = nextIntent(activity, DetailWebActivity.class);
        assertEquals("2", web.getStringExtra("detail_type"));
        // The second row of the first label carries the id expected here, with detail_type 2 for
        // product knowledge.
        assertEquals("802", web.getStringExtra("detail_id"));
        // The web_url is fetched from the server to confirm the page is the chosen item's.
        assertTrue(Screens.fetch(web.getStringExtra("web_url")).contains("玻尿酸精华的使用顺序"));
    }
}
