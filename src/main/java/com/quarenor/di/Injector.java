package com.quarenor.di;

/**
 * Classes which handle injection should implement this interface.
 */
public interface Injector {

    /**
     * Accepts any object. Which target types are supported is left to the implementation.
     */
    void inject(Object target);
}
