/*
 * Drives the data-analysis screen against the local test server. It logs in, opens the screen from
 * the user menu, and then checks its three panels in turn. The source panel shows when the screen
 * opens, and opening the loyal panel hides it. The loyal and active panels reload their rows only
 * after a month is picked. Before each month pick the test calls settled(), because screens keep
 * the last answer that arrives and an older request could overwrite the new one.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.pickMonth;
import static com.pribero.boqueen.Screens.row;
import static com.pribero.boqueen.Screens.rows;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static com.pribero.boqueen.ServiceProjectTest.settled;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pribero.boqueen.ui.analysis.DataAnalysisActivity;
import com.pribero.boqueen.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Customer analysis: orders by source, loyal customers over months, active members of a month. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAnalysisTest {

    /**
     * Login and every panel fetch from the backend, so the server runs before each test.
     */
    @Before
    public void startServer() throws Exception {
        Screens.server();
    }

    @Test
    public void threeAnalysesFollowTheirMonths() {
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        click(main, R.id.nav_user);
        RecyclerView menu = main.findViewById(R.id.user_item_recycler);
        // The user menu fills asynchronously. Waiting for more than two rows makes sure that
        // position 2 exists before it is clicked.
        waitFor("user menu", () -> menu.getAdapter().getItemCount() > 2);
        // Position 2 is the menu entry that starts DataAnalysisActivity. The screen is then built
        // from that started intent.
        row(menu, menu.getAdapter().getItemCount(), 2).performClick();
        DataAnalysisActivity analysis = Robolectric.buildActivity(DataAnalysisActivity.class,
                nextIntent(main, DataAnalysisActivity.class)).setup().get();

        RecyclerView source = analysis.findViewById(R.id.source_data_recycler);
        // The shares add up to 100, and they fit a total split three, two and one, since 3/6 is
        // 50%, 2/6 is 33.33% and 1/6 is 16.67%.
        assertEquals(Arrays.asList("老客介绍", "50%"), rows(source, 3, 0));
        assertEquals(Arrays.asList("线上预约", "33.33%"), rows(source, 3, 1));
        assertEquals(Arrays.asList("路过进店", "16.67%"), rows(source, 3, 2));

        click(analysis, R.id.loyal_arrow);
        assertEquals(View.GONE, source.getVisibility());
        RecyclerView loyal = analysis.findViewById(R.id.loyal_data_recycler);
        settled();
        // The start month is picked first, so that the end month that follows is not before it and
        // the range is accepted.
        pickMonth(analysis, R.id.loyal_start_time, 2026, 10);
        settled();
        pickMonth(analysis, R.id.loyal_end_time, 2026, 11);
        assertEquals("2026/11", text(analysis, R.id.loyal_end_time));
        // The loyal rows change only after the server answers for the new range, so the first row
        // is polled instead of asserted at once.
        waitFor("range", () -> rows(loyal, 3, 0).equals(Arrays.asList("到店1次", "50%")));
        assertEquals(Arrays.asList("到店2-3次", "50%"), rows(loyal, 3, 1));
        assertEquals(Arrays.asList("到店4次及以上", "0%"), rows(loyal, 3, 2));
        // An end month before the start is refused with a toast. The end label keeps its earlier
        // value, so the range stays as it was.
        pickMonth(analysis, R.id.loyal_end_time, 2026, 9);
        assertEquals("不能小于开始时间", toast());
        assertEquals("2026/11", text(analysis, R.id.loyal_end_time));

        // Settling here keeps any earlier range request from arriving after the active panel's
        // answer.
        settled();
        click(analysis, R.id.active_arrow);
        RecyclerView active = analysis.findViewById(R.id.active_data_recycler);
        pickMonth(analysis, R.id.active_data_filter, 2026, 11);
        // The active shares also add up to 100. The "never consumed" row is zero, so every member
        // counted has visited at some time.
        waitFor("month", () -> rows(active, 3, 0).equals(Arrays.asList("本月到店", "66.67%")));
        assertEquals(Arrays.asList("本月未到店", "33.33%"), rows(active, 3, 1));
        assertEquals(Arrays.asList("从未消费", "0%"), rows(active, 3, 2));
    }
}
