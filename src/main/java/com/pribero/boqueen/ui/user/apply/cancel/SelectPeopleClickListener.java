/*
 * Toggles one person's selection from the row's icon, then redraws that row so the icon matches
 * the new flag. Last, it tells the view through the presenter that the selection changed.
 */
package com.pribero.boqueen.ui.user.apply.cancel;

import android.view.View;

import com.pribero.boqueen.bean.UserApplyDetail;

class SelectPeopleClickListener implements View.OnClickListener {
    final CancelApplyAdapter.CancelApplyViewHolder holder;
    final UserApplyDetail.ApplyPeople people;

    SelectPeopleClickListener(CancelApplyAdapter.CancelApplyViewHolder holder, UserApplyDetail.ApplyPeople people) {
        this.holder = holder;
        this.people = people;
    }

    @Override
    public void onClick(View view) {
        people.setSelect(!people.isSelect());
        holder.adapter.notifyItemChanged(holder.getAdapterPosition());
        holder.adapter.presenter.notifySelectionChanged();
    }
}
