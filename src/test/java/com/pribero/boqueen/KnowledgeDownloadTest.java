/*
 * Exercises the learning data list and the download manager against the test server. Each test
 * starts from a fresh server with downloads cleared. A test that holds the server's store monitor
 * in a synchronized block keeps the file from being sent, which lets it catch a download while it
 * is still running and pause it. Once the block ends, the transfer can complete. Download state is
 * checked both from the rows on screen and from the status field of the started task. The download
 * list controller is kept in a field so that leaveList can tear it down after each test.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.main.tab.info.policy.PolicyDataActivity;
import com.pribero.boqueen.ui.main.tab.learn.data.DataDownloadActivity;
import com.pribero.boqueen.ui.main.tab.learn.data.DownloadListActivity;
import com.pribero.boqueen.ui.tbs.FilePreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** Learning data by category and keyword, and the download manager: pause, resume, open, delete. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeDownloadTest {
    private BackendServer server;
    private MainActivity main;
    private ActivityController<DownloadListActivity> list;

    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        // Clearing first means the only task present later is the one the test starts, which is
        // what taking the first value relies on.
        KnowledgeScreens.clearDownloads();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    /** The download list is left at the end, as the back key does, so no later download tells it. */
    @After
    public void leaveList() {
        // list stays null in tests that never open the download list, so there is nothing to tear
        // down.
        if (list != null) list.pause().stop().destroy();
    }

    /** The download list as the policy documents' entry opens it. */
    private DownloadListActivity openList(PolicyDataActivity policy) {
        click(policy, R.id.enter_download_list);
        // Builds the list screen from the intent the click started and keeps its controller so
        // leaveList can end it.
        list = Robolectric.buildActivity(DownloadListActivity.class, nextIntent(policy, DownloadListActivity.class)).setup();
        return list.get();
    }

    private static String status(RecyclerView rows, int row) {
        // Reads the status label of one row, the text the tests compare against.
        return ((TextView) rows.getChildAt(row).findViewById(R.id.download_status)).getText().toString();
    }

    /** Nothing starts the learning-data screen in the code: it is started directly. */
    @Test
    public void learningDataByCategoryAndKeywordAndDownloaded() {
        DataDownloadActivity data = Robolectric.buildActivity(DataDownloadActivity.class).setup().get();
        RecyclerView list = data.findViewById(R.id.recycler_view);
        RecyclerView types = data.findViewById(R.id.data_classify_recycler);
        // Waits for both the three documents and the three categories, since the two are loaded
        // separately.
        waitFor("documents", () -> list.getChildCount() == 3 && types.getAdapter().getItemCount() == 3);

        click(data, R.id.classify_select);
        assertEquals(Arrays.asList("全部", "政策文件", "培训资料"), texts(types));
        // Picking the third category leaves one document, and the selector label changes to that
        // category's name.
        types.getChildAt(2).performClick();
        waitFor("category", () -> list.getChildCount() == 1);
        // Row texts: document name, then size and download count, then the button label.
        assertEquals(Arrays.asList("美容师服务规范手册", "0.01MB    5人已下载", "下载"), texts(list.getChildAt(0)));
        assertEquals("培训资料", ((TextView) data.findViewById(R.id.classify_select)).getText().toString());

        // The advanced search asks the server across all categories; an empty one is refused.
        click(data, R.id.advance_data_search);
        Screens.type(data, R.id.data_search_info, "");
        ((TextView) data.findViewById(R.id.data_search_info)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // An empty keyword is refused with a toast, and the list is not changed.
        assertEquals("请输入关键字", toast());
        Screens.type(data, R.id.data_search_info, "政策");
        ((TextView) data.findViewById(R.id.data_search_info)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("search", () -> list.getChildCount() == 2);
        // The search covers all categories, so the selector goes back to its first label and the
        // list shows two matches.
        assertEquals("全部", ((TextView) data.findViewById(R.id.classify_select)).getText().toString());
        // Typing filters the rows loaded.
        type(data, R.id.search_info, "促销");
        // Only one of the two search results contains the typed word, so the list drops to one
        // row.
        Screens.waitFor("filter", () -> list.getChildCount() == 1);
        assertEquals("年终促销政策说明", texts(list.getChildAt(0)).get(0));

        list.getChildAt(0).findViewById(R.id.data_download).performClick();
        assertEquals("已加入下载列表", toast());
        // Once the document is queued, the row's button changes to the label that opens it.
        assertEquals("查看", texts(list.getChildAt(0)).get(2));
        // With downloads cleared in logIn, the first task is the one just queued; the wait then
        // polls its status until it reports FINISH.
        d.g.b.a.j task = d.g.b.c_2.b().c().values().iterator().next();
        waitFor("download", () -> task.b.status == d.g.a.j.f_2.FINISH);
        // Finished files are written under AppConstants.FILES_DIR.
        assertTrue(task.b.filePath.startsWith(com.pribero.boqueen.app.AppConstants.FILES_DIR));
        // A second tap on a row that is already queued opens the download list instead of adding
        // the document again.
        list.getChildAt(0).findViewById(R.id.data_download).performClick();
        nextIntent(data, DownloadListActivity.class);
    }

    /** The download list from the policy documents: pause and resume a row, open it, delete it. */
    @Test
    public void pauseResumeOpenAndDeleteADownload() {
        PolicyDataActivity policy = KnowledgeScreens.openPolicyData(main);
        RecyclerView documents = policy.findViewById(R.id.recycler_view);
        DownloadListActivity downloads;
        RecyclerView rows;
        // While the server holds the file back, the download is running and can be paused.
        synchronized (server.store()) {
            documents.getChildAt(1).findViewById(R.id.data_download).performClick();
            // Confirms the dialog the download button opens; without the confirmation no task
            // starts.
            Screens.answerDialog(R.id.sure_not_cancel);
            downloads = openList(policy);
            rows = downloads.findViewById(R.id.download_list_recycler);
            d.g.b.a.j task = d.g.b.c_2.b().c().values().iterator().next();
            waitFor("running", () -> task.b.status == d.g.a.j.f_2.LOADING);
            // rows is assigned inside the block, so it is not effectively final; the lambda needs
            // this final copy.
            RecyclerView shown = rows;
            waitFor("row", () -> "正在下载".equals(status(shown, 0)));
            assertEquals("美容师服务规范手册", texts(rows.getChildAt(0)).get(0));
            Screens.tap(rows.getChildAt(0).findViewById(R.id.download_status_icon));
            // Pausing changes the status text at once, while the server is still holding the file
            // back.
            assertEquals("下载已暂停", status(rows, 0));
        }
        RecyclerView shown = rows;
        // Outside the synchronized block the server can send the file, so tapping the icon again
        // resumes the task through to completion.
        Screens.tap(shown.getChildAt(0).findViewById(R.id.download_status_icon));
        waitFor("finished", () -> "已完成".equals(status(shown, 0)));
        d.g.a.j.f_2 progress = d.g.b.c_2.b().c().values().iterator().next().b;
        File file = new File(progress.filePath);
        // The file on disk must be exactly the size that was recorded for the download, so a
        // truncated file fails here.
        assertEquals(progress.totalSize, file.length());
        String[] sizes = texts(shown.getChildAt(0)).get(1).split("/");
        // The size column reads "done/total", and both halves match once the download is complete.
        assertEquals(sizes[1], sizes[0]);

        Screens.tap(shown.getChildAt(0));
        Intent preview = nextIntent(downloads, FilePreviewActivity.class);
        assertEquals(progress.filePath, preview.getStringExtra("path"));
        // A finished row opens the preview with the local path and is_online set to false.
        assertFalse(preview.getBooleanExtra("is_online", true));
        FilePreviewActivity document = Robolectric.buildActivity(FilePreviewActivity.class, preview).setup().get();
        // The preview renders the downloaded document, whose text starts with its title.
        assertTrue(texts(document.findViewById(R.id.documentReaderView)).get(0).startsWith("美容师服务规范手册"));

        shown.getChildAt(0).performLongClick();
        Screens.answerDialog(R.id.sure_not_cancel);
        // A long press followed by confirmation removes the row and deletes the file from disk.
        assertEquals(0, shown.getAdapter().getItemCount());
        assertFalse(file.exists());
    }

    @Test
    public void pauseAllThenStartAll() {
        PolicyDataActivity policy = KnowledgeScreens.openPolicyData(main);
        RecyclerView documents = policy.findViewById(R.id.recycler_view);
        DownloadListActivity downloads;
        synchronized (server.store()) {
            for (int row = 0; row < 2; row++) {
                // Starts both documents, confirming each dialog, while the store lock keeps both
                // transfers waiting.
                documents.getChildAt(row).findViewById(R.id.data_download).performClick();
                Screens.answerDialog(R.id.sure_not_cancel);
            }
            // The list is opened only after both tasks report LOADING, so pause-all has running
            // tasks to act on.
            waitFor("running", () -> d.g.b.c_2.b().c().values().stream().allMatch(task -> task.b.status == d.g.a.j.f_2.LOADING));
            downloads = openList(policy);
            click(downloads, R.id.pause_or_start);
            assertEquals("全部开始", ((TextView) downloads.findViewById(R.id.pause_or_start)).getText().toString());
            // Still inside the block, pause-all flips the button label and marks every task PAUSE.
            assertTrue(d.g.b.c_2.b().c().values().stream().allMatch(task -> task.b.status == d.g.a.j.f_2.PAUSE));
        }
        // This toast appears once no task is running any more.
        waitFor("all paused", () -> "所有下载任务已结束".equals(toast()));
        // Records the toast count so the final wait needs a new toast, not the same text shown
        // after the pause.
        int shown = ShadowToast.shownToastCount();
        click(downloads, R.id.pause_or_start);
        // Start-all flips the label back, and both rows then run through to the finished status.
        assertEquals("全部暂停", ((TextView) downloads.findViewById(R.id.pause_or_start)).getText().toString());
        RecyclerView rows = downloads.findViewById(R.id.download_list_recycler);
        waitFor("finished", () -> rows.getChildCount() == 2 && "已完成".equals(status(rows, 0)) && "已完成".equals(status(rows, 1)));
        waitFor("all ended", () -> ShadowToast.shownToastCount() > shown && "所有下载任务已结束".equals(toast()));
    }
}
