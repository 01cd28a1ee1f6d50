/*
 * Holds the lifecycle work shared by the base MVP activities. It forwards onCreate,
 * onSaveInstanceState and onResume to the bound activity's presenter. It collects Rx subscriptions
 * so they can be cancelled together on destroy, and it builds the activity's Dagger component
 * once, when first asked. The owning activity creates it first and calls onDestroy last, because
 * onDestroy drops the reference to the activity.
 */
package com.quarenor.base.activity;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.MassiveApplication;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.di.activity.ActivityComponent;
import com.quarenor.di.activity.ActivityModule;
import com.quarenor.di.activity.DaggerActivityComponent;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

/**
 * Shared logic of the base activities, using composition instead of inheritance.
 */
public class BaseActivityDelegate<V extends MvpView, P extends BaseMvpRxPresenter<V>> {

    /**
     * Filled through add and remove; unsubscribing the list in onDestroy cancels every
     * subscription it still holds.
     */
    private final SubscriptionList subscriptions;

    private ActivityComponent activityComponent;

    private MvpActivity<V, P> bound;

    public BaseActivityDelegate(MvpActivity<V, P> bound) {
        this.subscriptions = new SubscriptionList();
        this.bound = bound;
    }

    /**
     * After this runs, bound is null, so a later onCreate, onSaveInstanceState or onResume call
     * throws NullPointerException.
     */
    protected void onDestroy() {
        this.subscriptions.unsubscribe();
        bound = null;
    }

    protected void onCreate(Bundle savedInstanceState){
        this.bound.getPresenter().onCreate(savedInstanceState);
    }

    protected void onSaveInstanceState(Bundle outState) {
        this.bound.getPresenter().onSaveInstanceState(outState);
    }

    protected void onResume() {

        this.bound.getPresenter().onResume();
    }

    public void add(Subscription subscription) {

        this.subscriptions.add(subscription);
    }

    public void remove(Subscription subscription) {

        this.subscriptions.remove(subscription);
    }

    public void initializeComponent() {

        // Builds only on the first call and keeps that component for later calls. The application
        // object must be a MassiveApplication, or the cast throws ClassCastException.
        if (this.activityComponent == null) {

            this.activityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(((MassiveApplication) bound.getApplication()).getApplicationComponent())
                    .activityModule(new ActivityModule(bound))
                    .build();
        }
    }

    /**
     * Returns null until initializeComponent has run.
     */
    public ActivityComponent getActivityComponent() {
        return this.activityComponent;
    }
}
