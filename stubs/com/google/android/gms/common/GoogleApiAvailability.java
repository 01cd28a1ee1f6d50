/*
 * Stand-in for Google Play services' availability check (com.google.android.gms.common), a device
 * service that is not rebuilt here: the served play-services-base asks the device for the Google-signed
 * Play services app, which this host has not. This one answers that the services are available, so the
 * app's start goes on. Written from the app's caller (SplashActivity); ConnectionResult and GoogleApiAvailabilityLight stay the served ones.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Context;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }

    public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode) {
        return false;
    }

    public final String getErrorString(int errorCode) {
        return "Google Play services error " + errorCode;
    }
}
