package com.quarenor.di.application;

import com.facebook.react.ReactNativeHost;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.react.ReactSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ReactContextDecorator, delegating to ApplicationModule.provideReactContextDecorator.
 */
public final class ApplicationModule_ProvideReactContextDecoratorFactory implements Factory<ReactContextDecorator> {
  private final ApplicationModule module;
  private final Provider<ReactNativeHost> reactNativeHostProvider;
  private final Provider<ReactSerializer> reactSerializerProvider;

  public ApplicationModule_ProvideReactContextDecoratorFactory(ApplicationModule module, Provider<ReactNativeHost> reactNativeHostProvider, Provider<ReactSerializer> reactSerializerProvider) {
    assert module != null;
    this.module = module;
    assert reactNativeHostProvider != null;
    this.reactNativeHostProvider = reactNativeHostProvider;
    assert reactSerializerProvider != null;
    this.reactSerializerProvider = reactSerializerProvider;
  }

  @Override
  public ReactContextDecorator get() {
    return Preconditions.checkNotNull(
        module.provideReactContextDecorator(reactNativeHostProvider.get(), reactSerializerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReactContextDecorator> create(ApplicationModule module, Provider<ReactNativeHost> reactNativeHostProvider, Provider<ReactSerializer> reactSerializerProvider) {
    return new ApplicationModule_ProvideReactContextDecoratorFactory(module, reactNativeHostProvider, reactSerializerProvider);
  }
}
