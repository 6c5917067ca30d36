/*
 * Hosts a product order list and a service order list in one container and switches between them
 * with two filter labels. initViews first looks up any fragments the fragment manager already
 * holds under fixed tags, then shows the product list. Each switch hides whichever fragments
 * exist, creates the target on first use, shows it and commits at once. productTabSelected records
 * which list is visible, sets the label colours and picks which search screen the search button
 * opens.
 */
package com.pribero.boqueen.ui.order.sales;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.order.product.search.ProductOrderSearchActivity;
import com.pribero.boqueen.ui.order.service.search.ServiceOrderSearchActivity;

/**
 * 业务订单Activity
 */
public class SalesOrderActivity extends BaseActivity {

    @BindView(R.id.product_order_filter)
    TextView productOrderFilter;
    @BindView(R.id.service_order_filter)
    TextView serviceOrderFilter;
    /**
     * Starts true because initViews always shows the product list first; the click handler uses it
     * to ignore taps on the tab already shown.
     */
    private boolean productTabSelected = true;
    private SalesProductOrderFragment productOrderFragment;
    private SalesServiceOrderFragment serviceOrderFragment;
    /**
     * Tags under which each fragment is added, so initViews can find instances the fragment
     * manager still holds instead of adding duplicates.
     */
    private static final String TAG_PRODUCT_ORDER = "sales_product_order";
    private static final String TAG_SERVICE_ORDER = "sales_service_order";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_order;
    }

    @Override
    protected void initViews() {
        super.initViews();
        FragmentManager fm = getSupportFragmentManager();
        // Either lookup yields null when no fragment has that tag, which leaves creation to the
        // show methods.
        productOrderFragment = (SalesProductOrderFragment) fm.findFragmentByTag(TAG_PRODUCT_ORDER);
        serviceOrderFragment = (SalesServiceOrderFragment) fm.findFragmentByTag(TAG_SERVICE_ORDER);
        showProductOrderFragment();
    }

    /**
     * Skips fragments not created yet, so a transaction can be built before both lists exist.
     */
    private void hideFragment(FragmentTransaction ft, Fragment fragment) {
        if (fragment != null) {
            ft.hide(fragment);
        }
    }

    private void hideFragments(FragmentTransaction ft) {
        hideFragment(ft, productOrderFragment);
        hideFragment(ft, serviceOrderFragment);
    }

    private void showProductOrderFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragments(ft);
        // Each fragment is added only once; later switches reuse it through hide and show, so its
        // state is kept.
        if (productOrderFragment == null) { // 不存在就创建
            productOrderFragment = new SalesProductOrderFragment();
            ft.add(R.id.sales_order_container, productOrderFragment, TAG_PRODUCT_ORDER);
        }
        ft.show(productOrderFragment);
        // commitNow applies the transaction synchronously, so the fragment is attached when the
        // method returns.
        ft.commitNow();
    }

    private void showServiceOrderFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragments(ft);
        if (serviceOrderFragment == null) { // 不存在就创建
            serviceOrderFragment = new SalesServiceOrderFragment();
            ft.add(R.id.sales_order_container, serviceOrderFragment, TAG_SERVICE_ORDER);
        }
        ft.show(serviceOrderFragment);
        ft.commitNow();
    }

    @OnClick({R.id.product_order_filter, R.id.service_order_filter, R.id.iv_back, R.id.enter_sales_order_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_order_filter:
                // A tap on the label already selected does nothing. Otherwise the active label
                // gets dark text, the other gets hint text, and the product list is shown.
                if (!productTabSelected) {
                    productOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.dark_text));
                    serviceOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.hint_text));
                    productTabSelected = true;
                    showProductOrderFragment();
                }
                break;
            case R.id.service_order_filter:
                if (productTabSelected) {
                    productOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.hint_text));
                    serviceOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.dark_text));
                    productTabSelected = false;
                    showServiceOrderFragment();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.enter_sales_order_search:
                // Opens product order search while productTabSelected is true and service order
                // search otherwise, matching the list on screen.
                startActivity(productTabSelected ? new Intent(this, ProductOrderSearchActivity.class)
                        : new Intent(this, ServiceOrderSearchActivity.class));
                break;
            default:
                break;
        }
    }
}
