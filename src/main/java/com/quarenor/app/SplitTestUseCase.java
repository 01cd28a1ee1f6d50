/*
 * Decides which Facebook login version this install uses by combining the remote config with a
 * locally stored split-test assignment. A remote value of 2 or more enables the test. The first
 * time it is enabled, the install is randomly given version 1 or 2, which is saved through the
 * local config. The method then returns whatever version the local config reports.
 */
package com.quarenor.app;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.user.Config;
import com.quarenor.user.UserProxy;

import java.util.Random;

import rx.Observable;
import rx.functions.Func1;

public class SplitTestUseCase extends UseCase {

    private final UserProxy userProxy;
    private final LocalAppConfig localAppConfig;

    public SplitTestUseCase(UserProxy userProxy,
                            LocalAppConfig localAppConfig,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userProxy = userProxy;
        this.localAppConfig = localAppConfig;
    }

    public Observable<Integer> getFacebookLoginVersion() {
        return userProxy
                .getConfig()
                .map(new Func1<Config, Integer>() {
                    @Override
                    public Integer call(Config config) {
                        // A remote value below 2 always yields 1 and leaves any saved assignment
                        // untouched. Example: remote value 3, no saved assignment and nextBoolean
                        // false saves 1 and returns the stored value; a later call with remote
                        // value 3 skips the draw and returns the stored value again.
                        if (config.getFacebookLoginVersion() >= 2) {
                            if (!localAppConfig.hasFacebookLoginVersionAssigned()) {
                                Random random = new Random();
                                boolean randomBoolean = random.nextBoolean();
                                int i;
                                if (randomBoolean) {
                                    i = 2;
                                } else {
                                    i = 1;
                                }
                                localAppConfig.saveFacebookLoginVersion(i);
                            }
                            return localAppConfig.getFacebookLoginVersion();
                        }
                        return 1;
                    }
                })
                .compose(applySchedulers());
    }

}
