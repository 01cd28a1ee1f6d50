/*
 * Stand-in for the satellite library, which no registry serves here: the restartable-task engine
 * behind a presenter's channel(...) and launch(...). A task is started by id with an argument, its
 * notifications are delivered to the subscriber of the channel with the same id, and what comes
 * while no view is connected waits for the next connection (the view re-attaching). Tasks not yet
 * delivered are kept in the saved instance state and launched again after a restore. Built on
 * RxJava 1 from what the app's presenters call.
 */
package satellite;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Notification;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class TaskChannels {

    private static final String KEY_IDS = "satellite.TaskChannels.ids";
    private static final String KEY_ARGUMENT = "satellite.TaskChannels.argument.";

    private final Map<Integer, Task> tasks = new HashMap<>();

    public <A, T> Observable<Notification<T>> channel(int id, DeliveryMethod method, ObservableFactory<A, T> factory) {
        return connectable(id, method, factory);
    }

    public <T> Observable<Notification<T>> channel(int id, DeliveryMethod method, ObservableFactoryNoArg<T> factory) {
        return connectable(id, method, factory);
    }

    public void launch(int id) {
        launch(id, null);
    }

    /**
     * Starts the task of this id; a previous run of the same id is dropped with whatever of it still
     * waits for delivery. Without a channel for the id yet, the task starts when one is subscribed.
     */
    public void launch(int id, Object argument) {
        List<Notification<?>> toDeliver;
        Subscriber<Object> receiver;
        synchronized (this) {
            Task task = task(id);
            task.stop();
            task.launched = true;
            task.argument = argument;
            if (task.factory == null) {
                return;
            }
            task.start();
            toDeliver = task.takeDeliverable();
            receiver = task.receiver;
        }
        deliver(receiver, toDeliver);
    }

    public synchronized void dismiss(int id) {
        Task task = tasks.get(id);
        if (task != null) {
            task.stop();
        }
    }

    public synchronized void dismissAll() {
        for (Task task : tasks.values()) {
            task.stop();
        }
    }

    /**
     * Keeps the id and argument of every task launched and not yet delivered in full.
     */
    public synchronized void saveInstanceState(Bundle outState) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Map.Entry<Integer, Task> entry : tasks.entrySet()) {
            if (entry.getValue().launched) {
                ids.add(entry.getKey());
                outState.putParcelable(KEY_ARGUMENT + entry.getKey(), (Parcelable) entry.getValue().argument);
            }
        }
        outState.putIntegerArrayList(KEY_IDS, ids);
    }

    /**
     * Launches again the tasks a saved state holds; each starts once its channel is subscribed.
     */
    public void restoreInstanceState(Bundle savedState) {
        if (savedState == null || savedState.getIntegerArrayList(KEY_IDS) == null) {
            return;
        }
        savedState.setClassLoader(TaskChannels.class.getClassLoader());
        for (Integer id : savedState.getIntegerArrayList(KEY_IDS)) {
            launch(id, savedState.getParcelable(KEY_ARGUMENT + id));
        }
    }

    private <T> Observable<Notification<T>> connectable(final int id, final DeliveryMethod method, final Object factory) {
        return Observable.create(new Observable.OnSubscribe<Notification<T>>() {
            @Override
            @SuppressWarnings("unchecked")
            public void call(Subscriber<? super Notification<T>> subscriber) {
                connect(id, method, factory, (Subscriber<Object>) (Subscriber<?>) subscriber);
            }
        });
    }

    private void connect(int id, DeliveryMethod method, Object factory, final Subscriber<Object> subscriber) {
        List<Notification<?>> toDeliver;
        synchronized (this) {
            final Task task = task(id);
            task.factory = factory;
            task.method = method;
            task.receiver = subscriber;
            subscriber.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    disconnect(task, subscriber);
                }
            }));
            if (task.launched && !task.started) {
                task.start();
            }
            toDeliver = task.takeDeliverable();
        }
        deliver(subscriber, toDeliver);
    }

    private synchronized void disconnect(Task task, Subscriber<Object> subscriber) {
        if (task.receiver == subscriber) {
            task.receiver = null;
        }
    }

    private void onNotification(Task task, Subscriber<?> run, Notification<?> notification) {
        List<Notification<?>> toDeliver;
        Subscriber<Object> receiver;
        synchronized (this) {
            if (task.run != run) {
                return;
            }
            task.waiting.add(notification);
            if (task.method == DeliveryMethod.SINGLE || !notification.isOnNext()) {
                task.run = null;
                task.ended = true;
                run.unsubscribe();
            }
            if (task.starting) {
                // Emitted while subscribing: the launch or connection that started it delivers.
                return;
            }
            toDeliver = task.takeDeliverable();
            receiver = task.receiver;
        }
        deliver(receiver, toDeliver);
    }

    private void deliver(Subscriber<Object> receiver, List<Notification<?>> notifications) {
        for (Notification<?> notification : notifications) {
            if (receiver.isUnsubscribed()) {
                return;
            }
            receiver.onNext(notification);
        }
    }

    private Task task(int id) {
        Task task = tasks.get(id);
        if (task == null) {
            task = new Task();
            tasks.put(id, task);
        }
        return task;
    }

    private final class Task {

        Object factory;
        DeliveryMethod method;
        Subscriber<Object> receiver;

        /** Launched and not yet delivered in full. */
        boolean launched;
        Object argument;
        boolean started;
        boolean starting;
        boolean ended;
        Subscriber<Object> run;
        final List<Notification<?>> waiting = new ArrayList<>();

        @SuppressWarnings("unchecked")
        void start() {
            started = true;
            ended = false;
            Observable<?> observable = factory instanceof ObservableFactoryNoArg
                    ? ((ObservableFactoryNoArg<?>) factory).call()
                    : ((ObservableFactory<Object, ?>) factory).call(argument);
            final Task task = this;
            run = new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    onNotification(task, this, Notification.createOnError(e));
                }

                @Override
                public void onNext(Object notification) {
                    onNotification(task, this, (Notification<?>) notification);
                }
            };
            starting = true;
            try {
                ((Observable<Object>) (Observable<?>) observable.materialize()).subscribe(run);
            } finally {
                starting = false;
            }
        }

        void stop() {
            if (run != null) {
                run.unsubscribe();
                run = null;
            }
            waiting.clear();
            launched = false;
            started = false;
            ended = false;
            argument = null;
        }

        /**
         * What waits, when a receiver is connected; the launch is over once its ended run is
         * delivered.
         */
        List<Notification<?>> takeDeliverable() {
            if (receiver == null || receiver.isUnsubscribed()) {
                return Collections.emptyList();
            }
            List<Notification<?>> taken = new ArrayList<>(waiting);
            waiting.clear();
            if (ended) {
                launched = false;
                started = false;
                ended = false;
                argument = null;
            }
            return taken;
        }
    }
}
