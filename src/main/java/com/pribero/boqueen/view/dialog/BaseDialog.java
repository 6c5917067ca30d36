/*
 * Base for the app's custom dialogs: each subclass supplies a layout id, and onCreate inflates it
 * and then runs the initViews and initData hooks in that order. The context given to the
 * constructor is kept for subclasses, which use it for toasts, adapters and dp conversion.
 */
package com.pribero.boqueen.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pribero.boqueen.util.ToastUtils;

/**
 * 定义弹窗的基类
 */

public abstract class BaseDialog extends Dialog {
    protected Context context;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    protected void showToast(String text) {
        ToastUtils.showToast(context, text);

    }

    protected void showToast(String text, int duration) {
        ToastUtils.showToastWithDuration(context, text, duration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews and initData, since both look up views with
        // findViewById; initViews runs first, so initData can rely on what it set up.
        setContentView(getLayoutId());
        initViews();
        initData();
    }

    protected abstract int getLayoutId();

    /**
     * 当前页面布局初始化
     */
    protected void initViews() {

    }

    /**
     * 页面数据初始化
     */

    protected void initData() {
    }


}
