// Stand-in for the com.scwang.smartrefresh pull-to-refresh library (1.x), written for this
// project: wraps one content view (a list). Pulling down at its top refreshes; pulling up at its
// bottom, or scrolling a RecyclerView to its end, loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pulling down at the content's top or up at its bottom moves only the content, by half the
 * finger's travel; letting go past 60dp holds it there and calls the listener, and finishRefresh
 * or finishLoadMore animates it back. A RecyclerView that scrolls to its end also asks the
 * listener for more. New pulls are ignored while no listener is set or a refresh or load is still
 * running. Unlike the library, this stub draws no header or footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    private final int touchSlop;
    /** How far (px) the content must be pulled for the pull to count. */
    private final float threshold;
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private int dragMode = DRAG_NONE;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        settle(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        settle(0);
        return this;
    }

    // A RecyclerView content asks for more when a scroll brings it to its end.
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = DRAG_NONE;
                break;
            default:
                break;
        }
        return dragMode != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: the layout follows the rest of the gesture itself.
                downY = ev.getY();
                dragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_NONE) {
                    startDragIfPulled(ev.getY());
                }
                if (dragMode != DRAG_NONE) {
                    // The content follows the finger at half its speed.
                    float offset = (ev.getY() - downY) / 2;
                    offset = dragMode == DRAG_REFRESH ? Math.max(0, offset) : Math.min(0, offset);
                    getChildAt(0).setTranslationY(offset);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                break;
            default:
                break;
        }
        return true;
    }

    private boolean canPull() {
        return isEnabled() && listener != null && !refreshing && !loading && getChildCount() > 0;
    }

    private void startDragIfPulled(float y) {
        View content = getChildAt(0);
        float dy = y - downY;
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            dragMode = DRAG_REFRESH;
        } else if (dy < -touchSlop && !content.canScrollVertically(1)) {
            dragMode = DRAG_LOAD_MORE;
        }
    }

    private void release(boolean fingerUp) {
        float offset = getChildAt(0).getTranslationY();
        int mode = dragMode;
        dragMode = DRAG_NONE;
        if (fingerUp && mode == DRAG_REFRESH && offset >= threshold) {
            refreshing = true;
            settle(threshold);
            listener.onRefresh(this);
        } else if (fingerUp && mode == DRAG_LOAD_MORE && -offset >= threshold) {
            settle(-threshold);
            loadMore();
        } else {
            settle(0);
        }
    }

    private void loadMore() {
        if (listener != null && !refreshing && !loading) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    /** Moves the content to the given offset; it stays pulled while a refresh or load runs. */
    private void settle(float offset) {
        if (getChildCount() > 0) {
            getChildAt(0).animate().translationY(offset).setDuration(200).start();
        }
    }
}
