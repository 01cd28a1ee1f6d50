/*
 * Loads the saved search filter and tells the view whether any advanced filter option has a
 * selection. loadData launches task TASK_GET_SEARCH_FILTER. onConnect binds that same task id to
 * getSearchFilterAction with DeliveryMethod.SINGLE, routing results to
 * GetSearchFilterActionSubscriber, which computes the flag. The presenter also exposes a one-shot
 * "new results" icon flag kept in LocalUserConfig.
 */
package com.quarenor.simplifiedsearch;

import android.content.Context;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.simplifiedsearchfilter.GetSearchFilterAction;
import com.quarenor.simplifiedsearchfilter.SearchFilterCollection;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

public class SimplifiedSearchPresenter extends BaseMvpRxPresenter<SimplifiedSearchView> {
    private static final int TASK_GET_SEARCH_FILTER = 1;

    public static final int ACTIONSTATE_HIDEUSERS_SUCCESS = 1;
    public static final int ACTIONSTATE_HIDEUSERS_ERROR = 2;
    public static final int ACTIONSTATE_BOOST_SUCCESS = 3;
    public static final int ACTIONSTATE_BLOCKUSERS_SUCCESS = 4;
    public static final int ACTIONSTATE_BLOCKUSERS_ERROR = 5;
    public static final int ACTIONSTATE_UNHIDEUSERS_SUCCESS = 6;
    public static final int ACTIONSTATE_UNHIDEUSERS_ERROR = 7;
    public static final int ACTIONSTATE_UNBLOCKUSERS_SUCCESS = 8;
    public static final int ACTIONSTATE_UNBLOCKUSERS_ERROR = 9;

    private final GetSearchFilterAction getSearchFilterAction;

    private LocalUserConfig localUserConfig;

    @Inject
    public SimplifiedSearchPresenter(final SearchFilterUseCase searchFilterUseCase, final LocalUserConfig localUserConfig) {
        // The action is built here from the injected use case rather than injected itself, so each
        // presenter owns its own action.
        getSearchFilterAction = new GetSearchFilterAction(searchFilterUseCase);
        this.localUserConfig = localUserConfig;
    }

    protected void loadData() {
        // The id must match the channel opened in onConnect, or the launched task has no
        // subscriber to receive its result.
        launch(TASK_GET_SEARCH_FILTER);
    }

    @Override
    protected Subscription onConnect() {
        // The parent's subscription and this channel's subscription are merged, so unsubscribing
        // the returned one tears down both.
        return Subscriptions.from(super.onConnect(),
                channel(TASK_GET_SEARCH_FILTER, DeliveryMethod.SINGLE, getSearchFilterAction)
                        .subscribe(new GetSearchFilterActionSubscriber().split())
        );
    }

    private final class GetSearchFilterActionSubscriber extends PresenterSubscriber<SearchFilterCollection> {

        private GetSearchFilterActionSubscriber() {
            super(SimplifiedSearchPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            // Failing to load the filter leaves the indicator unchanged
        }

        @Override
        public void onNext(SearchFilterCollection searchFilterCollection) {
            // A result that arrives while no view is attached is dropped, not cached.
            if (!isViewAttached()) {
                return;
            }

            // For example, with entries whose selected options are null, empty and one item, the
            // first two are skipped and the third sets true and ends the loop. An empty collection
            // leaves false.
            boolean advancedFiltersActive = false;
            for (final FilterEntryModel filterEntry : searchFilterCollection.advancedFilterOptions) {
                if (filterEntry.getSelectedOptions() != null && filterEntry.getSelectedOptions().length > 0) {
                    advancedFiltersActive = true;
                    break;
                }
            }
            getView().displayAdvancedFiltersActive(advancedFiltersActive);
        }

        @Override
        public Context getContext() {
            return null;
        }
    }

    protected boolean showNewIcon() {
        // The flag is one-shot: once it reads true it is stored as false, so later calls return
        // false unless the config is set to true again.
        boolean shouldShow = localUserConfig.getShowNewSearchResultsIcon();
        if (shouldShow) {
            localUserConfig.setShowNewSearchResultsIcon(false);
        }
        return shouldShow;
    }
}
