package com.quarenor.ratetheapp;

/**
 * Callbacks the view logic uses to record the dialog state.
 */
public interface RateTheAppPresenter {
    /**
     * Updates the time when last the rate the app dialog was shown.
     */
    void updateLastShownRateTheAppDialogTime();

    /**
     * Marks the app as already rated
     */
    void setRatedTheApp(boolean rated);
}
