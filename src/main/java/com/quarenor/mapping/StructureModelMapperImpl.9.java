package com.quarenor.mapping;

import com.quarenor.net.api.structure.GameUnlockTriggersVO;
import com.quarenor.net.api.structure.LiveStreamVO;
import com.quarenor.net.api.structure.MessageVO;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.PhotoVO;
import com.quarenor.net.api.structure.PromoVO;
import com.quarenor.net.api.structure.ResponseExploreStartLiveStreamVO;
import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.net.api.structure.SmartMatchVO;
import com.quarenor.net.api.structure.StoryVO;
import com.quarenor.net.api.structure.UserVO;
import com.quarenor.proto.ConversationMessageModel;
import com.quarenor.proto.ExploreStartLiveStreamResponseModel;
import com.quarenor.proto.ExploreUnlockTriggersModel;
import com.quarenor.proto.GenderEnum;
import com.quarenor.proto.ListPersonModel;
import com.quarenor.proto.LiveStreamModel;
import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PromoModel;
import com.quarenor.proto.SmartMatchModel;
import com.quarenor.proto.StoryModel;
import com.quarenor.proto.UserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts between the proto models and the value objects for notifications,
 * promos, users, persons, messages, smart matches, live streams, stories and
 * explore data.
 */
public class StructureModelMapperImpl extends StructureModelMapper {

    @Override
    public NotificationModelVO mapNotificationCenterItemModel(NotificationCenterItemModel notificationCenterItemModel) {
        if ( notificationCenterItemModel == null ) {
            return null;
        }

        NotificationModelVO notificationModelVO = new NotificationModelVO();

        notificationModelVO.setRead( notificationCenterItemModel.isRead() );
        // String.valueOf never returns null, so the id, avatar photo, question, from and to fields
        // of the VO always hold text after this mapping. A null object becomes the four-letter
        // text "null" instead of staying null.
        notificationModelVO.setNotificationId( String.valueOf( notificationCenterItemModel.getNotificationId() ) );
        notificationModelVO.setType( notificationCenterItemModel.getType() );
        notificationModelVO.setState( notificationCenterItemModel.getState() );
        notificationModelVO.setDateAdd( notificationCenterItemModel.getDateAdd() );
        notificationModelVO.setTimestampAdd( notificationCenterItemModel.getTimestampAdd() );
        notificationModelVO.setTimestamp( notificationCenterItemModel.getTimestamp() );
        notificationModelVO.setMetadata( notificationCenterItemModel.getMetadata() );
        notificationModelVO.setSource( notificationCenterItemModel.getSource() );
        notificationModelVO.setInFilter( notificationCenterItemModel.isInFilter() );
        notificationModelVO.setFromUserBlurredFirstName( notificationCenterItemModel.getFromUserBlurredFirstName() );
        notificationModelVO.setFromUserMale( notificationCenterItemModel.isFromUserMale() );
        notificationModelVO.setAvatarPhotoId( String.valueOf( notificationCenterItemModel.getAvatarPhotoId() ) );
        notificationModelVO.setHasAvatar( notificationCenterItemModel.isHasAvatar() );
        notificationModelVO.setCanSeeLikes( notificationCenterItemModel.isCanSeeLikes() );
        notificationModelVO.setCanSeeVisitors( notificationCenterItemModel.isCanSeeVisitors() );
        notificationModelVO.setHasLikedPhoto( notificationCenterItemModel.isHasLikedPhoto() );
        notificationModelVO.setLikedPhotoUrl( notificationCenterItemModel.getLikedPhotoUrl() );
        notificationModelVO.setVisitorCount( notificationCenterItemModel.getVisitorCount() );
        notificationModelVO.setQuestionId( String.valueOf( notificationCenterItemModel.getQuestionId() ) );
        notificationModelVO.setExpiringDays( notificationCenterItemModel.getExpiringDays() );
        notificationModelVO.setPromotionId( notificationCenterItemModel.getPromotionId() );
        notificationModelVO.setMatchExpiringTimestamp( notificationCenterItemModel.getMatchExpiringTimestamp() );
        notificationModelVO.setExpiredMatch( notificationCenterItemModel.isExpiredMatch() );
        notificationModelVO.setExpiringMatch( notificationCenterItemModel.isExpiringMatch() );
        // Each getter's declared type picks which map overload runs. The five user fields may
        // therefore go through different conversions.
        notificationModelVO.setToUserApi( map( notificationCenterItemModel.getToUserApi() ) );
        notificationModelVO.setFromUserApi( map( notificationCenterItemModel.getFromUserApi() ) );
        notificationModelVO.setToUser( map( notificationCenterItemModel.getToUser() ) );
        notificationModelVO.setFromUser( map( notificationCenterItemModel.getFromUser() ) );
        notificationModelVO.setVisitor( map( notificationCenterItemModel.getVisitor() ) );
        notificationModelVO.setFromId( String.valueOf( notificationCenterItemModel.getFromId() ) );
        notificationModelVO.setToId( String.valueOf( notificationCenterItemModel.getToId() ) );
        notificationModelVO.setUid( notificationCenterItemModel.getUid() );

        return notificationModelVO;
    }

