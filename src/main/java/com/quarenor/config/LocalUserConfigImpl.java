/*
 * Keeps per-user settings in the ModulePreferences instance injected as "user", each under a fixed
 * string key, with a fixed fallback passed to every read of a missing primitive or string. Most
 * members are plain put and get pairs. A few build keys by adding a suffix: poll timestamps per
 * sort order, onboarding flags per step. A few encode values before storing them: JSON through
 * Gson for single sign-on, Base64 for the cookies string, and the enum name for the camera type.
 * Two counters are updated by reading, incrementing and then writing.
 */
package com.quarenor.config;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarenor.prefs.ModulePreferences;
import com.quarenor.proto.CameraTypeEnum;
import com.quarenor.user.SingleSignOn;

import javax.inject.Named;

public class LocalUserConfigImpl implements LocalUserConfig {
    /**
     * These strings are the keys actually written to storage, so changing a value here orphans
     * data already saved under the old key.
     */
    private static final String SINGLESIGNON = "sso";
    private static final String GCM_KEY_REGID = "gcm_key_regid";
    private static final String WHOLIKESME_SORT_ORDER = "wholikesme_sort_order";
    /**
     * Used both alone and as a prefix joined with "_" and a sort order, giving separate
     * timestamps.
     */
    private static final String LAST_SEARCH_POLL_NEW_USERS = "last_search_poll_new_users";
    private static final String LAST_MATCH_TIME = "last_match_time";
    private static final String LATEST_RULES_URL = "latest_rules_url";
    private static final String HAS_INVITE = "has_invite";
    private static final String LATEST_SPOTLIGHTID = "LATEST_SPOTLIGHTID";
    private static final String IS_SHOWING_PAYWALL = "IS_SHOWING_PAYWALL";
    private static final String LAST_SHOWN_RATETHEAPP_DIALOG_TIME = "last_shown_ratetheapp_dialog_time";
    private static final String WHOLIKESYOU_SWIPED_COUNT = "wholikesyou_swiped_count";
    /**
     * Only a prefix; getPhotoboxOnboardingKey appends "_" and the step number to form the real
     * key.
     */
    private static final String PHOTOBOX_ONBOARDING_SHOZN = "photobox_onboarding_shown";
    private static final String HAS_EXPLORE = "has_explore";
    private static final String HAS_EXPLORE_V2 = "has_explore_v2";
    private static final String HAS_SUPER_LIKE = "has_super_like";
    private static final String HAS_EXPLORE_INSTAGRAM = "has_explore_instagram";
    private static final String INSTAGRAM_COOKIES = "instagram_cookies";
    private static final String HAS_INCENTIVISED_INVITE = "has_incentivised_invite";
    private static final String INCENTIVISED_INVITE_VERSION = "incentivised_invite_version";
    private static final String INCENTIVISED_INVITE_CREDITS = "incentivised_invite_credits";
    private static final String INCENTIVISED_INVITE_TYPE = "incentivised_invite_type";
    private static final String EXPLORE_CAMERA_DEFAULTTYPE = "explore_camera_defaultype";
    private static final String NEW_SEARCH_RESULTS_ICON = "new_search_results_icon";
    private static final String EXPLORE_SUPER_LIKE_FREE_ONBOARDING = "explore_super_like_free_onboarding";
    private static final String EXPLORE_SUPER_LIKE_PHOTO_MODAL = "explore_super_like_photo_modal";
    private static final String PROFILE_INTERSTITIAL = "profile_interstitial";
    private static final String PROFILE_BANNER = "profile_banner";
    private static final String NOTIFICATIONS_AD = "notifications_ad";
    private static final String PROFILE_VISIT_COUNT = "profile_visit_count";

    /**
     * Every read and write in this class goes to this store, and clear() wipes it.
     */
    private final ModulePreferences userModulePreferences;
    /**
     * Default-configured Gson, used only to turn SingleSignOn into JSON text and back.
     */
    private final Gson gson;

    public LocalUserConfigImpl(@Named("user") ModulePreferences userModulePreferences) {
        this.userModulePreferences = userModulePreferences;
        this.gson = new GsonBuilder().create();
    }

    @Override
    public void storeNewGcmRegId(String regId) {
        userModulePreferences.put(GCM_KEY_REGID, regId);
    }

