// Stand-in for Pager2Banner (com.to.aboomy.pager2banner): the row of page dots under a Banner. Sizes
// are in dp.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private float ratio = 1f;
    private float radius = 3f;
    private float selectedRatio = 1f;
    private float selectedRadius = 3f;
    private final float spacing = 4f;
    private int style;
    private int color = Color.GRAY;
    private int selectedColor = Color.WHITE;
    private int count;
    private int selected;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Width to height ratio of a dot. */
    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    /** Dot radius. */
    public IndicatorView setIndicatorRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** Width to height ratio of the current page's dot. */
    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        this.selectedRatio = ratio;
        return this;
    }

    /** Radius of the current page's dot. */
    public IndicatorView setIndicatorSelectedRadius(float radius) {
        this.selectedRadius = radius;
        return this;
    }

    /** Drawing style; kept, every style is drawn as rounded dots here. */
    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        return this;
    }

    /** Colour of the dots. */
    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        return this;
    }

    /** Colour of the current page's dot. */
    public IndicatorView setIndicatorSelectorColor(int color) {
        this.selectedColor = color;
        return this;
    }

    void show(int count, int selected) {
        this.count = count;
        this.selected = selected;
        requestLayout();
        invalidate();
    }

    private float radius(int i) {
        return (i == selected ? selectedRadius : radius) * density;
    }

    private float width(int i) {
        return 2 * radius(i) * (i == selected ? selectedRatio : ratio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float w = 0;
        for (int i = 0; i < count; i++) {
            w += width(i) + (i > 0 ? spacing * density : 0);
        }
        setMeasuredDimension(resolveSize((int) Math.ceil(w), widthMeasureSpec),
                resolveSize((int) Math.ceil(2 * Math.max(radius, selectedRadius) * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0;
        for (int i = 0; i < count; i++) {
            float r = radius(i);
            float w = width(i);
            rect.set(x, 0, x + w, 2 * r);
            paint.setColor(i == selected ? selectedColor : color);
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + spacing * density;
        }
    }
}
