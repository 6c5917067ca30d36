/*
 * Shows a list picker placed from the top of the screen. The constructor converts the given
 * offsets from dp to pixels, and initViews uses them to position the window. initViews also builds
 * a vertical RecyclerView backed by NormalSelectAdapter and hands item clicks to
 * SelectItemClickListener, which reports the index and text to the OnNormalSelectListener and
 * dismisses. setItems and setTitle touch views bound in initViews, so call them only after the
 * dialog has been created. Both setItems overloads replace the whole list.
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
import com.pribero.boqueen.util.UiUtils;
import com.pribero.boqueen.view.dialog.adapter.NormalSelectAdapter;

import java.util.List;

public class NormalSelectDialog extends BaseDialog {
    /**
     * Held in pixels, already converted from the dp values passed to the constructor.
     */
    private int xOffset, yOffset;
    private TextView titleView;
    /**
     * Package-private so SelectItemClickListener can fetch the clicked item.
     */
    NormalSelectAdapter adapter;

    /**
     * Package-private so SelectItemClickListener can report the selection.
     */
    OnNormalSelectListener listener;

    public NormalSelectDialog(@NonNull Context context, int xOffset, int yOffset) {
        super(context);
        this.xOffset = (int) UiUtils.dpToPx(context, xOffset);
        this.yOffset = (int) UiUtils.dpToPx(context, yOffset);
    }

    public interface OnNormalSelectListener {
        void onSelected(int index, String value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_normal_select;
    }

    @Override
    protected void initViews() {
        WindowManager m = getWindow().getWindowManager();
        Display display = m.getDefaultDisplay();
        // With TOP gravity, y is measured down from the top edge; e.g. a yOffset of 50 dp at a
        // density of 3.0 places the window 150 px below the top. A non-zero xOffset shifts the
        // window by params.x and leaves the width unchanged.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // no horizontal offset: stretch across the screen
        if (xOffset == 0) params.width = display.getWidth();
        else params.x = xOffset;
        params.y = yOffset;
        params.gravity = Gravity.TOP;
        getWindow().setAttributes(params);
        super.initViews();
        titleView = findViewById(R.id.select_title);
        RecyclerView recyclerView = findViewById(R.id.select_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NormalSelectAdapter(context);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectItemClickListener(this));
    }


    public void setOnNormalSelectListener(OnNormalSelectListener listener) {
        this.listener = listener;
    }

    public void setItems(String[] data) {
        // Clearing first means repeated calls replace the list rather than append to it.
        adapter.clear();
        adapter.addAll(data);
    }

    public void setTitle(String title) {
        // A null or empty title hides the title view completely, so no blank row is shown.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public void setItems(List<String> items) {
        adapter.clear();
        adapter.addAll(items);
    }

}
