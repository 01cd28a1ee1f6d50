/*
 * Marker view contract for the visits screen, declaring nothing beyond MvpView.
 */
package com.quarenor.activitycenter;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ActivityCenterVisitsView extends MvpView {

}
