/*
 * Adapts DiscoverModule.provideChatUseCase to Factory<ChatUseCase>. The module and eight Providers
 * are captured once, at construction. Each get() asks every provider for a value in the module's
 * parameter order and hands the values to the module, which builds a new ChatUseCase. No instance
 * is kept here, so two get() calls on this object yield two distinct use cases.
 */
package com.quarenor.di.discover;

import com.quarenor.chat.ChatRepository;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideChatUseCaseFactory implements Factory<ChatUseCase> {
  /**
   * Module whose provideChatUseCase method does the actual construction.
   */
  private final DiscoverModule module;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  /**
   * Provider for CountersUseCase, the one dependency here that is itself a use case rather than a
   * service, repository, proxy or executor.
   */
  private final Provider<CountersUseCase> countersUseCaseProvider;

  public DiscoverModule_ProvideChatUseCaseFactory(
      DiscoverModule module,
      Provider<RuleService> ruleServiceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<CountersUseCase> countersUseCaseProvider) {
    // Each assert checks its argument only when assertions are enabled with -ea. Without that flag
    // a null provider is accepted silently and only fails when get() dereferences it.
    assert module != null;
    this.module = module;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert countersUseCaseProvider != null;
    this.countersUseCaseProvider = countersUseCaseProvider;
  }

  @Override
  public ChatUseCase get() {
    return Preconditions.checkNotNull(
        module.provideChatUseCase(
            ruleServiceProvider.get(),
            chatRepositoryProvider.get(),
            apiServiceProvider.get(),
            userProxyProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            peopleRepositoryProvider.get(),
            countersUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but returned as Factory<ChatUseCase> so callers depend only on the
   * interface.
   */
  public static Factory<ChatUseCase> create(
      DiscoverModule module,
      Provider<RuleService> ruleServiceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserProxy> userProxyProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PeopleRepository> peopleRepositoryProvider,
      Provider<CountersUseCase> countersUseCaseProvider) {
    return new DiscoverModule_ProvideChatUseCaseFactory(
        module,
        ruleServiceProvider,
        chatRepositoryProvider,
        apiServiceProvider,
        userProxyProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        peopleRepositoryProvider,
        countersUseCaseProvider);
  }
}
