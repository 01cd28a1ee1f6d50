package be.midelin.intentbuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quarenor.chat.conversation.ConversationActivityIntent;
import com.quarenor.deeplink.ParseDeepLinkActivityIntent;
import com.quarenor.facebook.login.FacebookLoginActivityIntent;
import com.quarenor.guest.GuestActivityIntent;
import com.quarenor.interstitial.InterstitialActivityIntent;
import com.quarenor.jobautocompleter.JobAutoCompleterActivityIntent;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivityIntent;
import com.quarenor.login.LoginNotOldEnoughActivityIntent;
import com.quarenor.main.MainActivityIntent;
import com.quarenor.payment.PaywallData;
import com.quarenor.photobox.PhotoboxActivityIntent;
import com.quarenor.photopicker.ChoosePhotoActivityIntent;
import com.quarenor.spotlight.AddSpotlightResponse;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.ratetheapp.YourFeedbackActivityIntent;
import com.quarenor.react.activity.GenericReactActivityActivityIntent;
import com.quarenor.registerstep1.RegisterStep1ActivityIntent;
import com.quarenor.registerstep2.RegisterNotOldEnoughActivityIntent;
import com.quarenor.registerstep2.RegisterStep2ActivityIntent;
import com.quarenor.rules.RuleButton;
import com.quarenor.rules.RuleDefinition;
import com.quarenor.rules.EnforcerActivityIntent;
import com.quarenor.segmentvirality.SegmentViralityActivityIntent;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivityIntent;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterAdvancedActivityIntent;
import com.quarenor.splash.SplashActivityIntent;
import com.quarenor.spotlightbuying.SpotlightBuyingActivityIntent;
import com.quarenor.theirprofile.TheirProfileActivityIntent;
import com.quarenor.upload.UploadPhotoActivityIntent;
import com.quarenor.webview.WebviewActivityIntent;

/**
 * <b>Flow</b> is the single entry point to the intent builders of every {@link BuildIntent} screen.
 * <p/>
 * <code>gotoX(...)</code> hands back a new builder for screen X, taking the screen's required
 * extras, so optional extras and flags can still be added before <code>build</code>,
 * <code>launch</code> or <code>launchForResult</code>.
 * <code>launchX(...)</code> and <code>launchXForResult(...)</code> build the same builder and start
 * the screen right away.
 * <p/>
 * Every call creates a fresh builder, so nothing is carried over from one call to the next.
 */
@SuppressWarnings("unused")
public final class Flow {

    private Flow() {
    }

    /**
     * Creates the builder for ChoosePhotoActivity.
     */
    public static ChoosePhotoActivityIntent gotoChoosePhotoActivity() {
        return new ChoosePhotoActivityIntent();
    }

    /**
     * Creates the builder for ConversationActivity and starts it.
     */
    public static void launchConversationActivity(Context context, int userid) {
        new ConversationActivityIntent(userid).launch(context);
    }

    /**
     * Starts ConversationActivity from a fragment, which gets the result back.
     */
    public static void launchConversationActivityForResult(Fragment fragment, int requestCode, int userid) {
        new ConversationActivityIntent(userid).launchForResult(fragment, requestCode);
    }

    /**
     * Creates the builder for EnforcerActivity.
     */
    public static EnforcerActivityIntent gotoEnforcerActivity(RuleModel rule, RuleDefinition ruleDefinition, int userId, RuleButton selectedRuleButton) {
        return new EnforcerActivityIntent(rule, ruleDefinition, userId, selectedRuleButton);
    }

    /**
     * Creates the builder for FacebookLoginActivity.
     */
    public static FacebookLoginActivityIntent gotoFacebookLoginActivity() {
        return new FacebookLoginActivityIntent();
    }

    /**
     * Creates the builder for FacebookLoginActivity and starts it.
     */
    public static void launchFacebookLoginActivity(Context context) {
        new FacebookLoginActivityIntent().launch(context);
    }

    /**
     * Starts GenericReactActivityActivity from an activity, which gets the result back.
     */
    public static void launchGenericReactActivityActivityForResult(Activity activity, int requestCode, String reactModuleName, Bundle props) {
        new GenericReactActivityActivityIntent(reactModuleName, props).launchForResult(activity, requestCode);
    }

    /**
     * Creates the builder for GuestActivity.
     */
    public static GuestActivityIntent gotoGuestActivity() {
        return new GuestActivityIntent();
    }

    /**
     * Creates the builder for GuestActivity and starts it.
     */
    public static void launchGuestActivity(Context context) {
        new GuestActivityIntent().launch(context);
    }

    /**
     * Creates the builder for InterstitialActivity.
     */
    public static InterstitialActivityIntent gotoInterstitialActivity(int userid) {
        return new InterstitialActivityIntent(userid);
    }

    /**
     * Starts JobAutoCompleterActivity from an activity, which gets the result back.
     */
    public static void launchJobAutoCompleterActivityForResult(Activity activity, int requestCode, boolean isMale) {
        new JobAutoCompleterActivityIntent(isMale).launchForResult(activity, requestCode);
    }

    /**
     * Starts JobAutoCompleterActivity from a fragment, which gets the result back.
     */
    public static void launchJobAutoCompleterActivityForResult(Fragment fragment, int requestCode, boolean isMale) {
        new JobAutoCompleterActivityIntent(isMale).launchForResult(fragment, requestCode);
    }

    /**
     * Creates the builder for LocationAutoCompleterActivity.
     */
    public static LocationAutoCompleterActivityIntent gotoLocationAutoCompleterActivity() {
        return new LocationAutoCompleterActivityIntent();
    }

    /**
     * Starts LocationAutoCompleterActivity from an activity, which gets the result back.
     */
    public static void launchLocationAutoCompleterActivityForResult(Activity activity, int requestCode) {
        new LocationAutoCompleterActivityIntent().launchForResult(activity, requestCode);
    }

