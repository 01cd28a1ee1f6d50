package com.quarenor.base.rx;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import rx.Notification;
import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;
import satellite.DeliveryMethod;
import satellite.ObservableFactory;
import satellite.ObservableFactoryNoArg;
import satellite.TaskChannels;
import valuemap.ValueMap;

/**
 * Base presenter of every screen.
 * <p/>
 * Long running work is started as a restartable task: a subclass registers a channel per task id in
 * {@link #onConnect()} and starts the task with {@link #launch(int)} or {@link #launch(int, ValueMap)}.
 * The task keeps running while the view is away (rotation, a layout leaving the window) and its
 * results are delivered to the channel once the view is attached again. Launched tasks that were not
 * delivered yet survive a saved instance state.
 * <p/>
 * Plain subscriptions passed to {@link #add(Subscription)} belong to the attached view and are
 * unsubscribed when it detaches.
 */
public class BaseMvpRxPresenter<V extends MvpView> extends MvpBasePresenter<V> {

    private final TaskChannels taskChannels = new TaskChannels();

    private final CompositeSubscription viewSubscriptions = new CompositeSubscription();

    /**
     * The channels subscribed by onConnect for the view that is attached now.
     */
    private Subscription connection = Subscriptions.empty();

    /**
     * Relaunches the tasks that a saved state holds. Null means a fresh start.
     */
    public void onCreate(Bundle savedInstanceState) {
        taskChannels.restoreInstanceState(savedInstanceState);
    }

    /**
     * Keeps the launched tasks that were not delivered yet, with their arguments.
     */
    public void onSaveInstanceState(Bundle outState) {
        taskChannels.saveInstanceState(outState);
    }

    /**
     * Called each time the screen comes back to the foreground.
     */
    public void onResume() {
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        connection = onConnect();
    }

    /**
     * The channels and the view's subscriptions end here. Tasks keep running when the presenter is
     * retained, and are dropped when it is not.
     */
    @Override
    public void detachView(boolean retainInstance) {
        connection.unsubscribe();
        connection = Subscriptions.empty();
        viewSubscriptions.clear();
        if (!retainInstance) {
            taskChannels.dismissAll();
        }
        super.detachView(retainInstance);
    }

    /**
     * Subscribes the channels of this presenter for the view that has just been attached. Subclasses
     * combine super.onConnect() with their own channels; the returned subscription is unsubscribed
     * when the view detaches.
     */
    protected Subscription onConnect() {
        return Subscriptions.empty();
    }

    /**
     * The channel of task id: the notifications of every run of the task, delivered while the view
     * is attached.
     */
    protected <A, T> Observable<Notification<T>> channel(int id, DeliveryMethod method, ObservableFactory<A, T> factory) {
        return taskChannels.channel(id, method, factory);
    }

    protected <T> Observable<Notification<T>> channel(int id, DeliveryMethod method, ObservableFactoryNoArg<T> factory) {
        return taskChannels.channel(id, method, factory);
    }

    /**
     * Starts task id, dropping a previous run of it.
     */
    protected void launch(int id) {
        taskChannels.launch(id);
    }

    protected void launch(int id, ValueMap argument) {
        taskChannels.launch(id, argument);
    }

    /**
     * Ties a subscription to the attached view: it is unsubscribed when the view detaches.
     */
    protected void add(Subscription subscription) {
        viewSubscriptions.add(subscription);
    }
}
