package com.quarenor.mapping;

import com.quarenor.app.LoppyServer;
import com.quarenor.chat.ClipResponse;
import com.quarenor.discover.SmartMatch;
import com.quarenor.net.api.structure.BlockResponseVO;
import com.quarenor.net.api.structure.ClipResponseVO;
import com.quarenor.net.api.structure.ClipVO;
import com.quarenor.net.api.structure.CountersVO;
import com.quarenor.net.api.structure.FavoritizeResponseVO;
import com.quarenor.net.api.structure.GiftVO;
import com.quarenor.net.api.structure.LoppyServerVO;
import com.quarenor.net.api.structure.NotificationPromoVO;
import com.quarenor.net.api.structure.PhotoCommentResponseVO;
import com.quarenor.net.api.structure.ProductVO;
import com.quarenor.net.api.structure.ProfileDetailCategoryVO;
import com.quarenor.net.api.structure.ProfileDetailEntryVO;
import com.quarenor.net.api.structure.ProfileDetailsVO;
import com.quarenor.net.api.structure.ProfileEditDetailCategoryVO;
import com.quarenor.net.api.structure.RegisterCreateDataVO;
import com.quarenor.net.api.structure.RegisterDataVO;
import com.quarenor.net.api.structure.RelationshipStatusVO;
import com.quarenor.net.api.structure.ResponseUploadPhotoVO;
import com.quarenor.net.api.structure.SmartMatchVO;
import com.quarenor.net.api.structure.SplitTestVO;
import com.quarenor.net.api.structure.SuccessModelVO;
import com.quarenor.net.api.structure.VideoBioQuestionVO;
import com.quarenor.net.api.structure.VideoBioQuestionsVO;
import com.quarenor.net.api.structure.WorkStatusVO;
import com.quarenor.net.api.structure.search.SearchFilterVO;
import com.quarenor.notificationcenter.NotificationPromo;
import com.quarenor.people.BlockAttempt;
import com.quarenor.photo.PhotoCommentResponse;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.proto.ClipModel;
import com.quarenor.proto.ConversationToggleFavouriteResponseModel;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.GiftModel;
import com.quarenor.proto.ProductModel;
import com.quarenor.proto.ProfileDetailCategoryModel;
import com.quarenor.proto.ProfileDetailEntryModel;
import com.quarenor.proto.ProfileDetailsModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.SplitTestModel;
import com.quarenor.proto.SuccessModel;
import com.quarenor.registration.RegisterCreateData;
import com.quarenor.registration.RegisterData;
import com.quarenor.user.LookingToMeet;
import com.quarenor.user.ProfileDetailEditEntry;
import com.quarenor.user.ProfileEditDetailCategory;
import com.quarenor.user.RelationshipStatus;
import com.quarenor.user.WorkStatus;
import com.quarenor.videobio.VideoBioQuestion;
import com.quarenor.videobio.VideoBioQuestions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps API value objects into their model counterparts; each mapping returns
 * null for null input.
 */
public class StructureModelMapperImpl extends StructureModelMapper {

    @Override
    public RelationshipStatus map(RelationshipStatusVO value) {
        if ( value == null ) {
            return null;
        }

        RelationshipStatus relationshipStatus_ = new RelationshipStatus();

        // Entries are copied one by one into a new RelationshipStatus. Each inner HashMap is put
        // by reference, so a change made to an inner map through the VO also shows in the result.
        // An empty VO gives an empty RelationshipStatus, not null.
        for ( Map.Entry<String, HashMap<String, String>> entry : value.entrySet() ) {
            String key = entry.getKey();
            HashMap<String, String> value_ = entry.getValue();
            relationshipStatus_.put(  key, value_ );
        }

        return relationshipStatus_;
    }

