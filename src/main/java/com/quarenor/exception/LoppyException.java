package com.quarenor.exception;

/**
 * The chat server's socket (Loppy) failed; the cause is the socket's error.
 */
public class LoppyException extends Exception {

    public LoppyException(Throwable cause) {
        super(cause);
    }
}
