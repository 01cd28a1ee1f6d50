/*
 * Presenter for SkeletonView; it adds no state or dependencies to its base class.
 */
package com.quarenor.skeleton;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class SkeletonPresenter extends BaseMvpRxPresenter<SkeletonView> {

    @Inject
    public SkeletonPresenter() {
    }
}
