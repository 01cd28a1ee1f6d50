package com.quarenor.mapping;
import com.quarenor.net.api.structure.FilterVO;
import com.quarenor.net.api.structure.GenericResponseVO;
import com.quarenor.net.api.structure.LookingToMeetVO;
import com.quarenor.net.api.structure.MatchQuestionsVO;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;
import com.quarenor.net.api.structure.PhotoCollectionVO;
import com.quarenor.net.api.structure.ProductPricepointVO;
import com.quarenor.net.api.structure.RecurringProductVO;
import com.quarenor.net.api.structure.ResponsePhotoLikeVO;
import com.quarenor.net.api.structure.SpotlightCardVO;
import com.quarenor.net.api.structure.StickerPackVO;
import com.quarenor.net.api.structure.StickerVO;
import com.quarenor.net.api.structure.UserDetailVO;
import com.quarenor.net.api.structure.VerifiedVO;
import com.quarenor.net.api.structure.search.FirstInSearchResponseVO;
import com.quarenor.net.api.structure.search.FisDailyInitResponseVO;
import com.quarenor.net.api.structure.search.FisSearchCardDataVO;
import com.quarenor.net.api.structure.search.FisSearchCardVO;
import com.quarenor.net.api.structure.search.PromoSearchCardCollectionVO;
import com.quarenor.net.api.structure.search.PromoSearchCardDataVO;
import com.quarenor.net.api.structure.search.UpsellVO;
import com.quarenor.photo.PhotoLike;
import com.quarenor.product.ProductPricepoint;
import com.quarenor.proto.FilterModel;
import com.quarenor.proto.GenericResponseModel;
import com.quarenor.proto.MatchQuestionsModel;
import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.NotificationCenterItemsModel;
import com.quarenor.proto.PhotoCollectionModel;
import com.quarenor.proto.RecurringProductModel;
import com.quarenor.proto.StickerModel;
import com.quarenor.proto.StickerPackModel;
import com.quarenor.proto.UserDetailModel;
import com.quarenor.proto.VerifiedModel;
import com.quarenor.search.FirstInSearchResponse;
import com.quarenor.search.FisDailyInitResponse;
import com.quarenor.search.FisSearchCard;
import com.quarenor.search.FisSearchCardData;
import com.quarenor.search.PromoSearchCardCollection;
import com.quarenor.search.PromoSearchCardData;
import com.quarenor.search.Upsell;
import com.quarenor.spotlight.SpotlightCard;
import com.quarenor.user.LookingToMeet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps API value objects into the app's model types. Every mapping returns null for a null input
 * and otherwise builds a new target. Arrays and maps are copied shallowly, numeric strings are
 * parsed into numbers, and other fields are assigned as they are.
 */
public class StructureModelMapperImpl extends StructureModelMapper {

