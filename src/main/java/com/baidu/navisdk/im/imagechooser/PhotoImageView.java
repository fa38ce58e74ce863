package com.baidu.navisdk.im.imagechooser;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that tells the size thumbnails are loaded at (its measured size once laid out).
 */
public class PhotoImageView extends ImageView {
    private static final int DEFAULT_SIZE = 200;

    public PhotoImageView(Context context) {
        super(context);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Point getPoint() {
        int w = getMeasuredWidth() > 0 ? getMeasuredWidth() : DEFAULT_SIZE;
        int h = getMeasuredHeight() > 0 ? getMeasuredHeight() : DEFAULT_SIZE;
        return new Point(w, h);
    }
}
