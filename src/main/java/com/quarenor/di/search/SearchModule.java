/*
 * Supplies four search-related objects, each built from repositories, executors and services that
 * the wider dependency graph must provide. Three bindings are marked @SearchScope, so one
 * SearchComponent builds each of them at most once and then reuses it. PersonOptionsFacade has no
 * scope, so every request for it builds a new facade. One such request is the facade passed into
 * provideUserListCase, which runs only once per component.
 */
package com.quarenor.di.search;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.photo.PhotoUseCase;
import com.quarenor.product.BoostUseCase;
import com.quarenor.rules.RuleService;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.user.UserProxy;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

	@SearchScope
	@Provides
	SearchForPeopleUseCase provideUserListCase(PeopleRepository repo,
	                                           LocalUserConfig config,
	                                           ThreadExecutor threadExecutor,
	                                           PostExecutionThread postExecutionThread,
	                                           ApiService apiService,
	                                           RuleService ruleService, PersonOptionsFacade personOptionsFacade) {
		// The constructor receives the arguments in this exact order. Two of them are types with
		// no shared supertype shown, so a swap in either place would fail to compile, not
		// misbehave at runtime.
		return new SearchForPeopleUseCase(repo, config, threadExecutor, postExecutionThread, apiService, ruleService, personOptionsFacade);
	}

	@SearchScope
	@Provides
	BoostUseCase provideBoostUseCase(ApiService apiService, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		// The constructor order differs from this method's parameters: executor and post-execution
		// thread come first and the ApiService comes last.
		return new BoostUseCase(threadExecutor, postExecutionThread, apiService);
	}

	@SearchScope
	@Provides
	PhotoUseCase providePhotoUseCase(final ApiService apiService,
	                                 final PeopleRepository peopleRepository,
	                                 final ThreadExecutor threadExecutor,
	                                 final PostExecutionThread postExecutionThread,
	                                 final RuleService ruleService,
	                                 final UserProxy userProxy,
	                                 final UploadFileService uploadFileService,
	                                 final LikesRepository likesRepository,
	                                 final MatchesRepository matchesRepository,
	                                 final GameRepository gameRepository) {
		// All ten dependencies go to the constructor in the same order they arrive here.
		return new PhotoUseCase(apiService, peopleRepository, threadExecutor, postExecutionThread, ruleService, userProxy, uploadFileService, likesRepository, matchesRepository, gameRepository);
	}

	/**
	 * Has no scope annotation, so each injection point or provider call gets a freshly built
	 * facade, not a shared one.
	 */
	@Provides
	PersonOptionsFacade providePersonOptionsFacade(ApiService apiService, PeopleRepository peopleRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MatchesRepository matchesRepository, LikesRepository likesRepository) {
		return new PersonOptionsFacade(apiService, peopleRepository, threadExecutor, postExecutionThread, matchesRepository, likesRepository);
	}
}
