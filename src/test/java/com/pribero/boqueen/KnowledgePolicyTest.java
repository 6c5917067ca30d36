/*
 * Drives the policy-documents screen against the test backend. Each test starts the server, clears
 * earlier downloads, logs in as the seed store and opens the documents through KnowledgeScreens,
 * and the screen and its list are kept in fields. One test checks the first rows and runs a search
 * through the separate search screen, handing that screen's result back by hand. The other
 * confirms a download, reads the written file, refreshes to see the server's count rise, and then
 * taps the same button again.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.pribero.boqueen.ui.main.tab.info.policy.PolicyDataActivity;
import com.pribero.boqueen.ui.main.tab.learn.data.DownloadListActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** Policy documents: the list from the home grid, searching it, and downloading a document. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgePolicyTest {
    private PolicyDataActivity policy;
    private RecyclerView list;

    @Before
    public void openPolicyData() throws Exception {
        Screens.server();
        // Clearing runs before the login, so the first tap on a download button asks to download
        // rather than opening the download list, which is what the second tap in the download test
        // does.
        KnowledgeScreens.clearDownloads();
        policy = KnowledgeScreens.openPolicyData(Screens.logIn("13800138000", "boqueen123").get());
        list = policy.findViewById(R.id.recycler_view);
    }

    @Test
    public void listsTheDocumentsAndSearchesThem() {
        // The first row's first three texts are the title, then the size and download count, then
        // the button label. The count of 12 here is the one the download test sees become 13.
        assertEquals(Arrays.asList("2026年门店加盟政策", "0.01MB    12人已下载", "下载"), texts(list.getChildAt(0)).subList(0, 3));
        assertEquals("年终促销政策说明", texts(list.getChildAt(2)).get(0));

        click(policy, R.id.search_operate);
        // The started intent is only peeked, not taken, so next can still open the search screen
        // from it. It is kept so receiveResult can pair the result with the same intent.
        Intent searchIntent = shadowOf(policy).peekNextStartedActivityForResult().intent;
        SimpleSearchActivity search = next(policy, SimpleSearchActivity.class);
        Screens.type(search, R.id.search_input, "政策");
        click(search, R.id.enter_search_result);
        // Robolectric does not pass results between activities, so the search screen's result
        // intent is fed to the policy screen here.
        shadowOf(policy).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Two of the three documents match the search, and the list rebinds after the result
        // arrives, hence the wait.
        waitFor("search result", () -> list.getChildCount() == 2);
        assertEquals("年终促销政策说明", texts(list.getChildAt(1)).get(0));
    }

    @Test
    public void aConfirmedDownloadIsAFileOnDiskAndIsCounted() throws Exception {
        list.getChildAt(0).findViewById(R.id.data_download).performClick();
        Screens.answerDialog(R.id.sure_not_cancel);
        assertEquals("已加入下载列表", toast());
        // The first entry of c()'s values is taken as this download's task; the clearDownloads
        // call in the setup leaves it as the only one.
        d.g.b.a.j task = d.g.b.c_2.b().c().values().iterator().next();
        // The status is polled until it reaches FINISH, and only then is the file at the task's
        // filePath read and decoded as UTF-8.
        waitFor("download", () -> task.b.status == d.g.a.j.f_2.FINISH);
        assertEquals("2026年门店加盟政策\n一、加盟条件……\n",
                new String(Files.readAllBytes(new File(task.b.filePath).toPath()), StandardCharsets.UTF_8));

        // The server counted the store among the downloaders.
        Screens.pull(policy.findViewById(R.id.refresh_layout), true);
        // After the pull-to-refresh, the list must again have three rows, and the first row's
        // count must be one higher: 12 becomes 13.
        waitFor("count", () -> list.getChildCount() == 3 && texts(list.getChildAt(0)).contains("0.01MB    13人已下载"));

        // A document already downloaded opens the download list instead.
        list.getChildAt(0).findViewById(R.id.data_download).performClick();
        // Only the started intent is checked; the download list screen itself is never built.
        nextIntent(policy, DownloadListActivity.class);
    }
}
