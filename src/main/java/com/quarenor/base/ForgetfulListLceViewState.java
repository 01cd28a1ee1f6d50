/*
 * Parcelable LCE view state that declares no fields of its own, so everything it saves and
 * restores comes from AbsParcelableLceViewState.
 */
package com.quarenor.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.AbsParcelableLceViewState;

public class ForgetfulListLceViewState<D, V extends MvpLceView<D>> extends AbsParcelableLceViewState<D, V> {

    public ForgetfulListLceViewState() {
    }

    /**
     * Restores state only through the base class readFromParcel, which must read the fields in the
     * same order the base class wrote them.
     */
    protected ForgetfulListLceViewState(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android calls this raw-typed creator to rebuild the state from a Parcel; newArray only
     * allocates the array and fills no elements.
     */
    public static final Parcelable.Creator<ForgetfulListLceViewState> CREATOR = new Parcelable.Creator<ForgetfulListLceViewState>() {
        @Override
        public ForgetfulListLceViewState createFromParcel(Parcel source) {
            return new ForgetfulListLceViewState(source);
        }

        @Override
        public ForgetfulListLceViewState[] newArray(int size) {
            return new ForgetfulListLceViewState[size];
        }
    };
}
