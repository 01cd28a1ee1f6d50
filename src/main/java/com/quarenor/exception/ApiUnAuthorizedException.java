package com.quarenor.exception;

/**
 * An unauthorized API call that could not be recovered by logging in again. The user has to log in
 * himself; the original {@link ApiException} is the cause.
 */
public class ApiUnAuthorizedException extends Exception {

    public ApiUnAuthorizedException(ApiException cause) {
        super(cause);
    }
}
