/*
 * Keeps the complete button in step with the phone field by calling the activity's
 * updateCompleteButton on every edit; the before and after hooks do nothing.
 */
package com.pribero.boqueen.ui.member.create;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneTextWatcher implements TextWatcher {
    final CreateMemberActivity activity;

    PhoneTextWatcher(CreateMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each change, so the button toggles as soon as the field goes from empty to
        // non-empty or back.
        activity.updateCompleteButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
