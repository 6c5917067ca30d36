/*
 * Debounced bridge from one bound view to OfficialDetailActivity.onViewClicked. The activity and
 * binding are captured once in the constructor, and every click that passes the debounce is
 * forwarded unchanged with its view.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParticipateClickListener extends DebouncingOnClickListener
{

	final OfficialDetailActivity_ViewBinding binding;
	final OfficialDetailActivity activity;

	ParticipateClickListener(OfficialDetailActivity_ViewBinding target, OfficialDetailActivity view)
	{
		this.binding = target;
		this.activity = view;
	}

	@Override
	public void doClick(View view)
	{
		// Forwards a debounced click to the activity and passes the clicked View, so one handler
		// can serve several views.
		activity.onViewClicked(view);

	}
}
