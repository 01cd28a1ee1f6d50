package com.quarenor.di.application;

import com.quarenor.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PostExecutionThread, delegating to ApplicationModule.providePostExecutionThread.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module);
  }
}
