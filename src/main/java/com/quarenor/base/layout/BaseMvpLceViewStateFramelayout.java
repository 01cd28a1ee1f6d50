/*
 * Loading-content-error FrameLayout base with view state, wired to the delegate the same way as
 * the plain MVP layout. The constructors call initializeAndInject, attach starts the presenter
 * through the delegate, and detach unsubscribes the tracked Rx subscriptions. It also carries two
 * protected error factory fields that BaseMvpLceViewStateFramelayout_MembersInjector fills in. If
 * injection is done from initializeAndInject, both fields are set by the time any constructor
 * returns.
 */
package com.quarenor.base.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.base.MvpLceViewStateFrameLayout;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.di.activity.ActivityComponent;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import javax.inject.Inject;

import rx.Subscription;

public abstract class BaseMvpLceViewStateFramelayout<CV extends View, M, V extends MvpLceView<M>, P extends BaseMvpRxPresenter<V>> extends MvpLceViewStateFrameLayout<CV, M, V, P> {

    /**
     * Assigned by field initialization, after the super constructor but before each constructor
     * body, so initializeAndInject can already use initializeComponent.
     */
    private BaseViewGroupDelegate<V, P> delegate = new BaseViewGroupDelegate<>(this);

    /**
     * Null until a component injects this layout. They are protected rather than private so the
     * injector in the same package can write them directly.
     */
    @Inject protected ErrorMessageFactory errorMessageFactory;
    @Inject protected ErrorBundleFactory errorBundleFactory;

    public BaseMvpLceViewStateFramelayout(Context context) {
        super(context);
        initializeAndInject();
    }

    public BaseMvpLceViewStateFramelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeAndInject();
    }

    public BaseMvpLceViewStateFramelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeAndInject();
    }

    public BaseMvpLceViewStateFramelayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeAndInject();
    }

    @Override
    public void onAttachedToWindow() {
        // The superclass attach handling runs first, and only then does the delegate call
        // onCreate(null) and onResume on the presenter.
        super.onAttachedToWindow();
        delegate.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Subscriptions are cancelled after the superclass detach logic, so they stay active until
        // the very end of detach.
        delegate.onDetachedFromWindow();
    }

    public void add(Subscription sub) {
        delegate.add(sub);
    }

    public void remove(Subscription sub) {
        delegate.remove(sub);
    }

    public abstract void initializeAndInject();

    public void initializeComponent() {
        delegate.initializeComponent();
    }

    public ActivityComponent getActivityComponent() {
        return delegate.getActivityComponent();
    }
}
