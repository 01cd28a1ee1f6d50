/*
 * Dagger subcomponent for the Facebook login and register activities: it injects both and exposes
 * their presenters along with the three use cases that FacebookModule builds under
 * @FacebookLoginScope.
 */
package com.quarenor.di.facebook;

import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.facebook.login.FacebookLoginActivity;
import com.quarenor.facebook.login.FacebookLoginPresenter;
import com.quarenor.facebook.register.FacebookRegisterActivity;
import com.quarenor.facebook.register.FacebookRegisterPresenter;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.user.FacebookAuthorizeUseCase;

import dagger.Subcomponent;

@FacebookLoginScope
@Subcomponent(modules = FacebookModule.class)
public interface FacebookLoginComponent {
    void inject(FacebookLoginActivity loginActivity);

    void inject(FacebookRegisterActivity registerActivity);

    FacebookLoginPresenter loginPresenter();

    FacebookRegisterPresenter registerPresenter();

    /**
     * These three provision methods return the scoped bindings from FacebookModule, so repeated
     * calls on one component instance give back the same object.
     */
    FacebookAuthorizeUseCase provideFacebookUseCase();

    GcmRegisterUseCase provideGcmRegisterUseCase();

    RegistrationUseCase provideUseCase();
}
