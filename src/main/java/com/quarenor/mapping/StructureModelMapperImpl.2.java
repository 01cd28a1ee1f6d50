package com.quarenor.mapping;
import com.quarenor.invites.InviteConfig;
import com.quarenor.net.api.structure.ContactSelectableVO;
import com.quarenor.net.api.structure.ContactVO;
import com.quarenor.net.api.structure.InviteConfigVO;
import com.quarenor.net.api.structure.MatchesResponseVO;
import com.quarenor.net.api.structure.PersistentCountersVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.ReportAbuseResponseVO;
import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.net.api.structure.SettingsAlertDataVO;
import com.quarenor.net.api.structure.SettingsAlertVO;
import com.quarenor.net.api.structure.SettingsNotificationVO;
import com.quarenor.net.api.structure.SettingsSplitTestVO;
import com.quarenor.net.api.structure.SettingsVO;
import com.quarenor.net.api.structure.UserDetailVO;
import com.quarenor.net.api.structure.UserVO;
import com.quarenor.proto.AccountStateEnum;
import com.quarenor.proto.ContactModel;
import com.quarenor.proto.ContactSelectableModel;
import com.quarenor.proto.PersistentCountersModel;
import com.quarenor.proto.PersonDetailModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.QaSettingsValueTextModel;
import com.quarenor.proto.ReportAbuseResponseModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.SettingsAlertDataModel;
import com.quarenor.proto.SettingsAlertModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.SettingsNotificationModel;
import com.quarenor.proto.SplitTestModel;
import com.quarenor.proto.UserModel;
import com.quarenor.user.MatchesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts API value objects into model objects and back.
 */
public class StructureModelMapperImpl extends StructureModelMapper {

    @Override
    public InviteConfig map( InviteConfigVO value ) {
        // Every mapper in this class follows the same rule: null in gives null out, never an empty
        // object. Callers must null-check the result.
        if ( value == null ) {
            return null;
        }

        com.quarenor.invites.InviteConfig modelObject = new com.quarenor.invites.InviteConfig();

        modelObject.setSuccess( value.isSuccess() );
        modelObject.setUrl( value.getUrl() );
        modelObject.setToEmail( value.getToEmail() );
        modelObject.setBccEmail( value.getBccEmail() );
        modelObject.setSubject( value.getSubject() );
        modelObject.setMessage( value.getMessage() );

        return modelObject;
    }

    @Override
    public ContactSelectableModel map( ContactSelectableVO value ) {
        if ( value == null ) {
            return null;
        }

        ContactSelectableModel modelObject = new ContactSelectableModel();

        // The nested contact is converted through the ContactVO overload, so the model never holds
        // the value object itself.
        modelObject.setContact( map( value.getContact() ) );
        modelObject.setSelected( value.isSelected() );

        return modelObject;
    }

    @Override
    public MatchesResponse map( MatchesResponseVO value ) {
        if ( value == null ) {
            return null;
        }

        MatchesResponse modelObject = new MatchesResponse();

        ArrayList<PersonModel> expiringList = personVOArrayListToPersonModelArrayList( value.getExpiring() );
        // When the helper yields null, the setter is skipped rather than called with null, so the
        // model keeps whatever expiring list it was constructed with. The active list below
        // follows the same rule.
        if ( expiringList !=  null ) {
            modelObject.setExpiring( expiringList );
        }
        ArrayList<PersonModel> activeList = personVOArrayListToPersonModelArrayList( value.getActive() );
        if ( activeList !=  null ) {
            modelObject.setActive( activeList );
        }

        return modelObject;
    }

