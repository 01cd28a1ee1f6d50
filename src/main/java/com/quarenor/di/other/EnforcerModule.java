/*
 * Bindings for the enforcer subcomponent. Four use cases are scoped: people search, payment
 * details, rules and photo. Each of these is built once per subcomponent from the executor, the
 * post-execution thread and various repositories or services. The person options facade has no
 * scope, so a new one is made wherever it is needed. For example, the search use case gets its own
 * facade.
 */
package com.quarenor.di.other;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.payment.PaymentDetailsUseCase;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.rules.RulesUseCase;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class EnforcerModule {

  /**
   * This method has no scope annotation, so each injection point that needs a PersonOptionsFacade
   * gets a newly constructed one.
   */
  @Provides PersonOptionsFacade providePersonOptionsFacade(ApiService apiService,
      PeopleRepository peopleRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MatchesRepository matchesRepository,
      LikesRepository likesRepository) {
    return new PersonOptionsFacade(apiService, peopleRepository, threadExecutor,
        postExecutionThread, matchesRepository, likesRepository);
  }

  /**
   * The local user configuration arrives as userPreferences and is passed through in parameter
   * order, together with the facade from the method above.
   */
  @EnforcerScope
  @Provides
  SearchForPeopleUseCase provideUserListCase(PeopleRepository repo,
      LocalUserConfig userPreferences, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ApiService apiService, RuleService ruleService,
      PersonOptionsFacade personOptionsFacade) {
    return new SearchForPeopleUseCase(repo, userPreferences, threadExecutor, postExecutionThread,
        apiService, ruleService, personOptionsFacade);
  }

  @EnforcerScope
  @Provides PaymentDetailsUseCase providePaymentUseCase(UserProxy userProxy,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new PaymentDetailsUseCase(userProxy, threadExecutor, postExecutionThread);
  }

  @EnforcerScope
  @Provides RulesUseCase provideUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ApiService apiService, RuleService ruleService,
      UserProxy userProxy, LocalUserConfig localUserConfig) {
    // The constructor takes the rule service before the API service, the reverse of the parameter
    // order. The other arguments keep their order.
    return new RulesUseCase(threadExecutor, postExecutionThread, ruleService, apiService, userProxy,
        localUserConfig);
  }

  /**
   * Builds the photo use case from ten dependencies: the API service, the people, likes, matches
   * and game repositories, the rule and upload services, the user proxy and the two threads. They
   * are passed in the same order as the parameters.
   */
  @EnforcerScope
  @Provides PhotoUseCase providePhotoUseCase(ApiService apiService,
      PeopleRepository peopleRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RuleService ruleService, UserProxy userProxy,
      UploadFileService uploadFileService, LikesRepository likesRepository,
      MatchesRepository matchesRepository, GameRepository gameRepository) {
    return new PhotoUseCase(apiService, peopleRepository, threadExecutor, postExecutionThread,
        ruleService, userProxy, uploadFileService, likesRepository, matchesRepository,
        gameRepository);
  }
}
