/*
 * Stand-in for the Sentry crash-reporting client (io.sentry). The served client rejects the app's
 * DSN, which stays encoded here, and that would stop the app's start; so this plain stand-in keeps
 * what the app gives it (the client for the DSN as given, its callbacks, the user) and sends
 * nothing. Written from the app's callers (SentryFactory, MassiveApplication, LogContextImpl).
 * Builds a User.
 */
package io.sentry.event;

public class UserBuilder {

    private String id;

    public UserBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public User build() {
        return new User(id);
    }
}
