// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.IBNTTSManager): guidance speech goes to the
// app's own player.
package com.baidu.navisdk.adapter;

public interface IBNTTSManager {
    abstract class IBNOuterTTSPlayerCallback {
        public abstract int getTTSState();

        public abstract int playTTSText(String text, String speechId, int type, String extra);

        public abstract void stopTTS();
    }

    void initTTS(IBNOuterTTSPlayerCallback callback);
}
