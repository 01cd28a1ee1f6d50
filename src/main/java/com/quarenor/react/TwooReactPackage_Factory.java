/*
 * Implements Dagger's Factory for TwooReactPackage by holding one Provider per constructor
 * argument and calling them when an instance is requested. create wraps the constructor, and the
 * constructor stores the providers. get asks every provider for a value and passes the results to
 * the package's injected constructor in declaration order. No package instance is cached here, so
 * each get builds a new one. Whether the dependencies inside it are new or shared depends on what
 * each provider returns.
 */
package com.quarenor.react;

import com.quarenor.activitycenter.ActivityCenterUseCase;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.notificationcenter.NotificationCenterUseCase;
import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.spotlight.SpotlightUseCase;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor. Each holds the source for one
 * TwooReactPackage constructor parameter and is named after that parameter with a Provider suffix.
 */
public final class TwooReactPackage_Factory implements Factory<TwooReactPackage> {
  /**
   * The values from this provider and the next end up in every native module the package creates,
   * since the package passes them to each module's constructor.
   */
  private final Provider<ReactSerializer> serializerProvider;
  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;
  private final Provider<UserUseCase> userUseCaseProvider;
  private final Provider<WhoLikesMeUseCase> whoLikesMeUseCaseProvider;
  private final Provider<NotificationCenterUseCase> notificationCenterUseCaseProvider;
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;
  private final Provider<SpotlightUseCase> spotlightUseCaseProvider;
  private final Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider;
  /**
   * The products, user, counters and URL navigator providers feed dependencies that the package
   * hands to several modules at once. If one of these providers returns a shared instance, those
   * modules share it too.
   */
  private final Provider<ProductsUseCase> productsUseCaseProvider;
  private final Provider<ChatUseCase> chatUseCaseProvider;
  private final Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider;
  private final Provider<PersonOptionsUseCase> personOptionsUseCaseProvider;
  private final Provider<CountersUseCase> countersUseCaseProvider;
  private final Provider<UrlNavigator> urlNavigatorProvider;
  private final Provider<RateTheAppUseCase> rateTheAppUseCaseProvider;
  private final Provider<ActivityCenterUseCase> activityCenterUseCaseProvider;
  private final Provider<ApiUseCase> apiUseCaseProvider;
  private final Provider<CachingUseCase> cachingUseCaseProvider;

  /**
   * Takes the providers in the exact parameter order of TwooReactPackage's constructor. Whenever
   * that constructor changes, this list, the fields, get and create must all change to match.
   */
  public TwooReactPackage_Factory(
      Provider<ReactSerializer> serializerProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<WhoLikesMeUseCase> whoLikesMeUseCaseProvider,
      Provider<NotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<SpotlightUseCase> spotlightUseCaseProvider,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider,
      Provider<PersonOptionsUseCase> personOptionsUseCaseProvider,
      Provider<CountersUseCase> countersUseCaseProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<RateTheAppUseCase> rateTheAppUseCaseProvider,
      Provider<ActivityCenterUseCase> activityCenterUseCaseProvider,
      Provider<ApiUseCase> apiUseCaseProvider,
      Provider<CachingUseCase> cachingUseCaseProvider) {
    // Each assert runs only when Java assertions are enabled. With them disabled, a null provider
    // is stored without complaint and fails only when get calls it, with a NullPointerException.
    assert serializerProvider != null;
    this.serializerProvider = serializerProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert whoLikesMeUseCaseProvider != null;
    this.whoLikesMeUseCaseProvider = whoLikesMeUseCaseProvider;
    assert notificationCenterUseCaseProvider != null;
    this.notificationCenterUseCaseProvider = notificationCenterUseCaseProvider;
    assert getConfigUseCaseProvider != null;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    assert spotlightUseCaseProvider != null;
    this.spotlightUseCaseProvider = spotlightUseCaseProvider;
    assert userAuthorizationUseCaseProvider != null;
    this.userAuthorizationUseCaseProvider = userAuthorizationUseCaseProvider;
    assert productsUseCaseProvider != null;
    this.productsUseCaseProvider = productsUseCaseProvider;
    assert chatUseCaseProvider != null;
    this.chatUseCaseProvider = chatUseCaseProvider;
    assert getPersonDetailsUseCaseProvider != null;
    this.getPersonDetailsUseCaseProvider = getPersonDetailsUseCaseProvider;
    assert personOptionsUseCaseProvider != null;
    this.personOptionsUseCaseProvider = personOptionsUseCaseProvider;
    assert countersUseCaseProvider != null;
    this.countersUseCaseProvider = countersUseCaseProvider;
    assert urlNavigatorProvider != null;
    this.urlNavigatorProvider = urlNavigatorProvider;
    assert rateTheAppUseCaseProvider != null;
    this.rateTheAppUseCaseProvider = rateTheAppUseCaseProvider;
    assert activityCenterUseCaseProvider != null;
    this.activityCenterUseCaseProvider = activityCenterUseCaseProvider;
    assert apiUseCaseProvider != null;
    this.apiUseCaseProvider = apiUseCaseProvider;
    assert cachingUseCaseProvider != null;
    this.cachingUseCaseProvider = cachingUseCaseProvider;
  }

