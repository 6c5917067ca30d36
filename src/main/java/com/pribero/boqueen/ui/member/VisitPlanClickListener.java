/*
 * Routes a click from the member manager's bound view to MemberManagerActivity.onViewClicked,
 * where the visit plan id opens VisitPlanActivity.
 */
package com.pribero.boqueen.ui.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class drops rapid repeat taps; each accepted click goes to the activity's
 * onViewClicked.
 */
class VisitPlanClickListener extends DebouncingOnClickListener {
  final MemberManagerActivity_ViewBinding binding;
  final MemberManagerActivity activity;

  VisitPlanClickListener(MemberManagerActivity_ViewBinding binding, MemberManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on unchanged so that the activity's switch can match its id.
    this.activity.onViewClicked(view);
  }
}
