/*
 * Dagger module that builds PaymentDetailsUseCase from a user proxy and the two executors it
 * receives, so the activity center graph can inject the use case.
 */
package com.quarenor.di.activitycenter;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityCenterModule {

    /**
     * Scoped, so within one component instance every request for PaymentDetailsUseCase shares the
     * same object.
     */
    @Provides @ActivityCenterScope
    PaymentDetailsUseCase providePaymentUseCase(UserProxy userProxy,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread
    ) {
        return new PaymentDetailsUseCase(userProxy, threadExecutor, postExecutionThread);
    }
}
