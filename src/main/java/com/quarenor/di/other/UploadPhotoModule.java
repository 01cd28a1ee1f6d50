/*
 * Declares the upload-photo bindings: a payment details use case, a rules use case and a photo use
 * case, each built directly from its injected dependencies. Every binding carries
 * @UploadPhotoScope, so within one UploadPhotoComponent each is created once and then reused.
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
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.rules.RulesUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadPhotoModule {

    @Provides @UploadPhotoScope
    PaymentDetailsUseCase providePaymentUseCase(UserProxy userProxy, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new PaymentDetailsUseCase(userProxy, threadExecutor, postExecutionThread);
    }

    @Provides
    @UploadPhotoScope
    RulesUseCase provideUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ApiService apiService, RuleService ruleService, UserProxy userProxy, LocalUserConfig localUserConfig) {
        // RulesUseCase takes the rule service before the API service, the reverse of this method's
        // parameters, so keep the swap when editing either signature.
        return new RulesUseCase(threadExecutor, postExecutionThread, ruleService, apiService, userProxy, localUserConfig);
    }

    @Provides @UploadPhotoScope
    PhotoUseCase providePhotoUseCase(ApiService apiService, PeopleRepository peopleRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread, RuleService ruleService, UserProxy userProxy, UploadFileService uploadFileService,
                                  GameRepository gameRepository, LikesRepository likesRepository, MatchesRepository matchesRepository) {
        // PhotoUseCase expects the game repository last, after likes and matches, although this
        // method lists it before them.
        return new PhotoUseCase(apiService, peopleRepository, threadExecutor, postExecutionThread, ruleService, userProxy,
                uploadFileService, likesRepository, matchesRepository, gameRepository);
    }
}
