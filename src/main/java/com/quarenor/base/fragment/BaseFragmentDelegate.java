/*
 * Carries the lifecycle work shared by the base MVP fragments. It forwards view creation, state
 * saving and resume to the bound fragment's presenter, collects Rx subscriptions so onDestroy can
 * cancel them together, and lazily builds one ActivityComponent from the application's component
 * and the fragment's activity.
 */
package com.quarenor.base.fragment;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.MassiveApplication;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.di.activity.ActivityComponent;
import com.quarenor.di.activity.ActivityModule;
import com.quarenor.di.activity.DaggerActivityComponent;
import com.quarenor.util.UIUtil;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

public class BaseFragmentDelegate<V extends MvpView, P extends BaseMvpRxPresenter<V>> {

    /**
     * Holds every subscription passed to add until onDestroy unsubscribes them all.
     */
    private final SubscriptionList subscriptions;
    private MvpFragment<V, P> bound;
    private ActivityComponent activityComponent;

    public BaseFragmentDelegate(MvpFragment<V, P> bound) {
        subscriptions = new SubscriptionList();

        this.bound = bound;
    }

    protected void onDestroy() {

        subscriptions.unsubscribe();

        // Drops the fragment reference; a presenter call or initializeComponent after this would
        // dereference null.
        bound = null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter must already exist here; the base fragments call this only after their
        // super.onViewCreated.
        bound.getPresenter().onCreate(savedInstanceState);

        UIUtil.resetLayoutDirection(view);
    }

    protected void onSaveInstanceState(Bundle outState) {
        bound.getPresenter().onSaveInstanceState(outState);
    }

    protected void onResume() {
        bound.getPresenter().onResume();
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void remove(Subscription subscription) {
        subscriptions.remove(subscription);
    }

    public void initializeComponent() {
        // Builds the component once, and later calls keep the first one. The fragment must be
        // attached, and its application must be a MassiveApplication or the cast fails.
        if (this.activityComponent == null) {
            this.activityComponent = DaggerActivityComponent.builder()
                  .applicationComponent(((MassiveApplication) bound.getContext().getApplicationContext()).getApplicationComponent())
                  .activityModule(new ActivityModule(bound.getActivity()))
                  .build();
        }
    }

    /**
     * Null until initializeComponent has run.
     */
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

}
