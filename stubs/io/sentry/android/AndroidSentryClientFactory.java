/*
 * Stand-in for the Sentry crash-reporting client (io.sentry). The served client rejects the app's
 * DSN, which stays encoded here, and that would stop the app's start; so this plain stand-in keeps
 * what the app gives it (the client for the DSN as given, its callbacks, the user) and sends
 * nothing. Written from the app's callers (SentryFactory, MassiveApplication, LogContextImpl).
 * Makes the client for a DSN on Android.
 */
package io.sentry.android;

import android.content.Context;

import io.sentry.SentryClient;

public class AndroidSentryClientFactory {

    /**
     * Milliseconds a report may take to leave when the app is going down.
     */
    public static final long ASYNC_SHUTDOWN_TIMEOUT_DEFAULT = 1000L;

    private final Context context;

    public AndroidSentryClientFactory(Context context) {
        this.context = context;
    }

    public SentryClient createSentryClient(String dsn) {
        return new SentryClient(dsn);
    }
}
