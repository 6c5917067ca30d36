package com.pribero.boqueen.ui.base.improve;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Fragment基类
 */
public abstract class ILazyLoadFragment<T extends BaseModel> extends IBaseFragment<T> {
  /**
   * All start false, so without setUserVisibleHint(true) the fragment never loads.
   */
  protected boolean isVisibleToUser, isViewCreated, isDataLoaded;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    isViewCreated = true;
    // Either callback may come first, so both check; loading starts once both flags are true.
    checkLazyLoad();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.isVisibleToUser = isVisibleToUser;
    // Becoming hidden only records the flag and never loads.
    if (isVisibleToUser) checkLazyLoad();
  }

  public void checkLazyLoad() {
    tryLazyLoad(false);
  }

  /**
   * Load data if for the first time.
   *    1. make sure this is the first time visible to user
   *    2, make sure the view is created, since we access it
   * Or load data if forced to reload.
   *    1. make sure the view is visible
   *    2. make sure the view is created, since we access it
   *    3. force to reload
   */
  public void tryLazyLoad(boolean shouldReload) {
    // isDataLoaded is set after onLazyLoad returns; if onLazyLoad throws, the next check tries
    // again.
    if (isViewCreated && isVisibleToUser && (!isDataLoaded || shouldReload)) {
      onLazyLoad();
      isDataLoaded = true;
    }
  }

  /**
   * Let subclass load its data.
   */
  protected abstract void onLazyLoad();

}
