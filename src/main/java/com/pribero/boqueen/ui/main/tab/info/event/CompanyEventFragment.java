/*
 * Hosts a fragment that only shows the fragment_company_event layout; newInstance attaches an
 * empty argument bundle, so the fragment always has arguments set.
 */
package com.pribero.boqueen.ui.main.tab.info.event;

import android.os.Bundle;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseFragment;

/**
 * Description: 公司动态-活动中心
 */
public class CompanyEventFragment extends BaseFragment {
    public static CompanyEventFragment newInstance() {
        Bundle args = new Bundle();
        CompanyEventFragment fragment = new CompanyEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_event;
    }
}
