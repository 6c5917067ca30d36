/*
 * On any broadcast it receives, opens the login screen and finishes MainActivity. MainActivity
 * registers it for LOGIN_ACTION in onCreate and unregisters it in onDestroy.
 */
package com.pribero.boqueen.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pribero.boqueen.ui.user.login.LoginActivity;

class LogoutReceiver extends BroadcastReceiver {
    final MainActivity activity;

    LogoutReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LoginActivity.start((Context) activity);
        activity.finish();
    }
}
