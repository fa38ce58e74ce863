/*
 * Turns a View click into a call on a shared Listener and passes along the fixed sourceId, so one
 * listener can tell many click sources apart.
 */
package cn.seldenor.ridesharingcar.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg0) {
        listener.onSourceClick(sourceId, callbackArg0);
    }

    public interface Listener {
        void onSourceClick(int sourceId, android.view.View callbackArg0);
    }
}
