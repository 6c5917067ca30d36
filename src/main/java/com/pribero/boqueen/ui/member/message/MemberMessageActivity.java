/*
 * Shows a list of member messages in a RecyclerView inside a loading layout and a refresh layout.
 * initViews sets a vertical linear layout manager, attaches a MemberMessageAdapter, switches the
 * loading layout to its content view, and fills the adapter with four fixed strings, with no
 * request made.
 */
package com.pribero.boqueen.ui.member.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.BaseActivity;
import com.pribero.boqueen.ui.base.adapter.RecyclerArrayAdapter;
import com.pribero.boqueen.view.DetailLoadingLayout;

public class MemberMessageActivity extends BaseActivity {
    @BindView(R.id.member_message_recycler)
    RecyclerView memberMessageRecycler;
    @BindView(R.id.load_layout)
    DetailLoadingLayout loadLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_message;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Without a layout manager the RecyclerView lays out no rows, so it is set before any
        // items are added.
        memberMessageRecycler.setLayoutManager(new LinearLayoutManager(this));

        RecyclerArrayAdapter<String> adapter = new MemberMessageAdapter(this);
        memberMessageRecycler.setAdapter(adapter);

        // Switched to content right away because the items are added locally with no loading step.
        loadLayout.showContentLayout();
        // fixed sample entries
        adapter.add("aa");
        adapter.add("aa");
        adapter.add("aa");
        adapter.add("aa");
    }
}
