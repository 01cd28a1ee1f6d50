package com.quarenor.ratetheapp;

/**
 * The body of the Presenter
 */
public class RateTheAppPresenterLogic {

    private RateTheAppUseCase rateTheAppUseCase;
    private RateTheAppView rateTheAppView;

    public RateTheAppPresenterLogic(RateTheAppUseCase rateTheAppUseCase,
            RateTheAppView rateTheAppView) {
        this.rateTheAppUseCase = rateTheAppUseCase;
        this.rateTheAppView = rateTheAppView;
    }

    /**
     * Call this every time a new match happens. If the time fulfill conditions a request to show
     * the dialog will be made to the view.
     *
     * @return true if the view was asked to show the dialog, else false
     */
    public boolean registerNewMatch() {
        // A null view skips the dialog, but the match time is still recorded.
        boolean shouldDialogBeDisplayed = false;
        // This check must come before updateLastMatchTime. It measures minutes since the previous
        // match, and after the update that gap would always be 0.
        if (rateTheAppView != null && rateTheAppUseCase.getShouldAskRatingAfterNewMatch()) {
            rateTheAppView.showRateTheAppDialog();
            shouldDialogBeDisplayed = true;
        }
        // Every new match refreshes the stored time of the last match
        rateTheAppUseCase.updateLastMatchTime();
        return shouldDialogBeDisplayed;
    }

}
