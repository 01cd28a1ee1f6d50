/*
 * Stand-in for Google Play services Instance ID (com.google.android.gms.iid), which no registry
 * serves here: a device push service that is not rebuilt. The service is started with the action
 * com.google.android.gms.iid.InstanceID when the device's token must be fetched again; that calls
 * onTokenRefresh, the app's own handler. Written from the app's callers (InstanceIDService and the
 * manifest).
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    private static final String ACTION_INSTANCE_ID = "com.google.android.gms.iid.InstanceID";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_INSTANCE_ID.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
