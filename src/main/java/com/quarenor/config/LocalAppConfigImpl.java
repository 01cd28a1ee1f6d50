/*
 * Keeps the LocalAppConfig settings in the ModulePreferences store qualified as "app", each under
 * a fixed string key. Getters return a default when a key is absent: false for flags, null for
 * strings, 0 for the run version and the timestamp, and -1 or 1 for the Facebook login version
 * depending on the method. Each setter writes a single key, so values are independent except where
 * two methods read the same key.
 */
package com.quarenor.config;

import com.quarenor.prefs.ModulePreferences;

import javax.inject.Named;

public class LocalAppConfigImpl implements LocalAppConfig {

  private static final String HAS_SHOWN_DISCOVER_NO_VOTE_DIALOG = "HAS_SHOWN_DISCOVER_NO_VOTE_DIALOG";
  private static final String HAS_SHOWN_DISCOVER_YES_VOTE_DIALOG = "HAS_SHOWN_DISCOVER_YES_VOTE_DIALOG";
  private static final String TRIED_REGISTER_UNDERAGED_TIMESTAMP = "TRIED_REGISTER_UNDERAGED_TIMESTAMP";

  private static String LATEST_TRANSLATIONS_URL = "latest_translations_url";
  private static String LATEST_REACT_TRANSLATIONS_URL = "latest_react_translations_url";
  private static String APP_RUN_UPGRADE_VERSION = "app_run_version_upgrade";
  private static String APP_FIRST_RUN = "app_first_run_version";
  private static String ADJUST_SDK_TRACKING_ID = "adjust_sdk_tracking_id";
  private static String RATED_THE_APP = "rated_the_app";
  private static String DISCOVER_TUTORIAL_SEEN = "discover_tutorial_seen_v2";
  private static String LAST_LOGIN_EMAIL = "last_login_email";
  private static String EXPLORE_LIKE_ONBOARDING = "explore_like_onboarding";
  private static String EXPLORE_SUPER_LIKE_ONBOARDING = "explore_super_like_onboarding";
  private static String FACEBOOK_LOGIN_VERSION_USED = "FACEBOOK_LOGIN_VERSION_USED";

  private final ModulePreferences appModulePreferences;

  public LocalAppConfigImpl(@Named("app") ModulePreferences appModulePreferences) {
    this.appModulePreferences = appModulePreferences;
  }

  @Override
  public boolean hasShownDiscoverVoteYesDialogOnce() {
    return appModulePreferences.getBoolean(HAS_SHOWN_DISCOVER_NO_VOTE_DIALOG, false);
  }

  @Override
  public boolean hasShownDiscoverVoteNoDialogOnce() {
    return appModulePreferences.getBoolean(HAS_SHOWN_DISCOVER_YES_VOTE_DIALOG, false);
  }

  @Override
  public void setShownDiscoverVoteYesDialogOnce(boolean shown) {
    appModulePreferences.put(HAS_SHOWN_DISCOVER_NO_VOTE_DIALOG, shown);
  }

  @Override
  public void setShownDiscoverVoteNoDialogOnce(boolean shown) {
    appModulePreferences.put(HAS_SHOWN_DISCOVER_YES_VOTE_DIALOG, shown);
  }

  @Override
  public String getLatestTranslationUrl() {
    // Null means no URL has been stored yet, or it was removed by resetDownloadUrls.
    return appModulePreferences.getString(LATEST_TRANSLATIONS_URL, null);
  }

  @Override
  public void setLatestTranslationUrl(String url) {
    appModulePreferences.put(LATEST_TRANSLATIONS_URL, url);
  }

  @Override
  public String getLatestTranslationUrlForReact() {
    return appModulePreferences.getString(LATEST_REACT_TRANSLATIONS_URL, null);
  }

  @Override
  public void setLatestTranslationUrlForReact(String url) {
    appModulePreferences.put(LATEST_REACT_TRANSLATIONS_URL, url);
  }

  @Override
  public boolean hasAlreadyRunThisVersion(final int versioncode) {
    // With the default of 0, a fresh install reports false for any real version code. For example,
    // if 41 is stored and 42 is asked for, the result is false until
    // setRunThisVersionForFirstTime(42) runs.
    int lastSeen = appModulePreferences.getInt(APP_RUN_UPGRADE_VERSION, 0);
    return lastSeen == versioncode;
  }

