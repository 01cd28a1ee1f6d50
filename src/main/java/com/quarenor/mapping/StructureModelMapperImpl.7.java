package com.quarenor.mapping;
import com.quarenor.chat.ClipResponse;
import com.quarenor.invites.InviteConfig;
import com.quarenor.net.api.structure.ClipResponseVO;
import com.quarenor.net.api.structure.ClipVO;
import com.quarenor.net.api.structure.ContactVO;
import com.quarenor.net.api.structure.GiftVO;
import com.quarenor.net.api.structure.InviteConfigVO;
import com.quarenor.net.api.structure.LocationVO;
import com.quarenor.net.api.structure.MatchQuestionsVO;
import com.quarenor.net.api.structure.MessageBombResponseVO;
import com.quarenor.net.api.structure.NotificationPromoVO;
import com.quarenor.net.api.structure.PhotoCollectionVO;
import com.quarenor.net.api.structure.PhotoVO;
import com.quarenor.net.api.structure.ProductPricepointVO;
import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.net.api.structure.SpotlightCardVO;
import com.quarenor.net.api.structure.UserDetailVO;
import com.quarenor.net.api.structure.search.FirstInSearchResponseVO;
import com.quarenor.net.api.structure.search.FisSearchCardDataVO;
import com.quarenor.net.api.structure.search.UpsellVO;
import com.quarenor.notificationcenter.NotificationPromo;
import com.quarenor.product.ProductPricepoint;
import com.quarenor.proto.ClipModel;
import com.quarenor.proto.ContactModel;
import com.quarenor.proto.GiftModel;
import com.quarenor.proto.LocationModel;
import com.quarenor.proto.MatchQuestionsModel;
import com.quarenor.proto.MessageBombBuyAttemptModel;
import com.quarenor.proto.PersonDetailModel;
import com.quarenor.proto.PhotoCollectionModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.UserDetailModel;
import com.quarenor.search.FirstInSearchResponse;
import com.quarenor.search.FisSearchCardData;
import com.quarenor.search.Upsell;
import com.quarenor.spotlight.SpotlightCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns domain and proto models into the VO objects of the net API structure package. Every
 * overload returns null for a null argument and otherwise builds a new VO, field by field. The
 * source is only read, never changed. Arrays and maps are copied one level deep, so their elements
 * are shared with the source. Nested objects are mapped through the matching overload, so a null
 * child becomes a null field, not an empty VO.
 */
public class StructureModelMapperImpl extends StructureModelMapper {

    @Override
    public FisSearchCardDataVO map( FisSearchCardData value ) {
        if ( value == null ) {
            return null;
        }

        FisSearchCardDataVO fisSearchCardDataVO = new FisSearchCardDataVO();

        fisSearchCardDataVO.setCountPeople( value.getCountPeople() );
        fisSearchCardDataVO.setCredits( value.getCredits() );
        fisSearchCardDataVO.setDailyFirstInSearchEnabled( value.isDailyFirstInSearchEnabled() );
        fisSearchCardDataVO.setFirstInSearch( value.isFirstInSearch() );
        fisSearchCardDataVO.setProductId( value.getProductId() );
        fisSearchCardDataVO.setCountVisited( value.getCountVisited() );
        fisSearchCardDataVO.setTimeLeft( value.getTimeLeft() );
        fisSearchCardDataVO.setTimeEnd( value.getTimeEnd() );

        return fisSearchCardDataVO;
    }

    @Override
    public FirstInSearchResponseVO map( FirstInSearchResponse value ) {
        if ( value == null ) {
            return null;
        }

        FirstInSearchResponseVO firstInSearchResponseVO = new FirstInSearchResponseVO();

        firstInSearchResponseVO.setState( value.getState() );
        // The card and upsell go through the overloads chosen by their getters' declared types. A
        // null card or upsell gives a null field, and the state is still copied.
        firstInSearchResponseVO.setCard( map( value.getCard() ) );
        firstInSearchResponseVO.setUpsell( map( value.getUpsell() ) );

        return firstInSearchResponseVO;
    }

