/*
 * Pages through people search results in one of several orderings. The pager's page numbers are
 * turned into sequential use-case calls, and each result is paired with its page. The "type"
 * argument picks the order string sent to the search, and "hardrefresh" forces fresh results for
 * page 0 only. requestNext adds demand to the same pager that call's stream reads from.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.search.SearchCard;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.util.paging.PageBundle;
import com.quarenor.util.paging.RxPager;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import satellite.ObservableFactory;

import timber.log.Timber;

import valuemap.ValueMap;

public class SearchForPeopleWithOrderAction implements ObservableFactory<ValueMap, PageBundle<List<SearchCard>>> {

    private RxPager pager = new RxPager();

    private final SearchForPeopleUseCase searchForPeopleUseCase;

    public SearchForPeopleWithOrderAction(
            SearchForPeopleUseCase searchForPeopleUseCase
    ) {
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    /**
     * type, one of SimplifiedSearchListFragment's TYPE_* values, selects the order key used in call.
     */
    public static ValueMap argument(int type, boolean hardrefresh) {
        // Both values are read back by key inside call, with defaults of 0 for type and false for
        // hardrefresh.
        return ValueMap.map("hardrefresh", hardrefresh, "type", type);
    }

    public void requestNext(int itemsOnScreen) {
        // Same sizing rule as the unordered action. For example, 51 items on screen gives
        // ceil(1.02) + 1 = 3.
        int newRequestCount = (int) (Math.ceil(itemsOnScreen/50.0) + 1); // round up, add one
        pager.requestNext(newRequestCount);
    }

    @Override
    public Observable<PageBundle<List<SearchCard>>> call(final ValueMap valueMap) {
        return pager
                .pages()
                .concatMap(new Func1<Integer, Observable<? extends PageBundle<List<SearchCard>>>>() {
                    @Override
                    public Observable<? extends PageBundle<List<SearchCard>>> call(final Integer page) {
                        Timber.w("Calling usecase for page " + page);
                        // "all" is the fallback, so a type that matches no case below still runs a
                        // search.
                        String order = "all";

                        // The type is read again for each page, but valueMap is fixed for the
                        // stream, so every page uses the same order.
                        switch (valueMap.get("type",0)) {
                            case SimplifiedSearchListFragment.TYPE_ALL:
                                order = "all";
                                break;
                            case SimplifiedSearchListFragment.TYPE_ONLINE:
                                order = "online";
                                break;
                            case SimplifiedSearchListFragment.TYPE_NEW:
                                order = "new";
                                break;
                            case SimplifiedSearchListFragment.TYPE_HOTTEST:
                                order = "hottest";
                                break;
                            default:
                                break;
                        }

                        //always get new if it's page 0, but when user request more always false
                        boolean forcenew = valueMap.get("hardrefresh", false);
                        // Only the first request can force fresh results. Later pages use false,
                        // so loading more does not refetch from scratch.
                        if ( page > 0) {
                            forcenew = false;
                        }

                        // concatMap waits for each page's request to complete before starting the
                        // next, keeping results in page order.
                        return searchForPeopleUseCase
                                .searchUsersByFilter(
                                        order,
                                        page,
                                        forcenew
                                )
                                .map(new Func1<List<SearchCard>, PageBundle<List<SearchCard>>>() {
                                    @Override
                                    public PageBundle<List<SearchCard>> call(List<SearchCard> searchCards) {
                                        return new PageBundle<>(page, searchCards);
                                    }
                                });
                    }
                });
    }
}
