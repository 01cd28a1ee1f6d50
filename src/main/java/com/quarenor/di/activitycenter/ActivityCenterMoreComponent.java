/*
 * Dagger subcomponent, scoped with ActivityCenterScope, that injects the activity center more
 * fragment and supplies its presenter, with bindings from ActivityCenterMoreModule.
 */
package com.quarenor.di.activitycenter;

import com.quarenor.activitycenter.ActivityCenterMoreFragment;
import com.quarenor.activitycenter.ActivityCenterMorePresenter;

import dagger.Subcomponent;

@ActivityCenterScope
@Subcomponent(modules = {ActivityCenterMoreModule.class})
public interface ActivityCenterMoreComponent {

    void inject(ActivityCenterMoreFragment activityCenterFragment);

    ActivityCenterMorePresenter presenter();
}
