/*
 * Contract for per-user settings: feature flags for explore, invite, super like and Instagram,
 * search-poll timestamps, the GCM registration id, a profile visit counter, incentivised invite
 * details, the default camera type, single sign-on details, timestamps for the rate dialog and the
 * last match, ad and interstitial settings, and Instagram cookies. clear and resetDownloadUrls
 * mirror the app-wide config.
 */
package com.quarenor.config;

import com.quarenor.proto.CameraTypeEnum;
import com.quarenor.user.SingleSignOn;

public interface LocalUserConfig {
    boolean getHasExplore();

    void setHasExplore(boolean hasExplore);

    boolean getHasExploreV2();

    void setHasExploreV2(boolean value);

    /**
     * current value of latest Spotlight
     *
     * @param id id of the latest Spotlight
     */
    void setLatestSpotlightId(int id);

    /**
     * @return the latest spotlight id
     */
    int getLatestSpotlightId();

    void setHasInvite(boolean hasInvite);

    boolean getHasInvite();

    void setLatestRulesUrl(String url);

    String getLatestRulesUrl();

    /**
     * the last poll for searchResults
     *
     * @return timestamp
     */
    long getTimestampLastPollSearchResults(String key);

    /**
     * Stores the timestamp read by the keyed getter above; the two overloads below take no key.
     */
    void storeTimestampLastPollSearchResults(String key, long millis);

    long getTimestampLastPollSearchResults();

    void storeTimestampLastPollSearchResults(long millis);

    void storeNewGcmRegId(String regId);

    /**
     * @return latest GCM registration id
     */
    String getGCMRegistrationId();

    int getProfileVisitCount();

    /**
     * Increment and reset work on the value read by getProfileVisitCount.
     */
    void incrementProfileVisitCount();

    void resetProfileVisitCount();

    boolean getShowNewSearchResultsIcon();

    void setShowNewSearchResultsIcon(boolean gotNewResults);

    void increaseWholikesyouSwiped();

    boolean showWholikesyouTutorial();

    void setWhoLikesMeSortOrder(String name);

    String getWhoLikesMeSortOrder();

    void setIncentivisedInviteCredits(int credits);

    int getIncentivisedInviteCredits();

    void setIncentivisedInvitePackageType(String type);

    String getIncentivisedInvitePackageType();

    void setIncentivisedInviteVersion(String version);

    String getIncentivisedInviteVersion();

    void setIncentivisedInviteShow(boolean show);

    boolean getIncentivisedInviteShow();

    CameraTypeEnum getDefaultCameraType();

    void setDefaultCameraType(CameraTypeEnum type);

    void clear();

    /**
     * Query before reading; saveSingleSignOn writes the SingleSignOn details and clearSingleSignOn
     * removes them.
     */
    boolean hasSingleSignOnDetails();

    SingleSignOn getSingleSignOnDetails();

    void saveSingleSignOn(SingleSignOn sso);

    void clearSingleSignOn();

    void setLastShownRateTheAppDialogTime(long timeInMillis);

    long getLastShownRateTheAppDialogTime();

    void setIsShowingPaywall(boolean isShowingPaywall);

    boolean isShowingPaywall();

    boolean getSuperLikeFreeOnboardingShown();

    void setSuperLikeFreeOnboardingShown(boolean show);

    void setLastMatchTime(long timeInMillis);

    long getLastMatchTime();

    boolean getHasSuperLike();

    void setHasSuperLike(boolean hasSuperLike);

    void resetDownloadUrls();

    boolean getHasExploreInstagram();

    void setHasExploreInstagram(boolean hasExploreInstagram);

    boolean getPhotoboxOnboardingShown(int photoboxId);

    /**
     * The flag is keyed by photobox id, so each photobox has its own onboarding state.
     */
    void setPhotoboxOnboardingShown(int photoboxId, boolean isShown);

    /**
     * The profile interstitial and ad settings are exchanged as strings rather than booleans.
     */
    void setShowProfileInterstitials(String value);

    String getShowProfileInterstitials();

    void setShowAdOnProfile(String value);

    String getShowAdOnProfile();

    void setShowAdOnNotifications(String value);

    String getShowAdOnNotifications();

    void setInstagramCookies(String cookies);

    String getInstagramCookies();
}
