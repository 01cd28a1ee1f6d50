/*
 * Stand-in for the Sentry crash-reporting client (io.sentry). The served client rejects the app's
 * DSN, which stays encoded here, and that would stop the app's start; so this plain stand-in keeps
 * what the app gives it (the client for the DSN as given, its callbacks, the user) and sends
 * nothing. Written from the app's callers (SentryFactory, MassiveApplication, LogContextImpl).
 * A client for one DSN, with the callbacks that decide whether an event may be sent.
 */
package io.sentry;

import io.sentry.event.helper.ShouldSendEventCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SentryClient {

    private final String dsn;
    private final List<ShouldSendEventCallback> shouldSendEventCallbacks = new CopyOnWriteArrayList<>();

    public SentryClient(String dsn) {
        this.dsn = dsn;
    }

    public void addShouldSendEventCallback(ShouldSendEventCallback shouldSendEventCallback) {
        shouldSendEventCallbacks.add(shouldSendEventCallback);
    }

    /**
     * Nothing was opened, so nothing is left to close.
     */
    public void closeConnection() {
    }
}
