/*
 * Dagger provider that builds a new ReactSerializer on each get(); the single enum constant is the
 * factory.
 */
package com.quarenor.react;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link ReactSerializer}.
 */

public enum ReactSerializer_Factory implements Factory<ReactSerializer> {
    INSTANCE;

    @Override
    public ReactSerializer get() {
        return new ReactSerializer();
    }

    public static Factory<ReactSerializer> create() {
        return INSTANCE;
    }
}
