/*
 * Saves and restores only the loading flag of the photobox screen across instance state.
 */
package com.quarenor.photobox;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class PhotoboxViewState implements RestorableViewState<PhotoboxView> {

    private static final String BINDLE_KEY_IS_LOADING = "l";

    boolean isLoading = false;

    @Override
    public void saveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(BINDLE_KEY_IS_LOADING, isLoading);
    }

    @Override
    public RestorableViewState<PhotoboxView> restoreInstanceState(Bundle in) {
        // A missing key gives false, and returning this reuses the same state object after the
        // restore.
        isLoading = in.getBoolean(BINDLE_KEY_IS_LOADING, false);

        return this;
    }


    @Override
    public void apply(PhotoboxView view, boolean retained) {

    }
}
