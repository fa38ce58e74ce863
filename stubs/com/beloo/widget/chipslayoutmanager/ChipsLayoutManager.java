// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager): lays items out left to right in
// rows that wrap, like chips, on top of flexbox's FlexboxLayoutManager. The gravity that c() gives for an
// item sets the rows' vertical alignment (read for the first item). The other builder settings keep the
// names the app calls; their effect on the original is not known from the app, so they are only kept.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class ChipsLayoutManager extends FlexboxLayoutManager {
    /** Gravity of the item at a position. */
    public interface ChildGravityResolver {
        int getItemGravity(int position);
    }

    ChipsLayoutManager(Context context, ChildGravityResolver gravity) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
        int vertical = gravity == null ? Gravity.TOP : gravity.getItemGravity(0) & Gravity.VERTICAL_GRAVITY_MASK;
        setAlignItems(vertical == Gravity.CENTER_VERTICAL ? AlignItems.CENTER
                : vertical == Gravity.BOTTOM ? AlignItems.FLEX_END : AlignItems.FLEX_START);
    }

    public static Builder Y(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private ChildGravityResolver gravity;
        private int b;
        private boolean h;
        private int d;
        private int e;
        private int g;
        private boolean i;

        Builder(Context context) {
            this.context = context;
        }

        public Builder b(int value) {
            b = value;
            return this;
        }

        public Builder h(boolean value) {
            h = value;
            return this;
        }

        public Builder d(int value) {
            d = value;
            return this;
        }

        /** Gravity of each item within its row. */
        public Builder c(ChildGravityResolver gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder e(int value) {
            e = value;
            return this;
        }

        public Builder g(int value) {
            g = value;
            return this;
        }

        public Builder i(boolean value) {
            i = value;
            return this;
        }

        public ChipsLayoutManager a() {
            return new ChipsLayoutManager(context, gravity);
        }
    }
}
