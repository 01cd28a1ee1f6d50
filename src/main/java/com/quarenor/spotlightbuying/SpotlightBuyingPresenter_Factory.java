/*
 * Dagger factory that creates a new SpotlightBuyingPresenter on every get() call. It resolves the
 * products, user and spotlight use cases from their providers, passes them to the presenter's
 * constructor, and then runs the members injector on the new instance before returning it, so
 * constructor injection comes first and member injection second.
 */
package com.quarenor.spotlightbuying;

import com.quarenor.product.ProductsUseCase;
import com.quarenor.spotlight.SpotlightUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpotlightBuyingPresenter_Factory implements Factory<SpotlightBuyingPresenter> {
  private final MembersInjector<SpotlightBuyingPresenter> spotlightBuyingPresenterMembersInjector;
  private final Provider<ProductsUseCase> productsUseCaseProvider;
  private final Provider<UserUseCase> userUseCaseProvider;
  private final Provider<SpotlightUseCase> spotlightUseCaseProvider;

  public SpotlightBuyingPresenter_Factory(MembersInjector<SpotlightBuyingPresenter> spotlightBuyingPresenterMembersInjector, Provider<ProductsUseCase> productsUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<SpotlightUseCase> spotlightUseCaseProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at the first get().
    assert spotlightBuyingPresenterMembersInjector != null;
    this.spotlightBuyingPresenterMembersInjector = spotlightBuyingPresenterMembersInjector;
    assert productsUseCaseProvider != null;
    this.productsUseCaseProvider = productsUseCaseProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert spotlightUseCaseProvider != null;
    this.spotlightUseCaseProvider = spotlightUseCaseProvider;
  }

  @Override public SpotlightBuyingPresenter get() {  
    // Each provider is queried on every call, so whether the use cases are shared or new is
    // decided by the providers, not by this factory.
    return MembersInjectors.injectMembers(spotlightBuyingPresenterMembersInjector, new SpotlightBuyingPresenter(productsUseCaseProvider.get(), userUseCaseProvider.get(), spotlightUseCaseProvider.get()));
  }

  public static Factory<SpotlightBuyingPresenter> create(MembersInjector<SpotlightBuyingPresenter> spotlightBuyingPresenterMembersInjector, Provider<ProductsUseCase> productsUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<SpotlightUseCase> spotlightUseCaseProvider) {  
      return new SpotlightBuyingPresenter_Factory(spotlightBuyingPresenterMembersInjector, productsUseCaseProvider, userUseCaseProvider, spotlightUseCaseProvider);
  }
}
