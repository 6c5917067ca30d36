package com.pribero.boqueen.ui.base.improve;

/**
 * View 层接口，T 为 Presenter 类型
 */
public interface BaseView<T> {

  /**
   * 使用autoDispose关联到View的生命周期内
   */
  <X> com.uber.autodispose.AutoDisposeConverter<X> bindLifecycle();

  //V实例与P进行绑定
  void attachPresenter(T presenter);

  /**
   * The bases show the text only when showError is false.
   */
  void handleResult(String text, boolean showError);

  /**
   * The bases always show the text, then apply showError.
   */
  void handleError(String text, boolean showError);

  /**
   * 出错时调用。
   */
  void onError(String msg);
}
