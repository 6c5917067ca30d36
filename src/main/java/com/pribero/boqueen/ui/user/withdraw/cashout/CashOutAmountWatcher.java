/*
 * Keeps CashOutActivity.inputAmount in step with the amount field. Valid text is stored and the
 * fee summary refreshed; empty text stores "0". Any other text clears the field, which calls
 * afterTextChanged again with "" and so resets the amount to "0". For example, typing a third
 * decimal into "1.23" wipes the whole field.
 */
package com.pribero.boqueen.ui.user.withdraw.cashout;

import android.text.Editable;
import android.text.TextWatcher;

class CashOutAmountWatcher implements TextWatcher {
  final CashOutActivity activity;

  CashOutAmountWatcher(CashOutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (CashOutActivity.isValidAmount(s.toString())) {
      activity.inputAmount = s.toString();
      activity.refreshProfitText();
    } else if (s.toString().equals("")) {
      activity.inputAmount = "0";
      activity.refreshProfitText();
    } else {
      activity.cardOutEdit.setText("");
    }
  }
}