    @Override
    public UserModel map( UserVO value ) {
        if ( value == null ) {
            return null;
        }

        UserModel modelObject = new UserModel();

        modelObject.setUserid( value.getUserid() );
        modelObject.setBirthdate( value.getBirthdate() );
        modelObject.setFirstName( value.getFirstName() );
        modelObject.setGender( value.getGender() );
        modelObject.setRelationshipStatus( value.getRelationshipStatus() );
        modelObject.setOnline( value.isOnline() );
        modelObject.setHelpdesk( value.isHelpdesk() );
        modelObject.setFirstinsearch( value.isFirstinsearch() );
        modelObject.setNew( value.isnew() );
        modelObject.setAvatar( map( value.getAvatar() ) );
        modelObject.setLocation( map( value.getLocation() ) );
        modelObject.setPhotos( map( value.getPhotos() ) );
        modelObject.setDetails( mapUserDetailModel( value.getDetails() ) );
        modelObject.setFilter( map( value.getFilter() ) );
        modelObject.setVerified( map( value.getVerified() ) );
        modelObject.setProfileDetails( map( value.getProfileDetails() ) );
        // Rules end up as an array on the user model, although they arrive as a list. Order is
        // kept and a null list gives a null array.
        modelObject.setRules( mapRuleModelArray( value.getRules() ) );
        modelObject.setQuestionsAnsweredCount( value.getQuestionsAnsweredCount() );
        modelObject.setHighestMatchPossible( value.getHighestMatchPossible() );
        modelObject.setOrientation( value.getOrientation() );
        modelObject.setBoostEndDate( value.getBoostEndDate() );

        return modelObject;
    }

    @Override
    public PersistentCountersModel map( PersistentCountersVO persistentCountersVO ) {
        if ( persistentCountersVO == null ) {
            return null;
        }

        PersistentCountersModel persistentCountersModel = new PersistentCountersModel();

        persistentCountersModel.setLikesCount( persistentCountersVO.getLikesCount() );
        persistentCountersModel.setVisitorCount( persistentCountersVO.getVisitorCount() );
        persistentCountersModel.setMatchesCount( persistentCountersVO.getMatchesCount() );
        persistentCountersModel.setFormattedLikesCount( persistentCountersVO.getFormattedLikesCount() );
        persistentCountersModel.setFormattedVisitorCount( persistentCountersVO.getFormattedVisitorCount() );
        persistentCountersModel.setFormattedMatchesCount( persistentCountersVO.getFormattedMatchesCount() );

        return persistentCountersModel;
    }

    @Override
    public ReportAbuseResponseModel map( ReportAbuseResponseVO reportAbuseResponseVO ) {
        if ( reportAbuseResponseVO == null ) {
            return null;
        }

        ReportAbuseResponseModel reportAbuseResponseModel = new ReportAbuseResponseModel();

        reportAbuseResponseModel.setUserid( reportAbuseResponseVO.getUserid() );
        reportAbuseResponseModel.setSuccess( reportAbuseResponseVO.isSuccess() );
        reportAbuseResponseModel.setRelation( stringArrayListToStringArray( reportAbuseResponseVO.getRelation() ) );

        return reportAbuseResponseModel;
    }

    @Override
    public RuleModel map( RuleVO value ) {
        if ( value == null ) {
            return null;
        }

        RuleModel modelObject = new RuleModel();

        modelObject.setRuleId( value.getRuleId() );
        modelObject.setAction( value.getAction() );
        Map<String, Object> translationParams = value.getTranslationParams();
        if ( translationParams !=  null ) {
            // Copies the entries into a fresh HashMap, so adding or removing keys on the value
            // object later does not change the model. The copy is shallow: the Object values are
            // the same instances in both maps.
            modelObject.setTranslationParams( new HashMap<String, Object>( translationParams ) );
        }

        return modelObject;
    }

    @Override
    public List<PersonModel> mapPersonList( List<PersonVO> value ) {
        if ( value == null ) {
            return null;
        }

        // A non-null input always gives a new list, even when empty, with one entry per input
        // element in the same order. The list mappers below follow this rule.
        List<PersonModel> arrayList = new ArrayList<PersonModel>();
        for ( PersonVO personVO : value ) {
            arrayList.add( map( personVO ) );
        }

        return arrayList;
    }

