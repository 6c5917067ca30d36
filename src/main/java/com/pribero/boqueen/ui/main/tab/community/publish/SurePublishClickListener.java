/*
 * Forwards a debounced tap on the publish button to PublishPostActivity.onViewClicked, which runs
 * publishPost; debouncing together with disabling the button guards against double posts.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SurePublishClickListener extends DebouncingOnClickListener {
	final PublishPostActivity_ViewBinding binding;
	final PublishPostActivity activity;

	SurePublishClickListener(PublishPostActivity_ViewBinding binding, PublishPostActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onViewClicked(view);
	}
}
