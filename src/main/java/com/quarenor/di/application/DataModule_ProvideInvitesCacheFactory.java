package com.quarenor.di.application;

import com.quarenor.invites.cache.InvitesCache;
import com.quarenor.invites.cache.InvitesCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for InvitesCache, delegating to DataModule.provideInvitesCache.
 */
public final class DataModule_ProvideInvitesCacheFactory implements Factory<InvitesCache> {
  private final DataModule module;
  private final Provider<InvitesCacheImpl> invitesCacheProvider;

  public DataModule_ProvideInvitesCacheFactory(DataModule module, Provider<InvitesCacheImpl> invitesCacheProvider) {
    assert module != null;
    this.module = module;
    assert invitesCacheProvider != null;
    this.invitesCacheProvider = invitesCacheProvider;
  }

  @Override
  public InvitesCache get() {
    return Preconditions.checkNotNull(
        module.provideInvitesCache(invitesCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvitesCache> create(DataModule module, Provider<InvitesCacheImpl> invitesCacheProvider) {
    return new DataModule_ProvideInvitesCacheFactory(module, invitesCacheProvider);
  }
}
