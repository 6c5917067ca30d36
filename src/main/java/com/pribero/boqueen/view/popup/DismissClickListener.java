/*
 * Closes the popup it was built with when the view it is attached to is clicked.
 */
package com.pribero.boqueen.view.popup;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final BasePopup popup;

    DismissClickListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
