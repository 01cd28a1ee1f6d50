/*
 * Dagger module that builds a PaymentDetailsUseCase from a UserProxy and the two executor types,
 * all of which the surrounding graph must provide.
 */
package com.quarenor.di.notificationcenter;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationCenterModule {
    /**
     * NotificationCenterScope makes one component reuse a single use case rather than building a
     * new one for each injection.
     */
    @Provides
    @NotificationCenterScope
    PaymentDetailsUseCase providePaymentUseCase(UserProxy userProxy, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new PaymentDetailsUseCase(userProxy, threadExecutor, postExecutionThread);
    }

}
