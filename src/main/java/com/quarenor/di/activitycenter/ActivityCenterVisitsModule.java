/*
 * Dagger module that creates PaymentDetailsUseCase from a user proxy and two executors it is
 * given, so the visits graph can inject the use case.
 */
package com.quarenor.di.activitycenter;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityCenterVisitsModule {

    /**
     * Scoped, so one component instance hands the same use case object to every place that asks
     * for it.
     */
    @Provides @ActivityCenterScope
    PaymentDetailsUseCase providePaymentUseCase(UserProxy userProxy,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread
    ) {
        return new PaymentDetailsUseCase(userProxy, threadExecutor, postExecutionThread);
    }
}
