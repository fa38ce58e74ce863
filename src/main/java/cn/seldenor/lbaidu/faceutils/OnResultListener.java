package cn.seldenor.lbaidu.faceutils;

import cn.seldenor.lbaidu.faceutils.exception.FaceException;

/**
 * Answer of a face-cloud call, delivered on the main thread.
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(FaceException error);
}
