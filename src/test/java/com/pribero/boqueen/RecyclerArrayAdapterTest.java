/*
 * Puts a TabSelectAdapter in a RecyclerView on a bare activity and checks that rows follow add,
 * addAll, remove and clear, and that the click listener receives the tapped row's position.
 */
package com.pribero.boqueen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pribero.boqueen.ui.base.tab.TabSelectAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** RecyclerArrayAdapter as its subclasses use it: rows from addAll/add, clear, item clicks. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerArrayAdapterTest {

    @Test
    public void rowsFollowTheDataAndClicksReportThePosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        TabSelectAdapter adapter = new TabSelectAdapter(activity);
        List<Integer> clicked = new ArrayList<>();
        // Positions are recorded in click order, so the list later shows which rows were tapped.
        adapter.setOnItemClickListener(clicked::add);
        list.setAdapter(adapter);
        activity.setContentView(list);

        // The array, the list and the single add append in order, giving four items.
        adapter.addAll(new String[] {"全部", "待付款"});
        adapter.addAll(Arrays.asList("已完成"));
        adapter.add("已取消");
        // Rows are laid out only once the main looper runs, so child counts are read after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getChildCount());
        assertEquals("已完成", ((TextView) list.getChildAt(2).findViewById(R.id.tab_select_title)).getText().toString());

        // Tapping rows 3 then 1 must record [3, 1]; getItem(1) maps back to the second item.
        list.getChildAt(3).performClick();
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(3, 1), clicked);
        assertEquals("待付款", adapter.getItem(clicked.get(1)));

        // Removing by value drops the first item and moves the rest up one place.
        adapter.remove("全部");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("待付款", "已完成", "已取消"), adapter.getAllData());

        // After clearing, both the adapter and the list must be empty once laid out.
        adapter.clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, adapter.getCount());
        assertEquals(0, list.getChildCount());
    }
}