    /**
     * Copies the user-detail flags and counters one to one. Relation gets its own array, and
     * matchQuestions is mapped through map(MatchQuestionsVO).
     */
    @Override
    public UserDetailModel mapUserDetailModel(UserDetailVO userDetailVO) {
        if ( userDetailVO == null ) {
            return null;
        }

        UserDetailModel userDetailModel = new UserDetailModel();

        userDetailModel.setCanBeInterestedIn( userDetailVO.isCanBeInterestedIn() );
        userDetailModel.setCanContact( userDetailVO.isCanContact() );
        if ( userDetailVO.getRelation() != null ) {
            String[] relation = userDetailVO.getRelation();
            // Arrays.copyOf gives the model its own array, so later writes to the VO's array do
            // not show in the model. The String elements themselves are shared.
            userDetailModel.setRelation( Arrays.copyOf( relation, relation.length ) );
        }
        userDetailModel.setConversationExists( userDetailVO.isConversationExists() );
        userDetailModel.setUnreadMessageCount( userDetailVO.getUnreadMessageCount() );
        userDetailModel.setHasAskedMoreInformation( userDetailVO.isHasAskedMoreInformation() );
        userDetailModel.setToUserPopular( userDetailVO.isToUserPopular() );
        userDetailModel.setCanInteract( userDetailVO.isCanInteract() );
        userDetailModel.setCanVisit( userDetailVO.isCanVisit() );
        userDetailModel.setCanChat( userDetailVO.isCanChat() );
        userDetailModel.setCanLike( userDetailVO.isCanLike() );
        userDetailModel.setAreFriends( userDetailVO.isAreFriends() );
        userDetailModel.setToUserInSpotlight( userDetailVO.isToUserInSpotlight() );
        userDetailModel.setGenderMatchFromUser( userDetailVO.isGenderMatchFromUser() );
        userDetailModel.setGenderMatchToUser( userDetailVO.isGenderMatchToUser() );
        userDetailModel.setHasFromUserReachedConversationLimit( userDetailVO.isHasFromUserReachedConversationLimit() );
        userDetailModel.setHasAskedVerification( userDetailVO.isHasAskedVerification() );
        userDetailModel.setResponsiveness( userDetailVO.getResponsiveness() );
        userDetailModel.setAvgresponsetime( userDetailVO.getAvgresponsetime() );
        userDetailModel.setLocationMatch( userDetailVO.isLocationMatch() );
        userDetailModel.setAgeMatch( userDetailVO.isAgeMatch() );
        userDetailModel.setGenderMatch( userDetailVO.isGenderMatch() );
        // Delegates to map(MatchQuestionsVO), which returns null for a null input, so a missing
        // block stays null in the model.
        userDetailModel.setMatchQuestions( map( userDetailVO.getMatchQuestions() ) );

        return userDetailModel;
    }

    @Override
    public MatchQuestionsModel map(MatchQuestionsVO matchQuestionsVO) {
        if ( matchQuestionsVO == null ) {
            return null;
        }

        MatchQuestionsModel matchQuestionsModel = new MatchQuestionsModel();

        HashMap<String, Integer> stats = matchQuestionsVO.getStats();
        if ( stats != null ) {
            // A fresh HashMap, so later changes to the VO's map do not reach the model. A null map
            // leaves stats unset rather than empty.
            matchQuestionsModel.setStats( new HashMap<String, Integer>( stats ) );
        }
        matchQuestionsModel.setAnsweredCount( matchQuestionsVO.getAnsweredCount() );
        matchQuestionsModel.setAnsweredMutualCount( matchQuestionsVO.getAnsweredMutualCount() );

        return matchQuestionsModel;
    }

    @Override
    public VerifiedModel map(VerifiedVO verifiedVO) {
        if ( verifiedVO == null ) {
            return null;
        }

        VerifiedModel verifiedModel = new VerifiedModel();

        verifiedModel.setPhoto( map( verifiedVO.getPhoto() ) );
        verifiedModel.setDate( verifiedVO.getDate() );
        Map<String, Boolean> services = verifiedVO.getServices();
        if ( services != null ) {
            // Copied into a new map for the same reason as stats; null leaves services unset.
            verifiedModel.setServices( new HashMap<String, Boolean>( services ) );
        }
        verifiedModel.setVerified( verifiedVO.isverified() );
        verifiedModel.setPending( verifiedVO.ispending() );

        return verifiedModel;
    }

    @Override
    public NotificationCenterItemsModel map(NotificationsVO notificationsVO) {
        if ( notificationsVO == null ) {
            return null;
        }

        NotificationCenterItemsModel notificationCenterItemsModel = new NotificationCenterItemsModel();

        // Promos and notifications are converted independently; each list goes through its own
        // helper.
        notificationCenterItemsModel.setPromos( mapPromos( notificationsVO.getPromos() ) );
        notificationCenterItemsModel.setNotifications( notificationModelVOListToNotificationCenterItemModelArray( notificationsVO.getNotifications() ) );

        return notificationCenterItemsModel;
    }

