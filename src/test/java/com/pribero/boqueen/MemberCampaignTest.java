/*
 * Exercises the promotion screens reached from the event menu: the list, a promotion's detail with
 * previous and next links, the two-step application, and editing from the detail. Each test starts
 * from openCampaigns, which logs in against the seeded server and waits for the three promotions.
 * Screens that return a result are built from the intent their caller started and driven to the
 * end; their result code and data are then handed to the caller through its shadow. Applying or
 * editing changes the server's data, so the checks that follow open a fresh list or wait for the
 * detail to reload. The tall h2000dp screen lets lists lay out all their rows as children, which
 * the row counts rely on.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.MemberChargeTest.pickPhoto;
import static com.pribero.boqueen.MemberTest.list;
import static com.pribero.boqueen.MemberTest.rows;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.pickToday;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pribero.boqueen.ui.campaign.SalesCampaignActivity;
import com.pribero.boqueen.ui.campaign.apply.ApplyCampaignActivity;
import com.pribero.boqueen.ui.campaign.apply.NextStepCampaignActivity;
import com.pribero.boqueen.ui.campaign.detail.CampaignDetailActivity;
import com.pribero.boqueen.ui.event.EventManageActivity;
import com.pribero.boqueen.ui.gathering.product.ProductSelectActivity;
import com.pribero.boqueen.ui.gathering.service.ServiceSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

/** The store's promotions: list, detail with its neighbours, applying for one and editing it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MemberCampaignTest {
    /**
     * Set up afresh before every test and shared by its steps.
     */
    private SalesCampaignActivity campaigns;

    /** The promotion list, as the event menu's second entry opens it. */
    @Before
    public void openCampaigns() throws Exception {
        // Starts the seeded server, then logs in with the store account.
        Screens.server();
        Screens.logIn("13800138000", "boqueen123");
        EventManageActivity events = Robolectric.buildActivity(EventManageActivity.class).setup().get();
        // Index 1 is the event menu's second entry, the one that starts SalesCampaignActivity.
        events.onItemClick(1);
        campaigns = next(events, SalesCampaignActivity.class);
        // The list loads from the server; waiting for all three rows keeps the row indexes used
        // later valid.
        waitFor("campaigns", () -> rows(campaigns).size() == 3);
    }

    private CampaignDetailActivity openDetail(int row) {
        list(campaigns).getChildAt(row).performClick();
        CampaignDetailActivity detail = next(campaigns, CampaignDetailActivity.class);
        // The detail counts as loaded once the number label shows its 活动编号： prefix.
        waitFor("detail", () -> text(detail, R.id.campaign_number).startsWith("活动编号："));
        return detail;
    }

    /** Picks the first of the rows of a select screen started by the given one and hands it back. */
    private static void pickFirst(Activity from, Class<? extends Activity> screen, int rows) {
        // The select screen is never really started, so it is built from the caller's intent,
        // which keeps any extras the caller set.
        Intent intent = nextIntent(from, screen);
        Activity select = Robolectric.buildActivity(screen, intent).setup().get();
        // rows must be exactly the number of choices the server offers, or the wait is never met.
        waitFor("choices", () -> list(select).getChildCount() == rows);
        list(select).getChildAt(0).performClick();
        // Picking must close the select screen; its result code and data then reach the caller
        // through receiveResult.
        assertTrue(select.isFinishing());
        shadowOf(from).receiveResult(intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void promotionsLatestFirst() {
        // Newest first: the promotion running from 2026-12-10 leads.
        assertEquals(List.of("精华液买一送一", "冬季补水特惠", "国庆肩颈放松"), rows(campaigns));
        List<String> first = texts(list(campaigns).getChildAt(0));
        assertEquals("活动时间：2026-12-10至2030-01-10", first.get(1));
        // The age in days depends on the run date, so only its digits are matched, after the store
        // name and four spaces.
        assertTrue(first.get(2), first.get(2).matches("波后美容（滨江店） {4}\\d+天前"));
    }

    @Test
    public void detailShowsThePromotionAndGoesToItsNeighbours() {
        CampaignDetailActivity detail = openDetail(1);
        // Every text of the detail in screen order; the row at index 1 is 冬季补水特惠, whose neighbours
        // are the rows on either side of it in the list.
        assertEquals(List.of("冬季补水特惠", "活动服务：深层补水护理", "活动时间：2026-12-01至2026-12-31", "活动价：¥99.00",
                "活动编号：6001", "补水护理限时特惠", "上一个：精华液买一送一", "下一个：国庆肩颈放松", "编辑活动"),
                texts(detail.getWindow().getDecorView()));
        click(detail, R.id.next_title);
        waitFor("next", () -> "活动编号：6003".equals(text(detail, R.id.campaign_number)));
        // The last promotion has no next one.
        assertEquals("下一个：没有了", text(detail, R.id.next_title));
        click(detail, R.id.previous_title);
        waitFor("previous", () -> "活动编号：6001".equals(text(detail, R.id.campaign_number)));
        click(detail, R.id.previous_title);
        waitFor("back to the first", () -> "活动编号：6002".equals(text(detail, R.id.campaign_number)));
        assertEquals("活动商品：玻尿酸精华液", text(detail, R.id.campaign_create_info));
        assertEquals("上一个：没有了", text(detail, R.id.previous_title));
    }

    @Test
    public void applyForAServicePromotionWithItsPhoto() throws Exception {
        click(campaigns, R.id.apply_campaign);
        ApplyCampaignActivity apply = next(campaigns, ApplyCampaignActivity.class);
        // Each tap on next_step is refused with the toast for the first missing field, in the
        // order title, start time, service, photo.
        click(apply, R.id.next_step);
        assertEquals("请输入活动标题", toast());
        type(apply, R.id.campaign_title_input, "元旦面部清洁");
        type(apply, R.id.campaign_price_input, "66");
        click(apply, R.id.next_step);
        assertEquals("请选择开始时间", toast());
        pickToday(apply, R.id.select_start_time);
        pickToday(apply, R.id.select_end_time);
        // pickToday picks the run date, so the expected dates are computed the same way.
        String today = LocalDate.now().toString();
        assertEquals(today, text(apply, R.id.campaign_end_time));
        // service_select makes this a service promotion; it stays incomplete until a service is
        // picked.
        click(apply, R.id.service_select);
        click(apply, R.id.next_step);
        assertEquals("请选择服务", toast());
        // The container starts ServiceSelectActivity, and pickFirst takes the first of its two
        // services.
        click(apply, R.id.service_container);
        pickFirst(apply, ServiceSelectActivity.class, 2);
        assertEquals("深层补水护理", text(apply, R.id.service_name));
        type(apply, R.id.campaign_remark, "元旦当天面部清洁六六折");
        click(apply, R.id.next_step);
        assertEquals("请选择图片", toast());
        pickPhoto(apply, R.id.upload_campaign_photo);
        click(apply, R.id.next_step);
        // Submitting goes through the server, so the test waits for the screen to finish.
        waitFor("applied", apply::isFinishing);
        assertEquals("申请成功", toast());

        // A fresh list shows four promotions, the new one first, with today as both its start and
        // its end.
        SalesCampaignActivity again = Robolectric.buildActivity(SalesCampaignActivity.class).setup().get();
        waitFor("listed", () -> rows(again).size() == 4);
        assertEquals(List.of("元旦面部清洁", "活动时间：" + today + "至" + today), texts(list(again).getChildAt(0)).subList(0, 2));
    }

    @Test
    public void editAPromotionFromItsDetail() {
        CampaignDetailActivity detail = openDetail(1);
        click(detail, R.id.campaign_edit);
        Intent intent = nextIntent(detail, ApplyCampaignActivity.class);
        // Built from the intent the detail started, which carries the promotion, so its fields
        // come prefilled.
        ApplyCampaignActivity edit = Robolectric.buildActivity(ApplyCampaignActivity.class, intent).setup().get();
        assertEquals("冬季补水特惠", text(edit, R.id.campaign_title_input));
        assertEquals("深层补水护理", text(edit, R.id.service_name));
        assertEquals("2026-12-01", text(edit, R.id.campaign_start_time));

        // Switching to a product promotion and picking the first of three products replaces the
        // service.
        click(edit, R.id.product_select);
        click(edit, R.id.product_container);
        pickFirst(edit, ProductSelectActivity.class, 3);
        // A price of 0 is refused with 价格不正确 and the screen stays open; 88 is then accepted.
        type(edit, R.id.campaign_price_input, "0");
        click(edit, R.id.next_step);
        waitFor("price refused", () -> "价格不正确".equals(toast()));
        assertFalse(edit.isFinishing());
        type(edit, R.id.campaign_price_input, "88");
        click(edit, R.id.next_step);
        waitFor("edited", edit::isFinishing);
        assertEquals("修改成功", toast());
        // The detail gets the edit's result code with no data, then reloads and shows the price as
        // ¥88, with no decimals.
        shadowOf(detail).receiveResult(intent, shadowOf(edit).getResultCode(), null);
        waitFor("reloaded", () -> "活动价：¥88".equals(text(detail, R.id.campaign_price)));
        assertEquals("活动商品：玻尿酸精华液", text(detail, R.id.campaign_create_info));
    }

    @Test
    public void theSecondStepSendsTheFirstStepsFieldsWithRemarkAndPhoto() throws Exception {
        // First-step fields as JSON in the campaign_json extra, so the second step can be opened
        // directly.
        String firstStep = "{\"title\":\"周末肩颈放松\",\"promotion_price\":\"99\",\"start_time\":\"2026-12-19\","
                + "\"end_time\":\"2026-12-20\",\"promotion_type\":\"2\",\"goods_id\":\"8002\",\"store_id\":\"1001\"}";
        Intent intent = new Intent(campaigns, NextStepCampaignActivity.class).putExtra("campaign_json", firstStep);
        NextStepCampaignActivity step = Robolectric.buildActivity(NextStepCampaignActivity.class, intent).setup().get();
        type(step, R.id.campaign_remark, "周末两天肩颈放松九九元");
        click(step, R.id.submit_apply_campaign);
        assertEquals("请选择图片", toast());
        pickPhoto(step, R.id.upload_campaign_photo);
        click(step, R.id.submit_apply_campaign);
        waitFor("applied", step::isFinishing);
        assertEquals("申请成功", toast());
        // Success reports RESULT_OK to the caller, and the list grows to four with this promotion
        // first.
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());

        SalesCampaignActivity again = Robolectric.buildActivity(SalesCampaignActivity.class).setup().get();
        waitFor("listed", () -> rows(again).size() == 4);
        assertEquals("周末肩颈放松", rows(again).get(0));
    }
}
