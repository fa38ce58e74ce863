// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a FrameLayout around the content.
// Pulling down past the trigger distance while the content is at its top starts a refresh (the refresh
// listener is called), pulling up at the bottom starts a load-more; finishRefresh/finishLoadMore end
// them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, the content never follows the finger and nothing is animated; the header
 * only appears and changes its text, and load-more shows no footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final int touchSlop;
    private final float trigger;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private ClassicsHeader header;
    private boolean refreshing;
    private boolean loading;
    private int pull = IDLE;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * getResources().getDisplayMetrics().density;
    }

    /** Enables or disables load-more (pull up). */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Enables or disables refresh (pull down). */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        // The library shows its finished text for a moment before hiding the header; here the
        // header is hidden in the same step that sets that text, so the text is not seen.
        postDelayed(() -> {
            refreshing = false;
            if (header != null) {
                header.show(3);
                header.setVisibility(GONE);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> loading = false, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canStartRefresh() && !contentCanScroll(this, -1)) {
                    pull = PULL_DOWN;
                } else if (dy < -touchSlop && canStartLoadMore() && !contentCanScroll(this, 1)) {
                    pull = PULL_UP;
                }
                return pull != IDLE;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pull == IDLE) {
                    if (dy > touchSlop && canStartRefresh() && !contentCanScroll(this, -1)) {
                        pull = PULL_DOWN;
                    } else if (dy < -touchSlop && canStartLoadMore() && !contentCanScroll(this, 1)) {
                        pull = PULL_UP;
                    }
                }
                if (pull == PULL_DOWN && header != null) {
                    header.setVisibility(VISIBLE);
                    // In the library the header and content slide down with the pull; here the
                    // header just becomes visible at full height.
                    header.show(dy >= trigger ? 1 : 0);
                }
                return pull != IDLE;
            case MotionEvent.ACTION_UP:
                release(ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(0f);
                return true;
            default:
                return pull != IDLE;
        }
    }

    private void release(float dy) {
        int was = pull;
        pull = IDLE;
        if (was == PULL_DOWN && dy >= trigger && canStartRefresh()) {
            refreshing = true;
            if (header != null) {
                header.setVisibility(VISIBLE);
                header.show(2);
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (was == PULL_UP && -dy >= trigger && canStartLoadMore()) {
            loading = true;
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        } else if (header != null && !refreshing) {
            header.setVisibility(GONE);
        }
    }

    private boolean canStartRefresh() {
        return enableRefresh && !refreshing && !loading;
    }

    private boolean canStartLoadMore() {
        return enableLoadMore && !refreshing && !loading;
    }

    /** Whether some visible view inside can still scroll that way (-1 up, 1 down). */
    private boolean contentCanScroll(View view, int direction) {
        if (view != this && view.getVisibility() == VISIBLE && view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child != header && contentCanScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
