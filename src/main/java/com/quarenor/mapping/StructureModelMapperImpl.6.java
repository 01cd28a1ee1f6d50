package com.quarenor.mapping;
import com.quarenor.net.api.structure.ContactSelectableVO;
import com.quarenor.net.api.structure.CountersVO;
import com.quarenor.net.api.structure.FavoritizeResponseVO;
import com.quarenor.net.api.structure.FilterVO;
import com.quarenor.net.api.structure.MatchesResponseVO;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.PromoVO;
import com.quarenor.net.api.structure.ResponsePhotoLikeVO;
import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.net.api.structure.SettingsSplitTestVO;
import com.quarenor.net.api.structure.SettingsVO;
import com.quarenor.net.api.structure.StickerPackVO;
import com.quarenor.net.api.structure.StickerVO;
import com.quarenor.net.api.structure.VerifiedVO;
import com.quarenor.net.api.structure.search.FisSearchCardVO;
import com.quarenor.photo.PhotoLike;
import com.quarenor.proto.ContactSelectableModel;
import com.quarenor.proto.ConversationToggleFavouriteResponseModel;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.FilterModel;
import com.quarenor.proto.NotificationCenterItemsModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.QaSettingsValueTextModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.SplitTestModel;
import com.quarenor.proto.StickerModel;
import com.quarenor.proto.StickerPackModel;
import com.quarenor.proto.UserModel;
import com.quarenor.proto.VerifiedModel;
import com.quarenor.search.FisSearchCard;
import com.quarenor.user.MatchesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts API models into the value objects used by callers. Every map method returns null for a
 * null input instead of throwing, so a null nested model becomes a null field in the result.
 */
