/*
 * Base FrameLayout for Mosby MVP views whose presenter is a BaseMvpRxPresenter, handing window
 * attach and detach, Rx subscription tracking and activity-component setup to a
 * BaseViewGroupDelegate. Every constructor calls the abstract initializeAndInject after super
 * returns, and the delegate already exists by then. An implementation can therefore call
 * initializeComponent and then getActivityComponent to inject itself. On attach the delegate calls
 * the presenter's onCreate and onResume, and on detach it unsubscribes whatever was passed to add.
 */
package com.quarenor.base.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.di.activity.ActivityComponent;

import rx.Subscription;

public abstract class BaseMvpFramelayout<V extends MvpView, P extends BaseMvpRxPresenter<V>> extends MvpFrameLayout<V, P> {

    private BaseViewGroupDelegate<V, P> delegate = new BaseViewGroupDelegate<>(this);

    /**
     * Only this code-only constructor calls onFinishInflate, because no XML inflation will trigger
     * it. It runs after initializeAndInject, so an override already sees injected state.
     */
    public BaseMvpFramelayout(Context context) {
        super(context);
        initializeAndInject();
        onFinishInflate();
    }

    public BaseMvpFramelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeAndInject();
    }

    public BaseMvpFramelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeAndInject();
    }

    public BaseMvpFramelayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        delegate.onDetachedFromWindow();
    }

    public void add(Subscription sub) {
        delegate.add(sub);
    }

    public void remove(Subscription sub) {
        delegate.remove(sub);
    }

    /**
     * Runs inside the superclass constructor, before subclass field initializers, so a value it
     * stores in a subclass field that has an initializer is overwritten afterwards.
     */
    public abstract void initializeAndInject();

    public void initializeComponent() {
        delegate.initializeComponent();
    }

    public ActivityComponent getActivityComponent() {
        return delegate.getActivityComponent();
    }
}
