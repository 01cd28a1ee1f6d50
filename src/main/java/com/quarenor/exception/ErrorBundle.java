package com.quarenor.exception;

/**
 * What the app needs to know about an error: the error codes (values of
 * {@link com.quarenor.proto.ErrorCodeEnum}), a message for logs and the error itself.
 */
public class ErrorBundle {

    private final Throwable throwable;
    private final int[] errorCodes;
    private final String errorMessage;

    /**
     * @param errorCodes at least one code; the first is the main one.
     */
    public ErrorBundle(Throwable throwable, int[] errorCodes, String errorMessage) {
        this.throwable = throwable;
        this.errorCodes = errorCodes;
        this.errorMessage = errorMessage;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * The main error code, the first of {@link #getErrorCodes()}.
     */
    public int getErrorCode() {
        return errorCodes[0];
    }

    public int[] getErrorCodes() {
        return errorCodes;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
