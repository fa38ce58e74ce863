/*
 * Adds spacing around RecyclerView items and, when a non-transparent color is given, paints that
 * spacing. orientation selects one of three layouts. ORIENTATION_HORIZONTAL reserves and paints a
 * gap below each item. ORIENTATION_VERTICAL reserves gaps on the left and right but paints only
 * the left one. ORIENTATION_NONE reserves all four sides and paints top, left and right bars.
 * getItemOffsets sets aside the room for each item, and onDraw paints into that room beneath the
 * items through the draw helpers.
 */
package cn.seldenor.lpublic.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RecyclerView 增加分割线
 */
public class RecyclerViewItemSpace extends RecyclerView.ItemDecoration {

    public final static int ORIENTATION_VERTICAL = 1;
    public final static int ORIENTATION_HORIZONTAL = 2;
    public final static int ORIENTATION_NONE = 3;
    public int orientation;
    /**
     * When true, ORIENTATION_VERTICAL also paints a bar for the last attached child.
     */
    public boolean isDrawEnd = false;


    public RecyclerViewItemSpace(int horizontal, int vertical) {
        // The horizontal value serves left and right and the vertical value serves top and bottom;
        // color 0 means nothing is painted.
        this(horizontal, vertical, horizontal, vertical, 0, ORIENTATION_NONE);
    }

    public RecyclerViewItemSpace(int horizontal, int vertical, int orientation) {
        this(horizontal, vertical, horizontal, vertical, 0, orientation);
    }

    public RecyclerViewItemSpace(int horizontal, int vertical, @ColorInt int color, int orientation) {
        this(horizontal, vertical, horizontal, vertical, color, orientation);
    }

    public RecyclerViewItemSpace(int horizontal, int vertical, @ColorInt int color, int orientation,Boolean isDrawEnd) {
        this(horizontal, vertical, horizontal, vertical, color, orientation);
        this.isDrawEnd = isDrawEnd;
    }

    /**
     * The full form that every shorter constructor reaches, passing mirrored side values.
     */
    public RecyclerViewItemSpace(int leftSpace, int topSpace, int rightSpace, int bottomSpace, @ColorInt int color, int orientation) {
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
        // A color of 0 is fully transparent and makes onDraw return before drawing anything.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        this.orientation = orientation;
    }

    public int leftSpace, topSpace, rightSpace, bottomSpace;
    public Paint paint;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder == null) return;
        if (orientation == ORIENTATION_HORIZONTAL) {
            outRect.set(0, 0, 0, bottomSpace);
        } else if (orientation == ORIENTATION_VERTICAL) {
            outRect.set(leftSpace, 0, rightSpace, 0);
        } else {
            // Every side of every item gets its offset, so with spaces 8 and 4, two neighbours end
            // 16 apart across and 8 apart down.
            outRect.set(leftSpace, topSpace, rightSpace, bottomSpace);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (paint.getColor() == 0) return;
        if (orientation == ORIENTATION_HORIZONTAL) {
            drawHorizontal(c, parent);
        } else if (orientation == ORIENTATION_VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawAllSpaces(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int count = parent.getChildCount();
        // Stops before the last child in view order, so that attached item gets no bar.
        for (int i = 0; i < count - 1; i++) {
            View itemView = parent.getChildAt(i);
            drawBottomSpace(c, itemView, parent);
        }
    }

    public final void drawBottomSpace(Canvas c, View itemView, View parent) {
        // The bar spans the parent's padded width and reaches bottomSpace pixels below the item,
        // filling the room getItemOffsets reserved.
        float top = itemView.getBottom();
        float bottom = itemView.getBottom() + bottomSpace;
        float right = parent.getWidth() - parent.getPaddingRight();
        float left = parent.getPaddingLeft();
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int count = parent.getChildCount();
        if (isDrawEnd) {
            for (int i = 0; i < count; i++) {
                View itemView = parent.getChildAt(i);
                drawLeftSpace(c, itemView, parent);
            }
        }else {
            for (int i = 0; i < count - 1; i++) {
                View itemView = parent.getChildAt(i);
                drawLeftSpace(c, itemView, parent);
            }
        }
    }

    public final void drawRightSpace(Canvas c, View itemView, View parent) {
        float left = itemView.getRight();
        // Starts at the item's right edge and is rightSpace wide, less the parent's end padding.
        float right = itemView.getRight() + rightSpace - parent.getPaddingEnd();
        float top = parent.getPaddingTop();
        float bottom = parent.getHeight() - parent.getPaddingBottom();
        c.drawRect(left, top, right, bottom, paint);
    }

    public final void drawLeftSpace(Canvas c, View itemView, View parent) {
        // Fills the leftSpace gap before the item, shifted by the parent's start padding. For
        // example, item left 100, leftSpace 10 and padding 0 give a bar from 90 to 100.
        float left = itemView.getLeft() - leftSpace + parent.getPaddingStart();
        float right = itemView.getLeft();
        float top = parent.getPaddingTop();
        float bottom = parent.getHeight() - parent.getPaddingBottom();
        c.drawRect(left, top, right, bottom, paint);
    }

    public final void drawTopSpace(Canvas c, View itemView, View parent) {
        // Covers the topSpace pixels above the item across the parent's padded width.
        float top = itemView.getTop() - topSpace;
        float bottom = itemView.getTop();
        float right = parent.getWidth() - parent.getPaddingRight();
        float left = parent.getPaddingLeft();
        c.drawRect(left, top, right, bottom, paint);
    }

    public final void drawAllSpaces(Canvas c, RecyclerView parent) {
        int count = parent.getChildCount();
        // This loop draws no bottom bar, so in this mode the bottom gap is reserved but left
        // unpainted.
        for (int i = 0; i < count; i++) {
            View itemView = parent.getChildAt(i);
            drawTopSpace(c, itemView, parent);
            drawLeftSpace(c, itemView, parent);
            drawRightSpace(c, itemView, parent);
        }
    }

    /**
     * Source-retained IntDef that lists the three ORIENTATION constants for lint checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ORIENTATION_VERTICAL, ORIENTATION_HORIZONTAL, ORIENTATION_NONE})
    public @interface OrientationType {
    }
}
