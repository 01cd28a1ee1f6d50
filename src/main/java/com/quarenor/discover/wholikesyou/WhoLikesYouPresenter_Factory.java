/*
 * Supplies WhoLikesYouPresenter instances for injection. Each get() builds a new presenter with
 * the no-argument constructor and passes it through the stored members injector before returning
 * it.
 */
package com.quarenor.discover.wholikesyou;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WhoLikesYouPresenter_Factory implements Factory<WhoLikesYouPresenter> {
  private final MembersInjector<WhoLikesYouPresenter> whoLikesYouPresenterMembersInjector;

  public WhoLikesYouPresenter_Factory(
      MembersInjector<WhoLikesYouPresenter> whoLikesYouPresenterMembersInjector) {
    // This is an assert, so the check runs only when assertions are enabled.
    assert whoLikesYouPresenterMembersInjector != null;
    this.whoLikesYouPresenterMembersInjector = whoLikesYouPresenterMembersInjector;
  }

  @Override
  public WhoLikesYouPresenter get() {
    return MembersInjectors.injectMembers(
        whoLikesYouPresenterMembersInjector, new WhoLikesYouPresenter());
  }

  public static Factory<WhoLikesYouPresenter> create(
      MembersInjector<WhoLikesYouPresenter> whoLikesYouPresenterMembersInjector) {
    return new WhoLikesYouPresenter_Factory(whoLikesYouPresenterMembersInjector);
  }
}
