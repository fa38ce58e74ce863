/*
 * A frame overlay with a centred spinner and a centred message text, starting hidden. setLoading
 * switches the whole overlay and its spinner on or off, while showHint and showError share one
 * path that shows the overlay with only the text.
 */
package com.baidu.navisdk.im.imagechooser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers the album while it loads (a spinner), or shows a hint or an error text in its place.
 */
public class LoadingLayout extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView messageView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hidden until a caller asks for loading or a message, so a new layout covers nothing.
        setVisibility(GONE);
    }

    public void setLoading(boolean loading) {
        // Passing false hides the overlay itself, not just the spinner, so a hint shown earlier
        // disappears too.
        setVisibility(loading ? VISIBLE : GONE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        // The message is hidden on both branches, so an earlier hint or error never shows beside
        // the spinner.
        messageView.setVisibility(GONE);
    }

    public void showHint(String hint) {
        showMessage(hint);
    }

    public void showError(String error) {
        showMessage(error);
    }

    private void showMessage(String text) {
        setVisibility(VISIBLE);
        // Text and spinner never show together: the spinner goes whenever a message appears.
        progressBar.setVisibility(GONE);
        messageView.setText(text);
        messageView.setVisibility(View.VISIBLE);
    }
}
