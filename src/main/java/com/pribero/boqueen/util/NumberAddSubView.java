/*
 * A quantity picker built in code from three TextViews, so it needs no layout file. Clicks on "-"
 * and "+" change the value through setValue and only then notify the listener, so the listener
 * sees the new value. Clicks never take the value below 1 or above maxValue, but setValue itself
 * accepts any number.
 */
package com.pribero.boqueen.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity picker: "-", the current value, "+". The value stays between 1 and the maximum; each
 * step that changes it is reported to the OnButtonClickListener with the new value.
 */
public class NumberAddSubView extends LinearLayout {

    private static final int MIN_VALUE = 1;

    private final TextView subButton;
    private final TextView valueView;
    private final TextView addButton;
    private int value = MIN_VALUE;
    /**
     * Unbounded until setMaxValue is called.
     */
    private int maxValue = Integer.MAX_VALUE;
    private OnButtonClickListener listener;

    public interface OnButtonClickListener {
        void onButtonAddClick(View view, int value);

        void onButtonSubClick(View view, int value);
    }

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberAddSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Each button is a 32 dp square and the value cell is 1.5 times as wide, that is 48 dp.
        int cell = (int) UiUtils.dpToPx(context, 32);

        subButton = createCell(context, "-");
        valueView = createCell(context, String.valueOf(value));
        addButton = createCell(context, "+");
        addView(subButton, new LayoutParams(cell, cell));
        addView(valueView, new LayoutParams(cell * 3 / 2, cell));
        addView(addButton, new LayoutParams(cell, cell));

        subButton.setOnClickListener(v -> {
            // At 1 the click does nothing and the listener is not called.
            if (value > MIN_VALUE) {
                setValue(value - 1);
                // Example: from 3 a click shows 2 and reports 2.
                if (listener != null) listener.onButtonSubClick(v, value);
            }
        });
        addButton.setOnClickListener(v -> {
            // At maxValue the click does nothing; with maxValue 5 the value stops at 5.
            if (value < maxValue) {
                setValue(value + 1);
                if (listener != null) listener.onButtonAddClick(v, value);
            }
        });
    }

    private static TextView createCell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cell.setText(text);
        return cell;
    }

    /**
     * "+" stops at this value; the current value is not changed.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setValue(int value) {
        // Not clamped and not reported. After setValue(0) only "+" works, taking the value to 1,
        // and above maxValue only "-" works.
        this.value = value;
        valueView.setText(String.valueOf(value));
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
