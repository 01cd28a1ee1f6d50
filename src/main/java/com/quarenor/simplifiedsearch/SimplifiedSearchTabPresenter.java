/*
 * Presenter for a paged people-search tab that turns view requests into numbered background tasks
 * and routes each task's result back to the view. Public and protected methods call launch with a
 * TASK_ id and an optional argument built by the matching action class, and onConnect binds each
 * id to its action and to a subscriber that reports to the view. Subscribers report outcomes
 * through the ACTIONSTATE codes or by passing a Throwable to showError. Loading starts in
 * loadData, which waits for the current user before launching the people search, while requestNext
 * pages the same search action directly.
 */
package com.quarenor.simplifiedsearch;

import android.util.SparseBooleanArray;

import com.quarenor.base.lce.PagedMvpLceView;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PagedDataPresenterSubscriber;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.people.BlockAttempt;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.product.BoostUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.promo.PromoUseCase;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.ProductModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.search.FirstInSearchResponse;
import com.quarenor.search.FisDailyInitResponse;
import com.quarenor.search.FisSearchCardData;
import com.quarenor.search.SearchCard;
import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.Triple;
import com.quarenor.util.paging.PageBundle;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;
import satellite.RxNotification;

import timber.log.Timber;

public class SimplifiedSearchTabPresenter extends BaseMvpRxPresenter<SimplifiedSearchTabView> {

    /**
     * Task ids tie each launch call to the channel registered for it in onConnect, so a new task
     * needs its own distinct value.
     */
    private static final int TASK_LOAD_PEOPLE = 0;
    private static final int TASK_CHECKNEWPEOPLE = 1;
    private static final int TASK_LOADNEWPEOPLE = 2;
    private static final int TASK_LOAD_PEOPLE_ACTION = 3;
    private static final int TASK_HIDEUSERS = 4;
    private static final int TASK_UNHIDE_USER = 5;
    private static final int TASK_GET_SEARCH_FILTER = 6;
    private static final int TASK_ACTIVATE_FIS = 7;
    private static final int TASK_INIT_DAILY_FIS = 8;
    private static final int TASK_ACTIVATE_DAILY_FIS = 9;
    private static final int TASK_PROMO_BOOST = 11;
    private static final int TASK_BUY_BOOST = 12;
    private static final int TASK_BLOCKUSERS = 13;
    private static final int TASK_UNBLOCK_USER = 14;
    private static final int TASK_CLEAR_CACHE = 15;

    /**
     * Result codes passed to showSuccess and showError, public so the view can tell outcomes
     * apart: success and error pairs for hide, block, unhide and unblock, a boost success, and a
     * generic error used when the user cannot be loaded.
     */
    public final static int ACTIONSTATE_HIDEUSERS_SUCCESS = 1;
    public final static int ACTIONSTATE_HIDEUSERS_ERROR = 2;
    public final static int ACTIONSTATE_BOOST_SUCCESS = 3;
    public final static int ACTIONSTATE_BLOCKUSERS_SUCCESS = 4;
    public final static int ACTIONSTATE_BLOCKUSERS_ERROR = 5;
    public final static int ACTIONSTATE_UNHIDEUSERS_SUCCESS = 6;
    public final static int ACTIONSTATE_UNHIDEUSERS_ERROR = 7;
    public final static int ACTIONSTATE_UNBLOCKUSERS_SUCCESS = 8;
    public final static int ACTIONSTATE_UNBLOCKUSERS_ERROR = 9;
    public final static int ACTIONSTATE_GENERIC_ERROR = 10;

    /**
     * Each action is built once in the constructor and reused for every launch of its task;
     * searchForPeopleAction also receives requestNext calls directly.
     */
    private final SearchForPeopleWithOrderAction searchForPeopleAction;
    private final CheckForNewResultsSimplifiedAction checkForNewResultsAction;
    private final LoadNewResultsSimplifiedAction loadNewResultsAction;
    private final HidePeopleAction hidePeopleAction;
    private final UnhideUserAction unhideUserAction;
    private final UserUseCase getUserUseCase;
    private final ActivateFisAction activateFisAction;
    private final ActivateFisDailyAction activateFisDailyAction;
    private final FisInitDailyAction fisInitDailyAction;
    private final PromoBoostAction promoBoostAction;
    private final BuyBoostAction buyBoostAction;
    private final BlockPeopleAction blockPeopleAction;
    private final UnblockUserAction unblockUserAction;
    private final ClearSearchCacheAction clearSearchCacheAction;

