/*
 * Holds the screen's loading flag and keeps it across instance state saving through a Bundle.
 */
package com.quarenor.spotlightbuying;

import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

/**
 * View state of the spotlight buying screen.
 */
public class SpotlightBuyingViewState implements
    RestorableParcelableViewState<SpotlightBuyingView> {

  boolean isLoading = false;

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putBoolean("l", isLoading);
  }

  @Override
  public RestorableViewState<SpotlightBuyingView> restoreInstanceState(Bundle in) {
    // A bundle without the l key restores isLoading as false; returning this lets the restored
    // state be used directly.
    isLoading = in.getBoolean("l", false);
    return this;
  }

  @Override
  public void apply(SpotlightBuyingView view, boolean retained) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
