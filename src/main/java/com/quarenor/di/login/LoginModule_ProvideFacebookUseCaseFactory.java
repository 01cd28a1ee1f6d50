/*
 * Supplies FacebookAuthorizeUseCase to Dagger by reading a FacebookManager and the two executors
 * from their providers and handing them to LoginModule.provideFacebookUseCase. The factory keeps
 * no instance, so every get() makes a fresh module call; LoginScope caching is applied by the
 * component on top of it.
 */
package com.quarenor.di.login;

import com.quarenor.auth.FacebookManager;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.user.FacebookAuthorizeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideFacebookUseCaseFactory implements Factory<FacebookAuthorizeUseCase> {
  private final LoginModule module;
  private final Provider<FacebookManager> facebookManagerProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginModule_ProvideFacebookUseCaseFactory(LoginModule module,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // and first fails as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert facebookManagerProvider != null;
    this.facebookManagerProvider = facebookManagerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override 
  public FacebookAuthorizeUseCase get() {  
    // The providers are read left to right before the module call. If the module returns null,
    // checkNotNull throws NullPointerException with this message instead of passing null on to the
    // caller.
    return Preconditions.checkNotNull(
        module.provideFacebookUseCase(facebookManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static equivalent of the constructor, typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<FacebookAuthorizeUseCase> create(LoginModule module, Provider<FacebookManager> facebookManagerProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new LoginModule_ProvideFacebookUseCaseFactory(module, facebookManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