    @Override
    public WorkStatus map(WorkStatusVO value) {
        if ( value == null ) {
            return null;
        }

        WorkStatus workStatus_ = new WorkStatus();

        // Copies every key and value into a new WorkStatus. An empty VO gives an empty WorkStatus,
        // not null.
        for ( Map.Entry<String, String> entry : value.entrySet() ) {
            String key = entry.getKey();
            String value_ = entry.getValue();
            workStatus_.put(  key, value_ );
        }

        return workStatus_;
    }

    @Override
    public GiftModel map(GiftVO value) {
        if ( value == null ) {
            return null;
        }

        GiftModel giftModel_ = new GiftModel();

        giftModel_.setGiftid( value.getGiftid() );
        giftModel_.setImageURL( value.getImageURL() );

        return giftModel_;
    }

    @Override
    public UploadPhotoAttempt map(ResponseUploadPhotoVO value) {
        if ( value == null ) {
            return null;
        }

        UploadPhotoAttempt uploadPhotoAttempt_ = new UploadPhotoAttempt();

        // The photo goes through the map overload picked by the declared type of getPhoto(). The
        // success flag is copied as is.
        uploadPhotoAttempt_.setPhoto( map( value.getPhoto() ) );
        uploadPhotoAttempt_.setSuccess( value.isSuccess() );

        return uploadPhotoAttempt_;
    }

    @Override
    public SmartMatch map(SmartMatchVO value) {
        if ( value == null ) {
            return null;
        }

        SmartMatch smartMatch_ = new SmartMatch();

        smartMatch_.setExpired( value.isExpired() );
        smartMatch_.setExpiryDate( value.getExpiryDate() );
        // The requested user goes through the map overload picked by its declared type. The expiry
        // and vote fields are copied unchanged.
        smartMatch_.setRequestedUser( map( value.getRequestedUser() ) );
        smartMatch_.setRequestedUserExpired( value.isRequestedUserExpired() );
        smartMatch_.setVotedNo( value.isVotedNo() );
        smartMatch_.setVotedYes( value.isVotedYes() );

        return smartMatch_;
    }

    @Override
    public SplitTestModel map(SplitTestVO value) {
        if ( value == null ) {
            return null;
        }

        SplitTestModel splitTestModel_ = new SplitTestModel();

        splitTestModel_.setName( value.getName() );
        splitTestModel_.setVariation( value.getVariation() );
        splitTestModel_.setTestId( value.getTestId() );
        splitTestModel_.setVariationId( value.getVariationId() );

        return splitTestModel_;
    }

    @Override
    public VideoBioQuestions map(VideoBioQuestionsVO value) {
        if ( value == null ) {
            return null;
        }

        VideoBioQuestions videoBioQuestions_ = new VideoBioQuestions();

        // The converted list replaces the questions only when it is not null. Otherwise the model
        // keeps whatever its constructor set.
        ArrayList<VideoBioQuestion> arrayList = videoBioQuestionVOArrayListToVideoBioQuestionArrayList( value.getQuestions() );
        if ( arrayList != null ) {
            videoBioQuestions_.setQuestions( arrayList );
        }
        videoBioQuestions_.setSuccess( value.isSuccess() );

        return videoBioQuestions_;
    }

    /**
     * Copies each question field as it stands. Only questionId changes type, from String to int.
     */
    @Override
    public VideoBioQuestion map(VideoBioQuestionVO value) {
        if ( value == null ) {
            return null;
        }

        VideoBioQuestion videoBioQuestion_ = new VideoBioQuestion();

        videoBioQuestion_.setVideoBioId( value.getVideoBioId() );
        // A null question id leaves the model's id untouched. Any other value must be a decimal
        // int: Integer.parseInt throws NumberFormatException for text such as "" or "12a", or for
        // "3000000000" (beyond int range), and the whole mapping fails.
        if ( value.getQuestionId() != null ) {
            videoBioQuestion_.setQuestionId( Integer.parseInt( value.getQuestionId() ) );
        }
        videoBioQuestion_.setQuestion( value.getQuestion() );
        videoBioQuestion_.setUserId( value.getUserId() );
        videoBioQuestion_.setEncodedUserId( value.getEncodedUserId() );
        videoBioQuestion_.setHasAnswered( value.isHasAnswered() );
        videoBioQuestion_.setThumbUrl( value.getThumbUrl() );
        videoBioQuestion_.setThumbUrlBlurred( value.getThumbUrlBlurred() );
        videoBioQuestion_.setVideoUrl( value.getVideoUrl() );
        videoBioQuestion_.setModerationState( value.getModerationState() );
        videoBioQuestion_.setCanPlay( value.isCanPlay() );
        videoBioQuestion_.setVideoWidth( value.getVideoWidth() );
        videoBioQuestion_.setVideoHeight( value.getVideoHeight() );

        return videoBioQuestion_;
    }

