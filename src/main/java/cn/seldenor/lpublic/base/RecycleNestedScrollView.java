package cn.seldenor.lpublic.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView holding a list that loads more pages: tells its listener when it has been
 * scrolled to the bottom.
 */
public class RecycleNestedScrollView extends NestedScrollView {

    public interface BottomScrollListener {
        void onBottomReached();
    }

    private BottomScrollListener bottomScrollListener;

    public RecycleNestedScrollView(Context context) {
        super(context);
    }

    public RecycleNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomScrollListener getBottomScrollListener() {
        return bottomScrollListener;
    }

    public void setBottomScrollListener(BottomScrollListener bottomScrollListener) {
        this.bottomScrollListener = bottomScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        // Only a downward scroll that reaches the end of the content counts.
        if (bottomScrollListener != null && child != null && t > oldt
                && t + getHeight() >= child.getMeasuredHeight()) {
            bottomScrollListener.onBottomReached();
        }
    }
}
