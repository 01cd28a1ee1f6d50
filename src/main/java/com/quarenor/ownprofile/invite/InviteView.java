/*
 * Marker view type for the invite screen; declares no methods of its own.
 */
package com.quarenor.ownprofile.invite;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface InviteView extends MvpView {
}
