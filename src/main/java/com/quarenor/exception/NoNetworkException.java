package com.quarenor.exception;

/**
 * The device has no network, so a request was not sent.
 */
public class NoNetworkException extends Exception {

    public NoNetworkException() {
        super("No network connection available.");
    }
}
