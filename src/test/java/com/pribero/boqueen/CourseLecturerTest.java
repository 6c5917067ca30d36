/*
 * Walks the lecturer screens against the in-process backend: the lecturer list and its search, a
 * lecturer's free and paid course tabs, buying a paid course with 波贝 and the audio and video
 * course pages. The static helpers row, rows and confirm read the backend store, wait for fully
 * laid-out lists and answer the latest dialog. Tests reach their screens through
 * coursesOfFirstLecturer and tab. Results that another screen would send back, such as a search
 * keyword or a bought course, are fed back with receiveResult. The tall screen qualifier lets
 * every row of a list be laid out, which rows() requires.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.pribero.boqueen.audio.AudioPlayerService;
import com.pribero.boqueen.ui.download.video.VideoDownloadActivity;
import com.pribero.boqueen.ui.main.tab.learn.lecturer.detail.CourseAudioDetailActivity;
import com.pribero.boqueen.ui.main.tab.learn.lecturer.detail.CourseVideoDetailActivity;

import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.tab.learn.lecturer.LecturerRecommendActivity;
import com.pribero.boqueen.ui.main.tab.learn.lecturer.course.LecturerCourseActivity;
import com.pribero.boqueen.ui.main.tab.learn.lecturer.course.LecturerCourseFragment;
import com.pribero.boqueen.ui.main.tab.learn.lecturer.pay.CoursePayActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.ui.user.account.IUserAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowDialog;

/** Lecturers, their free and paid courses, and buying a paid course with the store's 波贝. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CourseLecturerTest {
    /**
     * Kept per test so the course and owner tables can be checked after a screen writes to them.
     */
    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        Screens.logIn("13800138000", "boqueen123");
    }

    /** The row of the course area's table whose field holds the value. */
    static JsonObject row(BackendServer server, String table, String field, String value) {
        for (JsonObject row : server.store().table("course", table)) {
            if (value.equals(row.get(field).getAsString())) return row;
        }
        throw new AssertionError("no " + table + " row with " + field + " " + value);
    }

    /**
     * Waits until an adapter is set, it reports exactly count items and as many child views exist,
     * so callers can index children up to count - 1.
     */
    static RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    /** Confirms the dialog the screen shows last, after checking its question. */
    static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(question));
        dialog.findViewById(R.id.sure_not_cancel).performClick();
    }

    private LecturerCourseActivity coursesOfFirstLecturer() {
        LecturerRecommendActivity lecturers = Robolectric.buildActivity(LecturerRecommendActivity.class).setup().get();
        // The first of the three lecturers has 128 learnings, two free and two paid courses.
        rows(lecturers.getWindow().getDecorView(), R.id.recycler_view, 3).getChildAt(0).performClick();
        return Screens.next(lecturers, LecturerCourseActivity.class);
    }

    /**
     * Asks the pager's adapter for the fragment at index, so its view can be searched for the
     * course list.
     */
    private LecturerCourseFragment tab(LecturerCourseActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.lecturer_course_pager);
        return (LecturerCourseFragment) pager.getAdapter().instantiateItem(pager, index);
    }

    @Test
    public void lecturersAreListedAndSearched() {
        LecturerRecommendActivity lecturers = Robolectric.buildActivity(LecturerRecommendActivity.class).setup().get();
        RecyclerView list = rows(lecturers.getWindow().getDecorView(), R.id.recycler_view, 3);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("李雅", "周敏", "吴芳", "门店经营与顾客维护")));

        click(lecturers, R.id.enter_lecturer_search);
        Intent search = nextIntent(lecturers, SimpleSearchActivity.class);
        // Replies to the search with "周", which narrows the list to the one lecturer 周敏.
        shadowOf(lecturers).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("search_info", "周"));
        rows(lecturers.getWindow().getDecorView(), R.id.recycler_view, 1);
        assertTrue(texts(list).contains("周敏"));
    }

    @Test
    public void lecturerCoursesAreSplitIntoFreeAndPaid() {
        LecturerCourseActivity courses = coursesOfFirstLecturer();
        assertEquals("128次学习", ((android.widget.TextView) courses.findViewById(R.id.course_learn_number)).getText().toString());
        assertEquals(java.util.Arrays.asList("免费课程", "付费课程"), texts(courses.findViewById(R.id.lecturer_course_tab)));
        RecyclerView free = rows(tab(courses, 0).getView(), R.id.course_recycler, 2);
        // Each free row contributes its name, duration and learn count, in that order.
        assertEquals(java.util.Arrays.asList("补水护理基础", "25分钟", "56次学习", "敏感肌的判断", "18分钟", "31次学习"), texts(free));
        RecyclerView paid = rows(tab(courses, 1).getView(), R.id.course_recycler, 2);
        assertTrue(texts(paid).containsAll(java.util.Arrays.asList("抗衰疗程设计", "价格：30波贝", "问题肌肤案例精讲", "价格：2000波贝")));
        // A paid course not yet bought shows its lock icon.
        assertEquals(View.VISIBLE, paid.getChildAt(0).findViewById(R.id.lock_icon).getVisibility());

        click(courses, R.id.enter_lecturer_search);
        Intent search = nextIntent(courses, SimpleSearchActivity.class);
        shadowOf(courses).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("search_info", "案例"));
        // The lecturer page passes the keyword to the paid tab, and "案例" leaves only "问题肌肤案例精讲".
        rows(tab(courses, 1).getView(), R.id.course_recycler, 1);
        assertTrue(texts(paid).contains("问题肌肤案例精讲"));
    }

    @Test
    public void paidCourseIsBoughtWithBocoinsThenUnlocked() {
        LecturerCourseActivity courses = coursesOfFirstLecturer();
        LecturerCourseFragment paidTab = tab(courses, 1);
        RecyclerView paid = rows(paidTab.getView(), R.id.course_recycler, 2);
        // Course 403 costs 30. Tapping it asks for confirmation first, and only then starts the
        // pay screen for a result.
        paid.getChildAt(0).performClick();
        confirm("付款之后才能看到视频哦！");
        Intent payIntent = nextIntent(courses, CoursePayActivity.class);
        CoursePayActivity pay = Robolectric.buildActivity(CoursePayActivity.class, payIntent).setup().get();
        assertEquals("价格：30波贝", ((android.widget.TextView) pay.findViewById(R.id.course_price)).getText().toString());

        click(pay, R.id.course_pay);
        // Paying finishes the screen and appends a -30 coin record. The result carries course_id
        // 403.
        waitFor("paid", pay::isFinishing);
        assertEquals("购买成功", toast());
        java.util.List<com.google.gson.JsonObject> coins = server.store().table("owner", "coin_records");
        assertEquals("-30", coins.get(coins.size() - 1).get("bocoin_num").getAsString());
        Intent result = shadowOf(pay).getResultIntent();
        assertEquals("403", result.getStringExtra("course_id"));
        // Feeding that result back makes the paid list reload with the course unlocked.
        shadowOf(courses).receiveResult(payIntent, Activity.RESULT_OK, result);
        waitFor("unlocked", () -> paid.getChildCount() == 2 && paid.getChildAt(0).findViewById(R.id.lock_icon).getVisibility() == View.GONE);
    }

    @Test
    public void tooLittleBalanceOffersRecharge() {
        LecturerCourseActivity courses = coursesOfFirstLecturer();
        LecturerCourseFragment paidTab = tab(courses, 1);
        // The second paid course costs 2000, more than the balance.
        rows(paidTab.getView(), R.id.course_recycler, 2).getChildAt(1).performClick();
        confirm("付款之后才能看到视频哦！");
        CoursePayActivity pay = Screens.next(courses, CoursePayActivity.class);
        click(pay, R.id.course_pay);
        // The refusal keeps the pay screen open and writes no coin record; the table still has its
        // 5 rows.
        waitFor("refused", () -> "波贝余额不足".equals(toast()));
        assertFalse(pay.isFinishing());
        assertEquals(5, server.store().table("owner", "coin_records").size());
        // Accepting the recharge question opens the account screen.
        confirm("您的余额不足，是否前往充值？");
        nextIntent(pay, IUserAccountActivity.class);
    }

    private RecyclerView freeCourses(LecturerCourseActivity courses) {
        return rows(tab(courses, 0).getView(), R.id.course_recycler, 2);
    }

    @Test
    public void audioCoursePlaysPausesSeeksAndIsPraised() {
        LecturerCourseActivity courses = coursesOfFirstLecturer();
        freeCourses(courses).getChildAt(0).performClick();
        ActivityController<CourseAudioDetailActivity> controller =
                Robolectric.buildActivity(CourseAudioDetailActivity.class, nextIntent(courses, CourseAudioDetailActivity.class)).setup();
        CourseAudioDetailActivity audio = controller.get();
        // Opening course 401 counts a click: the list showed 56 learnings, and the server now
        // holds 57.
        waitFor("detail", () -> "补水护理基础".equals(text(audio, R.id.course_name)));
        assertEquals("12", text(audio, R.id.course_praise));
        assertEquals("57", row(server, "courses", "id", "401").get("courses_clicknum").getAsString());

        // Robolectric does not run started services. The start intent is read back and its service
        // built by hand from that same intent.
        Intent play = shadowOf(audio.getApplication()).getNextStartedService();
        assertEquals(AudioPlayerService.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("audio_url").endsWith("files/course/course-401.mp3"));
        assertEquals("补水护理基础", play.getStringExtra("audio_title"));
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class, play).create().startCommand(0, 1);
        try {
            // The test advances the main looper by hand: after 5 s of play the time reads 00:05.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            waitFor("5 s played", () -> "00:05".equals(text(audio, R.id.curr_time)));

            // Pausing swaps the icon to the play arrow. The 5 s idled while paused must not
            // advance the position.
            click(audio, R.id.audio_status_icon);
            assertEquals(R.drawable.ic_action_play_arrow, shadowOf(((ImageView) audio.findViewById(R.id.audio_status_icon)).getDrawable()).getCreatedFromResId());
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            SeekBar seek = audio.findViewById(R.id.audio_seek_bar);
            // Ending a seek at the bar's current progress, then resuming for 2 s, shows 00:02, so
            // the seek brought playback back to the start rather than leaving it at 5 s.
            shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
            click(audio, R.id.audio_status_icon);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            waitFor("played 2 s from the start", () -> "00:02".equals(text(audio, R.id.curr_time)));

            // The first praise raises 12 to 13. The second is refused, and the server's likenum
            // stays 13.
            click(audio, R.id.course_praise);
            waitFor("praised", () -> "点赞成功".equals(toast()));
            assertEquals("13", text(audio, R.id.course_praise));
            click(audio, R.id.course_praise);
            waitFor("once a store", () -> "您已经点过赞了".equals(toast()));
            assertEquals("13", row(server, "courses", "id", "401").get("likenum").getAsString());
        } finally {
            // Destroys both the activity and the service even when an assertion fails, so playback
            // does not outlast the test.
            controller.destroy();
            service.destroy();
        }
    }

    @Test
    public void videoCourseShowsItsVideoAndDownloadsIt() {
        LecturerCourseActivity courses = coursesOfFirstLecturer();
        freeCourses(courses).getChildAt(1).performClick();
        // Opening a video course stops the audio player service.
        Intent stop = shadowOf(courses.getApplication()).getNextStoppedService();
        assertEquals(AudioPlayerService.class.getName(), stop.getComponent().getClassName());
        CourseVideoDetailActivity video = Screens.next(courses, CourseVideoDetailActivity.class);
        waitFor("detail", () -> "敏感肌的判断".equals(text(video, R.id.course_name)));
        assertEquals("7", text(video, R.id.course_praise));

        click(video, R.id.course_praise);
        // After the tap on course_praise, the entry looked up by course 402's video_url must carry
        // the course name as its fileName.
        String url = row(server, "courses", "id", "402").get("video_url").getAsString();
        d.g.b.a.j download = d.g.b.c_2.b().a(url);
        assertEquals("敏感肌的判断", download.b.fileName);
        click(video, R.id.course_name);
        VideoDownloadActivity list = Screens.next(video, VideoDownloadActivity.class);
        View row = ((RecyclerView) list.findViewById(R.id.video_download_recycler)).getChildAt(0);
        // The download screen lists the file; its size reading "24 B" shows the download finished.
        waitFor("downloaded", () -> "24 B".equals(text(row, R.id.video_size)));
    }

    @Test
    public void videoCourseThatFailedToLoadIgnoresTheDownloadTap() {
        // Course 499 does not exist on the server, so loading the detail fails with "课程不存在".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseVideoDetailActivity.class).putExtra("course_id", "499");
        CourseVideoDetailActivity video = Robolectric.buildActivity(CourseVideoDetailActivity.class, open).setup().get();
        waitFor("refused", () -> "课程不存在".equals(toast()));

        // With no course loaded the tap does nothing: the name stays empty and the screen stays
        // open.
        click(video, R.id.course_praise);
        assertEquals("", text(video, R.id.course_name));
        assertFalse(video.isFinishing());
    }
}
