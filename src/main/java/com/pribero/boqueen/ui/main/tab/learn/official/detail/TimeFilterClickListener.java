/*
 * Same shape as the other detail-screen listeners: the references are fixed at construction, and
 * each click the debounce lets through reaches onViewClicked with the view that fired it.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeFilterClickListener extends DebouncingOnClickListener
{

	final OfficialDetailActivity_ViewBinding binding;
	final OfficialDetailActivity activity;

	TimeFilterClickListener(OfficialDetailActivity_ViewBinding target, OfficialDetailActivity view)
	{
		binding = target;
		activity = view;
	}

	@Override
	public void doClick(View view)
	{
		// Passes the clicked View to the activity's shared onViewClicked after debouncing.
		activity.onViewClicked(view);
	}
}
