/*
 * Dagger module for the photobox scope in which each @Provides method takes its dependencies from
 * the graph and constructs one use case: PhotoUseCase, UserUseCase or VideoBioUseCase. Every
 * method carries @PhotoboxScope, so one component instance builds each use case at most once and
 * shares it among all consumers in that component. The methods keep no state. Several constructors
 * take arguments in a different order from the method parameters, so edits must keep them matched
 * by type.
 */
package com.quarenor.di.person;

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
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.user.UserUseCase;
import com.quarenor.videobio.VideoBioUseCase;

import dagger.Provides;

@dagger.Module
public class PhotoboxModule {

  /**
   * All ten dependencies pass straight through in the order the PhotoUseCase constructor expects.
   * TheirProfileModule builds the same type from the same arguments, but under its own scope.
   */
  @Provides
  @PhotoboxScope
  PhotoUseCase providePhotoUseCase(ApiService apiService,
                                   PeopleRepository peopleRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread, RuleService ruleService,
                                   UserProxy userProxy,
                                   UploadFileService uploadFileService,
                                   LikesRepository likesRepository,
                                   MatchesRepository matchesRepository,
                                   GameRepository gameRepository) {
    return new PhotoUseCase(apiService, peopleRepository, threadExecutor, postExecutionThread, ruleService,
        userProxy, uploadFileService, likesRepository, matchesRepository, gameRepository);
  }

  /**
   * The parameters list userProxy first, but UserUseCase takes threadExecutor and
   * postExecutionThread first. The final modifiers only stop reassignment inside this method.
   */
  @Provides
  @PhotoboxScope
  UserUseCase provideGetMyselfUseCase(final UserProxy userProxy,
                                      final ThreadExecutor threadExecutor,
                                      final PostExecutionThread postExecutionThread,
                                      final ApiService apiService, RuleService ruleService,
                                      final LocalUserConfig localUserConfig) {

    return new UserUseCase(threadExecutor, postExecutionThread, userProxy, apiService, ruleService, localUserConfig);
  }

  /**
   * The constructor takes peopleRepository and apiService before the two executors, which is the
   * reverse of this method's parameter order.
   */
  @Provides
  @PhotoboxScope
  VideoBioUseCase provideVideoBioUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         PeopleRepository peopleRepository,
                                         ApiService apiService) {
    return new VideoBioUseCase(peopleRepository, apiService, threadExecutor, postExecutionThread);
  }


}
