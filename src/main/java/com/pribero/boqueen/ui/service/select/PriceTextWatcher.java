/*
 * Keeps a row's price in step with its price field: text that passes
 * SelectServiceAdapter.isValidPrice is stored on the bean, and any other text is replaced with
 * "0".
 */
package com.pribero.boqueen.ui.service.select;

import android.text.Editable;
import android.text.TextWatcher;

import com.pribero.boqueen.bean.ServiceSelect;

class PriceTextWatcher implements TextWatcher {
  final SelectServiceAdapter.ProductViewHolder holder;

  final ServiceSelect.CategoryListBean bean;

  PriceTextWatcher(SelectServiceAdapter.ProductViewHolder holder, ServiceSelect.CategoryListBean bean) {
    this.holder = holder;
    this.bean = bean;
  }

  @Override
  public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override
  public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (SelectServiceAdapter.isValidPrice(s.toString())) {
      bean.setPrice(s.toString());
    } else {
      // Setting "0" fires afterTextChanged again, and "0" is valid, so the bean ends with price
      // "0". For example, "" and "1.234" both end as "0".
      holder.productPrice.setText("0");
    }
  }
}
