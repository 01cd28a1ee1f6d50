/*
 * Supplies SplitTestUseCase by reading a UserProxy, a LocalAppConfig and the two executors from
 * their providers and handing them to LoginModule.provideSplittestUseCase. The providers are
 * stored unresolved and read afresh on every get(). The factory holds no built instance, so any
 * reuse under LoginScope is handled by the component.
 */
package com.quarenor.di.login;

import com.quarenor.app.SplitTestUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideSplittestUseCaseFactory implements Factory<SplitTestUseCase> {
  private final LoginModule module;
  private final Provider<UserProxy> userProxyProvider;
  private final Provider<LocalAppConfig> localAppConfigProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginModule_ProvideSplittestUseCaseFactory(LoginModule module,
      Provider<UserProxy> userProxyProvider,
      Provider<LocalAppConfig> localAppConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These null checks exist only as assertions, so they are skipped unless the JVM runs with
    // assertions enabled.
    assert module != null;
    this.module = module;
    assert userProxyProvider != null;
    this.userProxyProvider = userProxyProvider;
    assert localAppConfigProvider != null;
    this.localAppConfigProvider = localAppConfigProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override 
  public SplitTestUseCase get() {  
    // The four providers are read in order, userProxy first and postExecutionThread last, then the
    // module builds the use case. checkNotNull throws NullPointerException with this message if
    // the module returns null.
    return Preconditions.checkNotNull(
        module.provideSplittestUseCase(userProxyProvider.get(), localAppConfigProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same arguments and order as the constructor, exposed as a static method returning Factory.
   */
  public static Factory<SplitTestUseCase> create(LoginModule module, Provider<UserProxy> userProxyProvider, Provider<LocalAppConfig> localAppConfigProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new LoginModule_ProvideSplittestUseCaseFactory(module, userProxyProvider, localAppConfigProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
