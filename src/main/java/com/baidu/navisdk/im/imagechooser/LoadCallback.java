package com.baidu.navisdk.im.imagechooser;

/**
 * Result of a background load: success, the error text when it failed, and the loaded object.
 */
public interface LoadCallback {
    void onResult(boolean success, String error, Object object);
}
