/*
 * Robolectric tests of the settings screen that the user tab opens, run against the test backend.
 * Before each test, openSettings starts the server, logs in, taps the settings entry and takes the
 * started settings activity. Each test then presses one button and checks the dialog, files or
 * Intent that follow.
 */
package com.pribero.boqueen;

import static com.pribero.boqueen.ProfileScreens.dialog;
import static com.pribero.boqueen.ProfileScreens.rows;
import static com.pribero.boqueen.ProfileScreens.waitForToast;
import static com.pribero.boqueen.Screens.click;
import static com.pribero.boqueen.Screens.clickIn;
import static com.pribero.boqueen.Screens.next;
import static com.pribero.boqueen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pribero.boqueen.server.BackendServer;
import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.user.setting.UserSettingActivity;
import com.pribero.boqueen.view.dialog.SureCancelDialog;
import com.pribero.boqueen.view.dialog.VersionUpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/** Settings (from the user tab): check for an update, clear the cache, call the service line. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingTest {
    private UserSettingActivity settings;
    private BackendServer server;

    @Before
    public void openSettings() throws Exception {
        // The server is kept so the update test can add a release row to its store.
        server = Screens.server();
        MainActivity main = Screens.logIn("13800138000", "boqueen123").get();
        // Entry 8 of the user menu opens settings; the helper waits until nine rows are attached.
        ProfileScreens.openUserEntry(main, R.id.user_item_recycler, 8);
        settings = next(main, UserSettingActivity.class);
    }

    @Test
    public void checkUpdateShowsTheNewestPublishedVersion() {
        // The release row is added before the check is tapped, so the answer carries this version;
        // each desc entry becomes one row of the dialog's list.
        server.store().table("home", "releases").add(new JsonParser().parse("{\"app_code\": 2, \"app_version\": \"1.1.0\", "
                + "\"address\": \"upload/apk/boqueen-1.1.0.apk\", \"desc\": [\"新增幸运大转盘\", \"修复已知问题\"], \"is_update\": \"0\"}").getAsJsonObject());
        click(settings, R.id.check_version);
        VersionUpdateDialog update = dialog(VersionUpdateDialog.class);
        assertEquals("1.1.0更新说明", ((TextView) update.findViewById(R.id.version_name)).getText().toString());
        assertEquals(Arrays.asList(Collections.singletonList("新增幸运大转盘"), Collections.singletonList("修复已知问题")),
                rows(update.findViewById(R.id.version_update_recycler), 2));
        // Cancelling closes only the dialog, and the settings screen stays open.
        clickIn(update, R.id.update_cancel);
        assertFalse(update.isShowing());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws Exception {
        // A file inside a subfolder of the cache directory gives the clear something to remove.
        File cached = new File(settings.getCacheDir(), "images/banner.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        click(settings, R.id.clear_cache);
        waitForToast("清除成功");
        // The files may go after the toast, so their removal is waited for. The folder must go
        // with the file, while the cache directory itself must remain.
        waitFor("cache emptied", () -> !cached.exists() && !cached.getParentFile().exists());
        assertTrue(settings.getCacheDir().exists());
    }

    @Test
    public void callServiceDialsTheServiceLineAfterAsking() {
        click(settings, R.id.contact_customer_service);
        SureCancelDialog ask = dialog(SureCancelDialog.class);
        // The confirm dialog states the service number before anything is dialled.
        assertEquals("是否确认拨打 13800000000 ？", ((TextView) ask.findViewById(R.id.content_title)).getText().toString());
        clickIn(ask, R.id.sure_not_cancel);
        // getNextStartedActivity takes the Intent that confirming started; ACTION_DIAL opens the
        // dialer with the number filled in and places no call.
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }
}
