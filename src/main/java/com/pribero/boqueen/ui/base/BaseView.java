/*
 * Declares the tip, toast, loading and error calls a presenter makes on its screen.
 */
package com.pribero.boqueen.ui.base;

/**
 * 描述：MVP View 基类
 */

public interface BaseView {

    void showTip(String msg);
    void showToast(String msg, boolean longDuration);
    void showLoading(String msg, boolean cancelable);
    void onError(String msg);
}
