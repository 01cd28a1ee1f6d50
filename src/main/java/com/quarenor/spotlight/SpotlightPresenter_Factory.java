/*
 * Builds SpotlightPresenter instances for dependency injection. Each call to get asks each of the
 * four providers once, in constructor order: spotlight, products, user, then photo use cases. It
 * builds the presenter from them and runs the members injector on the new instance before
 * returning it. The providers and the injector are stored once, through create or the constructor,
 * and the asserts check them for null only when Java assertions are enabled.
 */
package com.quarenor.spotlight;

import com.quarenor.photo.PhotoUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpotlightPresenter_Factory implements Factory<SpotlightPresenter> {
  private final MembersInjector<SpotlightPresenter> spotlightPresenterMembersInjector;
  private final Provider<SpotlightUseCase> spotlightUseCaseProvider;
  private final Provider<ProductsUseCase> productsUseCaseProvider;
  private final Provider<UserUseCase> userUseCaseProvider;
  private final Provider<PhotoUseCase> photoUseCaseProvider;

  public SpotlightPresenter_Factory(
      MembersInjector<SpotlightPresenter> spotlightPresenterMembersInjector,
      Provider<SpotlightUseCase> spotlightUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PhotoUseCase> photoUseCaseProvider) {  
    assert spotlightPresenterMembersInjector != null;
    this.spotlightPresenterMembersInjector = spotlightPresenterMembersInjector;
    assert spotlightUseCaseProvider != null;
    this.spotlightUseCaseProvider = spotlightUseCaseProvider;
    assert productsUseCaseProvider != null;
    this.productsUseCaseProvider = productsUseCaseProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert photoUseCaseProvider != null;
    this.photoUseCaseProvider = photoUseCaseProvider;
  }

  @Override
  public SpotlightPresenter get() {  
    // Whether the use cases are shared between presenters depends on what each provider returns;
    // this class only calls get once per provider for each presenter.
    return MembersInjectors.injectMembers(spotlightPresenterMembersInjector, new SpotlightPresenter(spotlightUseCaseProvider.get(), productsUseCaseProvider.get(), userUseCaseProvider.get(), photoUseCaseProvider.get()));
  }

  public static Factory<SpotlightPresenter> create(
      MembersInjector<SpotlightPresenter> spotlightPresenterMembersInjector,
      Provider<SpotlightUseCase> spotlightUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PhotoUseCase> photoUseCaseProvider) {  
    // Static entry point that takes the same arguments, in the same order, as the constructor.
    return new SpotlightPresenter_Factory(spotlightPresenterMembersInjector, spotlightUseCaseProvider, productsUseCaseProvider, userUseCaseProvider, photoUseCaseProvider);
  }
}