    /**
     * Used only to answer shouldShowInterstitial.
     */
    private PromoUseCase promoUseCase;

    @Inject
    public SimplifiedSearchTabPresenter(SearchForPeopleUseCase searchForPeopleUseCase,
                                        UserUseCase getUserUseCase,
                                        ProductsUseCase productsUseCase,
                                        BoostUseCase boostUseCase,
                                        PersonOptionsUseCase personOptionsUseCase,
                                        PromoUseCase promoUseCase) {

        // Six actions share the search use case, four share the products use case and two share
        // the person-options use case; PromoBoostAction is the only one that also takes the user
        // use case.
        this.searchForPeopleAction = new SearchForPeopleWithOrderAction(searchForPeopleUseCase);
        this.checkForNewResultsAction = new CheckForNewResultsSimplifiedAction(searchForPeopleUseCase);
        this.loadNewResultsAction = new LoadNewResultsSimplifiedAction(searchForPeopleUseCase);
        this.hidePeopleAction = new HidePeopleAction(searchForPeopleUseCase);
        this.unhideUserAction = new UnhideUserAction(personOptionsUseCase);
        this.activateFisAction = new ActivateFisAction(productsUseCase);
        this.activateFisDailyAction = new ActivateFisDailyAction(productsUseCase);
        this.fisInitDailyAction = new FisInitDailyAction(productsUseCase);
        this.promoUseCase = promoUseCase;
        this.promoBoostAction = new PromoBoostAction(boostUseCase, getUserUseCase);
        this.buyBoostAction = new BuyBoostAction(productsUseCase);
        this.blockPeopleAction = new BlockPeopleAction(searchForPeopleUseCase);
        this.unblockUserAction = new UnblockUserAction(personOptionsUseCase);
        this.clearSearchCacheAction = new ClearSearchCacheAction(searchForPeopleUseCase);
        this.getUserUseCase = getUserUseCase;

    }

    /**
     * The answer toggles the view's new-data indicator through changeNewDataAvailable.
     */
    protected void checkForNewResults(String searchMethod) {
        launch(TASK_CHECKNEWPEOPLE, CheckForNewResultsSimplifiedAction.argument(searchMethod));
    }

    @SuppressWarnings("rawtypes")
    protected void loadData(final int type, final boolean scrollToTop) {

        // Loading is shown before the user request starts, so the indicator appears even if that
        // request is slow or fails.
        if (isViewAttached()) {
            getView().showLoading(scrollToTop);
        }

        add(getUserUseCase.getSelf().subscribe(new Subscriber<UserModel>() {
            @Override
            public void onCompleted() {
                // ignore it
            }

            @Override
            public void onError(Throwable e) {
                // When the user cannot be loaded, no search is launched and the generic error code
                // is shown instead.
                getView().showError(ACTIONSTATE_GENERIC_ERROR);
            }

            @Override
            public void onNext(UserModel user) {

                // The user is set first and the filter and people tasks are launched afterwards,
                // so the view holds the user before the search tasks start.
                getView().setUser(user);

                launch(TASK_GET_SEARCH_FILTER);

                // type and scrollToTop are packed into the search argument; every emission from
                // getSelf repeats both launches.
                launch(TASK_LOAD_PEOPLE, SearchForPeopleWithOrderAction.argument(type, scrollToTop));
            }
        }));

    }

    public boolean shouldShowInterstitial() {
        return promoUseCase.shouldShowInterstitial();
    }

