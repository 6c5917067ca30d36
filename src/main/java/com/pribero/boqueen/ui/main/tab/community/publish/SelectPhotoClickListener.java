/*
 * Forwards a debounced tap on the add-photo view to PublishPostActivity.onViewClicked, which opens
 * the photo source dialog unless three photos are already chosen.
 */
package com.pribero.boqueen.ui.main.tab.community.publish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPhotoClickListener extends DebouncingOnClickListener {
	final PublishPostActivity_ViewBinding binding;
	final PublishPostActivity activity;

	SelectPhotoClickListener(PublishPostActivity_ViewBinding binding, PublishPostActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onViewClicked(view);
	}
}
