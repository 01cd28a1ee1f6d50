/*
 * Empty MVP view interface for the activity center, declaring no methods.
 */
package com.quarenor.activitycenter;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ActivityCenterView extends MvpView {

}
