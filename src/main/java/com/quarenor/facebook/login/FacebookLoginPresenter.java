package com.quarenor.facebook.login;

import be.midelin.intentbuilder.Flow;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.exception.ErrorBundle;
import com.quarenor.exception.ErrorBundleFactoryImpl;
import com.quarenor.invites.InvitesUseCase;
import com.quarenor.login.ImportUtil;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.ContactModel;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.EventEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.user.FacebookAuthorizeUseCase;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

/**
 * Presenter for the Facebook login screen of split test version 2. It signs in with the minimal
 * Facebook permissions and logs in to the app with the token; a new Facebook user is sent on to the
 * start page the server names, which completes the profile.
 */
public class FacebookLoginPresenter extends BaseMvpRxPresenter<FacebookLoginView> {

    /**
     * The split test version this screen belongs to.
     */
    private static final int FACEBOOK_LOGIN_VERSION = 2;

    private static final int TASK_FBLOGIN = 1;

    private final UserAuthorizationUseCase userAuthorizationUseCase;
    private final ReactContextDecorator contextDecorator;
    private final UrlNavigator urlNavigator;
    private final InvitesUseCase invitesUseCase;
    private final AnalyticsUseCase analyticsUseCase;
    private final MinimalFacebookLoginAction minimalFacebookLoginAction;

    @Inject
    public FacebookLoginPresenter(FacebookAuthorizeUseCase facebookAuthorizeUseCase,
                                  UserAuthorizationUseCase userAuthorizationUseCase,
                                  GcmRegisterUseCase gcmRegisterUseCase,
                                  ReactContextDecorator contextDecorator,
                                  UrlNavigator urlNavigator,
                                  InvitesUseCase invitesUseCase,
                                  AnalyticsUseCase analyticsUseCase) {
        this.userAuthorizationUseCase = userAuthorizationUseCase;
        this.contextDecorator = contextDecorator;
        this.urlNavigator = urlNavigator;
        this.invitesUseCase = invitesUseCase;
        this.analyticsUseCase = analyticsUseCase;
        minimalFacebookLoginAction = new MinimalFacebookLoginAction(facebookAuthorizeUseCase, userAuthorizationUseCase, gcmRegisterUseCase);
    }

    @Override
    protected Subscription onConnect() {
        return Subscriptions.from(super.onConnect(),
                channel(TASK_FBLOGIN, DeliveryMethod.SINGLE, minimalFacebookLoginAction)
                        .subscribe(new LoginSubscriber().split()));
    }

    void loginByFacebook() {
        getView().showLoading();
        launch(TASK_FBLOGIN);
    }

    void logImpression() {
        analyticsUseCase.trackFacebookSplitTestEvent(FACEBOOK_LOGIN_VERSION, "facebook-login", "impression");
    }

    private void openStartPage(String startPage) {
        // If the start page cannot be opened, discover is opened instead.
        try {
            urlNavigator.open(startPage);
        } catch (Exception e) {
            urlNavigator.open("twoo://discover");
        }
        if (isViewAttached()) {
            getView().finish();
        }
    }

    private final class LoginSubscriber extends PresenterSubscriber<LoginAttempt> {

        private LoginSubscriber() {
            super(FacebookLoginPresenter.this);
        }

        @Override
        public void onErrorHappened(Throwable throwable) {
            Timber.i(throwable, "Facebook login failed");

            if (isViewAttached()) {
                getView().hideLoading();

                ErrorBundle errorBundle = new ErrorBundleFactoryImpl().create(throwable);
                if (errorBundle.getErrorCode() == ErrorCodeEnum.ERROR_REGISTRATION_UNDERAGED.getValue()) {
                    Flow.gotoLoginNotOldEnoughActivity().launch(getContext());
                } else {
                    getView().showLoginError(throwable);
                }
            }
        }

        @Override
        public void onNext(final LoginAttempt result) {
            if (isViewAttached()) {
                getView().hideLoading();
            }

            Timber.i("Login result was " + result.isSuccess() + ". Going to " + result.getStartPage());

            if (result.isSuccess()) {
                analyticsUseCase.trackFacebookSplitTestEvent(FACEBOOK_LOGIN_VERSION, "facebook-login", "finished");
                contextDecorator.sendEvent(EventEnum.LOGIN);

                if (!result.getSettings().isHasInvite()) {
                    openStartPage(result.getStartPage());
                } else {
                    // Same auto-import as the e-mail login: the import interval decides whether the
                    // device contacts are uploaded, then the start page opens either way.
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
                            .subscribe(new PresenterSubscriber<Boolean>(FacebookLoginPresenter.this) {
                                @Override
                                public void onNext(Boolean hasAutoImported) {
                                    openStartPage(result.getStartPage());
                                }

                                @Override
                                public void onErrorHappened(Throwable throwable) {
                                    Timber.e(throwable, "Couldn't auto import contacts");
                                    openStartPage("twoo://discover");
                                }
                            }));
                }
            }
        }
    }
}
