/*
 * Gives Mosby's LCE view-state fragment the same setup as BaseMvpFragment. A delegate is created
 * in onCreate before the subclass injects itself; presenter calls are forwarded from view
 * creation, state saving and resume; subscriptions are cancelled on destroy; and the same three
 * visibility flags are kept. onVisibleToUserChanged fires only once the view exists and a true
 * hint has been seen, then on every later hint. onDestroyView logs a warning and resets the flags.
 */
package com.quarenor.base.fragment;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.MvpLceViewStateFragment;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.di.activity.ActivityComponent;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

abstract public class BaseMvpLceViewStateFragment<CV extends View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>> extends MvpLceViewStateFragment<CV, M, V, P> {

    @Inject
    protected ErrorBundleFactory errorBundleFactory;
    @Inject
    protected ErrorMessageFactory errorMessageFactory;

    private boolean mUserSeen = false;
    private boolean mCurrentlyVisible = false;
    private boolean mViewCreated = false;
    /**
     * Null before onCreate, so add, remove and the component accessors must not be called earlier.
     */
    private BaseFragmentDelegate delegate;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {

        delegate = new BaseFragmentDelegate(this);

        initializeAndInject();
        // Injection happens before the superclass onCreate, so injected fields are already set
        // when it runs.
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        delegate.onViewCreated(view, savedInstanceState);

        mViewCreated = true;
        // For the order hint(false), hint(true), onViewCreated this reports true; for
        // onViewCreated before any hint it reports nothing, since no true hint has arrived.
        tryViewCreatedFirstSight(mCurrentlyVisible);
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!mUserSeen && isVisibleToUser) {
            mUserSeen = true;
            onUserFirstSight();
        }

        mCurrentlyVisible = isVisibleToUser;

        tryViewCreatedFirstSight(isVisibleToUser);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.w("onDestroyView");
        mViewCreated = false;
        // Clearing mUserSeen makes the next view's first true hint call onUserFirstSight again.
        mUserSeen = false;
        mCurrentlyVisible = false;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        delegate.onDestroy();
    }

    protected void onVisibleToUserChanged(View view, boolean visibleToUser) {
        Timber.v("onVisibleToUserChanged (" + visibleToUser + ")");
    }

    protected void onUserFirstSight() {
        Timber.d(getClass().getSimpleName() + " visible.");
    }

    public abstract void initializeAndInject();

    public void add(Subscription subscription) {
        delegate.add(subscription);
    }

    public void remove(Subscription subscription) {
        delegate.remove(subscription);
    }

    public void initializeComponent() {
        delegate.initializeComponent();
    }

    public ActivityComponent getActivityComponent() {
        return delegate.getActivityComponent();
    }

    private void tryViewCreatedFirstSight(boolean visible) {
        // Fragments that never receive a visibility hint never pass this check.
        if (mUserSeen && mViewCreated) {
            onVisibleToUserChanged(getView(), visible);
        }
    }

}
