/*
 * Keeps a RecyclerView moving by itself. start() queues a Runnable on the view that scrolls a
 * fixed step and posts itself again. stop() clears the running flag and removes the pending step.
 * Scrolling goes on only while the flag is set and a step is queued.
 */
package com.pribero.boqueen.view.recycler;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that scrolls its rows on by itself, like a marquee, between start() and stop().
 * Meant for an adapter that repeats its items endlessly.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * Pixels moved per step and time between steps: about 2 px a frame.
     */
    private static final int STEP_PX = 2;
    /**
     * With a 16 ms delay the step repeats about 60 times a second, so 2 px a step is roughly 125
     * px a second along the scrolling axis.
     */
    private static final long STEP_DELAY_MS = 16;

    private boolean running;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // Checked first so that a step which runs after stop() ends the chain instead of
            // posting again.
            if (!running) {
                return;
            }
            // Only the axis the layout manager can scroll moves.
            scrollBy(STEP_PX, STEP_PX);
            postDelayed(this, STEP_DELAY_MS);
        }
    };

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts scrolling; a running scroll is restarted, not doubled.
     */
    public void start() {
        // Removing any queued step first keeps at most one self-posting chain alive.
        stop();
        running = true;
        postDelayed(scrollStep, STEP_DELAY_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(scrollStep);
    }
}