    @Override
    public List<UserModel> mapUserList( List<UserVO> voList ) {
        if ( voList == null ) {
            return null;
        }

        List<UserModel> list1 = new ArrayList<UserModel>();
        for ( UserVO userVO : voList ) {
            list1.add( map( userVO ) );
        }

        return list1;
    }

    @Override
    public List<RuleModel> mapRuleModelList( List<RuleVO> voList ) {
        if ( voList == null ) {
            return null;
        }

        List<RuleModel> list1 = new ArrayList<RuleModel>();
        for ( RuleVO ruleVO : voList ) {
            // map(RuleVO) returns null for a null element, so null rules survive as null entries
            // and the list length always matches the input.
            list1.add( map( ruleVO ) );
        }

        return list1;
    }

    @Override
    public RuleModel[] mapRuleModelArray( List<RuleVO> voList ) {
        if ( voList == null ) {
            return null;
        }

        // The array is sized from the list before the loop, and each rule fills the next slot in
        // list order. A null rule leaves a null slot because map(RuleVO) returns null for null. An
        // empty list gives an empty array, not null.
        RuleModel[] ruleModels = new RuleModel[voList.size()];
        int i = 0;
        for ( RuleVO voListVO : voList ) {
            ruleModels[i] = map( voListVO );
            i++;
        }

        return ruleModels;
    }

    @Override
    public List<ContactModel> mapInviteList( List<ContactVO> list ) {
        if ( list == null ) {
            return null;
        }

        List<ContactModel> contactList = new ArrayList<ContactModel>();
        for ( ContactVO contactVO : list ) {
            contactList.add( map( contactVO ) );
        }

        return contactList;
    }

    @Override
    public List<ContactSelectableModel> mapList( List<ContactSelectableVO> list ) {
        if ( list == null ) {
            return null;
        }

        List<ContactSelectableModel> contactList = new ArrayList<ContactSelectableModel>();
        for ( ContactSelectableVO contactSelectableVO : list ) {
            contactList.add( map( contactSelectableVO ) );
        }

        return contactList;
    }

    @Override
    public List<ContactSelectableVO> mapListVO( List<ContactSelectableModel> list ) {
        if ( list == null ) {
            return null;
        }

        List<ContactSelectableVO> contactList = new ArrayList<ContactSelectableVO>();
        for ( ContactSelectableModel contactSelectableModel : list ) {
            // This maps in the opposite direction to mapList, from models to API value objects,
            // using the model-taking overload of map.
            contactList.add( map( contactSelectableModel ) );
        }

        return contactList;
    }

