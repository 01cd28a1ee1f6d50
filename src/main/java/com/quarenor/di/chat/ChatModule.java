/*
 * Empty Dagger module that adds no @Provides bindings to ChatComponent.
 */
package com.quarenor.di.chat;

import dagger.Module;

@Module
public class ChatModule {
}