    @Override
    public String getGCMRegistrationId() {
        // Gives an empty string rather than null when no id has been stored.
        return userModulePreferences.getString(GCM_KEY_REGID, "");
    }

    @Override
    public void setWhoLikesMeSortOrder(String sortOrder) {
        userModulePreferences.put(WHOLIKESME_SORT_ORDER, sortOrder);
    }

    @Override
    public String getWhoLikesMeSortOrder() {
        // Falls back to "recent" when no order has been saved.
        return userModulePreferences.getString(WHOLIKESME_SORT_ORDER, "recent");
    }

    @Override
    public long getTimestampLastPollSearchResults() {
        // A result of 0 means no poll time has been stored under the bare key.
        return userModulePreferences.getLong(LAST_SEARCH_POLL_NEW_USERS, 0);
    }

    @Override
    public long getTimestampLastPollSearchResults(String sortOrder) {
        // Example: sortOrder "recent" reads "last_search_poll_new_users_recent", which is
        // independent of the bare key read by the overload above.
        return userModulePreferences.getLong(LAST_SEARCH_POLL_NEW_USERS + "_" + sortOrder, 0);
    }

    @Override
    public void storeTimestampLastPollSearchResults(long timestamp) {
        userModulePreferences.put(LAST_SEARCH_POLL_NEW_USERS, timestamp);
    }

    @Override
    public void storeTimestampLastPollSearchResults(String sortOrder, long timestamp) {
        userModulePreferences.put(LAST_SEARCH_POLL_NEW_USERS + "_" + sortOrder, timestamp);
    }

    @Override
    public String getLatestRulesUrl() {
        return userModulePreferences.getString(LATEST_RULES_URL, "");
    }

    @Override
    public void setLatestRulesUrl(String latestRulesUrl) {
        userModulePreferences.put(LATEST_RULES_URL, latestRulesUrl);
    }

    @Override
    public void setHasInvite(boolean hasInvite) {
        userModulePreferences.put(HAS_INVITE, hasInvite);
    }

    @Override
    public int getLatestSpotlightId() {
        return userModulePreferences.getInt(LATEST_SPOTLIGHTID, 0);
    }

    @Override
    public boolean getHasInvite() {
        return userModulePreferences.getBoolean(HAS_INVITE, false);
    }

    @Override
    public void setLatestSpotlightId(int latestSpotlightId) {
        userModulePreferences.put(LATEST_SPOTLIGHTID, latestSpotlightId);
    }

    @Override
    public void setIsShowingPaywall(boolean isShowingPaywall) {
        userModulePreferences.put(IS_SHOWING_PAYWALL, isShowingPaywall);
    }

    @Override
    public boolean isShowingPaywall() {
        return userModulePreferences.getBoolean(IS_SHOWING_PAYWALL, false);
    }

    @Override
    public void clear() {
        // Delegates to wipe on the user store; resetDownloadUrls and clearSingleSignOn each remove
        // only one key.
        userModulePreferences.wipe();
    }

    @Override
    public void saveSingleSignOn(SingleSignOn singleSignOnDetails) {
        // Stored as JSON text; getSingleSignOnDetails parses it with the same Gson, so
        // SingleSignOn's fields must survive a Gson round trip.
        userModulePreferences.put(SINGLESIGNON, gson.toJson(singleSignOnDetails));
    }

    @Override
    public boolean hasSingleSignOnDetails() {
        // The read passes a null default, so only a missing key gives false; any stored text
        // counts as present.
        return userModulePreferences.getString(SINGLESIGNON, null) != null;
    }

    @Override
    public void clearSingleSignOn() {
        userModulePreferences.remove(SINGLESIGNON);
    }

    @Override
    public SingleSignOn getSingleSignOnDetails() {
        // With no stored value the string is null, and Gson's fromJson on a null string returns
        // null, so callers get null unless details were saved.
        return gson.fromJson(userModulePreferences.getString(SINGLESIGNON, null), SingleSignOn.class);
    }

    @Override
    public void setLastMatchTime(long timestamp) {
        userModulePreferences.put(LAST_MATCH_TIME, timestamp);
    }

    @Override
    public long getLastMatchTime() {
        return userModulePreferences.getLong(LAST_MATCH_TIME, 0);
    }

    @Override
    public void setLastShownRateTheAppDialogTime(long millis) {
        userModulePreferences.put(LAST_SHOWN_RATETHEAPP_DIALOG_TIME, millis);
    }

