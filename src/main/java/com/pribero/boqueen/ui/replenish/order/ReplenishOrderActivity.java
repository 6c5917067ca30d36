/*
 * Hosts the initiated-orders list and the received-orders list in one container and switches
 * between them by hiding one fragment and showing the other. The selected side is kept in
 * initiatedSelected, and the two filter tabs' text colors are set to match it whenever it changes.
 * Launch extras are read by handleIntent both on first setup in initViews and in onNewIntent,
 * choosing the side and the tab position inside it. Each switch recovers restored fragments, hides
 * both, adds the target only if it does not exist yet, shows it and commits synchronously.
 */
package com.pribero.boqueen.ui.replenish.order;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.replenish.apply.ReplenishProductActivity;
import com.pribero.boqueen.ui.replenish.order.initiated.InitiatedOrderFragment;
import com.pribero.boqueen.ui.replenish.order.received.ReceivedOrderFragment;

/**
 * 详细描述: 补货订单列表页面
 */
public class ReplenishOrderActivity extends BaseActivity {

    @BindView(R.id.initiated_order_filter)
    TextView initiatedOrderFilter;
    @BindView(R.id.received_order_filter)
    TextView receivedOrderFilter;

    /**
     * Which list is showing; handleIntent overwrites it from the is_show_initiate extra with a
     * default of true, and neither start nor startAt sets that extra, so both open on the
     * initiated list.
     */
    private boolean initiatedSelected = true;
    /**
     * Tab index inside the selected list, read from the cur_position extra (0 when absent); it is
     * passed to newInstance when the initiated fragment is created and to selectTab on a fragment
     * already held.
     */
    private int curPosition = 0;
    /**
     * Null until a list is first shown or recovered from the fragment manager; once set, the same
     * instance is reused and only hidden or shown.
     */
    private InitiatedOrderFragment initiatedFragment;
    private ReceivedOrderFragment receivedFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replenish_order;
    }

    /**
     * Starts with no extras, so the screen lands on the initiated list at tab 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ReplenishOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * Re-applies the extras of an intent delivered to an existing instance, so the side and tab
     * can change without recreating the screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /***
     *  绑定事件处理
     * @param view
     */
    @OnClick({R.id.iv_back, R.id.initiated_order_filter, R.id.received_order_filter, R.id.apply_replenish})
    public void onViewClicked(View view) {
        // Each filter case acts only when its side is not already selected, so tapping the active
        // tab does nothing; otherwise it swaps the two text colors, updates initiatedSelected,
        // then shows the chosen fragment.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.initiated_order_filter:
                if (!initiatedSelected) {
                    initiatedOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.dark_text));
                    receivedOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.hint_text));
                    initiatedSelected = true;
                    showInitiatedFragment();
                }
                break;
            case R.id.received_order_filter:
                if (initiatedSelected) {
                    initiatedOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.hint_text));
                    receivedOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.dark_text));
                    initiatedSelected = false;
                    showReceivedFragment();
                }
                break;
            case R.id.apply_replenish:
                // Opens ReplenishProductActivity without finishing this screen.
                ReplenishProductActivity.start((Context) this);
                break;
        }
    }

    @Override
    protected void initViews() {
        // handleIntent sets colors on both filter TextViews, so it has to run after they are
        // bound.
        super.initViews();
        handleIntent(getIntent());
    }

    /**
     * Sets only cur_position, so the initiated list is chosen; for example, startAt(ctx, 2) yields
     * curPosition 2 and initiatedSelected true.
     */
    public static void startAt(Context context, int position) {
        Intent intent = new Intent(context, ReplenishOrderActivity.class);
        intent.putExtra("cur_position", position);
        context.startActivity(intent);
    }

    /***
     *  处理相关意图
     * @param intent
     */
    private void handleIntent(Intent intent) {
        curPosition = intent.getIntExtra("cur_position", 0);
        initiatedSelected = intent.getBooleanExtra("is_show_initiate", true);
        // Colors are set here on every call, unlike onViewClicked, because the side comes from the
        // intent whatever was showing before.
        if (initiatedSelected) {
            initiatedOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.dark_text));
            receivedOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.hint_text));
            // Only an already-held fragment is moved with selectTab; a fragment that
            // showInitiatedFragment has to create gets curPosition through newInstance instead.
            if (initiatedFragment != null) {
                initiatedFragment.selectTab(curPosition);
            }
            showInitiatedFragment();
        } else {
            receivedOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.dark_text));
            initiatedOrderFilter.setTextColor(ContextCompat.getColor(this, R.color.hint_text));
            // The received list is created without a position, so curPosition reaches it only
            // through selectTab on an instance already held.
            if (receivedFragment != null) {
                receivedFragment.selectTab(curPosition);
            }
            showReceivedFragment();
        }
    }

    /**
     * Recovering restored fragments first keeps a list the fragment manager already holds from
     * being added a second time; the list is added under tag initiated_order, the tag
     * findRestoredFragments looks up.
     */
    private void showInitiatedFragment() {
        FragmentManager fm = getSupportFragmentManager();
        findRestoredFragments(fm);
        FragmentTransaction ft = fm.beginTransaction();
        hideAllFragments(ft);
        if (initiatedFragment == null) {
            initiatedFragment = InitiatedOrderFragment.newInstance(curPosition);
            ft.add(R.id.replenish_order_container, initiatedFragment, "initiated_order");
        }
        ft.show(initiatedFragment);
        // commitNow applies the transaction synchronously, so the hide, add and show are done when
        // this method returns.
        ft.commitNow();
    }

    /**
     * Same steps as showInitiatedFragment for the received list under tag received_order, which
     * must match the lookup in findRestoredFragments.
     */
    private void showReceivedFragment() {
        FragmentManager fm = getSupportFragmentManager();
        findRestoredFragments(fm);
        FragmentTransaction ft = fm.beginTransaction();
        hideAllFragments(ft);
        if (receivedFragment == null) {
            receivedFragment = new ReceivedOrderFragment();
            ft.add(R.id.replenish_order_container, receivedFragment, "received_order");
        }
        ft.show(receivedFragment);
        ft.commitNow();
    }

    /**
     * After recreation the fields start out null while the fragment manager holds the restored
     * lists. They are looked up here, not in initViews: a restored list has no views before
     * onStart, and handleIntent's selectTab needs them.
     */
    private void findRestoredFragments(FragmentManager fm) {
        if (initiatedFragment == null)
            initiatedFragment = (InitiatedOrderFragment) fm.findFragmentByTag("initiated_order");
        if (receivedFragment == null)
            receivedFragment = (ReceivedOrderFragment) fm.findFragmentByTag("received_order");
    }

    private void hideAllFragments(FragmentTransaction ft) {
        hideFragment(ft, initiatedFragment);
        hideFragment(ft, receivedFragment);
    }

    /**
     * A list not created yet is skipped, so hideAllFragments works before either fragment exists.
     */
    private void hideFragment(FragmentTransaction transaction, Fragment targetFragment) {
        if (targetFragment != null)
            transaction.hide(targetFragment);
    }
}
