/*
 * Supplies InviteProfilePresenter instances. Each get call builds a new presenter with its no-arg
 * constructor and runs the stored members injector over it before returning it, so no instance is
 * shared.
 */
package com.quarenor.ownprofile.invite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InviteProfilePresenter_Factory implements Factory<InviteProfilePresenter> {
  private final MembersInjector<InviteProfilePresenter> inviteProfilePresenterMembersInjector;

  public InviteProfilePresenter_Factory(
      MembersInjector<InviteProfilePresenter> inviteProfilePresenterMembersInjector) {
    // A null injector is caught here only when assertions are enabled.
    assert inviteProfilePresenterMembersInjector != null;
    this.inviteProfilePresenterMembersInjector = inviteProfilePresenterMembersInjector;
  }

  @Override
  public InviteProfilePresenter get() {
    return MembersInjectors.injectMembers(
        inviteProfilePresenterMembersInjector, new InviteProfilePresenter());
  }

  public static Factory<InviteProfilePresenter> create(
      MembersInjector<InviteProfilePresenter> inviteProfilePresenterMembersInjector) {
    return new InviteProfilePresenter_Factory(inviteProfilePresenterMembersInjector);
  }
}
