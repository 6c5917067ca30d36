/*
 * Bridges the add-and-subtract counter to ProductSelectDialog; both buttons lead to one handler,
 * so plus and minus are treated alike.
 */
package com.pribero.boqueen.ui.mall.detail;

import android.view.View;

import com.pribero.boqueen.util.NumberAddSubView;

/**
 * Keeps the dialog's quantity in step with the counter and passes each new value to the dialog's
 * listener.
 */
class QuantityChangeListener implements NumberAddSubView.OnButtonClickListener {
    final ProductSelectDialog dialog;

    QuantityChangeListener(ProductSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onButtonAddClick(View view, int value) {
        onChanged(value);
    }

    @Override
    public void onButtonSubClick(View view, int value) {
        onChanged(value);
    }

    /**
     * The dialog's field is written before the listener is told, so a listener that reads the
     * dialog sees the new value; the value is taken as the counter reports it, with no bounds
     * check here.
     */
    private void onChanged(int value) {
        dialog.quantity = value;
        dialog.listener.onQuantityChanged(value);
    }
}
