package com.quarenor.di.application;

import com.quarenor.invites.InvitesDataRepository;
import com.quarenor.invites.InvitesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for InvitesRepository, delegating to DataModule.provideInvitesRepository.
 */
public final class DataModule_ProvideInvitesRepositoryFactory implements Factory<InvitesRepository> {
  private final DataModule module;
  private final Provider<InvitesDataRepository> invitesDataRepositoryProvider;

  public DataModule_ProvideInvitesRepositoryFactory(DataModule module, Provider<InvitesDataRepository> invitesDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert invitesDataRepositoryProvider != null;
    this.invitesDataRepositoryProvider = invitesDataRepositoryProvider;
  }

  @Override
  public InvitesRepository get() {
    return Preconditions.checkNotNull(
        module.provideInvitesRepository(invitesDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvitesRepository> create(DataModule module, Provider<InvitesDataRepository> invitesDataRepositoryProvider) {
    return new DataModule_ProvideInvitesRepositoryFactory(module, invitesDataRepositoryProvider);
  }
}
