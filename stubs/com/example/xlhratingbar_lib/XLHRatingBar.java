// Stand-in for XLHRatingBar (com.example.xlhratingbar_lib): a row of rating stars. The app only places it
// in a layout; here it is the platform RatingBar, read-only.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class XLHRatingBar extends RatingBar {
    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
    }
}
