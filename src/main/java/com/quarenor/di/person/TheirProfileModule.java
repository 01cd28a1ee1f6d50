/*
 * Dagger module for the their-profile scope. It constructs PhotoUseCase and RateTheAppUseCase from
 * dependencies already in the graph. Both methods carry @TheirProfileScope, so within one
 * component instance each use case is built once and reused by every consumer. The module holds no
 * fields, and each method only forwards its parameters to a constructor. The PhotoUseCase binding
 * matches PhotoboxModule's, which lets both scopes build the use case independently.
 */
package com.quarenor.di.person;

import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import dagger.Provides;

@dagger.Module
public class TheirProfileModule {

  @Provides
  @TheirProfileScope
  PhotoUseCase providePhotoUseCase(ApiService apiService,
                                   PeopleRepository peopleRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   RuleService ruleService,
                                   UserProxy userProxy,
                                   UploadFileService uploadFileService,
                                   LikesRepository likesRepository,
                                   MatchesRepository matchesRepository,
                                   GameRepository gameRepository) {
    return new PhotoUseCase(apiService, peopleRepository, threadExecutor, postExecutionThread, ruleService,
        userProxy, uploadFileService, likesRepository, matchesRepository, gameRepository);
  }

  /**
   * The method name starts with "provider" rather than "provide", which has no effect because
   * Dagger binds by return type. Arguments are passed in the same order as the parameters.
   */
  @Provides
  @TheirProfileScope
  RateTheAppUseCase providerRateTheAppUseCase(ApiService apiService, LocalAppConfig localAppConfig, LocalUserConfig localUserConfig,
                                              ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RateTheAppUseCase(apiService, localAppConfig, localUserConfig, threadExecutor, postExecutionThread);
  }

}
