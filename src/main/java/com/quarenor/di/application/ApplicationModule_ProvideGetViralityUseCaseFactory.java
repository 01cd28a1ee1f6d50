/*
 * Supplies ViralityUseCase instances for Dagger. On every get() it draws a RuleService, a
 * ThreadExecutor, a PostExecutionThread and an ApiService from four providers and passes them to
 * the module's provideGetViralityUseCase. Nothing is cached between calls, so each call builds a
 * fresh result through the module.
 */
package com.quarenor.di.application;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.rules.RuleService;
import com.quarenor.virality.ViralityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGetViralityUseCaseFactory
  implements Factory<ViralityUseCase>
{
  private final ApplicationModule module;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  
  public ApplicationModule_ProvideGetViralityUseCaseFactory(ApplicationModule module, Provider<RuleService> ruleServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider)
  {
    // These asserts check for null only when assertions are enabled; with them off, the failure
    // moves to the first get().
    assert (module != null);
    this.module = module;
    assert (ruleServiceProvider != null);
    this.ruleServiceProvider = ruleServiceProvider;
    assert (threadExecutorProvider != null);
    this.threadExecutorProvider = threadExecutorProvider;
    assert (postExecutionThreadProvider != null);
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
  }
  
  @Override
  public ViralityUseCase get()
  {
    // Here the rule service provider comes first and the API service provider last, matching the
    // module method's parameter order. Providers are evaluated left to right and stop at the first
    // exception. A null result fails the Preconditions check with this message.
    return Preconditions.checkNotNull(this.module.provideGetViralityUseCase(this.ruleServiceProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static counterpart to the constructor; the arguments must follow the same order, with the rule
   * service second and the API service last.
   */
  public static Factory<ViralityUseCase> create(ApplicationModule module, Provider<RuleService> ruleServiceProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider)
  {
    return new ApplicationModule_ProvideGetViralityUseCaseFactory(module, ruleServiceProvider, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider);
  }
}
