package com.quarenor.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quarenor.chat.conversation.ConversationActivity;
import com.quarenor.facebook.register.FacebookRegisterActivity;
import com.quarenor.guest.GuestActivity;
import com.quarenor.logout.LogoutActivity;
import com.quarenor.main.MainActivity;
import com.quarenor.registerinvite.RegisterInviteActivity;
import com.quarenor.registerstep1.RegisterStep1Activity;
import com.quarenor.registerstep2.RegisterStep2Activity;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashActivity;
import com.quarenor.settings.SettingsActivity;
import com.quarenor.splash.SplashActivity;
import com.quarenor.theirprofile.TheirProfileActivity;

import timber.log.Timber;

public class UrlNavigator {

    /**
     * Router paths
     */
    public static final String PATH_SPLASH = "twoo://splash";

    /**
     * Braces mark a parameter slot inside a template, as in {photoId}. A template with a query and
     * one without, such as PATH_MYPROFILE_PHOTOS and PATH_MYPROFILE_PHOTOS_PHOTO, are registered
     * separately, and both lead to MainActivity.
     */
    public static final String PATH_MYPROFILE = "twoo://myprofile";
    public static final String PATH_MYPROFILE_PHOTOS = "twoo://myprofile/about/photos";
    public static final String PATH_MYPROFILE_PHOTOS_PHOTO = "twoo://myprofile/about/photos?photoId={photoId}";
    public static final String PATH_MYPROFILE_QA = "twoo://myprofile/qa";
    public static final String PATH_MYPROFILE_QA_QUESTION = "twoo://myprofile/qa?questionId={questionId}";
    public static final String PATH_MYPROFILE_DETAILS = "twoo://myprofile/details";
    public static final String PATH_MATCHES = "twoo://matches";
    public static final String PATH_UNLIMITED = "twoo://myprofile/about/unlimited";

    public static final String PATH_GAME = "twoo://discover";
    public static final String PATH_LIKESYOU = "twoo://discover/likesyou";

    /**
     * Each of the six their-profile templates is registered to TheirProfileActivity. That activity
     * can tell the sections apart only by its route, as containsRoute allows.
     */
    public static final String PATH_THEIRPROFILE = "twoo://matches/profile?userid={userId}";
    public static final String PATH_THEIRPROFILE_PHOTOS = "twoo://matches/profile/photos?userid={userid}";
    public static final String PATH_THEIRPROFILE_PHOTOS_PHOTO = "twoo://matches/profile/photos?userid={userid}&photoId={photoId}";
    public static final String PATH_THEIRPROFILE_QA = "twoo://matches/profile/qa?userid={userid}";
    public static final String PATH_THEIRPROFILE_QA_QUESTION = "twoo://matches/profile/qa?userid={userid}&questionId={questionId}";
    public static final String PATH_THEIRPROFILE_DETAILS = "twoo://matches/profile/details?userid={theirId}";
    /**
     * Carries both email and code in its query. It is registered to SettingsActivity, next to the
     * two settings templates.
     */
    public static final String PATH_PASSWORD_CHANGE = "twoo://changepassword?email={email}&code={code}";
    public static final String PATH_SMARTMATCH = "twoo://discover/smartmatch?id={id}";
    /**
     * Older smartmatch url without the discover segment. It and PATH_SMARTMATCH both open
     * MainActivity, so either url leads to the same screen.
     */
    public static final String PATH_SMARTMATCH_OLD = "twoo://smartmatch";
    public static final String PATH_LIVE = "twoo://discover/live?id={id}";

    public static final String PATH_LIKESME = "twoo://likesme";

    public static final String PATH_PASSWORD_FORGOT = "twoo://forgotpassword";

    public static final String PATH_REGISTER_INVITE = "twoo://registerinvite";

    public static final String PATH_FRIENDINVITE_NONSENSITIVE = "twoo://friendinvite/nosensitive";
    public static final String PATH_FRIENDINVITE_SENSITIVE = "twoo://friendinvite/sensitive";

    public static final String PATH_RECOMMENDATION = "twoo://recommendation?id={otheruser}";

    public static final String PATH_INCENTIVISED_INVITE = "twoo://incentivisedinvite";

