/*
 * Marker MVP view contract for the playground screen that adds no methods.
 */
package com.quarenor.playground;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface PlaygroundView extends MvpView {

}