    @Override
    public PromoVO map(PromoModel promoModel) {
        if ( promoModel == null ) {
            return null;
        }

        PromoVO promoVO = new PromoVO();

        promoVO.setTemplate( promoModel.getTemplate() );
        promoVO.setPriority( promoModel.getPriority() );
        // A null template map is not copied, so the VO keeps whatever default its constructor set.
        Map<String, Object> map = promoModel.getTemplateData();
        if ( map != null ) {
            // The copy is shallow. Adding or removing keys on one side does not affect the other,
            // but the value objects themselves are shared.
            promoVO.setTemplateData( new HashMap<String, Object>( map ) );
        }
        promoVO.setPromoCode( promoModel.getPromoCode() );
        promoVO.setRule( promoModel.getRule() );

        return promoVO;
    }

    @Override
    protected PromoModel map(PromoVO promo) {
        if ( promo == null ) {
            return null;
        }

        PromoModel promoModel = new PromoModel();

        promoModel.setTemplate( promo.getTemplate() );
        promoModel.setPriority( promo.getPriority() );
        promoModel.setRule( promo.getRule() );
        // Same shallow copy as the other direction, so the model and VO never share one map
        // instance.
        Map<String, Object> map = promo.getTemplateData();
        if ( map != null ) {
            promoModel.setTemplateData( new HashMap<String, Object>( map ) );
        }
        promoModel.setPromoCode( promo.getPromoCode() );

        return promoModel;
    }

    @Override
    public UserVO map(UserModel user) {
        if ( user == null ) {
            return null;
        }

        UserVO userVO = new UserVO();

        userVO.setBoostEndDate( user.getBoostEndDate() );
        userVO.setUserid( user.getUserid() );
        userVO.setBirthdate( user.getBirthdate() );
        userVO.setFirstName( user.getFirstName() );
        userVO.setOnline( user.isOnline() );
        userVO.setHelpdesk( user.isHelpdesk() );
        userVO.setFirstinsearch( user.isFirstinsearch() );
        userVO.setNew( user.isnew() );
        userVO.setAvatar( map( user.getAvatar() ) );
        userVO.setGender( user.getGender() );
        userVO.setOrientation( user.getOrientation() );
        userVO.setProfileDetails( map( user.getProfileDetails() ) );
        userVO.setPhotos( map( user.getPhotos() ) );
        userVO.setLocation( map( user.getLocation() ) );
        userVO.setDetails( map( user.getDetails() ) );
        userVO.setVerified( map( user.getVerified() ) );
        userVO.setRelationshipStatus( user.getRelationshipStatus() );
        // The rules list is assigned only when the conversion returns a list. A null rules array
        // leaves the VO's default in place.
        ArrayList<RuleVO> arrayList = ruleModelArrayToRuleVOArrayList( user.getRules() );
        if ( arrayList != null ) {
            userVO.setRules( arrayList );
        }
        userVO.setFilter( map( user.getFilter() ) );
        userVO.setQuestionsAnsweredCount( user.getQuestionsAnsweredCount() );
        userVO.setHighestMatchPossible( user.getHighestMatchPossible() );

        return userVO;
    }