    @Override
    protected Subscription onConnect() {
        // Subscriptions.from groups the parent subscription with one subscription per task, so
        // unsubscribing the result tears down every channel at once. The people list uses PUBLISH
        // while every other task uses SINGLE. getView() is read here for the context and the paged
        // view, so a view must be present when connecting.
        return Subscriptions.from(
                super.onConnect(),
                channel(TASK_LOAD_PEOPLE, DeliveryMethod.PUBLISH, searchForPeopleAction)
                        .subscribe(new PagedDataPresenterSubscriber(this, getView().getContext(), false, (PagedMvpLceView) getView())
                                .split()),
                channel(TASK_CHECKNEWPEOPLE, DeliveryMethod.SINGLE, checkForNewResultsAction)
                        .subscribe(RxNotification.split(new Action1<Boolean>() {
                                               @Override
                                               public void call(Boolean available) {
                                                   // The action's Boolean goes straight into the view's
                                                   // new-data indicator.
                                                   getView().changeNewDataAvailable(available);
                                               }
                                           }, new Action1<Throwable>() {
                                               @Override
                                               public void call(Throwable throwable) {
                                                   // A failed check only logs a warning and leaves the
                                                   // indicator as it was.
                                                   Timber.w(throwable, "Error when checking for new results.");
                                               }
                                           }
                        )),
                channel(TASK_LOADNEWPEOPLE, DeliveryMethod.SINGLE, loadNewResultsAction)
                        .subscribe(RxNotification.split(new Action1<List<SearchCard>>() {
                                             @Override
                                             public void call(List<SearchCard> searchCards) {
                                                 // The indicator is cleared before the fresh list is
                                                 // set, because the new results are now on screen.
                                                 getView().changeNewDataAvailable(false);
                                                 // The new cards go to setData wrapped in a
                                                 // PageBundle with 0 as its first argument, rather
                                                 // than through the paging subscriber.
                                                 getView().setData(new PageBundle<>(0, searchCards));
                                             }
                                         }, new Action1<Throwable>() {
                                             @Override
                                             public void call(Throwable throwable) {
                                                 // On failure only a log entry is written; the
                                                 // current list and indicator stay unchanged.
                                                 Timber.e(throwable, "Error when loading a new people list.");
                                             }
                                         }

                        )),
                channel(TASK_HIDEUSERS, DeliveryMethod.SINGLE, hidePeopleAction)
                        .subscribe(new HidePeopleSubscriber().split()),
                channel(TASK_UNHIDE_USER, DeliveryMethod.SINGLE, unhideUserAction)
                        .subscribe(new UnhideUserSubscriber().split()),
                channel(TASK_ACTIVATE_FIS, DeliveryMethod.SINGLE, activateFisAction)
                        .subscribe(new ActivateFisSubscriber().split()),
                channel(TASK_INIT_DAILY_FIS, DeliveryMethod.SINGLE, fisInitDailyAction)
                        .subscribe(new InitDailyFisSubscriber().split()),
                channel(TASK_ACTIVATE_DAILY_FIS, DeliveryMethod.SINGLE, activateFisDailyAction)
                        .subscribe(new ActivateDailyFisSubscriber().split()),
                channel(TASK_PROMO_BOOST, DeliveryMethod.SINGLE, promoBoostAction)
                        .subscribe(new PromoBoostSubscriber().split()),
                channel(TASK_BUY_BOOST, DeliveryMethod.SINGLE, buyBoostAction)
                        .subscribe(new BuyBoostSubscriber().split()),
                channel(TASK_BLOCKUSERS, DeliveryMethod.SINGLE, blockPeopleAction)
                        .subscribe(new BlockPeopleSubscriber().split()),
                channel(TASK_UNBLOCK_USER, DeliveryMethod.SINGLE, unblockUserAction)
                        .subscribe(new UnblockUserSubscriber().split()),
                channel(TASK_CLEAR_CACHE, DeliveryMethod.SINGLE, clearSearchCacheAction)
                        .subscribe(new ClearCacheSubscriber().split())
        );

    }


    protected void boostPromo() {
        launch(TASK_PROMO_BOOST);
    }

    /**
     * The outcome is discarded by ClearCacheSubscriber.
     */
    public void clearCache() {
        launch(TASK_CLEAR_CACHE);
    }

    /**
     * Fetch the products to show the FIS dialog with its credit cost
     * (product 26, 100 credits if not found).
     */
    protected void fisPromo() {
        add(getUserUseCase.getSettings()
                .subscribe(new Action1<SettingsModel>() {
                    @Override
                    public void call(SettingsModel settingsModel) {
                        // 100 is the fallback when the settings list no product with id 26, and
                        // the break makes the first match win. For example, products with ids 12
                        // and 26 costing 40 and 150 credits give a dialog cost of 150; a list
                        // without id 26 gives 100.
                        int fisCost = 100;
                        for (ProductModel product : settingsModel.getProducts()) {
                            if (product.getProductId() == 26) {
                                fisCost = product.getCredits();
                                break;
                            }
                        }
                        getView().showFisDialog(fisCost);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure no dialog is shown and only a log entry is written.
                        Timber.e(throwable, "Error when loading settings for the FIS dialog.");
                    }
                }));
    }

