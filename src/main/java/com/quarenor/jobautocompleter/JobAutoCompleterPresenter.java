/*
 * Presenter for the job auto-completer. loadSuggestions starts task 1 with a query and a gender
 * flag, and the channel for that task runs GetSuggestionsAction. The inner subscriber sends each
 * result list or error to the view if one is attached. onConnect joins the channel subscription
 * with the base class's own subscription.
 */
package com.quarenor.jobautocompleter;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.proto.JobModel;
import com.quarenor.user.GetJobSuggestionsUseCase;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

public class JobAutoCompleterPresenter extends BaseMvpRxPresenter<JobAutoCompleterView> {

    /**
     * The channel in onConnect and launch in loadSuggestions both use this id, and they must match
     * for results to reach the subscriber.
     */
    private final static int TASK_GETSUGGESTIONS = 1;

    private final GetSuggestionsAction getSuggestionsAction;

    @Inject
    public JobAutoCompleterPresenter(GetJobSuggestionsUseCase getJobSuggestionsUseCase) {
        getSuggestionsAction = new GetSuggestionsAction(getJobSuggestionsUseCase);
    }

    @Override
    protected Subscription onConnect() {
        // Subscriptions.from bundles both, so unsubscribing the returned one cancels the base
        // subscription and the suggestions channel together.
        return Subscriptions.from(
                super.onConnect(),
                channel(TASK_GETSUGGESTIONS, DeliveryMethod.SINGLE, getSuggestionsAction)
                        .subscribe(new GetSuggestionsSubscriber().split()));
    }

    public void loadSuggestions(String query, boolean isMale) {
        launch(TASK_GETSUGGESTIONS, GetSuggestionsAction.argument(query, isMale));
    }

    private final class GetSuggestionsSubscriber extends PresenterSubscriber<List<JobModel>> {
        private GetSuggestionsSubscriber() {
            super(JobAutoCompleterPresenter.this);
        }

        @Override
        public void onNext(List<JobModel> items) {
            // Results that arrive while no view is attached are dropped rather than passed to a
            // missing view.
            if (JobAutoCompleterPresenter.this.isViewAttached()){
                JobAutoCompleterPresenter.this.getView().updateSuggestions(items);
            }
        }

        @Override
        public void onErrorHappened(Throwable error) {
            if (JobAutoCompleterPresenter.this.isViewAttached()){
                JobAutoCompleterPresenter.this.getView().showError(error);
            }
        }
    }
}