    @Override
    public PersonVO map(ListPersonModel listPerson) {
        if ( listPerson == null ) {
            return null;
        }

        PersonVO personVO = new PersonVO();

        // An avatar PhotoVO is always created, even when both URLs are null. The mapped person's
        // avatar is therefore never null.
        PhotoVO photoVO = new PhotoVO();
        photoVO.setFullUrl( listPerson.getAvatarUrl() );

        personVO.setAvatar( photoVO );
        personVO.setUserid( listPerson.getUserId() );
        // This still reaches the person's avatar after setAvatar above, because the VO holds the
        // same PhotoVO reference.
        photoVO.setThumbnailBlurUrl( listPerson.getAvatarBlurUrl() );
        personVO.setHelpdesk( listPerson.isHelpdesk() );
        personVO.setOnline( listPerson.isOnline() );
        personVO.setVerified( map( listPerson.isVerified() ) );
        ArrayList<RuleVO> arrayList = ruleModelArrayToRuleVOArrayList( listPerson.getRules() );
        if ( arrayList != null ) {
            personVO.setRules( arrayList );
        }
        personVO.setBirthdate( listPerson.getBirthdate() );
        personVO.setFirstName( listPerson.getFirstName() );
        // The enum constant's name is stored, for example a constant MALE becomes "MALE".
        // mapListPerson turns it back with Enum.valueOf, which accepts exactly these names.
        if ( listPerson.getGender() != null ) {
            personVO.setGender( listPerson.getGender().name() );
        }
        personVO.setRelationshipStatus( listPerson.getRelationshipStatus() );
        personVO.setLike( listPerson.isLike() );
        personVO.setMatch( listPerson.isMatch() );
        personVO.setMobileApp( listPerson.isMobileApp() );
        personVO.setBoost( listPerson.isBoost() );
        personVO.setActivityTrigger( listPerson.getActivityTrigger() );
        personVO.setNew( listPerson.isNew() );

        return personVO;
    }

    @Override
    public ListPersonModel mapListPerson(PersonVO value) {
        if ( value == null ) {
            return null;
        }

        ListPersonModel listPersonModel = new ListPersonModel();

        listPersonModel.setAvatarBlurUrl( voAvatarThumbnailBlurUrl( value ) );
        listPersonModel.setAvatarUrl( voAvatarFullUrl( value ) );
        listPersonModel.setUserId( value.getUserid() );
        listPersonModel.setBirthdate( value.getBirthdate() );
        listPersonModel.setFirstName( value.getFirstName() );
        if ( value.getGender() != null ) {
            // Enum.valueOf is case-sensitive and throws IllegalArgumentException for any text that
            // is not a GenderEnum constant name. "male" or an empty string fails, for example.
            // Null is skipped above and leaves the model's default.
            listPersonModel.setGender( Enum.valueOf( GenderEnum.class, value.getGender() ) );
        }
        listPersonModel.setActivityTrigger( value.getActivityTrigger() );
        listPersonModel.setRules( mapRuleModelArray( value.getRules() ) );
        listPersonModel.setRelationshipStatus( value.getRelationshipStatus() );
        listPersonModel.setOnline( value.isOnline() );
        listPersonModel.setBoost( value.isboost() );
        listPersonModel.setLike( value.islike() );
        listPersonModel.setMatch( value.ismatch() );
        listPersonModel.setNew( value.isnew() );
        listPersonModel.setMobileApp( value.isMobileApp() );
        listPersonModel.setVerified( mapIsVerified( value.getVerified() ) );
        listPersonModel.setHelpdesk( value.isHelpdesk() );

        return listPersonModel;
    }

