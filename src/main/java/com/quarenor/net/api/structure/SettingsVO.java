/*
 * Groups many independent settings values into one mutable object: notification groups, credit and
 * top-up values, paywall base URLs, subscription and feature flags, auto-reply texts, Q&A limits,
 * products, alerts and split tests. Every field has its own getter and setter that read or assign
 * it directly, with no validation, no derived values and no link between fields, so setters can
 * run in any order and each call simply overwrites the last. Fields never set keep Java defaults
 * of false, 0 or null, except the four maps, which start as empty HashMaps.
 */
package com.quarenor.net.api.structure;

import com.quarenor.proto.QaSettingsFiltersModel;
import com.quarenor.proto.QaSettingsValueTextModel;
import com.quarenor.proto.SegmentedViralitySettingsModel;

import java.util.HashMap;
import java.util.Map;

public class SettingsVO
{
	/**
	 * Both notification groups use SettingsNotificationsVO and stay null until their setters run,
	 * so any reader must check for null before calling into them.
	 */
	private SettingsNotificationsVO pushnotifications;
	private SettingsNotificationsVO emailnotifications;
	/**
	 * accountstate is free text; nothing in this class limits it to a fixed set of values or
	 * rejects null or empty strings.
	 */
	private String                  accountstate;
	/**
	 * credits has no bounds here: zero, negative or very large values passed to setCredits are
	 * stored exactly as given.
	 */
	private int                     credits;

	/**
	 * Both gender maps start empty rather than null, so a new object can be iterated at once;
	 * their setters can still put null or any other map in place. Keys are Integer, so a lookup
	 * with a Long key finds nothing even when the number matches.
	 */
	private HashMap<Integer, String> genderSettings       = new HashMap<Integer, String>();
	private HashMap<Integer, String> genderSettingsFilter = new HashMap<Integer, String>();

	/**
	 * The getter keeps the field's name, isGenderLess, while the setter drops the prefix and is
	 * called setGenderLess; the same split applies to several other is-prefixed flags below.
	 */
	private boolean isGenderLess;
	private String  rulesUrl;
	private boolean notInterestedEnabled;
	private String  notInterestedMessage;

	private boolean contactByVerifiedOnly;

	/**
	 * lenghtUnit is kept as an unchecked string; no conversion between units happens in this
	 * class.
	 */
	private String  lenghtUnit;
	private boolean firstContactWall;

	private String  email;

	/**
	 * The auto-reply master flag, the two per-reply flags and the two messages are stored apart:
	 * clearing isAutoReplyFeatureEnabled leaves both messages and both flags as they were, so
	 * callers must test the master flag themselves.
	 */
	private boolean isAutoReplyFeatureEnabled;
	private boolean hasHiReplyEnabled;
	private boolean hasThanksReplyEnabled;
	private String  hiReplyMessage;
	private String  thanksReplyMessage;

	/**
	 * The array stays null until set, and the setter keeps the caller's reference, so later writes
	 * into that array show through getRecurringProducts.
	 */
	private RecurringProductVO[] recurringProducts;

	/**
	 * None of the top-up fields is checked against the others or against credits; for example a
	 * creditsTopupCap of 0 can sit beside hasCreditsTopup true.
	 */
	private int     creditsTopupCap;
	private boolean canDisableTopup;
	private boolean canDisableUnlimited;
	private boolean canModifyTopup;
	private boolean hasCreditsTopup;
	private String  helpdeskUserId;
	private boolean isEnoughBeforeRecurringDueToStop;
	private boolean hasSuperLike;
	private String  inviteBackground;
	private boolean isAlphaTester;
	/**
	 * The five paywall base URLs and hasPaywallUrl are set one by one; hasPaywallUrl is not worked
	 * out from whether any URL is present, so the flag can be true while every URL getter still
	 * returns null.
	 */
	private String  paywallBaseUrl;
	private String  paywallPremiumBaseUrl;
	private String  paywallCreditsBaseUrl;
	private String  paywallProductBaseUrl;
	private String  paywallPerksBaseUrl;
	private boolean hasPaywallUrl;
	private boolean hasInvite;
	private boolean hasOtherInbox;
	/**
	 * sitelinks has no access modifier, so any class in this package can read or replace it
	 * directly without going through getSitelinks or setSitelinks.
	 */
	Map<String, String> sitelinks = new HashMap<String, String>();
	private String profileInterstitial;
	private String adOnProfile;
	private String adNotifications;
	/**
	 * Like the other maps, diamondSubscriptionDetails starts empty, so a read before any setter
	 * call yields an empty map, not null.
	 */
	private Map<String,String> diamondSubscriptionDetails = new HashMap<>();

