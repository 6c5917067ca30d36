/*
 * Forwards debounced clicks on the get-code button to MemberDeductionFragment.onViewClicked. That
 * handler checks the phone number and then asks the presenter to send a verification code.
 */
package com.pribero.boqueen.ui.gathering.deduction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberCodeClickListener extends DebouncingOnClickListener {
	@SuppressWarnings("unused")
	final MemberDeductionFragment_ViewBinding binding;
	@SuppressWarnings("unused")
	final MemberDeductionFragment fragment;

	MemberCodeClickListener(MemberDeductionFragment_ViewBinding binding, MemberDeductionFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View p0) {
		fragment.onViewClicked(p0);
	}
}
