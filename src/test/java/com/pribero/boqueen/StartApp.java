package com.pribero.boqueen;

import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.type;
import static com.pribero.boqueen.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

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
 * Logs in with -Dphone=… -Dpassword=… (default: the seed account) and walks MainActivity's tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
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
        waitFor("login", () -> login.isFinishing() || shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        int[] tabs = {R.id.nav_home, R.id.nav_product, R.id.enter_learn_center, R.id.nav_info, R.id.nav_user};
        for (int tab : tabs) {
            click(main, tab);
            waitFor("tab", () -> true);
            show(main);
        }
    }

    private void show(Activity activity) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String name = String.format("%02d-%s", ++shown, activity.getClass().getSimpleName());
        System.out.println("== " + name + " shows: " + Screens.texts(activity.getWindow().getDecorView()));
        System.out.println("   saved " + Screens.snapshot(activity, name));
    }
}
