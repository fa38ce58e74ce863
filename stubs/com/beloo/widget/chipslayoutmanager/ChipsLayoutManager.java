// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager): lays items out left to right in
// rows that wrap, like chips, on top of flexbox's FlexboxLayoutManager. The gravity that setGravityResolver
// gives for an item sets the rows' vertical alignment (read for the first item). The other builder settings
// only keep their value; the stand-in does not use them.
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

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private ChildGravityResolver gravity;
        private int childGravity;
        private boolean scrollingEnabled;
        private int maxViewsInRow;
        private int orientation;
        private int rowStrategy;
        private boolean withLastRow;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setChildGravity(int value) {
            childGravity = value;
            return this;
        }

        public Builder setScrollingEnabled(boolean value) {
            scrollingEnabled = value;
            return this;
        }

        public Builder setMaxViewsInRow(int value) {
            maxViewsInRow = value;
            return this;
        }

        /** Gravity of each item within its row. */
        public Builder setGravityResolver(ChildGravityResolver gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOrientation(int value) {
            orientation = value;
            return this;
        }

        public Builder setRowStrategy(int value) {
            rowStrategy = value;
            return this;
        }

        public Builder withLastRow(boolean value) {
            withLastRow = value;
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(context, gravity);
        }
    }
}
