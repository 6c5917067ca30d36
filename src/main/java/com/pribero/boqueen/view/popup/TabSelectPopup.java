/*
 * Popup that shows tab names in a four-column grid and marks the tab at the given index as
 * selected. A tapped tab's position is reported to a TabSelectListener and kept as the new
 * selection. The click handler calls the listener without a null check, so setTabSelectListener
 * must be called before a tab can be tapped.
 */
package com.pribero.boqueen.view.popup;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.ui.base.tab.TabSelectAdapter;

import razerdp.basepopup.k;

public class TabSelectPopup extends k {

    private RecyclerView recyclerView;
    private ImageView upButton;

    /**
     * Starts as the constructor's index and is overwritten by each tapped position.
     */
    private int selectedIndex = 0;
    private TabSelectAdapter adapter;
    private TabSelectListener listener;

    public TabSelectPopup(Context context, int selectedIndex, String[] tabNames) {
        super(context);
        recyclerView = (RecyclerView) b(R.id.rv_select_tab1);
        upButton = (ImageView) b(R.id.tab_select_up);

        this.selectedIndex = selectedIndex;
        setupTabs(tabNames);
        upButton.setOnClickListener(v -> {
            i();
        });
    }

    @Override
    public View a() {
        return a(R.layout.popup_tab_select);
    }

    private void setupTabs(String[] tabNames) {
        // Turned off so the grid does not pass its scrolling on to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(m(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new TabSelectAdapter(m());
        recyclerView.setAdapter(adapter);
        adapter.addAll(tabNames);
        // Applied after addAll, once the adapter holds the tabs the index refers to.
        adapter.selectPosition(selectedIndex);
        adapter.setOnItemClickListener(position -> {
            selectedIndex = position;
            listener.onTabSelected(position);
        });
    }

    @Override
    protected void a(View.OnClickListener onClickListener, View... views) {
        // Only delegates to the base implementation with the same arguments.
        super.a(onClickListener, views);
    }

    public void setTabSelectListener(TabSelectListener listener) {
        this.listener = listener;
    }

    //选择tab的Listener
    public interface TabSelectListener {
        void onTabSelected(int position);
    }
}
