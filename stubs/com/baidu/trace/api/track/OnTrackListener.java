// Stand-in for the Baidu trace SDK (com.baidu.trace.api.track.OnTrackListener): track query callbacks.
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
    public void onDistanceCallback(DistanceResponse response) {
    }
}
