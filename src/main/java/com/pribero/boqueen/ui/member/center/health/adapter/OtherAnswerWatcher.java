/*
 * Text watcher for the free-text answer of one health question category; it writes what is typed
 * into that category's data object.
 */
package com.pribero.boqueen.ui.member.center.health.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.pribero.boqueen.bean.MemberHealthList;

/**
 * Keeps the category's "other" answer in step with the row's free-text field, so the submit reads
 * what was typed.
 */
class OtherAnswerWatcher implements TextWatcher {
    final HealthAdapter.HealthViewHolder holder;
    final MemberHealthList data;

    OtherAnswerWatcher(HealthAdapter.HealthViewHolder holder, MemberHealthList data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so data always holds the current text; leading and trailing
        // spaces are dropped, and an emptied field stores an empty string.
        data.setOther(s.toString().trim());
    }
}
