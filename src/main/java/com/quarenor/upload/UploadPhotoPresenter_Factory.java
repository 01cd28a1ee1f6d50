/*
 * Creates an UploadPhotoPresenter each time get is called. It takes a PhotoUseCase from its
 * provider and passes it to the package-private constructor, which is reachable because this class
 * is in the same package. It then runs the members injector over the new presenter. create is a
 * static shortcut to the constructor.
 */
package com.quarenor.upload;

import com.quarenor.photo.PhotoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadPhotoPresenter_Factory implements Factory<UploadPhotoPresenter> {
  private final MembersInjector<UploadPhotoPresenter> uploadPhotoPresenterMembersInjector;
  private final Provider<PhotoUseCase> photoUseCaseProvider;

  public UploadPhotoPresenter_Factory(
      MembersInjector<UploadPhotoPresenter> uploadPhotoPresenterMembersInjector,
      Provider<PhotoUseCase> photoUseCaseProvider) {
    // These null checks apply only when assertions are enabled.
    assert uploadPhotoPresenterMembersInjector != null;
    this.uploadPhotoPresenterMembersInjector = uploadPhotoPresenterMembersInjector;
    assert photoUseCaseProvider != null;
    this.photoUseCaseProvider = photoUseCaseProvider;
  }

  @Override
  public UploadPhotoPresenter get() {
    // Each call makes a new presenter and a new provider lookup; nothing is cached here.
    return MembersInjectors.injectMembers(
        uploadPhotoPresenterMembersInjector,
        new UploadPhotoPresenter(photoUseCaseProvider.get()));
  }

  public static Factory<UploadPhotoPresenter> create(
      MembersInjector<UploadPhotoPresenter> uploadPhotoPresenterMembersInjector,
      Provider<PhotoUseCase> photoUseCaseProvider) {
    return new UploadPhotoPresenter_Factory(uploadPhotoPresenterMembersInjector, photoUseCaseProvider);
  }
}
