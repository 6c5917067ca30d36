/*
 * Hosts a five-tab order list screen: initData builds one fragment per title and wires them into a
 * pager whose tabs take their labels from the same titles array. The titles array alone sets the
 * page count, so the fragment list, the adapter count and the page titles stay aligned by index.
 * Clicks on the back and search views both arrive in onViewClicked, and onStart queues a spacing
 * adjustment for the tabs.
 */
package com.pribero.boqueen.ui.order.product;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.order.product.search.ProductOrderSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品订单
 */
public class ProductOrderActivity extends BaseActivity {

    @BindView(R.id.product_order_tab)
    TabLayout productOrderTab;
    @BindView(R.id.product_order_pager)
    ViewPager productOrderPager;

    private String[] titles = {"全部订单", "待付款", "待发货", "已发货", "已完成"};

    List<ProductOrderFragment> fragments = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
        // Posted rather than run directly, so the spacing is applied later on the UI thread, after
        // the tab layout's pending work.
        productOrderTab.post(new TabIndicatorRunnable(this));
    }

    @OnClick({R.id.enter_product_order_search, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.enter_product_order_search:
                startActivity(new Intent(this, ProductOrderSearchActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {

        // Fragment i receives index i, which is also its tab position and its title index.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(ProductOrderFragment.newInstance(i));
        }

        ProductOrderPagerAdapter orderPagerAdapter = new ProductOrderPagerAdapter(getSupportFragmentManager());

        productOrderPager.setAdapter(orderPagerAdapter);
        productOrderTab.setupWithViewPager(productOrderPager);
        // With five pages, a limit of four keeps every page loaded from any position; from page 0,
        // for example, pages 1 to 4 all stay alive.
        productOrderPager.setOffscreenPageLimit(4); //设置缓存

        productOrderTab.addOnTabSelectedListener(new OrderTabSelectedListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_order;
    }

    private class ProductOrderPagerAdapter extends FragmentPagerAdapter {

        private ProductOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
