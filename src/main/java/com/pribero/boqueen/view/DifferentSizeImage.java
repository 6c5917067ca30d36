/*
 * An image view whose height follows its width and the picture's aspect ratio. It takes the width
 * it is given, scales the picture's height to match, adds padding, and lets the layout still cap
 * or fix the height.
 */
package com.pribero.boqueen.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view for pictures of differing proportions: it takes the width it is given and sets
 * its height from the picture's aspect ratio, so the whole picture shows without bars or
 * cropping. With the width open too (wrap_content) it takes all the width it may have.
 */
public class DifferentSizeImage extends AppCompatImageView {

    public DifferentSizeImage(Context context) {
        this(context, null);
    }

    public DifferentSizeImage(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DifferentSizeImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FIT_XY stretches the picture to the view bounds, which onMeasure keeps in the picture's
        // ratio, so the picture is not visibly distorted.
        setScaleType(ScaleType.FIT_XY);
        setAdjustViewBounds(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no picture, a picture of unknown size (for example a plain colour drawable), or no
        // width to work from, the normal ImageView measuring is used.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0 || widthMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // e.g. a 750 x 300 picture in 1080 px gives 1080 x 432
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The ratio is applied to the width inside padding, and the vertical padding is added
        // afterwards.
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int height = Math.round((float) contentWidth * drawable.getIntrinsicHeight()
                / drawable.getIntrinsicWidth()) + getPaddingTop() + getPaddingBottom();
        // An exact height from the layout wins over the computed one; an at-most height caps it.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }
}
