/*
 * Adapts a view click into a call on a shared Listener, passing the sourceId fixed at construction
 * so one listener can tell which of its click sources fired.
 */
package cn.seldenor.mlogin.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final OnClickListener.Listener listener;
    public final int sourceId;

    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        listener._internalCallbackOnClick(sourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
