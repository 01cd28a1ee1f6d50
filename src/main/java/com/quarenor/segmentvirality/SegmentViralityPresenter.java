/*
 * A presenter for SegmentViralityView that adds nothing to BaseMvpRxPresenter; Dagger builds it
 * through its no-argument constructor.
 */
package com.quarenor.segmentvirality;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class SegmentViralityPresenter extends BaseMvpRxPresenter<SegmentViralityView> {

    @Inject
    public SegmentViralityPresenter() {
        super();
    }
}
