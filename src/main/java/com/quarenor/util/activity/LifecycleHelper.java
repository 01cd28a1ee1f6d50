/*
 * Tracks whether the app is in the foreground from activity resume and pause events, and passes
 * both events on to Adjust. A pause schedules a check 500 ms later; if no activity has resumed by
 * then, the app counts as backgrounded and flush, websocket-stop and app-state broadcasts go out.
 * A resume cancels any pending check. A resume coming from the background with a local user also
 * starts the websocket and requests new counters. The two flags are static and shared by all
 * instances, while each instance has its own handler and pending check.
 */
package com.quarenor.util.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.adjust.sdk.Adjust;
import com.quarenor.broadcast.Broadcaster;
import com.quarenor.user.UserUseCase;

import dagger.Lazy;

import javax.inject.Inject;

import timber.log.Timber;

public class LifecycleHelper implements ActivityLifecycleCallbacksCompat {
    /**
     * These start values make the first resume count as a return to the foreground.
     */
    private static boolean paused = true;
    private static boolean foreground = false;
    private Handler handler = new Handler();
    private ContextRunnable check;

    @Inject
    Lazy<UserUseCase> lazyUserUseCase;

    @Inject
    public LifecycleHelper() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.d(activity.getClass().getSimpleName() + " created." + (savedInstanceState != null ? " Has saved state." : " Has no saved state."));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.d(activity.getClass().getSimpleName() + " destroyed.");
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        Timber.d(activity.getClass().getSimpleName() + " paused.");
        Adjust.onPause();
        paused = true;

        if (check != null) {
            handler.removeCallbacks(check);
        }

        // The delay spans a switch between activities, where one pauses just before the next
        // resumes. The runnable keeps only the application context, never the activity itself.
        handler.postDelayed(check = new ContextRunnable(activity) {
            @Override
            public void run() {
                // Re-checked when the check runs, because a resume in between sets paused to
                // false.
                if (foreground && paused) {
                    foreground = false;
                    Timber.w("The App went to background");

                    Broadcaster.broadcastFlushAnalytics(context);
                    Broadcaster.broadcastStopWebsocketService(context);
                    Broadcaster.broadcastAppState(context, false);

                    afterRun();
                }
            }
        }, 500);
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        Timber.d(activity.getClass().getSimpleName() + " resumed.");
        Adjust.onResume();
        paused = false;

        // Read before foreground is set, so only the first resume after going to the background
        // triggers the broadcasts.
        boolean wasBackground = !foreground;
        foreground = true;

        if (check != null) {
            handler.removeCallbacks(check);
        }

        if (wasBackground) {
            Timber.w("The app went to foreground");

            // Without a local user, no broadcasts are sent, yet foreground is still set to true.
            if (lazyUserUseCase.get().hasLocalUser()) {
                Broadcaster.broadcastStartWebsocketService(activity);
                Broadcaster.broadcastAppState(activity, true);
                Broadcaster.broadcastGetNewCounters(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.d(activity.getClass().getSimpleName() + " started.");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.d(activity.getClass().getSimpleName() + " stoppped.");
    }
}
