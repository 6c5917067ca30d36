/*
 * Shows a full-width list of strings docked at the bottom of the screen and reports the tapped
 * entry through OnNormalSelectListener before dismissing. BaseDialog.onCreate calls initViews,
 * which builds the adapter and finds the title view, so setTitle and both setItems overloads need
 * the dialog to have been created first. A separate add-card button opens one of two activities,
 * chosen by the type passed to the constructor.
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
import com.pribero.boqueen.ui.user.withdraw.add.AddBankCardActivity;
import com.pribero.boqueen.ui.user.withdraw.set.BankCardActivity;
import com.pribero.boqueen.view.dialog.adapter.NormalSelectAdapter;

import java.util.List;

/**
 * 银行卡列表选择对话框
 */

public class BankCardSelectDialog extends BaseDialog implements View.OnClickListener {
    private OnNormalSelectListener listener;
    private NormalSelectAdapter adapter;

    private TextView titleView;
    /**
     * Chooses the add-card target in onClick: 0 opens BankCardActivity, and any other value opens
     * AddBankCardActivity.
     */
    private int type;

    public BankCardSelectDialog(@NonNull Context context, int type) {
        super(context, R.style.BottomDialog);
        this.type = type;
    }


    public void setTitle(String title) {
        // A null or empty title hides the title view entirely instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    @Override
    protected void initViews() {
        // The window is sized to the display's full width and pinned to the bottom before the
        // content views are looked up.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        super.initViews();

        TextView add_card = findViewById(R.id.tv_add_card);
        add_card.setOnClickListener(this);

        titleView = findViewById(R.id.select_title);
        RecyclerView recyclerView = findViewById(R.id.select_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NormalSelectAdapter(context);
        recyclerView.setAdapter(adapter);

        // If no listener is set, a tap does nothing and the dialog stays open; otherwise the
        // listener gets the position and the adapter's string at that position.
        adapter.setOnItemClickListener(i -> {
            if (listener != null) {
                listener.onSelected(i, adapter.getItem(i));
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_card) {
            if (type == 0) {
                BankCardActivity.start(getContext());
                dismiss();
            } else {
                AddBankCardActivity.start(getContext());
                dismiss();
            }
        }
    }

    public void setOnNormalSelectListener(OnNormalSelectListener listener) {
        this.listener = listener;
    }


    public void setItems(String[] sources) {
        // Clearing first makes each call replace the list instead of appending to it.
        adapter.clear();
        adapter.addAll(sources);
    }

    public void setItems(List<String> sources) {
        adapter.clear();
        adapter.addAll(sources);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bank_select;
    }


    public interface OnNormalSelectListener {
        void onSelected(int position, String item);
    }
}