    @Override
    public FilterModel map(FilterVO filterVO) {
        if ( filterVO == null ) {
            return null;
        }

        FilterModel filterModel = new FilterModel();

        filterModel.setMinAge( filterVO.getMinAge() );
        filterModel.setMaxAge( filterVO.getMaxAge() );
        filterModel.setRadius( filterVO.getRadius() );
        filterModel.setOnlyonline( filterVO.isOnlyonline() );
        filterModel.setOnlynewpeople( filterVO.isOnlynewpeople() );
        filterModel.setOnlyverified( filterVO.isOnlyverified() );
        filterModel.setGenderOrientation( filterVO.getGenderOrientation() );
        filterModel.setGenderMale( filterVO.isGenderMale() );
        filterModel.setGenderFemale( filterVO.isGenderFemale() );

        return filterModel;
    }

    @Override
    public StickerModel map(StickerVO stickerVO) {
        if ( stickerVO == null ) {
            return null;
        }

        StickerModel stickerModel = new StickerModel();

        stickerModel.setStickerId( stickerVO.getStickerId() );
        stickerModel.setImage( stickerVO.getImage() );

        return stickerModel;
    }

    @Override
    public StickerPackModel map(StickerPackVO stickerPackVO) {
        if ( stickerPackVO == null ) {
            return null;
        }

        StickerPackModel stickerPackModel = new StickerPackModel();

        stickerPackModel.setStickerPackId( stickerPackVO.getStickerPackId() );
        stickerPackModel.setName( stickerPackVO.getName() );
        stickerPackModel.setFirstName( stickerPackVO.getFirstName() );
        stickerPackModel.setDescriptionText( stickerPackVO.getDescriptionText() );
        if ( stickerPackVO.getAdded() != null ) {
            // Boolean.parseBoolean yields true only for "true" in any letter case; "1", "yes" or
            // "" all give false. A null string skips the setter instead of storing false.
            stickerPackModel.setAdded( Boolean.parseBoolean( stickerPackVO.getAdded() ) );
        }
        stickerPackModel.setThumbImage( stickerPackVO.getThumbImage() );
        stickerPackModel.setPrice( stickerPackVO.getPrice() );
        stickerPackModel.setRule( stickerPackVO.getRule() );
        stickerPackModel.setPremium( stickerPackVO.isPremium() );
        stickerPackModel.setProductId( stickerPackVO.getProductId() );
        stickerPackModel.setDateAdd( stickerPackVO.getDateAdd() );
        stickerPackModel.setStickers( stickerVOArrayToStickerModelArray( stickerPackVO.getStickers() ) );

        return stickerPackModel;
    }

    @Override
    public PhotoLike map(ResponsePhotoLikeVO responsePhotoLikeVO) {
        if ( responsePhotoLikeVO == null ) {
            return null;
        }

        PhotoLike photoLike = new PhotoLike();

        photoLike.setSuccess( responsePhotoLikeVO.isSuccess() );
        if ( responsePhotoLikeVO.getRelation() != null ) {
            String[] relation = responsePhotoLikeVO.getRelation();
            // Same array copy as in mapUserDetailModel; a null relation leaves the like's relation
            // unset.
            photoLike.setRelation( Arrays.copyOf( relation, relation.length ) );
        }
        photoLike.setLikedUser( responsePhotoLikeVO.isLikedUser() );

        return photoLike;
    }

    @Override
    public GenericResponseModel map(GenericResponseVO genericResponseVO) {
        if ( genericResponseVO == null ) {
            return null;
        }

        GenericResponseModel genericResponseModel = new GenericResponseModel();

        genericResponseModel.setSuccess( genericResponseVO.isSuccess() );

        return genericResponseModel;
    }

    @Override
    public SpotlightCard map(SpotlightCardVO spotlightCardVO) {
        if ( spotlightCardVO == null ) {
            return null;
        }

        SpotlightCard spotlightCard = new SpotlightCard();

        // A null user in the VO reaches this map call as null; the spotlight id is copied
        // regardless.
        spotlightCard.setUser( map( spotlightCardVO.getUser() ) );
        spotlightCard.setSpotlightId( spotlightCardVO.getSpotlightId() );

        return spotlightCard;
    }

