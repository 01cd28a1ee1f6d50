/*
 * Exposes the game feed and vote rules to the Discover screen. Game lists come from the
 * GameRepository, and smart matches and unlock triggers come from the ApiService. Vote permission
 * comes from the inherited rule methods, keyed on the first user of a game. Most returned
 * observables are composed with the inherited applySchedulers transformer; canVoteYes returns the
 * base-class observable without it.
 */
package com.quarenor.discover;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.LikeableUseCase;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class DiscoverUseCase extends LikeableUseCase {

    private final ApiService apiService;
    private final GameRepository gameRepository;

    public DiscoverUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           ApiService apiService,
                           RuleService ruleService,
                           GameRepository gameRepository,
                           LikesRepository likesRepository,
                           MatchesRepository matchesRepository,
                           UserProxy userProxy,
                           PeopleRepository peopleRepository) {
        super(ruleService, threadExecutor, postExecutionThread, apiService, peopleRepository, likesRepository,
                matchesRepository, gameRepository);
        this.apiService = apiService;
        this.gameRepository = gameRepository;
    }

    public Observable<List<Game>> getGames() {
        return gameRepository.getGames()
                .compose(applySchedulers());
    }

    public Observable<List<Game>>fetchNewGames() {
        return gameRepository.fetchNewGames()
                .compose(applySchedulers());
    }

    /**
     * Clears the whole local game cache before requesting the smart match, so the request is made
     * only after evictAll emits, and that Boolean is ignored. If eviction fails, the request is
     * not made and the error reaches the subscriber.
     */
    public Observable<List<Game>> getSmartMatch(final String smartMatchId) {
        return gameRepository.evictAll()
                .flatMap(new Func1<Boolean, Observable<List<Game>>>() {
                    @Override
                    public Observable<List<Game>> call(Boolean aBoolean) {
                        return apiService.getSmartMatch(smartMatchId);
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<Boolean> canVoteYes(Game game) {
        // Requires the game and its first user to be non-null; that user's id and the fixed
        // "game.like" action are passed to canDoAction.
        return canDoAction(game.getUserone().getUserid(), "game.like");
    }

    public Observable<Boolean> enforceRuleToVote(Game game) {
        // Same user id and action as canVoteYes, but passed to enforceRule and with the scheduler
        // transformer applied.
        return enforceRule(game.getUserone().getUserid(), "game.like").compose(applySchedulers());
    }

    public Observable<GameUnlockTriggers> getGameUnlockTriggers () {
        return apiService.getGameUnlockTriggers().compose(applySchedulers());
    }
}
