// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;

/**
 * Pull-to-refresh container around one content view. Pulling the content down past the header
 * height and releasing starts a refresh; pulling it up at its end, or scrolling it to its end,
 * starts a load-more. Each stays active until the app calls the matching finish method.
 * Refresh is only offered once a refresh listener is set, load-more once a load-more listener is
 * set and no "no more data" flag is up.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int headerHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private b_2 loadMoreListener;
    private d_2 refreshListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    /** Content offset: positive while pulled down, negative while pulled up. */
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean dragDown;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = () -> {
        // Auto load-more: the content was scrolled (so it does scroll) and has reached its end.
        View content = getContent();
        if (content != null && content.isShown() && canPullUp() && canScroll(content, -1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    /** Sets the load-more listener. */
    public SmartRefreshLayout a(b_2 listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Sets the refresh listener. */
    public SmartRefreshLayout a(d_2 listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /** Finishes a refresh: the content moves back into place. */
    public SmartRefreshLayout a() {
        refreshing = false;
        if (offset > 0) moveTo(0);
        return this;
    }

    /** Finishes a load-more: the content moves back into place. */
    public SmartRefreshLayout d() {
        return f(true);
    }

    /** Finishes a load-more that succeeded or failed; a failed page can be pulled for again. */
    public SmartRefreshLayout f(boolean success) {
        // The success flag is ignored in this stub, so a failed load-more ends like a successful
        // one; the library's classic footer shows a failed state when it is false.
        loading = false;
        if (offset < 0) moveTo(0);
        return this;
    }

    /** True once the last page is shown: load-more is no longer offered until set back to false. */
    public SmartRefreshLayout a(boolean noMoreData) {
        // Here the flag only stops load-more from being offered; the library's classic footer also
        // shows a no-more-data message while it is up.
        this.noMoreData = noMoreData;
        return this;
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** True when the view, or a shown view inside it, can still scroll in that direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }

    private boolean canPullDown() {
        View content = getContent();
        return refreshListener != null && !refreshing && !loading && content != null && !canScroll(content, -1);
    }

    private boolean canPullUp() {
        View content = getContent();
        return loadMoreListener != null && !noMoreData && !loading && !refreshing && content != null
                && !canScroll(content, 1);
    }

    private boolean startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (Math.abs(dy) > touchSlop && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
            dragging = true;
            dragDown = dy > 0;
            lastY = ev.getY();
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) startDragIfPulled(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfPulled(ev)) {
                    float next = offset + (ev.getY() - lastY) * DRAG_RATE;
                    lastY = ev.getY();
                    // A drag stays on the side it started on.
                    moveTo(dragDown ? Math.max(0, next) : Math.min(0, next));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release() {
        if (dragDown && offset >= headerHeight && canPullDown()) {
            refreshing = true;
            moveTo(headerHeight);
            refreshListener.b(this);
        } else if (!dragDown && offset <= -headerHeight && canPullUp()) {
            startLoadMore();
        } else if (!refreshing && !loading) {
            moveTo(0);
        }
    }

    private void startLoadMore() {
        loading = true;
        moveTo(-headerHeight);
        loadMoreListener.a(this);
    }

    /**
     * Offsets take effect at once in this stub, with no animation; the library animates the
     * content toward each new position.
     */
    private void moveTo(float newOffset) {
        offset = newOffset;
        View content = getContent();
        if (content != null) content.setTranslationY(newOffset);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset > 0) {
            String text = refreshing ? "正在刷新..." : offset >= headerHeight ? "释放立即刷新" : "下拉可以刷新";
            canvas.drawText(text, getWidth() / 2f, offset / 2f + textPaint.getTextSize() / 2, textPaint);
        } else if (offset < 0) {
            String text = loading ? "正在加载..." : -offset >= headerHeight ? "释放立即加载" : "上拉加载更多";
            canvas.drawText(text, getWidth() / 2f, getHeight() + offset / 2f + textPaint.getTextSize() / 2, textPaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }
}
