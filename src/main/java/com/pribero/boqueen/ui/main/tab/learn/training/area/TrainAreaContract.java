/*
 * Pairs the province picker's view and presenter interfaces. BaseView ties each view to its
 * presenter type, and the presenter builds on BaseModel.
 */
package com.pribero.boqueen.ui.main.tab.learn.training.area;

import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

import java.util.List;

/**
 * View receives raw area names; Presenter fetches them.
 */
public interface TrainAreaContract {
  interface View extends BaseView<Presenter> {
    void showAreas(List<String> result);
  }

  interface Presenter extends BaseModel {
    void loadAreas();
  }
}
