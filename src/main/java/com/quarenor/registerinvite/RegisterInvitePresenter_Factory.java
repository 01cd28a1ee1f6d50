/*
 * Dagger factory that builds a RegisterInvitePresenter on each get() call: it constructs a new
 * instance, runs the supplied members injector on it, then returns it. The static create method
 * wraps the constructor.
 */
package com.quarenor.registerinvite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterInvitePresenter_Factory implements Factory<RegisterInvitePresenter> {
  private final MembersInjector<RegisterInvitePresenter> registerInvitePresenterMembersInjector;

  public RegisterInvitePresenter_Factory(MembersInjector<RegisterInvitePresenter> registerInvitePresenterMembersInjector) {  
    assert registerInvitePresenterMembersInjector != null;
    this.registerInvitePresenterMembersInjector = registerInvitePresenterMembersInjector;
  }

  @Override
  public RegisterInvitePresenter get() {  
    // Each call makes a separate presenter, and nothing here caches one between calls.
    return MembersInjectors.injectMembers(registerInvitePresenterMembersInjector, new RegisterInvitePresenter());
  }

  public static Factory<RegisterInvitePresenter> create(MembersInjector<RegisterInvitePresenter> registerInvitePresenterMembersInjector) {  
      return new RegisterInvitePresenter_Factory(registerInvitePresenterMembersInjector);
  }
}