public class StructureModelMapperImpl extends StructureModelMapper {
        @Override
        public SettingsVO map(SettingsModel settings) {
            SettingsVO settingsVO;
            if (settings == null) {
                settingsVO = null;
            } else {
                settingsVO = new SettingsVO();
                settingsVO.setPaywallPremiumBaseUrl(settings.getPaywallPremiumBaseUrl());
                settingsVO.setPaywallCreditsBaseUrl(settings.getPaywallCreditsBaseUrl());
                settingsVO.setPaywallProductBaseUrl(settings.getPaywallProductBaseUrl());
                settingsVO.setPaywallPerksBaseUrl(settings.getPaywallPerksBaseUrl());
                settingsVO.setHasPaywallUrl(settings.isHasPaywallUrl());
                Map<String, String> map = settings.getSitelinks();
                if (map != null) {
                    // The map is copied into a new HashMap so that changes to the VO's map do not
                    // reach the model's map. The copy is shallow, but String keys and values
                    // cannot be changed anyway. A null map leaves the VO field at its default
                    // rather than setting it to null.
                    settingsVO.setSitelinks(new HashMap<String, String>(map));
                }
                if (settings.getAccountstate() != null) {
                    // The enum is stored by its constant name. A null state is skipped, so the
                    // field keeps its default and never becomes the text "null".
                    settingsVO.setAccountstate(settings.getAccountstate().name());
                }
                settingsVO.setNotInterestedMessage(settings.getNotInterestedMessage());
                settingsVO.setNotInterestedEnabled(settings.isNotInterestedEnabled());
                settingsVO.setFirstContactWall(settings.isFirstContactWall());
                settingsVO.setEmail(settings.getEmail());
                settingsVO.setCreditsTopupCap(settings.getCreditsTopupCap());
                settingsVO.setCanDisableTopup(settings.isCanDisableTopup());
                settingsVO.setCanModifyTopup(settings.isCanModifyTopup());
                settingsVO.setCanDisableUnlimited(settings.isCanDisableUnlimited());
                settingsVO.setEnoughBeforeRecurringDueToStop(settings.isEnoughBeforeRecurringDueToStop());
                // String.valueOf never returns null. A numeric id becomes its decimal text. A null
                // object would become the four-letter text "null", not a null field.
                settingsVO.setHelpdeskUserId(String.valueOf(settings.getHelpdeskUserId()));
                settingsVO.setRecurringProducts(mapList(settings.getRecurringProducts()));
                settingsVO.setDiamondDaysLeft(settings.getDiamondDaysLeft());
                settingsVO.setHasCreditsTopup(settings.isHasCreditsTopup());
                settingsVO.setAutoReplyFeatureEnabled(settings.isAutoReplyFeatureEnabled());
                settingsVO.setHasHiReplyEnabled(settings.isHasHiReplyEnabled());
                settingsVO.setHasThanksReplyEnabled(settings.isHasThanksReplyEnabled());
                settingsVO.setHiReplyMessage(settings.getHiReplyMessage());
                settingsVO.setThanksReplyMessage(settings.getThanksReplyMessage());
                settingsVO.setPushnotifications(map(settings.getPushnotifications()));
                settingsVO.setEmailnotifications(map(settings.getEmailnotifications()));
                settingsVO.setCredits(settings.getCredits());
                Map<Integer, String> map_ = settings.getGenderSettingsFilter();
                if (map_ != null) {
                    settingsVO.setGenderSettingsFilter(new HashMap<Integer, String>(map_));
                }
                Map<Integer, String> map__ = settings.getGenderSettings();
                if (map__ != null) {
                    settingsVO.setGenderSettings(new HashMap<Integer, String>(map__));
                }
                settingsVO.setRulesUrl(settings.getRulesUrl());
                settingsVO.setQaQuestionMinimumRequiredLimit(settings.getQaQuestionMinimumRequiredLimit());
                settingsVO.setQaQuestionsAnsweredCount(settings.getQaQuestionsAnsweredCount());
                settingsVO.setQaQuestionsMinimumToAsk(settings.getQaQuestionsMinimumToAsk());
                settingsVO.setQaQuestionsMinimumToDiscover(settings.getQaQuestionsMinimumToDiscover());
                settingsVO.setQaQuestionsLimitToAskPerUser(settings.getQaQuestionsLimitToAskPerUser());
                // This value is passed on as returned, without a copy, unlike the maps and arrays
                // around it. The VO and the model therefore share it.
                settingsVO.setQaFilters(settings.getQaFilters());
                if (settings.getQaCategories() != null) {
                    QaSettingsValueTextModel[] qaCategories = settings.getQaCategories();
                    // Arrays.copyOf gives the VO its own array of the same length. The element
                    // objects are still shared with the model, so changing an element is seen by
                    // both. A null array is skipped and the field keeps its default.
                    settingsVO.setQaCategories(Arrays.copyOf(qaCategories, qaCategories.length));
                }
                settingsVO.setProducts(productModelArrayToProductVOArray(settings.getProducts()));
                settingsVO.setAlphaTester(settings.isAlphaTester());
                settingsVO.setHasInvite(settings.isHasInvite());
                settingsVO.setSensitiveCountry(settings.isSensitiveCountry());
                settingsVO.setHasOtherInbox(settings.isHasOtherInbox());
                settingsVO.setHasSegmentBasedVirality(settings.isHasSegmentBasedVirality());
                settingsVO.setAlerts(map(settings.getAlerts()));
                settingsVO.setFeatureMatchDialog(settings.isFeatureMatchDialog());
                settingsVO.setLenghtUnit(settings.getLenghtUnit());
                settingsVO.setSplitTests(splitTestModelArrayToSettingsSplitTestVOArray(settings.getSplitTests()));
                settingsVO.setHasExplore(settings.isHasExplore());
                settingsVO.setDiamondEndDate(settings.getDiamondEndDate());
                settingsVO.setVipRecurring(settings.isVipRecurring());
                settingsVO.setSegmentBasedVirality(settings.getSegmentBasedVirality());
                settingsVO.setHasSuperLike(settings.isHasSuperLike());
                settingsVO.setHasExploreInstagram(settings.isHasExploreInstagram());
                settingsVO.setInviteBackground(settings.getInviteBackground());
                settingsVO.setPaywallBaseUrl(settings.getPaywallBaseUrl());
                settingsVO.setProfileInterstitial(settings.getProfileInterstitial());
                settingsVO.setAdOnProfile(settings.getAdOnProfile());
                settingsVO.setAdNotifications(settings.getAdNotifications());
                Map<String, String> map___ = settings.getDiamondSubscriptionDetails();
                if (map___ != null) {
                    settingsVO.setDiamondSubscriptionDetails(new HashMap<String, String>(map___));
                }
                settingsVO.setCanchangebirthday(settings.isCanchangebirthday());
                settingsVO.setCanchangegender(settings.isCanchangegender());
                settingsVO.setBrowseanonymously(settings.isBrowseanonymously());
                settingsVO.setDiamond(settings.isdiamond());
                settingsVO.setDiamondVip(settings.isdiamondVip());
                settingsVO.setDiamondRecurring(settings.isdiamondRecurring());
                settingsVO.setHasExploreLive(settings.isHasExploreLive());
                settingsVO.setHasExploreV2(settings.isHasExploreV2());
            }
            return settingsVO;
        }

