/*
 * Logs in as the seed store before each test and checks the main screen. The tests cover which
 * fragment each tab puts in the main container, the push alias saved after login, the user tab's
 * server data, and the screens that its grid, menu and header start. They also cover an agent
 * account's longer menu, forced re-login when the server expires sessions, logging out, double
 * Back, and recreation. The server and the activity controller are kept so tests can expire
 * sessions, deliver new intents and recreate the screen. Started screens are checked through their
 * intents, and are built only where a test must act inside them.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.prefs;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.analysis.DataAnalysisActivity;
import com.pribero.boqueen.ui.earn.detail.EarnDetailActivity;
import com.pribero.boqueen.ui.event.EventManageActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.main.tab.community.CommunityActivity;
import com.pribero.boqueen.ui.mall.address.MallAddressActivity;
import com.pribero.boqueen.ui.order.OrderManagerActivity;
import com.pribero.boqueen.ui.stock.ProductStockActivity;
import com.pribero.boqueen.ui.user.apply.UserApplyActivity;
import com.pribero.boqueen.ui.user.contact.OnlineContactActivity;
import com.pribero.boqueen.ui.user.contract.UserContractActivity;
import com.pribero.boqueen.ui.user.fund.FundManageActivity;
import com.pribero.boqueen.ui.user.info.StoreInfoActivity;
import com.pribero.boqueen.ui.user.message.MessageRemindActivity;
import com.pribero.boqueen.ui.user.payment.PaymentCodeActivity;
import com.pribero.boqueen.ui.user.rebate.UserRebateActivity;
import com.pribero.boqueen.ui.user.storemanage.StoreManageActivity;
import com.pribero.boqueen.ui.user.total.UserTotalActivity;
import com.pribero.boqueen.ui.user.withdraw.rebate.WithdrawRebateActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.ui.main.tab.home.HomeFragment;
import com.pribero.boqueen.ui.main.tab.info.CompanyInfoFragment;
import com.pribero.boqueen.ui.main.tab.learn.LearnCenterFragment;
import com.pribero.boqueen.ui.main.tab.product.ProductCenterFragment;
import com.pribero.boqueen.ui.main.tab.user.UserFragment;
import com.pribero.boqueen.ui.user.login.LoginActivity;
import com.pribero.boqueen.ui.user.modify.pwd.ModifyPwdActivity;
import com.pribero.boqueen.ui.user.setting.UserSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen: its tabs, push alias, forced re-login, log out and double Back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so a test can expire every session in the server's store partway through a flow.
     */
    private BackendServer server;
    /**
     * The controller, not only the activity, is needed to deliver new intents and to recreate the
     * screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = Screens.server();
        controller = Screens.logIn("13800138000", "boqueen123");
        main = controller.get();
    }

    private Fragment shownTab() {
        // The tab on show is whatever fragment currently sits in the main container.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Items of the user tab's menus appear once the store's summary has arrived. */
    private RecyclerView openUserMenu(int recyclerId) {
        click(main, R.id.nav_user);
        RecyclerView menu = main.findViewById(recyclerId);
        // Both checks are needed: the items arrive with the server's summary, and rows must also
        // be laid out before getChildAt can click them.
        waitFor("user menu", () -> menu.getAdapter().getItemCount() > 0 && menu.getChildCount() > 0);
        return menu;
    }

    @Test
    public void eachTabOpensItsFragment() {
        assertTrue(shownTab() instanceof HomeFragment);
        click(main, R.id.nav_product);
        assertTrue(shownTab() instanceof ProductCenterFragment);
        // The learn centre has no nav_ id here; it is reached through the enter_learn_center view,
        // clicked while the product tab is showing.
        click(main, R.id.enter_learn_center);
        assertTrue(shownTab() instanceof LearnCenterFragment);
        click(main, R.id.nav_info);
        assertTrue(shownTab() instanceof CompanyInfoFragment);
        click(main, R.id.nav_user);
        assertTrue(shownTab() instanceof UserFragment);
        click(main, R.id.nav_home);
        assertTrue(shownTab() instanceof HomeFragment);
    }

    @Test
    public void pushAliasIsTheStoreAndIsSaved() {
        // The alias is saved some time after login, so the test waits for it. It equals the user
        // id that LoginTest sees saved for the same account.
        waitFor("alias", () -> prefs(main).getString("alias", null) != null);
        assertEquals("1001", prefs(main).getString("alias", null));
    }

    @Test
    public void userTabShowsTheStoreFromTheServer() {
        openUserMenu(R.id.user_item_recycler);
        assertEquals("波后美容（滨江店）", ((android.widget.TextView) main.findViewById(R.id.store_name)).getText().toString());
        // Both texts come from the store summary that openUserMenu waited for.
        assertEquals("1947.50", ((android.widget.TextView) main.findViewById(R.id.user_all_earn)).getText().toString());
    }

    @Test
    public void storeGridAccountMenuAndHeaderStartTheirScreens() {
        // The grid array follows the store grid's order, so child i must start grid[i]. Position
        // 7, the password change, is the one that expiredSessionOnAScreenReturnsToLogin taps.
        Class<?>[] grid = {StoreManageActivity.class, EventManageActivity.class, ProductStockActivity.class, UserTotalActivity.class,
                OnlineContactActivity.class, CommunityActivity.class, UserApplyActivity.class, ModifyPwdActivity.class};
        Class<?>[] menu = {OrderManagerActivity.class, FundManageActivity.class, DataAnalysisActivity.class, WithdrawRebateActivity.class,
                PaymentCodeActivity.class, UserContractActivity.class, BankCardActivity.class, MallAddressActivity.class, UserSettingActivity.class};
        RecyclerView accountMenu = openUserMenu(R.id.user_item_recycler), storeMenu = main.findViewById(R.id.user_category_recycler);
        // The seed store's account menu has nine items, one for each entry of menu.
        assertEquals(menu.length, accountMenu.getAdapter().getItemCount());
        for (int i = 0; i < grid.length; i++) {
            storeMenu.getChildAt(i).performClick();
            // Each click is checked only by the intent it starts. No screen is built, so every
            // click is still made on the main screen.
            nextIntent(main, grid[i].asSubclass(Activity.class));
        }
        for (int i = 0; i < menu.length; i++) {
            accountMenu.getChildAt(i).performClick();
            nextIntent(main, menu[i].asSubclass(Activity.class));
        }
        // The first three header views all open the store info; the message and earnings entries
        // open their own screens.
        int[] header = {R.id.user_header, R.id.store_name, R.id.store_number, R.id.enter_user_message, R.id.enter_user_earn};
        Class<?>[] opened = {StoreInfoActivity.class, StoreInfoActivity.class, StoreInfoActivity.class, MessageRemindActivity.class, EarnDetailActivity.class};
        for (int i = 0; i < header.length; i++) {
            click(main, header[i]);
            nextIntent(main, opened[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void anAgentsMenuHasItsPerformanceEntry() throws Exception {
        // A second login, as an agent account, replaces the controller and activity from the setup
        // login.
        controller = Screens.logIn("13800138001", "123456");
        main = controller.get();
        RecyclerView accountMenu = openUserMenu(R.id.user_item_recycler);
        // The agent's menu has ten items against the store's nine. Positions 3 and 4 now start the
        // rebate and withdrawal screens, so the extra entry sits at 3 and the withdrawal entry
        // moves from 3 to 4.
        assertEquals(10, accountMenu.getAdapter().getItemCount());
        accountMenu.getChildAt(3).performClick();
        nextIntent(main, UserRebateActivity.class);
        accountMenu.getChildAt(4).performClick();
        nextIntent(main, WithdrawRebateActivity.class);
    }

    @Test
    public void expiredSessionOnAScreenReturnsToLogin() {
        RecyclerView storeMenu = openUserMenu(R.id.user_category_recycler);
        // Position 7 of the store grid is the password change, matching grid[7] in the test above.
        storeMenu.getChildAt(7).performClick();
        ModifyPwdActivity modify = Screens.next(main, ModifyPwdActivity.class);
        // Expiring sessions after the screen has opened makes the next request, the password
        // change, the one the server rejects.
        server.store().expireSessions();
        Screens.type(modify, R.id.original_pwd_input, "boqueen123");
        Screens.type(modify, R.id.first_pwd_input, "newpass1");
        Screens.type(modify, R.id.second_pwd_input, "newpass1");
        click(modify, R.id.modify_pwd);
        waitFor("forced logout", () -> "登录异常".equals(toast()));
        assertFalse(UserPrefs.isLoggedIn(prefs(main)));
        assertEquals("", UserPrefs.getUserToken(prefs(main)));
        // The forced logout clears the saved login and token, then sends the main screen an intent
        // with the login_abnormal action.
        Intent relogin = nextIntent(modify, MainActivity.class);
        assertEquals("login_abnormal", relogin.getAction());
        // The intent is delivered to the running main screen as a new intent; that screen then
        // starts login and finishes.
        controller.newIntent(relogin);
        nextIntent(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void expiredSessionOnTheUserTabReturnsToLogin() {
        // Here sessions expire before the user tab's summary request, so the main screen itself
        // goes back to login.
        server.store().expireSessions();
        click(main, R.id.nav_user);
        waitFor("login screen", main::isFinishing);
        nextIntent(main, LoginActivity.class);
        assertFalse(UserPrefs.isLoggedIn(prefs(main)));
    }

    @Test
    public void logOutFromSettingsReturnsToLogin() {
        RecyclerView menu = openUserMenu(R.id.user_item_recycler);
        // Position 8 of the account menu is the settings screen, as menu[8] above.
        menu.getChildAt(8).performClick();
        UserSettingActivity settings = Screens.next(main, UserSettingActivity.class);
        click(settings, R.id.exit_system);
        // The session is already cleared when the click returns, so the preferences are checked
        // without waiting.
        assertFalse(UserPrefs.isLoggedIn(prefs(main)));
        assertEquals("", UserPrefs.getUserToken(prefs(main)));
        Intent logout = nextIntent(settings, MainActivity.class);
        // Unlike the forced logout, this intent carries the login_out action. The main screen
        // reacts to both actions by starting login and finishing.
        assertEquals("login_out", logout.getAction());
        controller.newIntent(logout);
        nextIntent(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first Back only shows the hint toast. The second, sent straight after with no time
        // passing, finishes the screen.
        main.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecreatedMainScreenHoldsOnlyTheHomeTab() {
        click(main, R.id.nav_user);
        // The user tab is shown before recreating, to check that it does not come back with the
        // new activity.
        controller.recreate();
        main = controller.get();
        List<String> tabs = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in the main container count; other fragments the manager holds are
            // ignored.
            if (fragment.getId() == R.id.main_container) tabs.add(fragment.getClass().getSimpleName());
        }
        // Exactly one tab fragment must remain, the home one. The user tab shown before recreation
        // must not have been restored beside it.
        assertEquals(Arrays.asList("HomeFragment"), tabs);
        assertTrue(shownTab() instanceof HomeFragment);
    }
}
