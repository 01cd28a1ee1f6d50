/*
 * Stand-in for the Sentry crash-reporting client (io.sentry). The served client rejects the app's
 * DSN, which stays encoded here, and that would stop the app's start; so this plain stand-in keeps
 * what the app gives it (the client for the DSN as given, its callbacks, the user) and sends
 * nothing. Written from the app's callers (SentryFactory, MassiveApplication, LogContextImpl).
 * The static entry point: one stored client at a time, and the current user.
 */
package io.sentry;

import io.sentry.android.AndroidSentryClientFactory;
import io.sentry.event.User;

public final class Sentry {

    private static SentryClient storedClient;
    private static User user;

    private Sentry() {
    }

    /**
     * Makes a client for the DSN, as given, the stored one.
     */
    public static synchronized SentryClient init(String dsn, AndroidSentryClientFactory factory) {
        storedClient = factory.createSentryClient(dsn);
        return storedClient;
    }

    public static synchronized SentryClient getStoredClient() {
        return storedClient;
    }

    /**
     * Closes and forgets the stored client.
     */
    public static synchronized void close() {
        if (storedClient != null) {
            storedClient.closeConnection();
            storedClient = null;
        }
    }

    /**
     * The user later events would be about; null forgets it.
     */
    public static synchronized void setUser(User user) {
        Sentry.user = user;
    }
}
