/*
 * Dagger subcomponent, marked with ExploreScope, that injects a MainTabsFragment's members and
 * exposes a MainTabsPresenter. Its MainTabsModule contributes no bindings of its own.
 */
package com.quarenor.di.main.tabs;

import com.quarenor.di.explore.ExploreScope;
import com.quarenor.main.tabs.MainTabsFragment;
import com.quarenor.main.tabs.MainTabsPresenter;

import dagger.Subcomponent;

@ExploreScope @Subcomponent(modules = MainTabsModule.class)
public interface MainTabsComponent {
    void inject(MainTabsFragment fragment);

    MainTabsPresenter mainTabsPresenter();
}
