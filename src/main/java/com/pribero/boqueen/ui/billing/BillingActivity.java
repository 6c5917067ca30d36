/*
 * Opens a two-tab billing screen. BaseTabActivity asks this subclass for the header text, the tab
 * titles and the tab fragments. start builds the explicit intent that launches the screen from any
 * Context.
 */
package com.pribero.boqueen.ui.billing;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pribero.boqueen.ui.base.tab.BaseTabActivity;
import com.pribero.boqueen.ui.billing.product.ProductBillingFragment;
import com.pribero.boqueen.ui.billing.service.ServiceBillingFragment;

import java.util.ArrayList;
import java.util.List;

public class BillingActivity extends BaseTabActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BillingActivity.class));
    }

    @Override
    protected String getHeaderTitle() {
        return "下单";
    }

    @Override
    protected String[] getTabTitles() {
        // The titles are listed in the same order in which getFragments adds its fragments:
        // service first, then product.
        return new String[]{"服务项目", "商品项目"};
    }

    @Override
    protected List<Fragment> getFragments() {
        // Each call builds a new list holding new fragment instances.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ServiceBillingFragment.newInstance());
        fragments.add(ProductBillingFragment.newInstance());
        return fragments;
    }
}
