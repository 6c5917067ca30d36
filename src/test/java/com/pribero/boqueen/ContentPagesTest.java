/*
 * Drives the notice list, keyword search, course search and the detail and festival web pages
 * against the in-process backend, one logged-in session per test. Each test starts from the main
 * screen that @Before logs into, opens a screen by clicking and picks up the next activity or
 * intent with the Screens helpers. It then checks the intent extras, the views and the rows that
 * the backend store gained. Lists fill asynchronously, so every step that depends on fetched data
 * waits with waitFor instead of asserting at once. The notice tests share openNotices, which
 * leaves the list with its four rows laid out.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static com.pribero.boqueen.Screens.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.audio.detail.AudioDetailActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.notice.BoqueenNoticeActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.ui.search.home.HomeSearchActivity;
import com.pribero.boqueen.ui.user.withdraw.add.AddBankCardActivity;
import com.pribero.boqueen.ui.video.detail.VideoDetailActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;
import com.pribero.boqueen.ui.web.WebJsBridge;
import com.pribero.boqueen.ui.web.sales.SalesWebActivity;
import com.pribero.boqueen.view.dialog.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Notices, keyword search with its history, course search, and the web pages with share and reading time. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {
    /**
     * Fresh per test from Screens.server(); its store is read to check what the screens wrote.
     */
    private BackendServer server;
    private MainActivity main;

    /**
     * Runs before every test, so each one starts logged in on a new MainActivity with the same
     * account.
     */
    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    /** A table of the backend replacement, changed in place. */
    private List<JsonObject> table(String area, String name) {
        // Returns the live list, not a snapshot, so a waitFor on its size sees rows added later.
        return server.store().table(area, name);
    }

    /**
     * Used by every notice test; the callers click rows 0, 1 and 2, which is why it waits for more
     * than two laid-out children as well as all four adapter items.
     */
    private BoqueenNoticeActivity openNotices() {
        click(main, R.id.enter_head_line);
        BoqueenNoticeActivity notices = next(main, BoqueenNoticeActivity.class);
        RecyclerView rows = notices.findViewById(R.id.recycler_view);
        waitFor("notices", () -> rows.getAdapter().getItemCount() == 4 && rows.getChildCount() > 2);
        return notices;
    }

    @Test
    public void noticesListTheNewestFirstAndSearchByKeyword() {
        BoqueenNoticeActivity notices = openNotices();
        RecyclerView rows = notices.findViewById(R.id.recycler_view);
        // The second row is notice 302. The extras carry the type "6" that also marks reading
        // records, the id, the page URL under BASE_URL and the share title.
        rows.getChildAt(1).performClick();
        Intent page = nextIntent(notices, DetailWebActivity.class);
        assertEquals("6", page.getStringExtra("detail_type"));
        assertEquals("302", page.getStringExtra("detail_id"));
        assertEquals(RetrofitProvider.BASE_URL + "files/home/notice-302.html", page.getStringExtra("web_url"));
        assertEquals("年终盘点通知", page.getStringExtra("share_title"));

        click(notices, R.id.search_action);
        // The search screen is started for a result. Feeding a reply back with receiveResult
        // stands in for the user typing "公告", and the list refilters to the single notice 303.
        org.robolectric.shadows.ShadowActivity.IntentForResult search = shadowOf(notices).getNextStartedActivityForResult();
        assertEquals(SimpleSearchActivity.REQUEST_CODE, search.requestCode);
        shadowOf(notices).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("search_info", "公告"));
        waitFor("found", () -> rows.getAdapter().getItemCount() == 1);
        rows.getChildAt(0).performClick();
        assertEquals("303", nextIntent(notices, DetailWebActivity.class).getStringExtra("detail_id"));
    }

    @Test
    public void searchKeepsItsHistoryUntilCleared() {
        BoqueenNoticeActivity notices = openNotices();
        click(notices, R.id.search_action);
        Intent intent = nextIntent(notices, SimpleSearchActivity.class);
        // Forgets the searches of earlier tests, as the screen's own clearing does (the store lives as long as the process).
        d.f.a.e_2.b(main, "boqueen.db").e(com.pribero.boqueen.bean.db.SearchHistory.class);
        // Each pass builds a new activity from the same intent, because a submitted search
        // finishes the one before it.
        SimpleSearchActivity search = Robolectric.buildActivity(SimpleSearchActivity.class, intent).setup().get();
        assertEquals(View.GONE, search.findViewById(R.id.history_delete).getVisibility());

        // The blank keyword still finishes with RESULT_OK and an empty, trimmed search_info. It is
        // not kept, though: the history afterwards holds only the two real keywords, newest first.
        for (String keyword : new String[] {"盘点", "  ", "放假"}) {
            search = Robolectric.buildActivity(SimpleSearchActivity.class, intent).setup().get();
            type(search, R.id.search_input, keyword);
            click(search, R.id.enter_search_result);
            assertTrue(search.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
            assertEquals(keyword.trim(), shadowOf(search).getResultIntent().getStringExtra("search_info"));
        }
        search = Robolectric.buildActivity(SimpleSearchActivity.class, intent).setup().get();
        View history = search.findViewById(R.id.history_flow);
        assertEquals(Arrays.asList("放假", "盘点"), texts(history));
        ((ViewGroup) history).getChildAt(1).performClick();
        assertEquals("盘点", shadowOf(search).getResultIntent().getStringExtra("search_info"));

        search = Robolectric.buildActivity(SimpleSearchActivity.class, intent).setup().get();
        click(search, R.id.history_delete);
        // Confirms the delete dialog. The button hides at once, and the fresh instance below shows
        // that the clearing also reached the stored history.
        Screens.answerDialog(R.id.sure_not_cancel);
        assertEquals("删除成功", toast());
        assertEquals(View.GONE, search.findViewById(R.id.history_delete).getVisibility());
        search = Robolectric.buildActivity(SimpleSearchActivity.class, intent).setup().get();
        assertTrue(texts(search.findViewById(R.id.history_flow)).isEmpty());
    }

    @Test
    public void courseSearchListsMatchingAudioAndVideoCourses() {
        click(main, R.id.home_info_search);
        HomeSearchActivity search = next(main, HomeSearchActivity.class);
        // An empty query only produces the toast; the lists stay untouched.
        click(search, R.id.enter_search_result);
        assertEquals("请输入搜索内容", toast());

        RecyclerView audios = search.findViewById(R.id.audio_recycler), videos = search.findViewById(R.id.video_recycler);
        type(search, R.id.search_input, "护理");
        click(search, R.id.enter_search_result);
        // "护理" matches exactly one audio course (901) and one video course (803). Each row opens
        // its own detail screen with that id.
        waitFor("found", () -> audios.getChildCount() == 1 && videos.getChildCount() == 1);
        assertTrue(texts(audios).contains("敏感肌的日常护理"));
        assertTrue(texts(videos).contains("眼部护理要点"));
        assertEquals(View.GONE, search.findViewById(R.id.empty_view).getVisibility());
        audios.getChildAt(0).performClick();
        assertEquals("901", nextIntent(search, AudioDetailActivity.class).getStringExtra("audio_id"));
        videos.getChildAt(0).performClick();
        assertEquals("803", nextIntent(search, VideoDetailActivity.class).getStringExtra("video_id"));

        type(search, R.id.search_input, "美甲");
        click(search, R.id.enter_search_result);
        // A query with no match shows empty_view and leaves both lists with no rows.
        waitFor("nothing found", () -> search.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, audios.getChildCount() + videos.getChildCount());
    }

    @Test
    public void aNoticePageSharesAndRecordsItsReadingTime() throws Exception {
        // Row 0 is notice 301. The controller is kept so that pause can be driven later, which is
        // what makes the page record its reading time.
        BoqueenNoticeActivity notices = openNotices();
        ((RecyclerView) notices.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        ActivityController<DetailWebActivity> controller =
                Robolectric.buildActivity(DetailWebActivity.class, nextIntent(notices, DetailWebActivity.class)).setup();
        DetailWebActivity page = controller.get();
        assertEquals("星辰头条", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        WebView web = webView(page.findViewById(R.id.web_container));
        assertTrue(Screens.fetch(shadowOf(web).getLastLoadedUrl()).contains("元旦放假安排"));

        click(page, R.id.share_detail);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // Choosing the moments share ends in the "分享失败" toast under the test runner, and the share
        // dialog is dismissed either way.
        Screens.answerDialog(R.id.wchat_circle_share);
        assertEquals("分享失败", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Pausing the page sends the reading record. The store then holds six rows, and the newest
        // carries this page's type "6" and id 301. The write arrives asynchronously, hence the
        // wait.
        controller.pause();
        List<JsonObject> records = table("content", "learning_records");
        waitFor("reading time", () -> records.size() == 6);
        assertEquals("6", records.get(5).get("courses_type").getAsString());
        assertEquals("301", records.get(5).get("courses_id").getAsString());

        // The page's script ends the bank card contract: the card form opens and the page closes.
        ((WebJsBridge) shadowOf(web).getJavascriptInterface("test")).allinpaysigncontractRegister("1");
        nextIntent(page, AddBankCardActivity.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNoticeThatIsNotForwardedHasNoShare() {
        BoqueenNoticeActivity notices = openNotices();
        ((RecyclerView) notices.findViewById(R.id.recycler_view)).getChildAt(2).performClick();
        DetailWebActivity page = next(notices, DetailWebActivity.class);
        // The third notice opens with its share button hidden.
        assertEquals(View.GONE, page.findViewById(R.id.share_detail).getVisibility());
    }

    @Test
    public void aFestivalPageOpensWithTheStoresToken() throws Exception {
        RecyclerView festival = main.findViewById(R.id.sales_line_recycler);
        // The main screen's festival strip shows two entries; the second is activity 603.
        waitFor("festival", () -> festival.getChildCount() == 2);
        festival.getChildAt(1).performClick();
        SalesWebActivity page = next(main, SalesWebActivity.class);
        assertEquals("会员积分翻倍", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        String loaded = shadowOf((WebView) page.findViewById(R.id.base_web_sales)).getLastLoadedUrl();
        assertTrue(Screens.fetch(loaded).contains("会员积分翻倍"));
        // The part of the loaded URL after its first "=" is Base64 of a UTF-8 JSON object. It is
        // decoded here to check the activity id, type 1 and the user token, which must contain the
        // token kept in the preferences.
        JsonObject info = new JsonParser().parse(new String(Base64.decode(loaded.substring(loaded.indexOf("=") + 1), Base64.DEFAULT), "UTF-8")).getAsJsonObject();
        assertEquals("603", info.get("activity_id").getAsString());
        assertEquals(1, info.get("type").getAsInt());
        assertTrue(info.get("user_token").getAsString().contains(com.pribero.boqueen.prefs.UserPrefs.getUserToken(Screens.prefs(page))));
    }
}
