/*
 * Stacks a WheelSurfPanView and a centred start button and runs the spin. A tap on the button only
 * notifies the listener through onWheelClick; nothing turns until startRotate is called with a
 * slot. startRotate animates the disc's rotation from its current angle to one that leaves the
 * slot's centre at the top. The disc is marked as rotating for the whole animation, and the
 * listener hears each frame and then the final slot. onMeasure sizes the button to a third of the
 * shorter side on every pass.
 */
package com.pribero.boqueen.view.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pribero.boqueen.R;

/**
 * Lucky-draw wheel: a turning disc of numbered slots and a start button with a pointer in the
 * middle. A tap on the button is passed to the listener, which decides the prize and calls
 * startRotate with its slot; the disc then spins a few turns and stops with that slot under the
 * pointer.
 */
public class WheelSurfView extends FrameLayout {

    /**
     * Whole turns before the disc settles, and the length of a spin.
     */
    private static final int FULL_TURNS = 5;
    /**
     * Four seconds with a DecelerateInterpolator, so the disc starts fast and slows into the
     * target slot.
     */
    private static final long SPIN_DURATION_MS = 4000;

    private final WheelSurfPanView panView;
    private final ImageView startButton;
    /**
     * Read at tap, frame and end time; with no listener the button does nothing, and a spin
     * started by startRotate still runs without reporting.
     */
    private WheelSurfListener rotateListener;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelSurfView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        panView = new WheelSurfPanView(context);
        addView(panView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startButton = new ImageView(context);
        startButton.setImageDrawable(new StartButtonDrawable(
                ContextCompat.getColor(context, R.color.colorPrimary)));
        startButton.setOnClickListener(v -> {
            if (rotateListener != null) {
                rotateListener.onWheelClick(startButton);
            }
        });
        // The zero size set here is overwritten in onMeasure before any child is measured.
        addView(startButton, new LayoutParams(0, 0, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The button takes a third of the wheel's shorter side.
        int side = Math.min(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
        LayoutParams params = (LayoutParams) startButton.getLayoutParams();
        // For a 900 x 1200 wheel, side is 900 and the button becomes 300 x 300. The params are
        // written before super.onMeasure so the FrameLayout measures the button at this size on
        // the same pass.
        params.width = side / 3;
        params.height = side / 3;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRotateListener(WheelSurfListener listener) {
        this.rotateListener = listener;
    }

    public WheelSurfPanView getWheelSurfPanView() {
        return panView;
    }

    /**
     * Spins the disc and stops it with the given slot (1-based, clockwise from the top) under
     * the pointer; the listener hears each frame and then onRotateEnd. Ignored while a spin is
     * running or for a slot that does not exist.
     */
    public void startRotate(final int position) {
        // The isRotating check keeps a second call from starting another animator that would also
        // set the rotation.
        if (panView.isRotating() || position < 1 || position > WheelSurfPanView.SLOT_COUNT) {
            return;
        }
        float sweep = 360f / WheelSurfPanView.SLOT_COUNT;
        // Turning the disc by -middle brings the slot's middle to the top.
        float middle = (position - 0.5f) * sweep;
        // A finished spin leaves a large angle such as 2137.5; modulo 360 that is 337.5, the same
        // visible angle, so setting it causes no jump and keeps each spin to about five turns.
        float from = panView.getRotation() % 360;
        // View rotation is clockwise, so turning by 360 - middle brings the slot's middle to the
        // top. For slot 1 with 45-degree slots, middle is 22.5 and to is 1800 + 337.5 = 2137.5.
        // Since from is below 360, the disc always turns forward.
        float to = FULL_TURNS * 360 + (360 - middle);
        panView.setRotation(from);
        // Set before start so isRotating is already true when the first frame arrives;
        // onAnimationEnd clears it.
        panView.setRotating(true);

        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(SPIN_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            panView.setRotation((float) animation.getAnimatedValue());
            if (rotateListener != null) {
                rotateListener.onAnimationUpdate(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the listener runs, so onRotateEnd can start the next spin without
                // it being ignored.
                panView.setRotating(false);
                if (rotateListener != null) {
                    // getSlotText gives the same text the disc draws on that slot.
                    rotateListener.onRotateEnd(position, WheelSurfPanView.getSlotText(position));
                }
            }
        });
        animator.start();
    }

    /**
     * A round button in the theme colour with a pointer at its top and the word "抽奖".
     */
    private static class StartButtonDrawable extends Drawable {

        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path pointer = new Path();

        StartButtonDrawable(int color) {
            fillPaint.setColor(color);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            float size = Math.min(bounds.width(), bounds.height());
            if (size <= 0) {
                return;
            }
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            // For a 300 px button, radius is 105. The pointer tip is 150 px above the centre at
            // the top edge, and its base is 84 px above the centre and 42 px to each side, inside
            // the circle.
            float radius = size * 0.35f;
            // The path is rebuilt on every draw because the bounds can change between draws.
            pointer.reset();
            pointer.moveTo(cx, cy - size / 2);
            pointer.lineTo(cx - radius * 0.4f, cy - radius * 0.8f);
            pointer.lineTo(cx + radius * 0.4f, cy - radius * 0.8f);
            pointer.close();
            canvas.drawPath(pointer, fillPaint);
            canvas.drawCircle(cx, cy, radius, fillPaint);
            // The text size is 60% of the circle's radius, so the label scales with the button.
            textPaint.setTextSize(radius * 0.6f);
            canvas.drawText("抽奖", cx, cy - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            fillPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            fillPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because the area outside the circle and pointer is left transparent, and
            // setAlpha can lower the opacity.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
