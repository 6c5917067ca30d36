/*
 * Forwards clicks on the contract download view, wired up by UserContractActivity_ViewBinding, to
 * UserContractActivity.onViewClicked through the doClick hook of DebouncingOnClickListener.
 */
package com.pribero.boqueen.ui.user.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractClickListener extends DebouncingOnClickListener {

    final UserContractActivity_ViewBinding binding;
    final UserContractActivity activity;

    ContractClickListener(UserContractActivity_ViewBinding binding, UserContractActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }

}
