/*
 * Shows a dialog anchored to the bottom at full width, with an optional title and a RecyclerView
 * of strings. A tap on a row reports the row's position and text to the listener and closes the
 * dialog. initViews sizes the window, then looks up the title and builds the list and its adapter,
 * so setTitle and setItems work only once it has run. The listener field is read at tap time, so
 * it may be set before or after the items.
 */
package com.pribero.boqueen.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pribero.boqueen.R;
import com.pribero.boqueen.view.dialog.adapter.NormalSelectAdapter;

import java.util.List;

/**
 * 类似底部选择列表
 */

public class BottomSelectDialog extends BaseDialog {
    /**
     * Read inside the adapter's click callback; while it is null, taps on rows do nothing.
     */
    private OnNormalSelectListener listener;
    /**
     * Null until initViews runs; both setItems overloads go through it.
     */
    private NormalSelectAdapter adapter;

    private TextView titleView;

    public BottomSelectDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }


    /**
     * Must run after the dialog is created, because titleView is only assigned in initViews. A
     * null or empty title hides it.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    @Override
    protected void initViews() {
        // Full screen width, anchored to the bottom.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // display.getWidth() is the screen width in pixels, so the dialog spans the whole screen
        // whatever width the theme would give it.
        params.width = display.getWidth();
        params.gravity = Gravity.BOTTOM;
        // The changed params take effect on the window only once they are written back with
        // setAttributes.
        getWindow().setAttributes(params);
        super.initViews();

        titleView = findViewById(R.id.select_title);
        RecyclerView recyclerView = findViewById(R.id.select_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NormalSelectAdapter(context);
        recyclerView.setAdapter(adapter);

        // Position and text go to the listener, then the dialog closes. Without a listener the tap
        // is ignored.
        adapter.setOnItemClickListener(i -> {
            if (listener != null) {
                // getItem(i) gives the string at that row, the same one passed in through
                // setItems.
                listener.onSelected(i, adapter.getItem(i));
                dismiss();
            }
        });
    }

    public void setOnNormalSelectListener(OnNormalSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Clears and then refills the adapter, so each call replaces the items. The adapter exists
     * only after creation.
     */
    public void setItems(String[] sources) {
        adapter.clear();
        adapter.addAll(sources);
    }

    /**
     * Same replace-all behaviour as the array overload.
     */
    public void setItems(List<String> sources) {
        adapter.clear();
        adapter.addAll(sources);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_normal_select;
    }


    public interface OnNormalSelectListener {
        void onSelected(int position, String item);
    }
}