    /**
     * Copies the four split-test fields one to one. Returns null for a null model.
     */
    @Override
    public SettingsSplitTestVO map(SplitTestModel splitTest) {
        SettingsSplitTestVO settingsSplitTestVO;
        if (splitTest == null) {
            settingsSplitTestVO = null;
        } else {
            settingsSplitTestVO = new SettingsSplitTestVO();
            settingsSplitTestVO.setName( splitTest.getName() );
            settingsSplitTestVO.setVariation( splitTest.getVariation() );
            settingsSplitTestVO.setTestId( splitTest.getTestId() );
            settingsSplitTestVO.setVariationId( splitTest.getVariationId() );
        }
        return settingsSplitTestVO;
    }

        @Override
        public StickerPackVO map(StickerPackModel stickerPackModel) {
            StickerPackVO stickerPackVO;
            if (stickerPackModel == null) {
                stickerPackVO = null;
            } else {
                stickerPackVO = new StickerPackVO();
                stickerPackVO.setName(stickerPackModel.getName());
                stickerPackVO.setFirstName(stickerPackModel.getFirstName());
                stickerPackVO.setDescriptionText(stickerPackModel.getDescriptionText());
                // The boolean is turned into the text "true" or "false", because the VO keeps this
                // flag as a string.
                stickerPackVO.setAdded(String.valueOf(stickerPackModel.isAdded()));
                stickerPackVO.setPrice(stickerPackModel.getPrice());
                stickerPackVO.setRule(stickerPackModel.getRule());
                stickerPackVO.setPremium(stickerPackModel.isPremium());
                stickerPackVO.setProductId(stickerPackModel.getProductId());
                stickerPackVO.setDateAdd(stickerPackModel.getDateAdd());
                stickerPackVO.setStickers(stickerModelArrayToStickerVOArray(stickerPackModel.getStickers()));
                stickerPackVO.setThumbImage(stickerPackModel.getThumbImage());
            }
            return stickerPackVO;
        }

    @Override
    public ResponsePhotoLikeVO map(PhotoLike photoLike) {
        ResponsePhotoLikeVO responsePhotoLikeVO;
        if (photoLike == null) {
            responsePhotoLikeVO = null;
        } else {
            responsePhotoLikeVO = new ResponsePhotoLikeVO();
            responsePhotoLikeVO.setSuccess( photoLike.isSuccess() );
            if ( photoLike.getRelation() != null ) {
                String[] relation = photoLike.getRelation();
                // The copied array holds the same String references. Strings are immutable, so
                // after the copy the two arrays are independent.
                responsePhotoLikeVO.setRelation( Arrays.copyOf( relation, relation.length ) );
            }
            responsePhotoLikeVO.setLikedUser( photoLike.isLikedUser() );
        }
        return responsePhotoLikeVO;
    }

