/*
 * Marker view interface with no methods beyond those of MvpView.
 */
package com.quarenor.activitycenter;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ActivityCenterMoreView extends MvpView {
}
