package com.quarenor.exception;

/**
 * A request could not be completed: no connection to the server, or an answer outside 2xx. The
 * cause is the connection's error.
 */
public class NetworkConnectionException extends Exception {

    public NetworkConnectionException(Throwable cause) {
        super(cause);
    }
}
