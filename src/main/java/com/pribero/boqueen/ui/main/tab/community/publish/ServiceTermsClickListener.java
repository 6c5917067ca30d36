/*
 * Forwards a debounced tap on the service-terms link to PublishPostActivity.onViewClicked, which
 * opens DetailWebActivity on the terms page with detail type 7.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceTermsClickListener extends DebouncingOnClickListener {
	final PublishPostActivity_ViewBinding binding;
	final PublishPostActivity activity;

	ServiceTermsClickListener(PublishPostActivity_ViewBinding binding, PublishPostActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onViewClicked(view);
	}
}
