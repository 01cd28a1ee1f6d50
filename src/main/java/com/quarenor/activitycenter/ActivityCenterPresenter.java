/*
 * Presenter with no state and an empty injectable constructor.
 */
package com.quarenor.activitycenter;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class ActivityCenterPresenter extends BaseMvpRxPresenter<ActivityCenterView> {

    @Inject
    public ActivityCenterPresenter() {
    }
}
