/*
 * Dagger subcomponent under LogoutScope that injects a LogoutActivity's members and exposes a
 * LogoutPresenter, drawing on LogoutModule.
 */
package com.quarenor.di.logout;

import com.quarenor.logout.LogoutActivity;
import com.quarenor.logout.LogoutPresenter;

import dagger.Subcomponent;

@LogoutScope @Subcomponent(modules = LogoutModule.class)
public interface LogoutComponent {
    void inject(LogoutActivity activity);

    LogoutPresenter logoutPresenter();
}
