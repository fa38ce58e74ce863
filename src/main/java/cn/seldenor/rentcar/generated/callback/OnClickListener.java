/*
 * Turns a platform click into a call on a shared Listener, adding the fixed source id given at
 * construction so that one listener can tell many views apart.
 */
package cn.seldenor.rentcar.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;

    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onSourceClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        // Bindings implement one of the two names; each default hands over to the other.
        default void onSourceClick(int sourceId, android.view.View callbackArg_0) {
            _internalCallbackOnClick(sourceId, callbackArg_0);
        }
        /**
         * The chain ends here with an empty body, so a listener that overrides neither method
         * ignores clicks instead of looping.
         */
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        }
    }
}