    @Override
    public UpsellVO map( Upsell value ) {
        if ( value == null ) {
            return null;
        }

        UpsellVO upsellVO = new UpsellVO();

        // Both pricepoints are mapped independently. Either one may be null, and hasAlias is
        // copied as is, without checking it against whether an alias pricepoint is present.
        upsellVO.setAliasPricepoint( map( value.getAliasPricepoint() ) );
        upsellVO.setNativePricepoint( map( value.getNativePricepoint() ) );
        upsellVO.setHasAlias( value.isHasAlias() );

        return upsellVO;
    }

    @Override
    public ContactVO map( ContactModel contactModel ) {
        if ( contactModel == null ) {
            return null;
        }

        ContactVO contactVO = new ContactVO();

        contactVO.setFirstName( contactModel.getFirstName() );
        contactVO.setLastName( contactModel.getLastName() );
        contactVO.setMiddleName( contactModel.getMiddleName() );
        contactVO.setName( contactModel.getName() );
        contactVO.setEmail( contactModel.getEmail() );
        // Arrays.copyOf with the full length gives the VO its own array. Later writes to the
        // model's array do not show up in the VO, and the reverse holds too. The Strings inside
        // are shared, which is harmless because String is immutable. A null array skips the
        // setter, and an empty array gives an empty copy.
        if ( contactModel.getPhoneNumbers() != null ) {
            String[] phoneNumbers = contactModel.getPhoneNumbers();
            contactVO.setPhoneNumbers( Arrays.copyOf( phoneNumbers, phoneNumbers.length ) );
        }
        contactVO.setAvatar( contactModel.getAvatar() );
        contactVO.setAlreadyInvited( contactModel.isAlreadyInvited() );
        // Same copy rule as the phone numbers: a null array is skipped, and a non-null array is
        // copied at full length.
        if ( contactModel.getEmailAddresses() != null ) {
            String[] emailAddresses = contactModel.getEmailAddresses();
            contactVO.setEmailAddresses( Arrays.copyOf( emailAddresses, emailAddresses.length ) );
        }
        contactVO.setContactId( contactModel.getContactId() );

        return contactVO;
    }

    /**
     * Null list in, null out. An empty list gives a new empty ArrayList. Order is kept one to one,
     * and a null element becomes a null entry, because the element mapping returns null for null.
     * The result is a fresh mutable list that is never the input.
     */
    @Override
    public List<ContactVO> map( List<ContactModel> list ) {
        if ( list == null ) {
            return null;
        }

        List<ContactVO> list1 = new ArrayList<ContactVO>();
        for ( ContactModel contactModel : list ) {
            list1.add( map( contactModel ) );
        }

        return list1;
    }

    @Override
    public ProductPricepointVO map( ProductPricepoint value ) {
        if ( value == null ) {
            return null;
        }

        ProductPricepointVO productPricepointVO = new ProductPricepointVO();

        productPricepointVO.setPricepointId( value.getPricepointId() );
        productPricepointVO.setPackageid( value.getPackageid() );
        productPricepointVO.setPackageDescription( value.getPackageDescription() );
        productPricepointVO.setPackagePeriod( value.getPackagePeriod() );
        productPricepointVO.setPackagePeriodname( value.getPackagePeriodname() );
        productPricepointVO.setPackageType( value.getPackageType() );
        productPricepointVO.setPrice( value.getPrice() );
        productPricepointVO.setCurrencyCode( value.getCurrencyCode() );
        productPricepointVO.setTitleCopy( value.getTitleCopy() );
        productPricepointVO.setBodyCopy( value.getBodyCopy() );
        productPricepointVO.setImage( value.getImage() );
        productPricepointVO.setSelected( value.isSelected() );
        productPricepointVO.setSuccessCopy( value.getSuccessCopy() );
        productPricepointVO.setSuccessType( value.getSuccessType() );
        productPricepointVO.setPriceString( value.getPriceString() );
        productPricepointVO.setSaving( value.getSaving() );
        productPricepointVO.setServiceid( value.getServiceid() );

        return productPricepointVO;
    }

