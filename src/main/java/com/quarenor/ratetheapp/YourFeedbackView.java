/*
 * YourFeedbackPresenter reports through this whether saving feedback succeeded; errors arrive as
 * false.
 */
package com.quarenor.ratetheapp;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;

public interface YourFeedbackView extends ContextContainingView, MvpView {
    void actOnSaveFeedbackResponse(Boolean success);
}
