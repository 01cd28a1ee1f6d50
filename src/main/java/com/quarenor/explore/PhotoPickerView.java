/*
 * Empty Mosby MvpView contract that ties PhotoPickerFragment to PhotoPickerPresenter.
 */
package com.quarenor.explore;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface PhotoPickerView extends MvpView {}
