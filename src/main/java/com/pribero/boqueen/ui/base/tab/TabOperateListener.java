/*
 * Callbacks for the two optional header actions of a tabbed screen.
 */
package com.pribero.boqueen.ui.base.tab;

public interface TabOperateListener {
    /**
     * 图标点击
     */
    void onOperateIconClick();

    /**
     * 文字点击
     */
    void onOperateTextClick();
}
