/*
 * Handles the result of MainActivity's JPush alias request. Codes 0 and 5 save the returned alias
 * in user preferences. Code 6002 posts message 1001 with the same alias to MainActivity's handler
 * one second later, so AliasHandler calls setAliasAndTags again. Every other code is ignored.
 */
package com.pribero.boqueen.ui.main;

import cn.jpush.android.api.TagAliasCallback;

import com.pribero.boqueen.prefs.UserPrefs;
import com.pribero.boqueen.util.PrefsHelper;

import java.util.Set;

class AliasCallback implements TagAliasCallback {
    final MainActivity activity;

    AliasCallback(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        String logs;
        switch (responseCode) {
            case 0:
                UserPrefs.saveAlias(PrefsHelper.getInstance(this.activity), alias);
                break;
            case 5:
                UserPrefs.saveAlias(PrefsHelper.getInstance(this.activity), alias);
                break;
            case 6002:
                // retry setting the alias after a short delay
                activity.mHandler.sendMessageDelayed(activity.mHandler.obtainMessage(1001, alias), 1000L);
                break;
            default:
                logs = "Failed with errorCode = " + responseCode;
        }
    }
}
