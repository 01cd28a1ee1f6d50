/*
 * Drives the Facebook registration screen. It loads the stored registration data and the profile
 * picture URL into the view, sends birthdate changes to RegistrationUseCase and checks the result,
 * and runs the final registration. Loading and registering run as numbered tasks: launch starts a
 * task, and onConnect subscribes each task's channel to the subscriber that handles its result, so
 * each id passed to launch needs a matching channel. Split-test analytics events are recorded when
 * the data is first requested and when registration completes.
 */
package com.quarenor.facebook.register;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.registration.RegisterAttempt;
import com.quarenor.registration.RegisterCreateData;
import com.quarenor.registration.RegisterData;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.util.Pair;

import java.util.Calendar;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class FacebookRegisterPresenter extends BaseMvpRxPresenter<FacebookRegisterView> {

	private final UrlNavigator                 urlNavigator;
	private final FacebookLoadRegisterDataAction facebookRegisterAction;
	private final ProcessRegisterFacebookAction  processRegisterAction;

	/**
	 * These task ids are shared by launch and the channels in onConnect and must stay distinct.
	 */
	private static final int TASK_PROCESS_REGISTER = 1;
	private static final int TASK_LOADREGISTERDATA = 2;

	private final RegistrationUseCase registrationUseCase;
	private final FacebookAuthorizeUseCase facebookAuthorizeUseCase;
	private final AnalyticsUseCase analyticsUseCase;

	@Inject
	public FacebookRegisterPresenter(final UrlNavigator urlNavigator, final RegistrationUseCase registrationUseCase, final FacebookAuthorizeUseCase facebookAuthorizeUseCase, final AnalyticsUseCase analyticsUseCase) {
		this.urlNavigator = urlNavigator;

		facebookRegisterAction = new FacebookLoadRegisterDataAction(registrationUseCase);
		processRegisterAction = new ProcessRegisterFacebookAction(registrationUseCase);

		this.registrationUseCase = registrationUseCase;
		this.facebookAuthorizeUseCase = facebookAuthorizeUseCase;
		this.analyticsUseCase = analyticsUseCase;
	}

	public void getRegisterData() {
		analyticsUseCase.trackFacebookSplitTestEvent(2, "facebook-birthday-modal", "impression");
		launch(TASK_LOADREGISTERDATA);
	}

	public void getProfilePictureUrl() {
		// Errors are ignored, so a failed lookup leaves the avatar as the layout shows it.
		add(facebookAuthorizeUseCase.getProfilePictureUrl()
			.subscribe(new PresenterSubscriber<String>(this) {
				@Override
				public void onErrorHappened(final Throwable e) {}

				@Override
				public void onNext(final String value) {
					if(isViewAttached()) {
						getView().setAvatarFromUrl(value);
					}
				}
			}));
	}

	void processRegistration() {
		launch(TASK_PROCESS_REGISTER);
	}

	@Override
	protected Subscription onConnect() {
		// Both task channels deliver each result once to their subscriber. The base connection is
		// combined with them, so unsubscribing the result stops all three.
		return Subscriptions.from(
			super.onConnect(),
			channel(TASK_LOADREGISTERDATA, DeliveryMethod.SINGLE, facebookRegisterAction).subscribe(new LoadDataSubscriber().split()),
			channel(TASK_PROCESS_REGISTER, DeliveryMethod.SINGLE, processRegisterAction).subscribe(new ProcessRegisterSubscriber().split()));
	}

	private final Func1<RegisterData, Boolean> validateFields = new Func1<RegisterData, Boolean>() {
		@Override
		public Boolean call(final RegisterData registerData) {
			return validateRegisterFields(registerData);
		}
	};

	Observable<Boolean> updateBirthdate(final Calendar calendar) {

		// Calendar.MONTH is zero-based and the use case takes months from 1. A date picked as 3
		// March 2001 is sent as 2001, 3, 3 (MONTH 2 plus one).
		return registrationUseCase.updateBirthDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
			.map(validateFields);
	}

	private boolean validateRegisterFields(final RegisterData registerData) {
		final RegisterCreateData registerCreateData = registerData.getRegisterCreateData();

		// Only the day is checked: the year and month may still be zero and the data still counts
		// as valid.
		return registerCreateData.getBirthday() > 0;
	}

	private final class ProcessRegisterSubscriber extends PresenterSubscriber<Pair<RegisterData, RegisterAttempt>> {

		private ProcessRegisterSubscriber() {
			super(FacebookRegisterPresenter.this);
		}

		@Override
		public void onErrorHappened(Throwable e) {
			// The error is shown only while a view is attached, but it is logged either way.
			if (isViewAttached()) {
				getView().showError(e);
			}
			Timber.i(e, "Failed");
		}

		@Override
		public void onNext(Pair<RegisterData, RegisterAttempt> pair) {
			analyticsUseCase.trackFacebookSplitTestEvent(2, "facebook-birthday-modal", "completed");

			final RegisterAttempt registerAttempt = pair.second;
			// If getStartPage or open throws, the fixed discover URL is opened instead, so the
			// user still leaves the screen.
			try {
				urlNavigator.open(registerAttempt.getStartPage());
			} catch (Exception e) {
				urlNavigator.open("twoo://discover");
			}
			// The screen is finished after navigation in both cases.
			getView().finish();
		}

	}

	private final class LoadDataSubscriber extends PresenterSubscriber<RegisterData> {
		private LoadDataSubscriber() {
			super(FacebookRegisterPresenter.this);
		}

		@Override
		public void onErrorHappened(Throwable e) {
			Timber.i(e, "Failed");
		}

		@Override
		public void onNext(RegisterData registerData) {
			if (isViewAttached()) {
				getView().populateRegistrationInfo(registerData);
			}
		}
	}
}
