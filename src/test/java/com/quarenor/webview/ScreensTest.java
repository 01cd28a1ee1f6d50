package com.quarenor.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import be.midelin.intentbuilder.Flow;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JSIModule;
import com.facebook.react.bridge.JSIModuleHolder;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.NativeModuleRegistry;
import com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.queue.MessageQueueThread;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.R;
import com.quarenor.abuse.AbuseActivityIntent;
import com.quarenor.debug.DebugActivity;
import com.quarenor.debug.LogEntry;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.guest.GuestActivity;
import com.quarenor.invitesplash.InviteSplashActivity;
import com.quarenor.jobautocompleter.JobAutoCompleterActivity;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivity;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.payment.PaywallData;
import com.quarenor.paywall.PaywallActivity;
import com.quarenor.proto.ContactModel;
import com.quarenor.proto.JobModel;
import com.quarenor.proto.LocationModel;
import com.quarenor.proto.PaywallModuleInterface;
import com.quarenor.proto.UiModuleInterface;
import com.quarenor.proto.WhoLikesYouModuleInterface;
import com.quarenor.ratetheapp.RateTheAppDialog;
import com.quarenor.ratetheapp.RateTheAppPositiveRateInStoreDialog;
import com.quarenor.ratetheapp.RateTheAppView;
import com.quarenor.ratetheapp.YourFeedbackActivity;
import com.quarenor.react.TwooReactPackage;
import com.quarenor.react.activity.GenericReactActivityActivity;
import com.quarenor.registerinvite.RegisterInviteActivity;
import com.quarenor.segmentvirality.SegmentViralityActivity;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashActivity;
import com.quarenor.settings.SettingsActivity;
import com.quarenor.virality.ViralityUseCase;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

