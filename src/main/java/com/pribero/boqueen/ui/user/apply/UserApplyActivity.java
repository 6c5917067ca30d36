/*
 * Builds the user's application screen with one UserApplyFragment tab per TrainCategory passed in
 * the launching Intent. start puts the category list into the intent. initViews reads it back,
 * closes the screen if it is null or empty, and otherwise fills the fragment list. getTabTitles
 * builds titles in the same category order and reads trainCategories, so it depends on initViews
 * having run first. The search icon opens SimpleSearchActivity, and its keyword goes to the
 * fragment on the current page.
 */
package com.pribero.boqueen.ui.user.apply;

import android.app.Activity;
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

public class UserApplyActivity extends BaseTabActivity {

    private List<TrainCategory> trainCategories;
    List<Fragment> fragments = new ArrayList<>();

    /**
     * The cast fails at run time if the list's class does not implement Serializable; initViews
     * reads the list back under the same train_category key.
     */
    public static void start(Context context, List<TrainCategory> trainCategories) {
        Intent intent = new Intent(context, UserApplyActivity.class);
        intent.putExtra("train_category", (Serializable) trainCategories);
        context.startActivity(intent);
    }

    @Override
    public void onOperateIconClick() {
        SimpleSearchActivity.launchFromActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the fragment at the pager's current item gets the keyword, so the other category
        // tabs keep their earlier results.
        super.onActivityResult(requestCode, resultCode, data);
        // search result: pass the keyword on to the visible tab
        if (requestCode == SimpleSearchActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            // Every tab is a UserApplyFragment, one per category.
            String searchInfo = data.getExtras().getString("search_info");
            ((UserApplyFragment) fragments.get(commonPager.getCurrentItem())).search(searchInfo);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Unchecked cast: the extra holds whatever list start stored.
        trainCategories = (List<TrainCategory>) getIntent().getSerializableExtra("train_category");
        // With no categories there is nothing to show, so the activity finishes and fragments
        // stays empty.
        if (null == trainCategories || trainCategories.size() == 0) {
            finish();
        } else {
            for (int index = 0; index < trainCategories.size(); index++) {
                // Each fragment gets its own category id plus the full category list.
                fragments.add(UserApplyFragment.newInstance(trainCategories.get(index).getId(), trainCategories));
            }
            // Keeps all pages alive; for example, 4 categories give a limit of 3, so every
            // fragment stays created from any page, and a single category gives 0, which ViewPager
            // raises to its minimum of 1.
            commonPager.setOffscreenPageLimit(trainCategories.size() - 1);
        }
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected String[] getTabTitles() {
        // A title at index i belongs to the fragment added at index i in initViews.
        String[] titles = new String[trainCategories.size()];
        for (int index = 0; index < trainCategories.size(); index++) {
            titles[index] = trainCategories.get(index).getCategory_name();
        }
        return titles;
    }

    @Override
    protected String getHeaderTitle() {
        return "我的报名";
    }

    @Override
    protected int getOperateIconRes() {
        return R.mipmap.search_black_icon;
    }
}