    @Override
    public MessageVO map(ConversationMessageModel message) {
        if ( message == null ) {
            return null;
        }

        MessageVO messageVO = new MessageVO();

        messageVO.setSending( message.isSending() );
        // The date arrives as text. When it is null the VO date keeps its default.
        if ( message.getDate() != null ) {
            // Long.parseLong throws NumberFormatException for empty, non-numeric or out-of-range
            // text. "1700000000" parses to 1700000000L, but "1.7e9" fails.
            messageVO.setDate( Long.parseLong( message.getDate() ) );
        }
        messageVO.setMessage( message.getMessage() );
        messageVO.setMessageId( message.getMessageId() );
        messageVO.setFromId( message.getFromId() );
        messageVO.setToId( message.getToId() );
        messageVO.setThreadId( message.getThreadId() );
        messageVO.setType( message.getType() );
        messageVO.setNotificationType( message.getNotificationType() );
        messageVO.setOptions( message.getOptions() );
        messageVO.setPremium( message.isPremium() );
        messageVO.setPending( message.isPending() );

        return messageVO;
    }

    @Override
    public SmartMatchVO map(SmartMatchModel smartmatchModel) {
        if ( smartmatchModel == null ) {
            return null;
        }

        SmartMatchVO smartMatchVO = new SmartMatchVO();

        smartMatchVO.setExpired( smartmatchModel.isExpired() );
        // Same rule as the message date: null is skipped and any non-decimal text throws
        // NumberFormatException.
        if ( smartmatchModel.getExpiryDate() != null ) {
            smartMatchVO.setExpiryDate( Long.parseLong( smartmatchModel.getExpiryDate() ) );
        }
        smartMatchVO.setRequestedUser( map( smartmatchModel.getRequestedUser() ) );
        smartMatchVO.setRequestedUserExpired( smartmatchModel.isRequestedUserExpired() );
        smartMatchVO.setVotedNo( smartmatchModel.isVotedNo() );
        smartMatchVO.setVotedYes( smartmatchModel.isVotedYes() );

        return smartMatchVO;
    }

    @Override
    public SmartMatchModel mapToModel(SmartMatchVO value) {
        if ( value == null ) {
            return null;
        }

        SmartMatchModel smartMatchModel = new SmartMatchModel();

        smartMatchModel.setExpired( value.isExpired() );
        // This text must come back through Long.parseLong in map(SmartMatchModel). A plain number
        // such as 1700000000 round-trips. If the getter returns a boxed null, it becomes "null",
        // which the reverse mapping rejects.
        smartMatchModel.setExpiryDate( String.valueOf( value.getExpiryDate() ) );
        smartMatchModel.setVotedYes( value.isVotedYes() );
        smartMatchModel.setVotedNo( value.isVotedNo() );
        smartMatchModel.setRequestedUserExpired( value.isRequestedUserExpired() );
        smartMatchModel.setRequestedUser( map( value.getRequestedUser() ) );

        return smartMatchModel;
    }

    @Override
    public LiveStreamVO map(LiveStreamModel model) {
        if ( model == null ) {
            return null;
        }

        LiveStreamVO liveStreamVO = new LiveStreamVO();

        liveStreamVO.setViewers( model.getViewers() );
        liveStreamVO.setShares( model.getShares() );
        liveStreamVO.setWs( model.getWs() );
        liveStreamVO.setShareEnabled( model.isShareEnabled() );
        liveStreamVO.setShareUrl( model.getShareUrl() );
        liveStreamVO.setShareDescription( model.getShareDescription() );
        liveStreamVO.setBroadCasting( model.isBroadCasting() );

        return liveStreamVO;
    }

