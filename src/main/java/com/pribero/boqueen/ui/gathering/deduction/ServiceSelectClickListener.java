/*
 * Forwards debounced clicks on the service selector to MemberDeductionFragment.onViewClicked. That
 * handler opens the service picker, asking for confirmation first when products are already
 * chosen.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceSelectClickListener extends DebouncingOnClickListener {
	@SuppressWarnings("unused")
	final MemberDeductionFragment_ViewBinding binding;
	@SuppressWarnings("unused")
	final MemberDeductionFragment fragment;

	ServiceSelectClickListener(MemberDeductionFragment_ViewBinding binding, MemberDeductionFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
