package com.quarenor.gcm;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.quarenor.broadcast.Broadcaster;

import timber.log.Timber;

/**
 * Receives GCM messages and broadcasts them as {@link GcmNotification}.
 */
public class GCMIntentService extends GcmListenerService {


    public static final String EXTRA_NOTIFICATION = "com.quarenor.intent.EXTRA_NOTIFICATION";


    @Override
    public void onMessageReceived(String from, Bundle data) {
        Timber.i("From: "+from);
        Timber.i("onMessage (" + data + ")");

        //All values in the data bundle are strings and need to be parsed to their correct type
        //
        //ticker            - the ticker text of the message
        //contentTitle      - the title of the message
        //contentText       - the body of the message
        //url               - the url to redirect to
        //icon              - (optional) custom icon
        //type              - the notification type
        //userid            - (optional) if the message is about a user
        //name              - (optional) name of the user for the client to display

        String ticker = data.getString("ticker");
        // Bundle.getString returns null for absent keys, so required fields may still be null
        // here.
        String title = data.getString("contentTitle");
        String typeString = data.getString("type");
        String url = data.getString("url");
        // Zero marks "no userid sent".
        long userid = 0;
        if(data.containsKey("userid")){
            // A value that is not a decimal long throws NumberFormatException. The message is then
            // dropped without being broadcast.
            userid = Long.parseLong(data.getString("userid"));
        }
        // Optional fields stay null when their key is missing.
        String username = null;
        if(data.containsKey("name")){
            username = data.getString("name");
        }
        String icon = null;
        if(data.containsKey("icon")){
            icon = data.getString("icon");
        }
        String subtitle = data.getString("contentText");

        GcmNotification gcmNotification = GcmNotification.newInstance(ticker, title, typeString, url, userid, username, icon, subtitle);

        // Receivers get the parsed notification, not the raw bundle.
        Broadcaster.broadcastGcmNotification(this, gcmNotification);
    }

}