import static com.quarenor.AppRunner.withText;
import static com.quarenor.main.MainScreenTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web view, the paywall, the React hosts and the other single screens, run as the app opens
 * them against the backend stand-in. Native modules are called as JS calls them, on a React
 * context whose JS side is a stand-in (the JS engine can't load here).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void termsLinkOnTheGuestScreenOpensTheWebViewOnTheTermsPage() throws Exception {
        AppRunner.server();
        AppRunner runner = new AppRunner();
        runner.start(AppRunner.launcherIntent(), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof GuestActivity, 15000));

        TextView policy = linkText(runner.current().getWindow().getDecorView());
        assertNotNull("the terms sentence has its links", policy);
        Spanned text = (Spanned) policy.getText();
        ClickableSpan terms = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("terms", text.subSequence(text.getSpanStart(terms), text.getSpanEnd(terms)).toString());
        terms.onClick(policy);

        assertTrue(runner.settleUntil(() -> runner.current() instanceof WebviewActivity, 5000));
        WebviewActivity web = (WebviewActivity) runner.current();
        assertFalse(web.isPaywall);
        assertEquals(baseUrl() + "/files/about/terms.html", shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(AppRunner.texts(web.getWindow().getDecorView()).contains("Webview title terms"));
    }

    @Test
    public void webViewOpensDeepLinkedPagesAndThePaymentPageDrivesItThroughItsJavaScriptApi() throws Exception {
        AppRunner.server();
        AppRunner.loggedIn("Wim", "web-" + System.nanoTime() + "@x.test", "secret12");
        AppRunner runner = new AppRunner();
        String faq = baseUrl() + "/files/about/faq.html";
        runner.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(faq))
                .setClassName(RuntimeEnvironment.getApplication(), "com.quarenor.deeplink.ParseDeepLinkActivity"), 0);
        // The page opens in the web view, over discover (the stack's bottom).
        assertTrue(runner.settleUntil(() -> started(runner, WebviewActivity.class) != null, 8000));
        assertEquals(faq, shadowOf(started(runner, WebviewActivity.class).webView).getLastLoadedUrl());

        // A paywall opens its payment page, or its perks page when asked for the perks.
        PaywallData data = new PaywallData();
        data.setUrl(baseUrl() + "/paywall?type=CREDITS");
        data.setPerksUrl(baseUrl() + "/paywall/perks?type=credits");
        WebviewActivity perks = (WebviewActivity) runner.start(new WebviewActivityIntent(true)
                .paywallData(PaywallData.generateForPerks(data)).build(RuntimeEnvironment.getApplication()), 0);
        assertEquals(baseUrl() + "/paywall/perks?type=credits", shadowOf(perks.webView).getLastLoadedUrl());
        WebviewActivity web = (WebviewActivity) runner.start(new WebviewActivityIntent(true).paywallData(data)
                .build(RuntimeEnvironment.getApplication()), 0);
        assertEquals(baseUrl() + "/paywall?type=CREDITS", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(web).getResultCode());

        com.quarenor.net.JavaScriptApi page = (com.quarenor.net.JavaScriptApi) shadowOf(web.webView)
                .getJavascriptInterface(WebviewActivity.JAVASCRIPT_INTERFACE);
        page.setTitle("{\"title\":\"Buy credits\"}");
        runner.settle(50);
        assertTrue(AppRunner.texts(web.getWindow().getDecorView()).contains("Buy credits"));
        // No store on this device: the page hears that the purchase failed.
        page.buy("{\"type\":\"consumable\",\"orderid\":\"o-1\",\"serviceid\":\"credits100\",\"callback\":\"bought\"}");
        runner.settle(50);
        assertEquals("javascript:bought(false)", shadowOf(web.webView).getLastLoadedUrl());
        // The page reports a completed order (status 4): the screen ends with RESULT_OK.
        page.purchaseStateChanged("{\"orderId\":\"o-2\",\"productId\":26,\"orderType\":\"credits\",\"status\":4}");
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        page.close();
        assertTrue(web.isFinishing());
    }

    @Test
    public void paywallFromReactShowsThePaymentPageAndSettlesItsPromiseWhenCancelled() throws Exception {
        AppRunner.server();
        int userId = AppRunner.loggedIn("Paula", "paywall-" + System.nanoTime() + "@x.test", "secret12");
        AppRunner runner = new AppRunner();
        Activity host = runner.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class), 300);
        ReactApplicationContext react = reactContext(host, new ArrayList<>());
        TestPromise promise = new TestPromise();

        PaywallModuleInterface paywall = (PaywallModuleInterface) module(react, "PaywallModule");
        paywall.showPaywall("{\"type\":\"GENERIC_PAYWALL_REQUEST_PREMIUM\",\"trigger\":\"reacttest\"}", promise);

        assertTrue(runner.settleUntil(() -> runner.current() instanceof WebviewActivity, 8000));
        WebviewActivity web = (WebviewActivity) runner.current();
        PaywallActivity paywallActivity = (PaywallActivity) runner.started.get(runner.started.size() - 2).get();
        assertTrue(web.isPaywall);
        String url = shadowOf(web.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(baseUrl() + "/paywall?user=" + userId + "&type=PREMIUM&trigger=reacttest"));

        // Back out of the payment page: nothing bought.
        web.onBackPressed();
        runner.settle(50);
        assertTrue(web.isFinishing());
        returnResult(web, paywallActivity);
        assertTrue(runner.settleUntil(paywallActivity::isFinishing, 5000));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(paywallActivity).getResultCode());
        assertFalse("cancelled without an error", paywallActivity.getIntent().hasExtra(PaywallActivity.ERROR_MESSAGE));
        react.onActivityResult(host, 1, shadowOf(paywallActivity).getResultCode(), shadowOf(paywallActivity).getResultIntent());
        assertTrue(promise.done);
        assertEquals(Boolean.FALSE, promise.resolved);
    }

    @Test
    public void lowRatingAfterASecondMatchSendsTheTypedFeedbackAndHighRatingOpensTheStorePage() throws Exception {
        AppRunner.server();
        int me = AppRunner.loggedIn("Rita", "rate-" + System.nanoTime() + "@x.test", "secret12");
        int first = likes("Frank", me);
        int second = likes("Gus", me);
        AppRunner runner = new AppRunner();
        FragmentActivity host = (FragmentActivity) runner.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class), 300);
        ReactApplicationContext react = reactContext(host, new ArrayList<>());
        WhoLikesYouModuleInterface whoLikesYou = (WhoLikesYouModuleInterface) module(react, "WhoLikesYouModule");

        // The first match only starts the clock; a second one within half an hour asks for a rating.
        TestPromise liked = new TestPromise();
        whoLikesYou.like(first, "Liked", liked);
        assertTrue(runner.settleUntil(() -> liked.done, 5000));
        assertNull(dialog(host, RateTheAppDialog.class));
        whoLikesYou.like(second, "Liked", new TestPromise());
        assertTrue(runner.settleUntil(() -> dialog(host, RateTheAppDialog.class) != null, 5000));

        RateTheAppDialog rate = dialog(host, RateTheAppDialog.class);
        ((RatingBar) rate.getView().findViewById(R.id.ratetheapp_ratingbar)).setRating(2);
        click(rate.getView(), "All submit caps");
        assertTrue(runner.settleUntil(() -> runner.current() instanceof YourFeedbackActivity, 5000));
        Activity feedback = runner.current();
        ((EditText) feedback.findViewById(R.id.your_feedback_text)).setText("The chat is too slow");
        feedback.findViewById(R.id.your_feedback_submit).performClick();
        assertTrue(runner.settleUntil(feedback::isFinishing, 5000));
        assertEquals("The chat is too slow", standIn(me, "log.feedback").get(0).get("message").getAsString());

        // Five stars instead: the store page is offered and opened.
        ((RateTheAppView) whoLikesYou).showRateTheAppDialog();
        runner.settle(200);
        rate = dialog(host, RateTheAppDialog.class);
        ((RatingBar) rate.getView().findViewById(R.id.ratetheapp_ratingbar)).setRating(5);
        click(rate.getView(), "All submit caps");
        runner.settle(200);
        RateTheAppPositiveRateInStoreDialog store = dialog(host, RateTheAppPositiveRateInStoreDialog.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(store.getView(), "Ratetheapp positive rateinstore rateinstore");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + host.getPackageName(), opened.getDataString());
    }

    @Test
    public void jobAndLocationPickersReturnTheChosenSuggestionToTheirCaller() throws Exception {
        AppRunner.server();
        AppRunner.loggedIn("Pia", "picker-" + System.nanoTime() + "@x.test", "secret12");
        AppRunner runner = new AppRunner();
        Activity host = runner.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class), 300);
        ReactApplicationContext react = reactContext(host, new ArrayList<>());
        UiModuleInterface ui = (UiModuleInterface) module(react, "UiModule");

        TestPromise job = new TestPromise();
        ui.showJobPicker(job);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof JobAutoCompleterActivity, 5000));
        Activity jobs = runner.current();
        ((EditText) jobs.findViewById(R.id.autocompleter_input)).setText("pho");
        ListView jobList = (ListView) jobs.findViewById(R.id.autocompleter_list);
        assertTrue(runner.settleUntil(() -> jobList.getAdapter().getCount() > 0, 5000));
        assertEquals("Photographer", ((JobModel) jobList.getAdapter().getItem(0)).getJob());
        jobList.performItemClick(null, 0, 0);
        assertTrue(jobs.isFinishing());
        react.onActivityResult(host, jobs.getIntent().getIntExtra("requestcode", -1),
                shadowOf(jobs).getResultCode(), shadowOf(jobs).getResultIntent());
        assertTrue(String.valueOf(job.resolved), String.valueOf(job.resolved).contains("\"Photographer\""));

        TestPromise location = new TestPromise();
        ui.showLocationPicker(location);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof LocationAutoCompleterActivity, 5000));
        Activity places = runner.current();
        ((EditText) places.findViewById(R.id.autocompleter_input)).setText("Ant");
        ListView placeList = (ListView) places.findViewById(R.id.autocompleter_list);
        assertTrue(runner.settleUntil(() -> placeList.getAdapter().getCount() > 1, 5000));
        LocationModel antwerp = (LocationModel) placeList.getAdapter().getItem(1);
        assertEquals(2803138, antwerp.getLocationId());
        placeList.performItemClick(null, 1, 1);
        assertTrue(places.isFinishing());
        react.onActivityResult(host, places.getIntent().getIntExtra("requestcode", -1),
                shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertTrue(String.valueOf(location.resolved), String.valueOf(location.resolved).contains("2803138"));

        // The first row finds the device's own place: the backend's nearest known city.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        TestPromise here = new TestPromise();
        ui.showLocationPicker(here);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof LocationAutoCompleterActivity && runner.current() != places, 5000));
        Activity nearby = runner.current();
        ((ListView) nearby.findViewById(R.id.autocompleter_list)).performItemClick(null, 0, 0);
        runner.settle(200);
        android.location.Location ghent = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        ghent.setLatitude(51.06);
        ghent.setLongitude(3.71);
        ghent.setAccuracy(20);
        ghent.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(ghent);
        assertTrue(runner.settleUntil(nearby::isFinishing, 10000));
        react.onActivityResult(host, nearby.getIntent().getIntExtra("requestcode", -1),
                shadowOf(nearby).getResultCode(), shadowOf(nearby).getResultIntent());
        assertTrue(String.valueOf(here.resolved), String.valueOf(here.resolved).contains("2797656"));
    }

    @Test
    public void settingsAndAbuseOpenTheirReactScreens() throws Exception {
        AppRunner.server();
        AppRunner.loggedIn("Sam", "settings-" + System.nanoTime() + "@x.test", "secret12");
        AppRunner runner = new AppRunner();
        Activity home = runner.start(new Intent(RuntimeEnvironment.getApplication(), InviteSplashActivity.class), 0);
        component().provideNavigator().open(UrlNavigator.PATH_SETTINGS);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof SettingsActivity, 3000));
        ReactRootView root = reactRoot(runner.current());
        assertEquals("YourProfile", moduleName(root));
        assertEquals("SettingsScreen", root.getAppProperties().getBundle("genericdata").getString("initialRouteName"));

        Activity abuse = runner.start(new AbuseActivityIntent(4242).build(home), 0);
        ReactRootView abuseRoot = reactRoot(abuse);
        assertEquals("Abuse", moduleName(abuseRoot));
        assertEquals(4242, abuseRoot.getAppProperties().getInt("userId"));
    }

    @Test
    public void inviteScreensOpenFromTheirRoutesAndInviteCallsReachTheBackend() throws Exception {
        AppRunner.server();
        int me = AppRunner.loggedIn("Ivo", "invite-" + System.nanoTime() + "@x.test", "secret12");
        AppRunner runner = new AppRunner();
        Activity home = runner.start(new Intent(RuntimeEnvironment.getApplication(), InviteSplashActivity.class), 0);
        assertEquals("InviteSplash", moduleName(reactRoot(home)));

        component().provideNavigator().open(UrlNavigator.PATH_FRIENDINVITE_SENSITIVE);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof RegisterInviteActivity, 3000));
        assertEquals("RegisterInvite", moduleName(reactRoot(runner.current())));
        Bundle invite = reactRoot(runner.current()).getAppProperties();
        assertTrue(invite.getBoolean("isFriendInvite"));
        assertTrue(invite.getBoolean("isSensitive"));

        component().provideNavigator().open(UrlNavigator.PATH_INCENTIVISED_INVITE);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof SegmentViralitySplashActivity, 3000));
        assertEquals("SegmentViralitySplash", moduleName(reactRoot(runner.current())));

        PaywallData paywall = new PaywallData();
        paywall.setUrl(baseUrl() + "/paywall?type=CREDITS");
        Flow.gotoSegmentViralityActivity(paywall, SegmentViralityActivity.TYPE_CREDITS).launch(home);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof SegmentViralityActivity, 3000));
        assertEquals("SegmentVirality", moduleName(reactRoot(runner.current())));
        Bundle virality = reactRoot(runner.current()).getAppProperties();
        assertEquals("credits", virality.getString("source"));
        assertEquals(baseUrl() + "/paywall?type=CREDITS", virality.getString("paywallUrl"));

        ViralityUseCase invites = new ViralityUseCase(component().provideRuleService(), component().threadExecutor(),
                component().postExecutionThread(), component().provideApiService());
        assertEquals(baseUrl() + "/invite/" + me, await(runner, invites.getInviteConfig("EMAIL")).getUrl());
        assertEquals(Collections.singletonList("email"), await(runner, invites.getAvailableTools()));

        ContactModel friend = new ContactModel();
        friend.setName("Olga");
        friend.setEmail("olga@x.test");
        assertTrue(await(runner, component().provideInviteUseCase().addAutoContacts(Collections.singletonList(friend))));
        assertEquals("olga@x.test", standIn(me, "contacts").get(0).get("email").getAsString());
    }

    @Test
    public void debugViewerListsTheLogEntriesTheAppWrote() throws Exception {
        AppRunner.server();
        AppRunner runner = new AppRunner();
        runner.start(AppRunner.launcherIntent(), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof GuestActivity, 15000));
        DebugActivity debug = (DebugActivity) runner.start(new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class), 0);
        ListView list = (ListView) debug.findViewById(R.id.debug_log_list);
        assertTrue(runner.settleUntil(() -> list.getAdapter().getCount() > 0, 5000));
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            messages.add(((LogEntry) list.getAdapter().getItem(i)).getMessage());
        }
        assertTrue(messages.toString(), messages.contains("GuestActivity resumed."));

        Activity playground = runner.start(new com.quarenor.playground.PlaygroundActivityIntent()
                .build(RuntimeEnvironment.getApplication()), 0);
        assertEquals("Playground", moduleName(reactRoot(playground)));
    }

    @Test
    public void reactScreenFromJavaScriptOpensWithItsPropsAndReturnsItsResultToThePromise() throws Exception {
        AppRunner.server();
        AppRunner.loggedIn("Gena", "generic-" + System.nanoTime() + "@x.test", "secret12");
        AppRunner runner = new AppRunner();
        Activity host = runner.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class), 300);
        List<String> events = new ArrayList<>();
        ReactApplicationContext react = reactContext(host, events);
        UiModuleInterface ui = (UiModuleInterface) module(react, "UiModule");
        TestPromise opened = new TestPromise();

        ui.startScreenWithReact(7, "PhotoQuestion", JavaOnlyMap.of("question", "Why?"), opened);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof GenericReactActivityActivity, 5000));
        Activity screen = runner.current();
        ReactRootView root = reactRoot(screen);
        assertEquals("PhotoQuestion", moduleName(root));
        assertEquals("Why?", root.getAppProperties().getBundle("genericdata").getString("question"));

        // The screen, now in front, adds its result and closes.
        react.onHostResume(screen);
        ui.addResultsToScreen(JavaOnlyMap.of("answer", "Because"), new TestPromise());
        ui.quitCurrentScreen(new TestPromise());
        assertTrue(screen.isFinishing());
        react.onActivityResult(host, 7, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("{\"answer\":\"Because\"}", opened.resolved);
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("SCREEN_RESULT ") && e.contains("Because")));
    }

    // ---------------------------------------------------------------------------------------

    private static String baseUrl() throws Exception {
        return AppRunner.server().url().replaceFirst("/api$", "");
    }

    private static ApplicationComponent component() {
        return ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** A new member on the stand-in who likes the given member; returns the new member's id. */
    private static int likes(String firstName, int liked) throws Exception {
        JsonObject account = new JsonParser().parse(AppRunner.newAccount(firstName, "FEMALE",
                firstName.toLowerCase() + System.nanoTime() + "@x.test", "secret12"))
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("response");
        String vote = "[{\"method\":\"user.vote\",\"params\":{\"userid\":\"" + liked + "\",\"vote\":\"YES\"}}]";
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("requests", vote)
                .addFormDataPart("token", account.get("token").getAsString()).build();
        new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url()).post(body).build()).execute().body().string();
        return account.getAsJsonObject("user").get("userid").getAsInt();
    }

    /** What the stand-in keeps for a member under that name. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> standIn(int memberId, String name) throws Exception {
        Object store = AppRunner.field(AppRunner.field(AppRunner.server(), "api"), "store");
        Object member = ((Map<Integer, Object>) AppRunner.field(store, "members")).get(memberId);
        Method list = member.getClass().getDeclaredMethod("list", String.class);
        list.setAccessible(true);
        synchronized (store) {
            return new ArrayList<>((List<JsonObject>) list.invoke(member, name));
        }
    }

    /** Runs the app until the observable's first item (or error) arrives. */
    @SuppressWarnings("unchecked")
    private static <T> T await(AppRunner runner, Observable<T> observable) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(value -> result.compareAndSet(null, value), error -> result.compareAndSet(null, error));
        assertTrue(runner.settleUntil(() -> result.get() != null, 8000));
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        return (T) result.get();
    }

    /**
     * The React context the JS host would make, with the activity in front. The JS engine is
     * absent here: its stand-in runs the native queues in place and records the events the app
     * emits to JS.
     */
    private static ReactApplicationContext reactContext(Activity current, List<String> events) {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        ClassLoader loader = ScreensTest.class.getClassLoader();
        MessageQueueThread queue = (MessageQueueThread) Proxy.newProxyInstance(loader, new Class[]{MessageQueueThread.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("runOnQueue")) {
                        ((Runnable) args[0]).run();
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        ReactQueueConfiguration queues = (ReactQueueConfiguration) Proxy.newProxyInstance(loader,
                new Class[]{ReactQueueConfiguration.class},
                (proxy, method, args) -> method.getReturnType() == MessageQueueThread.class ? queue : null);
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (DeviceEventManagerModule.RCTDeviceEventEmitter)
                Proxy.newProxyInstance(loader, new Class[]{DeviceEventManagerModule.RCTDeviceEventEmitter.class},
                        (proxy, method, args) -> {
                            events.add(args[0] + " " + args[1]);
                            return null;
                        });
        context.initializeWithInstance(new JsStandIn(queues, emitter));
        context.onHostResume(current);
        return context;
    }

    /** The app's native module of that name, as its React package makes it for the context. */
    @SuppressWarnings("unchecked")
    private static NativeModule module(ReactApplicationContext context, String name) throws Exception {
        ReactNativeHost host = component().provideReactNativeHost();
        Method packages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        packages.setAccessible(true);
        for (ReactPackage reactPackage : (List<ReactPackage>) packages.invoke(host)) {
            if (reactPackage instanceof TwooReactPackage) {
                for (NativeModule module : reactPackage.createNativeModules(context)) {
                    if (module.getName().equals(name)) {
                        return module;
                    }
                }
            }
        }
        throw new AssertionError("no module " + name);
    }

    private static ReactRootView reactRoot(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return (ReactRootView) content.getChildAt(0);
    }

    private static String moduleName(ReactRootView root) throws Exception {
        Method name = ReactRootView.class.getDeclaredMethod("getJSModuleName");
        name.setAccessible(true);
        return (String) name.invoke(root);
    }

    private static <T extends Activity> T started(AppRunner runner, Class<T> type) {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> controller : runner.started) {
            if (type.isInstance(controller.get())) {
                return type.cast(controller.get());
            }
        }
        return null;
    }

    /** Hands the finished activity's result to the one that started it, as the system does. */
    private static void returnResult(Activity finished, Activity caller) {
        ShadowActivity result = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), result.getResultCode(), result.getResultIntent());
    }

    private static void click(View root, String text) {
        View found = withText(root, text);
        assertNotNull("no " + text, found);
        found.performClick();
    }

    private static TextView linkText(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            if (text.getSpans(0, text.length(), ClickableSpan.class).length > 0) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = linkText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The running JS bundle as the native side sees it: its queues and its event emitter. (A
     * proxy would initialise the bridge's native classes, which need the absent JS engine.)
     */
    static final class JsStandIn implements CatalystInstance {
        private final ReactQueueConfiguration queues;
        private final DeviceEventManagerModule.RCTDeviceEventEmitter emitter;

        JsStandIn(ReactQueueConfiguration queues, DeviceEventManagerModule.RCTDeviceEventEmitter emitter) {
            this.queues = queues;
            this.emitter = emitter;
        }

        @Override public ReactQueueConfiguration getReactQueueConfiguration() { return queues; }
        @SuppressWarnings("unchecked")
        @Override public <T extends JavaScriptModule> T getJSModule(Class<T> type) { return (T) emitter; }
        @Override public boolean isDestroyed() { return false; }
        @Override public void runJSBundle() { }
        @Override public boolean hasRunJSBundle() { return true; }
        @Override public String getSourceURL() { return null; }
        @Override public void invokeCallback(int callbackId, NativeArray arguments) { }
        @Override public void callFunction(String module, String method, NativeArray arguments) { }
        @Override public void destroy() { }
        @Override public void initialize() { }
        @Override public <T extends NativeModule> boolean hasNativeModule(Class<T> type) { return false; }
        @Override public <T extends NativeModule> T getNativeModule(Class<T> type) { return null; }
        @Override public <T extends JSIModule> T getJSIModule(Class<T> type) { return null; }
        @Override public Collection<NativeModule> getNativeModules() { return new ArrayList<>(); }
        @Override public void extendNativeModules(NativeModuleRegistry modules) { }
        @Override public void addBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener) { }
        @Override public void removeBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener) { }
        @Override public void registerSegment(int segmentId, String path) { }
        @Override public void setGlobalVariable(String name, String value) { }
        @Override public JavaScriptContextHolder getJavaScriptContextHolder() { return null; }
        @Override public void addJSIModules(List<JSIModuleHolder> modules) { }
        @Override public void handleMemoryPressure(int level) { }
    }

    /** What JS hands a native method: it records how the promise was settled. */
    static final class TestPromise implements Promise {
        volatile boolean done;
        volatile Object resolved;
        volatile String rejected;

        @Override public void resolve(Object value) { resolved = value; done = true; }
        @Override public void reject(String code, String message) { rejected = code + ": " + message; done = true; }
        @Override public void reject(String code, Throwable e) { reject(code, e.getMessage()); }
        @Override public void reject(String code, String message, Throwable e) { reject(code, message); }
        @Override public void reject(String message) { reject(null, message); }
        @Override public void reject(Throwable reason) { reject(null, reason.getMessage()); }
    }
}