    @Override
    public ProductModel map(ProductVO value) {
        if ( value == null ) {
            return null;
        }

        ProductModel productModel_ = new ProductModel();

        productModel_.setProductId( value.getProductId() );
        productModel_.setName( value.getName() );
        productModel_.setCredits( value.getCredits() );

        return productModel_;
    }

    @Override
    public ClipResponse map(ClipResponseVO clipResponseVO) {
        if ( clipResponseVO == null ) {
            return null;
        }

        ClipResponse clipResponse_ = new ClipResponse();

        clipResponse_.setSuccess( clipResponseVO.isSuccess() );
        // The clip goes through the map overload picked by the declared type of getClip(). Both
        // flags are copied as is.
        clipResponse_.setClip( map( clipResponseVO.getClip() ) );
        clipResponse_.setReachedPlayLimit( clipResponseVO.isReachedPlayLimit() );

        return clipResponse_;
    }

    @Override
    public SearchFilterModel map(SearchFilterVO value) {
        if ( value == null ) {
            return null;
        }

        SearchFilterModel searchFilterModel_ = new SearchFilterModel();

        searchFilterModel_.setMinAge( value.getMinAge() );
        searchFilterModel_.setMaxAge( value.getMaxAge() );
        searchFilterModel_.setRadius( value.getRadius() );
        searchFilterModel_.setGenderMale( value.isGenderMale() );
        searchFilterModel_.setGenderFemale( value.isGenderFemale() );
        searchFilterModel_.setOnlyonline( value.isOnlyonline() );
        searchFilterModel_.setOnlyverified( value.isOnlyverified() );
        searchFilterModel_.setOnlynewpeople( value.isOnlynewpeople() );
        searchFilterModel_.setOnlyrecommended( value.isOnlyrecommended() );
        searchFilterModel_.setOnlyInLocation( value.getOnlyInLocation() );
        searchFilterModel_.setExcludeLocation( value.getExcludeLocation() );
        // Education, sexual orientation, online interval, order-by and language go through the map
        // overload picked by each getter's declared type. The other filter fields are copied
        // unchanged.
        searchFilterModel_.setEducation( map( value.getEducation() ) );
        searchFilterModel_.setSexualorientation( map( value.getSexualorientation() ) );
        searchFilterModel_.setLocation( value.getLocation() );
        searchFilterModel_.setGenderOrientation( value.getGenderOrientation() );
        searchFilterModel_.setSinglesOnly( value.isSinglesOnly() );
        searchFilterModel_.setOnlineInterval( map( value.getOnlineInterval() ) );
        searchFilterModel_.setOrderBy( map( value.getOrderBy() ) );
        searchFilterModel_.setHereTo( value.getHereTo() );
        searchFilterModel_.setLanguage( map( value.getLanguage() ) );

        return searchFilterModel_;
    }

