/*
 * Supplies InviteSplashPresenter instances for injection. Each get call builds a presenter with
 * the no-argument constructor, runs the stored members injector on it and returns it.
 */
package com.quarenor.invitesplash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InviteSplashPresenter_Factory implements Factory<InviteSplashPresenter> {
  private final MembersInjector<InviteSplashPresenter> inviteSplashPresenterMembersInjector;

  public InviteSplashPresenter_Factory(
      MembersInjector<InviteSplashPresenter> inviteSplashPresenterMembersInjector) {
    assert inviteSplashPresenterMembersInjector != null;
    this.inviteSplashPresenterMembersInjector = inviteSplashPresenterMembersInjector;
  }

  @Override
  public InviteSplashPresenter get() {
    // Nothing is cached here, so two calls give two distinct presenters.
    return MembersInjectors.injectMembers(
        inviteSplashPresenterMembersInjector, new InviteSplashPresenter());
  }

  public static Factory<InviteSplashPresenter> create(
      MembersInjector<InviteSplashPresenter> inviteSplashPresenterMembersInjector) {
    return new InviteSplashPresenter_Factory(inviteSplashPresenterMembersInjector);
  }
}
