/*
 * Dagger factory that builds SimplifiedSearchTabPresenter on demand. It holds one provider for
 * each of the six constructor dependencies plus a members injector. get pulls a value from every
 * provider, calls the constructor in its parameter order, then hands the new instance to the
 * injector before returning it. create is a static shorthand for the constructor.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.product.BoostUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.promo.PromoUseCase;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SimplifiedSearchTabPresenter_Factory implements Factory<SimplifiedSearchTabPresenter> {
  /**
   * Applied to each new presenter after construction to fill any injected members.
   */
  private final MembersInjector<SimplifiedSearchTabPresenter> simplifiedSearchTabPresenterMembersInjector;
  private final Provider<SearchForPeopleUseCase> searchForPeopleUseCaseProvider;
  private final Provider<UserUseCase> getUserUseCaseProvider;
  private final Provider<ProductsUseCase> productsUseCaseProvider;
  private final Provider<BoostUseCase> boostUseCaseProvider;
  private final Provider<PersonOptionsUseCase> personOptionsUseCaseProvider;
  private final Provider<PromoUseCase> promoUseCaseProvider;

  public SimplifiedSearchTabPresenter_Factory(
      MembersInjector<SimplifiedSearchTabPresenter> simplifiedSearchTabPresenterMembersInjector,
      Provider<SearchForPeopleUseCase> searchForPeopleUseCaseProvider,
      Provider<UserUseCase> getUserUseCaseProvider,
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<BoostUseCase> boostUseCaseProvider,
      Provider<PersonOptionsUseCase> personOptionsUseCaseProvider,
      Provider<PromoUseCase> promoUseCaseProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider goes
    // unnoticed until get uses it.
    assert simplifiedSearchTabPresenterMembersInjector != null;
    this.simplifiedSearchTabPresenterMembersInjector = simplifiedSearchTabPresenterMembersInjector;
    assert searchForPeopleUseCaseProvider != null;
    this.searchForPeopleUseCaseProvider = searchForPeopleUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert productsUseCaseProvider != null;
    this.productsUseCaseProvider = productsUseCaseProvider;
    assert boostUseCaseProvider != null;
    this.boostUseCaseProvider = boostUseCaseProvider;
    assert personOptionsUseCaseProvider != null;
    this.personOptionsUseCaseProvider = personOptionsUseCaseProvider;
    assert promoUseCaseProvider != null;
    this.promoUseCaseProvider = promoUseCaseProvider;
  }

  @Override
  public SimplifiedSearchTabPresenter get() {
    // Each call builds a new presenter. The argument order must match the presenter constructor:
    // search, user, products, boost, person options, promo.
    return MembersInjectors.injectMembers(
        simplifiedSearchTabPresenterMembersInjector, new SimplifiedSearchTabPresenter(searchForPeopleUseCaseProvider.get(), getUserUseCaseProvider.get(), productsUseCaseProvider.get(), boostUseCaseProvider.get(), personOptionsUseCaseProvider.get(), promoUseCaseProvider.get()));
  }

  public static Factory<SimplifiedSearchTabPresenter> create(MembersInjector<SimplifiedSearchTabPresenter> simplifiedSearchTabPresenterMembersInjector, Provider<SearchForPeopleUseCase> searchForPeopleUseCaseProvider, Provider<UserUseCase> getUserUseCaseProvider, Provider<ProductsUseCase> productsUseCaseProvider, Provider<BoostUseCase> boostUseCaseProvider, Provider<PersonOptionsUseCase> personOptionsUseCaseProvider, Provider<PromoUseCase> promoUseCaseProvider) {  
    return new SimplifiedSearchTabPresenter_Factory(simplifiedSearchTabPresenterMembersInjector, searchForPeopleUseCaseProvider, getUserUseCaseProvider, productsUseCaseProvider, boostUseCaseProvider, personOptionsUseCaseProvider, promoUseCaseProvider);
  }
}
