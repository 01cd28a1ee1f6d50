/*
 * Turns an incoming link into a TwooLink and, where its query parameters call for it, switches the
 * logged-in user first. Mail links are resolved to their real url through the api. The resolved
 * url is then parsed again and its parameters decide the outcome: a matching auid passes the link
 * through, an lk and rk pair logs in with those keys (logging out any current user first), and
 * anything else passes the link through unchanged. The chain runs on the use case's schedulers.
 */
package com.quarenor.app;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class ProcessTwooLinkCase extends UseCase {

    private ApiService apiService;
    private final UserAuthorizationUseCase userAuthorizationUseCase;
    private final UserProxy userProxy;

    public ProcessTwooLinkCase(ApiService apiService,
                               UserAuthorizationUseCase userAuthorizationUseCase,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               UserProxy userProxy) {
        super(threadExecutor, postExecutionThread);
        this.apiService = apiService;
        this.userAuthorizationUseCase = userAuthorizationUseCase;
        this.userProxy = userProxy;
    }

    public Observable<TwooLink> processUrl(String url) {
        // This first parse only decides whether the url is a mail link; the link that is emitted
        // is rebuilt from the resolved url inside flatMap.
        TwooLink link = TwooLink.newInstance(url);

        // Mail links are first resolved to their real url through the api.
        Observable<String> observable;
        if (link.isMailUrl()) {
            observable = apiService.getUrlFromMailUrl(url);
        } else {
            observable = Observable.just(url);
        }

        return observable.flatMap(new Func1<String, Observable<? extends TwooLink>>() {

                    @Override
                    public Observable<? extends TwooLink> call(String url) {
                        final TwooLink link = TwooLink.newInstance(url);
                        Map<String, String> linkParams;
                        try {
                            // An encoding failure while reading the query parameters ends the
                            // stream with that exception, and no link is emitted.
                            linkParams = link.getParameters();
                        } catch (UnsupportedEncodingException e) {
                            return Observable.error(e);
                        }
                        final Map<String, String> p = linkParams;
                        Observable<? extends TwooLink> result;
                        // The auid check runs first, so when auid equals the current user id the
                        // lk and rk keys are ignored; an auid that differs falls through to the
                        // key check. A non-numeric auid makes Integer.valueOf throw inside the
                        // function, which ends the stream with an error.
                        if (p.containsKey("auid")
                                && userProxy.getCurrentTwooUserId() == Integer.valueOf(p.get("auid"))) {
                            // If the auid query parameter is also set, we should check that the user matches the currently logged in user
                            result = Observable.just(link);
                        } else if (p.containsKey("lk") && p.containsKey("rk")) {
                            // only log in with keys when both keys are present
                            Observable<TwooLink> loginObservable = userAuthorizationUseCase.loginWithKeys(p.get("lk"), p.get("rk"), false).map(new Func1<LoginAttempt, TwooLink>() {
                                @Override
                                public TwooLink call(LoginAttempt authAttempt) {
                                    // The login attempt's own result is discarded; the link is
                                    // emitted once the key login emits.
                                    return link;
                                }
                            });

                            // A current user id of 0 means nobody is logged in, so the key login
                            // runs directly. Otherwise logout must emit before the key login is
                            // subscribed.
                            if (userProxy.getCurrentTwooUserId() == 0) {
                                Timber.i("no user was logged in, log in with keys");
                                result = loginObservable;
                            } else {
                                Timber.i("different user, so first logout and then login with keys");
                                result = userAuthorizationUseCase.logout().flatMap(new Func1<Boolean, Observable<? extends TwooLink>>() {
                                    @Override
                                    public Observable<? extends TwooLink> call(Boolean b) {
                                        return loginObservable;
                                    }
                                });
                            }
                        } else {
                            Timber.i("No user id info, just pass url");
                            result = Observable.just(link);
                        }
                        return result;
                    }
                })
                .compose(applySchedulers());
    }
}
