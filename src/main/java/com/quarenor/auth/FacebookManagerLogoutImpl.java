package com.quarenor.auth;

import com.facebook.login.LoginManager;

import java.util.concurrent.Callable;

import rx.Observable;

import timber.log.Timber;

/**
 * Closes the Facebook session kept by the SDK. It needs no activity, so the application scope can
 * hand it out on its own; FacebookManagerImpl extends it for everything else.
 */
public class FacebookManagerLogoutImpl implements FacebookManagerLogout {

    public FacebookManagerLogoutImpl() {
    }

    /**
     * Runs on subscribe. Logging out of the SDK drops its current access token and profile, and
     * always emits true once done.
     */
    @Override
    public Observable<Boolean> logout() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                LoginManager.getInstance().logOut();
                Timber.v("Logged out of Facebook");
                return true;
            }
        });
    }
}