    public static final String PATH_ANNOUNCEMENT_SPOTLIGHT = "twoo://matches/spotlightannouncement";

    public static final String PATH_YOULIKE = "twoo://myprofile/about/likes/ilike";

    public static final String PATH_REQUESTS = "twoo://notificationcenter/requests";
    public static final String PATH_ACTIVITY = "twoo://notificationcenter/activity";

    public static final String PATH_INBOX = "twoo://inbox";
    /**
     * The only template routed to ConversationActivity; the conversation is named by the threadid
     * query key.
     */
    public static final String PATH_INBOX_CONVERSATION = "twoo://inbox/conversation?threadid={theirId}";

    public static final String PATH_VISITORS = "twoo://visitors";

    public static final String PATH_DISCOVER_PICKME = "twoo://discover/pickme";

    public static final String PATH_SEARCH = "twoo://search";

    public static final String PATH_PHOTO_PICKER = "twoo://photopicker";

    public static final String PATH_SETTINGS = "twoo://myprofile/about/settings";
    public static final String PATH_SETTINGS_MAILS = "twoo://myprofile/about/settings/notifications/mail";

    public static final String PATH_FAVORITE = "twoo://favorite";

    public static final String PATH_GUEST_START = "twoo://guest_start";
    public static final String PATH_LOGIN = "twoo://login";
    public static final String PATH_REGISTER = "twoo://register";
    public static final String PATH_REGISTER_STEP1 = "twoo://completeprofile";
    public static final String PATH_REGISTER_STEP2 = "twoo://registerstep2";
    public static final String PATH_LOGOUT = "twoo://logout";
    public static final String PATH_COMPLETE_FACEBOOK = "twoo://completefacebook";

    /**
     * Holds the application context rather than the one passed in, so keeping the navigator around
     * does not keep an Activity alive.
     */
    private final Context context;
    private final SimpleRouter router;

    /**
     * Routes are registered into the given router here, so a url can be opened only after a
     * navigator has been built on that router.
     */
    public UrlNavigator(final Context context, final SimpleRouter router) {
        this.context = context.getApplicationContext();
        this.router = router;

        // Most templates point at MainActivity, which therefore receives many different urls and
        // has to check its route to know which screen was asked for.
        router.route(PATH_SPLASH, SplashActivity.class);
        router.route(PATH_MYPROFILE, MainActivity.class);
        router.route(PATH_SEARCH, MainActivity.class);
        router.route(PATH_GAME, MainActivity.class);
        router.route(PATH_PHOTO_PICKER, MainActivity.class);
        router.route(PATH_LIKESYOU, MainActivity.class);
        router.route(PATH_SMARTMATCH_OLD, MainActivity.class);
        router.route(PATH_SMARTMATCH, MainActivity.class);
        router.route(PATH_LIVE, MainActivity.class);
        router.route(PATH_INBOX, MainActivity.class);
        router.route(PATH_ACTIVITY, MainActivity.class);
        router.route(PATH_VISITORS, MainActivity.class);
        router.route(PATH_REQUESTS, MainActivity.class);
        router.route(PATH_MYPROFILE_QA, MainActivity.class);
        router.route(PATH_MYPROFILE_QA_QUESTION, MainActivity.class);
        router.route(PATH_MYPROFILE_PHOTOS, MainActivity.class);
        router.route(PATH_MYPROFILE_PHOTOS_PHOTO, MainActivity.class);
        router.route(PATH_MYPROFILE_DETAILS, MainActivity.class);
        router.route(PATH_GAME, MainActivity.class);

        // start the GuestActivity
        router.route(PATH_LOGIN, GuestActivity.class);
        // Login, register, forgot password and guest start all target GuestActivity. Logout,
        // Facebook completion and the two register steps each have their own activity.
        router.route(PATH_LOGOUT, LogoutActivity.class);
        router.route(PATH_REGISTER, GuestActivity.class);
        router.route(PATH_COMPLETE_FACEBOOK, FacebookRegisterActivity.class);
        router.route(PATH_REGISTER_STEP1, RegisterStep1Activity.class);
        router.route(PATH_REGISTER_STEP2, RegisterStep2Activity.class);
        router.route(PATH_THEIRPROFILE, TheirProfileActivity.class);
        router.route(PATH_THEIRPROFILE_DETAILS, TheirProfileActivity.class);
        router.route(PATH_THEIRPROFILE_PHOTOS, TheirProfileActivity.class);
        router.route(PATH_THEIRPROFILE_PHOTOS_PHOTO, TheirProfileActivity.class);
        router.route(PATH_THEIRPROFILE_QA, TheirProfileActivity.class);
        router.route(PATH_THEIRPROFILE_QA_QUESTION, TheirProfileActivity.class);
        router.route(PATH_GUEST_START, GuestActivity.class);
        router.route(PATH_INBOX_CONVERSATION, ConversationActivity.class);
        router.route(PATH_UNLIMITED, MainActivity.class);
        router.route(PATH_LIKESME, MainActivity.class);

        router.route(PATH_PASSWORD_FORGOT, GuestActivity.class);
        // Register invite and both friend invite templates share RegisterInviteActivity.
        router.route(PATH_REGISTER_INVITE, RegisterInviteActivity.class);
        router.route(PATH_FRIENDINVITE_NONSENSITIVE, RegisterInviteActivity.class);
        router.route(PATH_FRIENDINVITE_SENSITIVE, RegisterInviteActivity.class);
        router.route(PATH_ANNOUNCEMENT_SPOTLIGHT, MainActivity.class);
        router.route(PATH_DISCOVER_PICKME, MainActivity.class);

        router.route(PATH_INCENTIVISED_INVITE, SegmentViralitySplashActivity.class);

        router.route(PATH_PASSWORD_CHANGE, SettingsActivity.class);

        router.route(PATH_SETTINGS, SettingsActivity.class);
        router.route(PATH_SETTINGS_MAILS, SettingsActivity.class);
    }

