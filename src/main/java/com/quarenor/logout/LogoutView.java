package com.quarenor.logout;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;

public interface LogoutView extends ContextContainingView, MvpView {

    /**
     * LogoutActivity satisfies this through Activity.finish().
     */
    void finish();

    /**
     * Shows a toast that logging out failed
     */
    void showLogoutError();
}
