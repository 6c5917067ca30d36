/*
 * Keeps the keys the app stores through PrefsHelper behind named static methods, so callers never
 * spell a key themselves. The tokens and the logged-in flag are kept apart: saveUser writes only
 * the three tokens and leaves the flag to setLoggedIn, and the Context overload of clearUser
 * removes the tokens without touching the flag. The string getters fall back to "" when nothing is
 * stored.
 */
package com.pribero.boqueen.prefs;

import android.content.Context;

import com.pribero.boqueen.bean.UserInfo;
import com.pribero.boqueen.util.PrefsHelper;

/**
 * The logged-in store's tokens and the app's small settings. user_token identifies the store in
 * requests (store_token/user_token), userid is its store_id, login_token the login session.
 */
public class UserPrefs {
    private static final String LOGIN_TOKEN = "login_token";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_ID = "userid";
    private static final String LOGGED_IN = "is_logged_in";
    private static final String PHONE = "phone";
    private static final String ALIAS = "alias";
    private static final String PRIVACY_AGREED = "is_look";
    private static final String STATUS_BAR_HEIGHT = "status_bar_height";

    /**
     * The values of info are stored as returned; this call alone does not set the logged-in flag.
     */
    public static void saveUser(Context context, UserInfo info) {
        PrefsHelper helper = PrefsHelper.getInstance(context);
        helper.putString(LOGIN_TOKEN, info.getLogin_token());
        helper.putString(USER_TOKEN, info.getUser_token());
        helper.putString(USER_ID, info.getUserid());
    }

    public static void clearUser(Context context) {
        PrefsHelper.getInstance(context).remove(LOGIN_TOKEN, USER_TOKEN, USER_ID);
    }

    /**
     * Forgets the store's tokens and sets the logged-in flag to loggedIn.
     */
    public static void clearUser(PrefsHelper helper, boolean loggedIn) {
        // With loggedIn false this is a full logout; with true, the flag stays set although no
        // tokens remain.
        helper.remove(LOGIN_TOKEN, USER_TOKEN, USER_ID);
        setLoggedIn(helper, loggedIn);
    }

    public static String getLoginToken(PrefsHelper helper) {
        return helper.getString(LOGIN_TOKEN, "");
    }

    public static String getUserToken(PrefsHelper helper) {
        return helper.getString(USER_TOKEN, "");
    }

    /**
     * The store's id.
     */
    public static String getUserId(PrefsHelper helper) {
        return helper.getString(USER_ID, "");
    }

    public static boolean isLoggedIn(PrefsHelper helper) {
        return helper.getBoolean(LOGGED_IN, false);
    }

    public static void setLoggedIn(PrefsHelper helper, boolean loggedIn) {
        helper.putBoolean(LOGGED_IN, loggedIn);
    }

    public static void savePhone(PrefsHelper helper, String phone) {
        helper.putString(PHONE, phone);
    }

    public static String getSavedPhone(PrefsHelper helper) {
        return helper.getString(PHONE, "");
    }

    /**
     * The push alias; until one is saved, the store's id.
     */
    public static String getAlias(PrefsHelper helper) {
        // The fallback is read on each call, so it follows the current store id: with no alias
        // saved and userid "42" the result is "42", and with neither saved it is "".
        return helper.getString(ALIAS, getUserId(helper));
    }

    public static void saveAlias(PrefsHelper helper, String alias) {
        helper.putString(ALIAS, alias);
    }

    public static boolean isPrivacyAgreed(PrefsHelper helper) {
        return helper.getBoolean(PRIVACY_AGREED, false);
    }

    public static void setStatusBarHeight(PrefsHelper helper, int height) {
        helper.putInt(STATUS_BAR_HEIGHT, height);
    }

    /**
     * defValue is returned until setStatusBarHeight has stored a height.
     */
    public static int getSavedStatusBarHeight(PrefsHelper helper, int defValue) {
        return helper.getInt(STATUS_BAR_HEIGHT, defValue);
    }
}