    /**
     * Opens the activity registered for url. A null url throws NullPointerException at the equals
     * check, after logging. Callers must handle the declared RouteNotFoundException.
     */
    public void open(final String url) throws RouteNotFoundException {
        Timber.i("Opening " + url);

        int flags = 0;

        // This is an exact string match: only the bare splash url gets the flags. A splash url
        // with a query or a trailing slash opens without clearing the task.
        if(url.equals(PATH_SPLASH)) { // the splash screen starts a fresh task
            // NEW_TASK together with CLEAR_TASK drops every activity in the current task before
            // the splash starts, so Back cannot return to the screens it replaces.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        }
        // For any other url, flags stays 0 and the router receives no extra flags.
        router.call(url, flags);
    }

    /**
     * Passes the url to the router's stack call, without the splash check and without a checked
     * exception.
     */
    public void stack(final String url) {
        router.stack(url);
    }

    /**
     * True only if the launch intent has a route extra and the router's compare matches url
     * against it. When the extra is missing, compare is never called.
     */
    public boolean containsRoute(final Activity activity, final String url) {
        return activity.getIntent().hasExtra("route") && router.compare(url, activity.getIntent().getStringExtra("route"));
    }

    /**
     * Checks the route like containsRoute and, on a match, removes the extra, so a second call
     * with the same url returns false. This suits places where the same intent may be inspected
     * again.
     */
    public boolean consumeRoute(final Activity activity, final String url) {
        if (containsRoute(activity, url)) {
            activity.getIntent().removeExtra("route");
            return true;
        }
        return false;
    }

    /**
     * Reads an int extra. It returns 0 when the extra is missing or stored as another type, so a
     * real value of 0 cannot be told apart from absence.
     */
    public int getRouteIntParam(final Activity activity, final String paramName) {
        return activity.getIntent().getIntExtra(paramName, 0);
    }

    public String getRouteStringParam(final Activity activity, final String paramName) {
        // Returns null when the extra is absent.
        // The router stores a number as an int extra (createParamBundle), so it is read as text here.
        Object value = activity.getIntent().getExtras() == null ? null : activity.getIntent().getExtras().get(paramName);
        // For example, an int extra 42 comes back as "42", and a String extra comes back
        // unchanged.
        return value == null ? null : String.valueOf(value);
    }

}