    @Override
    public SettingsModel map( SettingsVO value ) {
        if ( value == null ) {
            return null;
        }

        SettingsModel modelObject = new SettingsModel();

        if ( value.getAccountstate() != null ) {
            // Enum.valueOf needs the exact constant name, case included, and throws
            // IllegalArgumentException for any other string, so one unexpected state aborts the
            // whole settings mapping. A null state is skipped by the guard above and leaves
            // accountstate unset.
            modelObject.setAccountstate( Enum.valueOf( AccountStateEnum.class, value.getAccountstate() ) );
        }
        modelObject.setRulesUrl( value.getRulesUrl() );
        modelObject.setCanchangebirthday( value.isCanchangebirthday() );
        modelObject.setCanchangegender( value.isCanchangegender() );
        modelObject.setBrowseanonymously( value.isBrowseanonymously() );
        modelObject.setCredits( value.getCredits() );
        modelObject.setDiamond( value.isdiamond() );
        modelObject.setDiamondVip( value.isdiamondVip() );
        // Email and push notifications go through the same overload and become separate mapped
        // objects. Null notifications give null here.
        modelObject.setEmailnotifications( map( value.getEmailnotifications() ) );
        modelObject.setPushnotifications( map( value.getPushnotifications() ) );
        modelObject.setAutoReplyFeatureEnabled( value.isAutoReplyFeatureEnabled() );
        modelObject.setHasHiReplyEnabled( value.isHasHiReplyEnabled() );
        modelObject.setAlphaTester( value.isAlphaTester() );
        modelObject.setHasInvite( value.isHasInvite() );
        modelObject.setSensitiveCountry( value.isSensitiveCountry() );
        modelObject.setHasThanksReplyEnabled( value.isHasThanksReplyEnabled() );
        modelObject.setHiReplyMessage( value.getHiReplyMessage() );
        HashMap<Integer, String> genderSettingsFilter = value.getGenderSettingsFilter();
        if ( genderSettingsFilter !=  null ) {
            // A fresh HashMap copy is made only when the source map exists. A null filter leaves
            // the model's field at its constructed value instead of clearing it. The other maps in
            // this method are handled the same way.
            modelObject.setGenderSettingsFilter( new HashMap<Integer, String>( genderSettingsFilter ) );
        }
        modelObject.setThanksReplyMessage( value.getThanksReplyMessage() );
        modelObject.setDiamondRecurring( value.isdiamondRecurring() );
        modelObject.setVipRecurring( value.isVipRecurring() );
        modelObject.setDiamondDaysLeft( value.getDiamondDaysLeft() );
        modelObject.setHasCreditsTopup( value.isHasCreditsTopup() );
        modelObject.setEmail( value.getEmail() );
        modelObject.setCreditsTopupCap( value.getCreditsTopupCap() );
        modelObject.setDiamondEndDate( value.getDiamondEndDate() );
        modelObject.setCanDisableTopup( value.isCanDisableTopup() );
        modelObject.setCanModifyTopup( value.isCanModifyTopup() );
        modelObject.setCanDisableUnlimited( value.isCanDisableUnlimited() );
        modelObject.setEnoughBeforeRecurringDueToStop( value.isEnoughBeforeRecurringDueToStop() );
        if ( value.getHelpdeskUserId() != null ) {
            // Integer.parseInt does not trim and accepts only an optional sign and decimal digits.
            // "42" becomes 42, while " 42", "" or "4.2" throw NumberFormatException and abort the
            // whole mapping. A null id skips the setter, so the model keeps whatever it held after
            // construction.
            modelObject.setHelpdeskUserId( Integer.parseInt( value.getHelpdeskUserId() ) );
        }
        // The products and recurring products arrays are rebuilt element by element by the helpers
        // rather than shared with the value object.
        modelObject.setRecurringProducts( recurringProductVOArrayToRecurringProductModelArray( value.getRecurringProducts() ) );
        modelObject.setProducts( productVOArrayToProductModelArray( value.getProducts() ) );
        modelObject.setNotInterestedEnabled( value.isNotInterestedEnabled() );
        modelObject.setNotInterestedMessage( value.getNotInterestedMessage() );
        modelObject.setFirstContactWall( value.isFirstContactWall() );
        Map<String, String> sitelinks = value.getSitelinks();
        if ( sitelinks !=  null ) {
            modelObject.setSitelinks( new HashMap<String, String>( sitelinks ) );
        }
        HashMap<Integer, String> genderSettings = value.getGenderSettings();
        if ( genderSettings !=  null ) {
            modelObject.setGenderSettings( new HashMap<Integer, String>( genderSettings ) );
        }
        modelObject.setQaQuestionMinimumRequiredLimit( value.getQaQuestionMinimumRequiredLimit() );
        modelObject.setQaQuestionsAnsweredCount( value.getQaQuestionsAnsweredCount() );
        modelObject.setQaQuestionsMinimumToAsk( value.getQaQuestionsMinimumToAsk() );
        modelObject.setQaQuestionsMinimumToDiscover( value.getQaQuestionsMinimumToDiscover() );
        modelObject.setQaQuestionsLimitToAskPerUser( value.getQaQuestionsLimitToAskPerUser() );
        // Unlike the maps and the categories array, the filters are passed through as the same
        // reference, so both objects see any change to them.
        modelObject.setQaFilters( value.getQaFilters() );
        if ( value.getQaCategories() != null ) {
            QaSettingsValueTextModel[] categories = value.getQaCategories();
            // Arrays.copyOf makes a new array of the same length, so replacing slots in one array
            // does not affect the other. The QaSettingsValueTextModel elements themselves are
            // shared, not copied.
            modelObject.setQaCategories( Arrays.copyOf(categories, categories.length) );
        }
        modelObject.setHasOtherInbox( value.isHasOtherInbox() );
        modelObject.setAlerts( map( value.getAlerts() ) );
        modelObject.setHasSegmentBasedVirality( value.isHasSegmentBasedVirality() );
        modelObject.setSegmentBasedVirality( value.getSegmentBasedVirality() );
        modelObject.setLenghtUnit( value.getLenghtUnit() );
        modelObject.setFeatureMatchDialog( value.isFeatureMatchDialog() );
        // Split tests become a new SplitTestModel array. Each element keeps its name, variation,
        // test id and variation id as they are.
        modelObject.setSplitTests( settingsSplitTestVOArrayToSplitTestModelArray( value.getSplitTests() ) );
        modelObject.setHasExplore( value.isHasExplore() );
        modelObject.setHasExploreV2( value.isHasExploreV2() );
        modelObject.setHasPaywallUrl( value.isHasPaywallUrl() );
        modelObject.setPaywallPremiumBaseUrl( value.getPaywallPremiumBaseUrl() );
        modelObject.setPaywallCreditsBaseUrl( value.getPaywallCreditsBaseUrl() );
        modelObject.setPaywallProductBaseUrl( value.getPaywallProductBaseUrl() );
        modelObject.setPaywallPerksBaseUrl( value.getPaywallPerksBaseUrl() );
        modelObject.setPaywallBaseUrl( value.getPaywallBaseUrl() );
        modelObject.setHasSuperLike( value.isHasSuperLike() );
        modelObject.setHasExploreInstagram( value.isHasExploreInstagram() );
        modelObject.setInviteBackground( value.getInviteBackground() );
        modelObject.setProfileInterstitial( value.getProfileInterstitial() );
        modelObject.setAdOnProfile( value.getAdOnProfile() );
        modelObject.setAdNotifications( value.getAdNotifications() );
        Map<String, String> diamondSubscriptionDetails = value.getDiamondSubscriptionDetails();
        if ( diamondSubscriptionDetails !=  null ) {
            modelObject.setDiamondSubscriptionDetails( new HashMap<String, String>( diamondSubscriptionDetails ) );
        }
        modelObject.setHasExploreLive( value.isHasExploreLive() );

        return modelObject;
    }

