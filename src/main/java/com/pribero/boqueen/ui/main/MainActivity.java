/*
 * Hosts the bottom-navigation tabs through NavFragment and handles the screen-wide work around
 * them. onCreate sets up the status bar and tabs, posts the stored push alias to mHandler, and
 * registers LogoutReceiver. AliasHandler makes the JPush call and AliasCallback saves, retries or
 * ignores its result. Tab changes and login intents adjust the status-bar styling, while logout
 * and abnormal-login intents hand off to LoginActivity and finish. Exiting takes two back presses
 * within two seconds, which also stops the audio service.
 */
package com.pribero.boqueen.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.jpush.android.api.TagAliasCallback;

import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.audio.AudioPlayerService;
import com.pribero.boqueen.ui.main.nav.NavFragment;
import com.pribero.boqueen.ui.user.login.LoginActivity;
import com.pribero.boqueen.util.PrefsHelper;
import com.pribero.boqueen.util.StatusBarUtil;
import com.pribero.boqueen.util.ToastUtils;

import track.page.agent.PageTracker;

public class MainActivity extends AppCompatActivity implements NavFragment.OnTabSelectListener {
    public static final String LOGIN_ACTION = "login_action";

    private NavFragment navFragment;
    private FrameLayout mainContainer;
    /**
     * Time of the last back press that showed the exit prompt. It is zero until then, so the first
     * press always prompts.
     */
    long lastBackPressTime;
    private BroadcastReceiver loginReceiver;

    private static final int ALIAS_MESSAGE = 1001;
    /**
     * mHandler and aliasCallback are package-visible so that AliasCallback and AliasHandler can
     * reach each other through this activity.
     */
    final Handler mHandler = new AliasHandler(this);
    final TagAliasCallback aliasCallback = new AliasCallback(this);

    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
     * because unregisterReceiver throws for a receiver that is not registered.
     */
    private void registerLoginReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LOGIN_ACTION);
        loginReceiver = new LogoutReceiver(this);
        registerReceiver(loginReceiver, intentFilter);
    }

    private void sendAliasMessage() {
        getIntent().getBooleanExtra("login_success_enter", false);
        // The alias is read from preferences now, but the handler makes the JPush call on a later
        // pass of the message loop, not inside onCreate.
        mHandler.sendMessage(mHandler
                .obtainMessage(ALIAS_MESSAGE, UserPrefs.getAlias(PrefsHelper.getInstance(this))));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        StatusBarUtil.setStatusBarMode(this, false, false);
        boolean isFlag = StatusBarUtil.setDarkIcon(true, this);
        mainContainer = findViewById(R.id.main_container);
        final FragmentManager gm = getSupportFragmentManager();
        navFragment = (NavFragment) gm.findFragmentById(R.id.main_nav);
        // navFragment comes from the main_nav fragment in activity_main; if that fragment is
        // missing, this call throws a NullPointerException.
        navFragment.setup(this, gm, R.id.main_container, isFlag);
        navFragment.setOnTabSelectListener(this);
        // The learn-center view selects tab index 2, one of the indices for which onTabSelected
        // switches to light status-bar icons.
        findViewById(R.id.enter_learn_center)
                .setOnClickListener(v -> navFragment.selectTab(2));


        sendAliasMessage();
        registerLoginReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // An intent with no action leaves the activity as it is.
        if (TextUtils.isEmpty(action))
            return;

        switch (action) {
            // Returns to the first tab, restores the dark-icon status bar and makes the container
            // visible.
            case "main_login_success":
                navFragment.selectTab(0);
                StatusBarUtil.setStatusBarMode(this, false, false);
                StatusBarUtil.setDarkIcon(true, this);
                mainContainer.setVisibility(View.VISIBLE);
                break;

            // Both logout cases go to the login screen and finish this activity; they differ only
            // in how LoginActivity is launched.
            case "login_out":
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;

            case "login_abnormal":
                LoginActivity.start((Context) this);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        unregisterReceiver(loginReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so that sharing flows started from this
        // activity get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTabSelected(int index) {
        // Tabs 2 and 4 get light icons and a different status-bar mode and return early; every
        // other index gets the dark-icon setup.
        if (index == 2 || index == 4) {
            StatusBarUtil.setDarkIcon(false, this);
            StatusBarUtil.setStatusBarMode(this, false, true);
            return;
        }
        StatusBarUtil.setStatusBarMode(this, false, false);
        StatusBarUtil.setDarkIcon(true, this);
    }

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Example: a press at t=10000 ms records the time and shows a toast. A second press at
        // t=11500 (1500 ms later) stops AudioPlayerService and finishes. A press at t=12500
        // instead prompts again and becomes the new reference time.
        if (time - lastBackPressTime <= 2000) {
            stopService(new Intent(this, AudioPlayerService.class));
            finish();
        } else {
            lastBackPressTime = time;
            ToastUtils.showToast(this, "再按一次退出");
        }
    }
}
