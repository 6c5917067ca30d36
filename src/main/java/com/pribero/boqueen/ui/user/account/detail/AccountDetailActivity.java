/*
 * Supplies BaseTabActivity with three AccountDetailFragment pages, built with arguments 0, 1 and
 * 2, together with their tab titles and the header title.
 */
package com.pribero.boqueen.ui.user.account.detail;

import android.support.v4.app.Fragment;

import com.pribero.boqueen.ui.base.tab.BaseTabActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailActivity extends BaseTabActivity {

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AccountDetailFragment.newInstance(0));
        fragments.add(AccountDetailFragment.newInstance(1));
        fragments.add(AccountDetailFragment.newInstance(2));
        return fragments;
    }

    @Override
    protected String[] getTabTitles() {
        // The titles (all records, spending records, top-up records) are listed in the same order
        // as the fragments from getFragments.
        return new String[]{"全部记录"
                , "消费记录"
                , "充值记录"};
    }

    @Override
    protected String getHeaderTitle() {
        return "明细";
    }
}