    @Override
    public SplitTestModel map( SettingsSplitTestVO value ) {
        if ( value == null ) {
            return null;
        }

        SplitTestModel modelObject = new SplitTestModel();

        modelObject.setName( value.getName() );
        modelObject.setVariation( value.getVariation() );
        modelObject.setTestId( value.getTestId() );
        modelObject.setVariationId( value.getVariationId() );

        return modelObject;
    }

    @Override
    public SettingsAlertModel map( SettingsAlertVO value ) {
        if ( value == null ) {
            return null;
        }

        SettingsAlertModel modelObject = new SettingsAlertModel();

        modelObject.setName( value.getName() );
        modelObject.setEnabled( value.isEnabled() );
        modelObject.setData( map( value.getData() ) );

        return modelObject;
    }

    /**
     * This is the reverse direction, building an API value object from a model. Together with the
     * overload above, it lets an alert go from value object to model and back with its name,
     * enabled flag and data.
     */
    @Override
    public SettingsAlertVO map( SettingsAlertModel value ) {
        if ( value == null ) {
            return null;
        }

        SettingsAlertVO modelObject = new SettingsAlertVO();

        modelObject.setName( value.getName() );
        modelObject.setEnabled( value.isEnabled() );
        // This uses the model-to-value-object data overload, so templateData is copied again here.
        // A round trip therefore shares no map instance between the two alert objects.
        modelObject.setData( map( value.getData() ) );

        return modelObject;
    }

