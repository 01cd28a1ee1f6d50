/*
 * Exposes people search as RxJava observables that delegate to PeopleRepository and
 * PersonOptionsFacade, each composed with the base class's applySchedulers(). Paged searches turn
 * a page number into an offset. Hide and block run one facade call per user and then clear the
 * cached search list. The two poll methods compare a freshly fetched result with the cached list
 * to decide whether new results exist, throttled by a last-poll timestamp in LocalUserConfig that
 * only the comparison step updates. The overwrite methods then let callers replace the cache with
 * that latest result.
 */
package com.quarenor.search;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCaseWithRules;
import com.quarenor.net.ApiService;
import com.quarenor.people.BlockAttempt;
import com.quarenor.people.PeopleRepository;
import com.quarenor.people.PersonOptionsFacade;
import com.quarenor.proto.PersonModel;
import com.quarenor.rules.RuleService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

public class SearchForPeopleUseCase extends UseCaseWithRules {
    /**
     * Used both as the limit and as the multiplier for the offset; page 2 gives offset 100 with
     * limit 50.
     */
    private final int             SEARCHPAGE_SIZE               = 50;
    /**
     * Unordered poll only: the fetched list size minus the matched count must exceed this to
     * report new results.
     */
    private final int             NEW_SEARCHRESULTS_THRESHOLD   = 15;
    /**
     * Unordered poll only: more than this many fetched user cards with no cached match also
     * reports new results.
     */
    private final int             POSITION_DRIFT_THRESHOLD      = 10;
    /**
     * Minimum gap between polls in milliseconds: 120 * 1000 = 120000, two minutes.
     */
    private final int             POLL_TIME_DIFF_IN_MS          = 120 * 1000;

    private final PeopleRepository peopleRepository;
    private final LocalUserConfig  config;
    private final PersonOptionsFacade personOptionsFacade;

    public SearchForPeopleUseCase(final PeopleRepository peopleRepository, final LocalUserConfig config, final ThreadExecutor threadExecutor,
                                  final PostExecutionThread postExecutionThread, final ApiService commonRepository, final RuleService ruleService,
                                  final PersonOptionsFacade personOptionsFacade) {
        // The rule service and both executors go to the base class, which supplies
        // applySchedulers().
        super(ruleService, threadExecutor, postExecutionThread);
        this.peopleRepository = peopleRepository;
        this.config = config;
        this.personOptionsFacade = personOptionsFacade;
    }

    public Observable<List<SearchCard>> searchUsersByFilter(final int page, final boolean hardRefresh) {
        // Offset is page * SEARCHPAGE_SIZE, so page 0 starts at 0 and page 3 at 150, always with
        // limit 50; hardRefresh is passed through unchanged.
        return peopleRepository.searchPeopleByFilter(page, page * SEARCHPAGE_SIZE, SEARCHPAGE_SIZE, hardRefresh).compose(applySchedulers());
    }

    public Observable<List<SearchCard>> searchUsersByFilter(final String order, final int page, final boolean hardRefresh) {
        // Same paging as above, with the order string forwarded to the repository's ordered
        // search.
        return peopleRepository.searchPeopleByFilter(order, page, page * SEARCHPAGE_SIZE, SEARCHPAGE_SIZE, hardRefresh).compose(applySchedulers());
    }

