package com.pribero.boqueen.ui.mall.cart;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseFragment;

/**
 * Cart tab of the mall. NavMallFragment creates it by class name with Fragment.instantiate, so it
 * keeps the public no-argument constructor.
 */
public class CartFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }
}
