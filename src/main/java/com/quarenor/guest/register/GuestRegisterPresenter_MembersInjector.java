/*
 * Fills the presenter's field-injected ReactContextDecorator after construction, taking a value
 * from its provider on every call. injectMembers rejects a null instance with a
 * NullPointerException; the static injectContextDecorator sets the same field without that check.
 */
package com.quarenor.guest.register;

import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestRegisterPresenter_MembersInjector
    implements MembersInjector<GuestRegisterPresenter> {
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public GuestRegisterPresenter_MembersInjector(
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    // Rejects a null provider only when assertions are enabled.
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<GuestRegisterPresenter> create(
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    return new GuestRegisterPresenter_MembersInjector(contextDecoratorProvider);
  }

  @Override
  public void injectMembers(GuestRegisterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  public static void injectContextDecorator(
      GuestRegisterPresenter instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
