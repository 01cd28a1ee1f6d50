/*
 * Keeps a single isLoading flag for the spotlight screen across saved-state and Parcel round
 * trips, storing it under the Bundle key "l" and as one Parcel byte, while apply leaves the view
 * untouched.
 */
package com.quarenor.spotlight;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

/**
 * View State for Spotlight.
 */
public class SpotlightViewState implements RestorableParcelableViewState<SpotlightView> {

    public static final Parcelable.Creator<SpotlightViewState> CREATOR = new Parcelable.Creator<SpotlightViewState>() {
        @Override
        public SpotlightViewState createFromParcel(Parcel source) {
            return new SpotlightViewState(source);
        }

        @Override
        public SpotlightViewState[] newArray(int size) {
            return new SpotlightViewState[size];
        }
    };

    boolean isLoading = false;


    public SpotlightViewState() {
    }

    /**
     * Must read in the same order writeToParcel writes; any non-zero byte reads back as true.
     */
    protected SpotlightViewState(Parcel in) {
        isLoading = in.readByte() != 0;
    }

    @Override
    public void apply(SpotlightView view, boolean retained) {
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putBoolean("l", isLoading);
    }

    @Override
    public RestorableViewState<SpotlightView> restoreInstanceState(Bundle in) {
        // A Bundle without the key restores false, the not-loading state, and returning this keeps
        // the same instance in use.
        isLoading = in.getBoolean("l", false);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
    }
}
