/*
 * Passes a PageBundle from an Rx stream to a paged LCE view: each page is set on the view and
 * content is shown. Errors become the view's error state, flagged with whether the user started
 * the load.
 */
package com.quarenor.base.rx;

import android.content.Context;

import com.quarenor.base.lce.PagedMvpLceView;
import com.quarenor.util.paging.PageBundle;

/**
 * Convenience class for List presentation.
 * Includes working context retrieval and MvpLceView visualisation as well as default error handling.
 */
public class PagedDataPresenterSubscriber<P extends PageBundle<T>, T, V extends PagedMvpLceView<T>> extends PresenterSubscriber<P> {

    private final Context context;
    private final boolean isUserInitiated;
    private final V view;

    public PagedDataPresenterSubscriber(BaseMvpRxPresenter presenter, Context context, boolean isUserInitiated, V view) {
        super(presenter);
        this.context = context;
        this.isUserInitiated = isUserInitiated;
        this.view = view;
    }

    /**
     * Returns the Context passed in rather than the one PresenterSubscriber looks up through the
     * presenter's view.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onNext(P pageBundle) {
        // With a null view, results are dropped.
        if (view != null) {
            view.setData(pageBundle);
            view.showContent();
        }
    }

    @Override
    public void onErrorHappened(Throwable e) {
        if (view != null) {
            view.showError(e, isUserInitiated);
        }
    }
}
