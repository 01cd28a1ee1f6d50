/*
 * Base fragment that ties Mosby's MvpFragment to the shared delegate for presenter callbacks,
 * subscriptions and the activity component, and adds visibility tracking. Subclasses inject
 * themselves in initializeAndInject, which runs before the superclass onCreate. Visibility hints
 * and view creation feed three flags, and onVisibleToUserChanged fires only while both "seen" and
 * "view created" hold. onDestroyView clears all three flags, so a new view starts over.
 */
package com.quarenor.base.fragment;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.di.activity.ActivityComponent;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

/**
 * Handles the interaction between {@link #onViewCreated(View, Bundle)} and
 * {@link #setUserVisibleHint(boolean)} through the {@link #mUserSeen} and {@link #mViewCreated} flags.
 * <p/>
 * Possible orders :
 * - onViewCreated > setUserVisibleHint(false) > setUserVisibleHint(true)
 * - setUserVisibleHint(false) > onViewCreated > setUserVisibleHint(true)
 * - setUserVisibleHint(false) > setUserVisibleHint(true) > onViewCreated
 * <p/>
 * {@link #onVisibleToUserChanged(View, boolean)} is only called once the fragment has been seen
 * by the user and its view has been created.
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends BaseMvpRxPresenter<V>> extends MvpFragment<V, P> {

    /**
     * Set by the injection a subclass performs in initializeAndInject; null before onCreate.
     */
    @Inject
    protected ErrorBundleFactory errorBundleFactory;
    @Inject
    protected ErrorMessageFactory errorMessageFactory;
    private boolean mUserSeen = false;
    /**
     * The last value passed to setUserVisibleHint; false until a hint arrives and again after
     * onDestroyView.
     */
    private boolean mCurrentlyVisible = false;
    private boolean mViewCreated = false;
    private BaseFragmentDelegate delegate;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The delegate is created before injection because a subclass's initializeAndInject may
        // call initializeComponent, which goes through it.
        delegate = new BaseFragmentDelegate(this);

        initializeAndInject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        delegate.onViewCreated(view, savedInstanceState);

        mViewCreated = true;
        // Covers hints that arrived before the view existed: after hint(false) and then
        // hint(true), this call reports visible true with the new view.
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

        // onUserFirstSight runs once per view lifetime, on the first true hint, even while the
        // view does not yet exist.
        if (!mUserSeen && isVisibleToUser) {
            mUserSeen = true;
            onUserFirstSight();
        }

        mCurrentlyVisible = isVisibleToUser;

        // Once seen and created, every later hint is reported, false included: with a view
        // present, hint(false) after hint(true) calls onVisibleToUserChanged(view, false).
        tryViewCreatedFirstSight(isVisibleToUser);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Without this reset, a hint arriving after the view is gone would pass a null getView().
        mViewCreated = false;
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

    /**
     * If setUserVisibleHint is never called, mUserSeen stays false and onVisibleToUserChanged
     * never fires.
     */
    private void tryViewCreatedFirstSight(boolean visible) {
        if (mUserSeen && mViewCreated) {
            onVisibleToUserChanged(getView(), visible);
        }
    }

    public boolean isCurrentlyVisible() {
        return mCurrentlyVisible;
    }

}
