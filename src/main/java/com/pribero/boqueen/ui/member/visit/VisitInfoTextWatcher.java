/*
 * Keeps the complete view in step with the note input. After each text change, blank trimmed text
 * gets one background and a disabled view, and any other text gets the other background and an
 * enabled view.
 */
package com.pribero.boqueen.ui.member.visit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.pribero.boqueen.R;

class VisitInfoTextWatcher implements TextWatcher {
  final VisitInfoActivity activity;

  VisitInfoTextWatcher(VisitInfoActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The text is trimmed, so typing only spaces keeps the complete view disabled.
    String info = activity.visitInfoInput.getText().toString().trim();
    if (TextUtils.isEmpty(info)) {
      activity.visitInfoComplete.setBackgroundResource(R.drawable.shape_db_19);
      activity.visitInfoComplete.setEnabled(false);
    } else {
      activity.visitInfoComplete.setBackgroundResource(R.drawable.shape_96_19);
      activity.visitInfoComplete.setEnabled(true);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