    @Override
    public ProfileDetailsModel map(ProfileDetailsVO value) {
        if ( value == null ) {
            return null;
        }

        ProfileDetailsModel profileDetailsModel_ = new ProfileDetailsModel();

        profileDetailsModel_.setLastOnline( value.getLastOnline() );
        profileDetailsModel_.setMyInformation( value.getMyInformation() );
        profileDetailsModel_.setVisitorsMonth( value.getVisitorsMonth() );
        profileDetailsModel_.setVisitorsDay( value.getVisitorsDay() );
        // Set without a null check, so whatever the converter returns, null included, replaces the
        // model's details. The category mappings below guard this case instead.
        profileDetailsModel_.setDetails( profileDetailCategoryVOArrayListToProfileDetailCategoryModelArray( value.getDetails() ) );
        profileDetailsModel_.setComplete( value.isComplete() );
        profileDetailsModel_.setTotalQuestions( value.getTotalQuestions() );

        return profileDetailsModel_;
    }

    @Override
    public ProfileDetailCategoryModel map(ProfileDetailCategoryVO value) {
        if ( value == null ) {
            return null;
        }

        ProfileDetailCategoryModel profileDetailCategoryModel_ = new ProfileDetailCategoryModel();

        profileDetailCategoryModel_.setId( value.getId() );
        profileDetailCategoryModel_.setCategory( value.getCategory() );
        // A null converted map leaves the model's details as constructed rather than setting them
        // to null.
        Map<String, ProfileDetailEntryModel> map = stringProfileDetailEntryVOMapToStringProfileDetailEntryModelMap( value.getDetails() );
        if ( map != null ) {
            profileDetailCategoryModel_.setDetails( map );
        }

        return profileDetailCategoryModel_;
    }

    @Override
    public ProfileDetailEntryModel map(ProfileDetailEntryVO value) {
        if ( value == null ) {
            return null;
        }

        ProfileDetailEntryModel profileDetailEntryModel_ = new ProfileDetailEntryModel();

        profileDetailEntryModel_.setLabel( value.getLabel() );
        profileDetailEntryModel_.setValue( value.getValue() );
        profileDetailEntryModel_.setMatch( value.isMatch() );

        return profileDetailEntryModel_;
    }

    @Override
    public ProfileEditDetailCategory map(ProfileEditDetailCategoryVO value) {
        if ( value == null ) {
            return null;
        }

        ProfileEditDetailCategory profileEditDetailCategory_ = new ProfileEditDetailCategory();

        profileEditDetailCategory_.setCategory( value.getCategory() );
        // As for the read-only category: a null converted map leaves the details as constructed.
        // The id is copied afterwards either way.
        Map<String, ProfileDetailEditEntry> map = stringProfileDetailEditEntryVOMapToStringProfileDetailEditEntryMap( value.getDetails() );
        if ( map != null ) {
            profileEditDetailCategory_.setDetails( map );
        }
        profileEditDetailCategory_.setId( value.getId() );

        return profileEditDetailCategory_;
    }

    @Override
    public RegisterData map(RegisterDataVO vo) {
        if ( vo == null ) {
            return null;
        }

        RegisterData registerData = new RegisterData();

        registerData.setRegisterCreateData( map( vo.getRegisterCreateData() ) );
        // Both lists are copied into new ArrayLists, so adding to or removing from the VO's lists
        // afterwards does not change RegisterData. The LookingToMeet and WorkStatus elements are
        // shared, not copied. A null list leaves the field at RegisterData's default.
        List<LookingToMeet> list = vo.getLookingToMeet();
        if ( list != null ) {
            registerData.setLookingToMeet( new ArrayList<LookingToMeet>( list ) );
        }
        List<WorkStatus> list_ = vo.getWorkStatusList();
        if ( list_ != null ) {
            registerData.setWorkStatusList( new ArrayList<WorkStatus>( list_ ) );
        }

        return registerData;
    }