    @Override
    public long getLastShownRateTheAppDialogTime() {
        return userModulePreferences.getLong(LAST_SHOWN_RATETHEAPP_DIALOG_TIME, 0);
    }

    @Override
    public void resetDownloadUrls() {
        // Removes only the rules URL, after which getLatestRulesUrl falls back to an empty string.
        userModulePreferences.remove(LATEST_RULES_URL);
    }

    @Override
    public void increaseWholikesyouSwiped() {
        // Read then write. The first call stores 1, and each later call adds one to whatever is
        // stored.
        int value = userModulePreferences.getInt(WHOLIKESYOU_SWIPED_COUNT, 0);
        // The literal matches WHOLIKESYOU_SWIPED_COUNT, so the tutorial check reads this count.
        userModulePreferences.put("wholikesyou_swiped_count", ++value);
    }

    @Override
    public boolean showWholikesyouTutorial() {
        // True for stored counts 0, 1 and 2. From the third increment on it is false.
        return userModulePreferences.getInt(WHOLIKESYOU_SWIPED_COUNT, 0) < 3;
    }

    @Override
    public void setPhotoboxOnboardingShown(int lastStep, boolean clickedPrimary) {
        // The value stored is clickedPrimary under a per-step key; for example, lastStep 2 writes
        // "photobox_onboarding_shown_2". A false result from the getter can therefore mean either
        // never set or set without a primary click.
        userModulePreferences.put(getPhotoboxOnboardingKey(lastStep), clickedPrimary);
    }

    @Override
    public boolean getPhotoboxOnboardingShown(int lastStep) {
        return userModulePreferences.getBoolean(getPhotoboxOnboardingKey(lastStep), false);
    }

    private String getPhotoboxOnboardingKey(int lastStep) {
        return PHOTOBOX_ONBOARDING_SHOZN + "_" + Integer.toString(lastStep);
    }

    @Override
    public void setHasExplore(boolean hasExplore) {
        userModulePreferences.put(HAS_EXPLORE, hasExplore);
    }

    @Override
    public boolean getHasExplore() {
        return userModulePreferences.getBoolean(HAS_EXPLORE, false);
    }

    @Override
    public void setHasExploreV2(boolean hasExploreV2) {
        userModulePreferences.put(HAS_EXPLORE_V2, hasExploreV2);
    }

    @Override
    public boolean getHasExploreV2() {
        return userModulePreferences.getBoolean(HAS_EXPLORE_V2, false);
    }

    @Override
    public void setHasSuperLike(boolean hasSuperLike) {
        userModulePreferences.put(HAS_SUPER_LIKE, hasSuperLike);
    }

    @Override
    public boolean getHasSuperLike() {
        return userModulePreferences.getBoolean(HAS_SUPER_LIKE, false);
    }

    @Override
    public void setHasExploreInstagram(boolean hasExploreInstagram) {
        userModulePreferences.put(HAS_EXPLORE_INSTAGRAM, hasExploreInstagram);
    }

    @Override
    public boolean getHasExploreInstagram() {
        return userModulePreferences.getBoolean(HAS_EXPLORE_INSTAGRAM, false);
    }

    @Override
    public void setInstagramCookies(String cookies) {
        // Converts the string to bytes with the platform default charset and Base64-encodes them
        // with DEFAULT flags before storing. A null argument throws NullPointerException at
        // getBytes.
        userModulePreferences.put(INSTAGRAM_COOKIES, Base64.encodeToString(cookies.getBytes(), Base64.DEFAULT));
    }

    @Override
    public String getInstagramCookies() {
        // Reverses the setter: Base64-decodes the stored text with the same flags and rebuilds a
        // String with the platform default charset.
        return new String(Base64.decode(userModulePreferences.getString(INSTAGRAM_COOKIES, ""), Base64.DEFAULT));
    }

    @Override
    public void setIncentivisedInviteShow(boolean hasIncentivisedInvite) {
        userModulePreferences.put(HAS_INCENTIVISED_INVITE, hasIncentivisedInvite);
    }

    @Override
    public boolean getIncentivisedInviteShow() {
        return userModulePreferences.getBoolean(HAS_INCENTIVISED_INVITE, false);
    }

