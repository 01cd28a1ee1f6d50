/*
 * Builds the questions presenter each time get is called. It constructs a new instance with the
 * no-argument constructor, runs the supplied members injector over it, and returns the injected
 * object. No instance is cached, so every call yields a separate presenter. create is a static
 * shortcut to the constructor.
 */
package com.quarenor.theirprofile.questions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TheirProfileQuestionsPresenter_Factory implements Factory<TheirProfileQuestionsPresenter> {
  private final MembersInjector<TheirProfileQuestionsPresenter> theirProfileQuestionsPresenterMembersInjector;

  public TheirProfileQuestionsPresenter_Factory(
      MembersInjector<TheirProfileQuestionsPresenter> theirProfileQuestionsPresenterMembersInjector) {
    // The null check applies only when assertions are enabled.
    assert theirProfileQuestionsPresenterMembersInjector != null;
    this.theirProfileQuestionsPresenterMembersInjector = theirProfileQuestionsPresenterMembersInjector;
  }

  @Override
  public TheirProfileQuestionsPresenter get() {
    return MembersInjectors.injectMembers(
        theirProfileQuestionsPresenterMembersInjector, new TheirProfileQuestionsPresenter());
  }

  public static Factory<TheirProfileQuestionsPresenter> create(
      MembersInjector<TheirProfileQuestionsPresenter> theirProfileQuestionsPresenterMembersInjector) {
    return new TheirProfileQuestionsPresenter_Factory(theirProfileQuestionsPresenterMembersInjector);
  }
}