    @Override
    public RegisterCreateData map(RegisterCreateDataVO vo) {
        if ( vo == null ) {
            return null;
        }

        RegisterCreateData registerCreateData = new RegisterCreateData();

        registerCreateData.setAvatarFilePath( vo.getAvatarFilePath() );
        registerCreateData.setGender( vo.getGender() );
        registerCreateData.setSearchOrientation( vo.getSearchOrientation() );
        registerCreateData.setBirthday( vo.getBirthday() );
        registerCreateData.setBirthmonth( vo.getBirthmonth() );
        registerCreateData.setBirthyear( vo.getBirthyear() );
        registerCreateData.setRelationshipstatus( vo.getRelationshipstatus() );
        // The location goes through the map overload picked by its declared type. Every other
        // registration field, the password and hash included, is copied unchanged.
        registerCreateData.setLocation( map( vo.getLocation() ) );
        registerCreateData.setWorkstatus( vo.getWorkstatus() );
        registerCreateData.setEducation( vo.getEducation() );
        registerCreateData.setEducationdescription( vo.getEducationdescription() );
        registerCreateData.setEmail( vo.getEmail() );
        registerCreateData.setLoveState( vo.getLoveState() );
        registerCreateData.setUserSegmentation( vo.getUserSegmentation() );
        registerCreateData.setFirstname( vo.getFirstname() );
        registerCreateData.setPassword( vo.getPassword() );
        registerCreateData.setHash( vo.getHash() );

        return registerCreateData;
    }

    @Override
    public LoppyServer map(LoppyServerVO vo) {
        if ( vo == null ) {
            return null;
        }

        LoppyServer loppyServer = new LoppyServer();

        loppyServer.setChatsequenceid( vo.getChatsequenceid() );
        loppyServer.setEventsequenceid( vo.getEventsequenceid() );
        loppyServer.setLastmessageid( vo.getLastmessageid() );
        loppyServer.setServer( vo.getServer() );

        return loppyServer;
    }

    @Override
    public ClipModel map(ClipVO vo) {
        if ( vo == null ) {
            return null;
        }

        ClipModel clipModel = new ClipModel();

        clipModel.setPlayCount( vo.getPlayCount() );
        clipModel.setPlayLimit( vo.getPlayLimit() );
        clipModel.setReachedPlayLimit( vo.isReachedPlayLimit() );
        clipModel.setThumbUrl( vo.getThumbUrl() );
        clipModel.setHasSound( vo.isHasSound() );
        clipModel.setTrigger( vo.getTrigger() );

        return clipModel;
    }

    /**
     * Copies every counter into a new CountersModel. Any counter not set here would keep the
     * model's own default instead of the server value.
     */
    @Override
    public CountersModel map(CountersVO vo) {
        if ( vo == null ) {
            return null;
        }

        CountersModel countersModel = new CountersModel();

        // Each counter is narrowed to short, which keeps only its low 16 bits. A count above 32767
        // does not fit and wraps, so 40000 becomes -25536 and 65536 becomes 0. The same applies to
        // every counter in this method.
        countersModel.setDiscoverBadge( (short) vo.getDiscoverBadge() );
        countersModel.setLikesMeTotal( (short) vo.getLikesMeTotal() );
        countersModel.setLikesMeFilteredOut( (short) vo.getLikesMeFilteredOut() );
        countersModel.setLikesMeNew( (short) vo.getLikesMeNew() );
        countersModel.setSuperLikes( (short) vo.getSuperLikes() );
        countersModel.setLikesMeTotalWithoutSuperLikes( (short) vo.getLikesMeTotalWithoutSuperLikes() );
        countersModel.setInboxBadge( (short) vo.getInboxBadge() );
        countersModel.setNotificationCenterActivityNew( (short) vo.getNotificationCenterActivityNew() );
        countersModel.setNotificationCenterRequestNew( (short) vo.getNotificationCenterRequestNew() );
        countersModel.setNotificationCenterBadge( (short) vo.getNotificationCenterBadge() );
        countersModel.setProfileBadge( (short) vo.getProfileBadge() );
        countersModel.setVisitorBadge( (short) vo.getVisitorBadge() );
        countersModel.setVisitorCenterFilteredOutVisitors( (short) vo.getVisitorCenterFilteredOutVisitors() );
        countersModel.setVisitorCenterRecentVisitors( (short) vo.getVisitorCenterRecentVisitors() );
        countersModel.setVisitorTotal( (short) vo.getVisitorTotal() );
        countersModel.setNotificationCenterMore( (short) vo.getNotificationCenterMore() );
        countersModel.setFilteredOutVisitors( (short) vo.getFilteredOutVisitors() );
        countersModel.setInboxNew( (short) vo.getInboxNew() );
        countersModel.setInboxTotal( (short) vo.getInboxTotal() );
        countersModel.setInboxOnline( (short) vo.getInboxOnline() );
        countersModel.setInboxArchived( (short) vo.getInboxArchived() );
        countersModel.setInboxFilteredOut( (short) vo.getInboxFilteredOut() );
        countersModel.setInboxUnanswered( (short) vo.getInboxUnanswered() );
        countersModel.setInboxUnread( (short) vo.getInboxUnread() );
        countersModel.setLikesTab( (short) vo.getLikesTab() );
        countersModel.setViewsTab( (short) vo.getViewsTab() );
        countersModel.setMoreTab( (short) vo.getMoreTab() );

        return countersModel;
    }

