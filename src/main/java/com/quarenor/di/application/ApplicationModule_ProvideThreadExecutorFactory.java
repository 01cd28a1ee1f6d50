package com.quarenor.di.application;

import com.quarenor.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ThreadExecutor, delegating to ApplicationModule.provideThreadExecutor.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return Preconditions.checkNotNull(
        module.provideThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module);
  }
}
