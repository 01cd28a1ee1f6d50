/*
 * Keeps the current user in a list LCE view state, so it survives alongside the list state held by
 * the parent class. The caller sets the user. It is written into the Bundle under its own key
 * before the parent saves, and read back before the parent restores. The Parcel constructor and
 * CREATOR let the platform rebuild the object through the inherited readFromParcel.
 */
package com.quarenor.simplifiedsearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.AbsParcelableLceViewState;
import com.quarenor.base.ForgetfulListLceViewState;
import com.quarenor.proto.UserModel;

public class SimplifiedSearchViewState<D, V extends MvpLceView<D>> extends ForgetfulListLceViewState<D, V> {

    public static final Parcelable.Creator<SimplifiedSearchViewState> CREATOR = new Parcelable.Creator<SimplifiedSearchViewState>() {
        public SimplifiedSearchViewState createFromParcel(Parcel source) {
            return new SimplifiedSearchViewState(source);
        }

        public SimplifiedSearchViewState[] newArray(int size) {
            return new SimplifiedSearchViewState[size];
        }
    };

    public static final String KEY_BUNDLE_USER = "ViewState.bundlekey.user";

    private UserModel user;

    public SimplifiedSearchViewState() {

    }

    protected SimplifiedSearchViewState(Parcel source) {
        readFromParcel(source);
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public UserModel getUser() { return user; }

    @Override
    public void saveInstanceState(Bundle out) {
        // putSerializable compiles only because UserModel is Serializable; a null user is stored
        // as null and restores as null.
        out.putSerializable(KEY_BUNDLE_USER, user);
        super.saveInstanceState(out);
    }

    @Override
    public AbsParcelableLceViewState<D, V> restoreInstanceState(Bundle in) {
        AbsParcelableLceViewState mState = null;
        // With a null Bundle nothing is restored: user keeps its current value and null is
        // returned, which callers must treat as no saved state.
        if (in != null) {
            this.user = (UserModel) in.getSerializable(KEY_BUNDLE_USER);
            mState = super.restoreInstanceState(in);
        }
        return mState;
    }
}
