/*
 * Injectable presenter for PlaygroundView built on the Rx MVP base presenter.
 */
package com.quarenor.playground;

import com.quarenor.base.rx.BaseMvpRxPresenter;

import javax.inject.Inject;

public class PlaygroundPresenter extends BaseMvpRxPresenter<PlaygroundView> {

  @Inject public PlaygroundPresenter() {
  }

}
