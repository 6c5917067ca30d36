package com.pribero.boqueen.ui.base.improve;

/**
 * 详情 View 需要关注的事件。
 */
public interface BaseDetailView<T> extends BaseView<T> {
  /**
   * 加载数据（子类实现）
   */
  void loadData();
}
