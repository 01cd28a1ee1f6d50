/*
 * A restorable view state that keeps nothing: saving writes no data to the Bundle, restoring
 * returns this same instance, and apply leaves the view unchanged.
 */
package com.quarenor.registerstep1;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class RegisterStep1ViewState implements RestorableViewState<RegisterStep1View> {
    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public RestorableViewState<RegisterStep1View> restoreInstanceState(Bundle in) {
        return this;
    }

    @Override
    public void apply(RegisterStep1View view, boolean retained) {

    }
}