	/**
	 * The diamond and VIP flags are independent booleans; for instance isdiamondVip can be true
	 * while isdiamond is false, since no setter touches another field.
	 */
	private boolean canchangebirthday;
	private boolean canchangegender;
	private boolean browseanonymously;
	private boolean isdiamond;
	private boolean isdiamondVip;
	private boolean isdiamondRecurring;
	private boolean isVipRecurring;
	/**
	 * diamondDaysLeft and diamondEndDate are stored side by side with no code linking them, so
	 * updating one leaves the other stale until it is set too.
	 */
	private int     diamondDaysLeft;
	private long    diamondEndDate;

	private boolean featureMatchDialog;
	private boolean hasExplore;
	private boolean hasExploreV2;
	private boolean hasExploreLive;
	private boolean hasExploreInstagram;
	/**
	 * alerts and splitTests are null until set, and each setter stores the given array reference
	 * as is.
	 */
	private SettingsAlertVO[]      alerts;
	private SettingsSplitTestVO[]  splitTests;
	private SegmentedViralitySettingsModel segmentBasedVirality;
	/**
	 * hasSegmentBasedVirality is a separate flag, not computed from whether segmentBasedVirality
	 * is null, so the flag and the model must be set together to agree.
	 */
	private boolean                hasSegmentBasedVirality;

	private ProductVO[]              products;
	
	/**
	 * The Q&A counts and limits are plain ints with no relation enforced: qaQuestionsAnsweredCount
	 * 3 beside qaQuestionMinimumRequiredLimit 5 is stored as is, and any comparison between them
	 * is left to callers.
	 */
	private int                      qaQuestionMinimumRequiredLimit;
	private int 					qaQuestionsMinimumToAsk;
	private int 					qaQuestionsMinimumToDiscover;
	private int 					qaQuestionsAnsweredCount;
	/**
	 * qaCategories and qaFilters keep the references handed to their setters and stay null until
	 * set.
	 */
	private QaSettingsValueTextModel[] qaCategories;
	private QaSettingsFiltersModel     qaFilters;
	private int 					qaQuestionsLimitToAskPerUser;

	private boolean isSensitiveCountry;

	public String getPaywallPremiumBaseUrl()
	{
		return paywallPremiumBaseUrl;
	}

	public void setPaywallPremiumBaseUrl(String _paywallPremiumBaseUrl)
	{
		paywallPremiumBaseUrl = _paywallPremiumBaseUrl;
	}

	public String getPaywallCreditsBaseUrl()
	{
		return paywallCreditsBaseUrl;
	}

	public void setPaywallCreditsBaseUrl(String _paywallCreditsBaseUrl)
	{
		paywallCreditsBaseUrl = _paywallCreditsBaseUrl;
	}

	public String getPaywallProductBaseUrl()
	{
		return paywallProductBaseUrl;
	}

	public void setPaywallProductBaseUrl(String _paywallProductBaseUrl)
	{
		paywallProductBaseUrl = _paywallProductBaseUrl;
	}

	public String getPaywallPerksBaseUrl()
	{
		return paywallPerksBaseUrl;
	}

	public void setPaywallPerksBaseUrl(String _paywallPerksBaseUrl)
	{
		paywallPerksBaseUrl = _paywallPerksBaseUrl;
	}

