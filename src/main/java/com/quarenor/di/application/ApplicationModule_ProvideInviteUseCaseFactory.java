/*
 * Supplies InvitesUseCase instances for Dagger by passing an InvitesRepository, a ThreadExecutor,
 * a PostExecutionThread and a UserProxy to the module's provideInviteUseCase. Only the module and
 * the four providers are kept, so each get() queries every provider again and calls the module
 * again.
 */
package com.quarenor.di.application;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.invites.InvitesRepository;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.user.UserProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInviteUseCaseFactory
  implements Factory<InvitesUseCase>
{
  private final ApplicationModule module;
  private final Provider<InvitesRepository> invitesRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserProxy> userProxyProvider;
  
  public ApplicationModule_ProvideInviteUseCaseFactory(ApplicationModule module, Provider<InvitesRepository> invitesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserProxy> userProxyProvider)
  {
    // Each assert runs only when assertions are enabled at runtime; otherwise a null provider is
    // accepted here and fails inside get().
    assert (module != null);
    this.module = module;
    assert (invitesRepositoryProvider != null);
    this.invitesRepositoryProvider = invitesRepositoryProvider;
    assert (threadExecutorProvider != null);
    this.threadExecutorProvider = threadExecutorProvider;
    assert (postExecutionThreadProvider != null);
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert (userProxyProvider != null);
    this.userProxyProvider = userProxyProvider;
  }
  
  @Override
  public InvitesUseCase get()
  {
    // The repository provider is called first and the user proxy provider last, in argument order.
    // If an earlier provider throws, the later ones and the module are skipped. A null from the
    // module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideInviteUseCase(this.invitesRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.userProxyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static alternative to the constructor that returns the factory as Factory<InvitesUseCase>,
   * with the arguments in the constructor's order.
   */
  public static Factory<InvitesUseCase> create(ApplicationModule module, Provider<InvitesRepository> invitesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserProxy> userProxyProvider)
  {
    return new ApplicationModule_ProvideInviteUseCaseFactory(module, invitesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, userProxyProvider);
  }
}
