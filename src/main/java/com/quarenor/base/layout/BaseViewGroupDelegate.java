/*
 * Helper behind the base layouts that holds the layout it serves, a list of Rx subscriptions and a
 * lazily built ActivityComponent. Attach calls the presenter's onCreate and onResume, and detach
 * unsubscribes every tracked subscription. getActivityComponent returns null until
 * initializeComponent has run.
 */
package com.quarenor.base.layout;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.ViewGroupMvpDelegate;
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.quarenor.MassiveApplication;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.di.activity.ActivityComponent;
import com.quarenor.di.activity.ActivityModule;
import com.quarenor.di.activity.DaggerActivityComponent;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

public class BaseViewGroupDelegate<V extends MvpView, P extends BaseMvpRxPresenter<V>> implements ViewGroupMvpDelegate<V, P>  {

    private MvpFrameLayout<V, P> bound;

    private ActivityComponent activityComponent;
    private SubscriptionList subscriptions = new SubscriptionList();

    public BaseViewGroupDelegate(MvpFrameLayout<V, P> bound) {
        this.bound = bound;
    }

    @Override
    public void onAttachedToWindow() {
        // getPresenter must return non-null here, or this throws. The presenter's onCreate
        // receives null.
        bound.getPresenter().onCreate(null);
        bound.getPresenter().onResume();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels everything added so far and starts a fresh list for the next attach.
        subscriptions.unsubscribe();
        // In RxJava a cancelled SubscriptionList stays cancelled and immediately unsubscribes
        // anything added to it later, so it cannot be reused.
        subscriptions = new SubscriptionList();
    }

    public void add(Subscription sub) {
        subscriptions.add(sub);
    }

    public void remove(Subscription sub) {
        subscriptions.remove(sub);
    }

    public void initializeComponent() {
        // The component is built only once per delegate. Later calls keep the first one.
        if(activityComponent == null) {
            // The application context must be a MassiveApplication and the layout's own context an
            // Activity. Otherwise the casts throw ClassCastException.
            activityComponent =
                    DaggerActivityComponent.builder()
                            .applicationComponent(((MassiveApplication)bound.getContext().getApplicationContext()).getApplicationComponent())
                            .activityModule(new ActivityModule((Activity)bound.getContext()))
                            .build();
        }
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
