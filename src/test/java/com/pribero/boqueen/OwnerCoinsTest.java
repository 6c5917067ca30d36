/*
 * Robolectric tests that log a store owner in, walk from the user tab to the fund hub, and check
 * the hub's three account entries, the coin purchase screen and the coin statement. The @Before
 * method leaves fund on the hub for every test. openAccount moves on to the coin account once its
 * balance has loaded, and shownList resolves the RecyclerView inside one of the statement's pager
 * pages. Screens.server() runs before each login, so every test begins from its own login.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.nextIntent;
import static com.pribero.boqueen.Screens.texts;
import static com.pribero.boqueen.Screens.toast;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.account.IUserAccountActivity;
import com.pribero.boqueen.ui.user.account.detail.AccountDetailActivity;
import com.pribero.boqueen.ui.user.fund.FundManageActivity;
import com.pribero.boqueen.ui.user.fund.carriage.UserCarriageActivity;
import com.pribero.boqueen.ui.user.fund.companyaccount.CompanyAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The fund hub, buying Bo-coins (the payment stand-in answers unpaid) and the coin statement. */
@RunWith(RobolectricTestRunner.class)
public class OwnerCoinsTest {
    private FundManageActivity fund;

    /** From the user tab's second item (资金管理) to the fund hub. */
    @Before
    public void openFundHub() throws Exception {
        // Started before the login, so the login request that follows has a backend to answer it.
        Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        click(main, R.id.nav_user);
        RecyclerView menu = main.findViewById(R.id.user_item_recycler);
        // Waiting for laid-out rows keeps getChildAt(1), the second row, from returning null
        // before the menu adapter has bound anything.
        waitFor("user menu", () -> menu.getChildCount() > 0);
        menu.getChildAt(1).performClick();
        fund = next(main, FundManageActivity.class);
    }

    private IUserAccountActivity openAccount() {
        click(fund, R.id.enter_user_account);
        IUserAccountActivity account = next(fund, IUserAccountActivity.class);
        TextView balance = account.findViewById(R.id.account_balance);
        // A non-empty balance text shows the account request has answered, so callers can read the
        // balance and the pack list straight away.
        waitFor("balance", () -> balance.getText().length() > 0);
        return account;
    }

    @Test
    public void hubOpensTheThreeAccounts() {
        // Both entries are checked only as started intents; the target activities are never built,
        // so their own requests never run.
        click(fund, R.id.enter_user_carriage);
        nextIntent(fund, UserCarriageActivity.class);
        click(fund, R.id.enter_company_account);
        nextIntent(fund, CompanyAccountActivity.class);
    }

    @Test
    public void buyingCoinsEndsUnpaidAndKeepsTheBalance() {
        IUserAccountActivity account = openAccount();
        // 1800 + 600 bought, 300 + 850 spent
        assertEquals("1250", ((TextView) account.findViewById(R.id.account_balance)).getText().toString());
        RecyclerView packs = account.findViewById(R.id.account_money_recycler);
        // texts flattens each pack row into its TextViews, two strings per pack (coins, then
        // price), so the first four strings cover the first two packs.
        assertEquals(Arrays.asList("600波贝", "6元", "1200波贝", "12元"), texts(packs).subList(0, 4));
        // Child 2 is the third pack; idling the main looper runs the posted selection update
        // before isSelected is read.
        packs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(packs.getChildAt(2).findViewById(R.id.charge_container).isSelected());

        click(account, R.id.wx_select);
        click(account, R.id.account_money_pay);
        // Each payment channel must end with the same cancelled toast. The second wait also
        // requires the activity to stay open, so an unpaid purchase never closes the screen.
        waitFor("WeChat answer", () -> "支付已取消".equals(toast()));
        click(account, R.id.ali_select);
        click(account, R.id.account_money_pay);
        waitFor("Alipay answer", () -> "支付已取消".equals(toast()) && !account.isFinishing());
        // Read again after both attempts: still 1250, so neither cancelled payment changed the
        // balance.
        assertEquals("1250", ((TextView) account.findViewById(R.id.account_balance)).getText().toString());
    }

    @Test
    public void statementListsAllRecordsThenOnlyTopUps() {
        IUserAccountActivity account = openAccount();
        click(account, R.id.enter_account_detail);
        AccountDetailActivity detail = next(account, AccountDetailActivity.class);
        // Page 0 of the pager holds every record.
        RecyclerView all = shownList(detail, 0);
        // The item count and the child count are checked apart because RecyclerView lays out only
        // the rows it needs; the newest record, the 850 spend, comes first.
        waitFor("all records", () -> all.getAdapter().getItemCount() == 4 && all.getChildCount() > 0);
        assertEquals(Arrays.asList("购买课程《门店经营之道》", "2026-12-02 11:40:27", "-850"), texts(all.getChildAt(0)));

        // Page 2 is the top-up-only list; it shows two rows, the +600 and +1800 purchases from the
        // balance sum.
        detail.commonPager.setCurrentItem(2);
        RecyclerView topUps = shownList(detail, 2);
        waitFor("top-ups", () -> topUps.getChildCount() == 2);
        assertEquals(Arrays.asList("波贝充值", "2026-11-15 18:11:03", "+600", "波贝充值", "2026-10-08 09:30:12", "+1800"), texts(topUps));
    }

    /**
     * Finds the pager page by the tag FragmentPagerAdapter gives its fragments,
     * android:switcher:<pager id>:<position>. The looper is idled first so a page switched to just
     * before is attached. The page must already exist, or findFragmentByTag returns null.
     */
    private static RecyclerView shownList(AccountDetailActivity detail, int tab) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.common_pager + ":" + tab);
        return fragment.getView().findViewById(R.id.recycler_view);
    }
}
