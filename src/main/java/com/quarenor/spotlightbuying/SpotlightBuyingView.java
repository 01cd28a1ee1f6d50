/*
 * Callbacks the spotlight buying presenter uses to push the user, errors, the add dialog and the
 * outcome of each spotlight request to the screen.
 */
package com.quarenor.spotlightbuying;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.UserModel;
import com.quarenor.spotlight.AddSpotlightResponse;

/**
 * View of the spotlight buying screen.
 */
public interface SpotlightBuyingView extends ContextContainingView, MvpView {

  void setUser(UserModel user);

  void showError(Throwable error);

  /**
   * cost is in credits, taken from the settings product list, or 100 when that list has no
   * matching product.
   */
  void showAddDialog(int cost);

  void showSpotlightSuccess(AddSpotlightResponse response);

  void showPhotoRequired();

  void showPhotoBeingModerated();

  void spotlightFailed(AddSpotlightResponse response);

  void spotlightDailySuccess(boolean success);
}
