/*
 * Records member visits and manages the store's visit plans under Robolectric against the local
 * backend. Setup starts the server, logs in, opens the member list directly and waits for its
 * three seeded rows. recordVisit is the shared step: it builds the visit screen from the intent
 * the caller started, saves a visit, and hands RESULT_OK back so the calling list reloads. The
 * plan tests open the plan list from the member screen, create or update a plan in a child screen,
 * then feed that result back and wait for the reload. Reuses list and rows from MemberTest.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.MemberTest.list;
import static com.pribero.boqueen.MemberTest.rows;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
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
import android.support.v7.widget.RecyclerView;

import com.pribero.boqueen.ui.member.MemberManagerActivity;
import com.pribero.boqueen.ui.member.center.visit.VisitRecordActivity;
import com.pribero.boqueen.ui.member.register.VisitRegisterActivity;
import com.pribero.boqueen.ui.member.register.plan.VisitPlanActivity;
import com.pribero.boqueen.ui.member.register.plan.detail.PlanDetailActivity;
import com.pribero.boqueen.ui.member.register.plan.set.SetNewPlanActivity;
import com.pribero.boqueen.ui.member.register.plan.update.UpdatePlanActivity;
import com.pribero.boqueen.ui.member.visit.VisitInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

/** Visits of members, the visit register, and the store's visit plans with their progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MemberVisitTest {
    /**
     * Opened in setup. The register test starts from its own screen and leaves it unused.
     */
    private MemberManagerActivity members;

    @Before
    public void openMembers() throws Exception {
        // Must come before logIn, which talks to this server.
        Screens.server();
        Screens.logIn("13800138000", "boqueen123");
        // Built directly rather than through the store menu as MemberTest does, so setup does not
        // depend on the menu.
        members = Robolectric.buildActivity(MemberManagerActivity.class).setup().get();
        waitFor("members", () -> rows(members).size() == 3);
    }

    /** Writes a visit for the screen started by the given one and hands its result back. */
    private static void recordVisit(Activity from, String content) {
        // Takes the intent the calling screen recorded and builds the visit screen from it, since
        // Robolectric does not launch started activities.
        Intent intent = nextIntent(from, VisitInfoActivity.class);
        VisitInfoActivity visit = Robolectric.buildActivity(VisitInfoActivity.class, intent).setup().get();
        // The complete button stays disabled until some content has been typed.
        assertFalse(visit.findViewById(R.id.visit_info_complete).isEnabled());
        type(visit, R.id.visit_info_input, content);
        click(visit, R.id.visit_info_complete);
        waitFor("visit saved", visit::isFinishing);
        assertEquals("回访成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(visit).getResultCode());
        // Delivers the result to the caller by hand. Without it the calling list would not reload.
        shadowOf(from).receiveResult(intent, Activity.RESULT_OK, null);
    }

    @Test
    public void aVisitFromTheMemberRowUpdatesItsLastVisit() {
        // Tapping the row opens the timeline, so the visit is started from the row's edit button
        // instead.
        list(members).getChildAt(1).findViewById(R.id.member_edit).performClick();
        recordVisit(members, "电话邀约本周到店");
        // The row's last-visit text changes to the date the test runs.
        waitFor("row updated", () -> texts(list(members).getChildAt(1)).contains("最后回访：" + LocalDate.now()));

        // The token belongs to the member of the second row. Its timeline holds only the visit
        // just written.
        Intent record = new Intent().putExtra("member_token", "cust3002b4");
        VisitRecordActivity timeline = Robolectric.buildActivity(VisitRecordActivity.class, record).setup().get();
        waitFor("timeline", () -> rows(timeline).equals(List.of("电话邀约本周到店")));
    }

    @Test
    public void theVisitRegisterListsLatestVisitedFirst() {
        VisitRegisterActivity register = Robolectric.buildActivity(VisitRegisterActivity.class).setup().get();
        waitFor("register", () -> rows(register).size() == 3);
        // Latest visited comes first, and a row's three texts are name, phone and last visit date.
        assertEquals(List.of("李娜", "13911110001", "2026-12-01"), texts(list(register).getChildAt(0)));
        assertEquals("新会员", rows(register).get(1));

        // The third row is the least recently visited. After a visit it moves to the top.
        list(register).getChildAt(2).findViewById(R.id.member_edit).performClick();
        recordVisit(register, "到店体验补水");
        waitFor("moved to the top", () -> "王芳".equals(rows(register).get(0)));

        list(register).getChildAt(0).performClick();
        // A row tap opens that member's timeline, passing the same member token.
        assertEquals("cust3002b4", nextIntent(register, VisitRecordActivity.class).getStringExtra("member_token"));
    }

    @Test
    public void newPlansNeedTitleAndContentAndComeFirst() {
        click(members, R.id.enter_visit_plan);
        VisitPlanActivity plans = next(members, VisitPlanActivity.class);
        waitFor("plans", () -> rows(plans).equals(List.of("新品体验邀约", "老客户回访计划")));

        click(plans, R.id.set_new_plan);
        Intent intent = nextIntent(plans, SetNewPlanActivity.class);
        SetNewPlanActivity set = Robolectric.buildActivity(SetNewPlanActivity.class, intent).setup().get();
        // The title is checked before the content, and each is refused without a request, so the
        // toasts are asserted at once.
        click(set, R.id.plan_submit);
        assertEquals("请输入标题", toast());
        type(set, R.id.plan_title, "生日关怀");
        click(set, R.id.plan_submit);
        assertEquals("请输入详细内容", toast());
        type(set, R.id.plan_desc, "本月生日会员送护理一次");
        click(set, R.id.plan_submit);
        waitFor("created", set::isFinishing);
        assertEquals("制定计划成功", toast());
        // Hands the result back so the plan list reloads and shows the new plan.
        shadowOf(plans).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor("listed", () -> rows(plans).size() == 3);
        // The new plan comes first. Only the first three texts are compared, which are title,
        // content and today's date.
        assertEquals(List.of("生日关怀", "本月生日会员送护理一次", LocalDate.now().toString()),
                texts(list(plans).getChildAt(0)).subList(0, 3));
    }

    @Test
    public void planProgressLoadsMoreAndTakesUpdates() {
        click(members, R.id.enter_visit_plan);
        VisitPlanActivity plans = next(members, VisitPlanActivity.class);
        waitFor("plans", () -> rows(plans).size() == 2);
        // The second row is the older plan, which holds the recorded progress.
        list(plans).getChildAt(1).performClick();
        PlanDetailActivity detail = next(plans, PlanDetailActivity.class);
        assertEquals("老客户回访计划", text(detail, R.id.plan_title));
        RecyclerView progress = detail.findViewById(R.id.plan_detail_recycler);
        // The first page holds ten progress entries, newest on top.
        waitFor("first page", () -> progress.getChildCount() == 10);
        assertEquals(List.of("已回访第11位会员", "2026-12-12 17:00"), texts(progress.getChildAt(0)));
        // Pulling with false loads more rather than refreshing. There are eleven entries, so the
        // second page adds one, the oldest.
        Screens.pull(detail.findViewById(R.id.refresh_layout), false);
        waitFor("second page", () -> progress.getChildCount() == 11);
        assertEquals(List.of("已回访第1位会员", "2026-12-02 17:00"), texts(progress.getChildAt(10)));

        click(detail, R.id.update_visit_schedule);
        Intent intent = nextIntent(detail, UpdatePlanActivity.class);
        // The update screen receives the plan's id.
        assertEquals("5001", intent.getStringExtra("plan_id"));
        UpdatePlanActivity update = Robolectric.buildActivity(UpdatePlanActivity.class, intent).setup().get();
        click(update, R.id.plan_submit);
        assertEquals("请输入详细信息", toast());
        type(update, R.id.plan_desc, "已回访第12位会员");
        click(update, R.id.plan_submit);
        waitFor("updated", update::isFinishing);
        assertEquals("更新回访计划成功", toast());
        shadowOf(detail).receiveResult(intent, Activity.RESULT_OK, null);
        // After the reload the list is back to its first page of ten, with the new entry on top.
        waitFor("reloaded", () -> texts(progress.getChildAt(0)).get(0).equals("已回访第12位会员"));
        assertTrue(progress.getChildCount() == 10);
    }
}