    /**
     * Starts LocationAutoCompleterActivity from a fragment, which gets the result back.
     */
    public static void launchLocationAutoCompleterActivityForResult(Fragment fragment, int requestCode) {
        new LocationAutoCompleterActivityIntent().launchForResult(fragment, requestCode);
    }

    /**
     * Creates the builder for LoginNotOldEnoughActivity.
     */
    public static LoginNotOldEnoughActivityIntent gotoLoginNotOldEnoughActivity() {
        return new LoginNotOldEnoughActivityIntent();
    }

    /**
     * Creates the builder for MainActivity.
     */
    public static MainActivityIntent gotoMainActivity(String route) {
        return new MainActivityIntent(route);
    }

    /**
     * Creates the builder for MainActivity and starts it.
     */
    public static void launchMainActivity(Context context, String route) {
        new MainActivityIntent(route).launch(context);
    }

    /**
     * Creates the builder for ParseDeepLinkActivity.
     */
    public static ParseDeepLinkActivityIntent gotoParseDeepLinkActivity() {
        return new ParseDeepLinkActivityIntent();
    }

    /**
     * Creates the builder for PhotoboxActivity.
     */
    public static PhotoboxActivityIntent gotoPhotoboxActivity(int userid, int viewMode) {
        return new PhotoboxActivityIntent(userid, viewMode);
    }

    /**
     * Creates the builder for RegisterNotOldEnoughActivity and starts it.
     */
    public static void launchRegisterNotOldEnoughActivity(Context context, int selectedAge) {
        new RegisterNotOldEnoughActivityIntent(selectedAge).launch(context);
    }

    /**
     * Creates the builder for RegisterStep1Activity.
     */
    public static RegisterStep1ActivityIntent gotoRegisterStep1Activity(int[] errorCodes) {
        return new RegisterStep1ActivityIntent(errorCodes);
    }

    /**
     * Creates the builder for RegisterStep1Activity and starts it.
     */
    public static void launchRegisterStep1Activity(Context context, int[] errorCodes) {
        new RegisterStep1ActivityIntent(errorCodes).launch(context);
    }

    /**
     * Creates the builder for RegisterStep2Activity and starts it.
     */
    public static void launchRegisterStep2Activity(Context context, int[] errorCodes) {
        new RegisterStep2ActivityIntent(errorCodes).launch(context);
    }

    /**
     * Starts SearchFilterAdvancedActivity from an activity, which gets the result back.
     */
    public static void launchSearchFilterAdvancedActivityForResult(Activity activity, int requestCode) {
        new SearchFilterAdvancedActivityIntent().launchForResult(activity, requestCode);
    }

    /**
     * Creates the builder for SegmentViralityActivity.
     */
    public static SegmentViralityActivityIntent gotoSegmentViralityActivity(PaywallData urls, String source) {
        return new SegmentViralityActivityIntent(urls, source);
    }

    /**
     * Creates the builder for SimplifiedSearchFilterActivity.
     */
    public static SimplifiedSearchFilterActivityIntent gotoSimplifiedSearchFilterActivity() {
        return new SimplifiedSearchFilterActivityIntent();
    }

    /**
     * Starts SimplifiedSearchFilterActivity from a fragment, which gets the result back.
     */
    public static void launchSimplifiedSearchFilterActivityForResult(Fragment fragment, int requestCode) {
        new SimplifiedSearchFilterActivityIntent().launchForResult(fragment, requestCode);
    }

    /**
     * Creates the builder for SplashActivity.
     */
    public static SplashActivityIntent gotoSplashActivity() {
        return new SplashActivityIntent();
    }

    /**
     * Starts SpotlightBuyingActivity from an activity, which gets the result back.
     */
    public static void launchSpotlightBuyingActivityForResult(Activity activity, int requestCode, AddSpotlightResponse addSpotlightResponse) {
        new SpotlightBuyingActivityIntent(addSpotlightResponse).launchForResult(activity, requestCode);
    }

    /**
     * Starts SpotlightBuyingActivity from a fragment, which gets the result back.
     */
    public static void launchSpotlightBuyingActivityForResult(Fragment fragment, int requestCode, AddSpotlightResponse addSpotlightResponse) {
        new SpotlightBuyingActivityIntent(addSpotlightResponse).launchForResult(fragment, requestCode);
    }

    /**
     * Creates the builder for TheirProfileActivity.
     */
    public static TheirProfileActivityIntent gotoTheirProfileActivity(int userid, VisitSourceEnum source) {
        return new TheirProfileActivityIntent(userid, source);
    }

    /**
     * Starts UploadPhotoActivity from an activity, which gets the result back.
     */
    public static void launchUploadPhotoActivityForResult(Activity activity, int requestCode, boolean inBackground, boolean isAvatar) {
        new UploadPhotoActivityIntent(inBackground, isAvatar).launchForResult(activity, requestCode);
    }

    /**
     * Starts UploadPhotoActivity from a fragment, which gets the result back.
     */
    public static void launchUploadPhotoActivityForResult(Fragment fragment, int requestCode, boolean inBackground, boolean isAvatar) {
        new UploadPhotoActivityIntent(inBackground, isAvatar).launchForResult(fragment, requestCode);
    }

    /**
     * Creates the builder for WebviewActivity.
     */
    public static WebviewActivityIntent gotoWebviewActivity(boolean isPaywall) {
        return new WebviewActivityIntent(isPaywall);
    }

    /**
     * Creates the builder for YourFeedbackActivity and starts it.
     */
    public static void launchYourFeedbackActivity(Context context, int rating) {
        new YourFeedbackActivityIntent(rating).launch(context);
    }
}
