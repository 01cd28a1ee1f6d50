/*
 * Dagger subcomponent, scoped with ActivityCenterScope, that injects the activity center fragment
 * and hands out its presenter, using bindings from ActivityCenterModule.
 */
package com.quarenor.di.activitycenter;

import com.quarenor.activitycenter.ActivityCenterFragment;
import com.quarenor.activitycenter.ActivityCenterPresenter;

import dagger.Subcomponent;

@ActivityCenterScope
@Subcomponent(modules = {ActivityCenterModule.class})
public interface ActivityCenterComponent {

    void inject(ActivityCenterFragment activityCenterFragment);

    ActivityCenterPresenter presenter();
}
