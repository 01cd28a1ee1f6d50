/*
 * Builds five use cases for the discover screens, each by passing its dependencies straight into
 * the use case's constructor. Every method carries @DiscoverScope, so under Dagger's scoping rules
 * one DiscoverComponent instance shares a single object of each use case among all consumers. The
 * DiscoverModule_Provide…Factory classes call these methods and fetch each argument from its own
 * Provider, in the parameter order declared here.
 */
package com.quarenor.di.discover;

import com.quarenor.chat.ChatRepository;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.discover.DiscoverUseCase;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.product.BoostUseCase;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscoverModule {
  /**
   * DiscoverUseCase gets all nine dependencies in declaration order. Adding or removing a
   * parameter here also changes the matching factory's fields, constructor and get().
   */
  @DiscoverScope
  @Provides
  DiscoverUseCase provideDiscoverUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         ApiService apiService,
                                         RuleService ruleService,
                                         GameRepository gameRepository,
                                         LikesRepository likesRepository,
                                         MatchesRepository matchesRepository,
                                         UserProxy userProxy,
                                         PeopleRepository peopleRepository) {
    return new DiscoverUseCase(threadExecutor,
                               postExecutionThread,
                               apiService,
                               ruleService,
                               gameRepository,
                               likesRepository,
                               matchesRepository,
                               userProxy,
                               peopleRepository
    );
  }

  /**
   * Parameters arrive as API service, thread executor, post-execution thread. BoostUseCase's
   * constructor takes the two executors first and the API service last, so the call reorders them.
   * The factory follows this parameter order, not the constructor's.
   */
  @DiscoverScope
  @Provides
  BoostUseCase provideBoostUseCase(ApiService apiService,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
    return new BoostUseCase(threadExecutor, postExecutionThread, apiService);
  }

  /**
   * PhotoUseCase needs the same nine dependencies as DiscoverUseCase plus the upload file service,
   * ten in all, passed in exactly the parameter order.
   */
  @DiscoverScope
  @Provides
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
    return new PhotoUseCase(
      apiService,
      peopleRepository,
      threadExecutor,
      postExecutionThread,
      ruleService,
      userProxy,
      uploadFileService,
      likesRepository,
      matchesRepository,
      gameRepository
    );
  }

  /**
   * The LocalAppConfig argument is named appConfigRepository here. It goes second, between the API
   * service and the user config, matching the constructor.
   */
  @DiscoverScope
  @Provides
  RateTheAppUseCase provideRateTheAppUseCase( ApiService apiService,
                                              LocalAppConfig appConfigRepository,
                                              LocalUserConfig localUserConfig,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread
  ) {
    return new RateTheAppUseCase(apiService, appConfigRepository, localUserConfig, threadExecutor, postExecutionThread);
  }

  /**
   * ChatUseCase is bound in the discover scope, so discover screens share one per
   * DiscoverComponent. Its CountersUseCase dependency is not provided by this module, so Dagger
   * must find that binding elsewhere in the graph.
   */
  @DiscoverScope
  @Provides
  ChatUseCase provideChatUseCase(RuleService ruleService,
                                 ChatRepository chatRepository,
                                 ApiService apiService,
                                 UserProxy userProxy,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 PeopleRepository peopleRepository,
                                 CountersUseCase countersUseCase){
    return new ChatUseCase(
            ruleService, chatRepository, apiService, userProxy,
            threadExecutor, postExecutionThread, peopleRepository, countersUseCase

    );
  }
}
