/*
 * Dagger Factory that creates a new MatchesDataStoreFactory on each get, passing it the
 * MatchesCache the provider currently returns; create just wraps the provider.
 */
package com.quarenor.matches.datasource;

import com.quarenor.matches.cache.MatchesCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesDataStoreFactory_Factory implements Factory<MatchesDataStoreFactory> {
  private final Provider<MatchesCache> matchesCacheProvider;

  public MatchesDataStoreFactory_Factory(Provider<MatchesCache> matchesCacheProvider) {
    // Enforced only when Java assertions are enabled.
    assert matchesCacheProvider != null;
    this.matchesCacheProvider = matchesCacheProvider;
  }

  @Override
  public MatchesDataStoreFactory get() {
    return new MatchesDataStoreFactory(matchesCacheProvider.get());
  }

  public static Factory<MatchesDataStoreFactory> create(Provider<MatchesCache> matchesCacheProvider) {
    return new MatchesDataStoreFactory_Factory(matchesCacheProvider);
  }
}
