package com.quarenor.main;

import android.content.Intent;

/**
 * <b>MainActivityListener</b> can be used by observers for {@link MainActivity} related customized callbacks.
 */
public interface MainActivityListener {

    /**
     * Called when the page scroll state of {@link MainActivity} changes.
     * @param state current scroll state.
     */
    public void onMainActivityPageScrollStateChanged(int state);

    /**
     * Called when {@link MainActivity} receives a new intent.
     * @param intent {@link Intent} to process
     */
    public void onNewIntent(Intent intent);
}
