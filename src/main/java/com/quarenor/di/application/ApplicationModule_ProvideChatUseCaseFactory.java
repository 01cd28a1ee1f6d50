package com.quarenor.di.application;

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

/**
 * Dagger factory for ChatUseCase, delegating to ApplicationModule.provideChatUseCase.
 */
public final class ApplicationModule_ProvideChatUseCaseFactory implements Factory<ChatUseCase> {
  private final ApplicationModule module;
  private final Provider<ChatRepository> chatRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<RuleService> ruleServiceProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;
  private final Provider<CountersUseCase> countersUseCaseProvider;

  public ApplicationModule_ProvideChatUseCaseFactory(ApplicationModule module, Provider<ChatRepository> chatRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<RuleService> ruleServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<CountersUseCase> countersUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert ruleServiceProvider != null;
    this.ruleServiceProvider = ruleServiceProvider;
    assert peopleRepositoryProvider != null;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    assert countersUseCaseProvider != null;
    this.countersUseCaseProvider = countersUseCaseProvider;
  }

  @Override
  public ChatUseCase get() {
    return Preconditions.checkNotNull(
        module.provideChatUseCase(chatRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), apiServiceProvider.get(), userProxyProvider.get(), ruleServiceProvider.get(), peopleRepositoryProvider.get(), countersUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatUseCase> create(ApplicationModule module, Provider<ChatRepository> chatRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ApiService> apiServiceProvider, Provider<UserProxy> userProxyProvider, Provider<RuleService> ruleServiceProvider, Provider<PeopleRepository> peopleRepositoryProvider, Provider<CountersUseCase> countersUseCaseProvider) {
    return new ApplicationModule_ProvideChatUseCaseFactory(module, chatRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, apiServiceProvider, userProxyProvider, ruleServiceProvider, peopleRepositoryProvider, countersUseCaseProvider);
  }
}
