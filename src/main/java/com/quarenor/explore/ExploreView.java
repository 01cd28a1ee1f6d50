/*
 * Empty Mosby MvpView contract that ties ExploreFragment to ExplorePresenter.
 */
package com.quarenor.explore;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ExploreView extends MvpView
{

}