  @Override
  public void setRunThisVersionForFirstTime(final int versioncode) {
    appModulePreferences.put(APP_RUN_UPGRADE_VERSION, versioncode);
  }

  @Override
  public String getAdjustSdkTrackingId() {
    return appModulePreferences.getString(ADJUST_SDK_TRACKING_ID, null);
  }

  @Override
  public void setAdjustSdkTrackingId(String id) {
    appModulePreferences.put(ADJUST_SDK_TRACKING_ID, id);
  }

  @Override
  public boolean getRatedTheApp() {
    return appModulePreferences.getBoolean(RATED_THE_APP, false);
  }

  @Override
  public void setRatedTheApp(boolean rated) {
    appModulePreferences.put(RATED_THE_APP, rated);
  }

  @Override
  public void setDiscoverTutorialSeen(boolean seen) {
    appModulePreferences.put(DISCOVER_TUTORIAL_SEEN, seen);
  }

  @Override
  public boolean getDiscoverTutorialSeen() {
    return appModulePreferences.getBoolean(DISCOVER_TUTORIAL_SEEN, false);
  }


  @Override
  public void setLastLoginEmail(String email) {
    appModulePreferences.put(LAST_LOGIN_EMAIL, email);
  }

  @Override
  public String getLastLoginEmail() {
    return appModulePreferences.getString(LAST_LOGIN_EMAIL, null);
  }

  @Override
  public void clear() {
    // Delegates to wipe on the whole app store, unlike resetDownloadUrls, which removes only the
    // two translation URL keys.
    appModulePreferences.wipe();
  }

  @Override
  public void resetDownloadUrls() {
    appModulePreferences.remove(LATEST_TRANSLATIONS_URL);
    appModulePreferences.remove(LATEST_REACT_TRANSLATIONS_URL);
  }

  @Override
  public void setExploreLikeOnboardingShown(boolean isShown) {
    appModulePreferences.put(EXPLORE_LIKE_ONBOARDING, isShown);
  }

  @Override
  public boolean getExploreLikeOnboardingShown() {
    return appModulePreferences.getBoolean(EXPLORE_LIKE_ONBOARDING, false);
  }

  @Override
  public void setSuperLikeOnboardingShown(boolean isShown) {
    appModulePreferences.put(EXPLORE_SUPER_LIKE_ONBOARDING, isShown);
  }

  @Override
  public boolean getSuperLikeOnboardingShown() {
    return appModulePreferences.getBoolean(EXPLORE_SUPER_LIKE_ONBOARDING, false);
  }

  /**
   * The APP_FIRST_RUN key holds a boolean; nothing here sets it back to false except clear.
   */
  @Override public boolean hasAlreadyTrackedFirstRun() {
    return  appModulePreferences.getBoolean(APP_FIRST_RUN, false);
  }

  @Override public void setCheckedRunForFirstTime() {
    appModulePreferences.put(APP_FIRST_RUN, true);
  }

  @Override public boolean hasFacebookLoginVersionAssigned() {
    // The default of -1 makes an unset key report false. Only values above zero count, so
    // saveFacebookLoginVersion(2) gives true while a saved 0 still gives false.
    return appModulePreferences.getInt(FACEBOOK_LOGIN_VERSION_USED, -1) > 0;
  }

  @Override public void saveFacebookLoginVersion(int loginVersion) {
    appModulePreferences.put(FACEBOOK_LOGIN_VERSION_USED, loginVersion);
  }

  @Override public Integer getFacebookLoginVersion() {
    // When nothing is stored this returns 1, while hasFacebookLoginVersionAssigned returns false;
    // use that method to tell this default from a saved 1.
    return appModulePreferences.getInt(FACEBOOK_LOGIN_VERSION_USED, 1);
  }

  @Override public void saveTriedToRegisterUnderagedTimestamp() {
    // Records the current wall-clock time in epoch milliseconds, overwriting any earlier attempt.
    appModulePreferences.put(TRIED_REGISTER_UNDERAGED_TIMESTAMP, System.currentTimeMillis());
  }

  @Override public long getTriedToRegisterUnderagedTimestamp() {
    // 0 means no attempt has been recorded since install or the last clear.
    return appModulePreferences.getLong(TRIED_REGISTER_UNDERAGED_TIMESTAMP, 0L);
  }
}
