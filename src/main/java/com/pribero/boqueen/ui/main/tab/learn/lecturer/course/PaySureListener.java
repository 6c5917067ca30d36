/*
 * Confirm handler for the pay dialog: it remembers the tapped list position and, on confirm, opens
 * the pay screen for that item.
 */
package com.pribero.boqueen.ui.main.tab.learn.lecturer.course;

import com.pribero.boqueen.view.dialog.SureCancelDialog;

class PaySureListener implements SureCancelDialog.SureListener {

    final LecturerCourseFragment fragment;
    final int position;

    PaySureListener(LecturerCourseFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        fragment.openPayPage(position);
    }
}
