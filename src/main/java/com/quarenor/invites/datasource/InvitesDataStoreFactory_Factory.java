/*
 * Dagger factory that builds InvitesDataStoreFactory from an ApiGateway provider and an
 * InvitesCache provider.
 */
package com.quarenor.invites.datasource;

import com.quarenor.invites.cache.InvitesCache;
import com.quarenor.net.api.ApiGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitesDataStoreFactory_Factory implements Factory<InvitesDataStoreFactory> {
  private final Provider<ApiGateway> apiGatewayProvider;
  private final Provider<InvitesCache> invitesCacheProvider;

  public InvitesDataStoreFactory_Factory(
      Provider<ApiGateway> apiGatewayProvider, Provider<InvitesCache> invitesCacheProvider) {
    // These asserts reject nulls only when the JVM runs with assertions enabled.
    assert apiGatewayProvider != null;
    this.apiGatewayProvider = apiGatewayProvider;
    assert invitesCacheProvider != null;
    this.invitesCacheProvider = invitesCacheProvider;
  }

  @Override
  public InvitesDataStoreFactory get() {
    // Each call builds a new instance. Reuse under the Singleton annotation must come from the
    // component that wraps this factory.
    return new InvitesDataStoreFactory(apiGatewayProvider.get(), invitesCacheProvider.get());
  }

  public static Factory<InvitesDataStoreFactory> create(
      Provider<ApiGateway> apiGatewayProvider, Provider<InvitesCache> invitesCacheProvider) {
    // Static entry point. It only wraps the two providers and defers all construction until get is
    // called.
    return new InvitesDataStoreFactory_Factory(apiGatewayProvider, invitesCacheProvider);
  }
}
