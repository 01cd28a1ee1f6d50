/*
 * Adds no methods to MvpView; SegmentViralityPresenter uses it as its view type.
 */
package com.quarenor.segmentvirality;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SegmentViralityView extends MvpView {

}
