/*
 * Dagger subcomponent, scoped with ActivityCenterScope, that injects the activity center visits
 * fragment and provides its presenter, with bindings from ActivityCenterVisitsModule.
 */
package com.quarenor.di.activitycenter;

import com.quarenor.activitycenter.ActivityCenterVisitsFragment;
import com.quarenor.activitycenter.ActivityCenterVisitsPresenter;

import dagger.Subcomponent;

@ActivityCenterScope
@Subcomponent(modules = {ActivityCenterVisitsModule.class})
public interface ActivityCenterVisitsComponent {

    void inject(ActivityCenterVisitsFragment activityCenterFragment);

    ActivityCenterVisitsPresenter presenter();
}
