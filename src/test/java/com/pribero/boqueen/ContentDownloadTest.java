/*
 * Checks the offline video list and the document preview under Robolectric against the test
 * backend. Each test starts with an empty download list and external storage aimed at the folders
 * AppConstants already chose. The video tests seed tasks with addVideo and drive
 * VideoDownloadActivity through its row taps and its manage and delete buttons. They read progress
 * from the task's b field and treat a row with a visible download_status view as finished. The
 * preview tests open FilePreviewActivity with local or online paths and compare the texts it
 * shows.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pribero.boqueen.app.AppConstants;
import com.pribero.boqueen.bean.VideoInfo;
import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.download.video.FullScreenActivity;
import com.pribero.boqueen.ui.download.video.VideoDownloadActivity;
import com.pribero.boqueen.ui.tbs.FilePreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/** The offline videos (start, pause, play full screen, select and delete) and the document preview. */
@RunWith(RobolectricTestRunner.class)
public class ContentDownloadTest {
    /**
     * Kept so a test can lock its store and hold a download in the running state.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = Screens.server();
        // Clearing first keeps rows from earlier tests out of the list, so row indexes start at
        // this test's videos.
        KnowledgeScreens.clearDownloads();
        // The app's folders are fixed when AppConstants is first loaded, under an earlier test's
        // external storage: this test's storage is pointed at them, as on a device they agree.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConstants.ROOT_DIR).getParentFile().toPath());
    }

    /** A course video put in the download list as the video screens do (group 13, the course as its extra). */
    private static d.g.b.a.j addVideo(String file, String title) {
        // Files are fetched from BASE_URL under files/content/, so the test server must serve a
        // file of this name.
        String url = RetrofitProvider.BASE_URL + "files/content/" + file;
        VideoInfo info = new VideoInfo();
        info.setTitle(title);
        info.setCourses_time("12:30");
        d.g.b.c_2.b().d(AppConstants.VIDEO_DIR);
        // The returned task is what the tests read b.status and b.filePath from.
        return d.g.b.c_2.a(url, d.g.a.c_2.b(url)).a(13).a(info).d().a(title + ".mp4");
    }

    private static VideoDownloadActivity openList() {
        return Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
    }

    private static View row(VideoDownloadActivity list, int position) {
        // getChildAt counts laid-out child views, so a position is valid only while that row is on
        // screen.
        return ((RecyclerView) list.findViewById(R.id.video_download_recycler)).getChildAt(position);
    }

