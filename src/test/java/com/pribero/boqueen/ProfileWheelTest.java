/*
 * Exercises the lucky wheel reached from the points screen; the server's prize table decides each
 * draw. spin() taps the wheel's start child and lets time pass until the prize dialog shows. Each
 * test then reads the prize and closes the dialog, either submitting a shipping address when the
 * dialog asks for one or cancelling. Two tests call drawOnly before log-in to zero every other
 * prize's weight, so their outcome is fixed. The wheel activity lives in a field that spin and
 * winners read, so it must be set before either is called.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.ProfileScreens.dialog;
import static com.pribero.boqueen.ProfileScreens.rows;
import static com.pribero.boqueen.ProfileScreens.waitForToast;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.clickIn;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.award.UserAwardActivity;
import com.pribero.boqueen.ui.user.luckywheel.LuckyWheelActivity;
import com.pribero.boqueen.ui.user.total.UserTotalActivity;
import com.pribero.boqueen.view.dialog.LuckyWheelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** The lucky wheel (from the points screen): winners and rules, draws the server decides, the prize's address, my prizes. */
@RunWith(RobolectricTestRunner.class)
public class ProfileWheelTest {
    /**
     * Every name a draw may show; a result outside this list fails the test.
     */
    private static final List<String> PRIZES = Arrays.asList("美容仪一台", "精华液礼盒", "100积分", "50积分", "10积分", "谢谢参与");

    private LuckyWheelActivity wheel;

    /**
     * Waits for that many winner rows and returns each row's texts; row 0 is the newest winner.
     */
    private List<List<String>> winners(int count) {
        return rows(wheel.findViewById(R.id.lucky_guy_recycler), count);
    }

    /** Taps the wheel's start button and lets it turn until the prize dialog shows. */
    private LuckyWheelDialog spin() {
        ((ViewGroup) wheel.findViewById(R.id.wheelSurfView)).getChildAt(1).performClick();
        // Child 1 of the wheel view is its start button; the wait passes time while it polls, so
        // the spin can finish.
        ProfileScreens.waitWhileTimePasses("prize", () -> ProfileScreens.showing(LuckyWheelDialog.class) != null);
        return dialog(LuckyWheelDialog.class);
    }

    /**
     * Three draws a day. Each shows a listed prize with the matching status line, and a prize puts
     * the user at the top of the winners list. Dialogs with an address form need a name before
     * they submit. A fourth tap is refused.
     */
    @Test
    public void threeDrawsADayEachShowingTheServersPrize() throws Exception {
        Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        ProfileScreens.openUserEntry(main, R.id.user_category_recycler, 3);
        UserTotalActivity points = next(main, UserTotalActivity.class);
        click(points, R.id.go_lucky_wheel);
        wheel = next(points, LuckyWheelActivity.class);
        assertEquals(Arrays.asList(Arrays.asList("每个门店每天可抽奖3次"), Arrays.asList("实物奖品请在中奖后填写收货信息，7个工作日内寄出")),
                rows(wheel.findViewById(R.id.rule_recycler), 2));
        // One winner is seeded before any draw.
        assertEquals(Arrays.asList("138****8001", "精华液礼盒", "2026-11-21 15:30"), winners(1).get(0));

        // Four winners at most here: from five on, the list turns into an endless marquee.
        int shownWinners = 1;
        // Each turn uses one of the day's three draws.
        for (int draw = 0; draw < 3; draw++) {
            LuckyWheelDialog result = spin();
            String prize = text(result, R.id.wheel_info);
            assertTrue(prize, PRIZES.contains(prize));
            // Only the no-prize entry counts as unlucky; any other prize adds a winner row.
            boolean lucky = !prize.equals("谢谢参与");
            assertEquals(lucky ? "恭喜您抽到" : "很遗憾，未抽奖", text(result, R.id.wheel_status));
            // When the address form shows, an empty submit is refused first, then the filled form
            // is accepted.
            if (result.findViewById(R.id.address_container).getVisibility() == View.VISIBLE) {
                clickIn(result, R.id.handle_action);
                waitForToast("请输入收货人姓名");
                ((TextView) result.findViewById(R.id.address_name)).setText("张敏");
                ((TextView) result.findViewById(R.id.address_phone)).setText("13800138000");
                ((TextView) result.findViewById(R.id.address_detail)).setText("江南大道100号");
                ShadowToast.reset(); // an earlier draw's 提交成功 is not this one's
                clickIn(result, R.id.handle_action);
                waitForToast("提交成功");
            } else {
                // Without an address form, cancel closes the dialog.
                clickIn(result, R.id.cancel_action);
            }
            assertFalse(result.isShowing());
            if (lucky) {
                shownWinners++;
                // Only the masked phone and the prize are compared; the third cell, a time, is
                // left out.
                assertEquals(Arrays.asList("138****8000", prize), winners(shownWinners).get(0).subList(0, 2));
            }
        }

        ((ViewGroup) wheel.findViewById(R.id.wheelSurfView)).getChildAt(1).performClick();
        // A tap after the three draws is refused with a toast.
        waitForToast("今日抽奖次数已用完");
    }

