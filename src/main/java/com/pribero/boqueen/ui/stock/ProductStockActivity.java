/*
 * Hosts the product stock screen: initViews places a single ProductStockFragment, created with
 * argument 1, into the layout container on first creation, and start launches the activity from
 * any Context. An inner FragmentPagerAdapter pages over ProductStockFragment instances, using
 * pageTitles for both the page count and the tab titles.
 */
package com.pribero.boqueen.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;

import java.util.List;

public class ProductStockActivity extends BaseActivity {

    private List<String> pageTitles;

    @Override
    protected void initViews() {
        super.initViews();
        // The fragment manager restores added fragments after recreation, so this check stops a
        // second copy being stacked into the container.
        if (getSupportFragmentManager().findFragmentById(R.id.product_stock_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.product_stock_container, ProductStockFragment.newInstance(1))
                    .commit();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProductStockActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_stock;
    }


    /**
     * Page i maps to ProductStockFragment.newInstance(i), so the position doubles as the
     * fragment's argument; getCount and getPageTitle both read pageTitles, which must be set
     * before the pager asks for pages.
     */
    private class ProductStockPagerAdapter extends FragmentPagerAdapter {
        private ProductStockPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageTitles.size();
        }

        @Override
        public Fragment getItem(int i) {
            return ProductStockFragment.newInstance(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }
}