        @Override
        public StickerVO map(StickerModel stickerModel) {
            StickerVO stickerVO;
            if (stickerModel == null) {
                stickerVO = null;
            } else {
                stickerVO = new StickerVO();
                stickerVO.setImage(stickerModel.getImage());
            }
            return stickerVO;
        }

        @Override
        public ContactSelectableVO map( ContactSelectableModel value) {
                ContactSelectableVO contactSelectableVO;
                if (value == null) {
                    contactSelectableVO = null;
                } else {
                    contactSelectableVO = new ContactSelectableVO();
                    // This call goes to the overload that matches the declared return type of
                    // getContact, chosen at compile time. Changing that return type silently
                    // changes which mapper runs.
                    contactSelectableVO.setContact( map( value.getContact() ) );
                    contactSelectableVO.setSelected( value.isSelected() );
                }
                return contactSelectableVO;
        }

    @Override
    public FisSearchCardVO map(FisSearchCard searchCard) {
        FisSearchCardVO fisSearchCardVO;
        if (searchCard == null) {
            fisSearchCardVO = null;
        } else {
            fisSearchCardVO = new FisSearchCardVO( );
            fisSearchCardVO.setType( searchCard.getType() );
            // The data is converted by whichever map overload matches the declared type of
            // getData. A null value goes through that overload's null handling.
            fisSearchCardVO.setData( map( (searchCard.getData()) ) );
        }
        return fisSearchCardVO;
    }

    @Override
    public PersonVO map(PersonModel person) {
        PersonVO personVO;
        if (person == null) {
            personVO = null;
        } else {
            personVO = new PersonVO();
            personVO.setHelpdesk(person.isHelpdesk());
            personVO.setOnline(person.isOnline());
            personVO.setFilter(map(person.getFilter()));
            personVO.setVerified(map(person.getVerified()));
            personVO.setDetails(map(person.getDetails()));
            personVO.setMatchscore(person.getMatchscore());
            personVO.setLocation(map(person.getLocation()));
            // A null list from the helper is not passed to the setter, so the rules field of
            // PersonVO keeps whatever value the VO gives it by default.
            ArrayList<RuleVO> arrayList = ruleModelArrayToRuleVOArrayList(person.getRules());
            if (arrayList != null) {
                personVO.setRules(arrayList);
            }
            personVO.setUserid(person.getUserid());
            personVO.setBirthdate(person.getBirthdate());
            personVO.setFirstName(person.getFirstName());
            personVO.setGender(person.getGender());
            personVO.setRelationshipStatus(person.getRelationshipStatus());
            personVO.setFirstinsearch(person.isFirstinsearch());
            personVO.setAvatar(map(person.getAvatar()));
            personVO.setProfileDetails(map(person.getProfileDetails()));
            personVO.setPhotos(map(person.getPhotos()));
            personVO.setHasConversation(person.isHasConversation());
            personVO.setLike(person.islike());
            personVO.setMatch(person.ismatch());
            personVO.setMobileApp(person.isMobileApp());
            personVO.setBoost(person.isboost());
            personVO.setActivityTrigger(person.getActivityTrigger());
            personVO.setExpiresdate(person.getExpiresdate());
            personVO.setNew(person.isnew());
            personVO.setHaslikedme(person.isHaslikedme());
            personVO.setHasRealConversation(person.isHasRealConversation());
            personVO.setHereTo(person.getHereTo());
            personVO.setPremium(person.ispremium());
            personVO.setPremiumvip(person.ispremiumvip());
            personVO.setSuperLike(person.isSuperLike());
            personVO.setHasSuperLikedMe(person.isHasSuperLikedMe());
        }
        return personVO;
    }

