package com.pribero.boqueen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pribero.boqueen.ui.main.MainActivity;
import com.pribero.boqueen.ui.main.tab.info.policy.PolicyDataActivity;

import org.robolectric.shadows.ShadowDialog;

/** Gestures of the learning-centre screens' tests: pulling a list to refresh, answering a dialog. */
final class KnowledgeScreens {
    private KnowledgeScreens() {
    }

    /** Opens the policy documents from the home grid and waits for them. */
    static PolicyDataActivity openPolicyData(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.home_category_recycler);
        grid.getChildAt(1).performClick();
        PolicyDataActivity policy = Screens.next(main, PolicyDataActivity.class);
        RecyclerView list = policy.findViewById(R.id.recycler_view);
        Screens.waitFor("documents", () -> list.getChildCount() == 3);
        return policy;
    }

    /** Pulls the refresh layout's content down and lets go, as a finger would. */
    static void pullToRefresh(View refreshLayout) {
        long time = SystemClock.uptimeMillis();
        float[] ys = {10, 200, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < ys.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + i, actions[i], 50, ys[i], 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 3, MotionEvent.ACTION_UP, 50, 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and lets the main thread run (a second tap in the same instant is ignored). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the button of the dialog shown last. */
    static void answerDialog(int buttonId) {
        tap(ShadowDialog.getLatestDialog().findViewById(buttonId));
    }

    /**
     * Forgets the downloads of earlier tests, and the number of downloads at a time that one of them
     * set (the downloader lives as long as the process; a new one runs 3 at a time).
     */
    static void clearDownloads() {
        d.g.b.c_2.b().a(true);
        d.g.b.c_2.b().d().a(3);
    }
}