    @Override
    public FirstInSearchResponse map(FirstInSearchResponseVO firstInSearchResponseVO) {
        if ( firstInSearchResponseVO == null ) {
            return null;
        }

        Upsell upsell = null;
        FisSearchCard card = null;

        FirstInSearchResponse firstInSearchResponse = new FirstInSearchResponse();

        firstInSearchResponse.setState( firstInSearchResponseVO.getState() );
        // map(UpsellVO) returns null for a null input, so a response without an upsell carries a
        // null upsell. The same holds for the card below through map(FisSearchCardVO).
        upsell = map( firstInSearchResponseVO.getUpsell() );
        firstInSearchResponse.setUpsell( upsell );
        card = map( firstInSearchResponseVO.getCard() );
        firstInSearchResponse.setCard( card );

        return firstInSearchResponse;
    }

    @Override
    public FisDailyInitResponse map(FisDailyInitResponseVO fisDailyInitResponseVO) {
        if ( fisDailyInitResponseVO == null ) {
            return null;
        }

        Upsell upsell = null;

        FisDailyInitResponse fisDailyInitResponse = new FisDailyInitResponse();

        fisDailyInitResponse.setState( fisDailyInitResponseVO.getState() );
        // A missing upsell passes through as null, as in the first-in-search response.
        upsell = map( fisDailyInitResponseVO.getUpsell() );
        fisDailyInitResponse.setUpsell( upsell );

        return fisDailyInitResponse;
    }

    /**
     * Builds the upsell from its two pricepoints, each going through map(ProductPricepointVO). A
     * missing pricepoint stays null while hasAlias is still copied.
     */
    @Override
    public Upsell map(UpsellVO upsellVO) {
        if ( upsellVO == null ) {
            return null;
        }

        ProductPricepoint aliasPricepoint = null;
        ProductPricepoint nativePricepoint = null;
        boolean hasAlias = false;

        Upsell upsell = new Upsell();

        aliasPricepoint = map( upsellVO.getAliasPricepoint() );
        upsell.setAliasPricepoint( aliasPricepoint );
        nativePricepoint = map( upsellVO.getNativePricepoint() );
        upsell.setNativePricepoint( nativePricepoint );
        hasAlias = upsellVO.isHasAlias();
        upsell.setHasAlias( hasAlias );

        return upsell;
    }

    @Override
    public FisSearchCard map(FisSearchCardVO searchCardVO) {
        if (searchCardVO == null) {
            return null;
        }
        FisSearchCard searchCard = new FisSearchCard();
        searchCard.setType(searchCardVO.getType());
        // map(FisSearchCardDataVO) returns null for a null input, so a card without data keeps its
        // type with null data.
        searchCard.setData(map(searchCardVO.getData()));
        return searchCard;
    }

    @Override
    public RecurringProductModel map(RecurringProductVO recurringProductVO) {
        if ( recurringProductVO == null ) {
            return null;
        }

        RecurringProductModel recurringProductModel = new RecurringProductModel();

        recurringProductModel.setDaysRemaining( recurringProductVO.getDaysRemaining() );
        if ( recurringProductVO.getProductId() != null ) {
            // Parsed with Integer.parseInt, so "42" becomes 42. "", "abc" or "3000000000" (beyond
            // int range) throw NumberFormatException. A null id leaves the model's id unset.
            recurringProductModel.setProductId( Integer.parseInt( recurringProductVO.getProductId() ) );
        }
        recurringProductModel.setRecurring( recurringProductVO.isRecurring() );

        return recurringProductModel;
    }

