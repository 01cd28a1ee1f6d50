/*
 * Builds PhotoboxPresenter instances for Dagger: each get() asks every Provider for a value,
 * passes the values to the presenter's @Inject constructor in its parameter order, then runs the
 * members injector on the new instance before returning it. create is a static entry point that
 * builds the same factory as the constructor.
 */
package com.quarenor.photobox;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.videobio.VideoBioUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoboxPresenter_Factory implements Factory<PhotoboxPresenter> {
  /**
   * Applied after construction, so any injected fields or methods are set on a presenter whose
   * constructor has already run.
   */
  private final MembersInjector<PhotoboxPresenter> photoboxPresenterMembersInjector;
  private final Provider<PhotoUseCase> photoUseCaseProvider;
  private final Provider<PersonOptionsUseCase> personOptionsUseCaseProvider;
  private final Provider<VideoBioUseCase> videoBioUseCaseProvider;
  private final Provider<LocalUserConfig> localUserConfigProvider;
  private final Provider<ProductsUseCase> productsUseCaseProvider;

  public PhotoboxPresenter_Factory(
      MembersInjector<PhotoboxPresenter> photoboxPresenterMembersInjector,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<PersonOptionsUseCase> personOptionsUseCaseProvider,
      Provider<VideoBioUseCase> videoBioUseCaseProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ProductsUseCase> productsUseCaseProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored,
    // and the failure only appears as a NullPointerException when get() calls it.
    assert photoboxPresenterMembersInjector != null;
    this.photoboxPresenterMembersInjector = photoboxPresenterMembersInjector;
    assert photoUseCaseProvider != null;
    this.photoUseCaseProvider = photoUseCaseProvider;
    assert personOptionsUseCaseProvider != null;
    this.personOptionsUseCaseProvider = personOptionsUseCaseProvider;
    assert videoBioUseCaseProvider != null;
    this.videoBioUseCaseProvider = videoBioUseCaseProvider;
    assert localUserConfigProvider != null;
    this.localUserConfigProvider = localUserConfigProvider;
    assert productsUseCaseProvider != null;
    this.productsUseCaseProvider = productsUseCaseProvider;
  }

  @Override
  public PhotoboxPresenter get() {
    // Nothing is cached: every call constructs a new presenter, which then builds its own set of
    // action objects.
    return MembersInjectors.injectMembers(
        photoboxPresenterMembersInjector,
        new PhotoboxPresenter(
            photoUseCaseProvider.get(),
            personOptionsUseCaseProvider.get(),
            videoBioUseCaseProvider.get(),
            localUserConfigProvider.get(),
            productsUseCaseProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them.
   */
  public static Factory<PhotoboxPresenter> create(
      MembersInjector<PhotoboxPresenter> photoboxPresenterMembersInjector,
      Provider<PhotoUseCase> photoUseCaseProvider,
      Provider<PersonOptionsUseCase> personOptionsUseCaseProvider,
      Provider<VideoBioUseCase> videoBioUseCaseProvider,
      Provider<LocalUserConfig> localUserConfigProvider,
      Provider<ProductsUseCase> productsUseCaseProvider) {
    return new PhotoboxPresenter_Factory(
        photoboxPresenterMembersInjector,
        photoUseCaseProvider,
        personOptionsUseCaseProvider,
        videoBioUseCaseProvider,
        localUserConfigProvider,
        productsUseCaseProvider);
  }
}
