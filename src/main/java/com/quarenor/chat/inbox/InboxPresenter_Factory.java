/*
 * Dagger factory that creates a new InboxPresenter on every get() and runs the members injector on
 * it before returning, so each call yields a distinct, injected presenter.
 */
package com.quarenor.chat.inbox;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
  private final MembersInjector<InboxPresenter> inboxPresenterMembersInjector;

  public InboxPresenter_Factory(
      MembersInjector<InboxPresenter> inboxPresenterMembersInjector) {
    assert inboxPresenterMembersInjector != null;
    this.inboxPresenterMembersInjector = inboxPresenterMembersInjector;
  }

  @Override
  public InboxPresenter get() {
    // injectMembers runs the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(inboxPresenterMembersInjector, new InboxPresenter());
  }

  public static Factory<InboxPresenter> create(
      MembersInjector<InboxPresenter> inboxPresenterMembersInjector) {
    return new InboxPresenter_Factory(inboxPresenterMembersInjector);
  }
}
