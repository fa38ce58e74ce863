/*
 * Turns a View click into a call on a shared Listener, tagged with the fixed source id given at
 * construction.
 */
package cn.seldenor.crossborder.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener; this.mSourceId = sourceId;  }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The source id lets one listener tell apart which bound view was clicked.
        mListener._internalCallbackOnClick(mSourceId  , callbackArg_0); 
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    }
