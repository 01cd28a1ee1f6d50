/*
 * Fills ReferrerBroadcastReceiver's localUserConfig field from a Provider. It calls get() on each
 * injection, so the provider decides whether instances are shared.
 */
package com.quarenor.broadcast;

import com.quarenor.config.LocalUserConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferrerBroadcastReceiver_MembersInjector implements MembersInjector<ReferrerBroadcastReceiver> {
  private final Provider<LocalUserConfig> localUserConfigProvider;

  public ReferrerBroadcastReceiver_MembersInjector(Provider<LocalUserConfig> localUserConfigProvider) {  
    // The assert runs only when Java assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException inside injectMembers.
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
  }

  public static MembersInjector<ReferrerBroadcastReceiver> create(Provider<LocalUserConfig> localUserConfigProvider) {    return new ReferrerBroadcastReceiver_MembersInjector(localUserConfigProvider);
  }

  @Override
  public void injectMembers(ReferrerBroadcastReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localUserConfig = localUserConfigProvider.get();
  }

  /**
   * Static variant that sets the field directly, without the null-instance check that
   * injectMembers performs.
   */
  public static void injectLocalUserConfig(ReferrerBroadcastReceiver instance, Provider<LocalUserConfig> localUserConfigProvider) {
    instance.localUserConfig = localUserConfigProvider.get();
  }
}
