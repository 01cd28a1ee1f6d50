/*
 * Interstitial screen view that combines ContextContainingView and MvpView without adding methods.
 */
package com.quarenor.interstitial;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;

public interface InterstitialView extends ContextContainingView, MvpView {
}