    @Override
    public LiveStreamModel mapToModel(LiveStreamVO vo) {
        if ( vo == null ) {
            return null;
        }

        LiveStreamModel liveStreamModel = new LiveStreamModel();

        // The cast keeps only the low 16 bits. Counts above 32767 wrap negative, so 40000 viewers
        // becomes -25536. Counts from 0 to 32767 pass unchanged.
        liveStreamModel.setViewers( (short) vo.getViewers() );
        liveStreamModel.setShares( (short) vo.getShares() );
        liveStreamModel.setWs( vo.getWs() );
        // shareEnabled is only copied when set. Unboxing a null Boolean would throw
        // NullPointerException, so a null leaves the model's default.
        if ( vo.getShareEnabled() != null ) {
            liveStreamModel.setShareEnabled( vo.getShareEnabled() );
        }
        liveStreamModel.setShareUrl( vo.getShareUrl() );
        liveStreamModel.setShareDescription( vo.getShareDescription() );
        liveStreamModel.setBroadCasting( vo.isBroadCasting() );

        return liveStreamModel;
    }

    @Override
    public StoryVO map(StoryModel model) {
        if ( model == null ) {
            return null;
        }

        StoryVO storyVO = new StoryVO();

        storyVO.setIdentifier( model.getIdentifier() );
        storyVO.setUserId( model.getUserId() );
        storyVO.setName( model.getName() );
        storyVO.setSubTitle( model.getSubTitle() );
        storyVO.setAvatarUrl( model.getAvatarUrl() );
        storyVO.setImageUrl( model.getImageUrl() );
        storyVO.setImageId( model.getImageId() );
        storyVO.setImageWidth( model.getImageWidth() );
        storyVO.setImageHeight( model.getImageHeight() );
        storyVO.setDescriptionText( model.getDescriptionText() );
        storyVO.setPortrait( model.isPortrait() );
        storyVO.setSmartMatch( map( model.getSmartMatch() ) );
        // As with the user rules, a null result leaves the story's default rules untouched rather
        // than setting null.
        List<RuleVO> list = ruleModelArrayToRuleVOList( model.getRules() );
        if ( list != null ) {
            storyVO.setRules( list );
        }
        ArrayList<PhotoVO> arrayList = photoModelArrayToPhotoVOArrayList( model.getPhotos() );
        if ( arrayList != null ) {
            storyVO.setPhotos( arrayList );
        }
        storyVO.setLocation( map( model.getLocation() ) );
        storyVO.setLiveStream( map( model.getLiveStream() ) );
        // The array is copied so the VO and the model do not share one array. Replacing an element
        // on one side does not show on the other. The strings themselves are shared.
        if ( model.getRelation() != null ) {
            String[] relation = model.getRelation();
            storyVO.setRelation( Arrays.copyOf( relation, relation.length ) );
        }

        return storyVO;
    }

    @Override
    public StoryModel map(StoryVO value) {
        if ( value == null ) {
            return null;
        }

        StoryModel storyModel = new StoryModel();

        storyModel.setIdentifier( value.getIdentifier() );
        storyModel.setUserId( value.getUserId() );
        storyModel.setName( value.getName() );
        storyModel.setSubTitle( value.getSubTitle() );
        storyModel.setAvatarUrl( value.getAvatarUrl() );
        storyModel.setImageUrl( value.getImageUrl() );
        storyModel.setImageId( value.getImageId() );
        // Same 16-bit narrowing as the live stream counts. A width of 33000 becomes -32536, while
        // ordinary image sizes up to 32767 survive.
        storyModel.setImageWidth( (short) value.getImageWidth() );
        storyModel.setImageHeight( (short) value.getImageHeight() );
        storyModel.setDescriptionText( value.getDescriptionText() );
        storyModel.setPortrait( value.isPortrait() );
        // The nested smart match and live stream use the mapToModel overloads, which mirror
        // map(SmartMatchModel) and map(LiveStreamModel).
        storyModel.setSmartMatch( mapToModel( value.getSmartMatch() ) );
        storyModel.setPhotos( photoVOArrayListToPhotoModelArray( value.getPhotos() ) );
        storyModel.setLocation( map( value.getLocation() ) );
        storyModel.setLiveStream( mapToModel( value.getLiveStream() ) );
        // The array is copied for the same reason as in map(StoryModel).
        if ( value.getRelation() != null ) {
            String[] relation = value.getRelation();
            storyModel.setRelation( Arrays.copyOf( relation, relation.length ) );
        }
        // Unlike map(StoryModel), the rules are set even when the converted array is null.
        storyModel.setRules( mapRuleModelArray( value.getRules() ) );

        return storyModel;
    }

