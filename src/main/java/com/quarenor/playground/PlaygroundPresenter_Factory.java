/*
 * Dagger factory for PlaygroundPresenter. Each get() builds a fresh presenter with its @Inject
 * constructor and runs the supplied members injector on it before returning it. create is a static
 * shortcut to the constructor for component code.
 */
package com.quarenor.playground;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlaygroundPresenter_Factory implements Factory<PlaygroundPresenter> {
  private final MembersInjector<PlaygroundPresenter> playgroundPresenterMembersInjector;

  public PlaygroundPresenter_Factory(MembersInjector<PlaygroundPresenter> playgroundPresenterMembersInjector) {
    assert playgroundPresenterMembersInjector != null;
    this.playgroundPresenterMembersInjector = playgroundPresenterMembersInjector;
  }

  @Override
  public PlaygroundPresenter get() {
    // A new instance is made on every call, and nothing is cached here.
    return MembersInjectors.injectMembers(playgroundPresenterMembersInjector, new PlaygroundPresenter());
  }

  public static Factory<PlaygroundPresenter> create(MembersInjector<PlaygroundPresenter> playgroundPresenterMembersInjector) {
    return new PlaygroundPresenter_Factory(playgroundPresenterMembersInjector);
  }
}
