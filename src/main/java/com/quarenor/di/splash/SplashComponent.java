/*
 * Splash-scoped Dagger subcomponent that exposes the startup use case, the GCM registration use
 * case and the splash presenter, and injects the splash activity's fields using bindings from the
 * splash module.
 */
package com.quarenor.di.splash;

import com.quarenor.app.AppStartupUseCase;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.splash.SplashActivity;
import com.quarenor.splash.SplashPresenter;

import dagger.Subcomponent;

@SplashScope
@Subcomponent(modules = SplashModule.class)
public interface SplashComponent {

    AppStartupUseCase provideUseCaseForAppStartup();

    GcmRegisterUseCase provideGCMUsecase();

    SplashPresenter splashPresenter();

    void inject(SplashActivity splashActivity);
}
