/*
 * Lets the deep-link presenter close its splash screen.
 */
package com.quarenor.deeplink;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;

public interface DeepLinkView extends MvpView, ContextContainingView {
    void stopActivity();
}
