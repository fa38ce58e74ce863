package ng.max.slideview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Slide-to-confirm view that hosts a {@link Slider}; the slider reports to the listener when it
 * is released past the end.
 */
public class SlideView extends RelativeLayout {

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideView slideView);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