	public boolean isHasPaywallUrl()
	{
		return hasPaywallUrl;
	}

	public void setHasPaywallUrl(boolean _hasPaywallUrl)
	{
		hasPaywallUrl = _hasPaywallUrl;
	}

	public Map<String, String> getSitelinks()
	{
		// Returns the held map itself, so put or remove on the result change this object's
		// sitelinks.
		return sitelinks;
	}

	public void setSitelinks(Map<String, String> _sitelinks)
	{
		// Replaces the map reference; passing null makes getSitelinks return null afterward,
		// losing the empty default.
		sitelinks = _sitelinks;
	}

	public String getAccountstate()
	{
		return accountstate;
	}

	public void setAccountstate(String _accountstate)
	{
		accountstate = _accountstate;
	}

	public String getNotInterestedMessage()
	{
		return notInterestedMessage;
	}

	public void setNotInterestedMessage(String _notInterestedMessage)
	{
		notInterestedMessage = _notInterestedMessage;
	}

	public boolean isNotInterestedEnabled()
	{
		return notInterestedEnabled;
	}

	public void setNotInterestedEnabled(boolean _notInterestedEnabled)
	{
		notInterestedEnabled = _notInterestedEnabled;
	}

	public boolean isContactByVerifiedOnly()
	{
		return contactByVerifiedOnly;
	}

	public void setContactByVerifiedOnly(boolean _contactByVerifiedOnly)
	{
		contactByVerifiedOnly = _contactByVerifiedOnly;
	}

	public boolean isFirstContactWall()
	{
		return firstContactWall;
	}

	public void setFirstContactWall(boolean _firstContactWall)
	{
		firstContactWall = _firstContactWall;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String _email)
	{
		email = _email;
	}

	public int getCreditsTopupCap()
	{
		return creditsTopupCap;
	}

	public void setCreditsTopupCap(int _creditsTopupCap)
	{
		creditsTopupCap = _creditsTopupCap;
	}

	public boolean isCanDisableTopup()
	{
		return canDisableTopup;
	}

	public void setCanDisableTopup(boolean _canDisableTopup)
	{
		canDisableTopup = _canDisableTopup;
	}

	public boolean isCanModifyTopup()
	{
		return canModifyTopup;
	}

	public void setCanModifyTopup(boolean _canModifyTopup)
	{
		canModifyTopup = _canModifyTopup;
	}

	public boolean isCanDisableUnlimited()
	{
		return canDisableUnlimited;
	}

	public void setCanDisableUnlimited(boolean _canDisableUnlimited)
	{
		canDisableUnlimited = _canDisableUnlimited;
	}

	public boolean isEnoughBeforeRecurringDueToStop()
	{
		return isEnoughBeforeRecurringDueToStop;
	}

	public void setEnoughBeforeRecurringDueToStop(boolean isEnoughBeforeRecurringDueToStop)
	{
		// The field and its getter share the name isEnoughBeforeRecurringDueToStop, so the setter
		// uses this. to tell the field from its same-named parameter.
		this.isEnoughBeforeRecurringDueToStop = isEnoughBeforeRecurringDueToStop;
	}

	public String getHelpdeskUserId()
	{
		return helpdeskUserId;
	}

	public void setHelpdeskUserId(String _helpdeskUserId)
	{
		helpdeskUserId = _helpdeskUserId;
	}

	public RecurringProductVO[] getRecurringProducts()
	{
		return recurringProducts;
	}

	public void setRecurringProducts(RecurringProductVO[] _recurringProducts)
	{
		recurringProducts = _recurringProducts;
	}

	public int getDiamondDaysLeft()
	{
		return diamondDaysLeft;
	}

	public void setDiamondDaysLeft(int _diamondDaysLeft)
	{
		diamondDaysLeft = _diamondDaysLeft;
	}

	public boolean isHasCreditsTopup()
	{
		return hasCreditsTopup;
	}

	public void setHasCreditsTopup(boolean _hasCreditsTopup)
	{
		hasCreditsTopup = _hasCreditsTopup;
	}

