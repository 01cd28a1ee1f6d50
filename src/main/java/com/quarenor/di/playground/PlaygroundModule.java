/*
 * Declares no @Provides methods, so it adds no bindings to the playground subcomponent.
 */
package com.quarenor.di.playground;

import dagger.Module;

@Module
public class PlaygroundModule {
}
