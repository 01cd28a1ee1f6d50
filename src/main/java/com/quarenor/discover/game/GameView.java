/*
 * Lists the callbacks GamePresenter uses to drive the discover card screen, on top of the loading,
 * content and error states from MvpLceView and the rate-the-app view methods, plus the Context
 * read in sendMessage.
 */
package com.quarenor.discover.game;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.discover.Game;
import com.quarenor.discover.GameUnlockTriggers;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.SendMessageResponseModel;
import com.quarenor.proto.UserModel;
import com.quarenor.ratetheapp.RateTheAppView;

import java.util.List;

public interface GameView extends ContextContainingView,
        MvpView,
        MvpLceView<List<Game>>,
        RateTheAppView {

    void addYesVoteToUnlockCounter();

    void bindGameUnlockCounter(GameUnlockTriggers unlockTriggers);

    void setUser(UserModel user);

    void resetSwipedCard();

    void continueOnSwipe();

    /**
     * Receives the PromoBoostSubscriber triple in order; promoActive is a boxed Boolean.
     */
    void showBuyBoost(boolean purchased, Boolean promoActive, int boostPrice);

    void gotoProfile(PersonModel user);

    void showSuccess(int state);

    void showMatchToast(final PersonModel matchUser);

    void showMatchDialog(final PersonModel matchUser);

    void showBuyPickme(int pickmePrice);

    void showSmartMatchLikeDialog(PersonModel user);

    void showSmartMatchExpired(PersonModel userModel);

    void showSmartMatchExpiredNotVoted(PersonModel userModel);

    void showSmartMatchExpiredVoted(PersonModel userModel);

    /**
     * voted is true for a prior yes vote and false for a prior no vote.
     */
    void showSmartMatchAlreadyVoted(PersonModel userModel, boolean voted);

    void showSmartMatchExpired();

    void showSendMessageResponse(SendMessageResponseModel sendMessageResponseModel);
}