	public boolean isAutoReplyFeatureEnabled()
	{
		return isAutoReplyFeatureEnabled;
	}

	public void setAutoReplyFeatureEnabled(boolean _isAutoReplyFeatureEnabled)
	{
		isAutoReplyFeatureEnabled = _isAutoReplyFeatureEnabled;
	}

	public boolean isHasHiReplyEnabled()
	{
		return hasHiReplyEnabled;
	}

	public void setHasHiReplyEnabled(boolean _hasHiReplyEnabled)
	{
		hasHiReplyEnabled = _hasHiReplyEnabled;
	}

	public boolean isHasThanksReplyEnabled()
	{
		return hasThanksReplyEnabled;
	}

	public void setHasThanksReplyEnabled(boolean _hasThanksReplyEnabled)
	{
		hasThanksReplyEnabled = _hasThanksReplyEnabled;
	}

	public String getHiReplyMessage()
	{
		return hiReplyMessage;
	}

	public void setHiReplyMessage(String _hiReplyMessage)
	{
		hiReplyMessage = _hiReplyMessage;
	}

	public String getThanksReplyMessage()
	{
		return thanksReplyMessage;
	}

	public void setThanksReplyMessage(String _thanksReplyMessage)
	{
		thanksReplyMessage = _thanksReplyMessage;
	}

	public SettingsNotificationsVO getPushnotifications()
	{
		return pushnotifications;
	}

	public void setPushnotifications(SettingsNotificationsVO _pushnotifications)
	{
		pushnotifications = _pushnotifications;
	}

	public SettingsNotificationsVO getEmailnotifications()
	{
		return emailnotifications;
	}

	public void setEmailnotifications(SettingsNotificationsVO _emailnotifications)
	{
		emailnotifications = _emailnotifications;
	}

	public int getCredits()
	{
		return credits;
	}

	public void setCredits(int _credits)
	{
		credits = _credits;
	}

	public HashMap<Integer, String> getGenderSettingsFilter()
	{
		// Returns the live filter map rather than a copy, so edits through the result change this
		// object.
		return genderSettingsFilter;
	}

	public void setGenderSettingsFilter(HashMap<Integer, String> _genderSettingsFilter)
	{
		// Accepts null, after which getGenderSettingsFilter returns null instead of the initial
		// empty map.
		genderSettingsFilter = _genderSettingsFilter;
	}

	public HashMap<Integer, String> getGenderSettings()
	{
		// Same live-map behaviour as the filter map: writes through the returned HashMap change
		// this object directly.
		return genderSettings;
	}

	public void setGenderSettings(HashMap<Integer, String> _genderSettings)
	{
		genderSettings = _genderSettings;
	}

	public boolean isGenderLess()
	{
		return isGenderLess;
	}

	public void setGenderLess(boolean _isGenderLess)
	{
		isGenderLess = _isGenderLess;
	}

	public String getRulesUrl()
	{
		return rulesUrl;
	}

	public void setRulesUrl(String _rulesUrl)
	{
		rulesUrl = _rulesUrl;
	}

	public int getQaQuestionMinimumRequiredLimit()
	{
		return qaQuestionMinimumRequiredLimit;
	}

	public void setQaQuestionMinimumRequiredLimit(int _qaQuestionMinimumRequiredLimit)
	{
		qaQuestionMinimumRequiredLimit = _qaQuestionMinimumRequiredLimit;
	}

	public int getQaQuestionsAnsweredCount()
	{
		return qaQuestionsAnsweredCount;
	}

	public void setQaQuestionsAnsweredCount(int _qaQuestionsAnsweredCount)
	{
		qaQuestionsAnsweredCount = _qaQuestionsAnsweredCount;
	}

	public int getQaQuestionsMinimumToAsk()
	{
		return qaQuestionsMinimumToAsk;
	}

	public void setQaQuestionsMinimumToAsk(int qaQuestionsMinimumToAsk)
	{
		this.qaQuestionsMinimumToAsk = qaQuestionsMinimumToAsk;
	}

