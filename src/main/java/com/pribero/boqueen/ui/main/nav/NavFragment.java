/*
 * Runs the main screen's bottom navigation. initData gives each of the five buttons its icon,
 * title and fragment class. setup must come after it: it stores the activity, fragment manager,
 * container and shared arguments, clears fragments left in the container and selects tab 0.
 * selectTab and onClick both go through selectButton, which keeps currentButton as the single
 * selected button and swaps fragments in the container. It detaches the old tab's fragment and
 * attaches the new one, or on first use creates it and adds it under the button's tag. Each button
 * holds its own fragment, so a tab keeps its instance across switches.
 */
package com.pribero.boqueen.ui.main.nav;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseFragment;
import com.pribero.boqueen.ui.main.tab.home.HomeFragment;
import com.pribero.boqueen.ui.main.tab.info.CompanyInfoFragment;
import com.pribero.boqueen.ui.main.tab.learn.LearnCenterFragment;
import com.pribero.boqueen.ui.main.tab.product.ProductCenterFragment;
import com.pribero.boqueen.ui.main.tab.user.UserFragment;

/**
 * The main screen's bottom navigation: five tab buttons, exactly one selected, whose fragments are
 * shown in the container. A tab's fragment is created on first selection and then detached and
 * attached again.
 */
public class NavFragment extends BaseFragment implements View.OnClickListener {
    NavigationButton navHome;
    NavigationButton navProduct;
    NavigationButton navLearnCenter;
    NavigationButton navInfo;
    NavigationButton navUser;

    private Activity activity;
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * The one Bundle handed to every tab fragment when it is created.
     */
    private Bundle fragmentArgs;
    /**
     * Null until the first selection; selectButton compares against it to spot a reselect.
     */
    private NavigationButton currentButton;
    /**
     * May stay null; selectButton checks it before calling.
     */
    private OnTabSelectListener tabSelectListener;

    public interface OnTabSelectListener {
        void onTabSelected(int index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav;
    }

    @Override
    protected void initData() {
        super.initData();
        navHome.setup(R.drawable.tab_home_select, R.string.tab_home_title, HomeFragment.class);
        navProduct.setup(R.drawable.tab_product_select, R.string.tab_product_title, ProductCenterFragment.class);
        navLearnCenter.setup(R.drawable.tab_learn_select, R.string.tab_learn_title, LearnCenterFragment.class);
        navInfo.setup(R.drawable.tab_info_select, R.string.tab_info_title, CompanyInfoFragment.class);
        navUser.setup(R.drawable.tab_user_select, R.string.tab_user_title, UserFragment.class);
    }

    /**
     * Must run before selectTab or a click. Selects the home tab; every tab fragment gets
     * "is_dark_color" in its arguments.
     */
    public void setup(Activity activity, FragmentManager fragmentManager, int containerId, boolean isDarkColor) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        fragmentArgs = new Bundle();
        fragmentArgs.putBoolean("is_dark_color", isDarkColor);
        // After recreation the container still holds the restored tab fragments. They are removed,
        // as NavMallFragment does, so that each tab is created once again.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only fragments whose container is containerId are removed; any other fragments the
        // manager holds are left alone.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == containerId) {
                transaction.remove(fragment);
            }
        }
        // commitNow applies the removal at once, so the add made by selectTab below goes into an
        // empty container.
        transaction.commitNow();
        selectTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabSelectListener = listener;
    }

    /**
     * 0 home, 1 product center, 2 learning center, 3 company info, 4 user; other values are
     * ignored.
     */
    public void selectTab(int index) {
        // The array order defines the index, e.g. selectTab(2) picks navLearnCenter.
        NavigationButton[] buttons = {navHome, navProduct, navLearnCenter, navInfo, navUser};
        // Values outside 0..4, such as -1 or 5, change nothing.
        if (index >= 0 && index < buttons.length) {
            selectButton(buttons[index], index);
        }
    }

    @Override
    public void onClick(View view) {
        // Each handled id maps to its tab index; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.nav_home:
                selectTab(0);
                break;
            case R.id.nav_product:
                selectTab(1);
                break;
            case R.id.nav_info:
                selectTab(3);
                break;
            case R.id.nav_user:
                selectTab(4);
                break;
        }
    }

    /**
     * Reselecting the current tab does nothing; otherwise the listener hears the index before the
     * fragments switch.
     */
    private void selectButton(NavigationButton button, int index) {
        NavigationButton oldButton = currentButton;
        if (oldButton == button) {
            return;
        }
        if (oldButton != null) {
            // The old button is cleared before the new one is set, so exactly one stays selected.
            oldButton.setSelected(false);
        }
        button.setSelected(true);
        currentButton = button;
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(index);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (oldButton != null && oldButton.getFragment() != null) {
            // Detaching rather than removing keeps the fragment instance in the manager, so a
            // later attach shows it again without creating a new one.
            transaction.detach(oldButton.getFragment());
        }
        if (button.getFragment() == null) {
            // Creates the fragment from the button's class name with fragmentArgs, which requires
            // setup to have stored the activity.
            Fragment fragment = Fragment.instantiate(activity, button.getClx().getName(), fragmentArgs);
            // The button's tag becomes the fragment tag.
            transaction.add(containerId, fragment, button.getmTag());
            button.setFragment(fragment);
        } else {
            transaction.attach(button.getFragment());
        }
        // commitNow finishes the switch before selectButton returns.
        transaction.commitNow();
    }
}
