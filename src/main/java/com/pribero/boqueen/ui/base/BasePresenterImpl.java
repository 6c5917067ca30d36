/*
 * Holds the attached view and collects RxJava subscriptions in a lazily created
 * CompositeDisposable; detachView drops the view and disposes of them.
 */
package com.pribero.boqueen.ui.base;

/**
 * 描述：MVP Presenter Implementation
 */

public abstract class BasePresenterImpl<T extends BaseView> implements BasePresenter<T> {
    protected T view;
    private io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // clear disposes of the pending subscriptions but leaves the container usable, so
        // subscriptions added after a later attachView still work.
        clearDisposables();
    }

    private void clearDisposables() {
        if(disposables != null) disposables.clear();
    }

    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if(disposables == null) disposables = new io.reactivex.disposables.CompositeDisposable();
        disposables.add(disposable);
    }
}
