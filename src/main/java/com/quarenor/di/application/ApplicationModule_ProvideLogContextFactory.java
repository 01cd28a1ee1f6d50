package com.quarenor.di.application;

import com.quarenor.logging.LogContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for LogContext, delegating to ApplicationModule.provideLogContext.
 */
public final class ApplicationModule_ProvideLogContextFactory implements Factory<LogContext> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLogContextFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LogContext get() {
    return Preconditions.checkNotNull(
        module.provideLogContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogContext> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLogContextFactory(module);
  }
}