    @Override
    public UserDetailVO map( PersonDetailModel userDetail ) {
        if ( userDetail == null ) {
            return null;
        }

        UserDetailVO userDetailVO = new UserDetailVO();

        userDetailVO.setAreFriends( userDetail.isAreFriends() );
        userDetailVO.setAvgresponsetime( userDetail.getAvgresponsetime() );
        userDetailVO.setCanBeInterestedIn( userDetail.isCanBeInterestedIn() );
        userDetailVO.setCanChat( userDetail.isCanChat() );
        userDetailVO.setCanContact( userDetail.isCanContact() );
        userDetailVO.setCanInteract( userDetail.isCanInteract() );
        userDetailVO.setCanLike( userDetail.isCanLike() );
        userDetailVO.setCanVisit( userDetail.isCanVisit() );
        userDetailVO.setConversationExists( userDetail.isConversationExists() );
        userDetailVO.setHasAskedMoreInformation( userDetail.isHasAskedMoreInformation() );
        userDetailVO.setHasAskedVerification( userDetail.isHasAskedVerification() );
        userDetailVO.setHasFromUserReachedConversationLimit( userDetail.isHasFromUserReachedConversationLimit() );
        userDetailVO.setAgeMatch( userDetail.isAgeMatch() );
        userDetailVO.setGenderMatch( userDetail.isGenderMatch() );
        userDetailVO.setGenderMatchFromUser( userDetail.isGenderMatchFromUser() );
        userDetailVO.setGenderMatchToUser( userDetail.isGenderMatchToUser() );
        userDetailVO.setLocationMatch( userDetail.isLocationMatch() );
        userDetailVO.setToUserInSpotlight( userDetail.isToUserInSpotlight() );
        userDetailVO.setToUserPopular( userDetail.isToUserPopular() );
        // Java picks the map overload at compile time from the declared return type of the getter.
        // If that type changes, the call is silently rerouted to another overload, or it stops
        // compiling.
        userDetailVO.setMatchQuestions( map( userDetail.getMatchQuestions() ) );
        // The relation array is copied so the VO and the model never share one array instance.
        // Null leaves the VO field unset.
        if ( userDetail.getRelation() != null ) {
            String[] relation = userDetail.getRelation();
            userDetailVO.setRelation( Arrays.copyOf( relation, relation.length ) );
        }
        userDetailVO.setResponsiveness( userDetail.getResponsiveness() );
        userDetailVO.setUnreadMessageCount( userDetail.getUnreadMessageCount() );
        // Only this overload sets the two block flags. The UserDetailModel overload below maps the
        // same shared fields without them, so a VO built from a UserDetailModel keeps the VO's
        // defaults for these flags.
        userDetailVO.setFromUserBlockedToUser( userDetail.isFromUserBlockedToUser() );
        userDetailVO.setToUserBlockedFromUser( userDetail.isToUserBlockedFromUser() );

        return userDetailVO;
    }

