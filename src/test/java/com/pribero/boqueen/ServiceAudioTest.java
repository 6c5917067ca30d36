/*
 * Exercises the boutique audio courses against the test server in three areas. The first is the
 * category pager with its search and tab popup. The second is a course's detail screen with its
 * like and learner counts. The third is AudioPlayerService playing in the background. Each screen
 * is built by Robolectric from the intent the previous screen started, and the player service is
 * built from the newest service intent, which playing() finds. Notification actions are sent as
 * the broadcasts the player listens for, and the main looper is idled after each one so that
 * receivers run.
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
import static com.pribero.boqueen.ServiceVideoTest.search;
import static com.pribero.boqueen.ServiceVideoTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribero.boqueen.audio.AudioPlayerService;
import com.pribero.boqueen.bean.TabTitle;
import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.audio.AudioCourseActivity;
import com.pribero.boqueen.ui.audio.detail.AudioDetailActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.view.dialog.ShareDialog;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Boutique audio courses by category, a course's episodes, and playing them in the background. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAudioTest {
    /**
     * The logged-in main screen, created again before each test and used as the context that
     * course and detail screens are started from.
     */
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    @Test
    public void coursesByCategoryPopupAndKeywordOpenTheirDetail() {
        // The JSON uses the field names that TabTitle.ListBean reads. This gives the pager two
        // tabs, index 0 and index 1, and type "1" is passed as the tab to open.
        ArrayList<TabTitle.ListBean> tabs = new Gson().fromJson("[{\"courses_type\": \"1\", \"category_name\": \"皮肤管理\"},"
                + " {\"courses_type\": \"2\", \"category_name\": \"门店经营\"}]", new TypeToken<ArrayList<TabTitle.ListBean>>() { }.getType());
        // start only sends an intent. The activity is built from that intent and taken through
        // setup on the next line.
        AudioCourseActivity.start(main, tabs, "1");
        ActivityController<AudioCourseActivity> controller = Robolectric.buildActivity(AudioCourseActivity.class,
                nextIntent(main, AudioCourseActivity.class)).setup();
        AudioCourseActivity courses = controller.get();
        assertEquals("精品课堂", text(courses, R.id.tab_title));
        RecyclerView skin = tab(courses, 0);
        // The skin tab holds a single course. Its row shows the title, a line with its date and
        // learner count, and the lecturer.
        assertEquals(Arrays.asList("敏感肌的日常护理", "2026-11-18 | 156人学过", "| 李慧"), rows(skin, 1, 0));
        row(skin, 1, 0).findViewById(R.id.audio_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // The keyword matches nothing in the skin tab, so its list empties. The count is polled
        // because the search answer is asynchronous.
        search(courses, "经营");
        waitFor("nothing found", () -> skin.getAdapter().getItemCount() == 0);

        click(courses, R.id.tab_select_down);
        // The drop-down is a PopupWindow outside the activity's view tree, so it is taken from the
        // shadow application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView names = popup.getContentView().findViewById(R.id.rv_select_tab1);
        assertEquals(Arrays.asList("门店经营"), rows(names, 2, 1));
        // Clicking the second name moves the pager to tab 1 only once the main looper runs the
        // posted change.
        row(names, 2, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, courses.commonPager.getCurrentItem());
        RecyclerView business = tab(courses, 1);
        assertEquals("门店客流从哪里来", rows(business, 1, 0).get(0));
        row(business, 1, 0).performClick();
        // A course row opens its detail with the course id as the audio_id extra.
        assertEquals("902", nextIntent(courses, AudioDetailActivity.class).getStringExtra("audio_id"));
        controller.pause().stop().destroy();
    }

    /**
     * Starts the detail screen for a course id and returns its controller. A non-empty title shows
     * that the detail request has answered.
     */
    private ActivityController<AudioDetailActivity> openDetail(String id) {
        AudioDetailActivity.start(main, id);
        ActivityController<AudioDetailActivity> controller = Robolectric.buildActivity(AudioDetailActivity.class,
                nextIntent(main, AudioDetailActivity.class)).setup();
        waitFor("detail", () -> !text(controller.get(), R.id.audio_data_title).isEmpty());
        return controller;
    }

    /** The player service as the screen last asked for it. */
    private static Intent playing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent last = null;
        // Each getNextStartedService call removes one intent from the queue. The loop therefore
        // empties the queue and returns only the newest intent, or null if nothing was started.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            last = intent;
        }
        return last;
    }

    @Test
    public void detailPlaysLikesOnceAndCountsTheVisit() {
        ActivityController<AudioDetailActivity> controller = openDetail("901");
        AudioDetailActivity detail = controller.get();
        assertEquals(Arrays.asList("敏感肌的日常护理", "李慧", "皮肤管理讲师，十年门店经验", "26"),
                Arrays.asList(text(detail, R.id.audio_data_title), text(detail, R.id.tv_audio_head_name),
                        text(detail, R.id.tv_audio_head_explain), text(detail, R.id.tv_audio_like_num)));
        // Opening the detail starts the first episode at once. Its service intent carries the file
        // URL built on RetrofitProvider.BASE_URL.
        Intent started = playing();
        assertEquals(RetrofitProvider.BASE_URL + "files/service/audio-90101.mp3", started.getStringExtra("audio_url"));
        assertEquals("敏感肌从哪里来", text(detail, R.id.audio_title));

        // The like count goes from 26 to 27 on the screen right after the click.
        click(detail, R.id.im_audio_like_nom);
        assertEquals("27", text(detail, R.id.tv_audio_like_num));
        // Waiting for requests to finish lets the like reach the server before the screen is
        // destroyed, so the reopened screen reads 27 from the server.
        settled();
        controller.pause().stop().destroy();

        AudioDetailActivity again = openDetail("901").get();
        waitFor("liked", () -> text(again, R.id.tv_audio_like_num).equals("27"));
        // A second like on the same course is refused with a toast and does not count again.
        click(again, R.id.im_audio_like_nom);
        assertEquals("已点赞", toast());

        ArrayList<TabTitle.ListBean> tabs = new Gson().fromJson("[{\"courses_type\": \"1\", \"category_name\": \"皮肤管理\"}]",
                new TypeToken<ArrayList<TabTitle.ListBean>>() { }.getType());
        AudioCourseActivity.start(main, tabs, "1");
        AudioCourseActivity courses = Robolectric.buildActivity(AudioCourseActivity.class, nextIntent(main, AudioCourseActivity.class)).setup().get();
        // The learner count went from 156 to 158, which matches the two openDetail visits above,
        // each counted once.
        assertEquals("2026-11-18 | 158人学过", rows(tab(courses, 0), 1, 0).get(1));
    }

    @Test
    public void backgroundPlayerFollowsItsNotificationAndRecordsTheTimeLearned() {
        ActivityController<AudioDetailActivity> screen = openDetail("901");
        AudioDetailActivity detail = screen.get();
        click(detail, R.id.audio_sets_filter);
        // Position 1 of the two episodes in the set list is the second episode, so the new service
        // intent carries its id, 90102.
        row(detail.findViewById(R.id.sets_detail_recycler), 2, 1).performClick();
        Intent second = playing();
        assertEquals("90102", second.getStringExtra("audio_id"));
        // The service is created from that exact intent and started with start id 1. Idling
        // afterwards lets it post its notification.
        ServiceController<AudioPlayerService> player = Robolectric.buildService(AudioPlayerService.class, second).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        FrameLayout shown = new FrameLayout(app);
        // Notification 555 holds RemoteViews. Applying them into a FrameLayout inflates real
        // views, so the title the notification shows can be read back.
        shown.addView(shadowOf(notifications).getNotification(555).contentView.apply(app, shown));
        assertEquals("日常护理三步", ((TextView) shown.findViewById(R.id.course_title)).getText().toString());

        // The first PAUSE_RESUME_ACTION pauses playback and the screen's button turns to the play
        // icon. The second resumes it and the pause icon returns.
        app.sendBroadcast(new Intent("PAUSE_RESUME_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();
        ImageView operate = detail.findViewById(R.id.audio_operate);
        assertEquals(R.drawable.ic_action_play_arrow, shadowOf(operate.getDrawable()).getCreatedFromResId());
        app.sendBroadcast(new Intent("PAUSE_RESUME_ACTION"));
        // Thirty seconds of looper time pass while playing, so delayed tasks posted during
        // playback run before the icon is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(R.drawable.ic_action_pause, shadowOf(operate.getDrawable()).getCreatedFromResId());

        // Closing makes the service stop itself, and the screen's button shows the autorenew icon.
        app.sendBroadcast(new Intent("AUDIO_CLOSE_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(player.get()).isStoppedBySelf());
        assertEquals(R.drawable.ic_action_autorenew, shadowOf(operate.getDrawable()).getCreatedFromResId());
        // The service is destroyed and requests are settled before the screen is torn down, so the
        // service's last requests complete first.
        player.destroy();
        settled();
        screen.pause().stop().destroy();

        // Drains leftover service intents, so that the playing() call below sees only what the
        // reopened screen starts.
        playing();
        openDetail("901");
        // The reopened detail starts the second episode, not the first, so the last episode played
        // was kept.
        assertEquals("90102", playing().getStringExtra("audio_id"));
    }

    @Test
    public void playerSurvivesASystemRestartAndClosingWithTheServerGone() {
        ServiceController<AudioPlayerService> restarted = Robolectric.buildService(AudioPlayerService.class).create();
        // A null intent is how the platform restarts a sticky service. The test requires this call
        // and the destroy that follows to pass without throwing.
        restarted.get().onStartCommand(null, 0, 1);
        restarted.destroy();

        openDetail("901");
        ServiceController<AudioPlayerService> player = Robolectric.buildService(AudioPlayerService.class, playing()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<Throwable> errors = new ArrayList<>();
        // The previous RxJava error handler is saved so that the finally block can put it back and
        // later tests do not inherit the collecting one.
        Consumer<? super Throwable> handler = RxJavaPlugins.getErrorHandler();
        // Errors RxJava cannot deliver go into this list instead of the global handler, so the
        // test can require that none occur.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // With the server stopped, the requests made while closing and destroying the player
            // fail. Those failures have to be handled inside the app for the list to stay empty.
            BackendServer.stop();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("AUDIO_CLOSE_ACTION"));
            shadowOf(Looper.getMainLooper()).idle();
            player.destroy();
            settled();
        } finally {
            RxJavaPlugins.setErrorHandler(handler);
            // The server is restarted in finally so that later tests can still reach it, even when
            // this test fails.
            BackendServer.start();
        }
        assertEquals(new ArrayList<Throwable>(), errors);
    }
}
