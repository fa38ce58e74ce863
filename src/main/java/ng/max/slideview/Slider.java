/*
 * A seek bar used as a slide-to-confirm control. A drag starts only on the thumb. A release with
 * progress above 85 notifies the listener with the slide view stored by
 * setOnSlideCompleteListenerInternal.
 */
package ng.max.slideview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class Slider extends AppCompatSeekBar {


    public Drawable thumb;
    public SlideView.OnSlideCompleteListener listener;
    public SlideView slideView;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Drawable getThumb() {
        return super.getThumb();
    }

    @Override
    public void setThumb(Drawable thumb) {
        // Keeps the thumb so onTouchEvent can hit-test presses against its bounds.
        this.thumb = thumb;
        super.setThumb(thumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect bounds = thumb.getBounds();
            int kx = (int) event.getX(), ky = (int) event.getY();
            // Returning false on a press outside the thumb means this view does not take the
            // gesture, so taps on the track do not move progress.
            if (!bounds.contains(kx, ky)) {
                return false;
            }

            // Stops parent containers from intercepting the drag until release.
            getParent().requestDisallowInterceptTouchEvent(true);
            super.onTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only progress above 85 at release calls the listener with the slide view; every release
            // snaps progress back to 0.
            if (getProgress() > 85) {
                if (listener != null) listener.onSlideComplete(slideView);
            }
            getParent().requestDisallowInterceptTouchEvent(false);
            setProgress(0);
        } else {
            super.onTouchEvent(event);
        }
        return true;
    }

    public void setOnSlideCompleteListenerInternal(SlideView.OnSlideCompleteListener onSlideCompleteListener, SlideView view) {
        this.listener = onSlideCompleteListener;
        this.slideView = view;
    }
}
