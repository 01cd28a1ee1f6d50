/*
 * Starts a logout as soon as the screen is created and shows a toast if it fails. Its dependencies
 * come from the activity component and from a LogoutComponent built on it, which also supplies the
 * presenter. The presenter reports back through showLogoutError and finish.
 */
package com.quarenor.logout;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.logout.LogoutComponent;
import com.quarenor.di.logout.LogoutModule;
import com.quarenor.util.Snacks;

public class LogoutActivity extends BaseMvpActivity<LogoutView, LogoutPresenter> implements LogoutView {

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        // Reusing an existing component keeps one LogoutComponent per activity instance if
        // injection runs again.
        if (logoutComponent == null) {
            logoutComponent = getActivityComponent().plus(new LogoutModule());
        }
        logoutComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().logout();
    }

    @NonNull
    @Override
    public LogoutPresenter createPresenter() {
        // Requires initializeAndInject to have run first, because logoutComponent stays null until
        // then.
        return logoutComponent.logoutPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLogoutError() {
        Snacks.toast(this, getString(R.string.logout_failure));
    }

    LogoutComponent logoutComponent;


}
