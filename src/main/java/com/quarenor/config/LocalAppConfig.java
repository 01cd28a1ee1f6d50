/*
 * Contract for app-wide settings kept on the device across sessions: dialog, tutorial and
 * onboarding flags, translation download URLs, the last app version run, a tracking id, rating and
 * last login email, the Facebook login version and the underage registration timestamp.
 * resetDownloadUrls drops only the URLs, while clear empties the whole store.
 */
package com.quarenor.config;

public interface LocalAppConfig {

    boolean hasShownDiscoverVoteYesDialogOnce();

    boolean hasShownDiscoverVoteNoDialogOnce();

    void setShownDiscoverVoteYesDialogOnce(boolean isShown);

    void setShownDiscoverVoteNoDialogOnce(boolean isShown);

    void setDiscoverTutorialSeen(boolean seen);

    boolean getDiscoverTutorialSeen();

    void resetDownloadUrls();

    String getLatestTranslationUrl();

    void setLatestTranslationUrl(String url);

    String getLatestTranslationUrlForReact();

    void setLatestTranslationUrlForReact(String url);

    /**
     * Paired with setRunThisVersionForFirstTime; this answers whether the given version code
     * matches the one last recorded.
     */
    boolean hasAlreadyRunThisVersion(int versioncode);

    void setRunThisVersionForFirstTime(int versioncode);

    String getAdjustSdkTrackingId();

    void setAdjustSdkTrackingId(String id);

    boolean getRatedTheApp();

    void setRatedTheApp(boolean rated);

    void setLastLoginEmail(String email);

    String getLastLoginEmail();

    void setExploreLikeOnboardingShown(boolean isShown);

    boolean getExploreLikeOnboardingShown();

    void setSuperLikeOnboardingShown(boolean isShown);

    boolean getSuperLikeOnboardingShown();

    boolean hasAlreadyTrackedFirstRun();

    void setCheckedRunForFirstTime();

    boolean hasFacebookLoginVersionAssigned();

    void saveFacebookLoginVersion(int loginVersion);

    Integer getFacebookLoginVersion();

    void saveTriedToRegisterUnderagedTimestamp();

    long getTriedToRegisterUnderagedTimestamp();

    void clear();


}
