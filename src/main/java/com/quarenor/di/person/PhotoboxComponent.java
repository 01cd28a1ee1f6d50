/*
 * Declares a Dagger subcomponent, scoped by PhotoboxScope and built from PhotoboxModule, that
 * fills PhotoboxActivity's injected members and hands out its presenter, PhotoUseCase and
 * PersonOptionsUseCase on request.
 */
package com.quarenor.di.person;

import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.photobox.PhotoboxPresenter;

import dagger.Subcomponent;

/**
 * This component can be used to inject dependencies to {@link PhotoboxActivity}
 */
@PhotoboxScope
@Subcomponent(modules = PhotoboxModule.class)
public interface PhotoboxComponent {

  void inject(PhotoboxActivity photoboxActivity);

  PhotoboxPresenter photoboxPresenter();

  PhotoUseCase providePhotoUseCase();

  PersonOptionsUseCase provideUserGameUseCase();

}
