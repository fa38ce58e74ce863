/*
 * Adapts View.OnClickListener so each click reaches a Listener together with the fixed integer
 * source id given at construction.
 */
package com.bellano.module_person.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View v) {
       // The view argument is passed through unchanged alongside the stored id.
       mListener._internalCallbackOnClick(mSourceId, v);
    }
    public interface Listener {
        // Some bindings implement the click under the name onCallbackClick.
        default void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            onCallbackClick(sourceId, callbackArg_0);
        }

        /**
         * Empty by default, so a listener that overrides neither method ignores clicks.
         */
        default void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        }
    }
}
