/*
 * Tests the message centre reached from the user tab. @Before builds MessageRemindActivity from
 * the intent the user tab fires, through an ActivityController kept in a field, so a test can
 * pause and resume it. badge turns a count view into its text, or "hidden" when it is not visible.
 * The tests cover badge counts, and that viewing system notices clears their badge on resume. They
 * also check that a booking notice opens its service order, and that replying to a comment
 * validates empty input and updates the list.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.ProfileScreens.rows;
import static com.pribero.boqueen.ProfileScreens.waitForToast;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.order.service.detail.ServiceOrderDetailActivity;
import com.pribero.boqueen.ui.user.message.MessageRemindActivity;
import com.pribero.boqueen.ui.user.message.booking.BookingNoticeActivity;
import com.pribero.boqueen.ui.user.message.comment.CommentNoticeActivity;
import com.pribero.boqueen.ui.user.message.system.SystemNoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** The message centre (from the user tab): unread counts, system and booking notices, comments and replies. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMessageTest {
    /**
     * Held so a test can drive pause and resume on the same activity instance.
     */
    private ActivityController<MessageRemindActivity> controller;
    private MessageRemindActivity remind;

    @Before
    public void openMessages() throws Exception {
        Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        click(main, R.id.nav_user);
        click(main, R.id.enter_user_message);
        // The activity is built here from the captured intent instead of using next(), so the test
        // owns its lifecycle controller.
        controller = Robolectric.buildActivity(MessageRemindActivity.class, nextIntent(main, MessageRemindActivity.class)).setup();
        remind = controller.get();
        // The counts load after creation; a non-empty system count shows they have arrived.
        waitFor("counts", () -> text(remind, R.id.system_notice_number).length() > 0);
    }

    /**
     * Any visibility other than VISIBLE, whether GONE or INVISIBLE, is reported as "hidden".
     */
    private String badge(int id) {
        return remind.findViewById(id).getVisibility() == View.VISIBLE ? text(remind, id) : "hidden";
    }

    @Test
    public void systemNoticesAreListedNewestFirstAndThenCountAsRead() {
        // Badges are checked in the order system, comment, booking.
        assertEquals(Arrays.asList("2", "1", "1"), Arrays.asList(badge(R.id.system_notice_number),
                badge(R.id.commend_notice_number), badge(R.id.booking_notice_number)));
        click(remind, R.id.enter_system_notice);
        SystemNoticeActivity system = next(remind, SystemNoticeActivity.class);
        assertEquals(Arrays.asList(Arrays.asList("2026-11-25 10:00", "新品上架：冬季修护系列"),
                Arrays.asList("2026-11-18 09:00", "系统维护通知：11月20日凌晨2点至4点暂停服务"),
                Arrays.asList("2026-11-01 08:00", "10月营业报表已生成")), rows(system.findViewById(R.id.system_notice_recycler), 3));

        // Pausing and resuming makes the screen show fresh counts. The system badge hides once its
        // notices were viewed, while the booking badge, not opened, stays at 1.
        controller.pause().resume();
        waitFor("system count read", () -> badge(R.id.system_notice_number).equals("hidden"));
        assertEquals("1", badge(R.id.booking_notice_number));
    }

    @Test
    public void bookingNoticeOpensItsServiceOrder() {
        click(remind, R.id.enter_booking_notice);
        BookingNoticeActivity booking = next(remind, BookingNoticeActivity.class);
        RecyclerView list = booking.findViewById(R.id.booking_notice_recycler);
        assertEquals(Arrays.asList("2026-11-26 14:00", "会员陈女士预约了面部护理"), rows(list, 2).get(0));
        list.getChildAt(0).performClick();
        Intent order = nextIntent(booking, ServiceOrderDetailActivity.class);
        // Both extras are strings, including the status "1".
        assertEquals(Arrays.asList("SO1001", "1"), Arrays.asList(order.getStringExtra("order_token"), order.getStringExtra("order_status")));
    }

    @Test
    public void aCommentIsAnsweredFromItsNotice() {
        click(remind, R.id.enter_comment_notice);
        CommentNoticeActivity comments = next(remind, CommentNoticeActivity.class);
        RecyclerView list = comments.findViewById(R.id.recycler_view);
        List<List<String>> shown = rows(list, 2);
        // The first comment has four texts, the last being its reply-count label; the second row
        // shows no such label.
        assertEquals(Arrays.asList("阿珍", "2026-11-21 09:30", "已经预约了！", "查看回复（1）"), shown.get(0));
        assertEquals(Arrays.asList("小美", "2026-11-20 12:00", "效果真好，请问用的什么产品？"), shown.get(1));

        // Tapping a comment opens the reply box, hinted with the commenter's name.
        list.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, comments.findViewById(R.id.command_container).getVisibility());
        assertEquals("回复 小美", ((EditText) comments.findViewById(R.id.command_input)).getHint().toString());
        // An empty reply is refused with a toast before anything is sent.
        click(comments, R.id.command_send);
        waitForToast("请输入回复内容");
        type(comments, R.id.command_input, "用的是补水精华，欢迎到店体验");
        click(comments, R.id.command_send);
        waitForToast("回复成功");
        // After a successful reply the input box is hidden again.
        assertEquals(View.GONE, comments.findViewById(R.id.command_container).getVisibility());
        // The later reply label must sit after the second commenter's name. A label found only in
        // the first row comes before that name, so it does not satisfy the wait.
        waitFor("reply counted", () -> Screens.texts(list).contains("查看回复（1）")
                && Screens.texts(list).lastIndexOf("查看回复（1）") > Screens.texts(list).indexOf("小美"));
    }
}
