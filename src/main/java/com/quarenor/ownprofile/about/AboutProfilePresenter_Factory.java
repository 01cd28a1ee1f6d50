/*
 * Dagger factory for AboutProfilePresenter: it stores one provider per constructor argument and a
 * members injector. Each get pulls the five use cases from their providers, builds a new
 * presenter, then runs the members injector on it before returning it.
 */
package com.quarenor.ownprofile.about;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutProfilePresenter_Factory implements Factory<AboutProfilePresenter> {
  private final MembersInjector<AboutProfilePresenter> aboutProfilePresenterMembersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SearchFilterUseCase> searchFilterUseCaseProvider;

  private final Provider<ProductsUseCase> productsUseCaseProvider;

  private final Provider<PhotoUseCase> photoUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public AboutProfilePresenter_Factory(
      MembersInjector<AboutProfilePresenter> aboutProfilePresenterMembersInjector,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SearchFilterUseCase> searchFilterUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    // Java assert checks run only when assertions are enabled, so a null argument is otherwise
    // stored without complaint.
    assert aboutProfilePresenterMembersInjector != null;
    this.aboutProfilePresenterMembersInjector = aboutProfilePresenterMembersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert searchFilterUseCaseProvider != null;
    this.searchFilterUseCaseProvider = searchFilterUseCaseProvider;
    assert productsUseCaseProvider != null;
    this.productsUseCaseProvider = productsUseCaseProvider;
    assert photoUseCaseProvider != null;
    this.photoUseCaseProvider = photoUseCaseProvider;
    assert analyticsUseCaseProvider != null;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  /**
   * Each call builds a new presenter. The providers are queried in constructor order (user, search
   * filter, products, photo, analytics), which must match AboutProfilePresenter's parameter order
   * because the types alone are not checked against positions here.
   */
  @Override
  public AboutProfilePresenter get() {
    // MembersInjectors.injectMembers runs field injection on the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        aboutProfilePresenterMembersInjector,
        new AboutProfilePresenter(
            userUseCaseProvider.get(),
            searchFilterUseCaseProvider.get(),
            productsUseCaseProvider.get(),
            photoUseCaseProvider.get(),
            analyticsUseCaseProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor in the same order.
   */
  public static Factory<AboutProfilePresenter> create(
      MembersInjector<AboutProfilePresenter> aboutProfilePresenterMembersInjector,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SearchFilterUseCase> searchFilterUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new AboutProfilePresenter_Factory(
        aboutProfilePresenterMembersInjector,
        userUseCaseProvider,
        searchFilterUseCaseProvider,
        productsUseCaseProvider,
        photoUseCaseProvider,
        analyticsUseCaseProvider);
  }
}
