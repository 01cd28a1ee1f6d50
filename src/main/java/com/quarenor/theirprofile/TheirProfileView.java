/*
 * View contract for the profile presenter, combining context access with the MVP view type.
 */
package com.quarenor.theirprofile;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;

public interface TheirProfileView extends ContextContainingView, MvpView {

}
