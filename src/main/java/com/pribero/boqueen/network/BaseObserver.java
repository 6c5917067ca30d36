/*
 * Turns every API answer into one of three outcomes. onNext checks the BaseData code and passes
 * the payload to the overridable onSuccess when it equals SUCCESS_CODE, or the server message to
 * view.handleError otherwise; a request that produced no answer goes to view.onError. Subclasses
 * override only onSuccess, and view must not be null.
 */
package com.pribero.boqueen.network;

import android.text.TextUtils;

import com.pribero.boqueen.bean.BaseData;
import com.pribero.boqueen.ui.base.improve.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a {@link BaseData} answer. Code "1" hands the data to onSuccess; any other code hands
 * the server's message to the view's error handling; a failed request reaches the view's onError.
 */
public abstract class BaseObserver<T> implements Observer<BaseData<T>> {
    public static final String SUCCESS_CODE = "1";

    protected final BaseView view;
    /**
     * Passed on to handleError: true lets a list screen replace its content with the error layout.
     */
    private final boolean showError;

    public BaseObserver(BaseView view) {
        this(view, false);
    }

    public BaseObserver(BaseView view, boolean showError) {
        this.view = view;
        this.showError = showError;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseData<T> data) {
        // TextUtils.equals treats a null code as unequal, so an answer without a code takes the
        // error path.
        if (TextUtils.equals(data.getCode(), SUCCESS_CODE)) {
            onSuccess(data.getData());
        } else {
            view.handleError(data.getMsg(), showError);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is not read, so every failure that produced no answer shows this one fixed
        // message.
        view.onError("网络连接失败，请稍后重试");
    }

    @Override
    public void onComplete() {
    }

    protected void onSuccess(T data) {
    }
}
