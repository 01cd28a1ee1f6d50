/*
 * Fills the contextDecorator field of an existing ParseDeepLinkPresenter from a provider.
 * injectMembers rejects a null instance with an explicit NullPointerException before assigning,
 * while the static injectContextDecorator performs the same assignment with a provider passed per
 * call.
 */
package com.quarenor.deeplink;

import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParseDeepLinkPresenter_MembersInjector implements MembersInjector<ParseDeepLinkPresenter> {
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public ParseDeepLinkPresenter_MembersInjector(Provider<ReactContextDecorator> contextDecoratorProvider) {
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<ParseDeepLinkPresenter> create(Provider<ReactContextDecorator> contextDecoratorProvider) {
      return new ParseDeepLinkPresenter_MembersInjector(contextDecoratorProvider);
  }

  @Override
  public void injectMembers(ParseDeepLinkPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so two presenters share a decorator only if the
    // provider returns the same one.
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  public static void injectContextDecorator(ParseDeepLinkPresenter instance, Provider<ReactContextDecorator> contextDecoratorProvider) {
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
