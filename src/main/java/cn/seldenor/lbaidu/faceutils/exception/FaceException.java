/*
 * Carries an error code next to the message. The callers shown use -1 for failures that did not
 * come from the service's answer, such as a network failure or unreadable JSON.
 */
package cn.seldenor.lbaidu.faceutils.exception;

/**
 * A failed face-cloud call: the service's error code and message, or a local failure with its cause.
 */
public class FaceException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    /**
     * The message is passed to Exception and also kept in its own field, so getMessage and
     * getErrorMessage return the same text.
     */
    public FaceException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public FaceException(int errorCode, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // The cause is left out of this text.
        return "FaceException{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
