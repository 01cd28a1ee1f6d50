/*
 * Dagger factory for GenericReactPresenter: each get creates a new presenter and passes it through
 * the stored members injector before returning it. The injector is fixed when the factory is
 * built, either with the constructor or with create.
 */
package com.quarenor.react.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GenericReactPresenter_Factory implements Factory<GenericReactPresenter> {
  private final MembersInjector<GenericReactPresenter> genericReactPresenterMembersInjector;

  public GenericReactPresenter_Factory(MembersInjector<GenericReactPresenter> genericReactPresenterMembersInjector) {  
    // The check runs only when assertions are enabled.
    assert genericReactPresenterMembersInjector != null;
    this.genericReactPresenterMembersInjector = genericReactPresenterMembersInjector;
  }

  @Override
  public GenericReactPresenter get() {  
    // Creates a new presenter on every call; any sharing is left to the scope around this factory.
    return MembersInjectors.injectMembers(genericReactPresenterMembersInjector, new GenericReactPresenter());
  }

  public static Factory<GenericReactPresenter> create(MembersInjector<GenericReactPresenter> genericReactPresenterMembersInjector) {  
      return new GenericReactPresenter_Factory(genericReactPresenterMembersInjector);
  }
}
