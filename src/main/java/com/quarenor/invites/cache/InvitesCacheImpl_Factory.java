/*
 * Dagger factory that builds InvitesCacheImpl from an RxPaper provider and then applies member
 * injection to the new instance.
 */
package com.quarenor.invites.cache;

import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvitesCacheImpl_Factory implements Factory<InvitesCacheImpl> {
  private final MembersInjector<InvitesCacheImpl> invitesCacheImplMembersInjector;
  private final Provider<RxPaper> paperProvider;

  public InvitesCacheImpl_Factory(
      MembersInjector<InvitesCacheImpl> invitesCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    // These asserts reject nulls only when the JVM runs with assertions enabled.
    assert invitesCacheImplMembersInjector != null;
    this.invitesCacheImplMembersInjector = invitesCacheImplMembersInjector;
    assert paperProvider != null;
    this.paperProvider = paperProvider;
  }

  @Override
  public InvitesCacheImpl get() {
    // Each call builds a new instance with a fresh paperProvider.get(), so any sharing depends on
    // the component's scoping.
    return MembersInjectors.injectMembers(
        invitesCacheImplMembersInjector, new InvitesCacheImpl(paperProvider.get()));
  }

  public static Factory<InvitesCacheImpl> create(
      MembersInjector<InvitesCacheImpl> invitesCacheImplMembersInjector,
      Provider<RxPaper> paperProvider) {
    return new InvitesCacheImpl_Factory(invitesCacheImplMembersInjector, paperProvider);
  }
}
