/*
 * Builds a tabbed screen: initData calls loadData, which by default runs setupTabs to put a
 * FragmentPagerAdapter over the subclass's fragments on the pager and link the tab strip to it.
 * The page count and labels come from the titles read once in setupTabs, while each page fragment
 * is fetched from getFragments when it is requested. A subclass that must fetch its tabs first can
 * override loadData and call setupTabs when the data is in.
 */
package com.pribero.boqueen.ui.base.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseFragment;

import java.util.List;

/**
 * Fragment with a tab strip linked to a pager of child fragments. Subclasses supply the tab names
 * and fragments; the pages are set up after initViews, so a subclass may build its fragment list
 * there.
 */
public abstract class BaseTabFragment extends BaseFragment {
    @BindView(R.id.common_tab)
    protected XTabLayout commonTab;

    @BindView(R.id.line_indicator)
    protected View lineIndicator;

    @BindView(R.id.common_pager)
    protected ViewPager commonPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_tab;
    }

    protected abstract List<Fragment> getFragments();

    protected abstract String[] getTabTitles();

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    protected void loadData() {
        setupTabs();
    }

    protected void setupTabs() {
        // The titles array is captured once, so getFragments must hold at least titles.length
        // entries or getItem fails.
        final String[] titles = getTabTitles();
        commonPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getFragments().get(position);
            }

            // After recreation the restored fragment takes the list entry's place, as in
            // BaseTabActivity.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the fragment the child manager already holds for this page, or
                // calls getItem for a new one.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // This writes into the list getFragments returns, so that list has to support set.
                getFragments().set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tabs are built from the adapter's count and titles, so this must follow setAdapter.
        commonTab.setupWithViewPager(commonPager);
    }

    /**
     * Sets the text size, in sp, of every tab label.
     */
    protected void setTabTextSize(int size) {
        // Only tabs that exist at call time change, so call this after setupTabs.
        setTextSize(commonTab, size);
    }

    private static void setTextSize(View view, int size) {
        // TextViews are resized, ViewGroups are walked recursively and any other view is skipped.
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(size);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTextSize(group.getChildAt(i), size);
            }
        }
    }
}
