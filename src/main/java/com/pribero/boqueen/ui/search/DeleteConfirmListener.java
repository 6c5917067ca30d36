/*
 * Handles the confirm button of the clear-history dialog on the search screen by working on the
 * activity's database and views directly.
 */
package com.pribero.boqueen.ui.search;

import android.view.View;

import com.pribero.boqueen.bean.db.SearchHistory;
import com.pribero.boqueen.view.dialog.SureCancelDialog;

class DeleteConfirmListener implements SureCancelDialog.SureListener {

    final SimpleSearchActivity activity;

    DeleteConfirmListener(SimpleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.database.e(SearchHistory.class);
        // Empties the tag row and hides the delete icon so the screen matches an empty history.
        activity.historyFlow.removeAllViews();
        activity.historyDelete.setVisibility(View.GONE);
        activity.showMessage("删除成功");
    }
}
