/*
 * Holds one account's settings and feature switches as a flat set of fields that Gson fills from
 * JSON and writes back to JSON, and that Java serialization can also persist. Every field carries
 * @Expose, so a Gson instance set to skip unannotated fields still includes all of them. Gson
 * reads and writes the fields directly, so the getters and setters below play no part in that
 * mapping. There is no constructor, validation or derived value: each accessor reads or replaces
 * exactly one field, and keeping related fields consistent is left to the code that fills and
 * reads the model.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class SettingsModel implements Serializable {

    /**
     * When the JSON value matches no constant of AccountStateEnum, Gson's enum handling gives null
     * instead of failing, so getAccountstate can return null even when the key was sent.
     */
    @Expose
    private AccountStateEnum  accountstate;
    /**
     * Boolean and numeric fields have no initializers, so a key missing from the JSON leaves them
     * at false or 0. A missing flag therefore looks the same as one sent as false.
     */
    @Expose
    private boolean isGenderless;
    @Expose
    private boolean canchangebirthday;
    @Expose
    private boolean canchangegender;
    @Expose
    private boolean browseanonymously;
    @Expose
    private boolean hascontactstoinvite;
    /**
     * credits is an int, so a JSON value such as 3.5, or one above 2147483647, cannot be stored
     * and Gson fails the parse instead of rounding.
     */
    @Expose
    private int credits;
    @Expose
    private boolean isdiamond;
    @Expose
    private boolean isdiamondVip;
    /**
     * The two notification fields are separate nested objects. Either is null when its key is
     * absent, since no default object is created here.
     */
    @Expose
    private SettingsNotificationsModel emailnotifications;
    @Expose
    private SettingsNotificationsModel pushnotifications;
    @Expose
    private boolean isAutoReplyFeatureEnabled;
    @Expose
    private boolean hasHiReplyEnabled;
    @Expose
    private boolean isAlphaTester;
    @Expose
    private boolean hasInvite;
    @Expose
    private boolean hasPaid;
    @Expose
    private boolean isSensitiveCountry;
    @Expose
    private boolean hasThanksReplyEnabled;
    @Expose
    private String hiReplyMessage;
    @Expose
    private String thanksReplyMessage;
    /**
     * A short holds -32768 to 32767. The max and min lengths are each stored as sent, and nothing
     * in this class compares them, so any reader that relies on min not exceeding max must check
     * it itself.
     */
    @Expose
    private short videoBioMaxLength;
    @Expose
    private short videoBioMinLength;
    @Expose
    private boolean hasCreditsTopup;
    @Expose
    private String email;
    @Expose
    private int creditsTopupCap;
    /**
     * diamondEndDate is 0 both when the key is missing and when 0 was sent, so a zero cannot tell
     * the two cases apart.
     */
    @Expose
    private long diamondEndDate;
    @Expose
    private boolean showDiamondPurchaseProblemInfoScreen;
    @Expose
    private boolean canDisableTopup;
    @Expose
    private boolean canModifyTopup;
    @Expose
    private boolean canDisableUnlimited;
    @Expose
    private int diamondDaysLeft;
    @Expose
    private boolean isEnoughBeforeRecurringDueToStop;
    @Expose
    private boolean hasOtherInbox;
    @Expose
    private int   helpdeskUserId;
    @Expose
    private String ruleStateHash;
    @Expose
    private String rulesUrl;
    /**
     * The array fields stay null, not empty, when their key is absent. An empty JSON array gives a
     * zero-length array, so callers face two different "no items" cases.
     */
    @Expose
    private SettingsAlertModel[] alerts;
    @Expose
    private SplitTestModel[] splitTests;
    @Expose
    private RecurringProductModel[] recurringProducts;
    @Expose
    private ProductModel[] products;
    @Expose
    private boolean isFreeTwooEnabled;
    @Expose
    private boolean notInterestedEnabled;
    @Expose
    private String  notInterestedMessage;
    @Expose
    private boolean canContactByVerifiedOnly;
    @Expose
    private boolean canSeeLikes;
    @Expose
    private int maxAllowedPhotos;
    @Expose
    private String lenghtUnit;
    @Expose
    private boolean firstContactWall;
    /**
     * For each Map field Gson builds a map of its own choosing behind the interface type. A JSON
     * object that repeats a key makes Gson reject the whole payload instead of keeping one of the
     * values.
     */
    @Expose
    private Map<String, String> sitelinks;
    /**
     * JSON object keys are strings, so Gson converts each key to Integer while reading. For
     * example, the key "2" becomes 2, and a non-numeric key fails the parse. On writing, the
     * Integer keys turn back into strings.
     */
    @Expose
    private Map<Integer, String> genderSettings;
    @Expose
    private Map<Integer, String> genderSettingsFilter;

    /**
     * The Q&A limits and the answered count are independent ints. No member of this class compares
     * them, so, for example, deciding whether 3 answered meets a required 5 is done by the caller.
     */
    @Expose
    private int qaQuestionMinimumRequiredLimit;
    @Expose
    private int qaQuestionsAnsweredCount;
    @Expose
    private int qaQuestionsMinimumToAsk;
    @Expose
    private int qaQuestionsMinimumToDiscover;
    @Expose
    private int qaQuestionsLimitToAskPerUser;
    /**
     * qaFilters is a single nested object and qaCategories below it is an array. Both are null
     * when their keys are absent.
     */
    @Expose
    private QaSettingsFiltersModel qaFilters;
    @Expose
    private QaSettingsValueTextModel[] qaCategories;
    @Expose
    private boolean hasSegmentBasedVirality;
    @Expose
    private SegmentedViralitySettingsModel segmentBasedVirality;
    @Expose
    private boolean featureMatchDialog;
    @Expose
    private boolean hasDailySpotlight;
    @Expose
    private boolean hasDailyMiab;
    @Expose
    private boolean hasDailyFirstInSearch;
    @Expose
    private boolean hasExplore;
    @Expose
    private boolean hasExploreV2;

    @Expose
    private boolean hasExploreInstagram;

    /**
     * hasPaywallUrl and the five paywall URL strings are read independently, so a true flag does
     * not guarantee that any URL field is non-null.
     */
    @Expose
    private boolean hasPaywallUrl;
    @Expose
    private String  paywallPremiumBaseUrl;
    @Expose
    private String paywallCreditsBaseUrl;
    @Expose
    private String paywallProductBaseUrl;
    @Expose
    private String paywallPerksBaseUrl;
    @Expose
    private String paywallBaseUrl;

    @Expose
    private boolean hasSuperLike;
    @Expose
    private boolean hasFreeSuperLike;

    @Expose
    private String inviteBackground;

    @Expose
    private String profileInterstitial;

    @Expose
    private String adOnProfile;

    @Expose
    private String adNotifications;

    @Expose
    private boolean isVipRecurring;

    @Expose
    private boolean isdiamondRecurring;

    /**
     * Each value in this map must read as a string. Gson gives a JSON number or boolean as its
     * text, for example 12 becomes "12", but a nested object or array as a value fails the parse.
     */
    @Expose
    private Map<String, String> diamondSubscriptionDetails;

    @Expose
    private boolean featureClips;

    @Expose
    private boolean featureVideoBio;

    /**
     * daysUnlimitedExpired shares the short range of the video bio lengths, -32768 to 32767.
     */
    @Expose
    private short daysUnlimitedExpired;

    /**
     * The values are typed Object, so Gson's default object handling decides their Java type.
     * Numbers arrive as Double, so a sent 7 reads back as 7.0 and casting it to Integer throws
     * ClassCastException. Nested objects and arrays arrive as Map and List instances.
     */
    @Expose
    private Map<String, Object> freePremium;

    @Expose
    private boolean hasDelayedMessagePlus;

    @Expose
    private boolean featurePremiumOffer;

    @Expose
    private boolean featureStickerStore;

    @Expose
    private boolean hasExploreLive;

    public AccountStateEnum getAccountstate() {
        return accountstate;
    }

    public void setAccountstate(AccountStateEnum accountstate) {
        this.accountstate = accountstate;
    }

    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }

    public String getRuleStateHash() {
        return ruleStateHash;
    }

    public void setRuleStateHash(String ruleStateHash) {
        this.ruleStateHash = ruleStateHash;
    }

    public boolean isGenderless() {
        return isGenderless;
    }

    public void setGenderless(boolean isGenderless) {
        this.isGenderless = isGenderless;
    }

    public boolean isCanchangebirthday() {
        return canchangebirthday;
    }

    public void setCanchangebirthday(boolean canchangebirthday) {
        this.canchangebirthday = canchangebirthday;
    }

    public boolean isCanchangegender() {
        return canchangegender;
    }

    public void setCanchangegender(boolean canchangegender) {
        this.canchangegender = canchangegender;
    }

    public boolean isBrowseanonymously() {
        return browseanonymously;
    }

    public void setBrowseanonymously(boolean browseanonymously) {
        this.browseanonymously = browseanonymously;
    }

    public boolean isHascontactstoinvite() {
        return hascontactstoinvite;
    }

    public void setHascontactstoinvite(boolean hascontactstoinvite) {
        this.hascontactstoinvite = hascontactstoinvite;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    /**
     * The getter is named isdiamond and the setter setDiamond. Both touch the isdiamond field, and
     * because Gson works on fields, the names of these accessors do not affect the JSON.
     */
    public boolean isdiamond() {
        return isdiamond;
    }

    public void setDiamond(boolean isdiamond) {
        this.isdiamond = isdiamond;
    }

    public boolean isShowDiamondPurchaseProblemInfoScreen() {
        return showDiamondPurchaseProblemInfoScreen;
    }

    public void setShowDiamondPurchaseProblemInfoScreen(boolean showDiamondPurchaseProblem) {
        this.showDiamondPurchaseProblemInfoScreen = showDiamondPurchaseProblem;
    }

    public boolean isdiamondVip() {
        return isdiamondVip;
    }

    public void setDiamondVip(boolean isdiamondVip) {
        this.isdiamondVip = isdiamondVip;
    }

    public SettingsNotificationsModel getEmailnotifications() {
        return emailnotifications;
    }

    public void setEmailnotifications(SettingsNotificationsModel emailnotifications) {
        this.emailnotifications = emailnotifications;
    }

    public SettingsNotificationsModel getPushnotifications() {
        return pushnotifications;
    }

    public void setPushnotifications(SettingsNotificationsModel pushnotifications) {
        this.pushnotifications = pushnotifications;
    }

    public boolean isAutoReplyFeatureEnabled() {
        return isAutoReplyFeatureEnabled;
    }

    public void setAutoReplyFeatureEnabled(boolean isAutoReplyFeatureEnabled) {
        this.isAutoReplyFeatureEnabled = isAutoReplyFeatureEnabled;
    }

    public boolean isHasHiReplyEnabled() {
        return hasHiReplyEnabled;
    }

    public void setHasHiReplyEnabled(boolean hasHiReplyEnabled) {
        this.hasHiReplyEnabled = hasHiReplyEnabled;
    }

    public boolean isAlphaTester() {
        return isAlphaTester;
    }

    public void setAlphaTester(boolean isAlphaTester) {
        this.isAlphaTester = isAlphaTester;
    }

    public boolean isHasInvite() {
        return hasInvite;
    }

    public void setHasInvite(boolean hasInvite) {
        this.hasInvite = hasInvite;
    }

    public boolean isHasPaid() {
        return hasPaid;
    }

    public void setHasPaid(boolean hasPaid) {
        this.hasPaid = hasPaid;
    }

    public boolean isSensitiveCountry() {
        return isSensitiveCountry;
    }

    public void setSensitiveCountry(boolean isSensitiveCountry) {
        this.isSensitiveCountry = isSensitiveCountry;
    }

    public boolean isHasThanksReplyEnabled() {
        return hasThanksReplyEnabled;
    }

    public void setHasThanksReplyEnabled(boolean hasThanksReplyEnabled) {
        this.hasThanksReplyEnabled = hasThanksReplyEnabled;
    }

    public String getHiReplyMessage() {
        return hiReplyMessage;
    }

    public void setHiReplyMessage(String hiReplyMessage) {
        this.hiReplyMessage = hiReplyMessage;
    }

    /**
     * Returns the stored map itself, not a copy, so entries a caller adds or removes change this
     * model and every later reader sees them.
     */
    public Map<Integer, String> getGenderSettingsFilter() {
        return genderSettingsFilter;
    }

    public void setGenderSettingsFilter(Map<Integer, String> genderSettingsFilter) {
        this.genderSettingsFilter = genderSettingsFilter;
    }

    public String getThanksReplyMessage() {
        return thanksReplyMessage;
    }

    public void setThanksReplyMessage(String thanksReplyMessage) {
        this.thanksReplyMessage = thanksReplyMessage;
    }

    public boolean isdiamondRecurring() {
        return isdiamondRecurring;
    }

    /**
     * The parameter is named differently from the field, which lets the assignment work without a
     * this. qualifier. Renaming the parameter to isdiamondRecurring would make this line assign
     * the parameter to itself and leave the field unchanged.
     */
    public void setDiamondRecurring(boolean diamondRecurring) {
        isdiamondRecurring = diamondRecurring;
    }

    public boolean isVipRecurring() {
        return isVipRecurring;
    }

    /**
     * The same pattern as setDiamondRecurring applies: the parameter name must stay distinct from
     * isVipRecurring for this unqualified assignment to reach the field.
     */
    public void setVipRecurring(boolean vipRecurring) {
        isVipRecurring = vipRecurring;
    }

    public boolean isHasDailySpotlight() {
        return hasDailySpotlight;
    }

    public void setHasDailySpotlight(boolean hasDailySpotlight) {
        this.hasDailySpotlight = hasDailySpotlight;
    }

    public boolean isHasDailyMiab() {
        return hasDailyMiab;
    }

    public void setHasDailyMiab(boolean hasDailyMiab) {
        this.hasDailyMiab = hasDailyMiab;
    }

    public boolean isHasDailyFirstInSearch() {
        return hasDailyFirstInSearch;
    }

    public void setHasDailyFirstInSearch(boolean hasDailyFirstInSearch) {
        this.hasDailyFirstInSearch = hasDailyFirstInSearch;
    }

    /**
     * diamondDaysLeft is stored as sent and is not computed from diamondEndDate, so the two can
     * disagree if only one of them is updated.
     */
    public int getDiamondDaysLeft() {
        return diamondDaysLeft;
    }

    public void setDiamondDaysLeft(int diamondDaysLeft) {
        this.diamondDaysLeft = diamondDaysLeft;
    }

    public boolean isHasCreditsTopup() {
        return hasCreditsTopup;
    }

    public void setHasCreditsTopup(boolean hasCreditsTopup) {
        this.hasCreditsTopup = hasCreditsTopup;
    }

    /**
     * Returns null when the email key was absent, since reference fields get no default value.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getCreditsTopupCap() {
        return creditsTopupCap;
    }

    public void setCreditsTopupCap(int creditsTopupCap) {
        this.creditsTopupCap = creditsTopupCap;
    }

    public int getMaxAllowedPhotos() {
        return maxAllowedPhotos;
    }

    public void setMaxAllowedPhotos(int maxAllowedPhotos) {
        this.maxAllowedPhotos = maxAllowedPhotos;
    }

    public long getDiamondEndDate() {
        return diamondEndDate;
    }

    public void setDiamondEndDate(long diamondEndDate) {
        this.diamondEndDate = diamondEndDate;
    }

    public boolean isCanDisableTopup() {
        return canDisableTopup;
    }

    public void setCanDisableTopup(boolean canDisableTopup) {
        this.canDisableTopup = canDisableTopup;
    }

    public boolean isCanModifyTopup() {
        return canModifyTopup;
    }

    public void setCanModifyTopup(boolean canModifyTopup) {
        this.canModifyTopup = canModifyTopup;
    }

    public boolean isCanDisableUnlimited() {
        return canDisableUnlimited;
    }

    public void setCanDisableUnlimited(boolean canDisableUnlimited) {
        this.canDisableUnlimited = canDisableUnlimited;
    }

    public boolean isEnoughBeforeRecurringDueToStop() {
        return isEnoughBeforeRecurringDueToStop;
    }

    /**
     * The field is written through this., so the shorter parameter name has no effect on which
     * variable is assigned.
     */
    public void setEnoughBeforeRecurringDueToStop(boolean isEnoughBeforeRecurring) {
        this.isEnoughBeforeRecurringDueToStop = isEnoughBeforeRecurring;
    }

    public int getHelpdeskUserId() {
        return helpdeskUserId;
    }

    public void setHelpdeskUserId(int helpdeskUserId) {
        this.helpdeskUserId = helpdeskUserId;
    }

    /**
     * Returns the stored array, not a copy. Writing into its slots changes what later callers of
     * this getter see.
     */
    public RecurringProductModel[] getRecurringProducts() {
        return recurringProducts;
    }

    public void setRecurringProducts(RecurringProductModel[] recurringProducts) {
        this.recurringProducts = recurringProducts;
    }

    public ProductModel[] getProducts() {
        return products;
    }

    /**
     * Replaces the reference as given. null is accepted, and getProducts then returns null.
     */
    public void setProducts(ProductModel[] products) {
        this.products = products;
    }

    public boolean isFreeTwooEnabled() {
        return isFreeTwooEnabled;
    }

    public void setFreeTwooEnabled(boolean isFreeTwooEnabled) {
        this.isFreeTwooEnabled = isFreeTwooEnabled;
    }

    public boolean isNotInterestedEnabled() {
        return notInterestedEnabled;
    }

    public void setNotInterestedEnabled(boolean notInterestedEnabled) {
        this.notInterestedEnabled = notInterestedEnabled;
    }

    public String getNotInterestedMessage() {
        return notInterestedMessage;
    }

    public void setNotInterestedMessage(String notInterestedMessage) {
        this.notInterestedMessage = notInterestedMessage;
    }

    public boolean isCanContactByVerifiedOnly() {
        return canContactByVerifiedOnly;
    }

    public void setCanContactByVerifiedOnly(boolean canContactByVerifiedOnly) {
        this.canContactByVerifiedOnly = canContactByVerifiedOnly;
    }

    public boolean isFirstContactWall() {
        return firstContactWall;
    }

    public void setFirstContactWall(boolean firstContactWall) {
        this.firstContactWall = firstContactWall;
    }

    public Map<String, String> getSitelinks() {
        return sitelinks;
    }

    public void setSitelinks(Map<String, String> sitelinks) {
        this.sitelinks = sitelinks;
    }

    public Map<Integer, String> getGenderSettings() {
        return genderSettings;
    }

    public void setGenderSettings(Map<Integer, String> genderSettings) {
        this.genderSettings = genderSettings;
    }

    public int getQaQuestionMinimumRequiredLimit() {
        return qaQuestionMinimumRequiredLimit;
    }

    public void setQaQuestionMinimumRequiredLimit(int qaQuestionMinimumRequiredLimit) {
        this.qaQuestionMinimumRequiredLimit = qaQuestionMinimumRequiredLimit;
    }

    /**
     * Returns the count as stored. It is not increased here or checked against any of the Q&A
     * minimums or limits.
     */
    public int getQaQuestionsAnsweredCount() {
        return qaQuestionsAnsweredCount;
    }

    public void setQaQuestionsAnsweredCount(int qaQuestionsAnsweredCount) {
        this.qaQuestionsAnsweredCount = qaQuestionsAnsweredCount;
    }

    public int getQaQuestionsMinimumToAsk() {
        return qaQuestionsMinimumToAsk;
    }

    public void setQaQuestionsMinimumToAsk(int qaQuestionsMinimumToAsk) {
        this.qaQuestionsMinimumToAsk = qaQuestionsMinimumToAsk;
    }

    public int getQaQuestionsMinimumToDiscover() {
        return qaQuestionsMinimumToDiscover;
    }

    public void setQaQuestionsMinimumToDiscover(int qaQuestionsMinimumToDiscover) {
        this.qaQuestionsMinimumToDiscover = qaQuestionsMinimumToDiscover;
    }

    public int getQaQuestionsLimitToAskPerUser() {
        return qaQuestionsLimitToAskPerUser;
    }

    public void setQaQuestionsLimitToAskPerUser(int qaQuestionsLimitToAskPerUser) {
        this.qaQuestionsLimitToAskPerUser = qaQuestionsLimitToAskPerUser;
    }

    public QaSettingsFiltersModel getQaFilters() {
        return qaFilters;
    }

    public void setQaFilters(QaSettingsFiltersModel qaFilters) {
        this.qaFilters = qaFilters;
    }

    public QaSettingsValueTextModel[] getQaCategories() {
        return qaCategories;
    }

    public void setQaCategories(QaSettingsValueTextModel[] qaCategories) {
        this.qaCategories = qaCategories;
    }

    public boolean isHasOtherInbox() {
        return hasOtherInbox;
    }

    public void setHasOtherInbox(boolean hasOtherInbox) {
        this.hasOtherInbox = hasOtherInbox;
    }

    public SettingsAlertModel[] getAlerts() {
        return alerts;
    }

    public void setAlerts(SettingsAlertModel[] alerts) {
        this.alerts = alerts;
    }

    public boolean isHasSegmentBasedVirality() {
        return hasSegmentBasedVirality;
    }

    public void setHasSegmentBasedVirality(boolean hasSegmentBasedVirality) {
        this.hasSegmentBasedVirality = hasSegmentBasedVirality;
    }

    public SegmentedViralitySettingsModel getSegmentBasedVirality() {
        return segmentBasedVirality;
    }

    public void setSegmentBasedVirality(SegmentedViralitySettingsModel segmentBasedVirality) {
        this.segmentBasedVirality = segmentBasedVirality;
    }

    /**
     * Returns the string as sent. Because Gson uses the field, the JSON key follows the field name
     * lenghtUnit exactly, whatever this getter is called.
     */
    public String getLenghtUnit() {
        return lenghtUnit;
    }

    public void setLenghtUnit(String lenghtUnit) {
        this.lenghtUnit = lenghtUnit;
    }

    public boolean isFeatureMatchDialog() {
        return featureMatchDialog;
    }

    public void setFeatureMatchDialog(boolean featureMatchDialog) {
        this.featureMatchDialog = featureMatchDialog;
    }

    public SplitTestModel[] getSplitTests() {
        return splitTests;
    }

    public void setSplitTests(SplitTestModel[] splitTests) {
        this.splitTests = splitTests;
    }

    public boolean isHasExplore() {
        return hasExplore;
    }

    public void setHasExplore(boolean hasExplore) {
        this.hasExplore = hasExplore;
    }

    public boolean isHasExploreV2() {
        return hasExploreV2;
    }

    public void setHasExploreV2(boolean hasExploreV2) {
        this.hasExploreV2 = hasExploreV2;
    }

    /**
     * The flag is returned as stored. It is not derived from whether getPaywallBaseUrl or the
     * other paywall URL getters return non-null values.
     */
    public boolean isHasPaywallUrl() {
        return hasPaywallUrl;
    }

    public void setHasPaywallUrl(boolean hasPaywallUrl) {
        this.hasPaywallUrl = hasPaywallUrl;
    }

    public String getPaywallPremiumBaseUrl() {
        return paywallPremiumBaseUrl;
    }

    public void setPaywallPremiumBaseUrl(String paywallPremiumBaseUrl) {
        this.paywallPremiumBaseUrl = paywallPremiumBaseUrl;
    }

    public String getPaywallCreditsBaseUrl() {
        return paywallCreditsBaseUrl;
    }

    public void setPaywallCreditsBaseUrl(String paywallCreditsBaseUrl) {
        this.paywallCreditsBaseUrl = paywallCreditsBaseUrl;
    }


    public String getPaywallProductBaseUrl() {
        return paywallProductBaseUrl;
    }

    public void setPaywallProductBaseUrl(String paywallProductBaseUrl) {
        this.paywallProductBaseUrl = paywallProductBaseUrl;
    }

    public String getPaywallPerksBaseUrl() {
        return paywallPerksBaseUrl;
    }

    public void setPaywallPerksBaseUrl(String paywallPerksBaseUrl) {
        this.paywallPerksBaseUrl = paywallPerksBaseUrl;
    }

    public String getPaywallBaseUrl() {
        return paywallBaseUrl;
    }

    public void setPaywallBaseUrl(String paywallBaseUrl) {
        this.paywallBaseUrl = paywallBaseUrl;
    }

    public boolean isHasSuperLike() {
        return hasSuperLike;
    }

    public void setHasSuperLike(boolean hasSuperLike) {
        this.hasSuperLike = hasSuperLike;
    }

    public boolean isHasFreeSuperLike() {
        return hasFreeSuperLike;
    }

    public void setHasFreeSuperLike(boolean hasFreeSuperLike) {
        this.hasFreeSuperLike = hasFreeSuperLike;
    }

    public boolean isHasExploreInstagram() {
        return hasExploreInstagram;
    }

    public void setHasExploreInstagram(boolean hasExploreInstagram) {
        this.hasExploreInstagram = hasExploreInstagram;
    }

    public String getInviteBackground() {
        return inviteBackground;
    }

    public void setInviteBackground(String inviteBackground) {
        this.inviteBackground = inviteBackground;
    }

    public String getProfileInterstitial() {
        return profileInterstitial;
    }

    public void setProfileInterstitial(String profileInterstitial) {
        this.profileInterstitial = profileInterstitial;
    }

    public String getAdOnProfile() {
        return adOnProfile;
    }

    public void setAdOnProfile(String adOnProfile) {
        this.adOnProfile = adOnProfile;
    }

    public String getAdNotifications() {
        return adNotifications;
    }

    public void setAdNotifications(String adNotifications) {
        this.adNotifications = adNotifications;
    }

    public Map<String, String> getDiamondSubscriptionDetails() {
        return diamondSubscriptionDetails;
    }

    public void setDiamondSubscriptionDetails(Map<String, String> diamondSubscriptionDetails) {
        this.diamondSubscriptionDetails = diamondSubscriptionDetails;
    }

    public boolean isCanSeeLikes() {
        return canSeeLikes;
    }

    public void setCanSeeLikes(boolean canSeeLikes) {
        this.canSeeLikes = canSeeLikes;
    }

    /**
     * Callers must check each value's runtime type before use, because of how Gson fills the
     * Object values described on the field.
     */
    public Map<String, Object> getFreePremium() {
        return freePremium;
    }

    public void setFreePremium(Map<String, Object> freePremium) {
        this.freePremium = freePremium;
    }

    public boolean isFeatureVideoBio() {
        return featureVideoBio;
    }

    public void setFeatureVideoBio(boolean featureVideoBio) {
        this.featureVideoBio = featureVideoBio;
    }

    public short getVideoBioMinLength() {
        return videoBioMinLength;
    }

    /**
     * The parameter is a short, so an int literal such as 30 must be cast as (short) 30 at the
     * call site. Casting an int beyond the range wraps around, for example (short) 40000 becomes
     * -25536.
     */
    public void setVideoBioMinLength(short videoBioMinLength) {
        this.videoBioMinLength = videoBioMinLength;
    }

    public short getVideoBioMaxLength() {
        return videoBioMaxLength;
    }

    /**
     * This setter takes the same short parameter, so it has the same casting and wrap-around rule
     * as setVideoBioMinLength.
     */
    public void setVideoBioMaxLength(short videoBioMaxLength) {
        this.videoBioMaxLength = videoBioMaxLength;
    }

    public short getDaysUnlimitedExpired() {
        return daysUnlimitedExpired;
    }

    /**
     * This setter also takes a short, so callers cast int values, and anything outside -32768 to
     * 32767 wraps instead of failing.
     */
    public void setDaysUnlimitedExpired(short daysUnlimitedExpired) {
        this.daysUnlimitedExpired = daysUnlimitedExpired;
    }

    public boolean isFeatureClips() {
        return featureClips;
    }

    public void setFeatureClips(boolean featureClips) {
        this.featureClips = featureClips;
    }

    public boolean isHasDelayedMessagePlus() {
        return hasDelayedMessagePlus;
    }

    public void setHasDelayedMessagePlus(boolean hasDelayedMessagePlus) {
        this.hasDelayedMessagePlus = hasDelayedMessagePlus;
    }

    public boolean isFeaturePremiumOffer() {
        return featurePremiumOffer;
    }

    public void setFeaturePremiumOffer(boolean featurePremiumOffer) {
        this.featurePremiumOffer = featurePremiumOffer;
    }

    public boolean isFeatureStickerStore() {
        return featureStickerStore;
    }

    public void setFeatureStickerStore(boolean featureStickerStore) {
        this.featureStickerStore = featureStickerStore;
    }

    public boolean isHasExploreLive() {
        return hasExploreLive;
    }

    /**
     * Like every setter here, this one only stores the value, with no side effects or
     * notification. Objects holding this model see the change only when they read the field again.
     */
    public void setHasExploreLive(boolean hasExploreLive) {
        this.hasExploreLive = hasExploreLive;
    }
}
