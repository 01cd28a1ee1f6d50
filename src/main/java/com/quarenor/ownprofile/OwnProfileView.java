package com.quarenor.ownprofile;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * MVP view contract for the own profile screen.
 */
public interface OwnProfileView extends MvpView {

    /**
     * show/hide invite fragment
     * @param shouldShowInvite whether the invite fragment should be shown
     */
    public void setShouldShowInvite(boolean shouldShowInvite);
}