    @Override
    public SettingsAlertDataModel map( SettingsAlertDataVO value ) {
        if ( value == null ) {
            return null;
        }

        SettingsAlertDataModel modelObject = new SettingsAlertDataModel();

        modelObject.setPromoCode( value.getPromoCode() );
        Map<String, Object> templateData = value.getTemplateData();
        if ( templateData !=  null ) {
            // This is a shallow copy, as in the rule mapping: templateData values are shared
            // between the value object and the model.
            modelObject.setTemplateData( new HashMap<String, Object>( templateData ) );
        }

        return modelObject;
    }

    @Override
    public SettingsAlertDataVO map( SettingsAlertDataModel value ) {
        if ( value == null ) {
            return null;
        }

        SettingsAlertDataVO modelObject = new SettingsAlertDataVO();

        modelObject.setPromoCode( value.getPromoCode() );
        Map<String, Object> templateData = value.getTemplateData();
        if ( templateData !=  null ) {
            modelObject.setTemplateData( new HashMap<String, Object>( templateData ) );
        }

        return modelObject;
    }

    @Override
    public SettingsNotificationModel map( SettingsNotificationVO value ) {
        if ( value == null ) {
            return null;
        }

        SettingsNotificationModel modelObject = new SettingsNotificationModel();

        modelObject.setId( value.getId() );
        modelObject.setMailid( value.getMailid() );
        modelObject.setNotificationid( value.getNotificationid() );
        modelObject.setTranslation( value.getTranslation() );
        modelObject.setSelected( value.isSelected() );
        modelObject.setValue( value.getValue() );

        return modelObject;
    }

    @Override
    public PersonDetailModel map( UserDetailVO value ) {
        if ( value == null ) {
            return null;
        }

        PersonDetailModel modelObject = new PersonDetailModel();

        modelObject.setCanBeInterestedIn( value.isCanBeInterestedIn() );
        modelObject.setCanContact( value.isCanContact() );
        if ( value.getRelation() != null ) {
            String[] relation = value.getRelation();
            // Same shallow array copy as the QA categories: a new array holding the same strings.
            // A null relation array is skipped and the model's relation stays unset.
            modelObject.setRelation( Arrays.copyOf(relation, relation.length) );
        }
        modelObject.setConversationExists( value.isConversationExists() );
        modelObject.setFromUserBlockedToUser( value.isFromUserBlockedToUser() );
        modelObject.setToUserBlockedFromUser( value.isToUserBlockedFromUser() );
        modelObject.setUnreadMessageCount( value.getUnreadMessageCount() );
        modelObject.setHasAskedMoreInformation( value.isHasAskedMoreInformation() );
        modelObject.setToUserPopular( value.isToUserPopular() );
        modelObject.setCanInteract( value.isCanInteract() );
        modelObject.setCanVisit( value.isCanVisit() );
        modelObject.setCanChat( value.isCanChat() );
        modelObject.setCanLike( value.isCanLike() );
        modelObject.setAreFriends( value.isAreFriends() );
        modelObject.setToUserInSpotlight( value.isToUserInSpotlight() );
        modelObject.setGenderMatchFromUser( value.isGenderMatchFromUser() );
        modelObject.setGenderMatchToUser( value.isGenderMatchToUser() );
        modelObject.setHasFromUserReachedConversationLimit( value.isHasFromUserReachedConversationLimit() );
        modelObject.setHasAskedVerification( value.isHasAskedVerification() );
        modelObject.setResponsiveness( value.getResponsiveness() );
        modelObject.setAvgresponsetime( value.getAvgresponsetime() );
        modelObject.setLocationMatch( value.isLocationMatch() );
        modelObject.setAgeMatch( value.isAgeMatch() );
        modelObject.setGenderMatch( value.isGenderMatch() );
        modelObject.setMatchQuestions( map( value.getMatchQuestions() ) );

        return modelObject;
    }

}
