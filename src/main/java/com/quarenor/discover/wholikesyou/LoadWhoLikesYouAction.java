/*
 * Loads pages of the who-likes-you list as an Rx stream. Each page request pushed into the
 * excluding pager carries the user ids already shown, and the use case fetches a result set that
 * skips them. When the explore flag is on, the rule needed to view likes is attached to the set
 * before it is wrapped in a page bundle. The refresh flag is shared state that is read once per
 * page load.
 */
package com.quarenor.discover.wholikesyou;

import com.quarenor.likes.WhoLikesMeResultSet;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.rules.RuleDefinition;
import com.quarenor.util.Pair;
import com.quarenor.util.paging.PageBundle;
import com.quarenor.util.paging.RxExcludingPager;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class LoadWhoLikesYouAction implements ObservableFactory<ValueMap, PageBundle<WhoLikesMeResultSet>> {

    private final WhoLikesMeUseCase whoLikesMeUseCase;
    /**
     * Emits one list of excluded ids per requested page; requestNext feeds it, and call subscribes
     * to the pages it emits.
     */
    private RxExcludingPager<String> pager = new RxExcludingPager<>();
    /**
     * Passed to getWhoLikesYou when each page load starts, not when call() runs. requestNext
     * clears it, so a true value from setPullToRefresh reaches only loads that start before the
     * next requestNext.
     */
    boolean pullToRefresh;

    LoadWhoLikesYouAction(WhoLikesMeUseCase whoLikesMeUseCase) {
        this.whoLikesMeUseCase = whoLikesMeUseCase;
    }

    /**
     * Builds the argument that call() reads. The key must match the one read there, and a missing
     * key is read as false.
     */
    public static ValueMap argument(boolean hasExplore) {
        return ValueMap.map("hasexplore", hasExplore);
    }

    /**
     * Asks for the next page, excluding the ids the given set reports; such a request is never a
     * refresh.
     */
    public void requestNext(WhoLikesMeResultSet toExclude) {
        pullToRefresh = false;
        pager.requestNext(toExclude.toExclude());
    }

    @Override
    public Observable<PageBundle<WhoLikesMeResultSet>> call(ValueMap valueMap) {
        final boolean hasExplore = valueMap.get("hasexplore", false);
        // concatMap handles page requests one at a time and in order, so a later request waits
        // until the previous page's stream completes.
        return pager.pages()
                .concatMap(new Func1<List<String>, Observable<? extends PageBundle<WhoLikesMeResultSet>>>() {
                    @Override
                    public Observable<? extends PageBundle<WhoLikesMeResultSet>> call(List<String> toExclude) {
                        // Copied into an array because the use case takes one. Its length later
                        // becomes the bundle's count.
                        final String[] excludedUserIds = toExclude.toArray(new String[toExclude.size()]);
                        return whoLikesMeUseCase.getWhoLikesYou(pullToRefresh, excludedUserIds)
                                .flatMap(new Func1<WhoLikesMeResultSet, Observable<Pair<Pair<PersonModel, RuleModel>, RuleDefinition>>>() {
                                    @Override
                                    public Observable<Pair<Pair<PersonModel, RuleModel>, RuleDefinition>> call(WhoLikesMeResultSet whoLikesMeResultSet) {
                                        // Without explore, a single null is emitted, so the
                                        // combiner below still runs once and returns the set
                                        // untouched. With explore, each rule emission is combined
                                        // with the set, so a rule stream that emits nothing yields
                                        // no page for that set.
                                        return !hasExplore ?
                                                Observable.just(null) :
                                                whoLikesMeUseCase.getRuleToViewLikes(whoLikesMeResultSet);
                                    }
                                }, new Func2<WhoLikesMeResultSet, Pair<Pair<PersonModel, RuleModel>, RuleDefinition>, WhoLikesMeResultSet>() {
                                    @Override
                                    public WhoLikesMeResultSet call(WhoLikesMeResultSet whoLikesMeResultSet,
                                                                    Pair<Pair<PersonModel, RuleModel>, RuleDefinition> pairRuleDefinitionPair) {
                                        // A null pair means no rule was looked up. Otherwise the
                                        // person, rule and definition are written onto the same
                                        // set object, changing it in place.
                                        if (pairRuleDefinitionPair != null) {
                                            whoLikesMeResultSet.setPersonModel(pairRuleDefinitionPair.first.first);
                                            whoLikesMeResultSet.setRuleModel(pairRuleDefinitionPair.first.second);
                                            whoLikesMeResultSet.setRuleDefinition(pairRuleDefinitionPair.second);
                                        }
                                        return whoLikesMeResultSet;
                                    }
                                })
                                .map(new Func1<WhoLikesMeResultSet, PageBundle<WhoLikesMeResultSet>>() {
                                    @Override
                                    public PageBundle<WhoLikesMeResultSet> call(WhoLikesMeResultSet set) {
                                        // The first value is the number of ids excluded for this
                                        // request; for example, 20 already-loaded users give 20.
                                        return new PageBundle<>(excludedUserIds.length, set);
                                    }
                                });
                    }
                });
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }
}
