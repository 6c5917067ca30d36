/*
 * Opens a seeded member's card and checks each record screen it leads to against the server:
 * spending by day, health answers, recharges, points with paging, and visits. Each test taps an
 * entry on the card, takes the started screen from open, and reads its rows through shown. shown
 * waits for an exact row count, then joins every row's texts in order. The health test also
 * submits changes and reopens the screen, to see that they were stored.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.MemberTest.rows;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.pribero.boqueen.ui.member.center.MemberCenterActivity;
import com.pribero.boqueen.ui.member.center.consume.ConsumeRecordActivity;
import com.pribero.boqueen.ui.member.center.health.MemberHealthActivity;
import com.pribero.boqueen.ui.member.center.recharge.RechargeRecordActivity;
import com.pribero.boqueen.ui.member.center.total.ConsumeTotalActivity;
import com.pribero.boqueen.ui.member.center.visit.VisitRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The records a member card opens: spending, health, recharges, points and visits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MemberRecordsTest {
    private MemberCenterActivity center;

    /** The card of 李娜, as a row of the member list opens it. */
    @Before
    public void openCard() throws Exception {
        Screens.server();
        Screens.logIn("13800138000", "boqueen123");
        // The member_token extra picks the member, and the card is ready once the name has loaded.
        Intent intent = new Intent().putExtra("member_token", "cust3001a7");
        center = Robolectric.buildActivity(MemberCenterActivity.class, intent).setup().get();
        waitFor("card", () -> "李娜".equals(text(center, R.id.member_name)));
    }

    private <A extends android.app.Activity> A open(int entry, Class<A> screen) {
        click(center, entry);
        return next(center, screen);
    }

    private static List<String> shown(RecyclerView list, int count) {
        // Waits for exactly count rows, then flattens their texts row by row, so a row's texts
        // start at row index × texts per row.
        waitFor(count + " rows", () -> list.getChildCount() == count);
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) texts.addAll(texts(list.getChildAt(i)));
        return texts;
    }

    @Test
    public void spendingIsGroupedByDayWithItsItems() {
        ConsumeRecordActivity records = open(R.id.enter_consume_record, ConsumeRecordActivity.class);
        List<String> texts = shown(records.findViewById(R.id.consume_record_recycler), 2);
        // Two day groups, latest first; a day's total is the sum of its items, 360 + 198 = 558.
        assertEquals(List.of("2026-12-10", "扣款￥558.00元", "玻尿酸精华液", "￥360.00", "2026-12-10 15:32", "会员卡扣款",
                "深层补水护理", "￥198.00", "2026-12-10 15:20", "会员卡扣款",
                "2026-11-21", "扣款￥188.00元", "肩颈舒缓", "￥188.00", "2026-11-21 10:05", "微信支付"), texts);
    }

    private static boolean chosen(RecyclerView categories, int category, int item) {
        RecyclerView items = categories.getChildAt(category).findViewById(R.id.health_item_recycler);
        ImageView icon = items.getChildAt(item).findViewById(R.id.health_item_select);
        // An item counts as chosen when its icon was drawn from the yellow select image.
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.yellow_select_icon;
    }

    @Test
    public void healthChoicesAreShownChangedAndKept() {
        MemberHealthActivity health = open(R.id.enter_healthy_state, MemberHealthActivity.class);
        RecyclerView categories = health.findViewById(R.id.health_recycler);
        assertEquals(List.of("皮肤类型", "干性", "油性", "混合性", "身体状况", "失眠", "颈椎不适", "手脚冰凉", "久坐办公"),
                shown(categories, 2));
        assertEquals("注意补水，少熬夜", text(health, R.id.suggest_input));
        // Seeded answers: 干性 in the first category, and 颈椎不适 but not 失眠 in the second.
        assertTrue(chosen(categories, 0, 0) && chosen(categories, 1, 1) && !chosen(categories, 1, 0));

        // The first category takes one choice, the others several.
        RecyclerView skin = categories.getChildAt(0).findViewById(R.id.health_item_recycler);
        // Tapping 油性 in the single-choice first category must drop 干性.
        skin.getChildAt(1).findViewById(R.id.health_item).performClick();
        RecyclerView body = categories.getChildAt(1).findViewById(R.id.health_item_recycler);
        // Tapping 失眠 in the multi-choice second category adds it beside 颈椎不适.
        body.getChildAt(0).findViewById(R.id.health_item).performClick();
        waitFor("redrawn", () -> chosen(categories, 0, 1) && !chosen(categories, 0, 0) && chosen(categories, 1, 0));
        ((android.widget.EditText) categories.getChildAt(1).findViewById(R.id.other_answer_input)).setText("偶尔头痛");
        type(health, R.id.suggest_input, "每周两次补水");
        click(health, R.id.health_complete);
        waitFor("submitted", health::isFinishing);
        assertEquals("提交成功", toast());

        MemberHealthActivity again = open(R.id.enter_healthy_state, MemberHealthActivity.class);
        RecyclerView reloaded = again.findViewById(R.id.health_recycler);
        assertTrue(shown(reloaded, 2).contains("偶尔头痛"));
        // After reopening, the stored choices, free text and suggestion all come back from the
        // server.
        waitFor("choices", () -> chosen(reloaded, 0, 1) && !chosen(reloaded, 0, 0) && chosen(reloaded, 1, 0) && chosen(reloaded, 1, 1));
        assertEquals("每周两次补水", text(again, R.id.suggest_input));
    }

    @Test
    public void rechargesLatestFirst() {
        RechargeRecordActivity records = open(R.id.enter_recharge_record, RechargeRecordActivity.class);
        // Each recharge shows the amount, the kind with the operator in brackets, and the time,
        // latest first.
        assertEquals(List.of("￥1026.00", "会员充值（陈静）", "2026-09-18 16:45:00", "￥1000.00", "会员充值（王丽）", "2025-06-01 10:00:00"),
                shown(records.findViewById(R.id.recycler_view), 2));
    }

    @Test
    public void pointsTotalAndLogLoadMore() {
        ConsumeTotalActivity points = open(R.id.enter_consume_total, ConsumeTotalActivity.class);
        // The points total loads apart from the log, so it gets its own wait.
        waitFor("total", () -> "186".equals(text(points, R.id.consume_total_number)));
        RecyclerView log = points.findViewById(R.id.consume_total_recycler);
        List<String> first = shown(log, 10);
        assertEquals(List.of("消费积分", "+21", "2026-11-12 12:00"), first.subList(0, 3));
        // Pulling the refresh layout with false loads the next page, taking the log from 10 to 12
        // rows.
        Screens.pull(points.findViewById(R.id.refresh_layout), false);
        List<String> all = shown(log, 12);
        // Each row gives three texts, so entries 33 to 35 are the twelfth row's, since 11 × 3 =
        // 33.
        assertEquals(List.of("消费积分", "+10", "2026-11-01 12:00"), all.subList(33, 36));
    }

    @Test
    public void visitTimelineLatestFirst() {
        VisitRecordActivity visits = open(R.id.enter_visit_record, VisitRecordActivity.class);
        assertEquals(List.of("电话回访，反馈肩颈放松效果明显", "2026-12-01 09:30", "护理后皮肤状态良好，约下次补水", "2026-11-15 14:00"),
                shown(visits.findViewById(R.id.recycler_view), 2));
        // The lookup finds the first row's top line, which stays hidden because no visit comes
        // before the latest.
        assertEquals(View.INVISIBLE, visits.findViewById(R.id.recycler_view).findViewById(R.id.top_line).getVisibility());
        assertEquals("电话回访，反馈肩颈放松效果明显", rows(visits).get(0));
    }
}
