/*
 * Shared helpers for the Robolectric tests of the owner's profile, settings, wheel and checkout
 * screens. They open user-tab menu entries, find the screen's own views, read list rows and
 * showing dialogs, and fake a card pick. Helpers that read the UI first hand a condition to
 * Screens.waitFor, so rows, dialogs or toasts that arrive late are in place before they are read.
 * Dialogs are found through Robolectric's list of shown dialogs, newest first. Clicks made by hand
 * are followed by idling the main looper, so posted work runs before the next assertion.
 */
package com.pribero.boqueen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.boqueen.bean.MyBankCardListInfo;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.view.dialog.PhoneCodeDialog;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the store owner's area II tests do beside Screens: menus, dialogs and lists. */
final class ProfileScreens {
    /**
     * Static helpers only, so there are no instances.
     */
    private ProfileScreens() {
    }

    /** Opens the user tab and taps the entry of one of its menus, once the store's summary is in. */
    static void openUserEntry(MainActivity main, int menuId, int position) {
        // The tab is selected before its menu is looked up and waited on.
        Screens.click(main, R.id.nav_user);
        RecyclerView menu = main.findViewById(menuId);
        // Both counts must exceed position, because the adapter can hold an item before its row
        // view is attached, and getChildAt below needs an attached child. For position 8, nine
        // items and nine children are needed.
        Screens.waitFor("user menu", () -> menu.getAdapter().getItemCount() > position && menu.getChildCount() > position);
        menu.getChildAt(position).performClick();
    }

    /** The screen that the given one starts once an answer has arrived, started as the platform would. */
    static <A extends Activity> A awaitNext(Activity from, Class<A> expected) {
        // The Intent the screen fired is picked up and replayed through
        // buildActivity(...).setup(), which runs create, start and resume, so the caller gets a
        // resumed activity.
        return Robolectric.buildActivity(expected, Screens.waitForIntent(from, expected)).setup().get();
    }

    /** Picks a card on the card screen, which answers as BankCardActivity does: result 2, "address_detail". */
    static void pickCard(Activity payer) {
        Screens.click(payer, R.id.allin_select);
        // The picker's Intent is taken from the started ones and checked for type 1 before its
        // answer is faked.
        Intent pick = Screens.nextIntent(payer, BankCardActivity.class);
        Assert.assertEquals("1", pick.getStringExtra("type"));
        // ListBean is an inner class, so it needs an enclosing MyBankCardListInfo instance.
        MyBankCardListInfo.ListBean card = new MyBankCardListInfo().new ListBean();
        card.setBank_info_id("31");
        card.setBank_name("招商银行");
        card.setBank_account("6225****1234");
        // receiveResult calls payer's onActivityResult with result code 2 and the card under
        // address_detail, so payer shows the card fields set above.
        shadowOf(payer).receiveResult(pick, 2, new Intent().putExtra("address_detail", card));
    }

    /** Waits until the text has been shown as a toast (other screens' answers may toast after it). */
    static void waitForToast(String text) {
        // showedToast searches every toast shown since the last reset, so an earlier toast with
        // the same text also ends the wait; callers reset ShadowToast when that matters.
        Screens.waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** Clicks the screen's own view with the id, not a list row's view of the same id. */
    static void clickOwn(Activity activity, int id) {
        // The search starts at the decor view, so views outside the content frame are found too;
        // when no view has the id, the null result makes this call throw.
        ownView(activity.getWindow().getDecorView(), id).performClick();
        // Idling runs the work the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks the view itself, then its children in order, and returns the
     * first match or null. RecyclerViews are not entered, so a row holding the same id never hides
     * the screen's own view; a RecyclerView whose own id matches is still returned.
     */
    private static View ownView(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = ownView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of each row the list shows, once it shows the given number of rows. */
    static List<List<String>> rows(RecyclerView list, int count) {
        // Adapter count and attached children must both equal count exactly, so a list showing
        // more rows than asked never meets the condition.
        Screens.waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getChildCount() == count);
        List<List<String>> rows = new ArrayList<>();
        // Rows are read in child order, each as the list of texts Screens.texts collects from it.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(Screens.texts(list.getChildAt(i)));
        return rows;
    }

    /** The showing dialog of the type that was shown last, once there is one. */
    static <D extends Dialog> D dialog(Class<D> type) {
        // The lookup runs again after the wait, so the caller gets the dialog that is showing at
        // that moment.
        Screens.waitFor(type.getSimpleName(), () -> showing(type) != null);
        return showing(type);
    }

    /**
     * The shown-dialog list is walked from its end, so of several showing dialogs of the type the
     * last one shown wins and dismissed ones are skipped. The result is null when none of the type
     * is showing.
     */
    static <D extends Dialog> D showing(Class<D> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return type.cast(dialogs.get(i));
        }
        return null;
    }

    /** Types the code into the shown code dialog and submits it. */
    static void submitCode(String code) {
        // The dialog is waited for before typing, so a dialog that shows late is still found.
        PhoneCodeDialog dialog = dialog(PhoneCodeDialog.class);
        ((TextView) dialog.findViewById(R.id.charge_code_input)).setText(code);
        Screens.clickIn(dialog, R.id.phone_column_submit);
    }

    /** A code that is not the given one. */
    static String wrong(String code) {
        // Any code other than 000000 yields 000000, and 000000 yields 000001, so the result always
        // differs from the input.
        return code.equals("000000") ? "000001" : "000000";
    }

    /** Like Screens.waitFor, but the main looper's clock moves on, so animations and delays run. */
    static void waitWhileTimePasses(String what, BooleanSupplier condition) {
        Screens.waitFor(what, () -> {
            // Each check first moves the looper clock on by 100 ms, so work delayed by one second
            // needs about ten checks.
            idleFor(100);
            return condition.getAsBoolean();
        });
    }

    /** Lets delayed work (animations, postDelayed) of the main looper run. */
    static void idleFor(long millis) {
        // idleFor moves the main looper's clock on and runs every task that is due by then,
        // including tasks posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