    @Override
    public void setIncentivisedInviteVersion(String incentivisedInviteVersion) {
        userModulePreferences.put(INCENTIVISED_INVITE_VERSION, incentivisedInviteVersion);
    }

    @Override
    public String getIncentivisedInviteVersion() {
        // Its null default keeps "never stored" apart from any stored value; the package type and
        // ad placement getters below work the same way.
        return userModulePreferences.getString(INCENTIVISED_INVITE_VERSION, null);
    }

    @Override
    public void setIncentivisedInviteCredits(int incentivisedInviteIncreasedCredits) {
        userModulePreferences.put(INCENTIVISED_INVITE_CREDITS, incentivisedInviteIncreasedCredits);
    }

    @Override
    public int getIncentivisedInviteCredits() {
        // Reports 150 credits when no value has been stored.
        return userModulePreferences.getInt(INCENTIVISED_INVITE_CREDITS, 150);
    }

    @Override
    public void setIncentivisedInvitePackageType(String packageType) {
        userModulePreferences.put(INCENTIVISED_INVITE_TYPE, packageType);
    }

    @Override
    public String getIncentivisedInvitePackageType() {
        return userModulePreferences.getString(INCENTIVISED_INVITE_TYPE, null);
    }

    @Override
    public CameraTypeEnum getDefaultCameraType() {
        String defaultCameraType = userModulePreferences.getString(EXPLORE_CAMERA_DEFAULTTYPE, null);
        // valueOf needs the exact constant name and throws IllegalArgumentException otherwise. The
        // setter writes getName(), so that value must match the constant name for the round trip
        // to work. With nothing stored, the result is null.
        return defaultCameraType != null ? CameraTypeEnum.valueOf(defaultCameraType) : null;
    }

    @Override
    public void setDefaultCameraType(CameraTypeEnum cameraType) {
        // A null cameraType throws NullPointerException here.
        userModulePreferences.put(EXPLORE_CAMERA_DEFAULTTYPE, cameraType.getName());
    }

    @Override
    public void setShowNewSearchResultsIcon(boolean showIcon) {
        userModulePreferences.put(NEW_SEARCH_RESULTS_ICON, showIcon);
    }

    @Override
    public boolean getShowNewSearchResultsIcon() {
        // Defaults to true, so the icon shows until it is explicitly turned off.
        return userModulePreferences.getBoolean(NEW_SEARCH_RESULTS_ICON, true);
    }

    @Override
    public void setSuperLikeFreeOnboardingShown(boolean shown) {
        userModulePreferences.put(EXPLORE_SUPER_LIKE_FREE_ONBOARDING, shown);
    }

    @Override
    public boolean getSuperLikeFreeOnboardingShown() {
        return userModulePreferences.getBoolean(EXPLORE_SUPER_LIKE_FREE_ONBOARDING, false);
    }

    @Override
    public void setShowProfileInterstitials(String adPlacementId) {
        userModulePreferences.put(PROFILE_INTERSTITIAL, adPlacementId);
    }

    @Override
    public String getShowProfileInterstitials() {
        return userModulePreferences.getString(PROFILE_INTERSTITIAL, null);
    }

    @Override
    public void setShowAdOnProfile(String adPlacementId) {
        userModulePreferences.put(PROFILE_BANNER, adPlacementId);
    }

    @Override
    public String getShowAdOnProfile() {
        return userModulePreferences.getString(PROFILE_BANNER, null);
    }

    @Override
    public void setShowAdOnNotifications(String adPlacementId) {
        userModulePreferences.put(NOTIFICATIONS_AD, adPlacementId);
    }

    @Override
    public String getShowAdOnNotifications() {
        return userModulePreferences.getString(NOTIFICATIONS_AD, null);
    }

    @Override
    public void incrementProfileVisitCount() {
        int count = userModulePreferences.getInt(PROFILE_VISIT_COUNT, 0);
        // Same read, increment and write as the swipe counter: a missing key counts as 0, so the
        // first call stores 1.
        userModulePreferences.put(PROFILE_VISIT_COUNT, ++count);
    }

    @Override
    public int getProfileVisitCount() {
        return userModulePreferences.getInt(PROFILE_VISIT_COUNT, 0);
    }

    @Override
    public void resetProfileVisitCount() {
        // Writes 0 instead of removing the key; the getter reads 0 either way.
        userModulePreferences.put(PROFILE_VISIT_COUNT, 0);
    }
}
