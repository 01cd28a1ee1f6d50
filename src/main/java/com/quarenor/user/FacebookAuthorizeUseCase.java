/*
 * Adapts FacebookManager for callers by forwarding each call to the manager method of the same
 * name. Each result is composed with applySchedulers from UseCase, and the values the manager
 * emits pass through unchanged. The class keeps no state beyond the manager reference, and it does
 * no caching or mapping of results.
 */
package com.quarenor.user;

import com.quarenor.auth.FacebookManager;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;

import rx.Observable;

public class FacebookAuthorizeUseCase extends UseCase {

    private final FacebookManager facebookManager;

    public FacebookAuthorizeUseCase(FacebookManager facebookManager, ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.facebookManager = facebookManager;
    }

    /**
     * What the emitted String holds is decided by FacebookManager; this method and login differ
     * only in which manager call they forward.
     */
    public Observable<String> minimalPermissionsLogin() {
        return this.facebookManager.minimalPermissionsLogin().compose(applySchedulers());
    }

    public Observable<String> login() {
        return this.facebookManager.login().compose(applySchedulers());
    }

    public Observable<Boolean> logout() {
        return this.facebookManager.logout().compose(applySchedulers());
    }

    public Observable<Boolean> hasAuthorizedOurApp() {
        return this.facebookManager.hasAuthorizedOurApp().compose(applySchedulers());
    }

    public Observable<String> getProfilePictureUrl() {
        return this.facebookManager.getProfilePictureUrl().compose(applySchedulers());
    }
}
