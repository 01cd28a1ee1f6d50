/*
 * Drives the guest sign-up screen and reports each outcome to a GuestRegisterView: email/password
 * sign-up, Facebook registration, and password reset. Each of the three requests is an action
 * object run as a numbered task: launch(id, ...) starts it, and the channel opened for that id in
 * onConnect delivers the result to one of the inner subscribers. A successful sign-up or Facebook
 * registration sends a login event, shows success, opens the start page from the result and
 * finishes the view. A split-test version for Facebook login picks the Facebook flow and tags
 * analytics events for impressions and completed sign-ups.
 */
package com.quarenor.guest.register;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;

import be.midelin.intentbuilder.Flow;

import com.adjust.sdk.Adjust;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.Credentials;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.exception.ErrorBundle;
import com.quarenor.exception.ErrorBundleFactoryImpl;
import com.quarenor.login.ResetPasswordAction;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.EventEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.register.FacebookRegisterAction;
import com.quarenor.register.SignUpAction;
import com.quarenor.registration.RegisterData;
import com.quarenor.registration.RegistrationUseCase;
import com.quarenor.user.Config;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.util.RSAEncryptor;

import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class GuestRegisterPresenter extends BaseMvpRxPresenter<GuestRegisterView> {
    /**
     * Action states handed to the view's showSuccess and showError: 1 and 2 describe the
     * password-reset outcome, 3 and 4 the sign-up outcome.
     */
    public static final int ACTIONSTATE_FORGOTPASSWD_ERROR = 1;
    public static final int ACTIONSTATE_FORGOTPASSWD_SUCCESS = 2;
    public static final int ACTIONSTATE_SIGNUP_ERROR = 3;
    public static final int ACTIONSTATE_SIGNUP_SUCCESS = 4;

    /**
     * Task ids that pair each launch call with its channel in onConnect; each id is used by
     * exactly one channel.
     */
    private static final int TASK_FB_REGISTER = 1;
    private static final int TASK_SIGN_IN = 2;
    private static final int TASK_NEWPASSWD = 3;
    /**
     * These actions are built in the constructor from the injected use cases rather than injected
     * themselves, and each one is bound to one task channel in onConnect.
     */
    private final FacebookRegisterAction facebookRegisterAction;
    private final SignUpAction signUpAction;
    private final ResetPasswordAction resetPasswordAction;
    private final RegistrationUseCase registrationUseCase;
    private final UserAuthorizationUseCase userAuthorizationUseCase;
    private final UrlNavigator urlNavigator;
    private final RSAEncryptor encryptor;
    private final GetConfigUseCase getConfigUseCase;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; only the result subscribers read it.
     */
    @Inject ReactContextDecorator contextDecorator;
    private final SplitTestUseCase splitTestUseCase;
    private final AnalyticsUseCase analyticsUseCase;

    /**
     * FacebookAuthorizeUseCase and LocalAppConfig are not kept as fields: the first only feeds the
     * Facebook action, and the second is used once below. UserAuthorizationUseCase is shared by
     * the Facebook action, the reset action and getCredentials.
     */
    @Inject
    public GuestRegisterPresenter(final UrlNavigator urlNavigator, final UserAuthorizationUseCase userAuthorizationUseCase,
            final FacebookAuthorizeUseCase facebookAuthorizeUseCase, final RegistrationUseCase registrationUseCase,
            final GetConfigUseCase configUseCase, final RSAEncryptor encryptor, final LocalAppConfig localAppConfig,
            final SplitTestUseCase splitTestUseCase, final AnalyticsUseCase analyticsUseCase) {
        this.urlNavigator = urlNavigator;
        this.userAuthorizationUseCase = userAuthorizationUseCase;
        signUpAction = new SignUpAction(registrationUseCase);
        this.encryptor = encryptor;
        this.splitTestUseCase = splitTestUseCase;
        this.analyticsUseCase = analyticsUseCase;
        facebookRegisterAction = new FacebookRegisterAction(facebookAuthorizeUseCase, userAuthorizationUseCase);
        this.registrationUseCase = registrationUseCase;
        this.getConfigUseCase = configUseCase;
        resetPasswordAction = new ResetPasswordAction(userAuthorizationUseCase);

        // Copies the Adjust SDK's current device id into the local app config each time a
        // presenter is built.
        localAppConfig.setAdjustSdkTrackingId(Adjust.getAdid());
    }

    /**
     * Starts the Facebook registration in the way chosen by the Facebook login split test.
     */
    void registerByFacebook() {
        add(splitTestUseCase.getFacebookLoginVersion()
                .subscribe(new PresenterSubscriber<Integer>(this) {
                    @Override public void onNext(final Integer version) {
                        // Version 2 hands Facebook login to a separate activity and never uses the
                        // task channel. Every other version shows the loading state and runs the
                        // Facebook action here, and FacebookRegisterSubscriber hides it again.
                        switch (version) {
                            case 2:
                                Flow.launchFacebookLoginActivity(getContext());
                                break;
                            default:
                                getView().showLoading();
                                launch(TASK_FB_REGISTER);
                        }

                    }

                    // If the split-test version can't be read, the in-presenter Facebook flow
                    // runs, the same as the default branch.
                    @Override public void onErrorHappened(final Throwable error) {
                        getView().showLoading();
                        launch(TASK_FB_REGISTER);
                    }
                }));
    }

    /**
     * Subscribes to the three task channels on each view connection and combines them with the
     * base subscription in one composite, so unsubscribing it releases all of them together.
     */
    @Override protected Subscription onConnect() {
        return Subscriptions.from(super.onConnect(),
                channel(TASK_FB_REGISTER, DeliveryMethod.SINGLE, facebookRegisterAction)
                        .subscribe(new FacebookRegisterSubscriber().split()),
                channel(TASK_SIGN_IN, DeliveryMethod.SINGLE, signUpAction)
                        .subscribe(new LoginSubscriber().split()),
                channel(TASK_NEWPASSWD, DeliveryMethod.SINGLE, resetPasswordAction)
                        .subscribe(new ResetPasswordSubscriber().split())
        );
    }

    /**
     * Returns the config stream without subscribing; the caller owns the subscription.
     */
    protected Observable<Config> getConfig() {
        return getConfigUseCase.get();
    }

    /**
     * Reads the currently stored credentials synchronously from the authorization use case.
     */
    protected Credentials getCredentials() {
        return userAuthorizationUseCase.getCurrentCredentials();
    }

    /**
     * Loads saved registration data to prefill the form. On error the view gets null, so
     * setCredentialsWithSavedData must accept null; both paths skip the call when no view is
     * attached.
     */
    protected void getRegisterData() {
        add(registrationUseCase.getRegisterData().subscribe(new PresenterSubscriber<RegisterData>(this) {
            @Override public void onNext(final RegisterData registerData) {
                if (isViewAttached()) {
                    getView().setCredentialsWithSavedData(registerData);
                }
            }

            @Override public void onErrorHappened(final Throwable error) {
                if (isViewAttached()) {
                    getView().setCredentialsWithSavedData(null);
                }
            }
        }));
    }

    /**
     * Handles the email/password sign-up task; a result that is not successful is only logged.
     */
    private final class LoginSubscriber extends PresenterSubscriber<LoginAttempt> {
        private LoginSubscriber() {
            super(GuestRegisterPresenter.this);
        }

        @Override
        public void onErrorHappened(final Throwable error) {
            Timber.i("Login failed", error);

            // The error becomes an ErrorBundle so its numeric code can be compared with
            // ErrorCodeEnum values. A wrong password opens the invalid-password dialog, an
            // underage registration opens the not-old-enough screen, and any other code goes to
            // the view's password-length check.
            final ErrorBundle bundle = new ErrorBundleFactoryImpl().create(error);
            if (bundle.getErrorCode() == ErrorCodeEnum.ERROR_LOGIN_PASSWORD_WRONG.getValue()) {
                if (isViewAttached()) {
                    getView().showInvalidPasswordDialog();
                }
            } else if (bundle.getErrorCode() == ErrorCodeEnum.ERROR_REGISTRATION_UNDERAGED.getValue()) {
                Flow.gotoLoginNotOldEnoughActivity().launch(getContext());
            } else {
                // Rough guessing the user didn't provide a long enough password
                getView().checkPasswordLengthToContinue();
            }
        }

        @Override public void onNext(final LoginAttempt result) {
            Timber.i("Login result was %b. Going to %s", result.isSuccess(), result.getStartPage());
            if (result.isSuccess()) {
                // The login event goes out first. The split-test completion event is tracked
                // asynchronously through the same version lookup as logImpression, and a failed
                // lookup is ignored.
                contextDecorator.sendEvent(EventEnum.LOGIN);

                // Finish the split test for the current version
                add(splitTestUseCase.getFacebookLoginVersion()
                        .subscribe(new PresenterSubscriber<Integer>(GuestRegisterPresenter.this) {
                            @Override public void onNext(final Integer version) {
                                analyticsUseCase.trackFacebookSplitTestEvent(version, "signup-step1", "completed");
                            }

                            @Override public void onErrorHappened(final Throwable error) {
                                // Do nothing
                            }
                        }));


                // Success is shown before navigating. If opening the start page throws, a fixed
                // fallback URL is opened instead, and the view is finished in both cases.
                getView().showSuccess(ACTIONSTATE_SIGNUP_SUCCESS);
                try {
                    urlNavigator.open(result.getStartPage());
                } catch (final Exception e) {
                    urlNavigator.open("twoo://discover");
                }
                getView().finish();
            }
        }
    }

    /**
     * Handles the Facebook registration task launched by registerByFacebook. Each outcome hides
     * the loading state shown before launch; the error path does so only while a view is attached.
     */
    private final class FacebookRegisterSubscriber extends PresenterSubscriber<LoginAttempt> {
        private FacebookRegisterSubscriber() {
            super(GuestRegisterPresenter.this);
        }

        @Override
        public void onErrorHappened(final Throwable error) {
            Timber.i("Register failed", error);

            if (isViewAttached()) {
                getView().hideLoading();

                // Only the underage code gets its own screen; every other failure goes to the view
                // as the raw Throwable.
                final ErrorBundle bundle = new ErrorBundleFactoryImpl().create(error);
                if (bundle.getErrorCode() == ErrorCodeEnum.ERROR_REGISTRATION_UNDERAGED.getValue()) {
                    Flow.gotoLoginNotOldEnoughActivity().launch(getContext());
                } else {
                    getView().showError(error);
                }
            }
        }

        @Override public void onNext(final LoginAttempt result) {
            getView().hideLoading();

            Timber.i("Login result was %b. Going to %s", result.isSuccess(), result.getStartPage());

            // A result that is not successful leaves the screen as it is, with loading already
            // hidden.
            if (result.isSuccess()) {
                contextDecorator.sendEvent(EventEnum.LOGIN);
                // Same navigation as the sign-up subscriber: the start page, the fixed fallback
                // URL if that throws, then finish.
                getView().showSuccess(ACTIONSTATE_SIGNUP_SUCCESS);
                try {
                    urlNavigator.open(result.getStartPage());
                } catch (final Exception e) {
                    urlNavigator.open("twoo://discover");
                }
                getView().finish();
            }
        }
    }

    /**
     * Handles the password-reset task launched by requestNewPasswordForEmail.
     */
    private final class ResetPasswordSubscriber extends PresenterSubscriber<Boolean> {
        private ResetPasswordSubscriber() {
            super(GuestRegisterPresenter.this);
        }

        @Override
        public void onErrorHappened(final Throwable error) {
            Timber.i("Reset passwd failed", error);
            if (isViewAttached()) {
                getView().showError(ACTIONSTATE_FORGOTPASSWD_ERROR);
            }
        }

        /**
         * The Boolean is only logged; any emitted value leads to the success state, while failures
         * arrive through onErrorHappened.
         */
        @Override public void onNext(final Boolean success) {
            Timber.i("Reset passwd result was " + Boolean.toString(success));
            if (isViewAttached()) {
                getView().showSuccess(ACTIONSTATE_FORGOTPASSWD_SUCCESS);
            }
        }
    }


    /**
     * Starts the reset task for the given address; the result comes back through
     * ResetPasswordSubscriber, not as a return value.
     */
    protected void requestNewPasswordForEmail(final String userEmail) {
        Timber.v("Request new pass for %s", userEmail);
        launch(TASK_NEWPASSWD, ResetPasswordAction.argument(userEmail));
    }

    protected ArrayList<String> getAutoCompleteEmails(Context context) {
        final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        final Account[] accounts = AccountManager.get(context).getAccounts();
        ArrayList<String> emailSet = new ArrayList<String>();
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                emailSet.add(account.name);
            }
        }
        return emailSet;
    }

    /**
     * The underage check comes first, so no sign-up request is sent once an underage attempt has
     * been recorded. The password is passed both as typed and encrypted by the encryptor.
     */
    protected void gotoStep1(final String userName, final String userPassword) {
        // Someone tried to register with an underage birthdate.
        if (registrationUseCase.triedToRegisterUnderaged()) {
            // Uses the view's context here, so a view must be attached when gotoStep1 is called.
            Flow.gotoLoginNotOldEnoughActivity().launch(getView().getContext());
        } else {
            launch(TASK_SIGN_IN, SignUpAction.argument(userName, userPassword, encryptor.encryptToBase64(userPassword)));
        }
    }

    /**
     * Records a split-test impression for the sign-up step, tagged with the current Facebook login
     * version; if the version can't be read, nothing is tracked.
     */
    public void logImpression() {
        add(splitTestUseCase.getFacebookLoginVersion()
                .subscribe(new PresenterSubscriber<Integer>(this) {
                    @Override public void onNext(final Integer version) {
                        analyticsUseCase.trackFacebookSplitTestEvent(version, "signup-step1", "impression");
                    }

                    @Override public void onErrorHappened(final Throwable e) {
                        // Do nothing
                    }
                }));
    }

}
