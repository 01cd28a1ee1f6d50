/*
 * Fills the package-private contextDecorator field of a GuestLoginPresenter from a provider,
 * reading a new value from the provider on each injection. injectMembers rejects a null instance
 * with a NullPointerException carrying a message. The static injectContextDecorator does the same
 * assignment without that check, so a null instance fails there with a plain NullPointerException.
 */
package com.quarenor.guest.login;

import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestLoginPresenter_MembersInjector
    implements MembersInjector<GuestLoginPresenter> {
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public GuestLoginPresenter_MembersInjector(
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<GuestLoginPresenter> create(
      Provider<ReactContextDecorator> contextDecoratorProvider) {
    return new GuestLoginPresenter_MembersInjector(contextDecoratorProvider);
  }

  @Override
  public void injectMembers(GuestLoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  public static void injectContextDecorator(
      GuestLoginPresenter instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
