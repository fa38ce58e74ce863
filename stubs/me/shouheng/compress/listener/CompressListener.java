// Stand-in for Compressor (me.shouheng.compress.listener): progress of one image compression.
package me.shouheng.compress.listener;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File result);

    void onError(Throwable throwable);
}
