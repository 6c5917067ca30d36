/*
 * Checks the company knowledge screen, which is built directly with Robolectric after logging in.
 * Its ViewPager gets an adapter only once the server has answered. Pages are created when their
 * tab is selected, so openTab selects a tab and then waits until that tab's list exists and shows
 * the expected number of rows. The tests read the web page URLs, the promotional video list and
 * its detail screen, and the policy list, all served under the FILES prefix on the test server.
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

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.ui.main.tab.learn.company.CompanyKnowledgeActivity;
import com.pribero.boqueen.ui.main.tab.learn.company.video.detail.VideoDetailActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Company knowledge: culture and introduction pages, promotional videos with their detail, and the
 * business policies. Nothing in the code starts the screen: it is started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeCompanyTest {
    /**
     * Prefix shared by every knowledge page and file URL the server hands out, so each assertion
     * compares full URLs.
     */
    private static final String FILES = RetrofitProvider.BASE_URL + "files/knowledge/";
    private CompanyKnowledgeActivity company;
    private ViewPager pager;

    @Before
    public void openCompanyKnowledge() throws Exception {
        Screens.server();
        // The returned controller is not used here; only the logged-in state matters before the
        // screen is built.
        Screens.logIn("13800138000", "boqueen123");
        company = Robolectric.buildActivity(CompanyKnowledgeActivity.class).setup().get();
        pager = company.findViewById(R.id.company_knowledge_pager);
        // The pager adapter is set only after the server's answer arrives, so later tab lookups
        // would find nothing before this point.
        waitFor("tabs", () -> pager.getAdapter() != null);
    }

    private RecyclerView openTab(int tab, int listId, int rows) {
        ((TabLayout) company.findViewById(R.id.company_knowledge_tab)).getTabAt(tab).select();
        // The null check is needed because a tab's list is not in the view tree until its page has
        // been created.
        waitFor("tab " + tab, () -> company.findViewById(listId) != null
                && ((RecyclerView) company.findViewById(listId)).getChildCount() == rows);
        return company.findViewById(listId);
    }

    @Test
    public void cultureAndIntroductionPagesComeFromTheServer() {
        TabLayout tabs = company.findViewById(R.id.company_knowledge_tab);
        // There are four tabs, and the first one, the culture page, is loaded as soon as the
        // screen opens.
        assertEquals(4, tabs.getTabCount());
        assertEquals("企业文化", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.company_tab_title)).getText().toString());
        WebView culture = company.findViewById(R.id.culture_web);
        assertEquals(FILES + "culture.html", shadowOf(culture).getLastLoadedUrl());
        tabs.getTabAt(1).select();
        // The introduction page's WebView only appears after tab 1 is selected.
        waitFor("intro", () -> company.findViewById(R.id.intro_web) != null);
        assertEquals(FILES + "brief.html", shadowOf((WebView) company.findViewById(R.id.intro_web)).getLastLoadedUrl());
    }

    @Test
    public void promotionalVideosOpenTheirDetailWithRelatedVideosAndShare() {
        RecyclerView videos = openTab(2, R.id.corporate_video_recycler, 3);
        // Each video row shows its title, then its publisher and date separated by two spaces.
        assertEquals(Arrays.asList("波后品牌宣传片", "波后总部  2026-11-01"), texts(videos.getChildAt(0)));
        videos.getChildAt(1).performClick();
        VideoDetailActivity detail = next(company, VideoDetailActivity.class);
        RecyclerView related = detail.findViewById(R.id.corporate_video_recycler);
        // The detail of the second video lists the other two videos as related, in list order.
        waitFor("related", () -> related.getChildCount() == 2);
        assertEquals("门店服务流程", ((TextView) detail.findViewById(R.id.video_title)).getText().toString());
        assertEquals(Arrays.asList("波后品牌宣传片", "年会回顾"), Arrays.asList(texts(related.getChildAt(0)).get(0), texts(related.getChildAt(1)).get(0)));
        // Playback has already started when the detail screen opens.
        assertTrue(((IjkVideoView) detail.findViewById(R.id.video_view)).isPlaying());

        click(detail, R.id.video_share);
        Screens.answerDialog(R.id.wchat_friend_share);
        assertEquals("分享失败", toast());
    }

    @Test
    public void businessPoliciesOpenTheirPage() {
        RecyclerView policies = openTab(3, R.id.business_policy_recycler, 2);
        assertEquals(Arrays.asList("门店补货返利政策", "季度补货满额返利", "2026-12-01"), texts(policies.getChildAt(0)));
        policies.getChildAt(1).performClick();
        Intent web = nextIntent(company, DetailWebActivity.class);
        // The policy's detail type is passed as the string "5", not as an int extra.
        assertEquals("5", web.getStringExtra("detail_type"));
        // The second policy row opens its own HTML page from the server.
        assertEquals(FILES + "policy-new-store.html", web.getStringExtra("web_url"));
    }
}
