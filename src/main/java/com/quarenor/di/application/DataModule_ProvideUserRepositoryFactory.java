package com.quarenor.di.application;

import com.quarenor.user.UserDataProxy;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserProxy, delegating to DataModule.provideUserRepository.
 */
public final class DataModule_ProvideUserRepositoryFactory implements Factory<UserProxy> {
  private final DataModule module;
  private final Provider<UserDataProxy> userDataProxyProvider;

  public DataModule_ProvideUserRepositoryFactory(DataModule module, Provider<UserDataProxy> userDataProxyProvider) {
    assert module != null;
    this.module = module;
    assert userDataProxyProvider != null;
    this.userDataProxyProvider = userDataProxyProvider;
  }

  @Override
  public UserProxy get() {
    return Preconditions.checkNotNull(
        module.provideUserRepository(userDataProxyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProxy> create(DataModule module, Provider<UserDataProxy> userDataProxyProvider) {
    return new DataModule_ProvideUserRepositoryFactory(module, userDataProxyProvider);
  }
}
