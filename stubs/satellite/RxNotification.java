/*
 * Stand-in for the satellite library, which no registry serves here: splits the Notifications a
 * channel emits into a value action and an error action. Written from the app's callers.
 */
package satellite;

import rx.Notification;
import rx.functions.Action1;

public final class RxNotification {

    private RxNotification() {
    }

    /**
     * Values go to onNext, errors to onError; completion notifications are dropped.
     */
    public static <T> Action1<Notification<T>> split(final Action1<T> onNext, final Action1<Throwable> onError) {
        return new Action1<Notification<T>>() {
            @Override
            public void call(Notification<T> notification) {
                if (notification.isOnNext()) {
                    onNext.call(notification.getValue());
                } else if (notification.isOnError()) {
                    onError.call(notification.getThrowable());
                }
            }
        };
    }
}
