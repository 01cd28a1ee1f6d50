/*
 * Drives the guest login screen by turning each view request (email and password login,
 * reactivation, single sign-on, Facebook login, password reset) into a numbered task started with
 * launch. onConnect ties each task number to an action, and the results go to either
 * LoginSubscriber or ResetPasswordSubscriber. After a successful login it logs a split-test event,
 * sends a LOGIN event through contextDecorator, and opens the start page at once or after a
 * contact auto-import, depending on the login settings. It then finishes the view.
 * contextDecorator is set by field injection only after the constructor returns, so it must not be
 * used during construction.
 */
package com.quarenor.guest.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;

import be.midelin.intentbuilder.Flow;

import com.adjust.sdk.Adjust;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.Credentials;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.exception.ApiException;
import com.quarenor.exception.ErrorBundle;
import com.quarenor.exception.ErrorBundleFactoryImpl;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.login.FacebookLoginAction;
import com.quarenor.login.ImportUtil;
import com.quarenor.login.LoginAction;
import com.quarenor.login.ReactivateAction;
import com.quarenor.login.ResetPasswordAction;
import com.quarenor.login.SingleSignOnAction;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.ContactModel;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.EventEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.user.Config;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.GetConfigUseCase;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.SingleSignOn;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.util.RSAEncryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class GuestLoginPresenter extends BaseMvpRxPresenter<GuestLoginView> {
    /**
     * Codes handed to GuestLoginView.showError and showSuccess after a password reset. They are
     * public so the view can tell them apart.
     */
    public static final int ACTIONSTATE_FORGOTPASSWD_ERROR = 1;
    public static final int ACTIONSTATE_FORGOTPASSWD_SUCCESS = 2;
    public static final int ACTIONSTATE_FORGOTPASSWD_ERROR_NOTFOUND = 3;

    /**
     * Task ids that link each launch call to the channel registered for it in onConnect. A new
     * task needs both a launch call and a matching channel, or its result is never delivered.
     */
    private static final int TASK_LOGIN = 1;
    private static final int TASK_FBLOGIN = 2;
    private static final int TASK_NEWPASSWD = 3;
    private static final int TASK_REACTIVATE = 4;
    private static final int TASK_LOGIN_SSO = 5;

    private final UrlNavigator urlNavigator;
    private final UserAuthorizationUseCase userAuthorizationUseCase;
    private final GcmRegisterUseCase gcmRegisterUseCase;
    private final LoginAction loginAction;
    private final ReactivateAction reactivateAction;
    private final RSAEncryptor encryptor;
    private final LocalAppConfig localAppConfig;
    private final InvitesUseCase invitesUseCase;
    private final SplitTestUseCase splitTestUseCase;
    private final AnalyticsUseCase analyticsUseCase;
    private final SingleSignOnAction singleSignOnAction;
    private final FacebookLoginAction facebookLoginAction;
    private final ResetPasswordAction resetPasswordAction;
    private final GetConfigUseCase getConfigUseCase;

    @Inject
    ReactContextDecorator contextDecorator;

    @Inject
    public GuestLoginPresenter(UrlNavigator urlNavigator,
                               UserAuthorizationUseCase userAuthorizationUseCase,
                               FacebookAuthorizeUseCase facebookAuthorizeUseCase,
                               GcmRegisterUseCase gcmRegisterUseCase,
                               RSAEncryptor encryptor,
                               LocalAppConfig localAppConfig,
                               InvitesUseCase invitesUseCase,
                               SplitTestUseCase splitTestUseCase,
                               AnalyticsUseCase analyticsUseCase,
                               GetConfigUseCase getConfigUseCase) {
        this.urlNavigator = urlNavigator;
        this.userAuthorizationUseCase = userAuthorizationUseCase;
        this.gcmRegisterUseCase = gcmRegisterUseCase;
        // The action objects are built here rather than injected, and all of them share the same
        // userAuthorizationUseCase. The login, single sign-on and Facebook actions also share
        // gcmRegisterUseCase.
        loginAction = new LoginAction(userAuthorizationUseCase, this.gcmRegisterUseCase);
        reactivateAction = new ReactivateAction(userAuthorizationUseCase);
        this.encryptor = encryptor;
        this.localAppConfig = localAppConfig;
        this.invitesUseCase = invitesUseCase;
        this.splitTestUseCase = splitTestUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.getConfigUseCase = getConfigUseCase;
        singleSignOnAction = new SingleSignOnAction(userAuthorizationUseCase, gcmRegisterUseCase);
        facebookLoginAction = new FacebookLoginAction(
                facebookAuthorizeUseCase,
                userAuthorizationUseCase,
                this.gcmRegisterUseCase);
        resetPasswordAction = new ResetPasswordAction(userAuthorizationUseCase);

        // Copies the Adjust advertising id into local config each time a presenter is built.
        localAppConfig.setAdjustSdkTrackingId(Adjust.getAdid());
    }

    protected Observable<Config> getConfig() {
        return getConfigUseCase.get();
    }

    protected Credentials getCredentials() {
        return userAuthorizationUseCase.getCurrentCredentials();
    }

    protected String getLastLoginEmail() {
        return localAppConfig.getLastLoginEmail();
    }

    protected ArrayList<String> getAutoCompleteEmails(Context context) {
        // Check Emails from phone
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(context).getAccounts();
        ArrayList<String> emailSet = new ArrayList<>();
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                emailSet.add(account.name);
            }
        }

        return emailSet;
    }

    void loginWithSingleSignOn() {
        // Does nothing when no single sign-on details are stored, so callers get no feedback in
        // that case.
        if (userAuthorizationUseCase.hasSingleSignOnAvailable()) {
            SingleSignOn sso = userAuthorizationUseCase.getSingleSignOnDetails();
            launch(TASK_LOGIN_SSO, SingleSignOnAction.argument(sso.lk, sso.rk));
        }
    }

    /**
     * Only the password encrypted by the encryptor is passed on, never the typed password.
     * reactivateAccount does the same.
     */
    protected void loginByUserPass(String email, String passwd) {
        launch(TASK_LOGIN, LoginAction.argument(
                email,
                encryptor.encryptToBase64(passwd)));
    }

    protected void reactivateAccount(String email, String passwd) {
        launch(TASK_REACTIVATE, ReactivateAction.argument(
                email,
                encryptor.encryptToBase64(passwd)));
    }

    void loginByFacebook() {
        // Chooses the Facebook flow from the split-test version. Version 2 opens a separate
        // activity and starts no task. Any other value, such as 1 or 7, and any error when
        // fetching the version, shows loading and launches TASK_FBLOGIN here.
        add(splitTestUseCase.getFacebookLoginVersion()
                .subscribe(new PresenterSubscriber<Integer>(this) {

                    @Override
                    public void onNext(Integer version) {
                        switch (version) {
                            case 2:
                                Flow.launchFacebookLoginActivity(getContext());
                                break;
                            case 1:
                            default:
                                getView().showLoading();
                                launch(TASK_FBLOGIN);
                        }
                    }

                    @Override
                    public void onErrorHappened(Throwable throwable) {
                        getView().showLoading();
                        launch(TASK_FBLOGIN);
                    }
                }));
    }

    protected void requestNewPasswordForEmail(String email) {
        Timber.v("Request new pass for %s", email);

        launch(TASK_NEWPASSWD, ResetPasswordAction.argument(email));
    }

    @Override
    protected Subscription onConnect() {
        // Merges the base subscription with all five task subscriptions, so a single unsubscribe
        // releases them all. Four of the tasks produce a LoginAttempt and each gets its own
        // LoginSubscriber. The reset task produces a Boolean and goes to ResetPasswordSubscriber.
        return Subscriptions.from(super.onConnect(), channel(TASK_LOGIN, DeliveryMethod.SINGLE, loginAction)
                        .subscribe(new LoginSubscriber().split()),
                channel(TASK_LOGIN_SSO, DeliveryMethod.SINGLE, singleSignOnAction)
                        .subscribe(new LoginSubscriber().split()),
                channel(TASK_FBLOGIN, DeliveryMethod.SINGLE, facebookLoginAction)
                        .subscribe(new LoginSubscriber().split()),
                channel(TASK_NEWPASSWD, DeliveryMethod.SINGLE, resetPasswordAction)
                        .subscribe(new ResetPasswordSubscriber().split()),
                channel(TASK_REACTIVATE, DeliveryMethod.SINGLE, reactivateAction)
                        .subscribe(new LoginSubscriber().split())
        );
    }

    /**
     * Records a split-test impression event for the current Facebook login version. If the version
     * lookup fails, no event is sent.
     */
    public void logImpression() {
        add(splitTestUseCase.getFacebookLoginVersion()
                .subscribe(new PresenterSubscriber<Integer>(this) {
                    @Override
                    public void onNext(Integer version) {
                        analyticsUseCase.trackFacebookSplitTestEvent(version, "login", "impression");
                    }

                    @Override
                    public void onErrorHappened(Throwable throwable) {
                        // NOOP
                    }
                }));
    }

    /**
     * Handles the result of every login-type task: password login, single sign-on, Facebook login
     * and reactivation.
     */
    private final class LoginSubscriber extends PresenterSubscriber<LoginAttempt> {

        private LoginSubscriber() {
            super(GuestLoginPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
            Timber.i("Login failed", throwable);

            // When the view is detached the error is only logged, and no screen changes.
            if (isViewAttached()) {
                getView().hideLoading();

                ErrorBundle errorBundle = new ErrorBundleFactoryImpl().create(throwable);

                // Maps server error codes to screens. An unknown email shows the form plus an
                // unknown-email notice. A deleted account shows the form plus a reactivate offer,
                // which leads back to reactivateAccount. An underage user goes to a separate
                // activity without the form. Any other error shows the form with the generic
                // error.
                if (errorBundle.getErrorCode() == ErrorCodeEnum.ERROR_LOGIN_EMAIL_UNKNOWN.getValue()) {
                    getView().showLoginForm();
                    getView().showUnknownEmail();
                } else if (errorBundle.getErrorCode() == ErrorCodeEnum.ERROR_LOGIN_ACCOUNT_DELETED.getValue()) {
                    getView().showLoginForm();
                    getView().showReactivate();
                } else if (errorBundle.getErrorCode() == ErrorCodeEnum.ERROR_REGISTRATION_UNDERAGED.getValue()) {
                    Flow.gotoLoginNotOldEnoughActivity().launch(getContext());
                } else {
                    getView().showLoginForm();

                    getView().showLoginError(throwable);
                }
            }
        }

        @Override
        public void onNext(final LoginAttempt result) {
            getView().hideLoading();

            Timber.i("Login result was " + result.isSuccess() + ". Going to " + result.getStartPage());

            // A failed attempt, where isSuccess is false, only hides loading and logs. No
            // navigation or view change follows.
            if (result.isSuccess() == true) {

                // Sends the "finished" split-test event independently of navigation, and a lookup
                // failure is ignored.
                add(splitTestUseCase.getFacebookLoginVersion()
                        .subscribe(new PresenterSubscriber<Integer>(GuestLoginPresenter.this) {
                            @Override
                            public void onNext(Integer version) {
                                analyticsUseCase.trackFacebookSplitTestEvent(version, "login", "finished");
                            }

                            @Override
                            public void onErrorHappened(Throwable throwable) {
                                // NOOP
                            }
                        }));

                contextDecorator.sendEvent(EventEnum.LOGIN);

                // When the settings report no invite, the user goes straight to the start page and
                // no contacts are imported.
                boolean shouldNotImportContacts = !result.getSettings().isHasInvite();
                if (shouldNotImportContacts) {
                    // If opening the start page throws any exception, the fixed fallback URL is
                    // opened instead. That fallback call is outside the try.
                    try {
                        urlNavigator.open(result.getStartPage());
                    } catch (Exception e) {
                        urlNavigator.open("twoo://discover");
                    }
                    // Navigation still happens while the view is detached; only finish depends on
                    // it.
                    if (isViewAttached()) {
                        getView().finish();
                    }

                } else {
                    // Chains three steps: fetch the import interval, ask whether an auto-import is
                    // due for it, then either read and upload the device contacts or emit false.
                    // The Boolean that reaches onNext does not change where the user is sent.
                    add(userAuthorizationUseCase.getImportInterval()
                            .flatMap(new Func1<Long, Observable<Boolean>>() {
                                @Override
                                public Observable<Boolean> call(Long interval) {
                                    return invitesUseCase.shouldAutoImport(interval);
                                }
                            })
                            .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                                @Override
                                public Observable<Boolean> call(Boolean shouldImport) {
                                    if (shouldImport) {
                                        List<ContactModel> contacts = ImportUtil.getContacts(getContext());
                                        return invitesUseCase.addAutoContacts(contacts);
                                    } else {
                                        return Observable.just(false);
                                    }
                                }
                            })
                            .subscribe(new PresenterSubscriber<Boolean>(GuestLoginPresenter.this) {
                                @Override
                                public void onNext(Boolean hasAutoImported) {
                                    String startPage = result.getStartPage();
                                    try {
                                        urlNavigator.open(startPage);
                                    } catch (Exception e) {
                                        urlNavigator.open("twoo://discover");
                                    }
                                    if (isViewAttached()) {
                                        getView().finish();
                                    }
                                }

                                @Override
                                public void onErrorHappened(Throwable throwable) {
                                    // An error at any step of the import chain skips the start
                                    // page and always opens the fixed fallback URL.
                                    Timber.e(throwable, "Couldn't auto import contacts");

                                    urlNavigator.open("twoo://discover");
                                    if (isViewAttached()) {
                                        getView().finish();
                                    }
                                }
                            }));
                }
            }
        }
    }

    /**
     * Reports password-reset outcomes to the view with the ACTIONSTATE codes. It does nothing
     * while the view is detached.
     */
    private final class ResetPasswordSubscriber extends PresenterSubscriber<Boolean> {

        private ResetPasswordSubscriber() {
            super(GuestLoginPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
            Timber.i("Reset passwd failed", throwable);

            if (isViewAttached()) {
                // Only an ApiException with HTTP status 404 counts as "not found". Every other
                // failure, including other statuses or non-API exceptions, gives the general error
                // code.
                if (throwable instanceof ApiException && ((ApiException) throwable).getStatus() == 404) {
                    getView().showError(ACTIONSTATE_FORGOTPASSWD_ERROR_NOTFOUND);
                } else {
                    getView().showError(ACTIONSTATE_FORGOTPASSWD_ERROR);
                }
            }
        }

        @Override
        public void onNext(Boolean result) {
            // The Boolean is only logged. Any onNext shows success, whether it is true or false.
            Timber.i("Reset passwd result was " + Boolean.toString(result));

            if (isViewAttached()) {
                getView().showSuccess(ACTIONSTATE_FORGOTPASSWD_SUCCESS);
            }
        }
    }
}
