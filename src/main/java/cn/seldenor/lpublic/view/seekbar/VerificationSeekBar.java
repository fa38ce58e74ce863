/*
 * Seek bar that decides from where a touch starts whether to take the gesture at all; once a press
 * is taken, its later events reach the normal seek bar handling.
 */
package cn.seldenor.lpublic.view.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerificationSeekBar extends AppCompatSeekBar {
    public int slideLimit = 150;
    public boolean slideEnabled = true;


    public VerificationSeekBar(Context context) {
        super(context);
    }

    // A press is only accepted when it starts within the first 400px
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The cast drops the fraction of the view-local x, so 399.9 becomes 399 and still passes
        // the test below.
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("VerificationSeekBar", "dispatchTouchEvent: ACTION_DOWN----" + x);
                // False makes the parent stop sending this gesture here; true skips super, so the
                // seek bar never handles the down event itself.
                return x < 400;
        }
        return super.dispatchTouchEvent(event);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
