/*
 * Applies spacing to the activity's tab layout when run; it reads the field at run time, so the
 * binding must already have set it.
 */
package com.pribero.boqueen.ui.order.product;

import com.pribero.boqueen.util.UiUtils;

class TabIndicatorRunnable implements Runnable {

    /**
     * 在onStart中调用方法，需要当前activity
     */
    final ProductOrderActivity activity;

    TabIndicatorRunnable(ProductOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * 设置Tab指示器间隔
     */
    @Override
    public void run() {
        UiUtils.setTabSpacing(activity.productOrderTab, 5, 5);
    }

}
