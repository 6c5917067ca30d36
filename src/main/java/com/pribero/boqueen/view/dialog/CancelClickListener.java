/*
 * Click handler that dismisses the CommunitySelectDialog it was built with, used for that dialog's
 * cancel action.
 */
package com.pribero.boqueen.view.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final CommunitySelectDialog dialog;

    CancelClickListener(CommunitySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
