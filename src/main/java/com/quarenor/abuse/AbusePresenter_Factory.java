/*
 * Produces AbusePresenter instances for dependency injection. Each get() builds a new presenter
 * with the no-argument constructor, then runs the stored members injector on it before returning
 * it.
 */
package com.quarenor.abuse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AbusePresenter_Factory implements Factory<AbusePresenter> {
  private final MembersInjector<AbusePresenter> abusePresenterMembersInjector;

  public AbusePresenter_Factory(MembersInjector<AbusePresenter> abusePresenterMembersInjector) {  
    assert abusePresenterMembersInjector != null;
    this.abusePresenterMembersInjector = abusePresenterMembersInjector;
  }

  @Override
  public AbusePresenter get() {  
    // Creates one new instance per call and caches nothing.
    return MembersInjectors.injectMembers(
        abusePresenterMembersInjector, new AbusePresenter());  }

  public static Factory<AbusePresenter> create(
      MembersInjector<AbusePresenter> abusePresenterMembersInjector) {  
    return new AbusePresenter_Factory(abusePresenterMembersInjector);
  }
}
