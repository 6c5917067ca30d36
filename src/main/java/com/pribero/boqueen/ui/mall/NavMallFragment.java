/*
 * Bottom navigation for the mall screen with two buttons, mall (index 0) and cart (index 1), each
 * paired with a fragment class. init clears leftover fragments and shows the mall tab. After that,
 * clicks and selectTab both go through selectButton, which updates the selected state, notifies
 * the listener and calls switchFragment. switchFragment detaches the previous tab's fragment and
 * attaches the new one, creating it on first use, so each tab fragment is created once and then
 * kept in the FragmentManager.
 */
package com.pribero.boqueen.ui.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseFragment;
import com.pribero.boqueen.ui.main.nav.NavigationButton;
import com.pribero.boqueen.ui.mall.cart.CartFragment;
import com.pribero.boqueen.ui.mall.mall.MallFragment;

import java.util.List;

public class NavMallFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.nav_mall)
    NavigationButton navMall;

    @BindView(R.id.nav_cart)
    NavigationButton navCart;

    private FragmentManager mFragmentManager;
    private int containerId;
    private Context context;
    /**
     * 0 or 1 after a completed switch; read through getCurrentIndex.
     */
    private int currentIndex = 0;
    /**
     * Built in init with is_dark_color and given to each tab fragment when that fragment is first
     * created.
     */
    private Bundle fragmentArgs;

    /**
     * Null until the first selectButton; used to skip reselection and to find the fragment to
     * detach.
     */
    private NavigationButton currentButton;
    private OnTabSelectListener tabSelectListener;


    private void removeStaleFragments(){
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        List<Fragment> fragments = mFragmentManager.getFragments();
        // Returns early when the manager holds no fragments, because there is nothing to remove.
        if (fragmentTransaction == null || fragments == null ||fragments.size() == 0) {
            return;
        }
        boolean isRemove = false;
        // Removes every fragment except this one, so that only tab fragments created by
        // switchFragment end up in the container.
        for (Fragment fragment : fragments) {
            if (fragment == this)
                continue;
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
                isRemove = true;
            }
        }
        // commitNow applies the removals at once, before init adds the mall fragment; it is
        // skipped when nothing was removed.
        if (isRemove)
            fragmentTransaction.commitNow();
    }

    /**
     * Must run before any tab selection, because it sets the FragmentManager, context and
     * container id that switchFragment uses.
     */
    public void init(Context context, FragmentManager fragmentManager, int containerId,boolean isDarkColor){
        this.context=context;
        mFragmentManager=fragmentManager;
        this.containerId=containerId;
        fragmentArgs=new Bundle();
        fragmentArgs.putBoolean("is_dark_color",isDarkColor);
        removeStaleFragments();
        // Shows the mall tab; with no current button yet, nothing is detached.
        selectButton(navMall,0);

    }

    public void selectTab(int tabIndex){
        currentIndex=tabIndex;
        // Any index other than 1 falls back to the mall tab. currentIndex keeps tabIndex as given
        // only when that tab is already selected. Example: selectTab(7) while the cart tab is
        // showing shows the mall tab, and currentIndex ends at 0.
        switch (tabIndex){
            case 0:
                selectButton(navMall,0);
                break;
            case 1:
                selectButton(navCart,1);
                break;
            default:
                selectButton(navMall,0);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The class given here is the one switchFragment instantiates through getClx.
        navMall.setup(R.drawable.tab_home_select,R.string.tab_mall_title,MallFragment.class);
        navCart.setup(R.drawable.tab_product_select,R.string.tab_cart_title,CartFragment.class);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @OnClick({R.id.nav_mall, R.id.nav_cart})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nav_mall:
                // The instanceof check guards the cast, and the index passed matches selectTab's
                // numbering.
                if (v instanceof NavigationButton){
                    selectButton((NavigationButton)v,0);
                }
                break;
            case R.id.nav_cart:
                if (v instanceof NavigationButton){
                    selectButton((NavigationButton)v,1);
                }
                break;
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabSelectListener = listener;
    }

    private void selectButton(NavigationButton navigationButton,int index) {
        NavigationButton oldButton = null;
        if (currentButton != null) {
            oldButton = currentButton;
            // Reselecting the current tab does nothing: no listener call and no transaction.
            if (oldButton == navigationButton) {
                return;
            }
            oldButton.setSelected(false);
        }
        // 设置新按钮选中
        navigationButton.setSelected(true);
        // 设置新按钮为当前按钮
        currentButton = navigationButton;
        // The listener hears the new index before the fragment switch is committed.
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(index);
        }
        switchFragment(oldButton, navigationButton, index);
    }

    private void switchFragment(NavigationButton oldButton, NavigationButton newButton, int index) {
        currentIndex=index ;
        FragmentTransaction currentTransaction = mFragmentManager
                .beginTransaction();
        // Detach keeps the old fragment in the manager and removes only its view, so it can be
        // reattached later.
        if (oldButton != null) {
            if (oldButton.getFragment() != null) {
                //分离旧按钮对应的fragment
                currentTransaction.detach(oldButton.getFragment());
            }
        }

        if (newButton != null) {
            // On the first visit the fragment is created from the button's class with fragmentArgs
            // and stored on the button, so later visits take the attach branch.
            if (newButton.getFragment() == null) {
                //正在创建fragment
                Fragment fragment =Fragment.instantiate(context,
                        newButton.getClx().getName(), fragmentArgs);
                currentTransaction.add(containerId,fragment, newButton.getmTag());
                newButton.setFragment(fragment);
            } else {
                //fragment 在栈中 直接依附视图
                currentTransaction.attach(newButton.getFragment());
            }
        }

        // Runs synchronously, so the new tab's fragment is in place when selectButton returns.
        currentTransaction.commitNow();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav_mall;
    }

    /**
     * tabId is 0 for mall and 1 for cart, as passed by selectButton.
     */
    public interface OnTabSelectListener{
        void onTabSelected(int tabId);
    }
}
