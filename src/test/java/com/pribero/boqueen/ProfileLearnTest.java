/*
 * Checks the My learning screen reached from the learning centre tab, where @Before taps its
 * fourth entry to open UserLearnActivity. pageOf finds a fragment's root view by class. It waits
 * until the fragment manager holds that fragment with a view, so pager pages can be inspected once
 * they are attached. firstTexts reduces list rows to their second text for compact comparisons.
 * The tests cover the overview figures and the video opened from them, the offline cache tab and
 * its icon, and the three pages of recently learned items.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.ProfileScreens.rows;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pribero.boqueen.ui.download.video.VideoDownloadFragment;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.learn.UserLearnActivity;
import com.pribero.boqueen.ui.user.learn.recently.RecentlyLearnActivity;
import com.pribero.boqueen.ui.user.learn.recently.audio.RecentlyAudioFragment;
import com.pribero.boqueen.ui.user.learn.recently.special.RecentlySpecialFragment;
import com.pribero.boqueen.ui.user.learn.recently.video.RecentlyVideoFragment;
import com.pribero.boqueen.ui.video.detail.VideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** My learning (from the learning centre tab): its overview, the offline cache tab, recently learned. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLearnTest {
    private UserLearnActivity learn;

    @Before
    public void openMyLearning() throws Exception {
        // The server is started but not kept, because no test here reads codes from it.
        Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        click(main, R.id.enter_learn_center);
        RecyclerView entries = main.findViewById(R.id.learn_operate_recycler);
        // The wait for more than three rows ensures index 3 exists before it is tapped.
        waitFor("learning entries", () -> entries.getChildCount() > 3);
        entries.getChildAt(3).performClick();
        learn = next(main, UserLearnActivity.class);
    }

    /**
     * Waits until some fragment of the given class has a view, then returns the view of the first
     * such fragment in the manager's list. AssertionError is thrown if none is found.
     */
    private static <F extends Fragment> View pageOf(AppCompatActivity activity, Class<F> type) {
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) return true;
            }
            return false;
        });
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError();
    }

    /**
     * Takes the second text of every row and ends each with ';', so two rows give "A;B;". A row
     * with fewer than two texts throws IndexOutOfBoundsException.
     */
    private static String firstTexts(List<List<String>> rows) {
        StringBuilder titles = new StringBuilder();
        for (List<String> row : rows) titles.append(row.get(1)).append(';');
        return titles.toString();
    }

    @Test
    public void overviewAddsUpTheStoresLearning() {
        // A non-empty total is taken as the sign that the overview response has been applied.
        waitFor("overview", () -> text(learn, R.id.total_grow_time).length() > 0);
        // The four figures are compared in view order: total grow time, today's time, consecutive
        // days, total learn time.
        assertEquals(Arrays.asList("100", "0", "4", "1.7"), Arrays.asList(text(learn, R.id.total_grow_time),
                text(learn, R.id.day_learn_time), text(learn, R.id.continue_day_times), text(learn, R.id.total_learn_time)));
        RecyclerView recent = learn.findViewById(R.id.video_recycler);
        assertEquals("面部刮痧手法;肩颈放松按摩;", firstTexts(rows(recent, 2)));
        recent.getChildAt(1).performClick();
        // Tapping the second recent video passes its id as the "video_id" string extra; only the
        // intent is checked, and no detail screen is built.
        assertEquals("802", nextIntent(learn, VideoDetailActivity.class).getStringExtra("video_id"));
    }

    @Test
    public void offlineCacheIsTheSecondTabWithItsManageIcon() {
        // The manage icon is hidden while the first tab is selected.
        assertEquals(View.GONE, learn.findViewById(R.id.tab_operate_icon).getVisibility());
        ((TabLayout) learn.findViewById(R.id.common_tab)).getTabAt(1).select();
        // Selecting tab 1 moves the pager to page 1, which holds VideoDownloadFragment.
        assertEquals(1, ((ViewPager) learn.findViewById(R.id.common_pager)).getCurrentItem());
        assertTrue(pageOf(learn, VideoDownloadFragment.class).findViewById(R.id.video_download_recycler) != null);
        assertEquals(View.VISIBLE, learn.findViewById(R.id.tab_operate_icon).getVisibility());
    }

    @Test
    public void recentlyLearnedListsEachKindNewestFirst() {
        waitFor("overview", () -> text(learn, R.id.total_grow_time).length() > 0);
        click(learn, R.id.enter_recently_learn);
        RecentlyLearnActivity recently = next(learn, RecentlyLearnActivity.class);
        // The video page is the pager's default, so it is read without changing the page.
        RecyclerView videos = pageOf(recently, RecentlyVideoFragment.class).findViewById(R.id.recycler_view);
        assertEquals("面部刮痧手法;肩颈放松按摩;", firstTexts(rows(videos, 2)));

        ViewPager pager = recently.findViewById(R.id.common_pager);
        pager.setCurrentItem(1);
        // Pages other than the current one may not exist yet, so pageOf waits after each
        // setCurrentItem.
        RecyclerView audios = pageOf(recently, RecentlyAudioFragment.class).findViewById(R.id.recycler_view);
        // contains is used because the audio row also holds texts besides its title.
        assertTrue(rows(audios, 1).get(0).contains("门店客流从哪里来"));
        pager.setCurrentItem(2);
        RecyclerView specials = pageOf(recently, RecentlySpecialFragment.class).findViewById(R.id.recycler_view);
        // No player records a special course (kind 3), so once answered the kind's list is empty.
        Fragment special = recently.getSupportFragmentManager().getFragments().stream().filter(RecentlySpecialFragment.class::isInstance).findFirst().get();
        // The fragment's private page counter, read by reflection, must reach 2 before the count
        // is checked. Otherwise an empty adapter from before the reply would also pass.
        waitFor("specials answered", () -> (int) ReflectionHelpers.getField(special, "page") == 2);
        assertEquals(0, specials.getAdapter().getItemCount());
    }
}
