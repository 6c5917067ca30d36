/*
 * Forwards debounced clicks on the confirm-deduction button to
 * MemberDeductionFragment.onViewClicked, which picks the action by view id. The binding installs
 * this listener and removes it on unbind.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
	@SuppressWarnings("unused")
	final MemberDeductionFragment_ViewBinding binding;
	@SuppressWarnings("unused")
	final MemberDeductionFragment fragment;

	ConfirmClickListener(MemberDeductionFragment_ViewBinding binding, MemberDeductionFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
