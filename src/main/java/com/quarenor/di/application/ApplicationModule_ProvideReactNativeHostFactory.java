package com.quarenor.di.application;

import com.facebook.CallbackManager;
import com.facebook.react.ReactNativeHost;
import com.quarenor.react.TwooReactPackage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ReactNativeHost, delegating to ApplicationModule.provideReactNativeHost.
 */
public final class ApplicationModule_ProvideReactNativeHostFactory implements Factory<ReactNativeHost> {
  private final ApplicationModule module;
  private final Provider<TwooReactPackage> twooReactPackageProvider;
  private final Provider<CallbackManager> callbackManagerProvider;

  public ApplicationModule_ProvideReactNativeHostFactory(ApplicationModule module, Provider<TwooReactPackage> twooReactPackageProvider, Provider<CallbackManager> callbackManagerProvider) {
    assert module != null;
    this.module = module;
    assert twooReactPackageProvider != null;
    this.twooReactPackageProvider = twooReactPackageProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public ReactNativeHost get() {
    return Preconditions.checkNotNull(
        module.provideReactNativeHost(twooReactPackageProvider.get(), callbackManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReactNativeHost> create(ApplicationModule module, Provider<TwooReactPackage> twooReactPackageProvider, Provider<CallbackManager> callbackManagerProvider) {
    return new ApplicationModule_ProvideReactNativeHostFactory(module, twooReactPackageProvider, callbackManagerProvider);
  }
}
