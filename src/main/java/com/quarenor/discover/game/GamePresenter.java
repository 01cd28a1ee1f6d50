/*
 * Drives the discover card game screen. It loads batches of games and single smartmatches, records
 * yes and no votes, and runs the boost, pick-me, paid profile visit and chat message flows,
 * reporting each result to a GameView. Loads go through numbered tasks bound in onConnect, so
 * launch(id) starts an action whose result reaches the subscriber paired with that id; the other
 * flows subscribe directly and are tracked with add. The isFetchingNewGames flag is shared by
 * checkStackSize and both game subscribers. Many callbacks check isViewAttached before touching
 * the view, since results can arrive after it has detached.
 */
package com.quarenor.discover.game;

import android.content.Context;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.chat.ChatUseCase;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.discover.DiscoverUseCase;
import com.quarenor.discover.Game;
import com.quarenor.discover.GameUnlockTriggers;
import com.quarenor.discover.GameVoteAttempt;
import com.quarenor.discover.SmartMatch;
import com.quarenor.product.BoostUseCase;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.ProductModel;
import com.quarenor.proto.SendMessageResponseModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.ratetheapp.RateTheAppPresenter;
import com.quarenor.ratetheapp.RateTheAppPresenterLogic;
import com.quarenor.ratetheapp.RateTheAppUseCase;
import com.quarenor.simplifiedsearch.PromoBoostAction;
import com.quarenor.simplifiedsearchfilter.GetUserAction;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.Pair;
import com.quarenor.util.Triple;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class GamePresenter extends BaseMvpRxPresenter<GameView> implements RateTheAppPresenter {
    /**
     * Codes handed to GameView.showSuccess: 10 after a successful buyBoost, 11 after a successful
     * buyPickMe.
     */
    public static final int ACTIONSTATE_BOOST_SUCCESS = 10;
    public static final int ACTIONSTATE_PICKME_SUCCESS = 11;

    /**
     * Channel ids used by launch; each is bound in onConnect to one action and one subscriber, so
     * the values must stay distinct.
     */
    private static final int TASK_GETGAMES = 1;
    private static final int TASK_FETCH_NEW_BATCH = 4;
    private static final int TASK_GET_SMARTMATCH = 5;
    private static final int TASK_PROMO_BOOST = 6;
    private static final int TASK_GETUSER = 7;

    /**
     * Set by checkStackSize when it launches a batch fetch and cleared by both game subscribers on
     * a result or an error; checkStackSize skips launching while it is set.
     */
    private boolean isFetchingNewGames;
    private final DiscoverUseCase discoverUseCase;
    private final ProductsUseCase productsUseCase;
    private final GetGamesAction getGamesAction;
    private final FetchNewGamesAction fetchNewGamesAction;
    private final GetSmartmatchAction getSmartmatchAction;
    private final PromoBoostAction promoBoostAction;
    private final GetUserAction getUserAction;
    private final LocalAppConfig localAppConfig;
    private UserUseCase getUserUseCase;
    private final RateTheAppUseCase rateTheAppUseCase;
    private ChatUseCase chatUseCase;

    @Inject
    public GamePresenter(DiscoverUseCase discoverUseCase,
                         ProductsUseCase productsUseCase,
                         LocalAppConfig localAppConfig,
                         BoostUseCase boostUseCase,
                         UserUseCase userUseCase,
                         RateTheAppUseCase rateTheAppUseCase,
                         ChatUseCase chatUseCase) {
        this.discoverUseCase = discoverUseCase;
        this.productsUseCase = productsUseCase;
        this.localAppConfig = localAppConfig;
        this.getGamesAction = new GetGamesAction(discoverUseCase);
        this.fetchNewGamesAction = new FetchNewGamesAction(discoverUseCase);
        this.getSmartmatchAction = new GetSmartmatchAction(discoverUseCase);
        this.promoBoostAction = new PromoBoostAction(boostUseCase, userUseCase);
        this.getUserAction = new GetUserAction(userUseCase);
        this.getUserUseCase = userUseCase;
        this.rateTheAppUseCase = rateTheAppUseCase;
        this.chatUseCase = chatUseCase;
    }

    @Override
    protected Subscription onConnect() {
        // Bundles the base subscription with one channel per task so they are released together.
        // TASK_GETGAMES and TASK_GET_SMARTMATCH both deliver to a GetGamesSubscriber, so single
        // smartmatch loads get the same expiry and vote filtering as full loads, while batch
        // refills use GetMoreGamesSubscriber and skip that filtering.
        return Subscriptions.from(
                super.onConnect(),
                channel(TASK_GETGAMES, DeliveryMethod.SINGLE, getGamesAction)
                        .subscribe(new GetGamesSubscriber().split()),

                channel(TASK_FETCH_NEW_BATCH, DeliveryMethod.SINGLE, fetchNewGamesAction)
                        .subscribe(new GetMoreGamesSubscriber().split()),

                channel(TASK_GET_SMARTMATCH, DeliveryMethod.SINGLE, getSmartmatchAction)
                        .subscribe(new GetGamesSubscriber().split()),

                channel(TASK_PROMO_BOOST, DeliveryMethod.SINGLE, promoBoostAction)
                        .subscribe(new PromoBoostSubscriber().split()),

                channel(TASK_GETUSER, DeliveryMethod.SINGLE, getUserAction)
                        .subscribe(new GetUserSubscriber().split())
        );
    }

    /**
     * Shows loading and starts TASK_GETGAMES; the list arrives in GetGamesSubscriber, which
     * filters smartmatches before setData.
     */
    void loadGames() {
        getView().showLoading(false);
        launch(TASK_GETGAMES);
    }

    /**
     * Loads the games for a single smartmatch.
     *
     * @param smartMatchId The ID of the smartmatch to load.
     */
    void getSmartMatch(String smartMatchId) {
        getView().showLoading(false);
        // The id travels in a ValueMap under the key "id", which GetSmartmatchAction.call reads
        // back.
        launch(TASK_GET_SMARTMATCH, GetSmartmatchAction.arguments(smartMatchId));
    }

    void getUser() {
        // The user arrives in GetUserSubscriber, which forwards it to the view; load errors are
        // ignored.
        launch(TASK_GETUSER);
    }

    void voteNo(final Game game) {
        // A no vote is sent without the enforceRuleToVote check that voteYes uses; the outcome
        // goes to VoteGameSubscriber, which refreshes unlock triggers on success and resets the
        // card on failure.
        discoverUseCase.voteOnGame(game.getUuid(), game.getGameid(), game.getUserone().getUserid(),
                false, game.isSmartMatch()).subscribe(new VoteGameSubscriber());
    }

    /**
     * Runs in two steps: enforceRuleToVote decides whether the like may happen, then, if it may,
     * match feedback is shown and the yes vote is sent. A blocked like resets the swiped card in
     * the first step and flows on as a null attempt, which VoteGameSubscriber ignores. Example:
     * the like is allowed, the other user already liked me, settings enable the match dialog and
     * rate-the-app is not due, so showMatchDialog is called and then the vote is sent.
     */
    void voteYes(final Game game) {

        add(discoverUseCase
                .enforceRuleToVote(game)
                .flatMap(new Func1<Boolean, Observable<Pair<Boolean, SettingsModel>>>() {
                    @Override
                    public Observable<Pair<Boolean, SettingsModel>> call(final Boolean canDoAction) {

                        if (canDoAction) {
                            Timber.w("doing action");
                            getView().addYesVoteToUnlockCounter();

                            // Settings are fetched only when the like makes a mutual match,
                            // because only then is isFeatureMatchDialog needed; all other cases
                            // carry null settings.
                            if (game.getUserone().isHaslikedme()) {
                                return getUserUseCase.getSettings()
                                        .map(new Func1<SettingsModel, Pair<Boolean, SettingsModel>>() {
                                                 @Override
                                                 public Pair<Boolean, SettingsModel> call(SettingsModel settingsModel) {
                                                     return new Pair<>(canDoAction, settingsModel);
                                                 }
                                             }
                                        );
                            }

                        } else {
                            getView().resetSwipedCard();
                        }

                        // Reached for an allowed like where the other user has not liked me, and
                        // for every blocked like.
                        return Observable.just(new Pair<>(canDoAction, (SettingsModel) null));
                    }

                })
                .flatMap(new Func1<Pair<Boolean, SettingsModel>, Observable<GameVoteAttempt>>() {
                    @Override
                    public Observable<GameVoteAttempt> call(Pair<Boolean, SettingsModel> pair) {
                        Observable<GameVoteAttempt> toReturn;

                        if (!pair.first) {
                            // A null item, not an error, so the chain ends quietly after the card
                            // was already reset.
                            toReturn = Observable.just(null);
                        } else {
                            if (game.isSmartMatch() && isViewAttached()) {
                                getView().showSmartMatchLikeDialog(game.getUserone());
                            }

                            if (game.getUserone().isHaslikedme()) {
                                RateTheAppPresenterLogic rateTheAppLogic =
                                        new RateTheAppPresenterLogic(rateTheAppUseCase, getView());
                                // registerNewMatch is called for each mutual like before the view
                                // check; its result decides whether the rate-the-app flow takes
                                // precedence over the match dialog.
                                boolean shouldShowRateTheAppDialog = rateTheAppLogic.registerNewMatch();

                                if (getView() != null) {
                                    // The dialog needs all three: rate-the-app not due, settings
                                    // present and the match dialog feature on; otherwise a toast
                                    // is shown, so a null settings value falls back to the toast.
                                    boolean showMatchDialog = !shouldShowRateTheAppDialog
                                            && pair.second != null
                                            && pair.second.isFeatureMatchDialog();
                                    if (showMatchDialog) {
                                        getView().showMatchDialog(game.getUserone());
                                    } else {
                                        getView().showMatchToast(game.getUserone());
                                    }

                                }
                            }

                            // The vote is sent after the match feedback, so the dialog or toast
                            // appears whatever the server answers.
                            toReturn = discoverUseCase.voteOnGame(game.getUuid(), game.getGameid(),
                                    game.getUserone().getUserid(), true, game.isSmartMatch());
                        }

                        return toReturn;
                    }
                })
                .subscribe(new VoteGameSubscriber()));
    }

    void getGameUnlockTriggers() {
        // Refreshes the unlock counter; called after each successful vote, and errors are dropped.
        add(discoverUseCase
                .getGameUnlockTriggers()
                .subscribe(new GetGameUnlockTriggersSubscriber()));
    }

    void buyPickMe() {
        // The success code is shown only when the purchase emits true; false is just logged.
        add(productsUseCase.buyPickmeFromDiscover().subscribe(new PresenterSubscriber<Boolean>(this) {

            @Override
            public void onErrorHappened(final Throwable e) {
                Timber.e(e, "Couldn't buy pick me");
            }

            @Override
            public void onNext(Boolean success) {

                if (success) {
                    getView().showSuccess(ACTIONSTATE_PICKME_SUCCESS);
                }

                Timber.v("onNext (%s)", success);
            }

        }));
    }

    void goToProfile(final PersonModel person) {
        // Opens the profile only when the premium purchase for this user reports true; otherwise
        // nothing happens beyond logging.
        add(productsUseCase
                .buyPremiumToVisitProfileFromDiscover(person.getUserid())
                .subscribe(new PresenterSubscriber<Boolean>(this) {

                    @Override
                    public void onErrorHappened(final Throwable e) {
                        Timber.e(e, "Couldn't buy premium to visit profile from discover");
                    }

                    @Override
                    public void onNext(Boolean success) {
                        Timber.v("onNext (%s)", success);
                        if (success) {
                            getView().gotoProfile(person);
                        }
                    }

                }));
    }

    void showBuyBoost() {
        // The result reaches PromoBoostSubscriber, which opens the boost offer with its purchase,
        // promo and price values.
        launch(TASK_PROMO_BOOST);
    }

    void showBuyPickMe() {
        add(getUserUseCase.getSettings()
                .subscribe(new PresenterSubscriber<SettingsModel>(this) {
                    @Override
                    public void onNext(SettingsModel settings) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // Defaults used when settings list no product with id 5; the loop takes
                        // the credits of the first product whose id matches, so a matching product
                        // with 250 credits leads to showBuyPickme(250).
                        int pickmeCredits = 100;
                        int pickmeProductId = 5;

                        for (ProductModel p : settings.getProducts()) {
                            if (p.getProductId() == pickmeProductId) {
                                pickmeCredits = p.getCredits();
                                break;
                            }
                        }

                        getView().showBuyPickme(pickmeCredits);
                    }

                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Can't show buy pick me.");
                    }
                }));
    }

    void buyBoost() {
        add(productsUseCase.buyBoostFromDiscover()
                .subscribe(new PresenterSubscriber<Boolean>(this) {

                    @Override
                    public void onErrorHappened(final Throwable e) {
                        Timber.e(e, "Couldn't buy boost");
                    }

                    @Override
                    public void onNext(Boolean success) {

                        if (isViewAttached() && success) {
                            getView().showSuccess(ACTIONSTATE_BOOST_SUCCESS);
                        }

                        Timber.v("onNext (%s)", success);
                    }

                }));
    }

    boolean checkShowVoteNoDialog() {
        // Returns true only while the flag in LocalAppConfig is unset and sets it in the same
        // call, so the next call returns false.
        if (!localAppConfig.hasShownDiscoverVoteNoDialogOnce()) {
            localAppConfig.setShownDiscoverVoteNoDialogOnce(true);
            return true;
        }

        return false;
    }

    boolean checkShowVoteYesDialog() {
        // Same one-time rule as checkShowVoteNoDialog, with a separate flag for yes votes.
        if (!localAppConfig.hasShownDiscoverVoteYesDialogOnce()) {
            localAppConfig.setShownDiscoverVoteYesDialogOnce(true);
            return true;
        }

        return false;
    }

    public boolean checkCanImmediatelyVoteYes(Game game) {
        // Only promo games are refused an immediate yes vote.
        return !game.isPromo();
    }

    void checkStackSize(int stackSize, int gameIndex) {
        Timber.v("Stack has %s games. We are at %s.", stackSize, gameIndex);

        // Refills when fewer than 20 games remain ahead of the current index: stackSize 50 at
        // index 35 leaves 15, so a batch is launched unless the flag is set; at index 25 it leaves
        // 25 and nothing happens.
        if (stackSize - (gameIndex) < 20 && !isFetchingNewGames) {
            Timber.v("Stack is getting too small, getting new games.");
            isFetchingNewGames = true;
            launch(TASK_FETCH_NEW_BATCH);
        }
    }

    void sendMessage(PersonModel user, String text) {
        add(chatUseCase.sendMessage(user.getUserid(),
                user.getUserid(),
                0L,
                text,
                false,
                false,
                null)
                .subscribe(new PresenterSubscriber<SendMessageResponseModel>(this) {

                    @Override
                    public Context getContext() {
                        return getView().getContext();
                    }

                    @Override
                    public void onNext(SendMessageResponseModel value) {
                        if (isViewAttached()) {
                            getView().showSendMessageResponse(value);
                        }
                    }

                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Couldn't send message");
                        // On failure the view is given a null response in place of a
                        // SendMessageResponseModel.
                        if (isViewAttached()) {
                            getView().showSendMessageResponse(null);
                        }
                    }
                }));
    }

    @Override
    public void updateLastShownRateTheAppDialogTime() {
        rateTheAppUseCase.updateLastShownRateTheAppDialogTime();
    }

    @Override
    public void setRatedTheApp(boolean rated) {
        rateTheAppUseCase.setRatedTheApp(rated);
    }

    /**
     * Handles batch refills from checkStackSize: the new games go straight to setData without
     * smartmatch filtering, and the fetch flag is cleared on success and on error so a later
     * low-stack check can fetch again.
     */
    private final class GetMoreGamesSubscriber extends PresenterSubscriber<List<Game>> {

        private GetMoreGamesSubscriber() {
            super(GamePresenter.this);
        }

        @Override
        public void onNext(List<Game> games) {
            isFetchingNewGames = false;
            Timber.i("Got %s new games to show", games.size());
            if (isViewAttached()) {
                getView().setData(games);
            }
        }

        @Override
        public void onErrorHappened(Throwable e) {
            isFetchingNewGames = false;
        }
    }

    /**
     * Handles full loads and single smartmatch loads. Smartmatch games that are expired, whose
     * requested user has expired, or that were already voted on are removed with a message for
     * each, and the remaining list is set on the view. Filtering and display happen only while a
     * view is attached.
     */
    private final class GetGamesSubscriber extends PresenterSubscriber<List<Game>> {

        private GetGamesSubscriber() {
            super(GamePresenter.this);
        }


        @Override
        public void onNext(List<Game> games) {
            isFetchingNewGames = false;

            Timber.i("Got %s games to show", games.size());
            if (isViewAttached()) {

                // Removing through the iterator avoids a ConcurrentModificationException while
                // looping, and needs a list that supports removal.
                Iterator<Game> iterator = games.iterator();

                while (iterator.hasNext()) {
                    Game game = iterator.next();

                    if (game.isSmartMatch()) {
                        SmartMatch smartMatch = game.getSmartmatch();

                        // Expiry of the whole smartmatch is checked first, with the message
                        // variant chosen by whether a requested user exists.
                        if (smartMatch.isExpired() && smartMatch.getRequestedUser() == null) {
                            getView().showSmartMatchExpired();
                            iterator.remove();
                        } else if (smartMatch.isExpired() && smartMatch.getRequestedUser() != null) {
                            getView().showSmartMatchExpired(smartMatch.getRequestedUser());
                            iterator.remove();
                        } else if (!smartMatch.isExpired() && smartMatch.isRequestedUserExpired()
                                && (!smartMatch.isVotedYes() && !smartMatch.isVotedNo())) {
                            // Not expired, but the requested user has expired: the message depends
                            // on whether any vote was cast.
                            getView().showSmartMatchExpiredNotVoted(smartMatch.getRequestedUser());
                            iterator.remove();
                        } else if (!smartMatch.isExpired() && smartMatch.isRequestedUserExpired()
                                && (smartMatch.isVotedYes() || smartMatch.isVotedNo())) {
                            getView().showSmartMatchExpiredVoted(smartMatch.getRequestedUser());
                            iterator.remove();
                        } else if (smartMatch.isVotedYes()) {
                            // Still live but already voted: isVotedYes gives
                            // showSmartMatchAlreadyVoted(user, true); a live, unvoted smartmatch
                            // matches no branch and stays in the list.
                            getView().showSmartMatchAlreadyVoted(smartMatch.getRequestedUser(), true);
                            iterator.remove();
                        } else if (smartMatch.isVotedNo()) {
                            getView().showSmartMatchAlreadyVoted(smartMatch.getRequestedUser(), false);
                            iterator.remove();
                        }
                    }
                }

                // The view receives the filtered list, so removed smartmatches never appear as
                // cards.
                getView().setData(games);
                getView().showContent();
            }
        }

        @Override
        public void onErrorHappened(final Throwable e) {
            isFetchingNewGames = false;
            if (isViewAttached()) {
                getView().showError(e, false);
            }
        }
    }

    /**
     * Shows the boost offer; the triple maps in order to showBuyBoost's purchased, promoActive and
     * boostPrice parameters.
     */
    private final class PromoBoostSubscriber extends PresenterSubscriber<Triple<Boolean, Boolean, Integer>> {
        private PromoBoostSubscriber() {
            super(GamePresenter.this);
        }

        @Override
        public void onNext(Triple<Boolean, Boolean, Integer> triple) {
            if (isViewAttached()) {
                getView().showBuyBoost(triple.first, triple.second, triple.third);
            }
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
            if (isViewAttached()) {
                getView().showError(throwable, false);
            }
        }
    }

    /**
     * Shared by voteYes and voteNo. A null attempt comes from a like that enforceRuleToVote
     * blocked and is ignored, since the card was already reset then.
     */
    private final class VoteGameSubscriber
            extends PresenterSubscriber<GameVoteAttempt> {

        private VoteGameSubscriber() {
            super(GamePresenter.this);
        }


        @Override
        public void onNext(GameVoteAttempt result) {

            if (result != null) {
                if (result.isSuccess()) {
                    getGameUnlockTriggers();

                } else {
                    getView().resetSwipedCard();
                }
            }
        }

        @Override
        public void onErrorHappened(Throwable e) {
            // On error the card is reset and evictAllUserRules is called, but only while a view is
            // attached.
            Timber.e(e, "Can't vote");

            if (isViewAttached()) {
                getView().showError(e, false);
                getView().resetSwipedCard();
                getUserUseCase.evictAllUserRules();
            }
        }
    }

    /**
     * Passes fresh unlock triggers to the counter; errors are silently dropped.
     */
    private final class GetGameUnlockTriggersSubscriber extends PresenterSubscriber<GameUnlockTriggers> {
        private GetGameUnlockTriggersSubscriber() {
            super(GamePresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
        }

        @Override
        public void onNext(GameUnlockTriggers gameUnlockTriggers) {
            if (isViewAttached()) {
                getView().bindGameUnlockCounter(gameUnlockTriggers);
            }
        }
    }

    /**
     * Passes the loaded user to the view; errors are dropped.
     */
    private final class GetUserSubscriber extends PresenterSubscriber<UserModel> {
        private GetUserSubscriber() {
            super(GamePresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
        }

        @Override
        public void onNext(UserModel userModel) {
            if (isViewAttached()) {
                getView().setUser(userModel);
            }
        }
    }
}