    /**
     * Mirrors the PersonDetailModel overload field for field, minus the block flags. A field added
     * to one overload has to be added to the other by hand, or the two sources will produce
     * different VOs.
     */
    @Override
    public UserDetailVO map( UserDetailModel userDetail ) {
        if ( userDetail == null ) {
            return null;
        }

        UserDetailVO userDetailVO = new UserDetailVO();

        userDetailVO.setAreFriends( userDetail.isAreFriends() );
        userDetailVO.setAvgresponsetime( userDetail.getAvgresponsetime() );
        userDetailVO.setCanBeInterestedIn( userDetail.isCanBeInterestedIn() );
        userDetailVO.setCanChat( userDetail.isCanChat() );
        userDetailVO.setCanContact( userDetail.isCanContact() );
        userDetailVO.setCanInteract( userDetail.isCanInteract() );
        userDetailVO.setCanLike( userDetail.isCanLike() );
        userDetailVO.setCanVisit( userDetail.isCanVisit() );
        userDetailVO.setConversationExists( userDetail.isConversationExists() );
        userDetailVO.setHasAskedMoreInformation( userDetail.isHasAskedMoreInformation() );
        userDetailVO.setHasAskedVerification( userDetail.isHasAskedVerification() );
        userDetailVO.setHasFromUserReachedConversationLimit( userDetail.isHasFromUserReachedConversationLimit() );
        userDetailVO.setAgeMatch( userDetail.isAgeMatch() );
        userDetailVO.setGenderMatch( userDetail.isGenderMatch() );
        userDetailVO.setGenderMatchFromUser( userDetail.isGenderMatchFromUser() );
        userDetailVO.setGenderMatchToUser( userDetail.isGenderMatchToUser() );
        userDetailVO.setLocationMatch( userDetail.isLocationMatch() );
        userDetailVO.setToUserInSpotlight( userDetail.isToUserInSpotlight() );
        userDetailVO.setToUserPopular( userDetail.isToUserPopular() );
        userDetailVO.setMatchQuestions( map( userDetail.getMatchQuestions() ) );
        if ( userDetail.getRelation() != null ) {
            String[] relation = userDetail.getRelation();
            userDetailVO.setRelation( Arrays.copyOf( relation, relation.length ) );
        }
        userDetailVO.setResponsiveness( userDetail.getResponsiveness() );
        userDetailVO.setUnreadMessageCount( userDetail.getUnreadMessageCount() );

        return userDetailVO;
    }

    @Override
    public MessageBombResponseVO map( MessageBombBuyAttemptModel messageBombResponseModel ) {
        if ( messageBombResponseModel == null ) {
            return null;
        }

        MessageBombResponseVO messageBombResponseVO = new MessageBombResponseVO();

        messageBombResponseVO.setSuccess( messageBombResponseModel.isSuccess() );
        messageBombResponseVO.setReason( messageBombResponseModel.getReason() );
        messageBombResponseVO.setStatus( messageBombResponseModel.getStatus() );
        messageBombResponseVO.setMessageBombTimeLeft( messageBombResponseModel.getMessageBombTimeLeft() );

        return messageBombResponseVO;
    }

    @Override
    public SpotlightCardVO map( SpotlightCard spotlightCard ) {
        if ( spotlightCard == null ) {
            return null;
        }

        SpotlightCardVO spotlightCardVO = new SpotlightCardVO();

        // The user goes through whichever overload matches the getter's declared type, and
        // spotlightId is copied even when the user is null.
        spotlightCardVO.setUser( map( spotlightCard.getUser() ) );
        spotlightCardVO.setSpotlightId( spotlightCard.getSpotlightId() );

        return spotlightCardVO;
    }

    @Override
    public NotificationPromoVO map( NotificationPromo notificationPromo ) {
        if ( notificationPromo == null ) {
            return null;
        }

        NotificationPromoVO notificationPromoVO = new NotificationPromoVO();

        notificationPromoVO.setTemplate( notificationPromo.getTemplate() );
        notificationPromoVO.setPriority( notificationPromo.getPriority() );
        notificationPromoVO.setRule( notificationPromo.getRule() );
        // The local variable named map does not clash with the map methods, because Java keeps
        // variable and method names apart. The HashMap copy is shallow: adding or removing keys
        // later does not cross over, but the Object values are the same instances. Any iteration
        // order the source map had is not kept.
        Map<String, Object> map = notificationPromo.getTemplateData();
        if ( map != null ) {
            notificationPromoVO.setTemplateData( new HashMap<String, Object>( map ) );
        }
        notificationPromoVO.setPromoCode( notificationPromo.getPromoCode() );

        return notificationPromoVO;
    }

