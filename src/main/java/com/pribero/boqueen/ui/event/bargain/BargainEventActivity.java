/*
 * Hosts two bargain-list tabs, each a BargainEventFragment built with 0 or 1, inside the base tab
 * activity. A header button opens ApplyBargainActivity. The fragments are added after
 * super.initViews returns, and getFragments hands out that same list, listed in the same order as
 * getTabTitles.
 */
package com.pribero.boqueen.ui.event.bargain;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.OnClick;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.tab.BaseTabActivity;
import com.pribero.boqueen.ui.event.bargain.apply.ApplyBargainActivity;

import java.util.ArrayList;
import java.util.List;

public class BargainEventActivity extends BaseTabActivity {
    /**
     * onActivityResult casts positions 0 and 1 to BargainEventFragment, so this list must hold
     * those two fragments in that order.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, BargainEventActivity.class);
        context.startActivity(intent);
    }

    @Override
    @OnClick(R.id.apply_bargain_event)
    public void onViewClicked(View v) {
        // The base class sees every click first; only then does this switch handle the apply
        // button.
        super.onViewClicked(v);
        switch (v.getId()) {
            case R.id.apply_bargain_event:
                ApplyBargainActivity.launch(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reload both tabs when request 44 comes back with RESULT_OK
        if (requestCode == 44 && resultCode == RESULT_OK) {
            ((BargainEventFragment) fragments.get(0)).refresh();
            ((BargainEventFragment) fragments.get(1)).refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bargain_event;
    }

    @Override
    protected String getHeaderTitle() {
        return "砍价活动";
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The argument passed to newInstance is the only thing that tells the two tabs apart.
        fragments.add(BargainEventFragment.newInstance(0));
        fragments.add(BargainEventFragment.newInstance(1));
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"商品", "服务内容"};
    }
}
