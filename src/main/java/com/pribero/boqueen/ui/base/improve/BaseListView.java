package com.pribero.boqueen.ui.base.improve;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import java.util.List;

/**
 * The list bases expect setPageCount once per loaded page, because each call advances the page.
 */
public interface BaseListView<T, B> extends BaseView<T> {
  /**
   * 设置分页数
   *
   * @param totalPage 分页数
   */
  void setPageCount(int totalPage);

  /**
   * 无数据
   *
   * @param what 处理标识
   * @param msg  提示文字
   * @param icon 提示图标
   */
  void showEmpty(int what, @StringRes int msg, @DrawableRes int icon);

  /**
   * 当数据加载完成时触发
   *
   * @param list 数据源
   */
  void onDataLoaded(List<B> list);

  /**
   * 子类实现具体的数据加载
   */
  void loadData();
}
