/*
 * Re-evaluates the complete button on each edit of the verification-code field by calling back
 * into the activity; the before and after hooks do nothing.
 */
package com.pribero.boqueen.ui.member.create;

import android.text.Editable;
import android.text.TextWatcher;

class CodeTextWatcher implements TextWatcher {
    final CreateMemberActivity activity;

    CodeTextWatcher(CreateMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // updateCompleteButton reads only the phone field, so an edit here recomputes the same
        // state from the phone text.
        activity.updateCompleteButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
