/*
 * Builds a FacebookManager on each get() call by fetching a CallbackManager from its provider and
 * passing it to ActivityModule.provideFacebookManager. A null result raises NullPointerException
 * with the quoted message.
 */
package com.quarenor.di.activity;

import com.facebook.CallbackManager;
import com.quarenor.auth.FacebookManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFacebookManagerFactory implements Factory<FacebookManager> {
  private final ActivityModule module;
  private final Provider<CallbackManager> callbackManagerProvider;

  public ActivityModule_ProvideFacebookManagerFactory(ActivityModule module, Provider<CallbackManager> callbackManagerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert module != null;
    this.module = module;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public FacebookManager get() {  
    return Preconditions.checkNotNull(
        module.provideFacebookManager(callbackManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookManager> create(ActivityModule module, Provider<CallbackManager> callbackManagerProvider) {  
    return new ActivityModule_ProvideFacebookManagerFactory(module, callbackManagerProvider);
  }
}
