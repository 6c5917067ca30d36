/*
 * Static helpers that run the app's screens under Robolectric against the BackendServer. server()
 * must run first in each test: it routes the app's RxJava io work through a counting thread pool,
 * resets process-wide caches and restarts the server from its seed; logIn then walks from the
 * launch screen to the main screen. Screens are never started by the platform; nextIntent takes
 * the intent a screen started and next builds that activity, while returnResult hands a finished
 * child's result back. Every wait goes through waitFor, which idles the main looper between checks
 * so answers posted from request threads are delivered.
 */
package com.pribero.boqueen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.LunchActivity;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.login.LoginActivity;
import com.pribero.boqueen.util.PrefsHelper;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Drives the app's screens under Robolectric against the backend replacement, as a person would:
 * starts screens from the intents the app sends, types, clicks, waits for answers, reads the texts.
 */
public final class Screens {
    private Screens() {
    }

    /** The app's requests (run on RxJava's io scheduler) handed in and not yet run to their end. */
    private static final AtomicInteger requests = new AtomicInteger();
    /**
     * Daemon threads, so a request still running when the tests end never keeps the JVM alive; the
     * cached pool gives every request a thread at once.
     */
    private static final Executor pool = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "requests");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * The count rises before the task is handed over and falls in finally, so a request is seen as
     * under way before its thread starts and a failing one is still counted off.
     */
    private static final Scheduler io = Schedulers.from(task -> {
        requests.incrementAndGet();
        pool.execute(() -> {
            try {
                task.run();
            } finally {
                requests.decrementAndGet();
            }
        });
    });

    /**
     * Starts the backend replacement afresh from its seed data, and grants the permissions the app
     * asks for, as a person would. The app's preferences helper is a process-wide singleton: it is
     * let go so that it opens this test's preferences; so are the FileProvider's roots, which it
     * keeps from the first test's storage folders. The app's requests are counted from the moment
     * they are made (see {@link #requestsUnderWay()}). An answer that an ended test's request
     * hands to the main thread while no test's application is up (the next one still setting up)
     * is dropped, as it would bind the ended test's screens with no application behind them.
     */
    public static BackendServer server() throws Exception {
        // From here on every io scheduler the app asks RxJava for is this counting one.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            // Work on other threads always runs; on the main looper a task runs only while an
            // application's activity thread exists.
            if (Looper.myLooper() != Looper.getMainLooper() || RuntimeEnvironment.getActivityThread() != null) task.run();
        });
        // Granting these up front keeps permission prompts out of the screens' flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
        // Clearing the static field makes the next getInstance build a helper on this test's
        // preferences.
        Field instance = PrefsHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Clearing the root cache makes FileProvider read its roots again for this test's storage
        // folders.
        Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Stopping first means every test starts from the seed data, not from rows an earlier test
        // added.
        BackendServer.stop();
        return BackendServer.start();
    }

    /**
     * From the launch screen through login to the main screen, with the given account. A session
     * kept from an earlier login in the same test is forgotten first, as after logging out; else
     * the login screen would go straight on with the kept account.
     */
    public static ActivityController<MainActivity> logIn(String phone, String password) {
        // Clears the stored user through the helper just reset by server(), so logIn depends on
        // server() having run first.
        UserPrefs.clearUser(PrefsHelper.getInstance(RuntimeEnvironment.getApplication()), false);
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        LoginActivity login = next(lunch, LoginActivity.class);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pwd, password);
        click(login, R.id.user_login);
        // The login screen finishes only once the answer arrives; waitFor keeps the main looper
        // running meanwhile.
        waitFor("login", login::isFinishing);
        // The controller is returned so callers can take the activity with get().
        return Robolectric.buildActivity(MainActivity.class, nextIntent(login, MainActivity.class)).setup();
    }

    /** The number of the app's requests made and not yet answered, counted before their thread has started. */
    public static int requestsUnderWay() {
        return requests.get();
    }

    public static String toast() {
        // Reports the latest toast shown, so after a step that shows none it still holds an
        // earlier text.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // 15 seconds from now; the looper is idled before every check, and the deadline is looked
        // at only after a failed check.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // The 20 ms pause lets request threads make progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent of the screen that the given one started, checked to be the expected screen. */
    public static Intent nextIntent(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        // Compared by the component's class name, so an intent aimed at another screen fails here
        // with both names.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent.getComponent().getClassName());
        }
        return intent;
    }

    /** The intent of the screen that the given one starts once an answer has arrived. */
    public static Intent waitForIntent(Activity from, Class<? extends Activity> expected) {
        // Peeking leaves the intent queued for nextIntent to take and check.
        waitFor(expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return nextIntent(from, expected);
    }

    /** Starts the screen that the given one started, the way the platform would. */
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        // setup takes the new activity through creation until it is visible, so its views can be
        // read at once.
        return Robolectric.buildActivity(expected, nextIntent(from, expected)).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        // Focus is set on the view and on the shadow so code that reads the current focus finds
        // this field.
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing view fails with the id's resource name rather than a NullPointerException.
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        // Runs work the click posted to the main thread before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so an empty TextView in a row moves every later text one place
        // up.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first: a view's own text comes before its children's, and siblings in child
            // order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The row at the position, scrolled into view, once the list holds the expected number. */
    public static View row(RecyclerView list, int count, int position) {
        // The count must match exactly; a list that already holds more rows than expected waits
        // until the timeout.
        waitFor(count + " rows", () -> list.getAdapter().getItemCount() == count);
        // Scrolling makes a row beyond the screen get laid out so findViewByPosition can return
        // it.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.getLayoutManager().findViewByPosition(position) != null);
        // Returns the laid-out row view at the position once it exists.
        return list.getLayoutManager().findViewByPosition(position);
    }

    public static List<String> rows(RecyclerView list, int count, int position) {
        return texts(row(list, count, position));
    }

    /** The first WebView in the view or below it, or null. */
    public static WebView webView(View view) {
        // Depth first; the first WebView met is returned.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view and lets the main thread run (a second tap in the same instant is ignored). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with the id in the row. */
    public static void clickIn(View row, int id) {
        tap(row.findViewById(id));
    }

    /** Taps the view with the id in the dialog. */
    public static void clickIn(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    /** The dialog shown last. */
    public static Dialog dialog() {
        // The latest dialog shown, whatever kind it is.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the button of the dialog shown last. */
    public static void answerDialog(int buttonId) {
        clickIn(dialog(), buttonId);
    }

    /** Answers the dialog shown last with its sure button. */
    public static void confirm() {
        // Uses the sure button id of the app's own confirmation dialogs.
        answerDialog(R.id.sure_not_cancel);
    }

    /** Checks the title of the dialog shown last, and answers it with its sure button. */
    public static void confirm(String title) {
        Dialog dialog = dialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.content_title)).getText().toString());
        // Unlike answerDialog, this clicks without running the main looper afterwards.
        dialog.findViewById(R.id.sure_not_cancel).performClick();
    }

    /** Picks today's date in the date picker the view opens. */
    public static void pickToday(Activity activity, int id) {
        click(activity, id);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the year and month in the month picker the view opens. */
    public static void pickMonth(Activity activity, int id, int year, int month) {
        click(activity, id);
        pick(year, month);
    }

    /** Turns the wheels of the picker shown last to the values, in order, and confirms it. */
    public static void pick(int... values) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are gathered in layout order, so values[i] goes to the i-th wheel found.
        collectWheels(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // setValue does not notify the listener, so it is called by hand with the old and new
            // values.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
        // Confirms only after all wheels are set, then idles so the chosen value reaches the
        // screen.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    /** Pulls the refresh layout down (or up, for the next page) past its header and lets go. */
    public static void pull(View refreshLayout, boolean down) {
        long time = SystemClock.uptimeMillis();
        // Down: touch at y 10, move to 60 and 600, let go at 600; up runs the same path from 600
        // to 10.
        float[] ys = down ? new float[] {10, 60, 600, 600} : new float[] {600, 550, 10, 10};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // All events share the down time and are 50 ms apart at x 100.
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, actions[i], 100, ys[i], 0));
        }
    }

    /** Hands the result the finished child screen set back to the screen that started it. */
    public static void returnResult(Activity parent, Intent started, Activity child) {
        // A child that has not finished has no final result to hand back.
        assertTrue(child.isFinishing());
        // The result code and data the child set are delivered against the intent the parent
        // started.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File snapshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // At least 1 pixel each way, as a bitmap cannot be made with a zero size.
        int width = Math.max(decor.getWidth(), 1), height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; missing folders are made first.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Whether the view shows the seed's placeholder picture (solid #D81B60) at its centre. */
    public static boolean showsPicture(View view) {
        // A view not yet measured cannot be drawn, so it counts as showing no picture.
        if (view.getWidth() == 0 || view.getHeight() == 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Only the centre pixel is compared with the opaque colour; a 200 by 100 view is checked
        // at (100, 50).
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2) == 0xFFD81B60;
    }

    /** The text of the page or file at the address, which must be served (HTTP 200). */
    public static String fetch(String url) throws java.io.IOException {
        // A new client per call; the try closes the response and its body.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            // The address is the failure message, so a wrong status names the page.
            assertEquals(url, 200, response.code());
            return response.body().string();
        }
    }

    public static PrefsHelper prefs(Activity activity) {
        // The process-wide helper, the one server() resets before each test.
        return PrefsHelper.getInstance(activity);
    }
}
