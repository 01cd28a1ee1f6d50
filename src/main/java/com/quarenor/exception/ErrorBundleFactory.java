package com.quarenor.exception;

/**
 * Turns any error into an {@link ErrorBundle}.
 */
public interface ErrorBundleFactory {

    ErrorBundle create(Throwable throwable);
}
