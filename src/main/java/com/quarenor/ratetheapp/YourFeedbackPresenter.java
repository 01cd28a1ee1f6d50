/*
 * Saves user feedback through RateTheAppUseCase and reports the outcome to an attached
 * YourFeedbackView. The request subscription is registered with add. Both callbacks check getView
 * for null because the view can be gone by the time the result arrives.
 */
package com.quarenor.ratetheapp;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;

import javax.inject.Inject;

import timber.log.Timber;

public class YourFeedbackPresenter extends BaseMvpRxPresenter<YourFeedbackView> {
    private final RateTheAppUseCase rateTheAppUseCase;

    @Inject
    public YourFeedbackPresenter(RateTheAppUseCase rateTheAppUseCase) {
        this.rateTheAppUseCase = rateTheAppUseCase;
    }

    public void saveFeedback(int rating, String feedbackString) {
        add(rateTheAppUseCase.saveFeedback(feedbackString).subscribe(new PresenterSubscriber<Boolean>(this) {
            @Override
            public void onErrorHappened(Throwable e) {
                // Errors are logged, and the view is told the feedback was not saved.
                Timber.e(e, "Failed saving feedback of user");
                if (getView() != null) {
                    getView().actOnSaveFeedbackResponse(false);
                }
            }

            @Override
            public void onNext(Boolean response) {
                // A true response also marks the app as rated, so getShouldAskRatingAfterNewMatch
                // returns false from then on; false leaves the flag as it was.
                if (response) {
                    rateTheAppUseCase.setRatedTheApp(true);
                }
                if (getView() != null) {
                    getView().actOnSaveFeedbackResponse(response);
                }
            }
        }));
    }


}
