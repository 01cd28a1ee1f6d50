package com.quarenor.guest;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import be.midelin.intentbuilder.Flow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenor.AppRunner;
import com.quarenor.MassiveApplication;
import com.quarenor.R;
import com.quarenor.di.application.ApplicationComponent;
import com.quarenor.main.MainActivity;
import com.quarenor.splash.SplashActivity;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import timber.log.Timber;

import static com.quarenor.AppRunner.findView;
import static com.quarenor.main.MainScreenTest.deepLink;
import static com.quarenor.main.MainScreenTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, sign-in and log-out jobs, run through the app's screens against the backend
 * stand-in. The log-in chains stop after the log-in batch (README: the translation files can't be
 * downloaded), so those tests check what runs up to there: the session the app stored and the
 * member whose profile it stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    private static final List<String> MAILS = new ArrayList<>();
    private static boolean listening;

    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
            Timber.plant(new Timber.DebugTree());
        }
        synchronized (MAILS) {
            if (!listening) {
                listening = true;
                // The stand-in's outbox: the mails it sends are written to its log.
                Logger.getLogger("stubserver.Api").addHandler(new Handler() {
                    @Override public void publish(LogRecord record) {
                        if (record.getMessage() != null && record.getMessage().startsWith("mail ")) {
                            synchronized (MAILS) {
                                MAILS.add(record.getMessage());
                            }
                        }
                    }

                    @Override public void flush() {
                    }

                    @Override public void close() {
                    }
                });
            }
        }
        runner = new AppRunner();
    }

    // Job 1: start

    @Test
    public void startWithStoredCredentialsLogsTheMemberIn() throws Exception {
        String email = unique("start");
        int id = memberId(AppRunner.newAccount("Stella", "FEMALE", email, "secret123"));
        AppRunner.storeCredentials(email, "secret123");

        runner.start(AppRunner.launcherIntent(), 0);

        assertTrue(runner.settleUntil(() -> app().provideUserRepository().getCurrentTwooUserId() == id, 15000));
        assertEquals(id, selfId(app().provideAccountManager().getApiToken()));
    }

    @Test
    public void updateDialogsLeadToTheStoreOrTheGuestScreen() throws Exception {
        SplashActivity splash = (SplashActivity) runner.start(AppRunner.launcherIntent(), 0);
        assertTrue(runner.settleUntil(() -> runner.current() instanceof GuestActivity, 15000));

        splash.showPleaseUpdate();
        runner.settle(100);
        ((AlertDialog) dialog(splash, "PleaseUpdateDialog").getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(GuestActivity.class.getName(), shadowApp().getNextStartedActivity().getComponent().getClassName());

        splash.showVersionIsTooOld();
        runner.settle(100);
        ((AlertDialog) dialog(splash, "TooOldDialog").getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent store = shadowApp().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
    }

    // Job 2: log in with e-mail and password

    @Test
    public void loginTabLogsTheMemberIn() throws Exception {
        String email = unique("login");
        int id = memberId(AppRunner.newAccount("Lars", "MALE", email, "secret123"));
        GuestActivity guest = guestOnLoginTab();

        login(guest, email, "secret123");

        assertTrue(runner.settleUntil(() -> app().provideUserRepository().getCurrentTwooUserId() == id, 15000));
        assertEquals(id, selfId(app().provideAccountManager().getApiToken()));
    }

    @Test
    public void loginTabErrors() throws Exception {
        String email = unique("wrong");
        AppRunner.newAccount("Wendy", "FEMALE", email, "secret123");
        GuestActivity guest = guestOnLoginTab();

        // A password of fewer than five characters can't be sent.
        type(guest, R.id.activity_login_username, email);
        type(guest, R.id.activity_login_password, "abc");
        assertFalse(guest.findViewById(R.id.activity_login_dologin).isEnabled());

        // A wrong password: the error under the field, the password cleared, no session.
        login(guest, email, "wrongpass");
        TextInputLayout passWrapper = (TextInputLayout) guest.findViewById(R.id.activity_login_password_wrapper);
        assertTrue(runner.settleUntil(() -> guest.getString(R.string.login_invalid_password).equals(
                String.valueOf(passWrapper.getError())), 10000));
        assertEquals("", text(guest, R.id.activity_login_password));
        assertEquals(null, app().provideAccountManager().getApiToken());

        // An empty e-mail address is no member: the unknown-user dialog, which leads to the register tab.
        login(guest, "", "secret123");
        assertTrue(runner.settleUntil(() -> findDialog(guest, "UnknownUserDialog") != null, 10000));
        clickText(findDialog(guest, "UnknownUserDialog").getDialog().getWindow().getDecorView(),
                guest.getString(R.string.dialog_unknownuser_signup));
        runner.settle(200);
        assertEquals(GuestPagerAdapter.REGISTER_POSITION,
                ((android.support.v4.view.ViewPager) guest.findViewById(R.id.guest_pager)).getCurrentItem());
    }

    // Job 3: forgot password

    @Test
    public void forgotPasswordMailsTheMember() throws Exception {
        String email = unique("forgot");
        AppRunner.newAccount("Fiona", "FEMALE", email, "secret123");
        GuestActivity guest = guestOnLoginTab();

        type(guest, R.id.activity_login_username, email);
        guest.findViewById(R.id.activity_login_forgotpassword).performClick();
        runner.settle(200);
        View content = dialog(guest, "ForgotPasswordDialog").getDialog().getWindow().getDecorView();
        assertTrue(AppRunner.texts(content).contains(email));
        clickText(content, guest.getString(R.string.login_forgotpassword_send));

        assertTrue(runner.settleUntil(() -> guest.getString(R.string.login_resetpassword_success)
                .equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNotNull(mailTo(email));

        // An address that is no member's.
        guest.findViewById(R.id.activity_login_forgotpassword).performClick();
        runner.settle(200);
        content = dialog(guest, "ForgotPasswordDialog").getDialog().getWindow().getDecorView();
        typeInto(content, unique("nobody"));
        clickText(content, guest.getString(R.string.login_forgotpassword_send));
        assertTrue(runner.settleUntil(() -> guest.getString(R.string.login_resetpassword_error_notfound)
                .equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void deletedAccountIsReactivated() throws Exception {
        String email = unique("deleted");
        String answer = AppRunner.newAccount("Dora", "FEMALE", email, "secret123");
        int id = memberId(answer);
        api(token(answer), "{\"method\":\"Settings.changeAccountState\",\"params\":{\"state\":\"DELETED\"}}");
        GuestActivity guest = guestOnLoginTab();

        login(guest, email, "secret123");
        assertTrue(runner.settleUntil(() -> findDialog(guest, "ReactivateDialog") != null, 10000));
        clickText(findDialog(guest, "ReactivateDialog").getDialog().getWindow().getDecorView(),
                guest.getString(R.string.dialog_reactivate_action));

        assertTrue(runner.settleUntil(() -> app().provideUserRepository().getCurrentTwooUserId() == id, 15000));
        assertEquals(id, selfId(app().provideAccountManager().getApiToken()));
    }

    @Test
    public void installReferrerOffersSingleSignOn() throws Exception {
        String email = unique("sso");
        int id = memberId(AppRunner.newAccount("Sam", "MALE", email, "secret123"));
        String[] keys = loginKeys(email);
        String referrer = android.util.Base64.encodeToString(("{\"firstname\":\"Sam\",\"avatar\":\"" + AppRunner.server().url() + "/files/avatar.jpg\",\"lk\":\"" + keys[0]
                + "\",\"rk\":\"" + keys[1] + "\",\"instant\":false}").getBytes("UTF-8"),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("referrer", referrer));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(app().provideUserConfig().hasSingleSignOnDetails());

        GuestActivity guest = (GuestActivity) runner.start(Flow.gotoGuestActivity().build(RuntimeEnvironment.getApplication()), 300);
        clickText(dialog(guest, "SingleSignOnDialog").getDialog().getWindow().getDecorView(), guest.getString(R.string.all_ok_got_it));

        assertTrue(runner.settleUntil(() -> app().provideUserRepository().getCurrentTwooUserId() == id, 15000));
        assertEquals(id, selfId(app().provideAccountManager().getApiToken()));
    }

    // Job 4: register

    @Test
    public void registerMakesTheAccountAndUploadsTheAvatar() throws Exception {
        String email = unique("register");
        Activity step2 = throughStep1(email, "Rita");

        pickBirthdate(step2, R.id.registerstep2_dropdown_birthdate, 1995, 4, 17);
        pickCity(step2, "Ghent");
        pickAvatar(step2);
        assertTrue(step2.findViewById(R.id.registerstep2_finish_btn).isEnabled());
        step2.findViewById(R.id.registerstep2_finish_btn).performClick();

        assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity, 20000));
        JsonObject self = selfOf(app().provideAccountManager().getApiToken());
        assertEquals("Rita", self.get("firstName").getAsString());
        assertEquals("FEMALE", self.get("gender").getAsString());
        assertEquals("1995-05-17", self.get("birthdate").getAsString());
        assertEquals("Ghent", self.getAsJsonObject("location").get("name").getAsString());
        assertTrue(runner.settleUntil(() -> selfOf(app().provideAccountManager().getApiToken()).get("avatar").isJsonObject(), 10000));
    }

    @Test
    public void registrationTurnsAwayTheTooYoung() throws Exception {
        Activity step2 = throughStep1(unique("young"), "Tim");
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);

        // Younger than five: the not-old-enough screen with that age in its title; the date isn't kept.
        pickBirthdate(step2, R.id.registerstep2_dropdown_birthdate, year - 3, 0, 1);
        assertTrue(runner.current().getClass().getName(), runner.current().getClass().getSimpleName().equals("RegisterNotOldEnoughActivity"));
        assertEquals(3, runner.current().getIntent().getIntExtra("selectedAge", 0));
        assertEquals("Are you really 3?", ((TextView) runner.current().findViewById(R.id.not_old_enough_title)).getText().toString());
        runner.current().findViewById(R.id.not_old_enough_button).performClick();
        runner.settle(100);
        assertFalse(step2.findViewById(R.id.registerstep2_finish_btn).isEnabled());

        // Fifteen: the backend refuses the account, and the app remembers the try.
        pickBirthdate(step2, R.id.registerstep2_dropdown_birthdate, year - 15, 0, 1);
        pickCity(step2, "Leuven");
        step2.findViewById(R.id.registerstep2_finish_btn).performClick();
        assertTrue(runner.settleUntil(() -> runner.current().getClass().getSimpleName().equals("LoginNotOldEnoughActivity"), 10000));
        assertEquals(null, app().provideAccountManager().getApiToken());
        runner.current().finish();

        // Signing up again within half an hour goes straight to that screen.
        GuestActivity guest = (GuestActivity) runner.start(Flow.gotoGuestActivity().build(RuntimeEnvironment.getApplication()), 300);
        type(guest, R.id.register_email, unique("young"));
        type(guest, R.id.register_password, "secret123");
        guest.findViewById(R.id.register_signup_btn).performClick();
        runner.settle(300);
        assertEquals("LoginNotOldEnoughActivity", runner.current().getClass().getSimpleName());
    }

    @Test
    public void registerStoresTheLookingForEntryPicked() throws Exception {
        // A woman picks the first entry of her list: "Woman looking for men" (14).
        throughStep1(unique("orientation"), "Olga");
        assertEquals(14, app().provideUserRepository().getSelfRegistration().toBlocking().first()
                .getRegisterCreateData().getSearchOrientation());
    }

    @Test
    public void doneInTheFirstNameFieldKeepsStep1Open() throws Exception {
        Activity step1 = toStep1(unique("done"));
        TextView firstName = (TextView) step1.findViewById(R.id.registerstep1_firstname);
        type(step1, R.id.registerstep1_firstname, "Dana");
        firstName.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        runner.settle(100);
        assertFalse(step1.isFinishing());
    }

    @Test
    public void genderPickedAfterStep1TurnsWithTheDialogOpenIsTheGender() throws Exception {
        Activity step1 = toStep1(unique("turn"));
        step1.findViewById(R.id.registerstep1_dropdown_gender).performClick();
        runner.settle(200);
        // The screen turns while the gender dialog is open; the female entry is picked in the restored one.
        choose(runner.started.stream().filter(controller -> controller.get() == step1).findFirst().get().recreate().get(), 1);
        assertEquals("FEMALE", app().provideUserRepository().getSelfRegistration().toBlocking().first()
                .getRegisterCreateData().getGender());
    }

    // Job 5: Facebook

    @Test
    public void facebookLoginTakesTheTokenFromFacebook() throws Exception {
        // Split test 1 (this install drew 1): the login tab signs in with Facebook itself.
        app().provideAppConfig().saveFacebookLoginVersion(1);
        GuestActivity guest = guestOnLoginTab();
        guest.findViewById(R.id.activity_login_dofblogin).performClick();
        String fbToken = facebookSignsIn(guest);
        assertTrue(runner.settleUntil(() -> app().provideUserRepository().getCurrentTwooUserId() == memberIdOfFacebookToken(fbToken), 15000));
        assertEquals(memberIdOfFacebookToken(fbToken), selfId(app().provideAccountManager().getApiToken()));

        // Split test 2: the Facebook login screen does it.
        app().provideAppConfig().saveFacebookLoginVersion(2);
        guest.findViewById(R.id.activity_login_dofblogin).performClick();
        assertTrue(runner.settleUntil(() -> runner.current().getClass().getSimpleName().equals("FacebookLoginActivity"), 10000));
        String otherToken = facebookSignsIn(runner.current());
        assertTrue(runner.settleUntil(() -> app().provideUserRepository().getCurrentTwooUserId() == memberIdOfFacebookToken(otherToken), 15000));
        assertEquals(memberIdOfFacebookToken(otherToken), selfId(app().provideAccountManager().getApiToken()));
    }

    @Test
    public void facebookRegisterSavesTheBirthdate() throws Exception {
        String fbToken = "fb-" + System.nanoTime();
        JsonObject answer = api(null, "{\"method\":\"auth.logInByFacebook\",\"params\":{\"accesstoken\":\"" + fbToken + "\"}}")
                .get(0).getAsJsonObject().getAsJsonObject("response");
        app().provideAccountManager().setApiToken(answer.get("token").getAsString());
        app().provideAccountManager().authorizedFacebookLoginCredentials(fbToken, 2);

        app().provideNavigator().open("twoo://completefacebook");
        runner.settle(300);
        assertEquals("FacebookRegisterActivity", runner.current().getClass().getSimpleName());
        Activity screen = runner.current();
        pickBirthdate(screen, R.id.facebook_register_dropdown_birthdate, 1988, 11, 3);
        assertTrue(screen.findViewById(R.id.facebook_register_finish_button).isEnabled());
        screen.findViewById(R.id.facebook_register_finish_button).performClick();

        assertTrue(runner.settleUntil(() -> screen.isFinishing(), 10000));
        assertEquals("1988-12-03", selfOf(app().provideAccountManager().getApiToken()).get("birthdate").getAsString());
    }

    // Job 6: deep links and notifications

    @Test
    public void notificationOpensItsScreen() throws Exception {
        AppRunner.loggedIn("Nina", unique("notified"), "secret123");

        runner.start(deepLink("twoo://search").putExtra("pushNotificationType", "message"), 0);

        assertTrue(runner.settleUntil(() -> runner.current() instanceof MainActivity, 20000));
    }

    @Test
    public void mailLinkWithLoginKeysLogsTheMemberIn() throws Exception {
        String email = unique("keys");
        int id = memberId(AppRunner.newAccount("Kim", "FEMALE", email, "secret123"));
        String[] keys = loginKeys(email);

        runner.start(deepLink("twoo://discover?lk=" + keys[0] + "&rk=" + keys[1]), 0);

        assertTrue(runner.settleUntil(() -> app().provideUserRepository().getCurrentTwooUserId() == id, 15000));
        assertEquals(id, selfId(app().provideAccountManager().getApiToken()));
    }

    // Job 7: log out

    @Test
    public void logoutEndsTheSessionAndGoesBackToTheStart() throws Exception {
        String email = unique("logout");
        AppRunner.loggedIn("Otto", email, "secret123");
        String token = app().provideAccountManager().getApiToken();

        runner.start(deepLink("twoo://logout"), 0);

        assertTrue(runner.settleUntil(() -> runner.current() instanceof GuestActivity, 20000));
        assertEquals(0, selfId(token));
        assertEquals(0, app().provideUserRepository().getCurrentTwooUserId());
    }

    // Helpers

    private GuestActivity guestOnLoginTab() throws Exception {
        GuestActivity guest = (GuestActivity) runner.start(Flow.gotoGuestActivity().build(RuntimeEnvironment.getApplication()), 300);
        guest.gotoTab(GuestPagerAdapter.LOGIN_POSITION);
        runner.settle(300);
        return guest;
    }

    private void login(Activity screen, String email, String password) throws Exception {
        type(screen, R.id.activity_login_username, email);
        type(screen, R.id.activity_login_password, password);
        screen.findViewById(R.id.activity_login_dologin).performClick();
        runner.settle(100);
    }

    /** Signs up on the register tab as a new user, and returns the first step. */
    private Activity toStep1(String email) throws Exception {
        GuestActivity guest = (GuestActivity) runner.start(Flow.gotoGuestActivity().build(RuntimeEnvironment.getApplication()), 300);
        type(guest, R.id.register_email, email);
        type(guest, R.id.register_password, "secret123");
        guest.findViewById(R.id.register_signup_btn).performClick();
        assertTrue(runner.settleUntil(() -> runner.current().getClass().getSimpleName().equals("RegisterStep1Activity"), 15000));
        return runner.current();
    }

    /** Walks the register tab and the first step as a new user, and returns the second step. */
    private Activity throughStep1(String email, String firstName) throws Exception {
        Activity step1 = toStep1(email);

        type(step1, R.id.registerstep1_firstname, firstName);
        step1.findViewById(R.id.registerstep1_dropdown_gender).performClick();
        choose(step1, 1);
        step1.findViewById(R.id.registerstep1_dropdown_usersegmentation).performClick();
        choose(step1, 1);
        step1.findViewById(R.id.registerstep1_dropdown_lookingfor).performClick();
        choose(step1, 0);
        assertTrue(runner.settleUntil(() -> step1.findViewById(R.id.registerstep1_signup_btn).isEnabled(), 5000));
        step1.findViewById(R.id.registerstep1_signup_btn).performClick();
        assertTrue(runner.settleUntil(() -> runner.current().getClass().getSimpleName().equals("RegisterStep2Activity"), 10000));
        return runner.current();
    }

    /** Picks the entry at the index in the choice dialog that is showing. */
    private void choose(Activity screen, int index) throws Exception {
        runner.settle(200);
        AlertDialog choices = (AlertDialog) dialog(screen, "RegisterStep1Dialog").getDialog();
        choices.getListView().performItemClick(null, index, index);
        runner.settle(200);
        choices.dismiss();
        runner.settle(100);
    }

    private void pickBirthdate(Activity screen, int dropdown, int year, int month, int day) throws Exception {
        screen.findViewById(dropdown).performClick();
        runner.settle(200);
        AlertDialog picker = (AlertDialog) dialog(screen, "DateDialog").getDialog();
        findView(picker.getWindow().getDecorView(), com.quarenor.base.dialog.spinnerdatepicker.DatePicker.class).init(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.settle(300);
    }

    /** Types the city in the location picker that the field opens, and takes the first suggestion back. */
    private void pickCity(Activity screen, String city) throws Exception {
        screen.findViewById(R.id.registerstep2_city).performClick();
        assertTrue(runner.settleUntil(() -> runner.current().getClass().getSimpleName().equals("LocationAutoCompleterActivity"), 5000));
        Activity picker = runner.current();
        type(picker, R.id.autocompleter_input, city);
        android.widget.ListView list = (android.widget.ListView) picker.findViewById(R.id.autocompleter_list);
        assertTrue(runner.settleUntil(() -> list.getAdapter().getCount() > 1, 5000));
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        runner.settle(100);
        assertTrue(picker.isFinishing());
        returnResult(screen, picker);
    }

    /** The photo picker's answer: a photo from the device's camera. */
    private void pickAvatar(Activity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        screen.findViewById(R.id.registerstep2_avatar).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.quarenor.photopicker.ChoosePhotoActivity", request.intent.getComponent().getClassName());
        java.io.File photo = new java.io.File(screen.getCacheDir(), "camera.jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("return_uri", android.net.Uri.fromFile(photo)));
        runner.settle(300);
    }

    /** Hands the result of a finished screen to the screen that started it for a result, as the system does. */
    private void returnResult(Activity caller, Activity finished) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        runner.settle(300);
    }

    /** Facebook's sign-in screen, started by the SDK for a result, answers the screen with a new token. */
    private String facebookSignsIn(Activity screen) throws Exception {
        assertTrue(runner.settleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 10000));
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.FacebookActivity", request.getComponent().getClassName());
        String fbToken = "fb-" + System.nanoTime();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, facebookAnswer(request, fbToken));
        return fbToken;
    }

    /** What Facebook's sign-in screen hands back to the SDK: the request it was given and a token. */
    private static Intent facebookAnswer(Intent request, String token) throws Exception {
        android.os.Bundle extras = request.getBundleExtra("com.facebook.LoginFragment:Request");
        extras.setClassLoader(com.facebook.login.LoginManager.class.getClassLoader());
        Object loginRequest = extras.getParcelable("request");
        com.facebook.AccessToken accessToken = new com.facebook.AccessToken(token, com.facebook.FacebookSdk.getApplicationId(),
                "fbuser" + System.nanoTime(), java.util.Arrays.asList("email"), null, null, null, null, null);
        java.lang.reflect.Method create = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod(
                "createTokenResult", Class.forName("com.facebook.login.LoginClient$Request"), com.facebook.AccessToken.class);
        create.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (android.os.Parcelable) create.invoke(null, loginRequest, accessToken));
    }

    private static int memberIdOfFacebookToken(String fbToken) throws Exception {
        return api(null, "{\"method\":\"auth.logInByFacebook\",\"params\":{\"accesstoken\":\"" + fbToken + "\"}}")
                .get(0).getAsJsonObject().getAsJsonObject("response").getAsJsonObject("user").get("userid").getAsInt();
    }

    /** The log-in keys of the link in the mail that the stand-in sends when a password is forgotten. */
    private static String[] loginKeys(String email) throws Exception {
        api(null, "{\"method\":\"auth.recoverpassword\",\"params\":{\"email\":\"" + email + "\"}}");
        java.util.regex.Matcher keys = java.util.regex.Pattern.compile("lk=([^&\\s]+)&rk=([^&\\s]+)").matcher(mailTo(email));
        assertTrue(keys.find());
        return new String[]{keys.group(1), keys.group(2)};
    }

    private static JsonObject selfOf(String token) throws Exception {
        return api(token, "{\"method\":\"user.self\",\"params\":{}}").get(0).getAsJsonObject().getAsJsonObject("response");
    }

    private static ApplicationComponent app() {
        return ((MassiveApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    private static org.robolectric.shadows.ShadowApplication shadowApp() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static String unique(String name) {
        return name + System.nanoTime() + "@example.com";
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Types into the first text field under the view. */
    private static boolean typeInto(View root, String text) {
        if (root instanceof android.widget.EditText) {
            ((TextView) root).setText(text);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (typeInto(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static DialogFragment findDialog(Activity screen, String tag) {
        return (DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static DialogFragment dialog(Activity screen, String tag) {
        DialogFragment dialog = findDialog(screen, tag);
        assertNotNull(tag, dialog);
        return dialog;
    }

    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.hasOnClickListeners()) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String mailTo(String email) {
        synchronized (MAILS) {
            for (String mail : MAILS) {
                if (mail.startsWith("mail To " + email + ":")) {
                    return mail;
                }
            }
        }
        return null;
    }

    private static int memberId(String registerAnswer) {
        return new JsonParser().parse(registerAnswer).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonObject("response").getAsJsonObject("user").get("userid").getAsInt();
    }

    /** The member that the session token belongs to on the stand-in, or 0 when it is no session. */
    private static int selfId(String token) throws Exception {
        JsonObject answer = api(token, "{\"method\":\"user.self\",\"params\":{}}").get(0).getAsJsonObject();
        return answer.get("code").getAsInt() == 200 ? answer.getAsJsonObject("response").get("userid").getAsInt() : 0;
    }

    private static JsonArray api(String token, String requests) throws Exception {
        MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("requests", "[" + requests + "]");
        if (token != null) {
            body.addFormDataPart("token", token);
        }
        return new JsonParser().parse(new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url())
                .post(body.build()).build()).execute().body().string()).getAsJsonArray();
    }
}
