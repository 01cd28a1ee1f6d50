/*
 * Produces ExplorePresenter instances: each get() constructs a new presenter and runs the stored
 * MembersInjector on it before returning it. create is a static shortcut for the constructor.
 */
package com.quarenor.explore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExplorePresenter_Factory implements Factory<ExplorePresenter> {
  private final MembersInjector<ExplorePresenter> explorePresenterMembersInjector;

  public ExplorePresenter_Factory(
      MembersInjector<ExplorePresenter> explorePresenterMembersInjector) {
    // Checked only when JVM assertions are enabled.
    assert explorePresenterMembersInjector != null;
    this.explorePresenterMembersInjector = explorePresenterMembersInjector;
  }

  @Override
  public ExplorePresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so each call yields a
    // distinct presenter.
    return MembersInjectors.injectMembers(
        explorePresenterMembersInjector, new ExplorePresenter());
  }

  public static Factory<ExplorePresenter> create(
      MembersInjector<ExplorePresenter> explorePresenterMembersInjector) {
    return new ExplorePresenter_Factory(explorePresenterMembersInjector);
  }
}
