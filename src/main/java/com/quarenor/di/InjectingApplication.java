package com.quarenor.di;

/**
 * Classes which handle dependency injection should implement this interface.
 */
public interface InjectingApplication {

    /**
     * Returns the injector for the whole application.
     */
    Injector getApplicationComponentInjector();
}
