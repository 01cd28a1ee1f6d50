/*
 * Builds SplashPresenter instances for Dagger. get() takes one instance from each provider, passes
 * them to the constructor, then runs the members injector to fill the presenter's @Inject fields.
 * The constructor and create() take the same eight arguments in the same order.
 */
package com.quarenor.splash;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.AppStartupUseCase;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Fills the presenter's injected fields, such as contextDecorator, after construction.
   */
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
  /**
   * Read twice in each get(), once for each AppStartupUseCase constructor argument; whether both
   * calls return one instance depends on the provider's scope.
   */
  private final Provider<AppStartupUseCase> appStartupUseCaseProvider;
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;
  private final Provider<UrlNavigator> urlNavigatorProvider;
  private final Provider<GcmRegisterUseCase> gcmRegisterUseCaseProvider;
  private final Provider<UserUseCase> userUseCaseProvider;
  private final Provider<SplitTestUseCase> splitTestUseCaseProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<AppStartupUseCase> appStartupUseCaseProvider,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<GcmRegisterUseCase> gcmRegisterUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SplitTestUseCase> splitTestUseCaseProvider) {
    // These asserts only run with assertions enabled; otherwise a null argument is stored and
    // fails only when get() dereferences it.
    assert splashPresenterMembersInjector != null;
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    assert appStartupUseCaseProvider != null;
    this.appStartupUseCaseProvider = appStartupUseCaseProvider;
    assert userAuthorizationUseCaseProvider != null;
    this.userAuthorizationUseCaseProvider = userAuthorizationUseCaseProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert gcmRegisterUseCaseProvider != null;
    this.gcmRegisterUseCaseProvider = gcmRegisterUseCaseProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert splitTestUseCaseProvider != null;
    this.splitTestUseCaseProvider = splitTestUseCaseProvider;
  }

  /**
   * Creates a new presenter on each call, with arguments in constructor order: useCase,
   * authorization, analytics, navigator, registration, user, the second startup use case, then
   * split test. The constructor runs before member injection, so injected fields are unset during
   * it.
   */
  @Override
  public SplashPresenter get() {
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector,
        new SplashPresenter(
            appStartupUseCaseProvider.get(),
            userAuthorizationUseCaseProvider.get(),
            analyticsUseCaseProvider.get(),
            urlNavigatorProvider.get(),
            gcmRegisterUseCaseProvider.get(),
            userUseCaseProvider.get(),
            appStartupUseCaseProvider.get(),
            splitTestUseCaseProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<AppStartupUseCase> appStartupUseCaseProvider,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<GcmRegisterUseCase> gcmRegisterUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SplitTestUseCase> splitTestUseCaseProvider) {
    return new SplashPresenter_Factory(
        splashPresenterMembersInjector,
        appStartupUseCaseProvider,
        userAuthorizationUseCaseProvider,
        analyticsUseCaseProvider,
        urlNavigatorProvider,
        gcmRegisterUseCaseProvider,
        userUseCaseProvider,
        splitTestUseCaseProvider);
  }
}
