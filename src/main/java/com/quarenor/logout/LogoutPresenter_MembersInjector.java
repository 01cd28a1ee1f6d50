/*
 * Dagger members injector that sets LogoutPresenter's package-visible contextDecorator field from
 * a provider. injectMembers does this for a whole instance after a null check, while the static
 * injectContextDecorator does the same write for callers that hold only the provider.
 */
package com.quarenor.logout;

import com.quarenor.react.ReactContextDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutPresenter_MembersInjector implements MembersInjector<LogoutPresenter> {
  private final Provider<ReactContextDecorator> contextDecoratorProvider;

  public LogoutPresenter_MembersInjector(Provider<ReactContextDecorator> contextDecoratorProvider) {  
    assert contextDecoratorProvider != null;
    this.contextDecoratorProvider = contextDecoratorProvider;
  }

  public static MembersInjector<LogoutPresenter> create(
      Provider<ReactContextDecorator> contextDecoratorProvider) {  
      return new LogoutPresenter_MembersInjector(contextDecoratorProvider);
  }

  @Override
  public void injectMembers(LogoutPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether presenters share one decorator
    // depends on that provider's scope.
    instance.contextDecorator = contextDecoratorProvider.get();
  }

  public static void injectContextDecorator(
      LogoutPresenter instance, Provider<ReactContextDecorator> contextDecoratorProvider) {  
    instance.contextDecorator = contextDecoratorProvider.get();
  }
}
