/*
 * Runs the app end to end as a console walk-through: it starts LunchActivity, follows on to
 * LoginActivity, logs in with credentials taken from system properties, and then taps each
 * MainActivity tab. Every screen it reaches has its texts printed and a snapshot saved. show
 * numbers the screens in the order they are reached, so the saved names sort in walk order.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.pribero.boqueen.ui.LunchActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app from LunchActivity with the backend replacement,
 * follows each screen it starts, prints what each shows and saves a PNG of it in target/screens.
 * Logs in with -Dphone=… -Dpassword=… (default: the seed account) and walks MainActivity's tabs,
 * showing each once its answers have filled it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Count of screens shown so far, used as the prefix of each saved name, so the first screen is
     * saved as 01-LunchActivity.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        Screens.server();
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        show(lunch);
        LoginActivity login = next(lunch, LoginActivity.class);
        show(login);
        type(login, R.id.login_phone, System.getProperty("phone", "13800138000"));
        type(login, R.id.login_pwd, System.getProperty("password", "boqueen123"));
        click(login, R.id.user_login);
        // Login counts as done once the login screen finishes or has started another screen,
        // whichever the app does.
        waitFor("login", () -> login.isFinishing() || shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        // tabs and answered are read pairwise by index, so the two arrays must keep the same
        // length and order.
        int[] tabs = {R.id.nav_home, R.id.nav_product, R.id.enter_learn_center, R.id.nav_info, R.id.nav_user};
        // The list each tab fills from its answers, in the shown tab: the tab is shown once it has rows.
        int[] answered = {R.id.official_event_recycler, R.id.line_product_flow, R.id.video_recycler, R.id.recycler_view, R.id.user_item_recycler};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            // The list is looked up in the fragment that the click put into main_container, so it
            // belongs to the tab that was just tapped.
            ViewGroup list = main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView().findViewById(answered[i]);
            try {
                waitFor("answers", () -> list.getChildCount() > 0);
            } catch (AssertionError e) {
                System.out.println("   (no answer for this tab: " + Screens.toast() + ")");
            }
            show(main);
        }
    }

    private void show(Activity activity) throws Exception {
        // Pending main-thread work is run first, so the printed texts and the snapshot show the
        // finished screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String name = String.format("%02d-%s", ++shown, activity.getClass().getSimpleName());
        System.out.println("== " + name + " shows: " + Screens.texts(activity.getWindow().getDecorView()));
        System.out.println("   saved " + Screens.snapshot(activity, name));
    }
}
