package com.quarenor.facebook.login;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;

/**
 * Mosby view for the Facebook login screen.
 */
public interface FacebookLoginView extends ContextContainingView, MvpView {

    void showLoading();

    void hideLoading();

    void showLoginError(Throwable e);

    void finish();
}
