package com.quarenor.react;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.ReactApplicationContext;

/**
 * This is a utility to speed up the process of making deliberate requests to activities opened by
 * react in a non-main-screen context.
 * <p/>
 * The generic Promiser should get the basic job done. However In some cases, an activity needs to be started
 * which does not immediately contain results for react. The instantaneous result return, triggered through
 * {@link com.quarenor.react.ReactActivityRequestPromiser#getResult(Activity, Class)} and
 * {@link com.quarenor.react.ReactActivityRequestPromiser#setResult(Activity, java.io.Serializable)} can'thus be made.
 * <p/>
 * This utility will serve the purpose of listening to such an activity's result.
 */
public class ReactActivityRequester {

    public static interface RequestFullfiller {
        /**
         * Will be called as soon as an the {@link ActivityEventListener} for this utility catches a result. Will
         * also remove the ActiivyEventListener.
         *
         * @param resultCode result code given
         * @param data       data transmitted by the activity
         */
        public void onActivityResult(int resultCode, Intent data);
    }

    /**
     * Makes a request to a non-react activity and will deliver the result to the given fullfiller.
     * <p/>
     * Automatically removes the ActivityEventListener from the react context as soon as a result has been received.
     *
     * @param context     context of your react client
     * @param requestCode code by which the activity was launched
     * @param onResolve   the fullfiller that will be called when we can assume the activity returned a result.
     */
    public static void makeRequest(final ReactApplicationContext context, final int requestCode, final RequestFullfiller onResolve) {
        // Each call adds a new listener instance to the context.
        context.addActivityEventListener(new ActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int iresponseCode, int resultCode, Intent data) {
                // Removed on the first result with the matching request code. A non-matching result
                // is ignored and the listener stays registered for this request.
                // Exact match only; fragment bits in the request code are not masked off here. A
                // null onResolve is allowed.
                if (iresponseCode == requestCode) {
                    context.removeActivityEventListener(this);
                    if (onResolve != null) {
                        onResolve.onActivityResult(resultCode, data);
                    }
                }
            }

            @Override
            public void onNewIntent(Intent intent) {

            }
        });
    }
}
