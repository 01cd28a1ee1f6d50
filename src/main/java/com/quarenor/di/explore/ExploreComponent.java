/*
 * Dagger subcomponent under the explore scope that injects the explore fragment and hands out its
 * presenter.
 */
package com.quarenor.di.explore;

import com.quarenor.explore.ExploreFragment;
import com.quarenor.explore.ExplorePresenter;

import dagger.Subcomponent;

@ExploreScope
@Subcomponent(modules = ExploreModule.class)
public interface ExploreComponent {
    void inject(ExploreFragment fragment);

    ExplorePresenter explorePresenter();
}
