package com.quarenor.chat;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.facebook.react.ReactRootView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarenor.AppRunner;
import com.quarenor.R;
import com.quarenor.activitycenter.ActivityCenterFragment;
import com.quarenor.chat.ChatTest.Member;
import com.quarenor.chat.conversation.ConversationActivity;
import com.quarenor.gcm.GCMIntentService;
import com.quarenor.gcm.InstanceIDService;
import com.quarenor.guest.GuestActivity;
import com.quarenor.guest.SingleSignOnDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.main.MainActivity;
import com.quarenor.proto.CountersModel;
import com.quarenor.react.ReactHost;
import com.quarenor.user.SingleSignOn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static com.quarenor.chat.ChatTest.await;
import static com.quarenor.chat.ChatTest.component;
import static com.quarenor.chat.ChatTest.countersBroadcasts;
import static com.quarenor.chat.ChatTest.email;
import static com.quarenor.chat.ChatTest.find;
import static com.quarenor.chat.ChatTest.member;
import static com.quarenor.chat.ChatTest.moduleName;
import static com.quarenor.chat.ChatTest.reactRoot;
import static com.quarenor.chat.ChatTest.resolved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Activity center, notification center, push notifications and the install referrer, run in the
 * app against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final AppRunner runner = new AppRunner();

    @Before
    public void newInstall() throws Exception {
        AppRunner.freshProcess();
    }

    // ---------------------------------------------------------------------------------------
    // Jobs
    // ---------------------------------------------------------------------------------------

    @Test
    public void visitorsRouteOpensReactActivityCenterWhoseModuleListsAndMarksTheVisits() throws Exception {
        AppRunner.server();
        Member bea = member("Bea");
        int me = AppRunner.loggedIn("Ann", email("ann"), "secret123");
        bea.call("Visitors.visit", "{\"userid\":" + me + ",\"referrer\":\"VS_SEARCH\"}");
        bea.call("user.vote", "{\"userid\":" + me + ",\"vote\":\"YES\"}");

        open("twoo://visitors");
        assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity, 15000));
        assertTrue(runner.settleUntil(() -> {
            ActivityCenterFragment center = find(runner.current(), ActivityCenterFragment.class);
            return center != null && center.getUserVisibleHint() && center.getView() instanceof ReactRootView;
        }, 15000));
        ReactRootView root = (ReactRootView) find(runner.current(), ActivityCenterFragment.class).getView();
        assertEquals("ActivityCenterV2", moduleName(root));
        assertEquals("twoo://visitors", root.getAppProperties().getString("route"));

        ReactHost js = ReactHost.start(runner);
        JsonArray visits = resolved(js.await("ActivityCenterModule", "getVisitorNotifications", 0, true)).getAsJsonArray("notifications");
        assertEquals(1, visits.size());
        JsonObject visit = visits.get(0).getAsJsonObject();
        assertEquals("VISIT", visit.get("type").getAsString());
        assertEquals(bea.id, visit.getAsJsonObject("fromUserApi").get("userId").getAsInt());

        assertTrue(js.await("ActivityCenterModule", "markVisitorNotificationRead", visit.get("notificationId").getAsString()).resolved);
        assertTrue(js.await("ActivityCenterModule", "markAllLikesAsRead").resolved);
        CountersModel counters = await(runner, component().provideCountersUseCase().refreshCounters());
        assertEquals(0, counters.getVisitorBadge());
        assertEquals(0, counters.getLikesMeNew());
        assertEquals(1, counters.getVisitorTotal());
    }

    @Test
    public void notificationCenterModuleListsGrantsDeletesAndMarksRequests() throws Exception {
        AppRunner.server();
        Member bea = member("Bea");
        Member cleo = member("Cleo");
        int me = AppRunner.loggedIn("Ann", email("ann"), "secret123");
        bea.call("user.requestMoreInformation", "{\"userid\":" + me + "}");
        cleo.call("photo.requestprivateaccess", "{\"userid\":" + me + "}");
        List<CountersModel> broadcast = countersBroadcasts();
        open("twoo://notificationcenter/requests");
        assertTrue(runner.settleUntil(() -> find(runner.current(), ActivityCenterFragment.class) != null, 15000));

        ReactHost js = ReactHost.start(runner);
        JsonArray requests = resolved(js.await("NotificationCenterModule", "getRequests", 0)).getAsJsonArray("notifications");
        assertEquals(2, requests.size());
        String fromBea = request(requests, "MORE_INFO_REQUEST");
        String fromCleo = request(requests, "PRIVATE_PHOTO_REQUEST");

        assertTrue(js.await("NotificationCenterModule", "pressedRequestPhotoPrivateAccessAction", fromCleo).resolved);
        assertTrue("Cleo is told she may see the private photos",
                cleo.call("NotificationCenter.get", "{\"type\":\"ACTIVITY\",\"page\":0}").contains("PRIVATE_PHOTO_ACCESS_GRANTED"));

        assertTrue(js.await("NotificationCenterModule", "deleteRequest", fromBea).resolved);
        assertEquals(0, resolved(js.await("NotificationCenterModule", "getRequests", 0)).getAsJsonArray("notifications").size());

        JsonObject counters = resolved(js.await("NotificationCenterModule", "markAllRequestsAsRead"));
        assertEquals(0, counters.get("notificationCenterRequestNew").getAsInt());
        assertTrue(runner.settleUntil(() -> !broadcast.isEmpty() && broadcast.get(broadcast.size() - 1).getNotificationCenterRequestNew() == 0, 5000));
    }

    @Test
    public void pushTokenIsRegisteredAndAPushShowsANotificationWhoseTapOpensItsScreen() throws Exception {
        AppRunner.server();
        Member bea = member("Bea");
        AppRunner.loggedIn("Ann", email("ann"), "secret123");
        AppRunner.prepareHost();
        Application app = RuntimeEnvironment.getApplication();

        // The device's push service hands the app a new token.
        Robolectric.buildService(InstanceIDService.class, new Intent("com.google.android.gms.iid.InstanceID")).create().startCommand(0, 1);
        String token = com.google.android.gms.iid.InstanceID.getInstance(app).getToken("YOUR_GCM_SENDER_ID", "GCM");
        assertTrue(runner.settleUntil(() -> token.equals(component().provideUserConfig().getGCMRegistrationId()), 15000));

        push("message", "Bea", "twoo://inbox/conversation?threadid=" + bea.id);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(runner.settleUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1, 15000));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Bea", shadowOf(shown).getContentTitle().toString());

        runner.start(shadowOf(shown.contentIntent).getSavedIntent(), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof ConversationActivity, 15000));
        assertEquals(bea.id, reactRoot(runner.current()).getAppProperties().getInt("userId"));
    }

    @Test
    public void installReferrerSavesTheSingleSignOnThatTheGuestScreenOffers() throws Exception {
        AppRunner.server();
        Application app = RuntimeEnvironment.getApplication();
        AppRunner.prepareHost();

        referrer("not a referrer");
        referrer(Base64.encodeToString("{\"firstname\":\"Dora\"}".getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP));
        runner.settle(200);
        assertFalse("a referrer without sign-on keys is not saved", component().provideUserConfig().hasSingleSignOnDetails());

        String sso = "{\"firstname\":\"Dora\",\"avatar\":\"http://localhost/a.jpg\",\"lk\":\"LK1\",\"rk\":\"RK1\",\"instant\":false}";
        referrer(Base64.encodeToString(sso.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP));
        runner.settle(200);
        SingleSignOn saved = component().provideUserConfig().getSingleSignOnDetails();
        assertEquals("Dora", saved.firstName);
        assertEquals("LK1", saved.lk);
        assertEquals("RK1", saved.rk);

        runner.start(AppRunner.launcherIntent(), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof GuestActivity
                && find(runner.current(), SingleSignOnDialog.class) != null, 15000));
        SingleSignOnDialog dialog = find(runner.current(), SingleSignOnDialog.class);
        runner.settle(100);
        assertTrue(AppRunner.texts(dialog.getDialog().getWindow().getDecorView()).contains("Welcome back, Dora!"));
    }

    // ---------------------------------------------------------------------------------------
    // Rules and branches the jobs rest on
    // ---------------------------------------------------------------------------------------

    @Test
    public void pushesOfOneTypeStackInOneNotificationUntilItIsOpened() throws Exception {
        AppRunner.server();
        AppRunner.loggedIn("Ann", email("ann"), "secret123");
        AppRunner.prepareHost();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        push("message", "Bea", "twoo://inbox");
        assertTrue(runner.settleUntil(() -> title(notifications).equals(Arrays.asList("Bea")), 15000));
        push("message", "Cleo", "twoo://inbox");
        String combined = Sentence.from(app, R.string.push_combined_messages_title).put("amount", 2).format();
        assertTrue(runner.settleUntil(() -> title(notifications).equals(Arrays.asList(combined)), 15000));
        // Another type does not stack with messages.
        push("visitor", "Dora", "twoo://visitors");
        assertTrue(runner.settleUntil(() -> title(notifications).size() == 2, 15000));

        // Opening the message notification clears its stack: the next message stands alone.
        Notification messages = null;
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            if (combined.equals(shadowOf(notification).getContentTitle().toString())) {
                messages = notification;
            }
        }
        assertNotNull(messages);
        runner.start(shadowOf(messages.contentIntent).getSavedIntent(), 0);
        runner.settle(500);
        push("message", "Eva", "twoo://inbox");
        assertTrue(runner.settleUntil(() -> title(notifications).contains("Eva"), 15000));
    }

    // ---------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------

    private Activity open(String url) throws Exception {
        return runner.start(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setClassName(RuntimeEnvironment.getApplication(), "com.quarenor.deeplink.ParseDeepLinkActivity"), 0);
    }

    private static String request(JsonArray notifications, String type) {
        for (int i = 0; i < notifications.size(); i++) {
            JsonObject notification = notifications.get(i).getAsJsonObject();
            if (type.equals(notification.get("type").getAsString())) {
                return notification.get("notificationId").getAsString();
            }
        }
        throw new AssertionError("no " + type + " in " + notifications);
    }

    /** A push message as the device's push service hands it to the app (all fields are strings). */
    private void push(String type, String name, String url) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "push-sender")
                .putExtra("type", type).putExtra("url", url).putExtra("name", name)
                .putExtra("ticker", name + " ticker").putExtra("contentTitle", name).putExtra("contentText", name + " text");
        Robolectric.buildService(GCMIntentService.class, message).create().startCommand(0, 1);
    }

    /** The titles of the notifications on show. */
    private static List<String> title(NotificationManager notifications) {
        List<String> titles = new java.util.ArrayList<>();
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            titles.add(String.valueOf(shadowOf(notification).getContentTitle()));
        }
        return titles;
    }

    /** The install referrer that the store broadcasts to the app after installing it. */
    private void referrer(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", referrer));
    }
}
