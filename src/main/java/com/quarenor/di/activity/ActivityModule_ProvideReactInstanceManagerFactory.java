/*
 * Supplies the ReactInstanceManager by fetching the ReactNativeHost from its provider on each
 * get() and asking the module to return that host's manager. No manager is built or held here.
 */
package com.quarenor.di.activity;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideReactInstanceManagerFactory implements Factory<ReactInstanceManager> {
  private final ActivityModule module;
  private final Provider<ReactNativeHost> hostProvider;

  public ActivityModule_ProvideReactInstanceManagerFactory(ActivityModule module, Provider<ReactNativeHost> hostProvider) {  
    assert module != null;
    this.module = module;
    assert hostProvider != null;
    this.hostProvider = hostProvider;
  }

  @Override
  public ReactInstanceManager get() {  
    // If the host returns no manager, checkNotNull throws NullPointerException here rather than
    // passing null on to consumers.
    return Preconditions.checkNotNull(
        module.provideReactInstanceManager(hostProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReactInstanceManager> create(ActivityModule module, Provider<ReactNativeHost> hostProvider) {  
    return new ActivityModule_ProvideReactInstanceManagerFactory(module, hostProvider);
  }
}
