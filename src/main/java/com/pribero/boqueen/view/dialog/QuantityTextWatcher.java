package com.pribero.boqueen.view.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.pribero.boqueen.ui.service.select.SelectServiceAdapter;
import com.pribero.boqueen.util.ToastUtils;

class QuantityTextWatcher implements TextWatcher {
    final QuantityInputDialog dialog;

    QuantityTextWatcher(QuantityInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Keeps dialog.quantity in step with the field. With maxCount 5 and stock 10, "5" sets
     * quantity to 5, "6" only shows a toast. With no limit and stock 10, "10" sets quantity to 10,
     * and "11" shows a toast and resets the text to "0".
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String value = editable.toString();
        if (SelectServiceAdapter.isValidPrice(value)) {
            int integer = Integer.parseInt(value);
            int maxCount = dialog.maxCount;
            // A maxCount of 0 means no purchase limit.
            if (maxCount != 0) {
                if (integer > maxCount) {
                    ToastUtils.showToast(dialog.getContext(), "亲,每次只能购买" + maxCount + "噢！");
                    return;
                }
            }
            if (integer <= dialog.stock) {
                dialog.quantity = integer;
            } else {
                ToastUtils.showToast(dialog.getContext(), "库存不足咯！");
                dialog.inputEdit.setText("0");
            }

        }
    }
}
