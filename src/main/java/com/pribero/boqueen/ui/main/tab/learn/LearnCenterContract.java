/*
 * Defines the learn-center presenter, which loads page content and tab titles, and the view that
 * receives them; the two loads are separate and each has its own show method.
 */
package com.pribero.boqueen.ui.main.tab.learn;

import com.pribero.boqueen.bean.LearnCenter;
import com.pribero.boqueen.bean.TabTitle;
import com.pribero.boqueen.ui.base.improve.BaseModel;
import com.pribero.boqueen.ui.base.improve.BaseView;

public interface LearnCenterContract {
    interface LearnCenterPresenter extends BaseModel {
        // 获取学习中心内容
        void loadLearnCenter();
        // 获取tab titles
        void loadTabTitles();
    }
    interface LearnCenterView extends BaseView<LearnCenterPresenter> {
        // 显示学习中心内容
        void showLearnCenter(LearnCenter center);
        void showTabTitle(TabTitle title);
    }
}
