/*
 * Connects the wheel's events to the activity: a tap asks for a draw when allowed, and the end of
 * a spin opens the award dialog.
 */
package com.pribero.boqueen.ui.user.luckywheel;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.pribero.boqueen.view.wheel.WheelSurfListener;

class LuckyWheelRotateListener implements WheelSurfListener {

    final LuckyWheelActivity activity;

    LuckyWheelRotateListener(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRotateEnd(int position, String des) {
        // position and des are not used; the dialog shows the result the activity stored before
        // the spin began.
        activity.showAwardDialog();
    }

    @Override
    public void onWheelClick(ImageView wheelImage) {
        // ignore clicks while the wheel turns or a draw is pending
        if (!activity.wheelSurfView.getWheelSurfPanView().isRotating()
                && !activity.isSubmitting) {
            // The flag is set before the request so a second tap during it is dropped;
            // showLuckyResult or an error callback clears it.
            activity.isSubmitting = true;
            activity.requestLottery();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

    }

}
