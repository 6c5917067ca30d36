/*
 * Exercises training notices from the category tabs through detail, sign-up and bank-card payment,
 * against the in-process backend. Each test starts from TrainingNoticeActivity, opened from the
 * main screen with two categories whose order becomes tab order. Helpers chain the screens:
 * applyFor opens a notice's detail and its apply screen, addPerson fills the attendee form and
 * pickProvince drives the area picker. Every started child screen is built from the intent its
 * parent started and its result handed back with receiveResult, so each step needs the previous
 * one to have launched its screen. Assertions read the views, the toasts and the server's store
 * tables.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.CourseLecturerTest.confirm;
import static com.pribero.boqueen.CourseLecturerTest.row;
import static com.pribero.boqueen.CourseLecturerTest.rows;
import static com.pribero.boqueen.Screens.click;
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
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.bean.TrainCategory;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.TrainingNoticeActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.add.AddTrainingPeopleActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.apply.ApplySuccessActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.apply.TrainingApplyActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.apply.TrainingPayActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.area.TrainAreaActivity;
import com.pribero.boqueen.ui.main.tab.learn.training.detail.TrainingNoticeDetailActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Training notices by category, their page, and signing people up and paying by bank card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CourseTrainingTest {
    /**
     * Read by tests for store tables and the last texted verification code.
     */
    private BackendServer server;
    /**
     * Set in openNotices; every test begins on this screen.
     */
    private TrainingNoticeActivity notices;

    @Before
    public void openNotices() throws Exception {
        server = Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        List<TrainCategory> categories = new ArrayList<>();
        // Each pair is an id and a shown name; their order here is the order of the tabs.
        for (String[] category : new String[][]{{"1", "美容师培训"}, {"2", "店长培训"}}) {
            TrainCategory item = new TrainCategory();
            item.setId(category[0]);
            item.setCategory_name(category[1]);
            categories.add(item);
        }
        TrainingNoticeActivity.start(main, categories);
        // Screens.next builds the notices activity from the intent that start() launched from
        // main.
        notices = Screens.next(main, TrainingNoticeActivity.class);
    }

    /**
     * instantiateItem returns the fragment already created for that index; its view holds the
     * page's list.
     */
    private View page(int index) {
        ViewPager pager = notices.findViewById(R.id.common_pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    @Test
    public void trainingsAreListedByCategoryAndSearched() {
        assertTrue(texts(notices.findViewById(R.id.common_tab)).containsAll(Arrays.asList("美容师培训", "店长培训")));
        RecyclerView beauty = rows(page(0), R.id.recycler_view, 3);
        // One row yields six texts in order: name, signup counts, course dates, sale price,
        // original price and the action button.
        assertEquals(Arrays.asList("皮肤管理初级班", "已报：0人   待支付:0人   剩余：30名额", "开课时间：2030-05-10-2030-05-12", "￥199.50", "￥299.00", "立即报名"),
                texts(beauty.getChildAt(0)));
        // A full course shows zero places left and the full label in place of the button.
        assertTrue(texts(beauty.getChildAt(1)).containsAll(Arrays.asList("已报：5人   待支付:0人   剩余：0名额", "已报满")));
        assertTrue(texts(beauty.getChildAt(2)).contains("已开课"));
        ((ViewPager) notices.findViewById(R.id.common_pager)).setCurrentItem(1);
        assertTrue(texts(rows(page(1), R.id.recycler_view, 2)).contains("店长经营特训营"));
        ((ViewPager) notices.findViewById(R.id.common_pager)).setCurrentItem(0);

        click(notices, R.id.tab_operate_icon);
        Intent search = nextIntent(notices, SimpleSearchActivity.class);
        // The search result is handed back as if SimpleSearchActivity finished with the term under
        // search_info.
        shadowOf(notices).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("search_info", "进阶"));
        rows(page(0), R.id.recycler_view, 1);
        // beauty is the same recycler as page 0's list, now reloaded with the one matching course.
        assertTrue(texts(beauty).contains("美容师手法进阶班"));
    }

    @Test
    public void trainingPageRecordsTheTimeSpentOnIt() throws Exception {
        rows(page(0), R.id.recycler_view, 3).getChildAt(0).performClick();
        ActivityController<TrainingNoticeDetailActivity> controller =
                Robolectric.buildActivity(TrainingNoticeDetailActivity.class, nextIntent(notices, TrainingNoticeDetailActivity.class)).setup();
        TrainingNoticeDetailActivity detail = controller.get();
        // The detail page loads the training's HTML file into the WebView, ending in the notice's
        // id.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.training_web)).getLastLoadedUrl().endsWith("files/course/train-901.html"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.training_apply).getVisibility());
        // Sleeping past one second makes the recorded learning time at least 1 before pausing
        // triggers the record write.
        Thread.sleep(1100);
        controller.pause();
        // The record is written asynchronously, so this waits for the table to reach six rows and
        // reads the last, at index 5.
        waitFor("record", () -> server.store().table("content", "learning_records").size() == 6);
        JsonObject record = server.store().table("content", "learning_records").get(5);
        // courses_type 4 marks a training, and courses_id is the opened notice's id.
        assertEquals("4", record.get("courses_type").getAsString());
        assertEquals("901", record.get("courses_id").getAsString());
        assertTrue(record.get("learning_time").getAsInt() >= 1);
    }

    private TrainingApplyActivity applyFor(int category, int row) {
        // The first category lists three notices and the second two, so the expected row count
        // follows the tab.
        rows(page(category), R.id.recycler_view, category == 0 ? 3 : 2).getChildAt(row).performClick();
        TrainingNoticeDetailActivity detail = Screens.next(notices, TrainingNoticeDetailActivity.class);
        click(detail, R.id.training_apply);
        return Screens.next(detail, TrainingApplyActivity.class);
    }

    /** Picks the province in the area screen; answers the texts the area screen showed. */
    private static List<String> pickProvince(AddTrainingPeopleActivity add, String province) {
        // The province list expects 12 rows, mixing letter headings with province names.
        click(add, R.id.select_area);
        Intent areaIntent = nextIntent(add, TrainAreaActivity.class);
        TrainAreaActivity area = Robolectric.buildActivity(TrainAreaActivity.class, areaIntent).setup().get();
        RecyclerView provinces = rows(area.getWindow().getDecorView(), R.id.area_recycler, 12);
        List<String> shown = texts(provinces);
        for (int i = 0; i < provinces.getChildCount(); i++) {
            // Every row whose texts include the province is clicked; the texts were read
            // beforehand, so the returned list reflects the screen before the pick.
            if (texts(provinces.getChildAt(i)).contains(province)) provinces.getChildAt(i).performClick();
        }
        shadowOf(add).receiveResult(areaIntent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        return shown;
    }

    /** Adds an attendee through the add screen, picking the province in the area screen. */
    private void addPerson(TrainingApplyActivity apply, String name, String phone, String province) {
        click(apply, R.id.add_training_people);
        Intent addIntent = nextIntent(apply, AddTrainingPeopleActivity.class);
        AddTrainingPeopleActivity add = Robolectric.buildActivity(AddTrainingPeopleActivity.class, addIntent).setup().get();
        type(add, R.id.clerk_name_input, name);
        type(add, R.id.clerk_phone_input, phone);
        pickProvince(add, province);
        click(add, R.id.add_sure);
        // The form posts to the server and finishes only once it is accepted, so its result is
        // read after that.
        waitFor("added", add::isFinishing);
        shadowOf(apply).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void attendeeFormChecksItsFieldsAndTheManagerPhone() {
        ((ViewPager) notices.findViewById(R.id.common_pager)).setCurrentItem(1);
        TrainingApplyActivity apply = applyFor(1, 0);
        click(apply, R.id.add_training_people);
        AddTrainingPeopleActivity add = Screens.next(apply, AddTrainingPeopleActivity.class);
        // The manager phone field shows for this category, so the form checks it as well.
        assertEquals(View.VISIBLE, add.findViewById(R.id.manager_container).getVisibility());
        click(add, R.id.add_sure);
        assertEquals("请输入参会人员姓名", toast());
        type(add, R.id.clerk_name_input, "赵敏");
        type(add, R.id.clerk_phone_input, "1391234");
        click(add, R.id.add_sure);
        // A seven-digit number is refused as an invalid phone before the area is checked.
        assertEquals("请输入正确的店员手机号", toast());
        type(add, R.id.clerk_phone_input, "13912345678");
        click(add, R.id.add_sure);
        assertEquals("请选择区域", toast());

        List<String> shown = pickProvince(add, "安徽省");
        // The list opens with a letter heading followed by its first province, heading then name
        // for each letter.
        assertEquals(Arrays.asList("A", "安徽省", "B", "北京市"), shown.subList(0, 4));
        // Each letter heading sits just before the first name listed under it.
        assertEquals("C", shown.get(shown.indexOf("重庆市") - 1));
        assertEquals("安徽省", text(add, R.id.area_info));

        click(add, R.id.add_sure);
        assertEquals("请输入店长手机号码", toast());
        type(add, R.id.manager_phone_input, "13800138001");
        click(add, R.id.add_sure);
        // The server rejects a manager phone already in a signup, and the form stays open.
        waitFor("manager already signed up", () -> "该店长已参与报名了，请填写其它店长".equals(toast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void attendeeAddedAfterTheOrderIsPaidIsKept() {
        ((ViewPager) notices.findViewById(R.id.common_pager)).setCurrentItem(1);
        TrainingApplyActivity apply = applyFor(1, 1);
        // This notice's apply screen starts with one attendee already signed up and paid.
        rows(apply.getWindow().getDecorView(), R.id.training_member_recycler, 1);
        addPerson(apply, "周婷", "13912340000", "浙江省");
        RecyclerView members = rows(apply.getWindow().getDecorView(), R.id.training_member_recycler, 2);
        assertTrue(texts(members.getChildAt(1)).containsAll(Arrays.asList("周婷", "13912340000")));
        // The new attendee is kept alongside the paid one, so the count rises from 1 to 2.
        assertEquals("报名数量：2", text(apply, R.id.training_number));
    }

    @Test
    public void signUpIsPaidByBankCardWithTheTextedCode() {
        TrainingApplyActivity apply = applyFor(0, 0);
        assertEquals("主讲：李雅  时长：3天", text(apply, R.id.training_about));
        click(apply, R.id.training_apply_next);
        // Moving on with no attendees is refused with a toast.
        assertEquals("请添加参会人员", toast());
        addPerson(apply, "赵敏", "13912345678", "浙江省");
        assertEquals("报名数量：1", text(apply, R.id.training_number));
        assertTrue(texts(rows(apply.getWindow().getDecorView(), R.id.training_member_recycler, 1)).containsAll(Arrays.asList("赵敏", "13912345678")));

        click(apply, R.id.training_apply_next);
        // Confirming the payment-deadline dialog submits the order and starts the pay screen.
        confirm("报名订单请在30分钟内完成支付，确认提交报名吗？");
        Intent payIntent = nextIntent(apply, TrainingPayActivity.class);
        TrainingPayActivity pay = Robolectric.buildActivity(TrainingPayActivity.class, payIntent).setup().get();
        assertEquals("共1人报名  合计", text(pay, R.id.training_number));
        // One attendee at the sale price shown in the list gives 1 × 199.50, not the original
        // price.
        assertEquals("￥199.50", text(pay, R.id.training_price));

        click(pay, R.id.training_pay);
        waitFor("no card", () -> "请选择支付银行卡".equals(toast()));
        click(pay, R.id.allin_select);
        Intent cards = nextIntent(pay, BankCardActivity.class);
        // The card list is opened with type 1.
        assertEquals("1", cards.getStringExtra("type"));
        MyBankCardListInfo.ListBean card = new MyBankCardListInfo().new ListBean();
        card.setBank_info_id("77");
        card.setBank_name("工商银行");
        card.setBank_account("6222****1234");
        // The card chooser's answer is simulated with result code 2 and the card under
        // address_detail.
        shadowOf(pay).receiveResult(cards, 2, new Intent().putExtra("address_detail", card));
        assertEquals("工商银行(6222****1234)", text(pay, R.id.allin_select_bank));

        click(pay, R.id.training_pay);
        waitFor("code dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码发送至:13800138000"));
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // server.lastCode reads the code issued for that phone.
        String code = server.lastCode("13800138000");
        ((EditText) codeDialog.findViewById(R.id.charge_code_input)).setText(code.equals("000000") ? "000001" : "000000");
        codeDialog.findViewById(R.id.phone_column_submit).performClick();
        waitFor("wrong code", () -> "验证码错误".equals(toast()));
        ((EditText) codeDialog.findViewById(R.id.charge_code_input)).setText(code);
        codeDialog.findViewById(R.id.phone_column_submit).performClick();
        waitFor("paid", () -> "支付成功".equals(toast()));
        // Advancing the main looper 300 ms lets the delayed move to the success screen run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ApplySuccessActivity success = Screens.next(pay, ApplySuccessActivity.class);
        // The order row for this training records status 1 once paid.
        assertEquals("1", row(server, "train_orders", "train_id", "901").get("status").getAsString());

        click(success, R.id.enter_training_notice);
        // Returning to notices goes back through MainActivity with the train_action action.
        assertEquals("train_action", nextIntent(success, MainActivity.class).getAction());

        TrainingApplyActivity again = applyFor(0, 0);
        RecyclerView members = rows(again.getWindow().getDecorView(), R.id.training_member_recycler, 1);
        assertEquals("报名数量：1", text(again, R.id.training_number));
        members.getChildAt(0).findViewById(R.id.train_people_delete).performClick();
        // Deleting an attendee who has already paid is refused with a toast, and the row stays.
        waitFor("paid attendee kept", () -> "已支付的参会人员不能删除".equals(toast()));
        assertEquals(1, members.getChildCount());
    }
}
