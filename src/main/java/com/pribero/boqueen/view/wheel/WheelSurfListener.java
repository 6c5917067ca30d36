package com.pribero.boqueen.view.wheel;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Events of a WheelSurfView.
 */
public interface WheelSurfListener {

    /**
     * The wheel stopped with the given slot (1-based, clockwise from the top) under the pointer.
     *
     * @param des the text written on that slot
     */
    void onRotateEnd(int position, String des);

    /**
     * The start button in the middle of the wheel was tapped.
     */
    void onWheelClick(ImageView wheelImage);

    /**
     * Each frame of a spin.
     */
    void onAnimationUpdate(ValueAnimator valueAnimator);
}