    /**
     * Reverse mapping, from model back to VO. Only daysRemaining and productId are written; any
     * other VO fields keep what the new VO starts with.
     */
    @Override
    public RecurringProductVO map(RecurringProductModel recurringProductModel) {
        if ( recurringProductModel == null ) {
            return null;
        }

        RecurringProductVO recurringProductVO = new RecurringProductVO();

        recurringProductVO.setDaysRemaining( recurringProductModel.getDaysRemaining() );
        // The reverse of the parse in the other direction, so 42 becomes "42". String.valueOf
        // never returns null, so the VO always receives some text here.
        recurringProductVO.setProductId( String.valueOf( recurringProductModel.getProductId() ) );

        return recurringProductVO;
    }

    @Override
    public LookingToMeet map(LookingToMeetVO lookingToMeetVO) {
        if ( lookingToMeetVO == null ) {
            return null;
        }

        LookingToMeet lookingToMeet = new LookingToMeet();

        lookingToMeet.setId( lookingToMeetVO.getId() );
        lookingToMeet.setString( lookingToMeetVO.getString() );
        lookingToMeet.setGender( lookingToMeetVO.getGender() );

        return lookingToMeet;
    }

    @Override
    public FisSearchCardData map(FisSearchCardDataVO fisSearchCardDataVO) {
        if ( fisSearchCardDataVO == null ) {
            return null;
        }

        FisSearchCardData fisSearchCardData = new FisSearchCardData();

        fisSearchCardData.setCountPeople( fisSearchCardDataVO.getCountPeople() );
        fisSearchCardData.setCredits( fisSearchCardDataVO.getCredits() );
        fisSearchCardData.setDailyFirstInSearchEnabled( fisSearchCardDataVO.isDailyFirstInSearchEnabled() );
        fisSearchCardData.setFirstInSearch( fisSearchCardDataVO.isFirstInSearch() );
        fisSearchCardData.setProductId( fisSearchCardDataVO.getProductId() );
        fisSearchCardData.setCountVisited( fisSearchCardDataVO.getCountVisited() );
        fisSearchCardData.setTimeLeft( fisSearchCardDataVO.getTimeLeft() );
        fisSearchCardData.setTimeEnd( fisSearchCardDataVO.getTimeEnd() );

        return fisSearchCardData;
    }

    @Override
    public ProductPricepoint map(ProductPricepointVO productPricepointVO) {
        if ( productPricepointVO == null ) {
            return null;
        }

        ProductPricepoint productPricepoint = new ProductPricepoint();

        productPricepoint.setPricepointId( productPricepointVO.getPricepointId() );
        productPricepoint.setPackageid( productPricepointVO.getPackageid() );
        productPricepoint.setPackageDescription( productPricepointVO.getPackageDescription() );
        productPricepoint.setPackagePeriod( productPricepointVO.getPackagePeriod() );
        productPricepoint.setPackagePeriodname( productPricepointVO.getPackagePeriodname() );
        productPricepoint.setPackageType( productPricepointVO.getPackageType() );
        productPricepoint.setPrice( productPricepointVO.getPrice() );
        productPricepoint.setCurrencyCode( productPricepointVO.getCurrencyCode() );
        productPricepoint.setTitleCopy( productPricepointVO.getTitleCopy() );
        productPricepoint.setBodyCopy( productPricepointVO.getBodyCopy() );
        productPricepoint.setImage( productPricepointVO.getImage() );
        productPricepoint.setSelected( productPricepointVO.isSelected() );
        productPricepoint.setSuccessCopy( productPricepointVO.getSuccessCopy() );
        productPricepoint.setSuccessType( productPricepointVO.getSuccessType() );
        productPricepoint.setPriceString( productPricepointVO.getPriceString() );
        productPricepoint.setSaving( productPricepointVO.getSaving() );
        productPricepoint.setServiceid( productPricepointVO.getServiceid() );

        return productPricepoint;
    }