    protected void showLatestResults(String searchMethod) {
        // The loaded cards are handed to the view through setData, and the new-data indicator is
        // reset.
        launch(TASK_LOADNEWPEOPLE, LoadNewResultsSimplifiedAction.argument(searchMethod));
    }

    protected void hideUsers(SparseBooleanArray checkedUsers) {
        // The checked array is passed unchanged into the hide argument; HidePeopleSubscriber
        // reports the outcome.
        launch(TASK_HIDEUSERS, HidePeopleAction.argument(checkedUsers));
    }

    protected void activeFis() {
        // The response goes to displayFis, and failures go to showError with the Throwable.
        launch(TASK_ACTIVATE_FIS);
    }

    protected void buyBoost() {
        launch(TASK_BUY_BOOST);
    }

    protected void activateDailyFis() {
        // On any result the list is reloaded through loadData(0, true).
        launch(TASK_ACTIVATE_DAILY_FIS);
    }

    protected void initDailyFis(FisSearchCardData fisSearchCardData) {
        // The card data becomes the init argument, and the response opens the daily FIS dialog.
        launch(TASK_INIT_DAILY_FIS, FisInitDailyAction.argument(fisSearchCardData));
    }


    protected void unhideUser(PersonModel person) {
        // Only the person's user id is sent, so person must be non-null.
        launch(TASK_UNHIDE_USER, UnhideUserAction.argument(person.getUserid()));
    }

    protected void unblockUser(PersonModel person) {
        // Only the person's user id is sent, so person must be non-null.
        launch(TASK_UNBLOCK_USER, UnblockUserAction.argument(person.getUserid()));
    }

    /**
     * Ask the search action for the next page of results.
     */
    public void requestNext(int position) {
        // Paging bypasses launch and calls the search action directly, forwarding position
        // unchanged.
        searchForPeopleAction.requestNext(position);
    }

    /**
     * A true result shows the hide success code, while false and an exception both show the hide
     * error code. Results that arrive while no view is attached are dropped.
     */
    private final class HidePeopleSubscriber extends PresenterSubscriber<Boolean> {

        private HidePeopleSubscriber() {
            super(SimplifiedSearchTabPresenter.this);
        }

        @Override
        public void onErrorHappened(final Throwable e) {
            if (isViewAttached()) {
                getView().showError(ACTIONSTATE_HIDEUSERS_ERROR);
            }
        }

        @Override
        public void onNext(Boolean result) {
            if (isViewAttached()) {
                if (result) {
                    getView().showSuccess(ACTIONSTATE_HIDEUSERS_SUCCESS);
                } else {
                    getView().showError(ACTIONSTATE_HIDEUSERS_ERROR);
                }
            }
        }
    }

    /**
     * Passes the response to displayFis, and errors go to showError with false as its second
     * argument.
     */
    private final class ActivateFisSubscriber extends PresenterSubscriber<FirstInSearchResponse> {

        private ActivateFisSubscriber() {
            super(SimplifiedSearchTabPresenter.this);
        }

        @Override
        public void onErrorHappened(final Throwable e) {
            if (isViewAttached()) {
                getView().showError(e, false);
            }
        }

        @Override
        public void onNext(FirstInSearchResponse fisResult) {
            if (isViewAttached()) {
                getView().displayFis(fisResult);
            }
        }
    }

    /**
     * Any Boolean result, true or false, triggers loadData(0, true), so the list reloads and
     * scrolls to the top; errors produce no view call.
     */
    private final class ActivateDailyFisSubscriber extends PresenterSubscriber<Boolean> {

        private ActivateDailyFisSubscriber() {
            super(SimplifiedSearchTabPresenter.this);
        }

        @Override
        public void onErrorHappened(final Throwable e) {

        }

        @Override
        public void onNext(Boolean fisResult) {
            loadData(0, true);
        }

    }

    /**
     * Same pattern as hiding: true gives the unhide success code, and false or an exception gives
     * the unhide error code.
     */
    private final class UnhideUserSubscriber extends PresenterSubscriber<Boolean> {
        private UnhideUserSubscriber() {
            super(SimplifiedSearchTabPresenter.this);
        }

        @Override
        public void onErrorHappened(final Throwable e) {
            if (isViewAttached()) {
                getView().showError(ACTIONSTATE_UNHIDEUSERS_ERROR);
            }
        }

