/*
 * Forwards a debounced tap on the back view to PublishPostActivity.onViewClicked, which finishes
 * the activity; the stored binding reference is not read here.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
	final PublishPostActivity_ViewBinding binding;
	final PublishPostActivity activity;

	BackClickListener(PublishPostActivity_ViewBinding binding, PublishPostActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onViewClicked(view);
	}
}
