package com.quarenor.exception;

/**
 * A Facebook step (login, profile picture) did not give what was asked.
 */
public class FacebookException extends Exception {

    public FacebookException(String message) {
        super(message);
    }
}
