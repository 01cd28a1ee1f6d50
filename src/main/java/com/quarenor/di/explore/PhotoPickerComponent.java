/*
 * Dagger subcomponent, marked with the explore scope, that injects the photo picker fragment and
 * hands out its presenter.
 */
package com.quarenor.di.explore;

import com.quarenor.explore.PhotoPickerFragment;
import com.quarenor.explore.PhotoPickerPresenter;

import dagger.Subcomponent;

@ExploreScope
@Subcomponent(modules = PhotoPickerModule.class)
public interface PhotoPickerComponent {
    void inject(PhotoPickerFragment fragment);

    PhotoPickerPresenter photoPickerPresenter();
}
