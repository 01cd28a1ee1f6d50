/*
 * Hands out the Config from userProxy.getConfig, composed with the base UseCase applySchedulers,
 * with no caching or transformation here.
 */
package com.quarenor.user;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;

import rx.Observable;

public class GetConfigUseCase extends UseCase {
    private final UserProxy userProxy;

    public GetConfigUseCase(UserProxy userProxy, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userProxy = userProxy;
    }

    public Observable<Config> get() {
        return userProxy.getConfig().compose(applySchedulers());
    }

}
