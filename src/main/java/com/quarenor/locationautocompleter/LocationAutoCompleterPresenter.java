/*
 * Presenter for the location autocompleter view that runs two tasks, suggestion lookup and
 * current-location lookup, through channels keyed by integer task ids. onConnect binds each id to
 * its action and subscriber. loadSuggestions and getCurrentLocation launch by the same ids, so
 * results and errors reach the view only through those subscribers and only while a view is
 * attached.
 */
package com.quarenor.locationautocompleter;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.location.GetCurrentLocationUseCase;
import com.quarenor.location.GetLocationSuggestionsUseCase;
import com.quarenor.proto.LocationModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

public class LocationAutoCompleterPresenter extends BaseMvpRxPresenter<LocationAutoCompleterView> {

	/**
	 * Each id links a launch call to the channel opened for it in onConnect, so the two must stay
	 * distinct.
	 */
	private static final int TASK_GETSUGGESTIONS      = 1;
	private static final int TASK_GETCURRENTLOCATION  = 2;
	private final        GetSuggestionsAction      getSuggestionsAction;
	private final        GetCurrentLocationAction getCurrentLocationAction;


	@Inject
	public LocationAutoCompleterPresenter(final GetLocationSuggestionsUseCase locationSuggestionsUseCase,
										  final GetCurrentLocationUseCase getCurrentLocationUseCase) {

		getSuggestionsAction = new GetSuggestionsAction(locationSuggestionsUseCase);
		getCurrentLocationAction = new GetCurrentLocationAction(getCurrentLocationUseCase);
	}


	@Override
	protected Subscription onConnect() {
		// The base subscription and both channel subscriptions are combined, so unsubscribing the
		// result ends all three.
		return Subscriptions.from(super.onConnect(),

				channel(TASK_GETSUGGESTIONS, DeliveryMethod.SINGLE, getSuggestionsAction).subscribe(new GetSuggestionsSubscriber().split()),
				channel(TASK_GETCURRENTLOCATION, DeliveryMethod.SINGLE, getCurrentLocationAction).subscribe(new GetCurrentLocationSubscriber().split())
		);
	}


	public void loadSuggestions(final String query) {
		launch(TASK_GETSUGGESTIONS, GetSuggestionsAction.argument(query));
	}


	public void getCurrentLocation() {
		launch(TASK_GETCURRENTLOCATION);
	}


	private final class GetCurrentLocationSubscriber extends PresenterSubscriber<LocationModel> {

		private GetCurrentLocationSubscriber() {
			super(LocationAutoCompleterPresenter.this);
		}


		@Override
		public void onNext(final LocationModel value) {
			if (isViewAttached()) {
				// The value can be null when no device location was found, because the use case
				// then emits null.
				getView().passLocationResult(value);
			}
		}


		@Override
		public void onErrorHappened(final Throwable e) {
			if (isViewAttached()) {
				getView().showError(e);
				// Unlike the suggestions subscriber, a failed location lookup also notifies the
				// view after the error is shown.
				getView().getLocationFailed();
			}
		}

	}

	private final class GetSuggestionsSubscriber extends PresenterSubscriber<List<LocationModel>> {

		private GetSuggestionsSubscriber() {
			super(LocationAutoCompleterPresenter.this);
		}


		@Override
		public void onNext(final List<LocationModel> value) {
			if (isViewAttached()) {
				getView().updateSuggestions(value);
			}
		}


		@Override
		public void onErrorHappened(final Throwable e) {
			if (isViewAttached()) {
				getView().showError(e);
			}
		}

	}
}
