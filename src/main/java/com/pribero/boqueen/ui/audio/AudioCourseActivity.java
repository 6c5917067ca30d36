/*
 * Shows audio course categories as tabs, with one AudioCourseFragment per category passed in the
 * launch intent. initViews builds the fragments and titles, and the base tab activity reads them
 * back through getFragments and getTabTitles. Text returned by the search screen goes to the
 * fragment on the current page. The share SDK also receives activity results and is released in
 * onDestroy.
 */
package com.pribero.boqueen.ui.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TabTitle;
import com.pribero.boqueen.ui.base.tab.BaseTabActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;
import com.pribero.boqueen.view.popup.TabSelectPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频课程
 */

public class AudioCourseActivity extends BaseTabActivity {

    @BindView(R.id.tab_select_down) ImageView tabSelectDown;
    /**
     * Fragments and titles stay index-aligned: position i in both comes from element i of the
     * intent list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private String[] titles;
    /**
     * Holds the "author_type" extra. It is passed to every fragment, and it chooses the header
     * title.
     */
    String authorType;
    private TabSelectPopup tabSelectPopup;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AudioCourseActivity.class));
    }

    @Override
    protected int getOperateIconRes() {
        return R.mipmap.search_black_icon;
    }

    @Override
    public void onOperateIconClick() {
        SimpleSearchActivity.launchFromActivity(this);
    }

    /**
     * Moves the pager, then asks the fragment at that position to refresh. The position must lie
     * within fragments, or get throws.
     */
    public void selectTab(int position) {
        commonPager.setCurrentItem(position);
        AudioCourseFragment fragment = ((AudioCourseFragment) fragments.get(position));
        fragment.refreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK sees every result, before the search filter below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search screen that carries extras continues.
        if (requestCode != SimpleSearchActivity.REQUEST_CODE) return;
        if (resultCode != Activity.RESULT_OK) return;
        if (data.getExtras() == null) return;
        String text = data.getExtras().getString("search_info");
        // With no categories there are no fragments, so the current-item lookup is skipped.
        if (fragments.isEmpty()) return;
        AudioCourseFragment fragment = ((AudioCourseFragment) fragments.get(commonPager.getCurrentItem()));
        fragment.searchCourse(text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        commonTab.setPadding(30, 0, 78, 0);
        commonTab.setxTabDisplayNum(4);
        commonTab.setTabMode(0);
        lineIndicator.setVisibility(View.GONE);
        tabSelectDown.setVisibility(View.VISIBLE);

        // A null or empty list leaves titles null and fragments empty.
        ArrayList<TabTitle.ListBean> data = (ArrayList<TabTitle.ListBean>) getIntent().getSerializableExtra("tab_title");
        authorType = getIntent().getStringExtra("author_type");
        if (data != null && data.size() > 0) {
            titles = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                fragments.add(AudioCourseFragment.newInstance(data.get(i).getCourses_type(), authorType));
                titles[i] = data.get(i).getCategory_name();
            }
        }
    }

    @Override
    protected String getHeaderTitle() {
        // "1" gives the first title; any other value, including null, gives the second.
        return "1".equals(authorType) ? "精品课堂" : "高效分享课堂";
    }

    @OnClick(R.id.tab_select_down)
    public void tabSelectDown() {
        // Builds a new popup on each tap, seeded with the current tab and the base class's
        // tabNames. Picking a tab selects it, refreshes it and dismisses the popup.
        tabSelectPopup = new TabSelectPopup(this, getSelectedPosition(), tabNames);
        tabSelectPopup.showPopup();
        tabSelectPopup.setTabSelectListener(position -> {
            selectTab(position);
            tabSelectPopup.dismissPopup(true);
        });
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected String[] getTabTitles() {
        return titles;
    }

    /**
     * The start overload with no extras leaves both values absent, which gives no tabs and the
     * second header title.
     */
    public static void start(Context context, ArrayList<TabTitle.ListBean> data, String authorType) {
        Intent intent = new Intent(context, AudioCourseActivity.class);
        intent.putExtra("tab_title", data);
        intent.putExtra("author_type", authorType);
        context.startActivity(intent);
    }
}
