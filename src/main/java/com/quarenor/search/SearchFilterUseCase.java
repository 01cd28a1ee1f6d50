/*
 * Exposes search filter operations to callers, each wrapped with the scheduler transformer from
 * UseCaseWithRules. Most calls pass straight to SearchFilterRepository. Updating the filter also
 * clears the cached search list and then evicts all game data. Adding a premium filter option
 * first enforces a rule for the current user and writes the option only when that check emits
 * true.
 */
package com.quarenor.search;

import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCaseWithRules;
import com.quarenor.people.PeopleRepository;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.UserModel;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link UseCaseWithRules} for retrieving and updating data related to the search filter.
 */
public class SearchFilterUseCase extends UseCaseWithRules {

    public static final String TYPE_NEW = "new";
    public static final String TYPE_ONLINE = "online";
    public static final String TYPE_ALL = "all";
    public static final String TYPE_HOTTEST = "hottest";

    private final SearchFilterRepository searchFilterRepository;
    private PeopleRepository peopleRepository;
    private UserProxy userProxy;
    private GameRepository gameRepository;

    public SearchFilterUseCase(SearchFilterRepository searchFilterRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               RuleService ruleService,
                               UserProxy userProxy,
                               PeopleRepository peopleRepository,
                               GameRepository gameRepository) {
        super(ruleService, threadExecutor, postExecutionThread);
        this.searchFilterRepository = searchFilterRepository;
        this.userProxy = userProxy;
        this.peopleRepository = peopleRepository;
        this.gameRepository = gameRepository;
    }

    public Observable<SearchFilterModel> getSearchFilter() {
        // Reads pass through unchanged apart from scheduling.
        return searchFilterRepository.getSearchFilter().compose(applySchedulers());
    }

    public Observable<Boolean> updateSearchFilter(final SearchFilterModel searchFilter) {
        // Each step starts only after the previous one emits: the repository update, then clearing
        // the cached search list, then evicting all games. Intermediate Booleans are ignored, so
        // the caller receives evictAll's result, and an error at any step stops the later steps.
        return searchFilterRepository.updateSearchFilter(searchFilter)
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return peopleRepository.clearCachedSearchList();
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return gameRepository.evictAll();
                    }
                }).compose(applySchedulers());
    }

    public Observable<List<FilterEntryModel>> getAdvancedFilterOptions() {
        return searchFilterRepository.getAdvancedFilterOptions().compose(applySchedulers());
    }

    /**
     * Adds without any rule check; addPremiumFilterOption is the rule-gated path.
     */
    public Observable<Boolean> addAdvancedFilterOption(final FilterEntryModel advancedFilterOption) {
        return searchFilterRepository.addAdvancedFilterOption(advancedFilterOption).compose(applySchedulers());
    }

    public Observable<Boolean> enforceRuleToBuyPremiumOnSearchFilter() {
        // Resolves the current user through userProxy, then checks the premium filter rule against
        // that user's id; the emitted Boolean is whatever enforceRule returns.
        return this.userProxy.getSelf().flatMap(new Func1<UserModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(UserModel user) {
                return enforceRule(user.getUserid(), "profile.filters.premium");
            }
        }).compose(applySchedulers());
    }

    public Observable<Boolean> addPremiumFilterOption(final FilterEntryModel advancedFilterOption) {
        // A true from the rule check adds the option through the repository; false emits false
        // without touching the repository.
        return this.enforceRuleToBuyPremiumOnSearchFilter().flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean isPremium) {
                return isPremium
                        ? searchFilterRepository.addAdvancedFilterOption(advancedFilterOption)
                        : Observable.just(false);
            }
        }).compose(applySchedulers());
    }

    public Observable<Boolean> removeAdvancedFilterOption(final FilterEntryModel advancedFilterOption) {
        return searchFilterRepository.removeAdvancedFilterOption(advancedFilterOption).compose(applySchedulers());
    }
}
