/*
 * Marker MVP view type for the generic React activity; it adds no methods.
 */
package com.quarenor.react.activity;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface GenericReactActivityView extends MvpView {
}
