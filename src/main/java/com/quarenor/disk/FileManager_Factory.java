package com.quarenor.disk;

import dagger.internal.Factory;

/**
 * Single-constant enum used as a stateless factory. Each get() builds a new FileManager.
 */
public enum FileManager_Factory implements Factory<FileManager> {
    INSTANCE;

    @Override
    public FileManager get() {
        return new FileManager();
    }

    public static Factory<FileManager> create() {
        return INSTANCE;
    }
}
