/*
 * Base screen for tabbed pages: a header with a title, a back button and an optional operate text
 * or icon, above a tab strip bound to a pager of fragments. initData asks the subclass for tab
 * titles and builds the pager only when there is at least one; the header is set up either way.
 * The pager adapter takes its page count and titles from tabNames and its pages from getFragments,
 * so that list must have at least as many entries and must accept set. Header clicks reach
 * onViewClicked, which passes operate clicks to the registered listener.
 */
package com.pribero.boqueen.ui.base.tab;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;

import java.util.List;

public abstract class BaseTabActivity extends BaseActivity implements TabOperateListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tab_title)
    TextView tabTitle;

    @BindView(R.id.tab_operate_text)
    TextView tabOperateText;

    @BindView(R.id.tab_operate_icon)
    public ImageView tabOperateIcon;

    @BindView(R.id.common_tab)
    protected XTabLayout commonTab;

    @BindView(R.id.line_indicator)
    protected View lineIndicator;

    @BindView(R.id.common_pager)
    public ViewPager commonPager;

    protected String[] tabNames; //标题数组
    private TabOperateListener tabOperateListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    protected abstract String getHeaderTitle();

    protected abstract String[] getTabTitles();

    protected abstract List<Fragment> getFragments();

    /**
     * -1 means no icon; any other value is shown as the operate icon by setupHeader.
     */
    protected int getOperateIconRes() {
        return -1;
    }

    /**
     * Null or empty keeps the operate text hidden.
     */
    protected String getOperateText() {
        return null;
    }

    private void setupHeader() {
        tabTitle.setText(getHeaderTitle());
        // Nothing here hides a view, so when a check fails the icon or text keeps whatever
        // visibility the layout gave it.
        if (getOperateIconRes() != -1) {
            tabOperateIcon.setVisibility(View.VISIBLE);
            tabOperateIcon.setImageResource(getOperateIconRes());
        }
        if (!TextUtils.isEmpty(getOperateText())) {
            tabOperateText.setVisibility(View.VISIBLE);
            tabOperateText.setText(getOperateText());
        }
    }

    private void setupViewPager() {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        commonPager.setAdapter(pagerAdapter);
        commonTab.setupWithViewPager(commonPager);
        selectedPosition = commonTab.getSelectedTabPosition();

        commonPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectedPosition = position;
            }
        });
        // With no tabs this line never runs, so the listener stays null and operate clicks do
        // nothing unless a subclass sets one. A listener set before initData is overwritten here
        // by the activity's own empty handlers.
        setOnTabOperateListener(this);
    }

    @OnClick({R.id.iv_back, R.id.tab_operate_text, R.id.tab_operate_icon})
    public void onViewClicked(View view) {
        // The back button finishes the activity; the other two ids are dropped while no listener
        // is set.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tab_operate_text:
                if (tabOperateListener != null) {
                    tabOperateListener.onOperateTextClick();
                }
                break;
            case R.id.tab_operate_icon:
                if (tabOperateListener != null) {
                    tabOperateListener.onOperateIconClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        tabNames = getTabTitles();
        // A null or empty title array skips the pager entirely, leaving it without an adapter and
        // selectedPosition at 0.
        if (tabNames != null && tabNames.length > 0) {
            setupViewPager();
        }
        setupHeader();
    }

    public void setOnTabOperateListener(TabOperateListener listener) {
        tabOperateListener = listener;
    }

    @Override
    public void onOperateIconClick() {
    }

    @Override
    public void onOperateTextClick() {
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        private TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, not the fragment list, so a shorter fragment list
            // makes getItem throw for the extra positions.
            return tabNames.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Called by the pager only when it has no fragment for this position yet.
            return getFragments().get(position);
        }

        /**
         * After recreation the pager hands back the fragment it restored, which takes the list
         * entry's place, so that a search reaches the page on screen.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // This only updates the list when getFragments returns the same list on each call.
            getFragments().set(position, fragment);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabNames[position];
        }

        /**
         * Left empty so the base adapter never detaches a page; each fragment stays attached once
         * it has been created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    /**
     * Taken from the strip's selection when the pager is set up, then follows each selected page.
     * It stays 0 when there are no tabs.
     */
    int selectedPosition = 0;

    /**
     * Reflects the last page selected, or 0 when no pager was built.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
