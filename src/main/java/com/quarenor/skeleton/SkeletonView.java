/*
 * Marker view contract for the skeleton screen, adding nothing to MvpView.
 */
package com.quarenor.skeleton;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SkeletonView extends MvpView {
}
