/*
 * Marker MVP view contract for the splash presenter; declares no methods.
 */
package com.quarenor.segmentvirality.splash;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SegmentViralitySplashView extends MvpView {

}