        @Override
        public void onNext(Boolean result) {
            if (isViewAttached()) {
                if (result) {
                    getView().showSuccess(ACTIONSTATE_UNHIDEUSERS_SUCCESS);
                } else {
                    getView().showError(ACTIONSTATE_UNHIDEUSERS_ERROR);
                }
            }
        }
    }

    /**
     * Success is read from BlockAttempt.isSuccess rather than from a Boolean; an unsuccessful
     * attempt and an exception both map to the unblock error code.
     */
    private final class UnblockUserSubscriber extends PresenterSubscriber<BlockAttempt> {
        private UnblockUserSubscriber() {
            super(SimplifiedSearchTabPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            if (isViewAttached()) {
                getView().showError(ACTIONSTATE_UNBLOCKUSERS_ERROR);
            }
        }

        @Override
        public void onNext(BlockAttempt blockAttempt) {
            if (isViewAttached()) {
                if (blockAttempt.isSuccess()) {
                    getView().showSuccess(ACTIONSTATE_UNBLOCKUSERS_SUCCESS);
                } else {
                    getView().showError(ACTIONSTATE_UNBLOCKUSERS_ERROR);
                }
            }
        }
    }

    /**
     * True gives the block success code; false or an exception gives the block error code.
     */
    private final class BlockPeopleSubscriber extends PresenterSubscriber<Boolean> {
        private BlockPeopleSubscriber() {
            super(SimplifiedSearchTabPresenter.this);
        }

        @Override
        public void onErrorHappened(final Throwable e) {
            if (isViewAttached()) {
                getView().showError(ACTIONSTATE_BLOCKUSERS_ERROR);
            }
        }

        @Override
        public void onNext(Boolean result) {
            if (isViewAttached()) {
                if (result) {
                    getView().showSuccess(ACTIONSTATE_BLOCKUSERS_SUCCESS);
                } else {
                    getView().showError(ACTIONSTATE_BLOCKUSERS_ERROR);
                }
            }
        }
    }

    /**
     * The cache clear is fire-and-forget, so both the result and any error are discarded.
     */
    private final class ClearCacheSubscriber extends PresenterSubscriber<Boolean> {
        private ClearCacheSubscriber() {
            super(SimplifiedSearchTabPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            // ignore
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // ignore
        }
    }

    /**
     * The Triple maps in order onto showBuyBoost's showBoost, freeBoost and cost; for example,
     * (true, false, 5) shows a boost that is not free, with cost 5.
     */
    private final class PromoBoostSubscriber extends PresenterSubscriber<Triple<Boolean, Boolean, Integer>> {

        private PromoBoostSubscriber() {
            super(SimplifiedSearchTabPresenter.this);
        }

        @Override
        public void onNext(Triple<Boolean, Boolean, Integer> shouldShowButton) {
            getView().showBuyBoost(shouldShowButton.first, shouldShowButton.second, shouldShowButton.third);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            if (isViewAttached()) {
                getView().showError(e, false);
            }
        }
    }

    /**
     * Only a true result shows the boost success code; false shows nothing.
     */
    private final class BuyBoostSubscriber extends PresenterSubscriber<Boolean> {
        private BuyBoostSubscriber() {
            super(SimplifiedSearchTabPresenter.this);
        }

        @Override
        public void onErrorHappened(final Throwable e) {
            if (isViewAttached()) {
                getView().showError(e, false);
            }
        }

        @Override
        public void onNext(Boolean result) {
            if (result && isViewAttached()) {
                getView().showSuccess(ACTIONSTATE_BOOST_SUCCESS);
            }
        }
    }

    /**
     * Passes the daily init response to displayFisDailyDialog while a view is attached, and errors
     * go to showError.
     */
    private final class InitDailyFisSubscriber extends PresenterSubscriber<FisDailyInitResponse> {
        private InitDailyFisSubscriber() {
            super(SimplifiedSearchTabPresenter.this);
        }

        @Override
        public void onErrorHappened(final Throwable e) {
            if (isViewAttached()) {
                getView().showError(e, false);
            }
        }

        @Override
        public void onNext(FisDailyInitResponse fisDailyInitResponse) {
            if (isViewAttached()) {
                getView().displayFisDailyDialog(fisDailyInitResponse);
            }
        }
    }

}
