/*
 * Rebuilds the global Sentry client by closing any stored client first, then re-initialising with
 * an Android client factory. The DSN is first extended with release and environment query
 * parameters, and with a sample rate when one is given.
 */
package com.quarenor.reporting;

import android.content.Context;
import android.net.Uri;

import io.sentry.Sentry;
import io.sentry.SentryClient;
import io.sentry.android.AndroidSentryClientFactory;
import io.sentry.event.Event;
import io.sentry.event.helper.ShouldSendEventCallback;

public class SentryFactory {

    public static void updateClient(Context context, String dsn, Float sampleRate) {
        SentryClient oldClient = Sentry.getStoredClient();
        if (oldClient != null) {
            Sentry.close();
        }

        final Uri.Builder uriBuilder = Uri.parse(dsn)
                .buildUpon()
                .appendQueryParameter("release", "8.15.0")
                .appendQueryParameter("environment", "release");
        // A null rate leaves the sample.rate parameter off entirely; for example, 0.25f is
        // appended as sample.rate=0.25 through Float.toString.
        if (sampleRate != null) {
            uriBuilder.appendQueryParameter("sample.rate", sampleRate.toString());
        }
        String sentryDsn = uriBuilder
                .build()
                .toString();

        final SentryClient client = Sentry.init(sentryDsn, new AndroidSentryClientFactory(context));

        client.addShouldSendEventCallback(new ShouldSendEventCallback() {
            @Override
            public boolean shouldSend(Event event) {
                return true;
            }
        });
    }


}
