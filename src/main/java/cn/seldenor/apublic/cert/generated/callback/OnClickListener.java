package cn.seldenor.apublic.cert.generated.callback;

/**
 * Sends every click to one shared Listener along with mSourceId. One listener can then tell many
 * views apart by that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    /**
     * The bindings of this module implement the click under one of two names; each defaults to the
     * other's handling.
     */
    public interface Listener {
        default void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId , android.view.View callbackArg_0) {
        }
    }
}
