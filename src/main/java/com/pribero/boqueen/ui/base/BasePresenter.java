/*
 * Declares the two calls that connect a presenter to its view and release it.
 */
package com.pribero.boqueen.ui.base;

/**
 * 描述：绑定视图 解绑视图
 */

public interface  BasePresenter <T extends BaseView> {
    void attachView(T view);
    void detachView();
}
