/*
 * Shows training courses in tabs, one TrainingNoticeFragment for each category passed in through
 * start, with a search icon in the header. initViews reads the category list, closes the screen if
 * the list is missing or empty, and builds the fragments in category order. getFragments and
 * getTabTitles return lists indexed the same way, so tab i shows fragment i. A search word
 * returned from SimpleSearchActivity goes only to the fragment of the tab currently shown.
 */
package com.pribero.boqueen.ui.main.tab.learn.training;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pribero.boqueen.R;
import com.pribero.boqueen.bean.TrainCategory;
import com.pribero.boqueen.ui.base.tab.BaseTabActivity;
import com.pribero.boqueen.ui.search.SimpleSearchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrainingNoticeActivity extends BaseTabActivity {

    private List<TrainCategory> categories;
    List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context, List<TrainCategory> categories) {
        Intent starter = new Intent(context, TrainingNoticeActivity.class);
        // The cast needs a list implementation that is itself Serializable, such as ArrayList; any
        // other list fails here with a ClassCastException.
        starter.putExtra("train_category", (Serializable) categories);
        context.startActivity(starter);
    }

    @Override
    protected String getHeaderTitle() {
        return "我要报名";
    }

    @Override
    protected int getOperateIconRes() {
        return R.mipmap.search_black_icon;
    }

    @Override
    public void onOperateIconClick() {
        SimpleSearchActivity.launchFromActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pager's current item indexes fragments directly because the fragments were added in
        // tab order, and every entry is a TrainingNoticeFragment.
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == RESULT_OK && data.getExtras() != null) {
            String searchWord = data.getExtras().getString("search_info");
            ((TrainingNoticeFragment) fragments.get(commonPager.getCurrentItem())).search(searchWord);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        categories = (List<TrainCategory>) getIntent().getSerializableExtra("train_category");
        // Returning early leaves fragments empty, so no pages are built for a screen that is
        // closing.
        if (categories == null || categories.size() == 0) {
            finish();
            return;
        }
        for (int i = 0; i < categories.size(); i++) {
            fragments.add(TrainingNoticeFragment.newInstance(categories.get(i).getId()));
        }
        // Keeps every page alive once it has been created, so switching tabs does not reload it;
        // for example, 4 categories give a limit of 3, which covers all the other pages.
        commonPager.setOffscreenPageLimit(categories.size() - 1);
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected String[] getTabTitles() {
        // Titles follow the same category order as the fragments built in initViews.
        String titles[] = new String[this.categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            titles[i] = this.categories.get(i).getCategory_name();
        }
        return titles;
    }
}