	public int getQaQuestionsMinimumToDiscover()
	{
		return qaQuestionsMinimumToDiscover;
	}

	public void setQaQuestionsMinimumToDiscover(int qaQuestionsMinimumToDiscover)
	{
		this.qaQuestionsMinimumToDiscover = qaQuestionsMinimumToDiscover;
	}

	public int getQaQuestionsLimitToAskPerUser()
	{
		return qaQuestionsLimitToAskPerUser;
	}

	public void setQaQuestionsLimitToAskPerUser(int _qaQuestionsLimitToAskPerUser)
	{
		qaQuestionsLimitToAskPerUser = _qaQuestionsLimitToAskPerUser;
	}

	public QaSettingsFiltersModel getQaFilters()
	{
		return qaFilters;
	}

	public void setQaFilters(QaSettingsFiltersModel qaFilters)
	{
		this.qaFilters = qaFilters;
	}

	public QaSettingsValueTextModel[] getQaCategories()
	{
		return qaCategories;
	}

	public void setQaCategories(QaSettingsValueTextModel[] qaCategories)
	{
		this.qaCategories = qaCategories;
	}

	public ProductVO[] getProducts()
	{
		// Returns the stored ProductVO array itself; it is null until setProducts runs, and its
		// length is whatever the caller supplied, including zero.
		return products;
	}

	public void setProducts(ProductVO[] products)
	{
		this.products = products;
	}

	public boolean isAlphaTester()
	{
		return isAlphaTester;
	}

	public void setAlphaTester(boolean isAlphaTester)
	{
		this.isAlphaTester = isAlphaTester;
	}

	public boolean isHasInvite()
	{
		return hasInvite;
	}

	public void setHasInvite(boolean hasInvite)
	{
		this.hasInvite = hasInvite;
	}

	public boolean isSensitiveCountry()
	{
		return isSensitiveCountry;
	}

	public void setSensitiveCountry(boolean _isSensitiveCountry)
	{
		isSensitiveCountry = _isSensitiveCountry;
	}

	public boolean isHasOtherInbox()
	{
		return hasOtherInbox;
	}

	public void setHasOtherInbox(boolean _hasOtherInbox)
	{
		hasOtherInbox = _hasOtherInbox;
	}

	public boolean isHasSegmentBasedVirality()
	{
		return hasSegmentBasedVirality;
	}

	public void setHasSegmentBasedVirality(boolean _hasSegmentBasedVirality)
	{
		hasSegmentBasedVirality = _hasSegmentBasedVirality;
	}

	public SettingsAlertVO[] getAlerts()
	{
		// The returned alerts array is the one stored by setAlerts, so element changes by any
		// holder are shared.
		return alerts;
	}

	public void setAlerts(SettingsAlertVO[] _alerts)
	{
		alerts = _alerts;
	}

	public boolean isFeatureMatchDialog()
	{
		return featureMatchDialog;
	}

	public void setFeatureMatchDialog(boolean _featureMatchDialog)
	{
		featureMatchDialog = _featureMatchDialog;
	}

	public String getLenghtUnit()
	{
		return lenghtUnit;
	}

	public void setLenghtUnit(String _lenghtUnit)
	{
		lenghtUnit = _lenghtUnit;
	}

	public SettingsSplitTestVO[] getSplitTests()
	{
		return splitTests;
	}

	public void setSplitTests(SettingsSplitTestVO[] _splitTests)
	{
		splitTests = _splitTests;
	}

	public boolean isHasExplore()
	{
		return hasExplore;
	}

	public void setHasExplore(boolean _hasExplore)
	{
		hasExplore = _hasExplore;
	}

	public long getDiamondEndDate()
	{
		return diamondEndDate;
	}

	public void setDiamondEndDate(long diamondEndDate)
	{
		this.diamondEndDate = diamondEndDate;
	}

	public boolean isVipRecurring()
	{
		return isVipRecurring;
	}

