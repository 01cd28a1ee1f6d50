/*
 * Tells Dagger how to build four types for the paywall subcomponent. The three methods marked
 * @PaywallScope yield one shared instance per component. providePersonOptionsFacade is unscoped
 * and builds a new facade each time it is requested. Dagger matches parameters by type, so their
 * order here does not affect the graph, only the order passed to each constructor.
 */
package com.quarenor.di.other;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.rules.RuleService;
import com.quarenor.rules.RulesUseCase;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class PaywallModule {

    @Provides
    PersonOptionsFacade providePersonOptionsFacade(ApiService apiService, PeopleRepository peopleRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MatchesRepository matchesRepository, LikesRepository likesRepository) {
        return new PersonOptionsFacade(apiService, peopleRepository, threadExecutor, postExecutionThread, matchesRepository, likesRepository);
    }

    @PaywallScope
    @Provides
    RulesUseCase provideUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ApiService apiService, RuleService ruleService, UserProxy userProxy, LocalUserConfig localUserConfig) {
        // The rule service is passed before the API service here, the reverse of this method's
        // parameter order, to match the RulesUseCase constructor.
        return new RulesUseCase(threadExecutor, postExecutionThread, ruleService, apiService, userProxy, localUserConfig);
    }

    @PaywallScope
    @Provides
    SearchForPeopleUseCase provideUserListCase(PeopleRepository repo, LocalUserConfig config, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ApiService apiService, RuleService ruleService, PersonOptionsFacade personOptionsFacade) {
        // The facade argument is resolved by type, so within this component it can come from
        // providePersonOptionsFacade above.
        return new SearchForPeopleUseCase(repo, config, threadExecutor, postExecutionThread, apiService, ruleService, personOptionsFacade);
    }

    @PaywallScope
    @Provides
    PaymentDetailsUseCase providePaymentUseCase(UserProxy userProxy, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new PaymentDetailsUseCase(userProxy, threadExecutor, postExecutionThread);
    }

}
