/*
 * Stand-in for Google Play services GCM (com.google.android.gms.gcm), which no registry serves
 * here: a device push service that is not rebuilt. A push reaches this service as an intent
 * (action com.google.android.c2dm.intent.RECEIVE, the message fields as string extras, the sender
 * in "from"); it is handed to onMessageReceived, the app's own handler. Written from the app's
 * callers (GCMIntentService and the manifest).
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            String from = data.getString("from");
            data.remove("from");
            onMessageReceived(from, data);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * One push message: its sender and its fields.
     */
    public void onMessageReceived(String from, Bundle data) {
    }
}