    public Observable<Boolean> hideUsers(final ArrayList<Integer> userIds){
        // Each id is hidden through the facade; flatMap may interleave the calls, and their
        // individual Boolean results are discarded.
        return Observable.from(userIds)
                .flatMap(new Func1<Integer, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final Integer userId) {
                        return personOptionsFacade.hideUser(userId);
                    }
                })
                .last()
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final Boolean aBoolean) {
                        // The Boolean returned to the caller is the result of clearing the cache,
                        // not of hiding.
                        return peopleRepository.clearCachedSearchList();
                    }
                }).compose(applySchedulers());
    }

    public Observable<Boolean> blockUsers(final ArrayList<Integer> userIds){
        // Same shape as hideUsers: BlockAttempt values are ignored, and only the final one
        // triggers the single cache clear.
        return Observable.from(userIds)
                .flatMap(new Func1<Integer, Observable<BlockAttempt>>() {
                    @Override
                    public Observable<BlockAttempt> call(final Integer userId) {
                        return personOptionsFacade.blockUser(userId);
                    }
                })
                .last()
                .flatMap(new Func1<BlockAttempt, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final BlockAttempt blockAttempt) {
                        return peopleRepository.clearCachedSearchList();
                    }
                }).compose(applySchedulers());
    }

    public Observable<Boolean> clearCacheSearchList(){
        return peopleRepository.clearCachedSearchList()
                .compose(applySchedulers());
    }

    public Observable<Boolean> pollIfNewSearchResultAvailable(){
        final Observable<Boolean> poll;
        // Checked when the method is called, not on subscription; within 120 s of the stored
        // timestamp the repository is not queried and false is emitted.
        if (System.currentTimeMillis() - config.getTimestampLastPollSearchResults() > POLL_TIME_DIFF_IN_MS) {
            Timber.i("pollIfNewSearchResultAvailable: poll");
            // combineLatest runs the comparison once both sources have emitted, and again whenever
            // either emits later.
            poll = Observable.combineLatest(peopleRepository.getLatestSearchResult(), peopleRepository.getCompleteCachedSearchResultList(),
                    new Func2<List<SearchCard>, List<SearchCard>, Boolean>() {
                        @Override
                        public Boolean call(final List<SearchCard> newPollPersons, final List<SearchCard> currentPeopleInCache) {
                            boolean newresult = false;
                            int same = 0;
                            int difPosition = 0;
                            // Each fetched USER card is checked against every cached USER card.
                            // same counts every id match, so a user cached twice counts twice, and
                            // difPosition counts fetched users with no cached match; non-USER
                            // cards are skipped on both sides.
                            for (SearchCard poll : newPollPersons) {
                                if(poll.getType().equals("USER")) {
                                    boolean sameCheck = false;
                                    for (SearchCard cache : currentPeopleInCache) {
                                        if (cache.getType().equals("USER")) {
                                            PersonModel person = (PersonModel) cache.getData();
                                            PersonModel pollperson = (PersonModel) poll.getData();
                                            if (person.getUserid() == pollperson.getUserid()) {
                                                same++;
                                                sameCheck = true;
                                            }
                                        }
                                    }
                                    if (!sameCheck) {
                                        difPosition++;
                                    }
                                }
                            }
                            // vergelijk newPollPersons met currentPeopleInCache
                            Timber.i("New "+newPollPersons.size()+", cache "+currentPeopleInCache.size()+", same "+same+", drift "+ difPosition);
                            // The timestamp is stored only here, so a poll whose sources fail or
                            // never emit leaves the next call free to poll again.
                            config.storeTimestampLastPollSearchResults(System.currentTimeMillis());
                            // Example: 50 fetched cards with 30 matches gives 50 - 30 = 20 > 15,
                            // so true; 40 matches and 8 unmatched users gives 10 and 8, so false.
                            // The fetched size includes non-USER cards, and an empty cache always
                            // yields false.
                            if (!currentPeopleInCache.isEmpty() && ((newPollPersons.size() - same > NEW_SEARCHRESULTS_THRESHOLD)  || difPosition > POSITION_DRIFT_THRESHOLD)) {
                                newresult = true;
                            }
                            return newresult;
                        }
                    }).compose(applySchedulers());
        }else{
            Timber.i("pollIfNewSearchResultAvailable: already polled");
            poll = Observable.just(false);
        }
        return poll;
    }

    public Observable<Boolean> pollIfNewSearchResultAvailable(final String order){
        final Observable<Boolean> poll;
        // Same throttle as above, but the timestamp is kept separately for each order value.
        if (System.currentTimeMillis() - config.getTimestampLastPollSearchResults(order) > POLL_TIME_DIFF_IN_MS) {
            Timber.i("pollIfNewSearchResultAvailable: poll "+order);
            poll = Observable.combineLatest(peopleRepository.getLatestSearchResult(order), peopleRepository.getCompleteCachedSearchResultList(order),
                    new Func2<List<SearchCard>, List<SearchCard>, Boolean>() {
                        @Override
                        public Boolean call(final List<SearchCard> newPollPersons, final List<SearchCard> currentPeopleInCache) {
                            // Compares fetched and cached users position by position: counter
                            // walks the cache and skips non-USER cards, so each fetched user is
                            // paired with the next cached user.
                            int diff = 0;
                            int counter = 0;
                            for(int i=0; i < newPollPersons.size(); i ++){
                                SearchCard poll = newPollPersons.get(i);
                                if(poll.getType().equals("USER")){
                                    while(counter < currentPeopleInCache.size() && !currentPeopleInCache.get(counter).getType().equals("USER")){
                                        counter++;
                                    }
                                    // The walk stops once the cache index passes 5 or the cache
                                    // runs out, so only cache positions 0 to 5, at most six users,
                                    // are compared.
                                    if(counter > 5 || counter >= currentPeopleInCache.size()){
                                        break;
                                    }
                                    if(currentPeopleInCache.get(counter).getType().equals("USER")) {
                                        PersonModel cachedPerson = (PersonModel) currentPeopleInCache.get(counter).getData();
                                        PersonModel pollperson = (PersonModel) poll.getData();
                                        if (cachedPerson.getUserid() != pollperson.getUserid()) {
                                            diff++;
                                        }
                                        counter++;
                                    }
                                }
                            }
                            // compare most recent results
                            Timber.i("New " + newPollPersons.size() + ", cache " + currentPeopleInCache.size()+", diff= "+ diff);
                            // Stored per order, and only after a comparison has run.
                            config.storeTimestampLastPollSearchResults(order, System.currentTimeMillis());
                            // Needs five or more mismatches among those few positions; six leading
                            // cached users with five differing from the fetched order gives diff
                            // 5, so true, while four differing gives false.
                            if (!currentPeopleInCache.isEmpty() && (diff > 4)) {
                                return true;
                            }

                            return false;
                        }
                    }).compose(applySchedulers());
        }else{
            Timber.i("pollIfNewSearchResultAvailable: already polled");
            poll = Observable.just(false);
        }
        return poll;
    }

    public Observable<List<SearchCard>> overwriteLatestSearchResultToCache(){
        // Delegates to the repository to replace the cached list with the latest result; the
        // overload below does the same for one order.
        return peopleRepository.overrideLatestSearchResultToCache().compose(applySchedulers());
    }

    public Observable<List<SearchCard>> overwriteLatestSearchResultToCache(final String order){
        return peopleRepository.overrideLatestSearchResultToCache(order).compose(applySchedulers());
    }
}
