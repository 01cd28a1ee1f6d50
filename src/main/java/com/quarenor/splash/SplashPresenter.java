/*
 * Drives the splash screen. A startup task checks the app version and configures error reporting,
 * and only when the version is acceptable does it launch an auto-login task whose result picks the
 * next screen. Both tasks run through channels set up in onConnect and report to subscribers that
 * end the splash animation, navigate and finish the view. firstRun is written by the startup
 * subscriber and read later by the login subscriber, which holds because autologin is launched
 * only from startup's onNext.
 */
package com.quarenor.splash;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.webkit.URLUtil;

import be.midelin.intentbuilder.Flow;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.AppStartupResult;
import com.quarenor.app.AppStartupUseCase;
import com.quarenor.app.GcmRegisterUseCase;
import com.quarenor.app.SplitTestUseCase;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.playstore.PlayStoreIntent;
import com.quarenor.playstore.PlayStoreWebIntent;
import com.quarenor.proto.EventEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.reporting.SentryFactory;
import com.quarenor.user.Config;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.StringUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class SplashPresenter extends BaseMvpRxPresenter<SplashView> {

  /**
   * Channel ids that tie launch() calls to the subscribers registered in onConnect.
   */
  private static final int TASK_START_APP = 0;
  private static final int TASK_AUTOLOGIN = 1;

  private final AppStartupUseCase appStartupUseCase;
  private final AnalyticsUseCase analyticsUseCase;
  private final SplitTestUseCase splitTestUseCase;

  private final AppStartupAction appStartupAction;
  private final TryAutoLoginAction tryAutoLoginAction;

  private final UrlNavigator urlNavigator;
  private final UserUseCase userUseCase;

  private boolean firstRun;
  /**
   * Filled by field injection after construction, so it is still null inside the constructor.
   */
  @Inject ReactContextDecorator contextDecorator;

  /**
   * Two AppStartupUseCase arguments arrive: useCase backs the startup action, and
   * appStartupUseCase answers the first-run check. gcmRegisterUseCase is only handed to the login
   * action.
   */
  @Inject
  public SplashPresenter(AppStartupUseCase useCase,
              UserAuthorizationUseCase userAuthorizationUseCase,
              AnalyticsUseCase analyticsUseCase,
              UrlNavigator urlNavigator,
              GcmRegisterUseCase gcmRegisterUseCase,
              UserUseCase userUseCase,
              AppStartupUseCase appStartupUseCase,
              SplitTestUseCase splitTestUseCase) {
    this.appStartupUseCase = appStartupUseCase;
    this.analyticsUseCase = analyticsUseCase;

    this.appStartupAction = new AppStartupAction(useCase);
    this.splitTestUseCase = splitTestUseCase;
    this.tryAutoLoginAction =
          new TryAutoLoginAction(userAuthorizationUseCase, gcmRegisterUseCase);

    this.urlNavigator = urlNavigator;
    this.userUseCase = userUseCase;
  }

  /**
   * Both channels use single delivery; the returned composite lets the base subscription and both
   * channel subscriptions be unsubscribed together.
   */
  @Override
  protected Subscription onConnect() {
    return Subscriptions.from(
          super.onConnect(),
          channel(TASK_AUTOLOGIN, DeliveryMethod.SINGLE, tryAutoLoginAction)
                .subscribe(new LoginSubscriber().split()),
          channel(TASK_START_APP, DeliveryMethod.SINGLE, appStartupAction)
                .subscribe(new AppStartupSubscriber().split())
    );
  }

  protected boolean hasLocalUser() {
    return userUseCase.hasLocalUser();
  }

  /**
   * Starts the chain; the same constant 169700 also goes to the first-run check and to analytics,
   * so keep all three uses equal.
   */
  protected void startUpApp() {
    launch(TASK_START_APP, AppStartupAction.argument(169700));
  }

  /**
   * Tries the store app intent first and falls back to the web intent when no activity handles it;
   * the view finishes either way.
   */
  protected void openMarketUrl() {
    String appPackageName = getView().getPackageName();

    try {
      getView().launchIntent(new PlayStoreIntent(appPackageName));
    } catch (ActivityNotFoundException anfe) {
      getView().launchIntent(new PlayStoreWebIntent(appPackageName));
    }
    getView().finish();
  }

  private final class AppStartupSubscriber extends PresenterSubscriber<AppStartupResult> {

    private AppStartupSubscriber() {
      super(SplashPresenter.this);
    }

    /**
     * Too old is checked before outdated; in both cases autologin is never launched, so the splash
     * stays on the message shown.
     */
    @Override public void onNext(AppStartupResult result) {
      firstRun = appStartupUseCase.isFirstRunOfThisVersion(169700);

      analyticsUseCase.trackAppVersionAndRun(169700, "8.15.0");

      updateSentryClient(result.getConfig());

      if (result.isVersionTooOld()) {
        if (SplashPresenter.this.isViewAttached()) {
          SplashPresenter.this.getView().showVersionIsTooOld();
        }
      } else if (result.isVersionOutdated()) {
        if (SplashPresenter.this.isViewAttached()) {
          SplashPresenter.this.getView().showPleaseUpdate();
        }
      } else {
        SplashPresenter.this.launch(TASK_AUTOLOGIN);
      }
    }

    /**
     * Shows the startup error only while a view is attached; autologin is not launched.
     */
    @Override public void onErrorHappened(Throwable error) {
      Timber.e(error, "Couldn't start app");
      if (SplashPresenter.this.isViewAttached()) {
        SplashPresenter.this.getView().showStartupError(error);
      }
    }

    /**
     * The sample rate comes from config only when it lies inside (0, 1]: 0.25 stays 0.25, while 0
     * or 1.5 become 1.0. The DSN comes from config when it is non-null and a valid URL, otherwise
     * from the built-in value that StringUtil decodes.
     */
    void updateSentryClient(Config config) {
      float sampleRate;
      if (0.0F < config.getSentryPercentage() && config.getSentryPercentage() <= 1.0F) {
        sampleRate = config.getSentryPercentage();
      } else {
        sampleRate = 1.0F;
      }

      String dsnKey;
      if (config.getSentryNativeDsn() != null && URLUtil.isValidUrl(config.getSentryNativeDsn())) {
        dsnKey = config.getSentryNativeDsn();
      } else {
        dsnKey = StringUtil.decodeEncodedGradleValue("aHR0cHM6Ly81Y2RlZGNjYTM3MzA0YWE1YTc2MWQ0M2EzZTY2OWE4ODowMTUwODVlZTkwMTY0NDdjYTJmNWNhMDlkNjU0YmVlZkBzZW50cnkubmV0bm9jLmV1LzM=");
      }

      SentryFactory.updateClient(getContext(), dsnKey, sampleRate);
    }
  }

  private final class LoginSubscriber extends PresenterSubscriber<LoginAttempt> {

    private LoginSubscriber() {
      super(SplashPresenter.this);
    }

    /**
     * A failed auto-login ends the animation and falls through to the default screen, the same as
     * an unsuccessful attempt.
     */
    @Override public void onErrorHappened(Throwable error) {
      Timber.e(error, "Couldn't autologin");
      if (SplashPresenter.this.isViewAttached()) {
        SplashPresenter.this.getView().finishSplashAnimation();
      }

      launchDefaultScreen();
    }

    @Override public void onNext(LoginAttempt result) {
      Timber.i("Login result was " + result.isSuccess() + ". Going to " + result.getStartPage());

      if (SplashPresenter.this.isViewAttached()) {
        SplashPresenter.this.getView().finishSplashAnimation();
      }

      // On success, any exception from opening the start page falls back to a fixed deep link, and
      // the view is finished in both cases.
      if (result.isSuccess()) {
        contextDecorator.sendEvent(EventEnum.LOGIN);
        try {
          urlNavigator.open(result.getStartPage());
        } catch (Exception e) {
          urlNavigator.open("twoo://discover");
        }
        SplashPresenter.this.getView().finish();
      } else {
        launchDefaultScreen();
      }
    }

    /**
     * Only on the first run, and when the view's installed-app check passes, does a split test
     * choose the screen. Value 2 opens the login activity as an incentive screen, while any other
     * value or an error opens the guest activity. Every branch finishes the view.
     */
    private void launchDefaultScreen() {
      if (SplashPresenter.this.firstRun && SplashPresenter.this.getView().hasFacebookInstalled()) {
        add(splitTestUseCase.getFacebookLoginVersion()
              .subscribe(new PresenterSubscriber<Integer>(SplashPresenter.this) {

                @Override public void onNext(Integer facebookLoginVersion) {
                  switch (facebookLoginVersion) {
                    case 2:
                      Flow.gotoFacebookLoginActivity().isIncentiviceScreen(true).launch(getContext());
                      break;
                    default:
                      Flow.launchGuestActivity((Context) SplashPresenter.this.getView());
                      break;
                  }

                  SplashPresenter.this.getView().finish();
                }

                @Override public void onErrorHappened(Throwable throwable) {
                  Flow.launchGuestActivity((Context) SplashPresenter.this.getView());
                  SplashPresenter.this.getView().finish();
                }
              }));
      } else {
        Flow.launchGuestActivity((Context) SplashPresenter.this.getView());
        SplashPresenter.this.getView().finish();
      }
    }
  }
}