  /**
   * Calls every provider once, left to right in argument order, then constructs the package. If a
   * provider throws, the exception propagates and no package is built, though providers called
   * before it have already run. Each call returns a new TwooReactPackage, so a caller that needs
   * one shared instance must keep it.
   */
  @Override
  public TwooReactPackage get() {
    // Arguments are matched by position, not by name, so the order here must follow the package
    // constructor's parameter list.
    return new TwooReactPackage(
        serializerProvider.get(),
        errorBundleFactoryProvider.get(),
        analyticsUseCaseProvider.get(),
        userUseCaseProvider.get(),
        whoLikesMeUseCaseProvider.get(),
        notificationCenterUseCaseProvider.get(),
        getConfigUseCaseProvider.get(),
        spotlightUseCaseProvider.get(),
        userAuthorizationUseCaseProvider.get(),
        productsUseCaseProvider.get(),
        chatUseCaseProvider.get(),
        getPersonDetailsUseCaseProvider.get(),
        personOptionsUseCaseProvider.get(),
        countersUseCaseProvider.get(),
        urlNavigatorProvider.get(),
        rateTheAppUseCaseProvider.get(),
        activityCenterUseCaseProvider.get(),
        apiUseCaseProvider.get(),
        cachingUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor and returns the result typed as Factory<TwooReactPackage>, so
   * callers depend on the interface rather than this class. The providers are stored here, not
   * called, so nothing is built until get.
   */
  public static Factory<TwooReactPackage> create(
      Provider<ReactSerializer> serializerProvider,
      Provider<ErrorBundleFactory> errorBundleFactoryProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<WhoLikesMeUseCase> whoLikesMeUseCaseProvider,
      Provider<NotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<SpotlightUseCase> spotlightUseCaseProvider,
      Provider<UserAuthorizationUseCase> userAuthorizationUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<GetPersonDetailsUseCase> getPersonDetailsUseCaseProvider,
      Provider<PersonOptionsUseCase> personOptionsUseCaseProvider,
      Provider<CountersUseCase> countersUseCaseProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<RateTheAppUseCase> rateTheAppUseCaseProvider,
      Provider<ActivityCenterUseCase> activityCenterUseCaseProvider,
      Provider<ApiUseCase> apiUseCaseProvider,
      Provider<CachingUseCase> cachingUseCaseProvider) {
    return new TwooReactPackage_Factory(
        serializerProvider,
        errorBundleFactoryProvider,
        analyticsUseCaseProvider,
        userUseCaseProvider,
        whoLikesMeUseCaseProvider,
        notificationCenterUseCaseProvider,
        getConfigUseCaseProvider,
        spotlightUseCaseProvider,
        userAuthorizationUseCaseProvider,
        productsUseCaseProvider,
        chatUseCaseProvider,
        getPersonDetailsUseCaseProvider,
        personOptionsUseCaseProvider,
        countersUseCaseProvider,
        urlNavigatorProvider,
        rateTheAppUseCaseProvider,
        activityCenterUseCaseProvider,
        apiUseCaseProvider,
        cachingUseCaseProvider
    );
  }
}
