/*
 * Tests the service project screens against the test server: the list, a service's detail with pin
 * and edit, adding a service over two screens, and picking items for an order's service. Each
 * child screen is built by Robolectric from the intent its parent started. returnResult then hands
 * RESULT_OK back, and the parent reloads to show the change. Results go back innermost first, in
 * reverse of the order the screens were opened. settled() and returnResult are also used by the
 * other test classes in the package.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.confirm;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.row;
import static com.pribero.boqueen.Screens.rows;
import static com.pribero.boqueen.Screens.text;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pribero.boqueen.bean.ServiceDetail;
import com.pribero.boqueen.ui.service.ServiceProjectActivity;
import com.pribero.boqueen.ui.service.add.AddServiceActivity;
import com.pribero.boqueen.ui.service.add.ServiceSubmitActivity;
import com.pribero.boqueen.ui.service.detail.ServiceDetailActivity;
import com.pribero.boqueen.ui.service.select.SelectServiceActivity;
import com.pribero.boqueen.ui.user.storemanage.StoreManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The store's service projects: list, detail, pin, price and count, a new one, its items. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProjectTest {

    @Before
    public void startServer() throws Exception {
        Screens.server();
    }

    /** The list as the store menu's 服务项目 entry opens it. */
    private static ServiceProjectActivity openProjects() {
        Screens.logIn("13800138000", "boqueen123");
        StoreManageActivity storeManage = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        RecyclerView menu = storeManage.findViewById(R.id.store_manage_recycler);
        // The list opens from the store menu entry at child index 5.
        menu.getChildAt(5).performClick();
        return next(storeManage, ServiceProjectActivity.class);
    }

    /** Hands the started screen's result back, as the platform does when it finishes. */
    static void returnResult(Activity from, Intent started) {
        // receiveResult delivers RESULT_OK to the activity for the intent it started. Idling lets
        // any reload it posts run before the caller asserts.
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until no request of the app is under way. Screens take the last answer that arrives,
     * so a step that starts a new request waits for the ones before it.
     */
    static void settled() {
        // The counter lives in an array so that the lambda can change it.
        int[] quiet = {0};
        waitFor("requests", () -> {
            // The counter rises on each poll that finds no request under way and resets to zero
            // when one is found. The wait ends on the fourth quiet poll in a row, so a request
            // that starts just after another one ends is still waited for.
            quiet[0] = Screens.requestsUnderWay() == 0 ? quiet[0] + 1 : 0;
            return quiet[0] > 3;
        });
    }

    @Test
    public void listOpensDetailAndPinningMovesTheServiceToTheTop() {
        ServiceProjectActivity projects = openProjects();
        RecyclerView list = projects.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("深层补水护理", "60分钟补水护理", "￥198.00"), rows(list, 3, 0));
        assertEquals("草本足浴", rows(list, 3, 2).get(0));

        row(list, 3, 2).performClick();
        Intent opened = nextIntent(projects, ServiceDetailActivity.class);
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, opened).setup().get();
        waitFor("detail", () -> !text(detail, R.id.service_name).isEmpty());
        assertEquals(Arrays.asList("草本足浴", "40分钟足部护理", "￥98.00", "5", "2"),
                Arrays.asList(text(detail, R.id.service_name), text(detail, R.id.service_desc), text(detail, R.id.service_price),
                        text(detail, R.id.service_book_number), text(detail, R.id.service_number)));

        click(detail, R.id.service_project_stick);
        // Pinning answers with a toast and sets RESULT_OK on the detail, which the list needs
        // before it reloads.
        waitFor("pinned", () -> "置顶成功".equals(toast()));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        returnResult(projects, opened);
        // After the reload the pinned service moves from position 2 to position 0, and the former
        // first row shifts to position 1.
        waitFor("pinned first", () -> "草本足浴".equals(rows(list, 3, 0).get(0)));
        assertEquals("深层补水护理", rows(list, 3, 1).get(0));
    }

    /** Native graphics, so that the served picture is decoded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailShowsItsPictureAndPage() throws Exception {
        ServiceProjectActivity projects = openProjects();
        row((RecyclerView) projects.findViewById(R.id.recycler_view), 3, 2).performClick();
        ServiceDetailActivity detail = next(projects, ServiceDetailActivity.class);
        // The banner loads from the server, so the test polls until a decoded picture is showing.
        waitFor("picture", () -> Screens.showsPicture(detail.findViewById(R.id.service_banner)));
        String page = shadowOf((WebView) detail.findViewById(R.id.service_detail_web)).getLastLoadedUrl();
        // Robolectric's WebView does not load pages, so the page is fetched at its last loaded URL
        // and checked for the service name.
        assertTrue(Screens.fetch(page).contains("草本足浴"));
    }

    @Test
    public void editingPriceAndCountUpdatesTheDetail() {
        ServiceProjectActivity projects = openProjects();
        row((RecyclerView) projects.findViewById(R.id.recycler_view), 3, 0).performClick();
        ServiceDetailActivity detail = next(projects, ServiceDetailActivity.class);
        waitFor("detail", () -> !text(detail, R.id.service_name).isEmpty());
        click(detail, R.id.service_edit);
        Intent editing = nextIntent(detail, AddServiceActivity.class);
        AddServiceActivity edit = Robolectric.buildActivity(AddServiceActivity.class, editing).setup().get();
        assertEquals(Arrays.asList("深层补水护理", "60分钟补水护理", "198.00", "1"),
                Arrays.asList(text(edit, R.id.service_name_input), text(edit, R.id.service_desc_input),
                        text(edit, R.id.service_price_input), text(edit, R.id.service_number_input)));

        // An empty price is refused on the screen with a toast straight away. "0" passes that
        // check but the server refuses it, so the second toast is polled.
        type(edit, R.id.service_price_input, "");
        click(edit, R.id.enter_next);
        assertEquals("请输入服务价格", toast());
        type(edit, R.id.service_price_input, "0");
        click(edit, R.id.enter_next);
        waitFor("refused", () -> "服务价格不正确".equals(toast()));
        type(edit, R.id.service_price_input, "158");
        type(edit, R.id.service_number_input, "3");
        click(edit, R.id.enter_next);
        waitFor("saved", () -> "修改成功".equals(toast()));
        // A successful save finishes the edit screen. Its result is handed back to the detail,
        // which reloads and shows the new price and count.
        assertTrue(edit.isFinishing());
        returnResult(detail, editing);
        waitFor("new price", () -> "￥158.00".equals(text(detail, R.id.service_price)));
        assertEquals("3", text(detail, R.id.service_number));
    }

    @Test
    public void newServiceOfACategoryTakesItsDescriptionOnTheNextScreen() {
        ServiceProjectActivity projects = openProjects();
        click(projects, R.id.add_service);
        Intent adding = nextIntent(projects, AddServiceActivity.class);
        AddServiceActivity add = Robolectric.buildActivity(AddServiceActivity.class, adding).setup().get();
        RecyclerView banners = add.findViewById(R.id.service_banner_recycler);
        // Banner position 1 of three picks the category whose name, "身体护理", the new service later
        // shows in the list.
        row(banners, 3, 1).performClick();
        type(add, R.id.service_price_input, "128");
        type(add, R.id.service_number_input, "2");
        click(add, R.id.enter_next);

        Intent describing = nextIntent(add, ServiceSubmitActivity.class);
        ServiceSubmitActivity submit = Robolectric.buildActivity(ServiceSubmitActivity.class, describing).setup().get();
        type(submit, R.id.service_content_input, "全身经络疏通");
        click(submit, R.id.service_submit);
        // A description shorter than ten characters is refused before any request is sent.
        assertEquals("内容不得低于10个字!", toast());
        type(submit, R.id.service_content_input, "全身经络疏通，缓解疲劳，约六十分钟");
        click(submit, R.id.service_submit);
        waitFor("added", () -> "添加成功".equals(toast()));
        assertTrue(submit.isFinishing());
        // The submit screen's result reaches the add screen, which then finishes. Only after that
        // is the add screen's result handed to the list.
        returnResult(add, describing);
        assertTrue(add.isFinishing());
        returnResult(projects, adding);
        RecyclerView list = projects.findViewById(R.id.recycler_view);
        // The new service is the fourth row, and its price "128" is shown with two decimals.
        assertEquals(Arrays.asList("身体护理", "￥128.00"), rows(list, 4, 3));
    }

    @Test
    public void pickedItemsAreSubmittedForTheServiceOfTheOrder() {
        SelectServiceActivity select = openSelect("8001");
        RecyclerView items = select.findViewById(R.id.quality_product_recycler);
        // The item row shows its name and count. Submitting with nothing selected only shows a
        // toast.
        assertEquals(Arrays.asList("补水导入", "1"), rows(items, 3, 0));
        click(select, R.id.submit_operate);
        assertEquals("请选择服务项目", toast());

        // The first item is selected and raised to a count of 2, then the third is selected.
        // Submitting asks for confirmation before any request.
        row(items, 3, 0).findViewById(R.id.select_icon).performClick();
        row(items, 3, 0).findViewById(R.id.product_add).performClick();
        row(items, 3, 2).findViewById(R.id.select_icon).performClick();
        assertEquals("2", ((TextView) row(items, 3, 0).findViewById(R.id.product_number)).getText().toString());
        click(select, R.id.submit_operate);
        confirm();
        waitFor("submitted", () -> "提交成功".equals(toast()));
        assertTrue(select.isFinishing());

        // For an unknown service id the server refuses the submitted items, and the picker shows
        // that refusal as a toast.
        SelectServiceActivity unknown = openSelect("9999");
        row((RecyclerView) unknown.findViewById(R.id.quality_product_recycler), 3, 1).findViewById(R.id.select_icon).performClick();
        click(unknown, R.id.submit_operate);
        confirm();
        waitFor("refused", () -> "服务不存在".equals(toast()));
    }

    /** The picker as startWithIntent opens it, for the order's service. */
    private static SelectServiceActivity openSelect(String serviceId) {
        // Only the order's service_id is set, since the picker reads the service from the order of
        // this ServiceDetail.
        ServiceDetail detail = new Gson().fromJson("{\"order\": {\"service_id\": \"" + serviceId + "\"}}", ServiceDetail.class);
        // A bare Activity is the caller, so the intent that startWithIntent sends can be read back
        // from it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SelectServiceActivity.startWithIntent(caller, new Intent().putExtra("service_detail", detail));
        return next(caller, SelectServiceActivity.class);
    }
}
