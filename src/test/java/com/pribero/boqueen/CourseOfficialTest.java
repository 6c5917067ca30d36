/*
 * Drives the official-events screens under Robolectric against the test backend, checking both
 * what the views show and the rows the server stores. Each test logs in first. detail() opens the
 * list of all events and taps a row, then builds the detail activity from the intent that tap
 * started; the user's joined list is reached separately, through the event manager screen. Detail
 * controllers are destroyed in finally blocks, so the activity is torn down even when an assertion
 * fails. The screen is configured 1200dp high because a RecyclerView lays out only the rows that
 * fit, and the row counts awaited below depend on that.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.CourseLecturerTest.confirm;
import static com.pribero.boqueen.CourseLecturerTest.row;
import static com.pribero.boqueen.CourseLecturerTest.rows;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.ess.filepicker.activity.SelectFileActivity;
import com.pribero.boqueen.audio.AudioPlayerService;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.event.EventManageActivity;
import com.pribero.boqueen.ui.main.tab.learn.official.OfficialActivity;
import com.pribero.boqueen.ui.main.tab.learn.official.detail.OfficialDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Official events, and the audio column of one: sort, play, like, delete own, upload. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CourseOfficialTest {
    /**
     * Backend handle; the tests read its stored audio rows to check what the screens sent.
     */
    private BackendServer server;

    /**
     * Runs before each test, so every test starts logged in as the same store account.
     */
    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        Screens.logIn("13800138000", "boqueen123");
    }

    /**
     * Builds the events list through create, start and resume, passing the flag through unchanged
     * as the is_mine extra.
     */
    private OfficialActivity events(boolean mine) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OfficialActivity.class).putExtra("is_mine", mine);
        return Robolectric.buildActivity(OfficialActivity.class, intent).setup().get();
    }

    /** Opens the given row of all events, as its tap does. */
    private ActivityController<OfficialDetailActivity> detail(int event) {
        OfficialActivity all = events(false);
        // The wait asks for two rows, so event may only be 0 or 1; under Robolectric the tap only
        // records the started intent.
        rows(all.getWindow().getDecorView(), R.id.recycler_view, 2).getChildAt(event).performClick();
        // nextIntent fails unless the tap targeted the detail screen; the controller is returned
        // alive, so each caller destroys it.
        return Robolectric.buildActivity(OfficialDetailActivity.class, nextIntent(all, OfficialDetailActivity.class)).setup();
    }

    /**
     * Checks the all-events rows in order, then that the event manager's fourth tile opens the
     * joined list with its own title and the first event in it.
     */
    @Test
    public void eventsAreListedAndMineAreTheJoinedOnes() {
        OfficialActivity all = events(false);
        RecyclerView list = rows(all.getWindow().getDecorView(), R.id.recycler_view, 2);
        // texts flattens every TextView under the list, so the expected values run row by row:
        // title, prompt, then participant count.
        assertEquals(Arrays.asList("春季护肤分享季", "录一段你的护肤心得", "参与：2", "金牌店长说", "讲讲你的开店故事", "参与：1"), texts(list));

        EventManageActivity manage = Robolectric.buildActivity(EventManageActivity.class).setup().get();
        // Four manager tiles are awaited, because index 3 is the tile that opens the joined
        // official events.
        rows(manage.getWindow().getDecorView(), R.id.event_manage_recycler, 4).getChildAt(3).performClick();
        OfficialActivity mine = Screens.next(manage, OfficialActivity.class);
        assertTrue(texts(mine.getWindow().getDecorView()).contains("我的官方活动"));
        // Only one row is awaited, and the first event must be among the joined ones.
        assertTrue(texts(rows(mine.getWindow().getDecorView(), R.id.recycler_view, 1)).contains("春季护肤分享季"));
    }

    /**
     * Walks one event's audio column: the default order, delete shown only on the user's own row,
     * re-sorting by likes, a play that starts the player service and bumps the stored play count,
     * a like tap that is taken back, and deleting the user's own audio.
     */
    @Test
    public void audioColumnIsSortedPlayedLikedAndOwnAudioDeleted() {
        ActivityController<OfficialDetailActivity> controller = detail(0);
        OfficialDetailActivity detail = controller.get();
        try {
            assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("春季护肤分享季", "参与：2", "上传一段三分钟内的音频，分享门店的护肤经验。")));
            RecyclerView audios = rows(detail.getWindow().getDecorView(), R.id.column_audio_recycler, 2);
            // titles yields creator then title for each row; the user's own audio is first by
            // default.
            assertEquals(Arrays.asList("波后美容（滨江店）", "我们店的面膜手法", "波后美容（西湖店）", "换季补水三步走"), titles(audios));
            // Delete is visible only on the first row, the user's own; the other row's button is
            // GONE.
            assertEquals(android.view.View.VISIBLE, audios.getChildAt(0).findViewById(R.id.audio_delete).getVisibility());
            assertEquals(android.view.View.GONE, audios.getChildAt(1).findViewById(R.id.audio_delete).getVisibility());

            click(detail, R.id.hot_filter);
            // Index 1 is the first row's title, so this waits until the other store's audio has
            // moved to the top; the count check keeps a half-rebound list from passing.
            waitFor("most liked first", () -> audios.getChildCount() == 2 && titles(audios).get(1).equals("换季补水三步走"));

            audios.getChildAt(0).findViewById(R.id.audio_play).performClick();
            // Robolectric records a started service instead of running it, so the intent is read
            // back to check its target and title extra.
            Intent play = shadowOf(detail.getApplication()).getNextStartedService();
            assertEquals(AudioPlayerService.class.getName(), play.getComponent().getClassName());
            assertEquals("换季补水三步走", play.getStringExtra("audio_title"));
            // After one play the stored clicknum of audio 601, the row now on top, reads 16.
            waitFor("play counted", () -> "16".equals(row(server, "activity_audios", "id", "601").get("clicknum").getAsString()));

            // The wait's label says this tap takes back an existing like; the row text and the
            // stored likenum must then both read 8.
            audios.getChildAt(0).findViewById(R.id.audio_praise).performClick();
            waitFor("like taken back", () -> "取消成功".equals(toast()));
            assertTrue(texts(audios.getChildAt(0)).contains("8"));
            assertEquals("8", row(server, "activity_audios", "id", "601").get("likenum").getAsString());

            // After the re-sort the user's own audio is row 1; confirm answers the dialog that
            // shows the given message.
            audios.getChildAt(1).findViewById(R.id.audio_delete).performClick();
            confirm("确认删除该专栏音频");
            // Both the toast and the row leaving the list are awaited, since the list updates
            // after the server answers.
            waitFor("deleted", () -> "删除成功".equals(toast()) && audios.getChildCount() == 1);
            // The store's table still holds two rows, so the delete reached the server.
            assertEquals(2, server.store().table("course", "activity_audios").size());
        } finally {
            controller.destroy();
        }
    }

    /**
     * Two taps on a row play it and then pause it. After both rows are played and paused, row 1's
     * icon must be the play image again. Then row 0 is played, paused and deleted, and tapping the
     * one remaining row must start the player with that row's title.
     */
    @Test
    public void pauseActsOnTheRowNowPlayingAndDeletingThePausedRowStopsIt() {
        ActivityController<OfficialDetailActivity> controller = detail(0);
        OfficialDetailActivity detail = controller.get();
        try {
            RecyclerView audios = rows(detail.getWindow().getDecorView(), R.id.column_audio_recycler, 2);
            audios.getChildAt(0).findViewById(R.id.audio_play).performClick();
            audios.getChildAt(0).findViewById(R.id.audio_play).performClick();
            audios.getChildAt(1).findViewById(R.id.audio_play).performClick();
            audios.getChildAt(1).findViewById(R.id.audio_play).performClick();
            // Runs the UI updates posted to the main looper before the icon is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // getCreatedFromResId gives the resource the drawable was loaded from, so this checks
            // that the paused row shows the play image.
            assertEquals(R.mipmap.column_audio_play, shadowOf(((android.widget.ImageView) audios.getChildAt(1)
                    .findViewById(R.id.audio_status_icon)).getDrawable()).getCreatedFromResId());

            audios.getChildAt(0).findViewById(R.id.audio_play).performClick();
            audios.getChildAt(0).findViewById(R.id.audio_play).performClick();
            // Clears earlier starts, so the check below sees only the intent from the last tap.
            shadowOf(detail.getApplication()).clearStartedServices();
            // Deletes the row that was just paused.
            audios.getChildAt(0).findViewById(R.id.audio_delete).performClick();
            confirm("确认删除该专栏音频");
            waitFor("deleted", () -> "删除成功".equals(toast()) && audios.getChildCount() == 1);
            audios.getChildAt(0).findViewById(R.id.audio_play).performClick();
            Intent play = shadowOf(detail.getApplication()).getNextStartedService();
            // A missing start is mapped to a null title, so it fails the equality check instead of
            // throwing.
            assertEquals("换季补水三步走", play == null ? null : play.getStringExtra("audio_title"));
        } finally {
            controller.destroy();
        }
    }

    /**
     * Writes a 2048-byte file to external storage and opens the second event. The add dialog
     * refuses a submit that has no audio. The file picker activity is then driven to pick the file
     * and its result is fed back. Finally the new row, the stored URL and the fetched length are
     * checked.
     */
    @Test
    public void pickedAudioIsUploadedToTheColumn() throws Exception {
        File audioFile = new File(Environment.getExternalStorageDirectory(), "心得.mp3");
        // Zero bytes are enough, since only the file's name and length are checked after the
        // upload.
        try (FileOutputStream out = new FileOutputStream(audioFile)) {
            out.write(new byte[2048]);
        }
        ActivityController<OfficialDetailActivity> controller = detail(1);
        OfficialDetailActivity detail = controller.get();
        try {
            // The second event starts with one audio row.
            rows(detail.getWindow().getDecorView(), R.id.column_audio_recycler, 1);
            // The add dialog takes the store's info held when it is first opened: its answer comes first.
            java.lang.reflect.Field storeInfo = OfficialDetailActivity.class.getDeclaredField("storeInfo");
            // storeInfo is private, so it is read by reflection; renaming that field fails this
            // test with NoSuchFieldException.
            storeInfo.setAccessible(true);
            waitFor("store info", () -> {
                try {
                    return storeInfo.get(detail) != null;
                } catch (IllegalAccessException e) {
                    // The checked exception is turned into a test failure, so the lambda can
                    // return a plain boolean.
                    throw new AssertionError(e);
                }
            });
            click(detail, R.id.official_participate);
            // The latest dialog is the add dialog just opened, and it shows the store's name taken
            // from storeInfo.
            Dialog add = ShadowDialog.getLatestDialog();
            assertTrue(texts(add.getWindow().getDecorView()).contains("波后美容（滨江店）"));
            ((EditText) add.findViewById(R.id.audio_column_title)).setText("开店第一年");
            add.findViewById(R.id.audio_column_submit).performClick();
            // With a title but no audio, the refusal toast is read at once, without a wait.
            assertEquals("请选择音频", toast());

            // The add button opens a second dialog; its choose_directory entry starts the file
            // picker activity.
            add.findViewById(R.id.add_column_audio).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.choose_directory).performClick();
            Intent pick = nextIntent(detail, SelectFileActivity.class);
            // The picker is built from the captured intent and runs as its own activity; its
            // result is handed back below.
            SelectFileActivity picker = Robolectric.buildActivity(SelectFileActivity.class, pick).setup().get();
            clickFile(picker, "心得.mp3");
            // Delivers the picker's result code and intent to the detail screen for the original
            // request, the way the system would on return.
            shadowOf(detail).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            add.findViewById(R.id.audio_column_submit).performClick();
            waitFor("uploaded", () -> "上传成功".equals(toast()));
            RecyclerView audios = rows(detail.getWindow().getDecorView(), R.id.column_audio_recycler, 2);
            assertTrue(titles(audios).contains("开店第一年"));
            // Looks up the stored row by the typed title; its URL ends with the local file's name.
            String url = row(server, "activity_audios", "title", "开店第一年").get("audio_url").getAsString();
            assertTrue(url.endsWith("心得.mp3"));
            // The fetched content's length must match the 2048 bytes written above.
            assertEquals(2048, Screens.fetch(url).length());
        } finally {
            controller.destroy();
        }
    }

    /**
     * Looks through the picker's adapter for an item equal to the name and taps it, or fails when
     * none matches.
     */
    private static void clickFile(SelectFileActivity picker, String name) {
        ListView list = findList(picker.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                // No view is passed, and the position doubles as the row id.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no file " + name);
    }

    /**
     * Depth-first search of the view tree, returning the first ListView found or null when there
     * is none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Creator and title of each row. */
    private static java.util.List<String> titles(RecyclerView audios) {
        // Two entries per row, in row order; only rows that are currently laid out are included.
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < audios.getChildCount(); i++) {
            titles.add(((android.widget.TextView) audios.getChildAt(i).findViewById(R.id.user_name)).getText().toString());
            titles.add(((android.widget.TextView) audios.getChildAt(i).findViewById(R.id.audio_column_title)).getText().toString());
        }
        return titles;
    }
}
