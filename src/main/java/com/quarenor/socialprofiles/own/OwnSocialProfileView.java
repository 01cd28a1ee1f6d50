/*
 * Marker view contract for the own-profile fragment, adding nothing to MvpView.
 */
package com.quarenor.socialprofiles.own;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface OwnSocialProfileView extends MvpView {
}
