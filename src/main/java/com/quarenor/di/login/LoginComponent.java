/*
 * Declares the Dagger subcomponent for the guest, login and two-step registration screens, with
 * LoginModule supplying its use cases under LoginScope. Screens call the inject methods to have
 * their fields filled, and the getters hand out presenters and use cases from the same graph.
 * Because of this, a scoped binding is shared between both routes within one component instance.
 */
package com.quarenor.di.login;

import android.app.Activity;

import com.quarenor.app.AppStartupUseCase;
import com.quarenor.guest.GuestActivity;
import com.quarenor.guest.GuestPresenter;
import com.quarenor.guest.login.GuestLoginFragment;
import com.quarenor.guest.login.GuestLoginPresenter;
import com.quarenor.guest.register.GuestRegisterFragment;
import com.quarenor.guest.register.GuestRegisterPresenter;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.registerstep1.RegisterStep1Activity;
import com.quarenor.registerstep1.RegisterStep1Presenter;
import com.quarenor.registerstep2.RegisterStep2Activity;
import com.quarenor.registerstep2.RegisterStep2Presenter;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.UserAuthorizationUseCase;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                LoginModule.class
        }
)
@LoginScope
public interface LoginComponent {
    // Members injection follows the static argument type, so a subclass passed as a plain Activity
    // gets only Activity's own fields filled. A reference typed as one of the specific screens
    // selects its own overload below.
    void inject(Activity activity);
    void inject(GuestActivity guestActivity);
    void inject(GuestLoginFragment guestLoginFragment);
    void inject(GuestRegisterFragment guestRegisterFragment);
    void inject(RegisterStep1Activity registerStep1Activity);
    void inject(RegisterStep2Activity registerStep2Activity);

    GuestPresenter presenter();
    GuestLoginPresenter guestLoginPresenter();
    GuestRegisterPresenter guestRegisterPresenter();
    RegisterStep1Presenter registerStep1Presenter();
    RegisterStep2Presenter registerStep2Presenter();
    PhotoUseCase providePhotoUseCase();
    FacebookAuthorizeUseCase provideFacebookUseCase();
    AppStartupUseCase provideUseCaseForAppStartup();
    UserAuthorizationUseCase provideLoginUseCase();
}