    /**
     * handle_action on the first prize dialog goes on to a second draw, and a start tap during
     * that draw is ignored. After cancelling, the next spin is the third draw and still shows the
     * prize.
     */
    @Test
    public void theWheelIgnoresTapsWhileTheNextDrawIsUnderWay() throws Exception {
        // Fixes every draw to this one prize before log-in.
        drawOnly("100积分");
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        ProfileScreens.openUserEntry(main, R.id.user_category_recycler, 3);
        UserTotalActivity points = next(main, UserTotalActivity.class);
        click(points, R.id.go_lucky_wheel);
        wheel = next(points, LuckyWheelActivity.class);
        clickIn(spin(), R.id.handle_action); // 继续抽奖
        ((ViewGroup) wheel.findViewById(R.id.wheelSurfView)).getChildAt(1).performClick();
        // Waits for the dialog of the draw that handle_action started; the tap just before fell
        // during that draw.
        ProfileScreens.waitWhileTimePasses("second prize", () -> ProfileScreens.showing(LuckyWheelDialog.class) != null);
        clickIn(dialog(LuckyWheelDialog.class), R.id.cancel_action);
        // two draws of three are used
        assertEquals("100积分", text(spin(), R.id.wheel_info));
    }

    /**
     * Edits the stored prize rows in place, setting weight 0 on every prize but the named one; a
     * name that matches no prize zeroes them all.
     */
    private static void drawOnly(String name) throws Exception {
        for (JsonObject prize : Screens.server().store().table("profile", "prizes")) {
            if (!name.equals(prize.get("prize_name").getAsString())) prize.addProperty("weight", 0);
        }
    }

    /**
     * A points prize appears in my prizes with today's date. Once the points screen resumes, it
     * adds a +100 history row and raises the total from 5 to 105.
     */
    @Test
    public void aPointsPrizeIsAmongMyPrizesAndAddsItsPoints() throws Exception {
        drawOnly("100积分");
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        ProfileScreens.openUserEntry(main, R.id.user_category_recycler, 3);
        // Built through a controller, so it can be paused and resumed later to reload.
        ActivityController<UserTotalActivity> points = Robolectric.buildActivity(UserTotalActivity.class, nextIntent(main, UserTotalActivity.class)).setup();
        RecyclerView history = points.get().findViewById(R.id.user_total_recycler);
        // Waits for the four seeded history rows.
        Screens.rows(history, 4, 0);
        assertEquals("5", text(points.get(), R.id.user_total_number));
        click(points.get(), R.id.go_lucky_wheel);
        wheel = next(points.get(), LuckyWheelActivity.class);
        LuckyWheelDialog result = spin();
        assertEquals("100积分", text(result, R.id.wheel_info));
        clickIn(result, R.id.cancel_action);

        click(wheel, R.id.enter_user_award);
        UserAwardActivity awards = next(wheel, UserAwardActivity.class);
        // Cell 0 of the award row is a timestamp that starts with today's date, and cell 1 is the
        // prize.
        List<String> prize = rows(awards.findViewById(R.id.recycler_view), 1).get(0);
        assertEquals("100积分", prize.get(1));
        assertTrue(prize.get(0).startsWith(LocalDate.now().toString()));

        // Pausing and resuming reloads the history and the total, which now include the draw.
        points.pause().resume();
        // The new row comes first, making five rows.
        assertEquals(Arrays.asList("幸运大转盘", "+100", LocalDate.now().toString()), Screens.rows(history, 5, 0));
        assertEquals("105", text(points.get(), R.id.user_total_number));
    }
}
