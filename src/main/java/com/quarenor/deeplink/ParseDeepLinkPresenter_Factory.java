/*
 * Creates ParseDeepLinkPresenter instances for the injection graph. Each get call takes one value
 * from each of the four providers, passes them to the constructor in the order it declares, and
 * then runs the members injector, so contextDecorator is already set when the presenter is
 * returned. The static create method is only a shortcut for the constructor.
 */
package com.quarenor.deeplink;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.ProcessTwooLinkCase;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.navigation.UrlNavigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParseDeepLinkPresenter_Factory implements Factory<ParseDeepLinkPresenter> {
  private final MembersInjector<ParseDeepLinkPresenter> parseDeepLinkPresenterMembersInjector;
  private final Provider<UrlNavigator> urlNavigatorProvider;
  private final Provider<GcmUseCase> gcmUseCaseProvider;
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;
  private final Provider<ProcessTwooLinkCase> processTwooLinkCaseProvider;

  public ParseDeepLinkPresenter_Factory(
      MembersInjector<ParseDeepLinkPresenter> parseDeepLinkPresenterMembersInjector,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<GcmUseCase> gcmUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ProcessTwooLinkCase> processTwooLinkCaseProvider) {
    // Java assertions are off unless enabled at runtime, so a null argument normally passes here
    // unnoticed and fails later inside get with a NullPointerException.
    assert parseDeepLinkPresenterMembersInjector != null;
    this.parseDeepLinkPresenterMembersInjector = parseDeepLinkPresenterMembersInjector;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert gcmUseCaseProvider != null;
    this.gcmUseCaseProvider = gcmUseCaseProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    assert processTwooLinkCaseProvider != null;
    this.processTwooLinkCaseProvider = processTwooLinkCaseProvider;
  }

  @Override
  public ParseDeepLinkPresenter get() {
    // Construction has to come before injectMembers, because field injection needs an existing
    // instance; whether the providers hand out new or shared objects depends on their own
    // bindings.
    return MembersInjectors.injectMembers(
        parseDeepLinkPresenterMembersInjector,
        new ParseDeepLinkPresenter(
            urlNavigatorProvider.get(),
            gcmUseCaseProvider.get(),
            analyticsUseCaseProvider.get(),
            processTwooLinkCaseProvider.get()));
  }

  /**
   * Returns the factory typed as the interface, so callers depend only on get.
   */
  public static Factory<ParseDeepLinkPresenter> create(
      MembersInjector<ParseDeepLinkPresenter> parseDeepLinkPresenterMembersInjector,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<GcmUseCase> gcmUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ProcessTwooLinkCase> processTwooLinkCaseProvider) {
    return new ParseDeepLinkPresenter_Factory(
        parseDeepLinkPresenterMembersInjector,
        urlNavigatorProvider,
        gcmUseCaseProvider,
        analyticsUseCaseProvider,
        processTwooLinkCaseProvider);
  }
}