	public void setVipRecurring(boolean _isVipRecurring)
	{
		isVipRecurring = _isVipRecurring;
	}

	public SegmentedViralitySettingsModel getSegmentBasedVirality()
	{
		return segmentBasedVirality;
	}

	public void setSegmentBasedVirality(SegmentedViralitySettingsModel _segmentBasedVirality)
	{
		segmentBasedVirality = _segmentBasedVirality;
	}

	public boolean isHasSuperLike()
	{
		return hasSuperLike;
	}

	public void setHasSuperLike(boolean _hasSuperLike)
	{
		hasSuperLike = _hasSuperLike;
	}

	public boolean isHasExploreInstagram()
	{
		return hasExploreInstagram;
	}

	public void setHasExploreInstagram(boolean _hasExploreInstagram)
	{
		hasExploreInstagram = _hasExploreInstagram;
	}

	public String getInviteBackground()
	{
		return inviteBackground;
	}

	public void setInviteBackground(String _inviteBackground)
	{
		inviteBackground = _inviteBackground;
	}

	public String getPaywallBaseUrl()
	{
		return paywallBaseUrl;
	}

	public void setPaywallBaseUrl(String _paywallBaseUrl)
	{
		paywallBaseUrl = _paywallBaseUrl;
	}

	public String getProfileInterstitial()
	{
		return profileInterstitial;
	}

	public void setProfileInterstitial(String profileInterstitial)
	{
		this.profileInterstitial = profileInterstitial;
	}

	public String getAdOnProfile()
	{
		return adOnProfile;
	}

	public void setAdOnProfile(String adOnProfile)
	{
		this.adOnProfile = adOnProfile;
	}

	public String getAdNotifications()
	{
		return adNotifications;
	}

	public void setAdNotifications(String adNotifications)
	{
		this.adNotifications = adNotifications;
	}

	public Map<String, String> getDiamondSubscriptionDetails()
	{
		// Hands back the live map, so callers that add entries change this object; after a setter
		// call with null this returns null.
		return diamondSubscriptionDetails;
	}

	public void setDiamondSubscriptionDetails(Map<String, String> diamondSubscriptionDetails)
	{
		this.diamondSubscriptionDetails = diamondSubscriptionDetails;
	}

	public boolean isCanchangebirthday()
	{
		return canchangebirthday;
	}

	public void setCanchangebirthday(boolean canchangebirthday)
	{
		this.canchangebirthday = canchangebirthday;
	}

	public boolean isCanchangegender()
	{
		return canchangegender;
	}

	public void setCanchangegender(boolean canchangegender)
	{
		this.canchangegender = canchangegender;
	}

	public boolean isBrowseanonymously()
	{
		return browseanonymously;
	}

	public void setBrowseanonymously(boolean browseanonymously)
	{
		this.browseanonymously = browseanonymously;
	}

	public boolean isdiamond()
	{
		// The getter keeps the field name isdiamond in lower case while the setter is setDiamond;
		// isdiamondVip and isdiamondRecurring follow the same pattern.
		return isdiamond;
	}

	public void setDiamond(boolean isdiamond)
	{
		this.isdiamond = isdiamond;
	}

	public boolean isdiamondVip()
	{
		return isdiamondVip;
	}

	public void setDiamondVip(boolean _isdiamondVip)
	{
		isdiamondVip = _isdiamondVip;
	}

	public boolean isdiamondRecurring()
	{
		return isdiamondRecurring;
	}

	public void setDiamondRecurring(boolean _isdiamondRecurring)
	{
		isdiamondRecurring = _isdiamondRecurring;
	}

	public boolean isHasExploreLive()
	{
		return hasExploreLive;
	}

	public void setHasExploreLive(boolean _hasExploreLive)
	{
		hasExploreLive = _hasExploreLive;
	}

	public boolean isHasExploreV2()
	{
		return hasExploreV2;
	}

	public void setHasExploreV2(boolean hasExploreV2)
	{
		this.hasExploreV2 = hasExploreV2;
	}

}
