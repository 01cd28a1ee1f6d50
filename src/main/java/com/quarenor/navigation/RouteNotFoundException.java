/*
 * Unchecked exception thrown when no registered route matches a requested URL.
 */
package com.quarenor.navigation;

public class RouteNotFoundException extends RuntimeException {
    private static final long serialVersionUID = -6217704860910858725L;

    public RouteNotFoundException(String message) {
        super(message);
    }
}