    @Override
    public PromoSearchCardData map(PromoSearchCardDataVO promoSearchCardDataVO) {
        if ( promoSearchCardDataVO == null ) {
            return null;
        }

        PromoSearchCardData promoSearchCardData = new PromoSearchCardData();

        promoSearchCardData.setPriority( promoSearchCardDataVO.getPriority() );
        promoSearchCardData.setPromoCode( promoSearchCardDataVO.getPromoCode() );
        promoSearchCardData.setTemplate( promoSearchCardDataVO.getTemplate() );
        Map<String, Object> templateData = promoSearchCardDataVO.getTemplateData();
        if ( templateData != null ) {
            // The HashMap copy is shallow: the model gets its own map, but the Object values
            // inside are the same instances the VO holds.
            promoSearchCardData.setTemplateData( new HashMap<String, Object>( templateData ) );
        }

        return promoSearchCardData;
    }

    @Override
    public PromoSearchCardCollection map(PromoSearchCardCollectionVO promoSearchCardCollectionVO) {
        if ( promoSearchCardCollectionVO == null ) {
            return null;
        }

        PromoSearchCardCollection promoSearchCardCollection = new PromoSearchCardCollection();

        List<PromoSearchCardData> promos = promoSearchCardDataVOListToPromoSearchCardDataList( promoSearchCardCollectionVO.getPromos() );
        // setPromos is only called with a non-null list. A null list therefore leaves whatever the
        // new collection starts with instead of overwriting it with null.
        if ( promos != null ) {
            promoSearchCardCollection.setPromos( promos );
        }

        return promoSearchCardCollection;
    }

    /**
     * Converts one notification. String ids are parsed into longs, two small numbers are narrowed
     * to short, and the five user blocks go through mapListPerson.
     */
    @Override
    public NotificationCenterItemModel map(NotificationModelVO notificationModelVO) {
        if ( notificationModelVO == null ) {
            return null;
        }

        NotificationCenterItemModel notificationCenterItemModel = new NotificationCenterItemModel();

        notificationCenterItemModel.setUid( notificationModelVO.getUid() );
        // The id arrives as a decimal string and is parsed to a long, so "123" becomes 123L. A
        // null string skips the setter and leaves the model's initial value. An empty or
        // non-numeric string, or one beyond the long range, throws NumberFormatException and
        // aborts the whole mapping.
        if ( notificationModelVO.getNotificationId() != null ) {
            notificationCenterItemModel.setNotificationId( Long.parseLong( notificationModelVO.getNotificationId() ) );
        }
        // Parsed the same way as notificationId: null is skipped and malformed text throws.
        if ( notificationModelVO.getFromId() != null ) {
            notificationCenterItemModel.setFromId( Long.parseLong( notificationModelVO.getFromId() ) );
        }
        // Parsed the same way as notificationId: null is skipped and malformed text throws.
        if ( notificationModelVO.getToId() != null ) {
            notificationCenterItemModel.setToId( Long.parseLong( notificationModelVO.getToId() ) );
        }
        notificationCenterItemModel.setType( notificationModelVO.getType() );
        notificationCenterItemModel.setState( notificationModelVO.getState() );
        notificationCenterItemModel.setDateAdd( notificationModelVO.getDateAdd() );
        notificationCenterItemModel.setTimestampAdd( notificationModelVO.getTimestampAdd() );
        notificationCenterItemModel.setTimestamp( notificationModelVO.getTimestamp() );
        notificationCenterItemModel.setMetadata( notificationModelVO.getMetadata() );
        notificationCenterItemModel.setSource( notificationModelVO.getSource() );
        notificationCenterItemModel.setInFilter( notificationModelVO.isInFilter() );
        notificationCenterItemModel.setFromUserBlurredFirstName( notificationModelVO.getFromUserBlurredFirstName() );
        notificationCenterItemModel.setFromUserMale( notificationModelVO.isFromUserMale() );
        // Same parsing rule as the ids above. A null photo id leaves the avatar id unset, while
        // hasAvatar is still copied below.
        if ( notificationModelVO.getAvatarPhotoId() != null ) {
            notificationCenterItemModel.setAvatarPhotoId( Long.parseLong( notificationModelVO.getAvatarPhotoId() ) );
        }
        notificationCenterItemModel.setHasAvatar( notificationModelVO.isHasAvatar() );
        notificationCenterItemModel.setCanSeeLikes( notificationModelVO.isCanSeeLikes() );
        notificationCenterItemModel.setCanSeeVisitors( notificationModelVO.isCanSeeVisitors() );
        notificationCenterItemModel.setHasLikedPhoto( notificationModelVO.isHasLikedPhoto() );
        notificationCenterItemModel.setLikedPhotoUrl( notificationModelVO.getLikedPhotoUrl() );
        notificationCenterItemModel.setRead( notificationModelVO.isRead() );
        notificationCenterItemModel.setVisitorCount( notificationModelVO.getVisitorCount() );
        if ( notificationModelVO.getQuestionId() != null ) {
            // Same parsing rule as the ids above; null leaves the question id unset.
            notificationCenterItemModel.setQuestionId( Long.parseLong( notificationModelVO.getQuestionId() ) );
        }
        // The cast narrows to short, so only values in -32768..32767 arrive unchanged. For an int
        // source only the low 16 bits survive, so 40000 arrives as -25536.
        short expiringDays = (short) notificationModelVO.getExpiringDays();
        notificationCenterItemModel.setExpiringDays( expiringDays );
        // Same narrowing as expiringDays: a promotion id of 70000 would arrive as 4464 (70000 -
        // 65536).
        short promotionId = (short) notificationModelVO.getPromotionId();
        notificationCenterItemModel.setPromotionId( promotionId );
        notificationCenterItemModel.setMatchExpiringTimestamp( notificationModelVO.getMatchExpiringTimestamp() );
        notificationCenterItemModel.setExpiredMatch( notificationModelVO.isExpiredMatch() );
        notificationCenterItemModel.setExpiringMatch( notificationModelVO.isExpiringMatch() );
        notificationCenterItemModel.setToUserApi( mapListPerson( notificationModelVO.getToUserApi() ) );
        notificationCenterItemModel.setFromUserApi( mapListPerson( notificationModelVO.getFromUserApi() ) );
        notificationCenterItemModel.setToUser( mapListPerson( notificationModelVO.getToUser() ) );
        notificationCenterItemModel.setFromUser( mapListPerson( notificationModelVO.getFromUser() ) );
        notificationCenterItemModel.setVisitor( mapListPerson( notificationModelVO.getVisitor() ) );

        return notificationCenterItemModel;
    }

