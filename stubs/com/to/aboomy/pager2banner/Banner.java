// Stand-in for Pager2Banner (com.to.aboomy.pager2banner): a looping ViewPager2 that turns its pages by
// itself. With more than one page the pager holds a copy of the last page before the first and of the
// first after the last (pager positions 1..n are the pages) and jumps over the copies; the app's own
// adapter stays the one getAdapter() answers.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private final ViewPager2 viewPager2;
    private final Runnable turn = this::turnPage;
    private RecyclerView.Adapter adapter;
    private boolean autoPlay = true;
    private long interval = 3000;
    private IndicatorView indicator;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && looping()) {
                    int position = viewPager2.getCurrentItem();
                    if (position == 0) {
                        viewPager2.setCurrentItem(pageCount(), false);
                    } else if (position == pageCount() + 1) {
                        viewPager2.setCurrentItem(1, false);
                    }
                }
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(turn);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    schedule();
                }
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /** Turns the pages by itself (true) or stops doing so (false). */
    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
        return this;
    }

    /** Time each page stays before the next, in ms. */
    public Banner setAutoTurningTime(long interval) {
        this.interval = interval;
        schedule();
        return this;
    }

    /** Shows the page dots at the bottom of the banner. */
    public Banner setIndicator(IndicatorView indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicator, params);
        showIndicator();
        return this;
    }

    /** Paging direction: 0 horizontal, 1 vertical (ViewPager2 orientation). */
    public Banner setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        viewPager2.setAdapter(new Loop(adapter));
        viewPager2.setCurrentItem(looping() ? 1 : 0, false);
        showIndicator();
        schedule();
    }

    private int pageCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private boolean looping() {
        return pageCount() > 1;
    }

    private int page(int position) {
        int n = pageCount();
        return looping() ? ((position - 1) % n + n) % n : position;
    }

    private void showIndicator() {
        if (indicator != null) {
            indicator.show(pageCount(), pageCount() == 0 ? 0 : page(viewPager2.getCurrentItem()));
        }
    }

    private void schedule() {
        removeCallbacks(turn);
        if (autoPlay && looping() && isAttachedToWindow()) {
            postDelayed(turn, interval);
        }
    }

    private void turnPage() {
        if (autoPlay && looping()) {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
            schedule();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    /** The pager's adapter: the app's pages, with the two copies when looping. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class Loop extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;

        Loop(RecyclerView.Adapter inner) {
            this.inner = inner;
            if (inner != null) {
                inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        changed();
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        changed();
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        changed();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        changed();
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        changed();
                    }
                });
            }
        }

        private void changed() {
            notifyDataSetChanged();
            if (looping() && (viewPager2.getCurrentItem() == 0 || viewPager2.getCurrentItem() > pageCount())) {
                viewPager2.setCurrentItem(1, false);
            }
            showIndicator();
            schedule();
        }

        @Override
        public int getItemCount() {
            return looping() ? pageCount() + 2 : pageCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(page(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            inner.onBindViewHolder(holder, page(position));
        }

        /** A page's holder reports its page index, so the app's click handlers get their own item. */
        @Override
        public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                RecyclerView.ViewHolder viewHolder, int localPosition) {
            return adapter == this ? page(localPosition) : RecyclerView.NO_POSITION;
        }
    }
}
