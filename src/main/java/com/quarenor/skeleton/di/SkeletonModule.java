/*
 * Empty module passed to the subcomponent; it declares no provider methods.
 */
package com.quarenor.skeleton.di;

import dagger.Module;

@Module
public class SkeletonModule {

    public SkeletonModule() {
    }
}
