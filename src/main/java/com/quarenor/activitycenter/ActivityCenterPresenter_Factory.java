/*
 * Creates a new ActivityCenterPresenter on each get() and runs it through the stored members
 * injector. MembersInjectors.injectMembers returns that same presenter once it has been injected.
 */
package com.quarenor.activitycenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivityCenterPresenter_Factory implements Factory<ActivityCenterPresenter> {
  private final MembersInjector<ActivityCenterPresenter> activityCenterPresenterMembersInjector;

  public ActivityCenterPresenter_Factory(
      MembersInjector<ActivityCenterPresenter> activityCenterPresenterMembersInjector) {
    // The injector is required, but this assert only checks when assertions are enabled.
    assert activityCenterPresenterMembersInjector != null;
    this.activityCenterPresenterMembersInjector = activityCenterPresenterMembersInjector;
  }

  @Override
  public ActivityCenterPresenter get() {
    return MembersInjectors.injectMembers(
        activityCenterPresenterMembersInjector, new ActivityCenterPresenter());
  }

  public static Factory<ActivityCenterPresenter> create(
      MembersInjector<ActivityCenterPresenter> activityCenterPresenterMembersInjector) {
    return new ActivityCenterPresenter_Factory(activityCenterPresenterMembersInjector);
  }
}
