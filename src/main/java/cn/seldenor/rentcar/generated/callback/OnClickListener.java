package cn.seldenor.rentcar.generated.callback;

/**
 * Forwards every click together with the fixed source id, so one Listener can tell which view
 * fired.
 */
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
        void onSourceClick(int sourceId, android.view.View callbackArg_0);
    }
}
