/*
 * Declares the webview bindings: a payment details use case and a rules use case, each constructed
 * fresh from its injected dependencies and marked @WebviewScope so one component reuses a single
 * instance.
 */
package com.quarenor.di.other;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.net.ApiService;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.rules.RulesUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class WebviewModule {
    @Provides @WebviewScope
    PaymentDetailsUseCase providePaymentUseCase(UserProxy userProxy, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new PaymentDetailsUseCase(userProxy, threadExecutor, postExecutionThread);
    }

    @Provides
    @WebviewScope
    RulesUseCase provideUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ApiService apiService, RuleService ruleService, UserProxy userProxy, LocalUserConfig localUserConfig) {
        // RulesUseCase takes the rule service before the API service, opposite to this method's
        // parameter order.
        return new RulesUseCase(threadExecutor, postExecutionThread, ruleService, apiService, userProxy, localUserConfig);
    }
}
