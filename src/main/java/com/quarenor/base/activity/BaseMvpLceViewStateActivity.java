package com.quarenor.base.activity;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.MvpLceViewStateActivity;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.di.activity.ActivityComponent;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Base Activity Class.
 * This class doesn't have any knowledge of the Activity.
 * The population of DI, layout, and any other interesting element
 * is delegated to the children.
 */
public abstract class BaseMvpLceViewStateActivity<CV extends View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>>
        extends MvpLceViewStateActivity<CV, M, V, P> {

    @Inject protected ErrorMessageFactory errorMessageFactory;

    @Inject protected ErrorBundleFactory errorBundleFactory;

    private BaseActivityDelegate delegate;

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Created before initializeAndInject so that subclasses can call initializeComponent and
        // getActivityComponent from it.
        delegate = new BaseActivityDelegate(this);

        initializeAndInject();

        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, when Mosby has set up the presenter and the view state, so
        // getPresenter() returns it here.
        delegate.onCreate(savedInstanceState);
    }

    @CallSuper
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // The presenter saves its state after the framework and the view state have written theirs
        // into outState.
        delegate.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    protected void onResume() {

        super.onResume();

        delegate.onResume();
    }

    @CallSuper
    @Override
    protected void onDestroy() {

        super.onDestroy();

        // The delegate runs after super.onDestroy. It unsubscribes everything added here and drops
        // the activity, so later delegate calls fail.
        delegate.onDestroy();
    }

    @CallSuper
    @Override
    protected void onStop() { super.onStop(); }

    /**
     * Sets up DI and injects the derived activity.
     * Called before super.onCreate, so the presenter is available when Mosby creates it.
     */
    public abstract void initializeAndInject();

    /**
     * *
     * //////////////////////////////////
     * APPLICATION / DI RELATED
     */
    public void add(Subscription subscription) { delegate.add(subscription); }

    public void remove(Subscription subscription) { delegate.remove(subscription); }

    /** Init DI component for a particular Sub class. */
    public void initializeComponent() { delegate.initializeComponent(); }

    /**
     * Null until initializeComponent has been called.
     */
    public ActivityComponent getActivityComponent() { return delegate.getActivityComponent(); }

}