    @Override
    public PhotoCollectionModel map(PhotoCollectionVO photoCollectionVO) {
        if ( photoCollectionVO == null ) {
            return null;
        }

        PhotoCollectionModel photoCollectionModel = new PhotoCollectionModel();

        photoCollectionModel.setHasPrivateAccess( photoCollectionVO.isHasPrivateAccess() );
        photoCollectionModel.setHasAskedPrivateAccess( photoCollectionVO.isHasAskedPrivateAccess() );
        photoCollectionModel.setHasAskedUploadProfilePhoto( photoCollectionVO.isHasAskedUploadProfilePhoto() );
        photoCollectionModel.setPhotoCountProfile( photoCollectionVO.getPhotoCountProfile() );
        photoCollectionModel.setPhotoCountPublic( photoCollectionVO.getPhotoCountPublic() );
        photoCollectionModel.setPhotoCountPrivate( photoCollectionVO.getPhotoCountPrivate() );
        // Each of the three photo lists is converted separately, while the three counts are copied
        // as given rather than taken from the list sizes.
        photoCollectionModel.setPhotosProfile( photoVOArrayListToPhotoModelArray( photoCollectionVO.getPhotosProfile() ) );
        photoCollectionModel.setPhotosPublic( photoVOArrayListToPhotoModelArray( photoCollectionVO.getPhotosPublic() ) );
        photoCollectionModel.setPhotosPrivate( photoVOArrayListToPhotoModelArray( photoCollectionVO.getPhotosPrivate() ) );

        return photoCollectionModel;
    }

}
