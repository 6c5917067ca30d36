/*
 * Robolectric tests of the owner's help screens: the question list and its web pages, the online
 * service link, the web service page, the contract block with download and preview, and the
 * feedback list with its complaint form. @Before logs in and opens the user tab. openHelp and
 * openContract walk on from there and return only once their data has loaded. The h2000dp
 * qualifier gives a tall screen, so the RecyclerViews lay out enough rows for the getChildAt
 * indices used. Results of activities built by hand are fed back through receiveResult.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.row;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static com.pribero.boqueen.Screens.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.tbs.FilePreviewActivity;
import com.pribero.boqueen.ui.user.contact.ContactActivity;
import com.pribero.boqueen.ui.user.contact.OnlineContactActivity;
import com.pribero.boqueen.ui.user.contract.UserContractActivity;
import com.pribero.boqueen.ui.user.feedback.EditFeedbackActivity;
import com.pribero.boqueen.ui.user.feedback.UserFeedbackActivity;
import com.pribero.boqueen.ui.web.DetailWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

/** Common questions and online service, the web service page, the contract, feedback and complaints. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OwnerHelpTest {
    /**
     * Replaced in the contract test by a second login as another store, so later steps navigate
     * that store's screen.
     */
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        // Started before the login, which needs a backend to answer it.
        Screens.server();
        main = Screens.logIn("13800138000", "boqueen123").get();
        click(main, R.id.nav_user);
    }

    private OnlineContactActivity openHelp() {
        RecyclerView storeMenu = main.findViewById(R.id.user_category_recycler);
        // At least five rows must exist before child 4, the fifth, is tapped.
        waitFor("store menu", () -> storeMenu.getChildCount() > 4);
        storeMenu.getChildAt(4).performClick();
        OnlineContactActivity help = next(main, OnlineContactActivity.class);
        RecyclerView questions = help.findViewById(R.id.problem_recycler);
        // Exactly four rows must be laid out before the test reads them.
        waitFor("questions", () -> questions.getChildCount() == 4);
        return help;
    }

    @Test
    public void questionsOpenTheirPageAndServiceOpensTheBrowser() throws Exception {
        OnlineContactActivity help = openHelp();
        RecyclerView questions = help.findViewById(R.id.problem_recycler);
        // texts gives two strings per question row, title then summary, so the first four strings
        // are the first two questions.
        assertEquals(Arrays.asList("账号问题", "登录、密码与店员账号", "订单问题", "开单、退款与核销"), texts(questions).subList(0, 4));
        questions.getChildAt(1).performClick();
        // The tapped question's title goes in detail_title and its page address in web_url.
        // Fetching that address from the test server shows the page is the one for this question,
        // title joined to summary.
        Intent page = nextIntent(help, DetailWebActivity.class);
        assertEquals("订单问题", page.getStringExtra("detail_title"));
        assertTrue(Screens.fetch(page.getStringExtra("web_url")).contains("订单问题：开单、退款与核销"));

        click(help, R.id.online_contact);
        // Online service leaves the app: it fires an ACTION_VIEW intent whose address carries the
        // logged-in store's user_id as a query.
        Intent browser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("?user_id=1001"));
        assertTrue(Screens.fetch(browser.getDataString()).contains("在线客服"));
    }

    @Test
    public void webServicePageLoadsTheServiceWithTheStore() {
        // Started through its static start method with a fixed address, so the assertion checks
        // only what the screen adds: the store's user_id query.
        ContactActivity.start(main, "https://kefu.example/chat");
        ContactActivity contact = next(main, ContactActivity.class);
        ViewGroup container = contact.findViewById(R.id.web_container);
        // The WebView is looked up inside web_container rather than by its own id.
        WebView web = webView(container);
        assertEquals("https://kefu.example/chat?user_id=1001", shadowOf(web).getLastLoadedUrl());
    }

    /** The user tab's items, the sixth (合同签署) for a store that is no agent. */
    private UserContractActivity openContract() {
        RecyclerView items = main.findViewById(R.id.user_item_recycler);
        // Waiting for more than five rows makes sure child 5, the sixth, exists.
        waitFor("user items", () -> items.getChildCount() > 5);
        items.getChildAt(5).performClick();
        UserContractActivity contract = next(main, UserContractActivity.class);
        TextView number = contract.findViewById(R.id.contract_number);
        // A non-empty contract number shows the contract request has answered.
        waitFor("contract", () -> number.getText().length() > 0);
        return contract;
    }

    @Test
    public void contractIsDownloadedOnceThenPreviewed() throws Exception {
        UserContractActivity contract = openContract();
        assertEquals(Arrays.asList("BQHT-2026-0815", "姓名：张晓燕", "电话：13800138000", "日期：2026-08-15"),
                Arrays.asList(text(contract, R.id.contract_number), text(contract, R.id.contract_name),
                        text(contract, R.id.contract_phone), text(contract, R.id.contract_date)));
        assertEquals("下载", text(contract, R.id.contract_download));
        click(contract, R.id.contract_download);
        // Read straight after the click, before any wait, so the toast comes from the click
        // itself.
        assertEquals("下载中...", toast());
        // The button label changes from download to view once the download has finished.
        waitFor("downloaded", () -> "查看".equals(text(contract, R.id.contract_download)));
        d.g.b.a.j task = d.g.b.c_2.b().a("doc-1001-2026");
        assertEquals("合同签署文件.pdf", task.b.fileName);
        File pdf = new File(task.b.filePath);
        // Reading the saved file and finding the %PDF- header proves real bytes were written at
        // the reported path.
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdf.toPath()), "UTF-8").startsWith("%PDF-"));
        // Finishing the first screen means the reopened one is a new instance, whose view label
        // must come from the earlier download.
        contract.finish();

        // the copy downloaded is previewed
        UserContractActivity again = openContract();
        assertEquals("查看", text(again, R.id.contract_download));
        click(again, R.id.contract_download);
        // With the copy already downloaded, the tap opens the preview with the local path and
        // is_online false instead of downloading again.
        Intent preview = nextIntent(again, FilePreviewActivity.class);
        assertEquals(pdf.getPath(), preview.getSerializableExtra("path"));
        assertEquals("合同签署", preview.getSerializableExtra("title"));
        assertEquals(false, preview.getSerializableExtra("is_online"));
        d.g.b.c_2.b().c("doc-1001-2026");

        // a store without a contract sees no block and nothing to download
        main = Screens.logIn("13800138001", "123456").get();
        click(main, R.id.nav_user);
        row(main.findViewById(R.id.user_item_recycler), 10, 6).performClick();
        UserContractActivity none = next(main, UserContractActivity.class);
        // With no contract text to wait on, the wait is for no requests to be under way, meaning
        // the contract request has answered.
        waitFor("contract answered", () -> Screens.requestsUnderWay() == 0);
        // Both checks must hold: no view anywhere carries the download label, and the download
        // button is not shown.
        assertFalse(texts(none.getWindow().getDecorView()).contains("下载"));
        assertFalse(none.findViewById(R.id.contract_download).isShown());
    }

    @Test
    public void feedbackIsListedAndAComplaintAdded() {
        OnlineContactActivity help = openHelp();
        click(help, R.id.enter_feedback);
        UserFeedbackActivity feedback = next(help, UserFeedbackActivity.class);
        RecyclerView list = feedback.findViewById(R.id.user_feedback_recycler);
        // Two entries: the first has no reply and shows the waiting line; the second shows its
        // reply and the reply time, so its row has four strings.
        waitFor("feedback", () -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("会员充值记录导出太慢", "2026-12-01 15:20:00", "请等待平台回复！",
                "希望培训报名能支持分期付款", "2026-11-05 10:00:00", "已记录，后续版本会考虑", "2026-11-06 09:30:00"), texts(list));

        click(feedback, R.id.enter_feedback);
        Intent editIntent = nextIntent(feedback, EditFeedbackActivity.class);
        // The edit screen is built by hand from the captured intent, so its result has to be
        // passed back later with receiveResult.
        EditFeedbackActivity edit = Robolectric.buildActivity(EditFeedbackActivity.class, editIntent).setup().get();
        // Whitespace-only content is refused like empty content, and the screen stays open.
        type(edit, R.id.feedback_content, "   ");
        click(edit, R.id.feedback_submit);
        assertEquals("请输入投诉建议", toast());
        assertFalse(edit.isFinishing());
        type(edit, R.id.feedback_content, "店员开单页面偶尔卡顿");
        click(edit, R.id.feedback_submit);
        waitFor("submitted", edit::isFinishing);
        assertEquals("投诉成功", toast());
        // Passing the edit screen's result code back makes the list reload; the new complaint then
        // heads the list as row 0.
        shadowOf(feedback).receiveResult(editIntent, shadowOf(edit).getResultCode(), null);
        waitFor("three rows", () -> list.getChildCount() == 3);
        assertEquals("店员开单页面偶尔卡顿", texts(list.getChildAt(0)).get(0));
    }
}
