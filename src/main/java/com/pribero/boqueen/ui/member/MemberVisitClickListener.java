/*
 * Opens the visit screen for the member shown in a list row. It starts the screen through the
 * hosting activity so the result goes back to that activity.
 */
package com.pribero.boqueen.ui.member;

import android.content.Intent;
import android.view.View;

import com.pribero.boqueen.bean.MemberBasicInfo;
import com.pribero.boqueen.ui.member.visit.VisitInfoActivity;

class MemberVisitClickListener implements View.OnClickListener {
    /**
     * The holder supplies both the context and, through getManagerActivity, the activity that
     * receives the result.
     */
    final MemberAdapter.MemberViewHolder holder;
    /**
     * The member captured when the row was bound; a later rebind sets a new listener rather than
     * changing this one.
     */
    final MemberBasicInfo.BasicInfo info;

    MemberVisitClickListener(MemberAdapter.MemberViewHolder holder, MemberBasicInfo.BasicInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // The visit screen reads the member from the member_token extra.
        Intent intent = new Intent(holder.getContext(), VisitInfoActivity.class);
        intent.putExtra("member_token", info.getUser_token());
        // Request code 2 is the value the manager activity gets back with the result.
        holder.getManagerActivity().startActivityForResult(intent, 2);
    }
}