    @Override
    public SuccessModel map(SuccessModelVO successModelVO) {
        if ( successModelVO == null ) {
            return null;
        }

        SuccessModel successModel = new SuccessModel();

        successModel.setSuccess( successModelVO.isSuccess() );

        return successModel;
    }

    @Override
    public ConversationToggleFavouriteResponseModel map(FavoritizeResponseVO favoritizeResponseVO) {
        if ( favoritizeResponseVO == null ) {
            return null;
        }

        ConversationToggleFavouriteResponseModel conversationToggleFavouriteResponseModel = new ConversationToggleFavouriteResponseModel();

        conversationToggleFavouriteResponseModel.setSuccess( favoritizeResponseVO.isSuccess() );
        conversationToggleFavouriteResponseModel.setFavorite( favoritizeResponseVO.isFavorite() );

        return conversationToggleFavouriteResponseModel;
    }

    @Override
    public NotificationPromo map(NotificationPromoVO vo) {
        if ( vo == null ) {
            return null;
        }

        NotificationPromo notificationPromo = new NotificationPromo();

        notificationPromo.setTemplate( vo.getTemplate() );
        notificationPromo.setPriority( vo.getPriority() );
        notificationPromo.setRule( vo.getRule() );
        // Template data is copied into a fresh HashMap, so putting or removing keys on the VO's
        // map afterwards does not affect the promo. The values are shared. A null map leaves
        // templateData unset.
        Map<String, Object> map = vo.getTemplateData();
        if ( map != null ) {
            notificationPromo.setTemplateData( new HashMap<String, Object>( map ) );
        }
        notificationPromo.setPromoCode( vo.getPromoCode() );

        return notificationPromo;
    }

    @Override
    public PhotoCommentResponse map(PhotoCommentResponseVO vo) {
        if ( vo == null ) {
            return null;
        }

        PhotoCommentResponse photoCommentResponse = new PhotoCommentResponse();

        photoCommentResponse.setPending( vo.isPending() );
        photoCommentResponse.setSuccess( vo.isSuccess() );
        photoCommentResponse.setRule( vo.getRule() );

        return photoCommentResponse;
    }

    @Override
    public BlockAttempt map(BlockResponseVO vo) {
        if ( vo == null ) {
            return null;
        }

        BlockAttempt blockAttempt = new BlockAttempt();

        // The relation array is copied, so later writes into the VO's array do not reach the
        // BlockAttempt. The String elements themselves are shared. A null relation leaves the
        // field as BlockAttempt sets it.
        if ( vo.getRelation() != null ) {
            String[] relation = vo.getRelation();
            blockAttempt.setRelation( Arrays.copyOf( relation, relation.length ) );
        }
        blockAttempt.setSuccess( vo.isSuccess() );
        blockAttempt.setUserid( vo.getUserid() );

        return blockAttempt;
    }
}
