/*
 * Turns the page numbers emitted by an RxPager into sequential search requests, and wraps each
 * result list with its page number. requestNext pushes demand into the pager, and call builds the
 * stream that answers it, passing the "hardrefresh" flag from argument to every page request.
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

public class SearchForPeopleAction implements ObservableFactory<ValueMap, PageBundle<List<SearchCard>>> {

    /**
     * Shared between requestNext and the stream built by call, so demand requested here drives the
     * page numbers that call receives.
     */
    private RxPager pager = new RxPager();

    private final SearchForPeopleUseCase searchForPeopleUseCase;

    public SearchForPeopleAction(
            SearchForPeopleUseCase searchForPeopleUseCase
    ) {
        this.searchForPeopleUseCase = searchForPeopleUseCase;
    }

    public static ValueMap argument(boolean hardrefresh) {
        return ValueMap.map("hardrefresh", hardrefresh);
    }

    public void requestNext(int itemsOnScreen) {
        // Rounds the visible item count up to blocks of 50 and adds one. For example, 120 items
        // gives ceil(2.4) + 1 = 4, and 0 items gives 1.
        int newRequestCount = (int) (Math.ceil(itemsOnScreen/50.0) + 1); // round up, add one
        pager.requestNext(newRequestCount);
    }

    @Override
    public Observable<PageBundle<List<SearchCard>>> call(final ValueMap valueMap) {
        // concatMap runs the page requests one at a time in page order, so the emitted bundles
        // arrive in the same order as the pages.
        return pager
                .pages()
                .concatMap(new Func1<Integer, Observable<? extends PageBundle<List<SearchCard>>>>() {
                    @Override
                    public Observable<? extends PageBundle<List<SearchCard>>> call(final Integer page) {
                        Timber.w("Calling usecase for page " + page);
                        return searchForPeopleUseCase
                                .searchUsersByFilter(
                                        page,
                                        valueMap.get("hardrefresh", false)
                                )
                                .map(new Func1<List<SearchCard>, PageBundle<List<SearchCard>>>() {
                                    @Override
                                    public PageBundle<List<SearchCard>> call(List<SearchCard> searchCards) {
                                        // Pairs the list with its page number so downstream code
                                        // can tell which page a result fills.
                                        return new PageBundle<>(page, searchCards);
                                    }
                                });
                    }
                });
    }
}
