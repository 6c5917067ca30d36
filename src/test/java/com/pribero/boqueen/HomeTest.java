/*
 * Checks the main screen's tabs against the in-process backend: home dashboard lists, update
 * prompts, banners, the entry grid, promotions, pictures, the product centre, the learning feed
 * and industry news. Each test logs in, takes the MainActivity the login leaves running, waits for
 * a list to fill, then clicks and checks the intent started or the text shown. Some tests change
 * the server's store tables in place and pull to refresh, so the next request serves the change.
 * Helpers find the shown update dialog, collect course titles, and wait for the course screen's
 * intent once its categories have loaded.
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

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribero.boqueen.banner.Banner;
import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.bean.TabTitle;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.bean.TrainCategory;
import com.pribero.boqueen.ui.audio.AudioCourseActivity;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.ui.billing.BillingActivity;
import com.pribero.boqueen.ui.campaign.SalesCampaignActivity;
import com.pribero.boqueen.ui.campaign.detail.CampaignDetailActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.main.tab.info.policy.PolicyDataActivity;
import com.pribero.boqueen.ui.main.tab.learn.official.OfficialActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.TrainingNoticeActivity;
import com.pribero.boqueen.ui.mall.MallActivity;
import com.pribero.boqueen.ui.notice.BoqueenNoticeActivity;
import com.pribero.boqueen.ui.replenish.apply.ReplenishProductActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.ui.search.home.HomeSearchActivity;
import com.pribero.boqueen.ui.user.joinus.register.RegisterActivity;
import com.pribero.boqueen.ui.user.learn.UserLearnActivity;
import com.pribero.boqueen.ui.user.sign.UserSignActivity;
import com.pribero.boqueen.ui.video.VideoCourseActivity;
import com.pribero.boqueen.ui.video.play.VideoPlayActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;
import com.pribero.boqueen.ui.web.sales.SalesWebActivity;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.pribero.boqueen.view.dialog.VersionUpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The main tabs' data: home dashboard, product centre, learning feed, industry news, and the screens they start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Store tables are read and changed through this handle.
     */
    private BackendServer server;
    /**
     * The screen every test drives; its tabs are switched by clicking nav views.
     */
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
    }

    /** A table of the backend replacement's home area, changed in place. */
    private List<JsonObject> table(String name) {
        // Rows added here are served on the next refresh, which the release tests rely on.
        return server.store().table("home", name);
    }

    private RecyclerView list(int id) {
        return main.findViewById(id);
    }

    /**
     * Waits for at least one bound row, naming the wait after the view's resource entry name so a
     * timeout says which list stayed empty.
     */
    private RecyclerView filled(int id) {
        RecyclerView list = list(id);
        waitFor(main.getResources().getResourceEntryName(id), () -> list.getChildCount() > 0);
        return list;
    }

    private String text(int id) {
        return Screens.text(main, id);
    }

    @Test
    public void homeShowsTheStoresDashboardAndRefreshes() throws Exception {
        RecyclerView official = filled(R.id.official_event_recycler);
        List<String> shown = texts(official);
        // Only events still running are shown on home, so the first stored event is absent at
        // first.
        assertTrue(shown.toString(), shown.containsAll(List.of("金牌店长说", "参与：1")));
        assertFalse(shown.contains("春季护肤分享季"));
        assertEquals(3, list(R.id.head_line_recycler).getAdapter().getItemCount());
        assertEquals("年终感恩季", text(R.id.sale_home_name));
        assertEquals(2, list(R.id.sales_line_recycler).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.active_banner).getVisibility());

        // Moving that event's end_time into the future and pulling to refresh must bring it onto
        // the list.
        server.store().table("course", "activities").get(0).addProperty("end_time", "2099-12-31");
        Screens.pull(main.findViewById(R.id.refresh_layout), true);
        waitFor("refreshed events", () -> texts(official).contains("春季护肤分享季"));
    }

    @Test
    public void aNewerReleaseAsksToUpdateAndAForcedOneClosesOnCancel() throws Exception {
        filled(R.id.official_event_recycler);
        // Before any newer release is stored, no update dialog is showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        String[][] releases = {{"2", "1.1.0", "0"}, {"3", "1.2.0", "1"}};
        for (String[] release : releases) {
            // A release row is added per loop, the second with a higher app_code and is_update set
            // to 1, which marks a forced update.
            table("releases").add(new JsonParser().parse("{\"app_code\": " + release[0] + ", \"app_version\": \"" + release[1]
                    + "\", \"address\": \"upload/apk/b.apk\", \"desc\": [\"修复已知问题\"], \"is_update\": \"" + release[2] + "\"}").getAsJsonObject());
            Screens.pull(main.findViewById(R.id.refresh_layout), true);
            Dialog[] prompt = new Dialog[1];
            // The one-element array lets the lambda hand the found dialog out of the poll.
            waitFor("update prompt", () -> (prompt[0] = updatePrompt(release[1] + "更新说明")) != null);
            prompt[0].findViewById(R.id.update_cancel).performClick();
            // Cancelling an optional update leaves main open; cancelling the forced one finishes
            // it.
            assertEquals(release[2].equals("1"), main.isFinishing());
        }
        // The forced cancel also toasts the update prompt text.
        assertEquals("请更新", toast());
    }

    @Test
    public void confirmingAnUpdateDownloadsThePackageForTheInstaller() throws Exception {
        filled(R.id.official_event_recycler);
        table("releases").add(new JsonParser().parse("{\"app_code\": 2, \"app_version\": \"1.1.0\", "
                + "\"address\": \"files/home/boqueen-1.1.0.apk\", \"desc\": [\"修复已知问题\"], \"is_update\": \"0\"}").getAsJsonObject());
        Screens.pull(main.findViewById(R.id.refresh_layout), true);
        Dialog[] prompt = new Dialog[1];
        waitFor("update prompt", () -> (prompt[0] = updatePrompt("1.1.0更新说明")) != null);
        prompt[0].findViewById(R.id.update_sure).performClick();
        Intent[] install = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents started earlier are
        // skipped until one with ACTION_VIEW appears.
        waitFor("installer", () -> {
            Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) install[0] = next;
            return install[0] != null;
        });
        // The installer intent carries the package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        java.io.File apk = new java.io.File(main.getExternalFilesDir(null), "安装包/boqueen-1.1.0.apk");
        // The downloaded file sits in a subfolder of the external files dir and holds the bytes
        // the server serves for that path.
        assertEquals("boqueen 1.1.0 package", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    /** The shown update prompt with the given heading, if any. */
    private static Dialog updatePrompt(String heading) {
        // All shown dialogs are scanned, not only the latest, so a prompt opened earlier is still
        // found; a match needs the update dialog type, showing, and the exact heading.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof VersionUpdateDialog && dialog.isShowing()
                    && heading.equals(((TextView) dialog.findViewById(R.id.version_name)).getText().toString())) return dialog;
        }
        return null;
    }

    @Test
    public void bannerOpensItsPage() throws Exception {
        filled(R.id.official_event_recycler);
        Banner banner = main.findViewById(R.id.home_banner);
        android.support.v4.view.ViewPager pager = banner.getBannerPager();
        // The banner pager holds several page views; the one whose left edge, less the scroll,
        // equals the left padding is the page in view, and only it is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() - pager.getScrollX() == pager.getPaddingLeft()) page.performClick();
        }
        Intent web = nextIntent(main, DetailWebActivity.class);
        // Banner pages open DetailWebActivity with detail_type 233, and the fetched page and title
        // both name the banner's campaign.
        assertEquals("233", web.getStringExtra("detail_type"));
        assertTrue(Screens.fetch(web.getStringExtra("web_url")).contains("冬季焕颜季"));
        assertEquals("冬季焕颜季", web.getStringExtra("detail_title"));
    }

    @Test
    public void gridStartsItsSixScreensAndTheHottestCoursesWithTheirTabs() {
        RecyclerView grid = filled(R.id.home_category_recycler);
        filled(R.id.official_event_recycler);
        // Index i of this array is the screen expected from the grid entry at index i.
        Class<?>[] screens = {BillingActivity.class, PolicyDataActivity.class, ReplenishProductActivity.class,
                AudioCourseActivity.class, TrainingNoticeActivity.class, RegisterActivity.class, MallActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Entry 3 opens the course screen only once course categories have arrived, so it goes
            // through courseIntent instead of a single click.
            Intent intent = i == 3 ? courseIntent(grid.getChildAt(i)) : null;
            if (i == 3) {
                assertEquals(List.of("皮肤管理", "门店经营"), tabNames(intent));
                assertEquals("1", intent.getStringExtra("author_type"));
            } else {
                grid.getChildAt(i).performClick();
                // asSubclass gives the class the Activity-bounded type that nextIntent takes.
                intent = nextIntent(main, screens[i].asSubclass(android.app.Activity.class));
            }
            if (i == 4) {
                // The training entry passes the category list under train_category.
                List<TrainCategory> categories = (List<TrainCategory>) intent.getSerializableExtra("train_category");
                assertEquals("美容师培训", categories.get(0).getCategory_name());
            }
        }
    }

    /** The course screen that the entry starts once the course categories have arrived (their request runs beside the tab's). */
    private Intent courseIntent(View entry) {
        Intent[] started = new Intent[1];
        // Each poll clicks again and takes the intent it started; polling stops once that intent
        // carries a non-null tab_title.
        waitFor("course categories", () -> {
            entry.performClick();
            started[0] = nextIntent(main, AudioCourseActivity.class);
            return started[0].hasExtra("tab_title") && started[0].getSerializableExtra("tab_title") != null;
        });
        return started[0];
    }

    @SuppressWarnings("unchecked")
    private static List<String> tabNames(Intent intent) {
        List<String> names = new ArrayList<>();
        // Category names in the order the intent's list holds them.
        for (TabTitle.ListBean tab : (List<TabTitle.ListBean>) intent.getSerializableExtra("tab_title")) names.add(tab.getCategory_name());
        return names;
    }

    @Test
    public void promotionsEventsHeadlinesSearchSignInAndFestivalStartTheirScreens() {
        RecyclerView festival = filled(R.id.sales_line_recycler);
        click(main, R.id.active_banner);
        assertEquals("6002", nextIntent(main, CampaignDetailActivity.class).getStringExtra("campaign_id"));
        click(main, R.id.enter_more_active);
        nextIntent(main, SalesCampaignActivity.class);
        click(main, R.id.enter_official_event);
        // The home events link opens the full list, so is_mine is false.
        assertFalse(nextIntent(main, OfficialActivity.class).getBooleanExtra("is_mine", true));
        click(main, R.id.enter_head_line);
        nextIntent(main, BoqueenNoticeActivity.class);
        click(main, R.id.home_info_search);
        nextIntent(main, HomeSearchActivity.class);
        click(main, R.id.user_sign);
        nextIntent(main, UserSignActivity.class);
        festival.getChildAt(1).performClick();
        Intent sales = nextIntent(main, SalesWebActivity.class);
        assertEquals("603", sales.getStringExtra("detail_id"));
        // Festival rows open SalesWebActivity with a URL built from RetrofitProvider.BASE_URL and
        // the row's id.
        assertEquals(RetrofitProvider.BASE_URL + "files/home/festival-603.html", sales.getStringExtra("web_url"));
    }

    /** Native graphics, so that the served pictures are decoded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headlinesFestivalAndNewsShowTheirPictures() {
        // The headline and festival pictures are awaited together, since both lists load on the
        // home tab.
        View headline = filled(R.id.head_line_recycler).getChildAt(0).findViewById(R.id.notice_banner);
        View festival = filled(R.id.sales_line_recycler).getChildAt(0).findViewById(R.id.notice_banner);
        waitFor("headline and festival pictures", () -> Screens.showsPicture(headline) && Screens.showsPicture(festival));
        click(main, R.id.nav_info);
        // The news picture is on the info tab, so that tab is opened first.
        View news = filled(R.id.recycler_view).getChildAt(0).findViewById(R.id.news_banner);
        waitFor("news picture", () -> Screens.showsPicture(news));
    }

    @Test
    public void productCentreShowsStoreAndOnlineProductsAndTagsTurnTheBanner() {
        click(main, R.id.nav_product);
        TagFlowLayout store = main.findViewById(R.id.line_product_flow), online = main.findViewById(R.id.online_product_flow);
        waitFor("products", () -> store.getChildCount() > 0);
        // Store and online products are separate tag lists: three store tags, two online.
        assertEquals(List.of("玻尿酸补水面膜", "焕颜精华液", "舒缓修护霜"), texts(store));
        assertEquals(List.of("美白淡斑套装", "头皮护理精油"), texts(online));
        Banner banner = main.findViewById(R.id.product_center_banner);
        // The banner pager reports seven items.
        assertEquals(7, banner.getBannerPager().getAdapter().getCount());
        click(main, R.id.product_filter);
        assertEquals(View.VISIBLE, main.findViewById(R.id.filter_container).getVisibility());
        online.getChildAt(1).performClick();
        // Three store tags come first, so the second online tag is the fifth product and the pager
        // moves to item 5; picking closes the filter panel.
        assertEquals(5, banner.getBannerPager().getCurrentItem());
        assertEquals(View.GONE, main.findViewById(R.id.filter_container).getVisibility());
    }

    @Test
    public void learningFeedShowsCoursesAndRefreshes() throws Exception {
        click(main, R.id.enter_learn_center);
        RecyclerView videos = filled(R.id.video_recycler);
        assertEquals(List.of("面部刮痧手法", "肩颈放松按摩"), titles(videos));
        RecyclerView newest = filled(R.id.newest_video_recycler);
        assertEquals(List.of("眼部护理要点", "肩颈放松按摩"), titles(newest));
        // The newest list's adapter holds three items while only two titles are compared from its
        // shown rows.
        assertEquals(3, newest.getAdapter().getItemCount());
        assertEquals(List.of("门店客流从哪里来", "敏感肌的日常护理"), titles(filled(R.id.audio_recycler)));
        assertEquals(List.of("三句话打动顾客", "回访电话怎么打"), titles(filled(R.id.audio_recycler1)));
        // The learner count is shown on the video rows but filtered out of titles.
        assertTrue(texts(videos).contains("学习人数:320"));

        // Marking the third stored video as recommended and refreshing must bring the recommended
        // list to three items.
        table("video_courses").get(2).addProperty("isrecommend", "1");
        Screens.pull(main.findViewById(R.id.refresh_layout), true);
        waitFor("refreshed videos", () -> videos.getAdapter().getItemCount() == 3);
    }

    /** The shown texts of the rows that are course titles. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (String text : texts(list)) {
            // Keeps only texts made wholly of CJK ideographs in the range U+4E00 to U+9FA5, so any
            // text holding digits, a colon or other signs, such as the learner count, is dropped.
            if (text.matches("[\\u4e00-\\u9fa5]+")) titles.add(text);
        }
        return titles;
    }

    @Test
    public void learningShortcutsStartTheirScreens() {
        click(main, R.id.enter_learn_center);
        filled(R.id.video_recycler);
        RecyclerView shortcuts = filled(R.id.learn_operate_recycler);
        // The first shortcut also waits on course categories, so it goes through courseIntent.
        Intent boutique = courseIntent(shortcuts.getChildAt(0));
        assertEquals(List.of("皮肤管理", "门店经营"), tabNames(boutique));
        assertEquals("1", boutique.getStringExtra("author_type"));
        shortcuts.getChildAt(1).performClick();
        nextIntent(main, VideoPlayActivity.class);
        shortcuts.getChildAt(2).performClick();
        nextIntent(main, VideoCourseActivity.class);
        shortcuts.getChildAt(3).performClick();
        nextIntent(main, UserLearnActivity.class);
        click(main, R.id.enter_more_audio1);
        Intent efficient = nextIntent(main, AudioCourseActivity.class);
        // The more-audio link opens the course screen with its own tab names and author_type 2,
        // against 1 for the boutique entry.
        assertEquals(List.of("销售技巧", "顾客沟通"), tabNames(efficient));
        assertEquals("2", efficient.getStringExtra("author_type"));
    }

    @Test
    public void industryNewsPagesSearchesAndOpensAnArticle() {
        click(main, R.id.nav_info);
        RecyclerView news = filled(R.id.recycler_view);
        RecyclerArrayAdapter<?> rows = (RecyclerArrayAdapter<?>) news.getAdapter();
        // The first page holds ten articles.
        assertEquals(10, rows.getCount());
        news.getChildAt(0).performClick();
        Intent article = nextIntent(main, DetailWebActivity.class);
        assertEquals("5", article.getStringExtra("detail_type"));
        assertEquals("1101", article.getStringExtra("detail_id"));
        assertEquals(RetrofitProvider.BASE_URL + "files/home/trade-1101.html", article.getStringExtra("web_url"));

        // Scrolling far past the end reaches the bottom before the pull asks for the next page.
        news.scrollBy(0, 100000);
        Screens.pull(main.findViewById(R.id.refresh_layout), false);
        // The second page adds two articles, taking the count from 10 to 12.
        waitFor("second page", () -> rows.getCount() == 12);

        click(main, R.id.search_operate);
        Intent search = nextIntent(main, SimpleSearchActivity.class);
        shadowOf(main).receiveResult(search, android.app.Activity.RESULT_OK, new Intent().putExtra("search_info", "医美"));
        // The search result replaces the rows with the two matching articles, and the second opens
        // its own detail id.
        waitFor("found news", () -> rows.getCount() == 2);
        news.getChildAt(1).performClick();
        assertEquals("1112", nextIntent(main, DetailWebActivity.class).getStringExtra("detail_id"));
    }
}
