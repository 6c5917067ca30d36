/*
 * Drives the app's video screens under Robolectric against the backend replacement that
 * Screens.server starts, with each test beginning logged in on MainActivity. A screen is opened by
 * calling the app's own start method from its parent and building the activity from the intent
 * that was started, so the screen sees the same extras it would on a device. The static tab and
 * search helpers are reused by other tests: tab shows a pager page and returns its list, and
 * search hands a keyword back as the search screen's result. Lists fill from server answers, so
 * checks that depend on them go through waitFor.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.row;
import static com.pribero.boqueen.Screens.rows;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static com.pribero.boqueen.ServiceProjectTest.settled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.ui.base.tab.BaseTabActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.ui.video.VideoCourseActivity;
import com.pribero.boqueen.ui.video.detail.VideoDetailActivity;
import com.pribero.boqueen.ui.video.play.VideoPlayActivity;
import com.pribero.boqueen.view.dialog.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Technique videos by tab and keyword, a video course's episodes, and the special courses. */
@RunWith(RobolectricTestRunner.class)
public class ServiceVideoTest {
    /**
     * The logged-in main screen, made fresh before each test, from which the screens under test
     * are started.
     */
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        // The server has to run before logging in, because the login request goes to it.
        Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    /** The list of the tab's page, after showing the tab. */
    static RecyclerView tab(BaseTabActivity screen, int index) {
        screen.commonPager.setCurrentItem(index);
        // Running the main looper's queue lets the pager attach the page's fragment and create its
        // view before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is taken at the same index as the tab, so the fragments must sit in the
        // manager in tab order; a page whose fragment has no view yet would fail here.
        return screen.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.recycler_view);
    }

    /** Searches from the header's icon, as the search screen answers. */
    static void search(BaseTabActivity screen, String keyword) {
        click(screen, R.id.tab_operate_icon);
        Intent asked = nextIntent(screen, SimpleSearchActivity.class);
        // Answers the pending request as the search screen would, with RESULT_OK and the keyword
        // in the search_info extra; the idle that follows lets the screen handle that result.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("search_info", keyword));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void techniqueVideosByTabAndKeywordOpenTheirCourse() {
        VideoCourseActivity.start(main);
        VideoCourseActivity videos = Robolectric.buildActivity(VideoCourseActivity.class, nextIntent(main, VideoCourseActivity.class)).setup().get();
        // rows is given the number of items the list must hold and the position to read, so here
        // the list has two rows, each read as duration, title and learner count.
        RecyclerView offline = tab(videos, 0);
        assertEquals(Arrays.asList("09:45", "肩颈放松按摩", "学习人数:215"), rows(offline, 2, 0));
        assertEquals("面部刮痧手法", rows(offline, 2, 1).get(1));
        assertEquals("眼部护理要点", rows(tab(videos, 1), 1, 0).get(1));

        // Tab 0 is shown again before searching, because the previous line left tab 1 showing and
        // the filtered list checked below is tab 0's.
        tab(videos, 0);
        search(videos, "刮痧");
        waitFor("found", () -> offline.getAdapter().getItemCount() == 1);
        row(offline, 1, 0).performClick();
        // The course found by the search has id 801, the same id that openCourse opens in the next
        // test.
        assertEquals("801", nextIntent(videos, VideoDetailActivity.class).getStringExtra("video_id"));
    }

    private static boolean playing(RecyclerView episodes, int count, int position) {
        TextView title = row(episodes, count, position).findViewById(R.id.audio_title);
        // An episode counts as current when its title is drawn in the red_text colour; that colour
        // is the only mark the test reads.
        return title.getCurrentTextColor() == ContextCompat.getColor(title.getContext(), R.color.red_text);
    }

    private ActivityController<VideoDetailActivity> openCourse(String id) {
        VideoDetailActivity.start(main, id);
        // The controller is returned rather than the activity, so that a test can pause, stop and
        // destroy the screen itself.
        return Robolectric.buildActivity(VideoDetailActivity.class, nextIntent(main, VideoDetailActivity.class)).setup();
    }

    @Test
    public void courseEpisodesDownloadShareAndGoOnWhereLearningStopped() {
        ActivityController<VideoDetailActivity> controller = openCourse("801");
        VideoDetailActivity course = controller.get();
        waitFor("course", () -> text(course, R.id.video_data_title).equals("面部刮痧手法"));
        // The episode list is read only after the filter is tapped; it holds three episodes, and
        // the first one is current at the start.
        click(course, R.id.video_sets_filter);
        RecyclerView episodes = course.findViewById(R.id.sets_detail_recycler);
        assertEquals(Arrays.asList("2.额头与眼周", "04:20"), rows(episodes, 3, 1));
        assertTrue(playing(episodes, 3, 0));

        row(episodes, 3, 1).performClick();
        assertTrue(playing(episodes, 3, 1));
        // The same episode is downloaded twice: the first tap adds it and the second is refused as
        // already in the list.
        click(course, R.id.video_download);
        assertEquals("已加入下载", toast());
        click(course, R.id.video_download);
        assertEquals("已在下载列表中", toast());
        click(course, R.id.video_share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        // Switching to the third episode makes share answer with a refusal toast instead of
        // opening the dialog.
        row(episodes, 3, 2).performClick();
        click(course, R.id.video_share);
        assertEquals("暂时无法分享", toast());
        // Episode 2's time is recorded before episode 3's, so that episode 3 stands last.
        settled();
        // The reopened course below has to go on at the last episode played, so the screen is
        // paused and fully destroyed before it is opened again.
        controller.pause();
        settled();
        controller.stop().destroy();

        VideoDetailActivity again = openCourse("801").get();
        click(again, R.id.video_sets_filter);
        RecyclerView next = again.findViewById(R.id.sets_detail_recycler);
        // The reopened list must hold all three episodes with the third one (position 2) current,
        // which needs the answers to arrive, hence the wait.
        waitFor("went on with episode 3", () -> next.getAdapter().getItemCount() == 3 && playing(next, 3, 2));
    }

    @Test
    public void specialCoursesAreLikedOnceBought() {
        VideoPlayActivity.start(main);
        VideoPlayActivity special = Robolectric.buildActivity(VideoPlayActivity.class, nextIntent(main, VideoPlayActivity.class)).setup().get();
        RecyclerView list = tab(special, 0);
        // Row 0 is the free course and row 1 the paid one, with two rows expected.
        View free = row(list, 2, 0);
        assertEquals(Arrays.asList("冬季补水专项", "学习人数:88", "10"), Arrays.asList(text(free, R.id.tv_title),
                text(free, R.id.video_study_people), text(free, R.id.video_like_people)));
        TextView paidLikes = row(list, 2, 1).findViewById(R.id.video_like_people);
        row(list, 2, 1).findViewById(R.id.ll_video_like).performClick();
        // Liking a course that has not been bought is refused with a toast, and its count stays at
        // 6.
        waitFor("refused", () -> "请先购买该课程".equals(toast()));
        assertEquals("6", paidLikes.getText().toString());

        row(list, 2, 0).findViewById(R.id.ll_video_like).performClick();
        TextView likes = row(list, 2, 0).findViewById(R.id.video_like_people);
        // The free course's count goes from 10 to 11 once the like has been answered.
        waitFor("liked", () -> "11".equals(likes.getText().toString()));
        row(list, 2, 0).findViewById(R.id.video_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // The share button is hidden on the paid course's row.
        assertEquals(View.GONE, row(list, 2, 1).findViewById(R.id.video_share).getVisibility());

        settled();
        search(special, "补水");
        waitFor("found", () -> list.getAdapter().getItemCount() == 1);
        // After the search the list holds only the matching course, filled again from new answers,
        // and its count is still 11, so the like lasted beyond the row that first showed it.
        waitFor("like kept", () -> "11".equals(((TextView) row(list, 1, 0).findViewById(R.id.video_like_people)).getText().toString()));
    }
}
