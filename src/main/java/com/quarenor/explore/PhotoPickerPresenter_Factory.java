/*
 * Produces PhotoPickerPresenter instances: each get() constructs a new presenter, runs the stored
 * MembersInjector on it and returns it. create is a static shortcut for the constructor, and the
 * constructor's null assert runs only with assertions enabled.
 */
package com.quarenor.explore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhotoPickerPresenter_Factory implements Factory<PhotoPickerPresenter> {
  private final MembersInjector<PhotoPickerPresenter> photoPickerPresenterMembersInjector;

  public PhotoPickerPresenter_Factory(
      MembersInjector<PhotoPickerPresenter> photoPickerPresenterMembersInjector) {
    assert photoPickerPresenterMembersInjector != null;
    this.photoPickerPresenterMembersInjector = photoPickerPresenterMembersInjector;
  }

  @Override
  public PhotoPickerPresenter get() {
    // injectMembers returns the instance it was given, so every get() yields a new presenter.
    return MembersInjectors.injectMembers(
        photoPickerPresenterMembersInjector, new PhotoPickerPresenter());
  }

  public static Factory<PhotoPickerPresenter> create(
      MembersInjector<PhotoPickerPresenter> photoPickerPresenterMembersInjector) {
    return new PhotoPickerPresenter_Factory(photoPickerPresenterMembersInjector);
  }
}