    @Override
    public MatchQuestionsVO map( MatchQuestionsModel matchQuestions ) {
        if ( matchQuestions == null ) {
            return null;
        }

        MatchQuestionsVO matchQuestionsVO = new MatchQuestionsVO();

        matchQuestionsVO.setAnsweredCount( matchQuestions.getAnsweredCount() );
        matchQuestionsVO.setAnsweredMutualCount( matchQuestions.getAnsweredMutualCount() );
        // The copy is shallow as in the other map copies. Integer values are immutable, so the
        // copy is fully independent. A null stats map leaves the VO field unset.
        Map<String, Integer> map = matchQuestions.getStats();
        if ( map != null ) {
            matchQuestionsVO.setStats( new HashMap<String, Integer>( map ) );
        }

        return matchQuestionsVO;
    }

    @Override
    public PhotoVO map( PhotoModel photo ) {
        if ( photo == null ) {
            return null;
        }

        PhotoVO photoVO = new PhotoVO();

        photoVO.setType( photo.getType() );
        photoVO.setSmallUrl( photo.getSmallUrl() );
        photoVO.setThumbnailUrl( photo.getThumbnailUrl() );
        photoVO.setFullUrl( photo.getFullUrl() );
        photoVO.setAvatar( photo.isAvatar() );
        photoVO.setFullBlurUrl( photo.getFullBlurUrl() );
        photoVO.setSmallBlurUrl( photo.getSmallBlurUrl() );
        photoVO.setThumbnailBlurUrl( photo.getThumbnailBlurUrl() );
        photoVO.setLikesCount( photo.getLikesCount() );
        photoVO.setLiked( photo.isLiked() );
        photoVO.setAllowedProfile( photo.isAllowedProfile() );
        photoVO.setAllowedPublic( photo.isAllowedPublic() );
        photoVO.setCanMove( photo.isCanMove() );
        // The model holds the date as a string and the VO holds a long. A null date skips the
        // setter, so the VO keeps whatever default it starts with. A value such as "1500000000"
        // becomes 1500000000L. A leading '+' or '-' is accepted. Spaces, decimals, an empty
        // string, or a number beyond the long range throw NumberFormatException out of the whole
        // map call, and no partial VO is returned.
        if ( photo.getDateAdded() != null ) {
            photoVO.setDateAdded( Long.parseLong( photo.getDateAdded() ) );
        }
        photoVO.setPhotoId( photo.getPhotoId() );
        photoVO.setPhotoDescription( photo.getPhotoDescription() );
        photoVO.setSmallWidth( photo.getSmallWidth() );
        photoVO.setSmallHeight( photo.getSmallHeight() );
        photoVO.setThumbnailWidth( photo.getThumbnailWidth() );
        photoVO.setThumbnailHeight( photo.getThumbnailHeight() );
        photoVO.setFullWidth( photo.getFullWidth() );
        photoVO.setFullHeight( photo.getFullHeight() );
        photoVO.setSuperLiked( photo.isSuperLiked() );
        photoVO.setVideo( photo.isVideo() );

        return photoVO;
    }

    @Override
    public InviteConfigVO map( InviteConfig inviteConfig ) {
        if ( inviteConfig == null ) {
            return null;
        }

        InviteConfigVO inviteConfigVO = new InviteConfigVO();

        inviteConfigVO.setSuccess( inviteConfig.isSuccess() );
        inviteConfigVO.setUrl( inviteConfig.getUrl() );
        inviteConfigVO.setToEmail( inviteConfig.getToEmail() );
        inviteConfigVO.setBccEmail( inviteConfig.getBccEmail() );
        inviteConfigVO.setSubject( inviteConfig.getSubject() );
        inviteConfigVO.setMessage( inviteConfig.getMessage() );

        return inviteConfigVO;
    }

