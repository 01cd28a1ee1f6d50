package com.quarenor.theirprofile;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.react.ReactRootView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.R;
import com.quarenor.jobautocompleter.JobAutoCompleterActivity;
import com.quarenor.ownprofile.OwnProfileContentPagerAdapter;
import com.quarenor.ownprofile.OwnProfileFragment;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.theirprofile.about.AboutProfileFragment;
import com.quarenor.theirprofile.details.DetailsProfileFragment;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.qa.AnswerQuestionActivityIntent;
import com.quarenor.user.ProfileDetailEditEntry;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import be.midelin.intentbuilder.Flow;

import static com.quarenor.main.MainScreenTest.stringOrNull;
import static com.quarenor.photobox.PhotoboxTest.jpeg;
import static com.quarenor.photobox.PhotoboxTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profiles: someone else's (opened as search and deep links open it), one's own (its about text and
 * profile details) and answering a question, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TheirProfileTest {

    private Application app;
    private String stamp;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        app = RuntimeEnvironment.getApplication();
        stamp = Long.toString(System.nanoTime());
        // The app's texts as an earlier start of the app stored them from its resources.
        ((MassiveApplication) app).getApplicationComponent().provideTranslations();
    }

    @Test
    public void profileOpenedFromSearchShowsThePersonAndRecordsTheVisit() throws Exception {
        JsonObject other = account("Nora", "FEMALE", "nora" + stamp + "@test.invalid");
        int otherId = other.getAsJsonObject("user").get("userid").getAsInt();
        int me = AppRunner.loggedIn("Paul", "paul" + stamp + "@test.invalid", "secret123");

        // As the search list opens a card.
        AppRunner runner = new AppRunner();
        Activity profile = runner.start(Flow.gotoTheirProfileActivity(otherId, VisitSourceEnum.VS_SEARCH_V_ALL)
                .isHidden(false).build(app), 0);
        assertTrue(profile instanceof TheirProfileActivity);
        ReactRootView root = reactRoot(profile);
        assertEquals("TheirProfile", moduleName(root));
        assertEquals(otherId, root.getAppProperties().getInt("userId"));
        assertEquals("VS_SEARCH_V_ALL", root.getAppProperties().getString("visitSource"));
        assertTrue(runner.settleUntil(() -> visitsFrom(other, me) == 1, 5000));
        assertEquals("ALL", visitors(other).getAsJsonArray("notifications").get(0).getAsJsonObject().get("metadata").getAsString());

        // As a twoo:// link opens it (a notification, the React screens' navigation).
        runner.start(new Intent(Intent.ACTION_VIEW, Uri.parse("twoo://matches/profile?userid=" + otherId))
                .setClassName(app, "com.quarenor.deeplink.ParseDeepLinkActivity"), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof TheirProfileActivity && runner.current() != profile, 5000));
        assertEquals(otherId, reactRoot(runner.current()).getAppProperties().getInt("userId"));
        assertTrue(runner.settleUntil(() -> visitsFrom(other, me) == 2, 5000));
    }

    @Test
    public void ownProfileSavesTheAboutTextAndAnEditedDetailAndReadsThemBack() throws Exception {
        AppRunner.loggedIn("Paul", "paul" + stamp + "@test.invalid", "secret123");
        AppRunner runner = new AppRunner();
        Host host = showOwnProfile(runner);

        // About: write something about yourself.
        assertTrue(runner.settleUntil(() -> host.findViewById(R.id.own_profile_my_name) != null
                && ((TextView) host.findViewById(R.id.own_profile_my_name)).getText().toString().startsWith("Paul, "), 10000));
        host.findViewById(R.id.own_profile_my_info_edit).performClick();
        runner.settle(100);
        Dialog about = dialog(host, "FillInSomethingDialog");
        firstEditText(about.getWindow().getDecorView()).setText("  Hiking and jazz  ");
        press(about, DialogInterface.BUTTON_POSITIVE);
        assertTrue(runner.settleUntil(() -> "Hiking and jazz".equals(stringOrNull(self().getAsJsonObject("profileDetails"),
                "myInformation")), 5000));
        assertTrue(runner.settleUntil(() -> ((TextView) host.findViewById(R.id.own_profile_my_info)).getText().toString()
                .equals("Hiking and jazz"), 5000));

        // Details: a choice from a list and a job from the job picker.
        ListView details = showDetails(runner, host);
        details.performItemClick(null, position(details, "relationshipstatus"), 0);
        runner.settle(100);
        android.app.AlertDialog status = (android.app.AlertDialog) dialog(host, "NormalSingleChoiceDialog");
        status.getListView().setItemChecked(indexOf(status.getListView(), "Seeing someone"), true);
        press(status, DialogInterface.BUTTON_POSITIVE);
        assertTrue(runner.settleUntil(() -> "SEEING_SOMEONE".equals(self().get("relationshipStatus").getAsString()), 5000));

        details.performItemClick(null, position(details, "job"), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof JobAutoCompleterActivity, 5000));
        JobAutoCompleterActivity jobs = (JobAutoCompleterActivity) runner.current();
        ((EditText) jobs.findViewById(R.id.autocompleter_input)).setText("Pilo");
        ListView suggestions = (ListView) jobs.findViewById(R.id.autocompleter_list);
        assertTrue(runner.settleUntil(() -> suggestions.getAdapter().getCount() > 0, 5000));
        suggestions.performItemClick(null, 0, 0);
        assertTrue(jobs.isFinishing());
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent,
                shadowOf(jobs).getResultCode(), shadowOf(jobs).getResultIntent());
        assertTrue(runner.settleUntil(() -> self().toString().contains("Pilot"), 5000));

        // Read back: the profile opened again shows what the stand-in keeps.
        Host again = showOwnProfile(runner);
        ListView reread = showDetails(runner, again);
        assertEquals("Seeing someone", ((ProfileDetailEditEntry) reread.getAdapter().getItem(position(reread, "relationshipstatus")))
                .getValueToDisplay());
        assertEquals("Pilot", ((ProfileDetailEditEntry) reread.getAdapter().getItem(position(reread, "job"))).getValueToDisplay());
    }

    @Test
    public void answeringAQuestionOpensTheReactScreenForThatQuestion() throws Exception {
        AppRunner.loggedIn("Paul", "paul" + stamp + "@test.invalid", "secret123");
        Activity answer = new AppRunner().start(new AnswerQuestionActivityIntent().questionId(42).build(app), 0);
        ReactRootView root = reactRoot(answer);
        assertEquals("AnswerQuestion", moduleName(root));
        assertEquals(42, root.getAppProperties().getInt("questionId"));
    }

    @Test
    public void profileTabsAskForAPhotoAndForPrivatePhotosShowDetailsAndOpenThePhotobox() throws Exception {
        JsonObject without = account("Nora", "FEMALE", "nora" + stamp + "@test.invalid");
        int withoutId = without.getAsJsonObject("user").get("userid").getAsInt();
        JsonObject with = account("Iris", "FEMALE", "iris" + stamp + "@test.invalid");
        int withId = with.getAsJsonObject("user").get("userid").getAsInt();
        upload(with.get("token").getAsString(), jpeg(0x123456), "PROFILE");
        upload(with.get("token").getAsString(), jpeg(0x654321), "PRIVATE");
        api(with.get("token").getAsString(), "User.saveProfileDetailEntry",
                "{\"entry\":{\"id\":\"smoking\",\"type\":\"select_single\",\"selectedOptions\":{\"no\":\"No\"},\"value\":\"No\"}}");
        AppRunner.loggedIn("Paul", "paul" + stamp + "@test.invalid", "secret123");
        AppRunner runner = new AppRunner();

        // No photo yet: the about tab asks for one.
        Host host = show(runner, AboutProfileFragment.newInstance(withoutId));
        assertTrue(runner.settleUntil(() -> host.findViewById(R.id.photo_page_ask_upload_action) != null, 10000));
        host.findViewById(R.id.photo_page_ask_upload_action).performClick();
        assertTrue(runner.settleUntil(() -> photosOf(withoutId).get("hasAskedUploadProfilePhoto").getAsBoolean(), 5000));

        // A photo and a private one: ask for access, then open the photo in the photobox.
        Host other = show(runner, AboutProfileFragment.newInstance(withId));
        assertTrue(runner.settleUntil(() -> AppRunner.texts(other.getWindow().getDecorView()).contains("Iris has 1 private photos"), 10000));
        other.findViewById(R.id.photo_page_private_request).performClick();
        assertTrue(runner.settleUntil(() -> photosOf(withId).get("hasAskedPrivateAccess").getAsBoolean(), 5000));
        ((ViewGroup) other.findViewById(R.id.frag_profile_about_viewpager)).getChildAt(0).performClick();
        assertTrue(runner.settleUntil(() -> runner.current() instanceof PhotoboxActivity, 5000));
        assertEquals(withId, runner.current().getIntent().getIntExtra("userid", 0));
        assertEquals(PhotoboxActivity.VIEWMODE_THEIRS, runner.current().getIntent().getIntExtra("viewMode", 0));

        // The details tab lists what the member filled in.
        Host details = show(runner, DetailsProfileFragment.newInstance(withId));
        assertTrue(runner.settleUntil(() -> AppRunner.texts(details.getWindow().getDecorView()).contains("Smoking"), 10000));
        assertTrue(AppRunner.texts(details.getWindow().getDecorView()).contains("No"));
    }

    @Test
    public void askingForAPhotoWhileOfflineDoesNotCrash() throws Exception {
        int withoutId = account("Nora", "FEMALE", "nora" + stamp + "@test.invalid").getAsJsonObject("user").get("userid").getAsInt();
        AppRunner.loggedIn("Paul", "paul" + stamp + "@test.invalid", "secret123");
        AppRunner runner = new AppRunner();
        Host host = show(runner, AboutProfileFragment.newInstance(withoutId));
        assertTrue(runner.settleUntil(() -> host.findViewById(R.id.photo_page_ask_upload_action) != null, 10000));
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        String api = System.getProperty("quarenor.api.url");
        // The network is gone: nothing listens on port 9 (discard) of this machine.
        System.setProperty("quarenor.api.url", "http://127.0.0.1:9/api");
        try {
            host.findViewById(R.id.photo_page_ask_upload_action).performClick();
            // The gateway sends it four times, 1, 2 and 3 seconds apart, then reports the error.
            runner.settleUntil(() -> !crashes.isEmpty(), 9000);
        } finally {
            System.setProperty("quarenor.api.url", api);
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** The screen that shows the own profile's fragment, as the app's tab host shows its tabs. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    // ---------------------------------------------------------------------------------------

    /** A profile tab on its own screen, made visible as the profile's pager makes it. */
    private static Host show(AppRunner runner, Fragment tab) throws Exception {
        AppRunner.prepareHost();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        runner.settle(100);
        return host;
    }

    private JsonObject photosOf(int userId) throws Exception {
        return api(token(), "user.getphotos", "{\"userid\":" + userId + "}").getAsJsonObject();
    }

    private String token() {
        return ((MassiveApplication) app).getApplicationComponent().provideAccountManager().getApiToken();
    }

    private static Host showOwnProfile(AppRunner runner) throws Exception {
        AppRunner.prepareHost();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OwnProfileFragment()).commitNow();
        runner.settle(100);
        return host;
    }

    /** Swipes to the details tab and waits for its list. */
    private static ListView showDetails(AppRunner runner, Host host) throws Exception {
        ViewPager pager = (ViewPager) host.findViewById(R.id.own_profile_pager);
        pager.setCurrentItem(OwnProfileContentPagerAdapter.DETAILS_POSITION, false);
        Fragment tab = ((OwnProfileContentPagerAdapter) pager.getAdapter()).getItem(OwnProfileContentPagerAdapter.DETAILS_POSITION);
        assertTrue(runner.settleUntil(() -> tab.getView() != null && ((ListView) tab.getView().findViewById(R.id.contentView)).getAdapter() != null, 10000));
        return (ListView) tab.getView().findViewById(R.id.contentView);
    }

    private static int position(ListView list, String entryId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ProfileDetailEditEntry && ((ProfileDetailEditEntry) item).getId().equals(entryId)) {
                return i;
            }
        }
        throw new AssertionError("no entry " + entryId);
    }

    private static int indexOf(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i).toString())) {
                return i;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    private static Dialog dialog(AppCompatActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " shown", fragment instanceof DialogFragment);
        return ((DialogFragment) fragment).getDialog();
    }

    private static void press(Dialog dialog, int button) {
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ReactRootView reactRoot(Activity activity) {
        return (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String moduleName(ReactRootView root) throws Exception {
        java.lang.reflect.Method method = ReactRootView.class.getDeclaredMethod("getJSModuleName");
        method.setAccessible(true);
        return (String) method.invoke(root);
    }

    /** The logged-in member as the stand-in keeps them. */
    private JsonObject self() throws Exception {
        return api(token(), "user.self", "{}").getAsJsonObject();
    }

    private static JsonObject visitors(JsonObject member) throws Exception {
        return api(member.get("token").getAsString(), "NotificationCenter.getVisitorNotifications", "{\"page\":0}").getAsJsonObject();
    }

    private static int visitsFrom(JsonObject member, int visitor) throws Exception {
        int count = 0;
        for (JsonElement notification : visitors(member).getAsJsonArray("notifications")) {
            if (notification.getAsJsonObject().get("fromId").getAsInt() == visitor) {
                count++;
            }
        }
        return count;
    }

    static JsonObject account(String first, String gender, String email) throws Exception {
        return new JsonParser().parse(AppRunner.newAccount(first, gender, email, "secret123")).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonObject("response");
    }

    /** One call to the stand-in as the member of that session, answering the call's response. */
    static JsonElement api(String token, String method, String params) throws Exception {
        String request = "[{\"method\":\"" + method + "\",\"params\":" + params + "}]";
        String answer = new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url())
                .post(new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("requests", request)
                        .addFormDataPart("token", token).build()).build()).execute().body().string();
        JsonObject envelope = new JsonParser().parse(answer).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(answer, 200, envelope.get("code").getAsInt());
        return envelope.get("response");
    }
}
