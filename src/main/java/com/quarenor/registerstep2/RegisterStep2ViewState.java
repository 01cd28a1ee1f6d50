/*
 * Holds whether a registration is in progress and, on apply, shows either the registering
 * indicator or the form according to that flag.
 */
package com.quarenor.registerstep2;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class RegisterStep2ViewState implements RestorableViewState<RegisterStep2View> {

    public boolean isRegistering = false;

    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public RestorableViewState<RegisterStep2View> restoreInstanceState(Bundle in) {
        // Reads the flag under the key "l"; when the key is absent it falls back to false, which
        // shows the form.
        isRegistering = in.getBoolean("l", false);
        return this;
    }

    @Override
    public void apply(RegisterStep2View view, boolean retained) {
        if(isRegistering) {
            view.showIsRegistering();
        } else {
            view.showRegisterForm();
        }

    }
}
