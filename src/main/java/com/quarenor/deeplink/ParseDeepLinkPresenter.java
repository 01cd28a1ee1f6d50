/*
 * Drives the deep-link entry screen. checkIntent records and clears any push notification the
 * intent came from, then launches the intent's data string on a channel whose results reach
 * ProcessTwooLinkSubscriber through the subscription set up in onConnect. That subscriber sends a
 * LOGIN event and routes the resolved TwooLink: app links go to UrlNavigator.stack, http links go
 * to a task stack of the main screen plus a webview, and anything else goes to the splash URL.
 * Each routing branch, and each error or missing-data case, ends by calling stopActivity on the
 * view.
 */
package com.quarenor.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.TaskStackBuilder;

import be.midelin.intentbuilder.Flow;

import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.app.ProcessTwooLinkCase;
import com.quarenor.app.TwooLink;
import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.gcm.GcmUseCase;
import com.quarenor.navigation.RouteNotFoundException;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.EventEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.StringUtil;
import com.quarenor.webview.WebviewActivityIntent;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import satellite.DeliveryMethod;

import timber.log.Timber;

public class ParseDeepLinkPresenter extends BaseMvpRxPresenter<DeepLinkView> {

    /**
     * Channel id used both by launch in checkIntent and by the channel subscribed in onConnect;
     * the two must match or results never reach ProcessTwooLinkSubscriber.
     */
    private static final int TASK_PROCESS_TWOO_LINK = 0;

    private final ProcessTwooLinkAction processTwooLinkAction;
    private final GcmUseCase gcmUseCase;
    private final UrlNavigator urlNavigator;
    private final AnalyticsUseCase analyticsUseCase;

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor; onNext is its only reader.
     */
    @Inject ReactContextDecorator contextDecorator;

    @Inject
    public ParseDeepLinkPresenter(UrlNavigator urlNavigator, GcmUseCase gcmUseCase, AnalyticsUseCase analyticsUseCase, ProcessTwooLinkCase processTwooLinkCase) {
        this.urlNavigator = urlNavigator;
        // One action instance wraps the use case and serves every launch on the channel.
        this.processTwooLinkAction = new ProcessTwooLinkAction(processTwooLinkCase);
        this.gcmUseCase = gcmUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    @Override protected Subscription onConnect() {
        // Grouping the base subscription with the channel subscription means unsubscribing the
        // returned value stops both together.
        return Subscriptions.from(
                super.onConnect(),
                channel(TASK_PROCESS_TWOO_LINK, DeliveryMethod.PUBLISH, processTwooLinkAction)
                        .subscribe(new ProcessTwooLinkSubscriber().split())
        );
    }

    void checkIntent(Intent intent, String pushNotificationType) {
        // A null or blank type is treated as no notification, so nothing is tracked or removed.
        boolean MessagePresent = !StringUtil.isBlank(pushNotificationType);
        if (MessagePresent) {
            Timber.i("Got an intent from a push notification (" + pushNotificationType + ")");
            analyticsUseCase.trackClickedPushNotification(pushNotificationType);
            // Registered with add so this removal subscription is held by the presenter rather
            // than left loose.
            add(gcmUseCase.removeByType(pushNotificationType).subscribe());
        }

        // Only an intent carrying a data URI is parsed; a null intent or one without data goes
        // straight to the splash fallback.
        if (intent != null && intent.getData() != null) {
            try {
                Timber.i("Parsing Deep Link : " + intent.getAction() + "/" + intent.getScheme() + " > " + intent.getDataString());
                // The catch only sees exceptions thrown while launching; failures inside the use
                // case's observable arrive later in onErrorHappened, which also falls back.
                launch(TASK_PROCESS_TWOO_LINK, ProcessTwooLinkAction.argument(intent.getDataString()));
            } catch (Exception ex) {
                Timber.e(ex, "Unknown link, Falling back to Splash activity.");
                startFallback();
            }
        } else {
            Timber.e("Unable to deep link with an empty intent");
            startFallback();
        }
    }

    /**
     * App-link branch: an unmatched route raises RouteNotFoundException and falls back to splash,
     * and stopActivity runs in both outcomes.
     */
    private void createStackForIntent(Uri data) {
        try {
            urlNavigator.stack(data.toString());
            getView().stopActivity();
        } catch (RouteNotFoundException e) {
            Timber.e(e, "Mail gave us unknown url");
            startFallback();
        }
    }

    private void startStackForUrl(String url) {
        // The view must also be a Context, otherwise this cast throws ClassCastException.
        Context context = (Context) getView();
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent discoverIntent = Flow.gotoMainActivity("twoo://discover").build(context);

        WebviewActivityIntent webviewIntent = new WebviewActivityIntent(false).url(url);

        // The main screen on the discover route sits below the webview, so going back from the
        // webview lands on discover.
        stackBuilder.addNextIntent(discoverIntent)
                    .addNextIntent(webviewIntent.build(context))
                    .startActivities();
        getView().stopActivity();
    }


    /**
     * Trigger this if you got an deep-link url but don't know what to do next.
     * Start the splash screen again so that it can decide what to do.
     */
    private void startFallback() {
        urlNavigator.open("twoo://splash");
        getView().stopActivity();
    }

    /**
     * Bound to the outer presenter by its constructor; every result ends in one of the two link
     * routes or the fallback, and every error in the fallback.
     */
    private final class ProcessTwooLinkSubscriber extends PresenterSubscriber<TwooLink> {

        private ProcessTwooLinkSubscriber() {
            super(ParseDeepLinkPresenter.this);
        }

        @Override public void onErrorHappened(final Throwable e) {
            Timber.e(e, "Twoo Link processing failed");
            startFallback();
        }

        @Override public void onNext(final TwooLink result) {
            Timber.v("Twoo Link gave us: " + result.getUri());

            // Sent for every result before its type is checked, including links that end in the
            // fallback.
            contextDecorator.sendEvent(EventEnum.LOGIN);//TODO: can't this have it's own event?

            // Checked in this order, so a link reporting both types is handled as an app link.
            if (result.isAppLink()) {
                // Going through the string yields an android.net.Uri whatever type getUri returns.
                createStackForIntent(Uri.parse(result.getUri().toString()));
            } else if (result.isHttpLink()) {
                startStackForUrl(result.getUri().toString());
            } else {
                Timber.w("Twoo Link leads to unknown territories.");
                startFallback();
            }


        }
    }
}
