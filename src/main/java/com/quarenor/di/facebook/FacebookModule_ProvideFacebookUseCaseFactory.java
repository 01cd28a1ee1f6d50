/*
 * Dagger factory that produces FacebookAuthorizeUseCase by drawing one value from each of three
 * providers and passing them to FacebookModule.provideFacebookUseCase. The constructor only stores
 * the module and the providers, and nothing is resolved until get() runs. The factory keeps no
 * instance, so each get() builds a new use case, and any one-per-scope reuse has to wrap this
 * factory.
 */
package com.quarenor.di.facebook;

import com.quarenor.auth.FacebookManager;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.user.FacebookAuthorizeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacebookModule_ProvideFacebookUseCaseFactory 
    implements Factory<FacebookAuthorizeUseCase> {
  private final FacebookModule module;
  private final Provider<FacebookManager> facebookManagerProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FacebookModule_ProvideFacebookUseCaseFactory(
      FacebookModule module,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument is
    // stored and fails at the first get().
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
    // Java evaluates the arguments left to right, so the providers are called in parameter order.
    // If the module returns null, checkNotNull throws a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideFacebookUseCase(
        		facebookManagerProvider.get(),
        		threadExecutorProvider.get(),
        		postExecutionThreadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equal to calling the constructor. The result is typed as the plain Factory
   * interface.
   */
  public static Factory<FacebookAuthorizeUseCase> create(
      FacebookModule module,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {    
    return new FacebookModule_ProvideFacebookUseCaseFactory(
        module, 
        facebookManagerProvider, 
        threadExecutorProvider, 
        postExecutionThreadProvider);
  }
}
