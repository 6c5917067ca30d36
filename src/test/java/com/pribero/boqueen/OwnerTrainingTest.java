/*
 * Robolectric tests of the owner's training sign-ups. @Before opens the sign-ups screen from the
 * store menu and, once two sign-ups have loaded, resolves the first category page's RecyclerView
 * into list. One test checks the rows and a title search whose answer is fed back as an activity
 * result. The other goes from a sign-up's detail page to the cancel screen, ticks one attendee and
 * confirms. Both tests rely on the fields that @Before sets.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.pribero.boqueen.network.RetrofitProvider;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.ui.user.apply.ApplyDetailActivity;
import com.pribero.boqueen.ui.user.apply.UserApplyActivity;
import com.pribero.boqueen.ui.user.apply.UserApplyAdapter;
import com.pribero.boqueen.ui.user.apply.cancel.CancelApplyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** My training sign-ups by category, their search, and cancelling attendees of one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OwnerTrainingTest {
    private UserApplyActivity apply;
    /**
     * The RecyclerView inside pager page 0, the first category.
     */
    private RecyclerView list;

    /** The user tab's store menu, item 7 (我的报名), once the training categories have arrived. */
    @Before
    public void openSignUps() throws Exception {
        Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        click(main, R.id.nav_user);
        TextView income = main.findViewById(R.id.user_all_earn);
        RecyclerView storeMenu = main.findViewById(R.id.user_category_recycler);
        // Waiting for the income text as well as seven menu rows makes sure the store summary has
        // loaded before child 6, the seventh row, is tapped.
        waitFor("store summary", () -> income.getText().length() > 0 && storeMenu.getChildCount() > 6);
        storeMenu.getChildAt(6).performClick();
        apply = next(main, UserApplyActivity.class);
        // The first three texts on screen are the title and the two category tabs, so the
        // categories have arrived before the pager is read.
        assertEquals(Arrays.asList("我的报名", "美容师培训", "店长培训"), texts(apply.getWindow().getDecorView()).subList(0, 3));
        // Idling attaches the first page; its fragment is then found by the tag
        // FragmentPagerAdapter gives it, android:switcher:<pager id>:0.
        shadowOf(Looper.getMainLooper()).idle();
        list = apply.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.common_pager + ":0")
                .getView().findViewById(R.id.recycler_view);
        // Two items in the adapter and at least one laid-out row must exist before the tests read
        // children.
        waitFor("sign-ups", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
    }

    @Test
    public void listsTheCategorysSignUpsAndSearchesThem() {
        // The row texts are title, counts line, course dates, two prices and status.
        assertEquals(Arrays.asList("美容师手法进阶班", "已报：5人   待支付:0人   剩余：0名额", "开课时间：2030-06-01-2030-06-03",
                "￥680.00", "￥880.00", "已报名"), texts(list.getChildAt(0)));
        // The second item is read from the adapter rather than from a child view.
        assertEquals("面部护理复训", ((UserApplyAdapter) list.getAdapter()).getItem(1).getTitle());

        click(apply, R.id.tab_operate_icon);
        SimpleSearchActivity search = next(apply, SimpleSearchActivity.class);
        type(search, R.id.search_input, "复训");
        click(search, R.id.enter_search_result);
        // The search screen's result intent is taken directly and delivered to the sign-ups screen
        // with RESULT_OK; the list then shrinks to the one matching title.
        Intent answer = shadowOf(search).getResultIntent();
        shadowOf(apply).receiveResult(new Intent(apply, SimpleSearchActivity.class), Activity.RESULT_OK, answer);
        waitFor("search result", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("面部护理复训", texts(list.getChildAt(0)).get(0));
    }

    @Test
    public void cancelsTheTickedAttendeesAfterConfirming() {
        list.getChildAt(0).performClick();
        ApplyDetailActivity detail = next(apply, ApplyDetailActivity.class);
        WebView page = detail.findViewById(R.id.detail_web);
        // The detail page loads the course page by a path relative to RetrofitProvider.BASE_URL.
        assertEquals(RetrofitProvider.BASE_URL + "files/course/train-902.html", shadowOf(page).getLastLoadedUrl());
        click(detail, R.id.cancel_apply);
        CancelApplyActivity cancel = next(detail, CancelApplyActivity.class);
        TextView people = cancel.findViewById(R.id.member_name_container);
        // The count of three in the attendee header shows the attendees have loaded.
        waitFor("attendees", () -> "报名人员（3）".equals(people.getText().toString()));
        // Texts are collected from the root view and the first is skipped: title, lecturer with
        // duration, count and price.
        assertEquals(Arrays.asList("美容师手法进阶班", "讲师：吴芳   时长：3", "共3人报名", "￥680.00"),
                texts(cancel.findViewById(R.id.training_title).getRootView()).subList(1, 5));

        click(cancel, R.id.training_cancel);
        // Cancelling with nobody ticked is refused with a toast.
        assertEquals("请选择要取消的人员", toast());
        RecyclerView attendees = cancel.findViewById(R.id.training_member_recycler);
        // Ticking only child 1, the second attendee, makes the confirm dialog ask about one
        // person.
        attendees.getChildAt(1).findViewById(R.id.select_icon).performClick();
        click(cancel, R.id.training_cancel);
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.content_title);
        assertEquals("确认取消1人的报名?", question.getText().toString());
        // The sure_not_cancel button confirms; the count then drops to 2, the ticked attendee is
        // gone, and the screen's result is RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_not_cancel).performClick();
        waitFor("cancelled", () -> "报名人员（2）".equals(people.getText().toString()));
        assertEquals("取消成功", toast());
        assertEquals(Arrays.asList("王丽", "13900000001", "取消", "赵敏", "13900000003", "取消"), texts(attendees));
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
    }
}