    @Override
    public FavoritizeResponseVO map(ConversationToggleFavouriteResponseModel conversationToggleFavouriteResponseModel) {
        FavoritizeResponseVO favoritizeResponseVO;
        if (conversationToggleFavouriteResponseModel == null) {
            favoritizeResponseVO = null;
        } else {
            favoritizeResponseVO = new FavoritizeResponseVO( );
            favoritizeResponseVO.setSuccess( conversationToggleFavouriteResponseModel.isSuccess() );
            favoritizeResponseVO.setFavorite( conversationToggleFavouriteResponseModel.isFavorite() );
        }
        return favoritizeResponseVO;
    }

        @Override
        public FilterVO map(FilterModel filter) {
            FilterVO filterVO;
            if (filter == null) {
                filterVO = null;
            } else {
                filterVO = new FilterVO();
                filterVO.setMinAge(filter.getMinAge());
                filterVO.setMaxAge(filter.getMaxAge());
                filterVO.setRadius(filter.getRadius());
                filterVO.setOnlyonline(filter.isOnlyonline());
                filterVO.setGenderOrientation(filter.getGenderOrientation());
                filterVO.setOnlynewpeople(filter.isOnlynewpeople());
                filterVO.setOnlyverified(filter.isOnlyverified());
                filterVO.setGenderMale(filter.isGenderMale());
                filterVO.setGenderFemale(filter.isGenderFemale());
            }
            return filterVO;
        }

    /**
     * This fills fewer fields than map(PersonModel). Matchscore, conversation, like, match, boost,
     * expiry and super-like flags stay at PersonVO defaults. Orientation is set only here. Code
     * that reads those fields must not expect them from a user mapped this way.
     */
    @Override
    public PersonVO mapUserToPersonVO(UserModel user) {
        PersonVO personVO;
        if (user == null) {
            personVO = null;
        } else {
            personVO = new PersonVO();
            personVO.setHelpdesk(user.isHelpdesk());
            personVO.setOnline(user.isOnline());
            personVO.setFilter(map(user.getFilter()));
            personVO.setVerified(map(user.getVerified()));
            personVO.setDetails(map(user.getDetails()));
            personVO.setLocation(map(user.getLocation()));
            ArrayList<RuleVO> arrayList = ruleModelArrayToRuleVOArrayList(user.getRules());
            if (arrayList != null) {
                personVO.setRules(arrayList);
            }
            personVO.setUserid(user.getUserid());
            personVO.setBirthdate(user.getBirthdate());
            personVO.setFirstName(user.getFirstName());
            personVO.setGender(user.getGender());
            personVO.setRelationshipStatus(user.getRelationshipStatus());
            personVO.setOrientation(user.getOrientation());
            personVO.setFirstinsearch(user.isFirstinsearch());
            personVO.setAvatar(map(user.getAvatar()));
            personVO.setProfileDetails(map(user.getProfileDetails()));
            personVO.setPhotos(map(user.getPhotos()));
            personVO.setNew(user.isnew());
            personVO.setPremium(user.isPremium());
        }
        return personVO;
    }

