package com.quarenor.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network, and lets a screen listen for connectivity changes. One
 * instance serves one receiver: unregistering a receiver that was never registered does nothing.
 */
public class NetworkAvailability {

    private boolean registered;

    /**
     * A connecting network also counts. No active network means false.
     */
    public static boolean isAvailable(Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * The receiver gets every connectivity change broadcast until it is unregistered.
     */
    public void registerNetworkAvailability(Context context, BroadcastReceiver receiver) {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void unregisterNetworkAvailability(Context context, BroadcastReceiver receiver) {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
