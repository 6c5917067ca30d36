/*
 * Handles the per-row cancel button. It reaches the presenter through the row's owning adapter and
 * hands over the person bound when the listener was made, and the view receives that person as a
 * one-item list.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import android.view.View;

import com.pribero.boqueen.bean.UserApplyDetail;

class CancelPeopleClickListener implements View.OnClickListener {
    final CancelApplyAdapter.CancelApplyViewHolder holder;
    final UserApplyDetail.ApplyPeople people;

    CancelPeopleClickListener(CancelApplyAdapter.CancelApplyViewHolder holder, UserApplyDetail.ApplyPeople people) {
        this.holder = holder;
        this.people = people;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.presenter.updatePeople(people);
    }
}
