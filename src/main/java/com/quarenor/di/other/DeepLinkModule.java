/*
 * Supplies ProcessTwooLinkCase within the deep-link scope. It builds one instance for each
 * subcomponent from the API service, the user authorization use case, the thread executor, the
 * post-execution thread and the user proxy.
 */
package com.quarenor.di.other;

import com.quarenor.app.ProcessTwooLinkCase;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class DeepLinkModule {
  @DeepLinkScope @Provides ProcessTwooLinkCase provideProcessTwooLinkCase(ApiService apiService,
      UserAuthorizationUseCase userAuthorizationUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserProxy userProxy) {
    // The five arguments go through to the constructor in the same order as the parameters.
    return new ProcessTwooLinkCase(apiService, userAuthorizationUseCase, threadExecutor,
        postExecutionThread, userProxy);
  }
}
