// Stand-in for MultipleStatusView (com.classic.common), not served by Maven Central: only the members this app calls.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of: the content (the children given in the layout), an empty view, an error view or a
 * loading view. Status views are added on first use and then reused; showing one hides all
 * others. A click on the error or empty view goes to the retry listener.
 */
public class MultipleStatusView extends RelativeLayout {

    /** Status views added by this class, so they are told apart from the content children. */
    private final List<View> statusViews = new ArrayList<>();
    private final SparseArray<View> inflated = new SparseArray<>();
    private OnClickListener retryListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    /** Shows the content children and hides every status view. */
    public final void a() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(statusViews.contains(child) ? GONE : VISIBLE);
        }
    }

    /** Shows the given empty view. */
    public final void b(View emptyView, ViewGroup.LayoutParams params) {
        emptyView.setOnClickListener(this::onRetryClick);
        show(emptyView, params);
    }

    /** Shows the error view inflated from the layout id. */
    public final void c(int layoutId, ViewGroup.LayoutParams params) {
        View errorView = inflate(layoutId);
        errorView.setOnClickListener(this::onRetryClick);
        show(errorView, params);
    }

    /** Shows the loading view inflated from the layout id. */
    public final void d(int layoutId, ViewGroup.LayoutParams params) {
        show(inflate(layoutId), params);
    }

    private void onRetryClick(View v) {
        if (retryListener != null) retryListener.onClick(v);
    }

    private View inflate(int layoutId) {
        View view = inflated.get(layoutId);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            inflated.put(layoutId, view);
        }
        return view;
    }

    private void show(View statusView, ViewGroup.LayoutParams params) {
        if (statusView.getParent() != this) {
            if (statusView.getParent() instanceof ViewGroup) {
                ((ViewGroup) statusView.getParent()).removeView(statusView);
            }
            addView(statusView, params);
            statusViews.add(statusView);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? VISIBLE : GONE);
        }
    }
}
