/*
 * Forwards debounced clicks on the verify-code button to ForgetPwdActivity.onViewClicked, which
 * tells this button apart from the reset button by its view id.
 */
package com.pribero.boqueen.ui.user.forget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GainVerifyCodeClickListener extends DebouncingOnClickListener {

    final ForgetPwdActivity_ViewBinding binding;
    final ForgetPwdActivity activity;

    GainVerifyCodeClickListener(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