    @Override
    public CountersVO map(CountersModel counters) {
        CountersVO countersVO;
        if (counters == null) {
            countersVO = null;
        } else {
            countersVO = new CountersVO();
            countersVO.setDiscoverBadge(counters.getDiscoverBadge());
            countersVO.setLikesMeTotal(counters.getLikesMeTotal());
            countersVO.setLikesMeFilteredOut(counters.getLikesMeFilteredOut());
            countersVO.setLikesMeNew(counters.getLikesMeNew());
            countersVO.setInboxBadge(counters.getInboxBadge());
            countersVO.setNotificationCenterActivityNew(counters.getNotificationCenterActivityNew());
            countersVO.setNotificationCenterRequestNew(counters.getNotificationCenterRequestNew());
            countersVO.setNotificationCenterBadge(counters.getNotificationCenterBadge());
            countersVO.setProfileBadge(counters.getProfileBadge());
            countersVO.setInboxNew(counters.getInboxNew());
            countersVO.setInboxTotal(counters.getInboxTotal());
            countersVO.setInboxOnline(counters.getInboxOnline());
            countersVO.setInboxArchived(counters.getInboxArchived());
            countersVO.setInboxFilteredOut(counters.getInboxFilteredOut());
            countersVO.setInboxUnanswered(counters.getInboxUnanswered());
            countersVO.setInboxUnread(counters.getInboxUnread());
            countersVO.setVisitorBadge(counters.getVisitorBadge());
            countersVO.setVisitorCenterFilteredOutVisitors(counters.getVisitorCenterFilteredOutVisitors());
            countersVO.setVisitorCenterRecentVisitors(counters.getVisitorCenterRecentVisitors());
            countersVO.setVisitorTotal(counters.getVisitorTotal());
            countersVO.setNotificationCenterMore(counters.getNotificationCenterMore());
            countersVO.setFilteredOutVisitors(counters.getFilteredOutVisitors());
            countersVO.setSuperLikes(counters.getSuperLikes());
            countersVO.setLikesMeTotalWithoutSuperLikes(counters.getLikesMeTotalWithoutSuperLikes());
            countersVO.setLikesTab(counters.getLikesTab());
            countersVO.setViewsTab(counters.getViewsTab());
            countersVO.setMoreTab(counters.getMoreTab());
        }
        return countersVO;
    }

    @Override
    public MatchesResponseVO map(MatchesResponse matchesResponse) {
        MatchesResponseVO matchesResponseVO;
        if (matchesResponse == null) {
            matchesResponseVO = null;
        } else {
            matchesResponseVO = new MatchesResponseVO();
            // Expiring and active lists are converted separately. A null result for one leaves
            // that field at its default and does not affect the other.
            ArrayList<PersonVO> arrayList = personModelArrayListToPersonVOArrayList(matchesResponse.getExpiring());
            if (arrayList != null) {
                matchesResponseVO.setExpiring(arrayList);
            }
            ArrayList<PersonVO> arrayList_ = personModelArrayListToPersonVOArrayList(matchesResponse.getActive());
            if (arrayList_ != null) {
                matchesResponseVO.setActive(arrayList_);
            }
        }
        return matchesResponseVO;
    }

        @Override
        public VerifiedVO map(VerifiedModel verified) {
            VerifiedVO verifiedVO;
            if (verified == null) {
                verifiedVO = null;
            } else {
                verifiedVO = new VerifiedVO();
                verifiedVO.setPhoto(map(verified.getPhoto()));
                verifiedVO.setDate(verified.getDate());
                Map<String, Boolean> map = verified.getServices();
                if (map != null) {
                    // The services map is copied for the same reason as the settings maps: later
                    // changes to the VO must not change the model. A null map is skipped.
                    verifiedVO.setServices(new HashMap<String, Boolean>(map));
                }
                verifiedVO.setVerified(verified.isverified());
                verifiedVO.setPending(verified.ispending());
            }
            return verifiedVO;
        }

    @Override
    public NotificationsVO map(NotificationCenterItemsModel notificationsModel) {
        NotificationsVO notificationsVO;
        if (notificationsModel == null) {
            notificationsVO = null;
        } else {
            notificationsVO = new NotificationsVO();
            // A null promo list leaves the VO field at its default instead of setting it to null.
            // The notifications list below follows the same rule.
            List<PromoVO> list = promoModelArrayToPromoVOList(notificationsModel.getPromos());
            if (list != null) {
                notificationsVO.setPromos(list);
            }
            List<NotificationModelVO> list_ = notificationCenterItemModelArrayToNotificationModelVOList(notificationsModel.getNotifications());
            if (list_ != null) {
                notificationsVO.setNotifications(list_);
            }
        }
        return notificationsVO;
    }
}
