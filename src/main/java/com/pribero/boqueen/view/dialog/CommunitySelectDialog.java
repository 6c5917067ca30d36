/*
 * Bottom-docked, full-width menu that always offers the same two entries, set up in initViews once
 * the dialog is created. Item taps go to CommunitySelectItemClickListener, which is given this
 * dialog and reads its adapter and listener fields. The cancel action goes to CancelClickListener,
 * which dismisses the dialog.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.dialog.adapter.NormalSelectAdapter;

public class CommunitySelectDialog extends BaseDialog {
    /**
     * Package-private so CommunitySelectItemClickListener can read the adapter and listener.
     */
    NormalSelectAdapter adapter;
    OnNormalSelectListener listener;
    private TextView titleView;

    public CommunitySelectDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void initViews() {
        // Width is the display's full width and gravity is bottom, the same window setup
        // BankCardSelectDialog uses.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        super.initViews();

        RecyclerView recyclerView = findViewById(R.id.select_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NormalSelectAdapter(context);
        recyclerView.setAdapter(adapter);
        // The two entries are added here in this order, at positions 0 and 1, so they exist only
        // after the dialog has been created.
        adapter.add("举报");
        adapter.add("屏蔽");
        adapter.setOnItemClickListener(new CommunitySelectItemClickListener(this));
        findViewById(R.id.cancel_action).setOnClickListener(new CancelClickListener(this));
    }

    public void setOnNormalSelectListener(OnNormalSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_community_select;
    }

    public interface OnNormalSelectListener {
        void onSelected(int position, String item);
    }
}
