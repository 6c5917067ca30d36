/*
 * Hosts one order-status fragment in R.id.replenish_order_container and opens it on a tab index
 * taken from the "cur_position" extra. The first launch (initViews) and any later intent both go
 * through applyIntent. applyIntent stores the index, then calls showOrderFragment.
 * showOrderFragment reuses the fragment already in the container if there is one, otherwise
 * creates it with the index, and commits at once so the field and the fragment manager agree
 * before it returns.
 */
package com.pribero.boqueen.ui.mall.order.status.tree;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.mall.order.status.OnlineOrderStatusFragment;

/**
 * 商城订单
 */
public class MallOrderActivity extends BaseActivity {

    private OnlineOrderStatusFragment orderFragment;

    /**
     * Tab index read from the "cur_position" extra; it is 0 when the extra is absent, so start()
     * opens the first tab.
     */
    private int position = 0;

    /**
     * 启动商城订单
     *
     * @param context context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MallOrderActivity.class);
        context.startActivity(starter);
    }

    /**
     * 显示订单fragment
     */
    private void showOrderFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (orderFragment == null) {
            // Picks up a fragment the fragment manager already holds, for example after the
            // activity is recreated, so a second copy is not added.
            orderFragment = (OnlineOrderStatusFragment) fm.findFragmentById(R.id.replenish_order_container);
        }
        FragmentTransaction ft = fm.beginTransaction();
        hideCurrentFragment(ft);
        if (orderFragment == null) {
            orderFragment = OnlineOrderStatusFragment.newInstance(position);
            ft.add(R.id.replenish_order_container, orderFragment);
        }
        ft.show(orderFragment);
        // Runs the transaction at once instead of queueing it, so the fragment is attached and
        // visible when this method returns.
        ft.commitNow();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        applyIntent(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        applyIntent(getIntent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order;
    }

    /**
     * 用position打开
     *
     * @param position position
     */
    public static void startAtPosition(Context context, int position) {
        Intent intent = new Intent(context, MallOrderActivity.class);
        intent.putExtra("cur_position", position);
        context.startActivity(intent);
    }

    private void applyIntent(Intent intent) {
        position = intent.getIntExtra("cur_position", 0);
        // Before the first showOrderFragment the field is null, so a new fragment gets the index
        // only through newInstance; an existing one is switched with selectPage.
        if (orderFragment != null) {
            orderFragment.selectPage(position);
        }
        showOrderFragment();
    }

    /**
     * 隐藏当前
     *
     * @param transaction transaction
     */
    private void hideCurrentFragment(FragmentTransaction transaction) {
        hideFragment(transaction, orderFragment);
    }

    /**
     * 隐藏某个Fragment
     *
     * @param transaction transaction
     * @param fragment    fragment
     */
    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }
}
