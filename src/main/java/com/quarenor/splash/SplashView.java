/*
 * Declares what a splash presenter can ask of its screen: launching and broadcasting intents,
 * showing version, update and startup-error messages, ending the animation, finishing, and
 * reporting the package name and whether Facebook is installed.
 */
package com.quarenor.splash;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;

public interface SplashView extends ContextContainingView, MvpView {

    void launchIntent(Intent intent);

    void showVersionIsTooOld();

    void showPleaseUpdate();

    String getPackageName();

    void finish();

    void sendBroadcast(Intent intent);

    void showStartupError(Throwable t);

    void finishSplashAnimation();

    boolean hasFacebookInstalled();

}
