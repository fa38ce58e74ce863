/*
 * Turns each View click into a call on the stored Listener and passes along the integer source id
 * given at construction, so one listener can tell several click sources apart.
 */
package cn.seldenor.order.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mSourceId = sourceId;
        mListener = listener;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // callback: (android.view.View) -> Void
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
        return;
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
