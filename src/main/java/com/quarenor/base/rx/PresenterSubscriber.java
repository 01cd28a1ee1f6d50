package com.quarenor.base.rx;

import android.content.Context;

import com.quarenor.base.ContextContainingView;

/**
 * Uses the Presenter's view to retrieve the context.
 */
public abstract class PresenterSubscriber<T> extends BaseSubscriber<T> {
    private BaseMvpRxPresenter presenter;

    /**
     * Creates a PresenterSubscriber. The context is taken from the presenter's view instead of being passed in.
     */
    protected PresenterSubscriber(BaseMvpRxPresenter presenter) {
        // No context is stored here. getContext reads it from the presenter's view on every call.
        super(null);
        this.presenter = presenter;
    }

    /**
     * Throws an exception if the presenter's view does not implement ContextContainingView
     */
    @Override
    public Context getContext() {
        // This also throws when the presenter has no view, because instanceof is false for null.
        if (!(presenter.getView() instanceof ContextContainingView)) {
            throw new RuntimeException("The Presenter Subscriber is hooked up to a View that does not implement the ContextContainingView interface. Please check this.");
        }
        return ((ContextContainingView) presenter.getView()).getContext();
    }
}
