/*
 * Forwards a debounced tap on the terms check icon to PublishPostActivity.onViewClicked, which
 * swaps the icon and flips termsAccepted; the stored binding is not read here.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectIconClickListener extends DebouncingOnClickListener {
	final PublishPostActivity_ViewBinding binding;
	final PublishPostActivity activity;

	SelectIconClickListener(PublishPostActivity_ViewBinding binding, PublishPostActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onViewClicked(view);
	}
}
