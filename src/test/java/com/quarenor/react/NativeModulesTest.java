package com.quarenor.react;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import be.lanvalor.CubeFlipper.CubeFlipperPackage;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.R;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.chat.conversation.ConversationActivity;
import com.quarenor.jobautocompleter.JobAutoCompleterActivity;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivity;
import com.quarenor.main.MainActivity;
import com.quarenor.paywall.PaywallActivity;
import com.quarenor.proto.CountersModel;
import com.quarenor.react.activity.GenericReactActivityActivity;
import com.quarenor.react.activity.GenericReactActivityActivityIntent;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivity;
import com.quarenor.spotlightbuying.SpotlightBuyingActivity;
import com.quarenor.theirprofile.TheirProfileActivity;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static com.quarenor.AppRunner.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's React Native native modules, called as the JS host calls them (ReactHost), from a
 * logged-in member's React screen, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeModulesTest {

    private static final String PASSWORD = "secret123";
    private final AppRunner runner = new AppRunner();
    private ReactHost host;
    private int me;

    /** A member who logged in before, on the app's generic React screen, with the JS host up. */
    private ReactHost onReactScreen(String firstName) throws Exception {
        AppRunner.server();
        // A fresh install: Paper keeps its book (in the first test's folder) for the whole JVM.
        RxPaper.book("entiredatabase").destroyNow();
        me = AppRunner.loggedIn(firstName, firstName.toLowerCase() + "@react.test", PASSWORD);
        runner.start(new GenericReactActivityActivityIntent("Settings", new Bundle())
                .build(RuntimeEnvironment.getApplication()), 0);
        host = ReactHost.start(runner);
        return host;
    }

    @After
    public void stopHost() {
        if (host != null) {
            host.stop();
        }
    }

    /** Another member on the stand-in: the Register.create answer (token, user). */
    private static JsonObject otherMember(String firstName, String email) throws Exception {
        return new JsonParser().parse(AppRunner.newAccount(firstName, "FEMALE", email, PASSWORD))
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("response");
    }

    private static int id(JsonObject member) {
        return member.getAsJsonObject("user").get("userid").getAsInt();
    }

    /** One API call made by another member's own app. */
    private static JsonElement callAs(JsonObject member, String method, String params) throws Exception {
        String request = "[{\"method\":\"" + method + "\",\"params\":" + params + "}]";
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("requests", request)
                .addFormDataPart("token", member.get("token").getAsString()).build();
        return new JsonParser().parse(new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url())
                .post(body).build()).execute().body().string()).getAsJsonArray().get(0);
    }

    private ReactHost.JsPromise resolved(String module, String method, Object... args) throws Exception {
        ReactHost.JsPromise promise = host.await(module, method, args);
        assertTrue(promise.toString(), promise.resolved);
        return promise;
    }

    private static JsonElement json(ReactHost.JsPromise promise) {
        return new JsonParser().parse((String) promise.value);
    }

    private boolean showing(Class<? extends Activity> type) throws Exception {
        return runner.settleUntil(() -> type.isInstance(runner.current()), 10000);
    }

    private boolean sentToJs(String event) {
        for (String call : host.jsCalls) {
            if (call.startsWith("RCTDeviceEventEmitter.emit[" + event)) {
                return true;
            }
        }
        return false;
    }

    /** The dialog the screen on top shows (the last dialog fragment added). */
    private Dialog dialog() throws Exception {
        final List<Dialog> shown = new ArrayList<>();
        runner.settleUntil(() -> {
            shown.clear();
            for (Fragment fragment : ((FragmentActivity) runner.current()).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    shown.add(((DialogFragment) fragment).getDialog());
                }
            }
            return !shown.isEmpty();
        }, 5000);
        assertFalse("no dialog shown", shown.isEmpty());
        return shown.get(shown.size() - 1);
    }

    /** Taps the dialog's button with this text, as the member does. */
    private void press(String text) throws Exception {
        View button = withText(dialog().getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        while (!(button.getParent() instanceof AdapterView) && button.getParent() instanceof View
                && !button.isClickable()) {
            button = (View) button.getParent();
        }
        if (button.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) button.getParent();
            int position = list.getPositionForView(button);
            list.performItemClick(button, position, list.getItemIdAtPosition(position));
        } else {
            button.performClick();
        }
        runner.settle(100);
    }

    /** Settles the promise the member answers in a dialog, and returns what it resolved with. */
    private JsonObject answered(ReactHost.JsPromise promise, String button) throws Exception {
        press(button);
        assertTrue(promise.toString(), host.settle(promise, 5000) && promise.resolved);
        return json(promise).getAsJsonObject();
    }

    @Test
    public void uiModuleShowsMessagesAndDialogsAndResolvesWithTheMembersAnswer() throws Exception {
        onReactScreen("Uma");
        assertEquals(true, resolved("UiModule", "showMessage", "Saved!").value);
        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());

        JsonObject answer = answered(host.call("UiModule", "showDialog",
                "{\"id\":7,\"type\":\"DEFAULT\",\"title\":\"Leave?\",\"message\":\"Sure?\",\"okButton\":\"Leave\",\"cancelButton\":\"Stay\"}"),
                "Stay");
        assertEquals(7, answer.get("id").getAsInt());
        assertEquals("NEGATIVE", answer.get("action").getAsString());
        assertTrue(host.jsCalls.toString(), sentToJs("DIALOG_ACTION_HAPPENED"));

        answer = answered(host.call("UiModule", "showSingleChoiceInputDialog",
                "{\"title\":\"Eyes\",\"options\":[\"Blue\",\"Green\",\"Brown\"],\"value\":2,\"okButton\":\"Pick\",\"cancelButton\":\"No\"}"),
                "Pick");
        assertEquals("POSITIVE", answer.get("action").getAsString());
        assertEquals(2, answer.get("value").getAsInt());

        answer = answered(host.call("UiModule", "showMultipleChoiceInputDialog",
                "{\"title\":\"Sports\",\"options\":[\"Run\",\"Swim\",\"Ski\"],\"selectedOptions\":[0,2],\"maxOptions\":3,\"okButton\":\"Pick\",\"cancelButton\":\"No\"}"),
                "Pick");
        assertEquals("[0,2]", answer.get("value").toString());

        ReactHost.JsPromise text = host.call("UiModule", "showTextInputDialog",
                "{\"title\":\"About you\",\"value\":\"Hi\",\"okButton\":\"Save\",\"cancelButton\":\"No\"}");
        EditText input = (EditText) withText(dialog().getWindow().getDecorView(), "Hi");
        input.setText("Hello there");
        assertEquals("Hello there", answered(text, "Save").get("value").getAsString());

        answer = answered(host.call("UiModule", "showRangeDialog",
                "{\"title\":\"Age\",\"okButton\":\"Apply\",\"cancelButton\":\"No\",\"totalMin\":18,\"totalMax\":99,\"minValue\":25,\"maxValue\":40}"),
                "Apply");
        assertEquals(25, answer.get("minValue").getAsInt());
        assertEquals(40, answer.get("maxValue").getAsInt());

        ReactHost.JsPromise date = host.call("UiModule", "showDatePicker", "631152000000");
        press(RuntimeEnvironment.getApplication().getString(android.R.string.ok));
        assertTrue(date.toString(), host.settle(date, 5000) && date.resolved);
        assertEquals("POSITIVE", json(date).getAsJsonObject().get("action").getAsString());
        // The picker opens on the given date; that date comes back, in seconds.
        assertEquals(631152000L, json(date).getAsJsonObject().get("value").getAsLong());
    }

    @Test
    public void uiModulePickersResolveWithThePickedJobLocationAndPhoto() throws Exception {
        onReactScreen("Pia");
        Activity reactScreen = runner.current();

        ReactHost.JsPromise job = host.call("UiModule", "showJobPicker");
        assertTrue(showing(JobAutoCompleterActivity.class));
        pick("Engin", "Engineer");
        assertTrue(job.toString(), host.settle(job, 10000) && job.resolved);
        assertEquals("Engineer", json(job).getAsJsonObject().get("job").getAsString());

        ReactHost.JsPromise location = host.call("UiModule", "showLocationPicker");
        assertTrue(showing(LocationAutoCompleterActivity.class));
        pick("Brus", "Brussels");
        assertTrue(location.toString(), host.settle(location, 10000) && location.resolved);
        assertTrue(location.toString(), ((String) location.value).contains("Brussels"));

        // The camera is another app: the photo comes back in the file the module handed it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ReactHost.JsPromise photo = host.call("UiModule", "launchCameraApp", false);
        runner.settle(300);
        Intent camera = host.startedForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        host.returnResult(reactScreen, camera, Activity.RESULT_OK, null);
        assertTrue(photo.toString(), host.settle(photo, 5000) && photo.resolved);
        assertEquals(output.toString(), json(photo).getAsJsonObject().get("path").getAsString());
    }

    /** Types in the picker and taps the suggestion that shows the wanted text. */
    private void pick(String typed, final String wanted) throws Exception {
        final Activity picker = runner.current();
        ((EditText) picker.findViewById(R.id.autocompleter_input)).setText(typed);
        final ListView list = picker.findViewById(R.id.autocompleter_list);
        final int[] at = {-1};
        assertTrue("no suggestion " + wanted, runner.settleUntil(() -> {
            for (int i = 0; i < list.getAdapter().getCount() && at[0] < 0; i++) {
                if (AppRunner.texts(list.getAdapter().getView(i, null, list)).toString().contains(wanted)) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        }, 10000));
        list.performItemClick(list.getAdapter().getView(at[0], null, list), at[0], list.getAdapter().getItemId(at[0]));
    }

    @Test
    public void uiModuleOpensAReactScreenAndResolvesWithTheResultsItAdds() throws Exception {
        onReactScreen("Sam");
        ReactHost.JsPromise screen = host.call("UiModule", "startScreenWithReact", 12, "EditName",
                JavaOnlyMap.of("name", "Sam", "softInputMode", true));
        assertTrue(showing(GenericReactActivityActivity.class) && runner.started.size() == 2);
        Activity opened = runner.current();
        assertEquals("EditName", opened.getIntent().getStringExtra("reactModuleName"));
        assertEquals("Sam", opened.getIntent().getBundleExtra("props").getBundle("genericdata").getString("name"));

        assertEquals(true, resolved("UiModule", "addResultsToScreen", JavaOnlyMap.of("name", "Samuel")).value);
        assertEquals(true, resolved("UiModule", "quitCurrentScreen").value);
        assertTrue(opened.isFinishing());
        assertTrue(screen.toString(), host.settle(screen, 5000) && screen.resolved);
        assertEquals("Samuel", json(screen).getAsJsonObject().get("name").getAsString());
        // The event carries the result as a JSON object, not as a JSON string of it.
        assertTrue(host.jsCalls.toString(), sentToJs("SCREEN_RESULT, {\"id\":12,\"payload\":{\"name\":\"Samuel\"}}"));
    }

    @Test
    public void uiModuleSetsTheStatusBarColour() throws Exception {
        onReactScreen("Cora");
        assertEquals(true, resolved("UiModule", "setStatusBarColor", 0xFF336699).value);
        assertEquals(0xFF336699, runner.current().getWindow().getStatusBarColor());
    }

    @Test
    public void uiModuleRefreshCountersResolvesAndBroadcastsTheStandInsCounters() throws Exception {
        JsonObject visitor = otherMember("Vera", "vera@react.test");
        onReactScreen("Rick");
        callAs(visitor, "Visitors.visit", "{\"userid\":" + me + ",\"referrer\":\"VS_SEARCH\"}");
        final List<CountersModel> broadcast = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.add((CountersModel) intent.getSerializableExtra(app.getString(R.string.EXTRA_COUNTERS)));
            }
        }, new IntentFilter(app.getString(R.string.INTENT_RECEIVED_COUNTERS)));

        JsonObject counters = json(resolved("UiModule", "refreshCounters")).getAsJsonObject();
        assertEquals(1, counters.get("visitorTotal").getAsInt());
        assertTrue(runner.settleUntil(() -> !broadcast.isEmpty(), 2000));
        assertEquals(1, broadcast.get(0).getVisitorTotal());
    }

    @Test
    public void loggingModuleTrackEventIsSentAsStatsLogWhenTheAppGoesToTheBackground() throws Exception {
        ShadowLog.clear();
        Timber.plant(new Timber.DebugTree());
        onReactScreen("Lou");
        assertEquals(true, resolved("LoggingModule", "trackEvent", "profile", "edit", "name", 3).value);
        assertTrue(ShadowLog.getLogs().toString(), logged("addEvent (profile, edit, name, 3)"));

        runner.started.get(0).pause();
        assertTrue(runner.settleUntil(() -> logged("Flushed? true"), 10000));
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void applicationModuleGivesTheLocaleSentrySettingsAndAppName() throws Exception {
        onReactScreen("Alma");
        java.util.Map<String, Object> constants = host.constants("ApplicationModule");
        assertEquals("en_US", constants.get("locale"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_translation_name), constants.get("appName"));
        // The stand-in's config (auth.getConfig) gives sentryPercentage 0 and no React DSN.
        assertEquals(0f, constants.get("sentryPercentage"));
        assertNotNull(constants.get("sentryDsn"));
        assertTrue(constants.get("translations") instanceof java.util.Map);
    }

    @Test
    public void whoLikesYouModuleListsLikesVotesAndOpensProfiles() throws Exception {
        JsonObject liker = otherMember("Lina", "lina@react.test");
        onReactScreen("Wim");
        callAs(liker, "user.vote", "{\"userid\":" + me + ",\"vote\":\"YES\"}");

        assertEquals(1, json(resolved("WhoLikesYouModule", "getCounters")).getAsJsonObject().get("likesMeTotal").getAsInt());
        JsonElement likes = json(resolved("WhoLikesYouModule", "get", 10, false, false, "new", JavaOnlyArray.of(), true));
        assertEquals(id(liker), likes.getAsJsonArray().get(0).getAsJsonObject().get("userid").getAsInt());

        assertTrue(json(resolved("WhoLikesYouModule", "like", id(liker), "It's a match!")).getAsJsonObject().has("likesMeTotal"));
        assertEquals("It's a match!", ShadowToast.getTextOfLatestToast());
        JsonObject profile = callAs(liker, "user.getprofile", "{\"userid\":" + me + "}").getAsJsonObject().getAsJsonObject("response");
        assertTrue(profile.toString(), profile.get("ismatch").getAsBoolean());

        assertEquals("true", resolved("WhoLikesYouModule", "gotoProfile", id(liker)).value);
        assertTrue(showing(TheirProfileActivity.class));
    }

    @Test
    public void notificationCenterModuleListsFiltersMarksDeletesAndOpensWhatWasPressed() throws Exception {
        JsonObject other = otherMember("Nora", "nora@react.test");
        onReactScreen("Ned");
        callAs(other, "user.vote", "{\"userid\":" + me + ",\"vote\":\"YES\"}");
        callAs(other, "Visitors.visit", "{\"userid\":" + me + ",\"referrer\":\"VS_SEARCH\"}");
        callAs(other, "Photo.requestUploadProfilePhoto", "{\"userid\":" + me + "}");

        // The filter JS gets from the filter dialog (NOTIFICATIONCENTER_FILTER_CHANGED).
        assertEquals(true, resolved("NotificationCenterModule", "pressedFilter", 10.0, 20.0).value);
        press(RuntimeEnvironment.getApplication().getString(R.string.notificationcenter_filter_visitor));
        assertTrue(host.jsCalls.toString(), sentToJs("NOTIFICATIONCENTER_FILTER_CHANGED, {\"filter\":\"FILTER_VISITOR\"}"));
        JsonElement visits = json(resolved("NotificationCenterModule", "getActivity", 0, "FILTER_VISITOR"))
                .getAsJsonObject().getAsJsonArray("notifications");
        assertEquals(1, visits.getAsJsonArray().size());
        JsonObject visit = visits.getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("VISIT", visit.get("type").getAsString());
        assertEquals(id(other), visit.get("fromId").getAsInt());
        assertEquals("true", resolved("NotificationCenterModule", "hasNewActivities", "0", "FILTER_ALL").value);
        resolved("NotificationCenterModule", "pressedVisitorContent", visit.get("uid").getAsString());
        assertTrue(showing(TheirProfileActivity.class));
        assertEquals(id(other), runner.current().getIntent().getIntExtra("userid", 0));
        runner.current().finish();
        runner.settle(200);

        JsonObject counters = json(resolved("NotificationCenterModule", "markAllActivitiesAsRead")).getAsJsonObject();
        assertEquals(0, counters.get("notificationCenterActivityNew").getAsInt());

        JsonObject request = json(resolved("NotificationCenterModule", "getRequests", 0)).getAsJsonObject()
                .getAsJsonArray("notifications").get(0).getAsJsonObject();
        assertEquals("UPLOAD_PHOTO_REQUEST", request.get("type").getAsString());
        resolved("NotificationCenterModule", "deleteRequest", request.get("uid").getAsString());
        assertEquals(0, json(resolved("NotificationCenterModule", "getRequests", 0)).getAsJsonObject()
                .getAsJsonArray("notifications").size());
    }

    @Test
    public void activityCenterModuleGivesTheMemberVisitorsAndMoreNotifications() throws Exception {
        JsonObject other = otherMember("Ada", "ada@react.test");
        onReactScreen("Abe");
        callAs(other, "Visitors.visit", "{\"userid\":" + me + ",\"referrer\":\"VS_SEARCH\"}");
        callAs(other, "Photo.requestUploadProfilePhoto", "{\"userid\":" + me + "}");

        assertEquals(me, json(resolved("ActivityCenterModule", "getLoggedInUser")).getAsJsonObject().get("userid").getAsInt());
        JsonObject visitor = json(resolved("ActivityCenterModule", "getVisitorNotifications", 0, true)).getAsJsonObject()
                .getAsJsonArray("notifications").get(0).getAsJsonObject();
        assertEquals(id(other), visitor.get("fromId").getAsInt());
        assertEquals("true", resolved("ActivityCenterModule", "markVisitorNotificationRead", visitor.get("uid").getAsString()).value);
        assertEquals(0, json(resolved("ActivityCenterModule", "getCounters")).getAsJsonObject().get("visitorBadge").getAsInt());

        JsonObject more = json(resolved("ActivityCenterModule", "getMoreNotifications", JavaOnlyArray.of(), JavaOnlyArray.of()))
                .getAsJsonObject().getAsJsonArray("notifications").get(0).getAsJsonObject();
        assertEquals("UPLOAD_PHOTO_REQUEST", more.get("type").getAsString());
        resolved("ActivityCenterModule", "pressedRequestPhotoProfileContent", more.get("uid").getAsString());
        assertTrue(showing(TheirProfileActivity.class));
    }

    @Test
    public void spotlightModuleGivesTheSpotlightAndOpensItsScreens() throws Exception {
        JsonObject other = otherMember("Stella", "stella@react.test");
        onReactScreen("Stan");
        JsonObject spotlight = json(resolved("SpotlightModule", "getSpotlight")).getAsJsonObject();
        assertEquals(0, spotlight.getAsJsonArray("users").size());
        assertEquals(me, json(resolved("SpotlightModule", "getLoggedInUser")).getAsJsonObject().get("userid").getAsInt());

        ReactHost.JsPromise add = host.call("SpotlightModule", "pressedAddMyselfToSpotlight");
        assertTrue(showing(SpotlightBuyingActivity.class));
        runner.current().onBackPressed();
        assertTrue(add.toString(), host.settle(add, 10000) && add.resolved);

        assertEquals(true, resolved("SpotlightModule", "pressedUserSpotlightWithUserId", id(other)).value);
        assertTrue(showing(TheirProfileActivity.class));
    }

    /** The device's contacts (a contacts provider holding one person with a phone and an e-mail). */
    public static class DeviceContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                cursor.addRow(new Object[]{"41", "Kim Peeters"});
            } else if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                cursor.addRow(new Object[]{"41", "+32470123456"});
            } else if (uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI)) {
                cursor.addRow(new Object[]{"41", "kim@contacts.test"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void inviteModuleGivesTheDevicesContacts() throws Exception {
        onReactScreen("Ivo");
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        JsonObject contact = json(resolved("InviteModule", "getAllLocalContacts")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Kim Peeters", contact.get("name").getAsString());
        assertEquals("kim@contacts.test", contact.get("email").getAsString());
        assertEquals("+32470123456", contact.getAsJsonArray("phoneNumbers").get(0).getAsString());
    }

    @Test
    public void counterModuleGivesTheStandInsCounters() throws Exception {
        JsonObject liker = otherMember("Carla", "carla@react.test");
        onReactScreen("Cas");
        callAs(liker, "user.vote", "{\"userid\":" + me + ",\"vote\":\"YES\"}");
        JsonObject counters = json(resolved("CounterModule", "getCounters")).getAsJsonObject();
        assertEquals(1, counters.get("likesMeTotal").getAsInt());
    }

    @Test
    public void segmentViralityModuleInvitesByLinkMailAndSms() throws Exception {
        onReactScreen("Seb");
        Activity reactScreen = runner.current();
        assertEquals("[\"MAIL\",\"SMS\"]", resolved("SegmentViralityModule", "getInstalledInviteTypes").value);

        host.await("SegmentViralityModule", "pressedInviteType", "MANUAL", "Join me", "http://invite.test/seb");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://invite.test/seb", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ReactHost.JsPromise mail = host.call("SegmentViralityModule", "inviteContactsEmail",
                JavaOnlyArray.of("kim@contacts.test"), "Come along", "Join me", "MAIL");
        runner.settle(300);
        Intent sent = host.startedForResult();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("kim@contacts.test", sent.getStringArrayExtra(Intent.EXTRA_BCC)[0]);
        host.returnResult(reactScreen, sent, Activity.RESULT_OK, null);
        assertTrue(mail.toString(), host.settle(mail, 5000) && mail.resolved);

        ReactHost.JsPromise sms = host.call("SegmentViralityModule", "inviteContactsSms", JavaOnlyArray.of("+32470123456"), "Join me");
        runner.settle(300);
        sent = host.startedForResult();
        assertEquals("sms:+32470123456", sent.getDataString());
        assertEquals("Join me", sent.getStringExtra("sms_body"));
        host.returnResult(reactScreen, sent, Activity.RESULT_OK, null);
        assertTrue(sms.toString(), host.settle(sms, 5000) && sms.resolved);
    }

    @Test
    public void genericDialogModuleResolvesWithThePressedButton() throws Exception {
        onReactScreen("Gus");
        JsonObject answer = answered(host.call("GenericDialogModule", "show",
                "{\"title\":{\"text\":\"Rate us\"},\"buttons\":[{\"key\":\"later\",\"text\":\"Later\"},{\"key\":\"rate\",\"text\":\"Rate\"}],\"cancelable\":true}"),
                "Rate");
        assertEquals("rate", answer.get("action").getAsString());
    }

    @Test
    public void paywallModuleResolvesFalseWhenTheMemberLeavesThePaywall() throws Exception {
        onReactScreen("Paul");
        ReactHost.JsPromise paywall = host.call("PaywallModule", "showPaywall",
                "{\"type\":\"GENERIC_PAYWALL_REQUEST_PREMIUM\",\"trigger\":\"react\"}");
        assertTrue(showing(com.quarenor.webview.WebviewActivity.class));
        assertTrue(runner.started.get(1).get() instanceof PaywallActivity);
        runner.current().onBackPressed();
        assertTrue(paywall.toString(), host.settle(paywall, 10000) && paywall.resolved);
        assertEquals(false, paywall.value);
    }

    @Test
    public void nativeAuthModuleTellsWhetherLoggedInAndLogsOut() throws Exception {
        onReactScreen("Nina");
        assertEquals("true", resolved("NativeAuthModule", "getIsLoggedIn").value);
        assertEquals("true", resolved("NativeAuthModule", "logout").value);
        assertEquals("false", resolved("NativeAuthModule", "getIsLoggedIn").value);
    }

    @Test
    public void apiModuleSendsAnyApiMethodAndResolvesWithItsAnswer() throws Exception {
        onReactScreen("Otto");
        JsonObject self = json(resolved("ApiModule", "doRequest", "{\"method\":\"user.self\"}")).getAsJsonObject();
        assertEquals(me, self.get("userid").getAsInt());
        assertEquals("Otto", self.get("firstName").getAsString());

        JsonElement both = json(resolved("ApiModule", "doRequests", JavaOnlyArray.of(
                JavaOnlyMap.of("method", "user.getprofile", "params", JavaOnlyMap.of("userid", me)),
                JavaOnlyMap.of("method", "counters.get"))));
        assertEquals(me, both.getAsJsonArray().get(0).getAsJsonObject().get("userid").getAsInt());
        assertTrue(both.getAsJsonArray().get(1).getAsJsonObject().has("visitorTotal"));

        ReactHost.JsPromise unknown = host.await("ApiModule", "doRequest", "{\"method\":\"user.nosuchmethod\"}");
        assertFalse(unknown.resolved);
        assertEquals("ERROR_API", unknown.code);
        assertEquals("ERROR_API", new JsonParser().parse(unknown.message).getAsJsonObject().get("code").getAsString());
    }

    @Test
    public void cachingModuleKeepsWhatJsStores() throws Exception {
        onReactScreen("Cees");
        assertEquals("true", resolved("CachingModule", "set", "inbox.page1", "{\"threads\":[1,2]}", 10).value);
        assertEquals("{\"threads\":[1,2]}", resolved("CachingModule", "get", "inbox.page1").value);
        assertEquals("true", resolved("CachingModule", "exists", "inbox.page1").value);
        resolved("CachingModule", "set", "inbox.page2", "[]", 10);
        resolved("CachingModule", "set", "profile", "{}", 10);

        resolved("CachingModule", "delete", "inbox.page1");
        assertEquals("false", resolved("CachingModule", "exists", "inbox.page1").value);
        resolved("CachingModule", "deleteBeginningWith", "inbox.");
        assertEquals("false", resolved("CachingModule", "exists", "inbox.page2").value);
        assertEquals("true", resolved("CachingModule", "exists", "profile").value);
        resolved("CachingModule", "deleteAll");
        assertEquals("false", resolved("CachingModule", "exists", "profile").value);
        assertFalse(host.await("CachingModule", "get", "profile").resolved);
    }

    @Test
    public void navigationModuleOpensProfilesConversationsTheFilterAndLinks() throws Exception {
        JsonObject other = otherMember("Tess", "tess@react.test");
        onReactScreen("Tom");
        assertEquals(true, resolved("NavigationModule", "goToProfile", id(other), "\"VS_SPOTLIGHT\"").value);
        assertTrue(showing(TheirProfileActivity.class));
        runner.current().finish();
        runner.settle(200);

        assertEquals(true, resolved("NavigationModule", "goToConversation", id(other)).value);
        assertTrue(showing(ConversationActivity.class));
        runner.current().finish();
        runner.settle(200);

        ReactHost.JsPromise filter = host.call("NavigationModule", "goToFilter");
        assertTrue(showing(SimplifiedSearchFilterActivity.class));
        runner.current().onBackPressed();
        assertTrue(filter.toString(), host.settle(filter, 10000) && filter.resolved);

        assertEquals(true, resolved("NavigationModule", "goTo", "twoo://search").value);
        assertTrue(showing(MainActivity.class));
    }

    @Test
    public void cubeFlipperModuleIsRegisteredThroughItsPackage() throws Exception {
        onReactScreen("Cub");
        List<NativeModule> modules = host.modulesOf(CubeFlipperPackage.class);
        assertEquals(1, modules.size());
        assertEquals("RCTCubeFlipper", modules.get(0).getName());
        assertTrue(host.module("RCTCubeFlipper") == modules.get(0));
        assertTrue(host.modulesOf(TwooReactPackage.class).contains(host.module("ApiModule")));
    }
}
