package com.quarenor.exception;

import java.util.Arrays;

/**
 * An API call that the server answered with an error, or with a status outside 2xx. It carries the
 * called method, the envelope's status code and the error codes of the response (the values of
 * {@link com.quarenor.proto.ErrorCodeEnum}).
 */
public class ApiException extends Exception {

    /**
     * Envelope status of a call that needs a session but came without a valid token.
     */
    public static final int STATUS_UNAUTHORIZED = 401;
    /**
     * Envelope statuses from this one up are server faults.
     */
    public static final int STATUS_SERVER_ERROR = 500;
    /**
     * Error code sent with {@link #STATUS_UNAUTHORIZED}: the session is missing or expired.
     */
    public static final int ERROR_UNAUTHORIZED = 1;

    private final String method;
    private final int status;
    private final int[] errorCodes;
    private final boolean authorizationCall;

    /**
     * @param method            the API method that failed.
     * @param status            the envelope's status code.
     * @param errorCodes        the error codes of the response; null is kept as no codes.
     * @param authorizationCall whether the failed batch was logging in.
     */
    public ApiException(String method, int status, int[] errorCodes, boolean authorizationCall) {
        super("API call " + method + " failed with status " + status + ", error codes "
                + Arrays.toString(errorCodes == null ? new int[0] : errorCodes));
        this.method = method;
        this.status = status;
        this.errorCodes = errorCodes == null ? new int[0] : errorCodes;
        this.authorizationCall = authorizationCall;
    }

    public String getMethod() {
        return method;
    }

    public int getStatus() {
        return status;
    }

    public int[] getErrorCodes() {
        return errorCodes;
    }

    public boolean containsErrorCode(int errorCode) {
        for (int code : errorCodes) {
            if (code == errorCode) {
                return true;
            }
        }
        return false;
    }

    /**
     * The session token was missing, unknown or expired: logging in again and resending can
     * succeed.
     */
    public boolean isUnauthorizedException() {
        return status == STATUS_UNAUTHORIZED || containsErrorCode(ERROR_UNAUTHORIZED);
    }

    /**
     * The server refused the call itself and said why (at least one error code, no server fault,
     * not a session problem). Sending it again gives the same answer, so it is not retried.
     */
    public boolean isTopLevelException() {
        return !isUnauthorizedException() && status < STATUS_SERVER_ERROR && errorCodes.length > 0;
    }

    /**
     * The failed batch was a login; an unauthorized answer to it must not start another login.
     */
    public boolean isAuthorizationCall() {
        return authorizationCall;
    }
}
