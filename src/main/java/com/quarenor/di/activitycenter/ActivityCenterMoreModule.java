/*
 * Dagger module that builds PaymentDetailsUseCase from a user proxy and the two executors passed
 * in, for the graph of ActivityCenterMoreComponent.
 */
package com.quarenor.di.activitycenter;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityCenterMoreModule {

    /**
     * Because of the scope annotation, repeated requests within one component instance get the
     * same use case object.
     */
    @Provides @ActivityCenterScope
    PaymentDetailsUseCase providePaymentUseCase(UserProxy userProxy,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread
    ) {
        return new PaymentDetailsUseCase(userProxy, threadExecutor, postExecutionThread);
    }
}
