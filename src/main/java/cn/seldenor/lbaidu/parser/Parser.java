package cn.seldenor.lbaidu.parser;

import cn.seldenor.lbaidu.faceutils.exception.FaceException;

/**
 * Turns the JSON answer of a face-cloud call into its result, or fails with the service's error.
 */
public interface Parser<T> {
    T parse(String json) throws FaceException;
}
