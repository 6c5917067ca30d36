/*
 * Turns message 1001 into a JPush alias request. msg.obj is the alias, no tags are passed, and
 * MainActivity's aliasCallback receives the result. Other message codes do nothing.
 */
package com.pribero.boqueen.ui.main;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

class AliasHandler extends Handler {
    final MainActivity activity;

    AliasHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                JPushInterface.setAliasAndTags(activity.getApplicationContext(), (String) msg.obj, null, activity.aliasCallback);
                break;
        }
    }
}
