/*
 * Forwards each click to the shared Listener together with the sourceId fixed at construction, so
 * one listener can serve many views and tell them apart by that number.
 */
package cn.seldenor.mspecially.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public interface Listener {
        void _internalCallbackOnClick(int i, View view);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.listener._internalCallbackOnClick(this.sourceId, view);
    }
}
