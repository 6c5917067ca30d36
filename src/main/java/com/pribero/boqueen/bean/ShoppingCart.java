/*
 * Wraps a cart product with a local quantity, which starts at 0, and a checked flag, which starts
 * out true.
 */
package com.pribero.boqueen.bean;

import java.io.Serializable;

// 购物车商品信息包装
public class ShoppingCart extends CartList.ProductsListBean implements Serializable {

    private int count;  // 商品数量包装
    private boolean isChecked = true; //是否选中状态

    public int getCount() {
        return count;
    }

    /**
     * Answers from this class's own flag instead of the parent's, so a caller holding the parent
     * type still sees the value set through setIsChecked.
     */
    @Override
    public boolean isChecked() {
        return isChecked;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