    @Override
    public PhotoCollectionVO map( PhotoCollectionModel photoCollection ) {
        if ( photoCollection == null ) {
            return null;
        }

        PhotoCollectionVO photoCollectionVO = new PhotoCollectionVO();

        photoCollectionVO.setHasAskedPrivateAccess( photoCollection.isHasAskedPrivateAccess() );
        photoCollectionVO.setHasAskedUploadProfilePhoto( photoCollection.isHasAskedUploadProfilePhoto() );
        photoCollectionVO.setHasPrivateAccess( photoCollection.isHasPrivateAccess() );
        photoCollectionVO.setPhotoCountPrivate( photoCollection.getPhotoCountPrivate() );
        photoCollectionVO.setPhotoCountProfile( photoCollection.getPhotoCountProfile() );
        photoCollectionVO.setPhotoCountPublic( photoCollection.getPhotoCountPublic() );
        // Each photo list is only set when the converted list is non-null. This means a null
        // result leaves the VO's own initial value in place instead of overwriting it with null.
        // The three calls are independent, so one null group does not affect the others.
        ArrayList<PhotoVO> arrayList1 = photoModelArrayToPhotoVOArrayList( photoCollection.getPhotosPrivate() );
        if ( arrayList1 != null ) {
            photoCollectionVO.setPhotosPrivate( arrayList1 );
        }
        ArrayList<PhotoVO> arrayList2 = photoModelArrayToPhotoVOArrayList( photoCollection.getPhotosProfile() );
        if ( arrayList2 != null ) {
            photoCollectionVO.setPhotosProfile( arrayList2 );
        }
        ArrayList<PhotoVO> arrayList3 = photoModelArrayToPhotoVOArrayList( photoCollection.getPhotosPublic() );
        if ( arrayList3 != null ) {
            photoCollectionVO.setPhotosPublic( arrayList3 );
        }

        return photoCollectionVO;
    }

    @Override
    public LocationVO map( LocationModel location ) {
        if ( location == null ) {
            return null;
        }

        LocationVO locationVO = new LocationVO();

        locationVO.setLocationId( location.getLocationId() );
        locationVO.setName( location.getName() );
        locationVO.setCountry( location.getCountry() );
        locationVO.setCountryiso( location.getCountryiso() );
        locationVO.setShowCountryFlag( location.isShowCountryFlag() );

        return locationVO;
    }

    @Override
    public ClipResponseVO map( ClipResponse clipResponse ) {
        if ( clipResponse == null ) {
            return null;
        }

        ClipResponseVO clipResponseVO = new ClipResponseVO();

        clipResponseVO.setSuccess( clipResponse.isSuccess() );
        // The clip's reachedPlayLimit and the response's reachedPlayLimit are copied separately.
        // Nothing here makes them agree.
        clipResponseVO.setClip( map( clipResponse.getClip() ) );
        clipResponseVO.setReachedPlayLimit( clipResponse.isReachedPlayLimit() );

        return clipResponseVO;
    }

    @Override
    public ClipVO map( ClipModel clipModel ) {
        if ( clipModel == null ) {
            return null;
        }

        ClipVO clipVO = new ClipVO();

        clipVO.setThumbUrl( clipModel.getThumbUrl() );
        clipVO.setPlayCount( clipModel.getPlayCount() );
        clipVO.setPlayLimit( clipModel.getPlayLimit() );
        clipVO.setHasSound( clipModel.isHasSound() );
        clipVO.setTrigger( clipModel.getTrigger() );
        clipVO.setReachedPlayLimit( clipModel.isReachedPlayLimit() );

        return clipVO;
    }

    @Override
    public GiftVO map( GiftModel giftModel ) {
        if ( giftModel == null ) {
            return null;
        }

        GiftVO giftVO = new GiftVO();

        giftVO.setGiftid( giftModel.getGiftid() );
        giftVO.setImageURL( giftModel.getImageURL() );

        return giftVO;
    }

    @Override
    public RuleVO map( RuleModel rule ) {
        if ( rule == null ) {
            return null;
        }

        RuleVO ruleVO = new RuleVO();

        // Same shallow copy as the template data. Params are shared by reference, so mutating a
        // param object is visible through both the rule and the VO.
        Map<String, Object> map = rule.getTranslationParams();
        if ( map != null ) {
            ruleVO.setTranslationParams( new HashMap<String, Object>( map ) );
        }
        ruleVO.setRuleId( rule.getRuleId() );
        ruleVO.setAction( rule.getAction() );

        return ruleVO;
    }
}
