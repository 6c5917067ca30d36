/*
 * Static factories for platform alert and progress dialogs. Each progress overload starts from
 * createProgressDialog(context) and then applies only the options it takes, while the confirm
 * builders start from createAlertBuilder, so they share the app's alert theme. Nothing here calls
 * show or create, so callers get an unshown dialog or a builder to finish themselves.
 */
package com.pribero.boqueen.view.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.pribero.boqueen.R;

/**
 * 对话框工具类
 *
 */

public class DialogUtils {

    public static AlertDialog.Builder createAlertBuilder(Context context) {
        // Every confirm dialog built through this class picks up the App_Theme_Dialog_Alert style
        // from here.
        return new AlertDialog.Builder(context, R.style.App_Theme_Dialog_Alert);
    }

    public static ProgressDialog createProgressDialog(Context context) {
        // Options left untouched keep the defaults of ProgressDialog.
        return new ProgressDialog(context);
    }

    public static ProgressDialog createProgressDialog(Context context, boolean cancelable) {
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(context);
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }


    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(context);
        progressDialog.setMessage(message);
        return progressDialog;
    }


    public static ProgressDialog createProgressDialog(Context context,
                                                      String message, boolean cancelable) {
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(context);
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    /**
     * Both title and message are applied, and each value is passed to ProgressDialog as given.
     */
    public static ProgressDialog createProgressDialog(Context context,
                                                      String title, String message, boolean cancelable) {
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(context);
        progressDialog.setCancelable(cancelable);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    public static AlertDialog.Builder createConfirmDialog(Context context, String title, String content,
                                                          String positiveBtn, String negativeBtn,
                                                          boolean cancelable, DialogInterface.OnClickListener positiveListener,
                                                          DialogInterface.OnClickListener negativeListener) {
        // The builder is returned rather than shown, so a caller can still add items or call
        // create and show.
        return DialogUtils.createAlertBuilder(context)
                .setCancelable(cancelable)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positiveBtn, positiveListener)
                .setNegativeButton(negativeBtn, negativeListener);
    }

    public static AlertDialog.Builder createConfirmDialog(Context context, String title, String content,
                                                          String positiveBtn, String negativeBtn,
                                                          DialogInterface.OnClickListener positiveListener) {
        // Fills in the longer overload with cancelable set to true and no negative listener, so
        // the negative button carries no handler of its own.
        return DialogUtils.createConfirmDialog(context, title, content, positiveBtn, negativeBtn, true, positiveListener, null);
    }
}