    private static boolean finished(View row) {
        // A visible download_status view is how a row marks a finished download.
        return row.findViewById(R.id.download_status).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aVideoStartsPausesFinishesAndPlaysFullScreen() {
        d.g.b.a.j task = addVideo("face-massage.mp4", "面部按摩手法");
        VideoDownloadActivity list = openList();
        assertEquals("面部按摩手法", ((TextView) row(list, 0).findViewById(R.id.video_title)).getText().toString());
        assertFalse(finished(row(list, 0)));
        // While the server holds the file back, the running download can be paused.
        synchronized (server.store()) {
            Screens.tap(row(list, 0));
            assertEquals("已开始下载", toast());
            // The status changes away from the main thread, hence the wait for LOADING before
            // pausing.
            waitFor("running", () -> task.b.status == d.g.a.j.f_2.LOADING);
            Screens.tap(row(list, 0));
            assertEquals("已暂停下载", toast());
            assertEquals(d.g.a.j.f_2.PAUSE, task.b.status);
        }
        // Leaving the synchronized block released the store, so this third tap resumes the
        // download and lets it complete.
        Screens.tap(row(list, 0));
        waitFor("finished", () -> finished(row(list, 0)));
        assertTrue(toast().startsWith("下载完成:" + AppConstants.VIDEO_DIR));
        // The saved file must hold the full 1024 bytes served, not a partial file from the paused
        // attempt.
        assertEquals(1024, new File(task.b.filePath).length());

        // A tap on a finished row opens the player with the local file path, not the server URL.
        Screens.tap(row(list, 0));
        Intent play = nextIntent(list, FullScreenActivity.class);
        assertEquals(task.b.filePath, play.getStringExtra("video_url"));
        FullScreenActivity player = Robolectric.buildActivity(FullScreenActivity.class, play).setup().get();
        // Idling runs the player's queued main-thread work so that it has reached PLAYING.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        IjkVideoView video = (IjkVideoView) ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(video.isFullScreen());
        assertEquals(IjkVideoView.STATE_PLAYING, video.getPlayState());
        assertTrue(texts(player.getWindow().getDecorView()).contains("面部按摩手法.mp4"));
    }

    @Test
    public void selectedVideosAreDeletedWithTheirFiles() {
        d.g.b.a.j first = addVideo("face-massage.mp4", "面部按摩手法"), second = addVideo("neck-relax.mp4", "肩颈放松");
        first.e();
        second.e();
        VideoDownloadActivity list = openList();
        // Both rows must show finished before management mode is entered.
        waitFor("downloaded", () -> finished(row(list, 0)) && finished(row(list, 1)));
        TextView selectAll = list.findViewById(R.id.select_all);

        click(list, R.id.download_manage);
        assertEquals(View.VISIBLE, list.findViewById(R.id.bottom_operate).getVisibility());
        click(list, R.id.delete_operate);
        // Deleting with nothing selected is refused with a toast.
        assertEquals("请选择需要删除的视频", toast());
        Screens.tap(row(list, 1));
        // With one of two rows selected, the select-all label still offers to select all.
        assertEquals("全选", selectAll.getText().toString());
        click(list, R.id.delete_operate);
        Screens.answerDialog(R.id.sure_not_cancel);
        // Two seconds of main-looper time let the delete finish and the success toast appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("删除成功", toast());
        RecyclerView rows = list.findViewById(R.id.video_download_recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("面部按摩手法", ((TextView) row(list, 0).findViewById(R.id.video_title)).getText().toString());
        // Deletion removes the file on disk as well as the row.
        assertFalse(new File(second.b.filePath).exists());
        // The bottom bar hides after a successful delete, ending management mode.
        assertEquals(View.GONE, list.findViewById(R.id.bottom_operate).getVisibility());

        // A finished video whose file is gone leaves the list instead of playing.
        new File(first.b.filePath).delete();
        Screens.tap(row(list, 0));
        assertEquals("文件异常", toast());
        // The row with the missing file is dropped, leaving the list empty; management mode then
        // reports that there is nothing to delete.
        assertEquals(0, rows.getAdapter().getItemCount());
        click(list, R.id.download_manage);
        assertEquals("暂无可删除任务，请先去下载吧！", toast());
    }

    @Test
    public void aDownloadedDocumentShowsItsTextAndAnOnlineOneIsFetchedFirst() throws Exception {
        File local = new File(AppConstants.FILES_DIR, "门店管理制度.txt");
        local.getParentFile().mkdirs();
        java.nio.file.Files.write(local.toPath(), "一、营业时间".getBytes("UTF-8"));
        // As the download list and the contract screen start it: a local file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilePreviewActivity.class)
                .putExtra("path", local.getPath()).putExtra("title", "").putExtra("is_online", false);
        // With an empty title the screen is expected to show the file name without its extension
        // as the title.
        FilePreviewActivity preview = Robolectric.buildActivity(FilePreviewActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("门店管理制度", "一、营业时间"), texts(preview.findViewById(android.R.id.content)));
        // A local file needs no fetching, so the loading indicator stays hidden.
        assertEquals(View.GONE, preview.findViewById(R.id.loading_progress).getVisibility());

        Intent online = new Intent(RuntimeEnvironment.getApplication(), FilePreviewActivity.class)
                .putExtra("path", RetrofitProvider.BASE_URL + "files/content/store-rules.txt").putExtra("title", "门店制度");
        // This intent has an http path and no is_online extra; the test expects the document to be
        // fetched before it is shown.
        FilePreviewActivity fetched = Robolectric.buildActivity(FilePreviewActivity.class, online).setup().get();
        // The fetch finishes off the main thread, so the test waits until the reader holds one
        // text view.
        waitFor("document", () -> texts(fetched.findViewById(R.id.documentReaderView)).size() == 1);
        assertTrue(texts(fetched.findViewById(R.id.documentReaderView)).get(0).startsWith("门店管理制度\n一、营业时间 9:00-21:00"));
        // The fetched document is kept in FILES_DIR under the given title plus .txt.
        assertTrue(new File(AppConstants.FILES_DIR, "门店制度.txt").exists());
    }

    @Test
    public void aDownloadedDocumentWithoutExtensionIsTitledByItsWholeName() throws Exception {
        File local = new File(AppConstants.FILES_DIR, "门店管理制度");
        local.getParentFile().mkdirs();
        java.nio.file.Files.write(local.toPath(), "一、营业时间".getBytes("UTF-8"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilePreviewActivity.class)
                .putExtra("path", local.getPath()).putExtra("title", "").putExtra("is_online", false);
        FilePreviewActivity preview = Robolectric.buildActivity(FilePreviewActivity.class, intent).setup().get();
        // Without an extension the whole name is the title, and the reader shows the name, the
        // size and a not-supported notice. The six characters written are 18 bytes in UTF-8, and
        // 18 / 1024 is about 0.018 KB, shown as 0.0 KB.
        assertEquals(Arrays.asList("门店管理制度", "门店管理制度\n0.0 KB\n暂不支持预览此类文件"),
                texts(preview.findViewById(android.R.id.content)));
    }
}
