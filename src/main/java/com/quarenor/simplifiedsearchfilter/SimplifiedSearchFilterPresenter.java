/*
 * Drives the simplified search-filter screen by starting background tasks by numeric id through
 * launch, and by updating the view directly for local edits. onConnect binds each task id to an
 * action and a subscriber, and each subscriber touches the view only while it is attached. Loading
 * runs in two steps: loadSearchFilter starts the user task, and its subscriber then starts the
 * search-filter task, whose subscriber fills and reveals the content. Option and filter edits are
 * sent to the use case and shown in the view straight away, without waiting for the task result.
 */
package com.quarenor.simplifiedsearchfilter;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.user.SettingsUseCase;
import com.quarenor.user.UserUseCase;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class SimplifiedSearchFilterPresenter extends BaseMvpRxPresenter<SimplifiedSearchFilterView> {

    /**
     * Built once in the constructor and reused for every launch of the matching task; the five
     * search-filter actions share one SearchFilterUseCase.
     */
    private final GetSearchFilterAction getSearchFilterAction;
    private final UpdateSearchFilterAction updateSearchFilterAction;
    private final AddAdvancedFilterAction addAdvancedFilterAction;
    private final RemoveAdvancedFilterAction removeAdvancedFilterAction;
    private final AddPremiumFilterAction addPremiumFilterAction;
    private final GetUserAction getUserAction;

    /**
     * Queried directly by the user subscriber rather than through a task channel.
     */
    private SettingsUseCase settingsUseCase;

    /**
     * Each id is passed both to launch and to channel in onConnect, which is how a launched task
     * reaches its action and subscriber.
     */
    private final int TASK_GET_SEARCH_FILTER = 1;
    private final int TASK_UPDATE_SEARCH_FILTER = 2;
    private final int TASK_ADD_ADVANCED_FILTER_OPTION = 3;
    private final int TASK_REMOVE_ADVANCED_FILTER_OPTION = 4;
    private final int TASK_ADD_PREMIUM_FILTER_OPTION = 5;
    private final int TASK_GET_USER = 6;

    @Inject
    public SimplifiedSearchFilterPresenter(SearchFilterUseCase searchFilterUseCase, UserUseCase userUseCase,
        SettingsUseCase settingsUseCase) {
        getSearchFilterAction = new GetSearchFilterAction(searchFilterUseCase);
        updateSearchFilterAction = new UpdateSearchFilterAction(searchFilterUseCase);
        addAdvancedFilterAction = new AddAdvancedFilterAction(searchFilterUseCase);
        removeAdvancedFilterAction = new RemoveAdvancedFilterAction(searchFilterUseCase);
        addPremiumFilterAction = new AddPremiumFilterAction(searchFilterUseCase);
        getUserAction = new GetUserAction(userUseCase);
        this.settingsUseCase = settingsUseCase;
    }

    /**
     * Only the user task starts here; the search filter itself is fetched later from
     * GetUserActionSubscriber, so the two loads run one after the other.
     */
    public void loadSearchFilter(boolean pullToRefresh) {
        getView().showLoading(pullToRefresh);
        launch(TASK_GET_USER);
    }

    /**
     * The view gets the new model at once, before the update task answers; searchFilterUpdated
     * later reports the outcome.
     */
    public void updateFilter(SearchFilterModel searchFilterModel) {
        launch(TASK_UPDATE_SEARCH_FILTER, UpdateSearchFilterAction.argument(searchFilterModel));

        if (isViewAttached()) {
            getView().setData(searchFilterModel);
        }
    }

    public void addAdvancedFilterOption(List<FilterEntryModel> advancedFilterOptions,
        FilterEntryModel filterEntryModel) {
        launch(TASK_ADD_ADVANCED_FILTER_OPTION, AddAdvancedFilterAction.argument(filterEntryModel));

        // updateFilterList changes the caller's list in place, so the list shown is the same
        // object that was passed in.
        advancedFilterOptions = updateFilterList(advancedFilterOptions, filterEntryModel);

        if (isViewAttached()) {
            getView().setAdvancedFilterOptions(advancedFilterOptions);
        }
    }

    /**
     * The premium option is only sent to the use case; the list shown is passed through unchanged.
     */
    public void addPremiumFilterOption(List<FilterEntryModel> advancedFilterOptions, FilterEntryModel filterEntryModel) {
        launch(TASK_ADD_PREMIUM_FILTER_OPTION, AddPremiumFilterAction.argument(filterEntryModel));

        if (isViewAttached()) {
            getView().setAdvancedFilterOptions(advancedFilterOptions);
        }
    }

    public void removeAdvancedFilterOption(List<FilterEntryModel> advancedFilterOptions,
        FilterEntryModel filterEntryModel) {
        launch(TASK_REMOVE_ADVANCED_FILTER_OPTION, RemoveAdvancedFilterAction.argument(filterEntryModel));

        advancedFilterOptions = updateFilterList(advancedFilterOptions, filterEntryModel);

        if (isViewAttached()) {
            getView().setAdvancedFilterOptions(advancedFilterOptions);
        }
    }

    /**
     * Combines every channel subscription with the base class's subscription, so unsubscribing the
     * returned one ends them all together.
     */
    @Override
    protected Subscription onConnect() {

        return Subscriptions.from(super.onConnect(),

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
     * Scans the whole list and overwrites each entry whose id matches the given entry's id. For
     * example, ids [1, 2, 3] with an entry of id 2 replace position 1 and keep size 3; with no
     * match or an empty list, the list comes back unchanged and nothing is appended.
     */
    private List<FilterEntryModel> updateFilterList(List<FilterEntryModel> advancedFilterOptions,
        FilterEntryModel filterEntryModel) {
        for (int i = 0; i < advancedFilterOptions.size(); i++) {
            if (advancedFilterOptions.get(i).getId() == filterEntryModel.getId()) {
                advancedFilterOptions.set(i, filterEntryModel);
            }
        }

        return advancedFilterOptions;
    }

    /**
     * Handles the search-filter load: on success it sets the option list, then the filter data,
     * then switches the screen from loading to content.
     */
    private final class GetSearchFilterActionSubscriber
        extends PresenterSubscriber<SearchFilterCollection> {

        private GetSearchFilterActionSubscriber() {
            super(SimplifiedSearchFilterPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
            if (isViewAttached()) {
                getView().showError(throwable, false);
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

    /**
     * Passes the Boolean outcome of an update straight to the view.
     */
    private final class UpdateSearchFilterActionSubscriber
        extends PresenterSubscriber<Boolean> {

        private UpdateSearchFilterActionSubscriber() {
            super(SimplifiedSearchFilterPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
            if (isViewAttached()) {
                getView().showError(throwable, false);
            }
        }

        @Override
        public void onNext(Boolean success) {
            if (isViewAttached()) {
                getView().searchFilterUpdated(success);
            }
        }
    }

    /**
     * Subscribed on both the add and the remove option channels; a successful result changes
     * nothing on screen because the view was already updated when the task launched, so only
     * errors are shown.
     */
    private final class AddAdvancedFilterActionSubscriber
        extends PresenterSubscriber<Boolean> {

        private AddAdvancedFilterActionSubscriber() {
            super(SimplifiedSearchFilterPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
            if (isViewAttached()) {
                getView().showError(throwable, false);
            }
        }

        @Override
        public void onNext(Boolean success) {
            if (isViewAttached()) {
            }
        }
    }

    /**
     * Like the advanced-option subscriber, only errors from the premium task reach the view.
     */
    private final class AddPremiumFilterActionSubscriber
        extends PresenterSubscriber<Boolean> {

        private AddPremiumFilterActionSubscriber() {
            super(SimplifiedSearchFilterPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
            if (isViewAttached()) {
                getView().showError(throwable, false);
            }
        }

        @Override
        public void onNext(Boolean success) {
            if (isViewAttached()) {
            }
        }
    }

    /**
     * Handles the user load; both of its branches launch the search-filter task, so the filter
     * loads whether or not fetching the user succeeds.
     */
    private final class GetUserActionSubscriber extends PresenterSubscriber<UserModel> {

        private GetUserActionSubscriber() {
            super(SimplifiedSearchFilterPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
            if (isViewAttached()) {
                launch(TASK_GET_SEARCH_FILTER);
                getView().showError(throwable, false);
            }
        }

        @Override
        public void onNext(UserModel userModel) {
            if (isViewAttached()) {
                launch(TASK_GET_SEARCH_FILTER);
                // A settings failure is only logged, which leaves the length unit unset without
                // showing an error on screen.
                add(settingsUseCase.get().subscribe(new Action1<SettingsModel>() {
                    @Override
                    public void call(SettingsModel model) {
                        getView().setLengthUnit(model.getLenghtUnit());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "Error when loading settings for the length unit.");
                    }
                }));
                getView().setUser(userModel);
            }
        }
    }
}
