/*
 * Subcomponent under SkeletonScope that exposes the screen's presenter and injects
 * SkeletonActivity, using bindings from SkeletonModule.
 */
package com.quarenor.skeleton.di;

import com.quarenor.skeleton.SkeletonActivity;
import com.quarenor.skeleton.SkeletonPresenter;

import dagger.Subcomponent;

@SkeletonScope
@Subcomponent(modules = {
        SkeletonModule.class,
})
public interface SkeletonComponent {

    SkeletonPresenter presenter();

    void inject(SkeletonActivity skeletonActivity);
}
