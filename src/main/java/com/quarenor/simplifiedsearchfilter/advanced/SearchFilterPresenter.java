/*
 * Coordinates loading and editing of a search filter between the view and background actions built
 * on the two use cases. loadSearchFilter first fetches the user, and GetUserActionSubscriber then
 * launches the filter fetch; GetSearchFilterActionSubscriber fills the view and switches it to
 * content. The edit methods launch a save task and update the view straight away, without waiting
 * for the result. onConnect ties each task id to its action and subscriber, so launch(id) only
 * delivers results after that wiring is in place. Callbacks touch the view only while it is
 * attached.
 */
package com.quarenor.simplifiedsearchfilter.advanced;

import android.content.Context;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.UserModel;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.simplifiedsearchfilter.AddAdvancedFilterAction;
import com.quarenor.simplifiedsearchfilter.AddPremiumFilterAction;
import com.quarenor.simplifiedsearchfilter.GetSearchFilterAction;
import com.quarenor.simplifiedsearchfilter.GetUserAction;
import com.quarenor.simplifiedsearchfilter.RemoveAdvancedFilterAction;
import com.quarenor.simplifiedsearchfilter.SearchFilterCollection;
import com.quarenor.simplifiedsearchfilter.UpdateSearchFilterAction;
import com.quarenor.user.UserUseCase;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class SearchFilterPresenter extends BaseMvpRxPresenter<SearchFilterView> {

    private final GetSearchFilterAction getSearchFilterAction;
    private final UpdateSearchFilterAction updateSearchFilterAction;
    private final AddAdvancedFilterAction addAdvancedFilterAction;
    private final RemoveAdvancedFilterAction removeAdvancedFilterAction;
    private final AddPremiumFilterAction addPremiumFilterAction;
    private final GetUserAction getUserAction;

    /**
     * Task ids are the keys shared by launch and channel to pair a request with its action and
     * subscriber in onConnect, so each id must be distinct.
     */
    private final int TASK_GET_SEARCH_FILTER = 1;
    private final int TASK_UPDATE_SEARCH_FILTER = 2;
    private final int TASK_ADD_ADVANCED_FILTER_OPTION = 3;
    private final int TASK_REMOVE_ADVANCED_FILTER_OPTION = 4;
    private final int TASK_ADD_PREMIUM_FILTER_OPTION = 5;
    private final int TASK_GET_USER = 6;

    @Inject
    public SearchFilterPresenter(SearchFilterUseCase searchFilterUseCase, UserUseCase userUseCase) {
        this.getSearchFilterAction = new GetSearchFilterAction(searchFilterUseCase);
        this.updateSearchFilterAction = new UpdateSearchFilterAction(searchFilterUseCase);
        this.addAdvancedFilterAction = new AddAdvancedFilterAction(searchFilterUseCase);
        this.removeAdvancedFilterAction = new RemoveAdvancedFilterAction(searchFilterUseCase);
        this.addPremiumFilterAction = new AddPremiumFilterAction(searchFilterUseCase);
        this.getUserAction = new GetUserAction(userUseCase);
    }

    /**
     * Calls getView without an attachment check, so callers must invoke it while the view is
     * attached; isUserAction is passed straight through as showLoading's flag.
     */
    public void loadSearchFilter(boolean isUserAction) {
        getView().showLoading(isUserAction);
        // The search filter itself is requested once the user has been loaded
        launch(TASK_GET_USER);
    }

    /**
     * The view shows the new model at once; the save result arrives later through
     * UpdateSearchFilterActionSubscriber as searchFilterUpdated or showError.
     */
    public void updateFilter(SearchFilterModel searchFilterModel) {
        launch(TASK_UPDATE_SEARCH_FILTER, UpdateSearchFilterAction.argument(searchFilterModel));
        if (isViewAttached()) {
            getView().setData(searchFilterModel);
        }
    }

    /**
     * After launching the add, the caller's list is changed in place by replacing the entry with
     * the same id, and that same list instance is pushed to the view; an id not already in the
     * list adds nothing.
     */
    public void addAdvancedFilterOption(List<FilterEntryModel> options, FilterEntryModel newOption) {
        launch(TASK_ADD_ADVANCED_FILTER_OPTION, AddAdvancedFilterAction.argument(newOption));
        updateFilterList(options, newOption);
        if (isViewAttached()) {
            getView().setAdvancedFilterOptions(options);
        }
    }

    /**
     * Unlike add and remove, newOption is not merged into options here, and a successful result
     * changes nothing in the view.
     */
    public void addPremiumFilterOption(List<FilterEntryModel> options, FilterEntryModel newOption) {
        launch(TASK_ADD_PREMIUM_FILTER_OPTION, AddPremiumFilterAction.argument(newOption));
        if (isViewAttached()) {
            getView().setAdvancedFilterOptions(options);
        }
    }

    /**
     * The entry is replaced by id, not dropped, so the list keeps its length and holds the entry
     * in its new state.
     */
    public void removeAdvancedFilterOption(List<FilterEntryModel> options, FilterEntryModel newOption) {
        launch(TASK_REMOVE_ADVANCED_FILTER_OPTION, RemoveAdvancedFilterAction.argument(newOption));
        updateFilterList(options, newOption);
        if (isViewAttached()) {
            getView().setAdvancedFilterOptions(options);
        }
    }

    @Override
    protected Subscription onConnect() {
        // One SINGLE-delivery channel per task id, combined with the superclass subscription so
        // they are all unsubscribed together; the remove channel reuses
        // AddAdvancedFilterActionSubscriber, so removals report through searchFilterUpdated like
        // adds.
        return Subscriptions.from(
            super.onConnect(),

            channel(TASK_GET_SEARCH_FILTER, DeliveryMethod.SINGLE, getSearchFilterAction)
                .subscribe(new GetSearchFilterActionSubscriber().split()),
            channel(TASK_UPDATE_SEARCH_FILTER, DeliveryMethod.SINGLE, updateSearchFilterAction)
                .subscribe(new UpdateSearchFilterActionSubscriber().split()),
            channel(TASK_ADD_ADVANCED_FILTER_OPTION, DeliveryMethod.SINGLE, addAdvancedFilterAction)
                .subscribe(new AddAdvancedFilterActionSubscriber().split()),
            channel(TASK_REMOVE_ADVANCED_FILTER_OPTION, DeliveryMethod.SINGLE, removeAdvancedFilterAction)
                .subscribe(new AddAdvancedFilterActionSubscriber().split()),
            channel(TASK_ADD_PREMIUM_FILTER_OPTION, DeliveryMethod.SINGLE, addPremiumFilterAction)
                .subscribe(new AddPremiumFilterActionSubscriber().split()),
            channel(TASK_GET_USER, DeliveryMethod.SINGLE, getUserAction)
                .subscribe(new GetUserActionSubscriber().split())
        );
    }

    /**
     * Linear scan comparing ids with ==; every matching index is replaced, not just the first.
     * Example: ids [3, 7, 9] with an entry of id 7 replaces index 1 and leaves size 3. The return
     * value is the same list instance and callers ignore it.
     */
    private List<FilterEntryModel> updateFilterList(List<FilterEntryModel> options, FilterEntryModel filterEntryModel) {
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getId() == filterEntryModel.getId()) {
                options.set(i, filterEntryModel);
            }
        }
        return options;
    }

    /**
     * Pushes the options before the filter model and only then calls showContent.
     */
    private final class GetSearchFilterActionSubscriber extends PresenterSubscriber<SearchFilterCollection> {

        private GetSearchFilterActionSubscriber() {
            super(SearchFilterPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable exception) {
            if (isViewAttached()) {
                getView().showError(exception, false);
            }
        }

        @Override
        public void onNext(SearchFilterCollection searchFilterCollection) {
            if (isViewAttached()) {
                getView().setAdvancedFilterOptions(searchFilterCollection.advancedFilterOptions);
                getView().setData(searchFilterCollection.searchFilter);
                getView().showContent();
            }
        }
    }

    private final class UpdateSearchFilterActionSubscriber extends PresenterSubscriber<Boolean> {

        private UpdateSearchFilterActionSubscriber() {
            super(SearchFilterPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable exception) {
            if(isViewAttached()) {
                Timber.e(exception.getMessage());
                getView().showError(exception, false);
            }

        }

        @Override
        public void onNext(Boolean result) {
            if (isViewAttached()) {
                getView().searchFilterUpdated(result);
            }
        }

    }

    /**
     * Also subscribed to the remove channel, so it handles both add and remove results.
     */
    private final class AddAdvancedFilterActionSubscriber extends PresenterSubscriber<Boolean> {

        private AddAdvancedFilterActionSubscriber() {
            super(SearchFilterPresenter.this);

        }

        @Override
        public void onErrorHappened(Throwable exception) {
            if(isViewAttached()) {
                Timber.e(exception.getMessage());
                getView().showError(exception, false);
            }
        }

        @Override
        public void onNext(Boolean result) {
            if (isViewAttached()) {
                getView().searchFilterUpdated(result);
            }
        }

    }

    /**
     * A successful premium add produces no view update; only errors reach the view.
     */
    private final class AddPremiumFilterActionSubscriber extends PresenterSubscriber<Boolean> {

        private AddPremiumFilterActionSubscriber() {
            super(SearchFilterPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable exception) {
            if(isViewAttached()) {
                Timber.e(exception.getMessage());
                getView().showError(exception, false);
            }
        }

        @Override
        public void onNext(Boolean result) {
            if (isViewAttached()) {

            }
        }
    }

    /**
     * Both success and failure launch the filter fetch, so the filter still loads when the user
     * cannot; if the view is detached when the result arrives, the filter fetch is never launched.
     */
    private final class GetUserActionSubscriber extends PresenterSubscriber<UserModel> {

        private GetUserActionSubscriber() {
            super(SearchFilterPresenter.this);
        }

        /**
         * Casts the view to Context, so the view implementation must be a Context subclass or this
         * throws ClassCastException.
         */
        @Override
        public Context getContext() {
            return (Context) getView();
        }

        @Override
        public void onErrorHappened(Throwable exception) {
            if (isViewAttached()) {
                launch(TASK_GET_SEARCH_FILTER);
                getView().showError(exception, false);
            }
        }

        @Override
        public void onNext(UserModel user) {
            if (isViewAttached()) {
                launch(TASK_GET_SEARCH_FILTER);
                getView().setUser(user);
            }
        }
    }
}
