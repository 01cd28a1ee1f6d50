package com.quarenor.exception;

/**
 * Nothing usable was found in a cache; the cause is the error the cache read gave.
 */
public class CacheMissException extends Exception {

    public CacheMissException(Throwable cause) {
        super(cause);
    }
}
