/*
 * View-state FrameLayout base, without loading or error handling, that passes attach, detach, Rx
 * subscription tracking and component setup to a BaseViewGroupDelegate. Each constructor calls
 * initializeAndInject after super. That is the point where an implementation can build the
 * activity component and inject the two protected error factory fields.
 * BaseMvpViewStateFramelayout_MembersInjector writes those fields.
 */
package com.quarenor.base.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.viewstate.layout.MvpViewStateFrameLayout;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.di.activity.ActivityComponent;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import javax.inject.Inject;

import rx.Subscription;

public abstract class BaseMvpViewStateFramelayout<V extends MvpView, P extends BaseMvpRxPresenter<V>> extends MvpViewStateFrameLayout<V, P> {

    /**
     * Field initialization runs before the constructor bodies, so the delegate exists when
     * initializeAndInject is called.
     */
    private BaseViewGroupDelegate<V, P> delegate = new BaseViewGroupDelegate<>(this);

    /**
     * Both stay null until injection happens, so code that runs before initializeAndInject has
     * injected must not use them.
     */
    @Inject protected ErrorMessageFactory errorMessageFactory;
    @Inject protected ErrorBundleFactory errorBundleFactory;

    public BaseMvpViewStateFramelayout(Context context) {
        super(context);
        initializeAndInject();
    }

    public BaseMvpViewStateFramelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeAndInject();
    }

    public BaseMvpViewStateFramelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeAndInject();
    }

    public BaseMvpViewStateFramelayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeAndInject();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        delegate.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each detach cancels every subscription added so far. Work that should continue after a
        // later attach has to be subscribed and added again.
        delegate.onDetachedFromWindow();
    }

    public void add(Subscription sub) {
        delegate.add(sub);
    }

    public void remove(Subscription sub) {
        delegate.remove(sub);
    }

    /**
     * Called from every constructor. Calling initializeComponent here before getActivityComponent
     * is what makes the component non-null.
     */
    public abstract void initializeAndInject();

    public void initializeComponent() {
        delegate.initializeComponent();
    }

    public ActivityComponent getActivityComponent() {
        return delegate.getActivityComponent();
    }
}
