package com.quarenor.ratetheapp;

/**
 * Implemented by the screen that can show the rate-the-app dialog.
 */
public interface RateTheAppView {

    /**
     * Shows the rateTheApp dialog
     */
    void showRateTheAppDialog();
}