    /**
     * Returns a new list with one entry per input story, in the same order. A null story in the
     * input becomes a null entry, since map(StoryVO) returns null for null. An empty input gives
     * an empty list.
     */
    @Override
    public List<StoryModel> mapStories(List<StoryVO> storieVO) {
        if ( storieVO == null ) {
            return null;
        }

        List<StoryModel> list = new ArrayList<StoryModel>();
        for ( StoryVO storyVO : storieVO ) {
            list.add( map( storyVO ) );
        }

        return list;
    }

    @Override
    public ExploreUnlockTriggersModel mapToModel(GameUnlockTriggersVO gameUnlockTriggers) {
        if ( gameUnlockTriggers == null ) {
            return null;
        }

        ExploreUnlockTriggersModel exploreUnlockTriggersModel = new ExploreUnlockTriggersModel();

        exploreUnlockTriggersModel.setApplyLogic( gameUnlockTriggers.isApplyLogic() );
        exploreUnlockTriggersModel.setLocked( gameUnlockTriggers.getLocked() );
        exploreUnlockTriggersModel.setJustUnlocked( gameUnlockTriggers.getJustUnlocked() );
        exploreUnlockTriggersModel.setLockActive( gameUnlockTriggers.isLockActive() );
        exploreUnlockTriggersModel.setVotesDone( gameUnlockTriggers.getVotesDone() );
        exploreUnlockTriggersModel.setVotesNeeded( gameUnlockTriggers.getVotesNeeded() );
        exploreUnlockTriggersModel.setVotesNecessaryToUnlock( gameUnlockTriggers.getVotesNecessaryToUnlock() );

        return exploreUnlockTriggersModel;
    }

    @Override
    public ExploreStartLiveStreamResponseModel map(ResponseExploreStartLiveStreamVO value) {
        if ( value == null ) {
            return null;
        }

        ExploreStartLiveStreamResponseModel exploreStartLiveStreamResponseModel = new ExploreStartLiveStreamResponseModel();

        exploreStartLiveStreamResponseModel.setSuccess( value.isSuccess() );
        exploreStartLiveStreamResponseModel.setWs( value.getWs() );
        exploreStartLiveStreamResponseModel.setShareUrl( value.getShareUrl() );
        exploreStartLiveStreamResponseModel.setShareDescription( value.getShareDescription() );

        return exploreStartLiveStreamResponseModel;
    }

    /**
     * The result has the same length as the input, and each element is converted into the same
     * index. An empty array gives an empty array.
     */
    protected ConversationMessageModel[] messageVOArrayToConversationMessageModelArray(MessageVO[] messageVO) {
        if ( messageVO == null ) {
            return null;
        }

        ConversationMessageModel[] conversationMessageModel_ = new ConversationMessageModel[messageVO.length];
        int i = 0;
        for ( MessageVO messageVO1 : messageVO ) {
            conversationMessageModel_[i] = map( messageVO1 );
            i++;
        }

        return conversationMessageModel_;
    }

    /**
     * Builds a new list, so changes to it do not touch the caller's list. Input order and size are
     * kept.
     */
    protected ArrayList<PersonModel> personVOArrayListToPersonModelArrayList(ArrayList<PersonVO> arrayList) {
        if ( arrayList == null ) {
            return null;
        }

        ArrayList<PersonModel> arrayList1 = new ArrayList<PersonModel>();
        for ( PersonVO personVO : arrayList ) {
            arrayList1.add( map( personVO ) );
        }

        return arrayList1;
    }
}
