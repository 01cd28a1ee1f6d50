/*
 * Supplies two user-scoped use cases to the user component. Each @Provides method takes its
 * collaborators as parameters, which Dagger resolves from the graph, and passes them straight to
 * the use case constructor. The @UserScope annotation on each method makes the component keep one
 * instance per component instance rather than building a new one per request.
 */
package com.quarenor.di.user;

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

import dagger.Module;
import dagger.Provides;

/**
 * User module, providing user specific dependencies.
 */
@Module
public class UserModule {
    /**
     * The scope must match UserComponent's scope, because Dagger rejects a scoped binding
     * installed in a component with a different scope.
     */
    @UserScope
    @Provides
    RateTheAppUseCase provideRateTheAppUseCase(ApiService apiService, LocalAppConfig localAppConfig, LocalUserConfig localUserConfig,
                                               ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new RateTheAppUseCase(apiService, localAppConfig, localUserConfig, threadExecutor, postExecutionThread);
    }

    @UserScope
    @Provides
    PhotoUseCase providePhotoUseCase(ApiService apiService, PeopleRepository peopleRepository,
                                     ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RuleService ruleService,
                                     UserProxy userProxy, UploadFileService uploadFileService, LikesRepository likesRepository,
                                     MatchesRepository matchesRepository, GameRepository gameRepository) {
        // The module keeps no state, so this result depends only on the ten arguments passed in.
        return new PhotoUseCase(apiService, peopleRepository, threadExecutor, postExecutionThread,
        ruleService, userProxy, uploadFileService, likesRepository, matchesRepository, gameRepository);
    }
}
