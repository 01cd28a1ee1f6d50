/*
 * Empty MVP view type that RegisterInvitePresenter is parameterized with.
 */
package com.quarenor.registerinvite;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface RegisterInviteView extends MvpView {
}
