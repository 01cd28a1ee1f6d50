/*
 * Presenter for the first registration step. It loads stored registration data into the view,
 * passes field edits to RegistrationUseCase and reports whether the form is complete, and logs
 * split-test analytics events. Two load tasks are connected to channels in onConnect and started
 * by id in preloadApiData. Both deliver to LoadDataSubscriber, which pushes the data and its
 * validity to the attached view.
 */
package com.quarenor.registerstep1;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.registration.RegisterCreateData;
import com.quarenor.registration.RegisterData;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.registration.UserClusteringUseCase;
import com.quarenor.user.FacebookAuthorizeUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class RegisterStep1Presenter extends BaseMvpRxPresenter<RegisterStep1View> {

    /**
     * These task ids pair each launch call in preloadApiData with the channel opened for it in
     * onConnect, so they must stay distinct.
     */
    private final int TASK_LOAD_REGISTER_DATA = 1;
    private final int TASK_LOAD_ALL_DATA = 2;

    private RegisterStep1LoadRegisterDataAction loadRegisterDataAction;
    private RegisterStep1LoadAllDataAction loadRegisterAllAction;

    private final SplitTestUseCase splitTestUseCase;
    private final AnalyticsUseCase analyticsUseCase;
    private RegistrationUseCase registrationUseCase;

    @Inject
    public RegisterStep1Presenter(FacebookAuthorizeUseCase facebookAuthorizeUseCase,
                                  UserClusteringUseCase userClusteringUseCase,
                                  RegistrationUseCase registrationUseCase,
                                  SplitTestUseCase splitTestUseCase,
                                  AnalyticsUseCase analyticsUseCase) {
        super();
        this.registrationUseCase = registrationUseCase;
        this.loadRegisterDataAction = new RegisterStep1LoadRegisterDataAction(registrationUseCase);
        this.splitTestUseCase = splitTestUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.loadRegisterAllAction = new RegisterStep1LoadAllDataAction(registrationUseCase,
                userClusteringUseCase);
    }

    @Override
    protected Subscription onConnect() {
        // Combines the base connection and both channels into one Subscription, so unsubscribing
        // it ends all three together; each channel gets its own LoadDataSubscriber.
        return Subscriptions.from(super.onConnect(),
                channel(TASK_LOAD_REGISTER_DATA, DeliveryMethod.SINGLE, loadRegisterDataAction)
                        .subscribe(new LoadDataSubscriber().split()),
                channel(TASK_LOAD_ALL_DATA, DeliveryMethod.SINGLE, loadRegisterAllAction)
                        .subscribe(new LoadDataSubscriber().split())
        );
    }

    private final Func1<RegisterData, Boolean> validateFields = new Func1<RegisterData, Boolean>() {
        @Override
        public Boolean call(RegisterData registerData) {
            return validateRegisterFields(registerData);
        }
    };

    /**
     * The form is complete only when gender, user segmentation and first name are non-null and
     * search orientation is above zero. For example, gender "MALE", a segmentation and first name
     * "Ann" with orientation 0 gives false. An empty first name still passes. The create data must
     * be non-null, since it is dereferenced here.
     */
    private boolean validateRegisterFields(RegisterData registerData) {
        final RegisterCreateData registerCreateData = registerData.getRegisterCreateData();
        return registerCreateData.getGender() != null &&
                registerCreateData.getUserSegmentation() != null &&
                registerCreateData.getSearchOrientation() > 0 &&
                registerCreateData.getFirstname() != null;
    }

    /**
     * Each update method saves one field through the use case and maps the RegisterData it emits
     * through the completeness check, so it emits true only when that save leaves all four fields
     * valid.
     */
    protected Observable<Boolean> updateGender(final String gender) {
        return registrationUseCase.updateGender(gender).map(validateFields);
    }

    protected Observable<Boolean> updateUserSegmentation(String userSegmentation) {
        return registrationUseCase.updateUserSegmentation(userSegmentation).map(validateFields);
    }

    protected Observable<Boolean> updateSearchOrientation(int searchOrientation) {
        return registrationUseCase.updateOrientation(searchOrientation).map(validateFields);
    }

    protected Observable<Boolean> updateFirstName(String firstName) {
        return registrationUseCase.updateFirstName(firstName).map(validateFields);
    }

    public Observable<RegisterData> getRegisterData() {
        return registrationUseCase.getRegisterData();
    }

    /**
     * Records a split-test impression and drops any error from it, then starts both load tasks;
     * the view can therefore receive populateRegistrationInfo twice, once from each task.
     */
    public void preloadApiData() {
        add(splitTestUseCase.getFacebookLoginVersion()
                .subscribe(new PresenterSubscriber<Integer>(this) {
                    @Override
                    public void onNext(Integer value) {
                        analyticsUseCase.trackFacebookSplitTestEvent(value, "signup-step2", "impression");
                    }

                    @Override
                    public void onErrorHappened(Throwable e) {

                    }
                }));
        launch(TASK_LOAD_REGISTER_DATA);
        launch(TASK_LOAD_ALL_DATA);
    }

    /**
     * Does the same lookup as preloadApiData but tracks the "completed" event; errors are dropped
     * here too.
     */
    public void logStep1completed() {
        add(splitTestUseCase.getFacebookLoginVersion()
                .subscribe(new PresenterSubscriber<Integer>(this) {
                    @Override
                    public void onNext(Integer value) {
                        analyticsUseCase.trackFacebookSplitTestEvent(value, "signup-step2", "completed");
                    }

                    @Override
                    public void onErrorHappened(Throwable e) {

                    }
                }));
    }

    private final class LoadDataSubscriber extends PresenterSubscriber<RegisterData> {

        LoadDataSubscriber() {
            super(RegisterStep1Presenter.this);
        }

        @Override
        public void onErrorHappened(Throwable e) {
            Timber.e(e, "Failed");
        }

        @Override
        public void onNext(final RegisterData registerData) {
            // Results that arrive while no view is attached are dropped by this subscriber, not
            // queued.
            if (!isViewAttached()) {
                return;
            }
            // Validity is computed now from the delivered data and wrapped in a one-item
            // Observable to match the view's signature.
            getView().populateRegistrationInfo(registerData,
                    Observable.just(
                            validateRegisterFields(registerData)));
        }
    }
}
