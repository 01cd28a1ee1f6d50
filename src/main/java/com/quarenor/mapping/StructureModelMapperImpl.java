/*
 * Translates between the value objects used by the HTTP API and the websocket channel (the VO
 * types) and the app's model and proto classes, in both directions for many pairs. Each conversion
 * returns null for a null source. Otherwise it builds a new target, copies fields through getters
 * and setters, and passes nested objects to the map overload that matches their static type.
 * Protected helpers at the bottom rebuild arrays, lists and maps element by element. Some fields
 * change form on the way: text is parsed into numbers or enum constants, and numbers are narrowed
 * or printed back as text. The class declares no fields, so its calls share no state and need no
 * particular order.
 */
package com.quarenor.mapping;
import com.quarenor.app.LoppyServer;
import com.quarenor.app.SuccessReason;
import com.quarenor.chat.ClipResponse;
import com.quarenor.discover.Game;
import com.quarenor.discover.GameUnlockTriggers;
import com.quarenor.discover.SmartMatch;
import com.quarenor.invites.InviteConfig;
import com.quarenor.likes.WhoLikesMeResultSet;
import com.quarenor.likes.cache.WhoLikesMeResultSetVO;
import com.quarenor.loppy.LoppyChat;
import com.quarenor.loppy.LoppyEvent;
import com.quarenor.loppy.LoppyMessage;
import com.quarenor.net.api.structure.AddSpotlightResponseVO;
import com.quarenor.net.api.structure.BlockResponseVO;
import com.quarenor.net.api.structure.ClipResponseVO;
import com.quarenor.net.api.structure.ClipVO;
import com.quarenor.net.api.structure.ConfigVO;
import com.quarenor.net.api.structure.ContactSelectableVO;
import com.quarenor.net.api.structure.ContactVO;
import com.quarenor.net.api.structure.ConversationContactWallVO;
import com.quarenor.net.api.structure.ConversationDelayedMessageVO;
import com.quarenor.net.api.structure.ConversationIcebreakerVO;
import com.quarenor.net.api.structure.ConversationVO;
import com.quarenor.net.api.structure.CountersVO;
import com.quarenor.net.api.structure.FavoritizeResponseVO;
import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.net.api.structure.FilterPairVO;
import com.quarenor.net.api.structure.FilterVO;
import com.quarenor.net.api.structure.GameUnlockTriggersVO;
import com.quarenor.net.api.structure.GameVO;
import com.quarenor.net.api.structure.GenericResponseVO;
import com.quarenor.net.api.structure.GiftVO;
import com.quarenor.net.api.structure.InstagramTagVO;
import com.quarenor.net.api.structure.InviteConfigVO;
import com.quarenor.net.api.structure.JobVO;
import com.quarenor.net.api.structure.LiveStreamVO;
import com.quarenor.net.api.structure.LocationVO;
import com.quarenor.net.api.structure.LookingToMeetVO;
import com.quarenor.net.api.structure.LoppyServerVO;
import com.quarenor.net.api.structure.MatchQuestionsVO;
import com.quarenor.net.api.structure.MatchesResponseVO;
import com.quarenor.net.api.structure.MessageBombActiveVO;
import com.quarenor.net.api.structure.MessageBombResponseVO;
import com.quarenor.net.api.structure.MessageBombSuggestionVO;
import com.quarenor.net.api.structure.MessageVO;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationPromoVO;
import com.quarenor.net.api.structure.NotificationsVO;
import com.quarenor.net.api.structure.PersistentCountersVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.PhotoCollectionVO;
import com.quarenor.net.api.structure.PhotoCommentResponseVO;
import com.quarenor.net.api.structure.PhotoVO;
import com.quarenor.net.api.structure.ProductPricepointVO;
import com.quarenor.net.api.structure.ProductVO;
import com.quarenor.net.api.structure.ProfileDetailCategoryVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;
import com.quarenor.net.api.structure.ProfileDetailEntryVO;
import com.quarenor.net.api.structure.ProfileDetailsVO;
import com.quarenor.net.api.structure.ProfileEditDetailCategoryVO;
import com.quarenor.net.api.structure.PromoVO;
import com.quarenor.net.api.structure.RecurringProductVO;
import com.quarenor.net.api.structure.RegisterCreateDataVO;
import com.quarenor.net.api.structure.RegisterDataVO;
import com.quarenor.net.api.structure.RelationshipStatusVO;
import com.quarenor.net.api.structure.ReportAbuseResponseVO;
import com.quarenor.net.api.structure.ResponseExploreStartLiveStreamVO;
import com.quarenor.net.api.structure.ResponsePaywallUrlVO;
import com.quarenor.net.api.structure.ResponsePhotoLikeVO;
import com.quarenor.net.api.structure.ResponseSendMessageVO;
import com.quarenor.net.api.structure.ResponseSuccessVO;
import com.quarenor.net.api.structure.ResponseSuperLikeVO;
import com.quarenor.net.api.structure.ResponseUploadPhotoVO;
import com.quarenor.net.api.structure.ResponseUserVoteVO;
import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.net.api.structure.SettingsAlertDataVO;
import com.quarenor.net.api.structure.SettingsAlertVO;
import com.quarenor.net.api.structure.SettingsNotificationVO;
import com.quarenor.net.api.structure.SettingsNotificationsVO;
import com.quarenor.net.api.structure.SettingsSplitTestVO;
import com.quarenor.net.api.structure.SettingsVO;
import com.quarenor.net.api.structure.SmartMatchVO;
import com.quarenor.net.api.structure.SplitTestVO;
import com.quarenor.net.api.structure.SpotlightCardVO;
import com.quarenor.net.api.structure.StickerPackVO;
import com.quarenor.net.api.structure.StickerVO;
import com.quarenor.net.api.structure.StoryVO;
import com.quarenor.net.api.structure.SuccessModelVO;
import com.quarenor.net.api.structure.SuperLikeDataVO;
import com.quarenor.net.api.structure.ThreadVO;
import com.quarenor.net.api.structure.UserDetailVO;
import com.quarenor.net.api.structure.UserVO;
import com.quarenor.net.api.structure.VerifiedVO;
import com.quarenor.net.api.structure.VideoBioQuestionVO;
import com.quarenor.net.api.structure.VideoBioQuestionsVO;
import com.quarenor.net.api.structure.WorkStatusVO;
import com.quarenor.net.api.structure.search.FirstInSearchResponseVO;
import com.quarenor.net.api.structure.search.FisDailyInitResponseVO;
import com.quarenor.net.api.structure.search.FisSearchCardDataVO;
import com.quarenor.net.api.structure.search.FisSearchCardVO;
import com.quarenor.net.api.structure.search.PromoSearchCardCollectionVO;
import com.quarenor.net.api.structure.search.PromoSearchCardDataVO;
import com.quarenor.net.api.structure.search.SearchCardVO;
import com.quarenor.net.api.structure.search.SearchFilterVO;
import com.quarenor.net.api.structure.search.UpsellVO;
import com.quarenor.net.websocket.structure.LoppyChatVO;
import com.quarenor.net.websocket.structure.LoppyEventVO;
import com.quarenor.net.websocket.structure.LoppyMessageVO;
import com.quarenor.notificationcenter.NotificationPromo;
import com.quarenor.payment.PaywallData;
import com.quarenor.people.BlockAttempt;
import com.quarenor.people.PersonVoteAttempt;
import com.quarenor.people.SuperLikeAttempt;
import com.quarenor.photo.PhotoCommentResponse;
import com.quarenor.photo.PhotoLike;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.product.ProductPricepoint;
import com.quarenor.proto.AccountStateEnum;
import com.quarenor.proto.ClipModel;
import com.quarenor.proto.ContactModel;
import com.quarenor.proto.ContactSelectableModel;
import com.quarenor.proto.ConversationContactWallModel;
import com.quarenor.proto.ConversationDelayedMessageModel;
import com.quarenor.proto.ConversationIcebreakerModel;
import com.quarenor.proto.ConversationMessageModel;
import com.quarenor.proto.ConversationModel;
import com.quarenor.proto.ConversationToggleFavouriteResponseModel;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.ExploreStartLiveStreamResponseModel;
import com.quarenor.proto.ExploreUnlockTriggersModel;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.FilterModel;
import com.quarenor.proto.FilterPairModel;
import com.quarenor.proto.GenderEnum;
import com.quarenor.proto.GenericResponseModel;
import com.quarenor.proto.GiftModel;
import com.quarenor.proto.InboxThreadModel;
import com.quarenor.proto.InstagramTagModel;
import com.quarenor.proto.JobModel;
import com.quarenor.proto.ListPersonModel;
import com.quarenor.proto.LiveStreamModel;
import com.quarenor.proto.LocationModel;
import com.quarenor.proto.MatchQuestionsModel;
import com.quarenor.proto.MessageBombBuyAttemptModel;
import com.quarenor.proto.MessageBombStatusModel;
import com.quarenor.proto.MessageBombSuggestionModel;
import com.quarenor.proto.NotificationCenterItemModel;
import com.quarenor.proto.NotificationCenterItemsModel;
import com.quarenor.proto.PersistentCountersModel;
import com.quarenor.proto.PersonDetailModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PhotoCollectionModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.proto.ProductModel;
import com.quarenor.proto.ProfileDetailCategoryModel;
import com.quarenor.proto.ProfileDetailEditEntryModel;
import com.quarenor.proto.ProfileDetailEntryModel;
import com.quarenor.proto.ProfileDetailsEditModel;
import com.quarenor.proto.ProfileDetailsModel;
import com.quarenor.proto.PromoModel;
import com.quarenor.proto.QaSettingsValueTextModel;
import com.quarenor.proto.RecurringProductModel;
import com.quarenor.proto.ReportAbuseResponseModel;
import com.quarenor.proto.RuleModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.SendMessageResponseModel;
import com.quarenor.proto.SettingsAlertDataModel;
import com.quarenor.proto.SettingsAlertModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.SettingsNotificationModel;
import com.quarenor.proto.SettingsNotificationsModel;
import com.quarenor.proto.SmartMatchModel;
import com.quarenor.proto.SplitTestModel;
import com.quarenor.proto.SpotlightItemModel;
import com.quarenor.proto.StickerModel;
import com.quarenor.proto.StickerPackModel;
import com.quarenor.proto.StoryModel;
import com.quarenor.proto.SuccessModel;
import com.quarenor.proto.SuccessReasonModel;
import com.quarenor.proto.SuperLikeDataModel;
import com.quarenor.proto.UserDetailModel;
import com.quarenor.proto.UserModel;
import com.quarenor.proto.VerifiedModel;
import com.quarenor.registration.RegisterCreateData;
import com.quarenor.registration.RegisterData;
import com.quarenor.search.FirstInSearchResponse;
import com.quarenor.search.FisDailyInitResponse;
import com.quarenor.search.FisSearchCard;
import com.quarenor.search.FisSearchCardData;
import com.quarenor.search.PromoSearchCardCollection;
import com.quarenor.search.PromoSearchCardData;
import com.quarenor.search.SearchCard;
import com.quarenor.search.Upsell;
import com.quarenor.spotlight.AddSpotlightResponse;
import com.quarenor.spotlight.SpotlightCard;
import com.quarenor.user.Config;
import com.quarenor.user.LookingToMeet;
import com.quarenor.user.MatchesResponse;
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
 * Overrides the abstract mapper's conversions. Most methods share the name map, so Java chooses
 * the body from the compile-time type of the argument. If a getter's declared return type changes,
 * a call such as map(value.getAvatar()) can bind to a different overload or stop compiling. Check
 * the target type of each nested call when you edit a field. Where the same parameter type needs a
 * second result type, the method gets its own name, such as mapToModel or mapSuccessReasonModel.
 */
public class StructureModelMapperImpl extends StructureModelMapper {

    /**
     * Fills the three person groups of a who-likes-me result, each through mapPersonList, which
     * keeps list order and length. A null group is skipped rather than set, so the result keeps
     * whatever its constructor put in that field. An empty group becomes a new empty list, not
     * null.
     */
    @Override
    protected WhoLikesMeResultSet map(WhoLikesMeResultSetVO vo) {
        if (vo == null) {
            return null;
        }

        WhoLikesMeResultSet resultSet = new WhoLikesMeResultSet();
        // Each call returns a fresh ArrayList, so the result never holds the VO's own list object.
        // A null person inside a group stays a null entry at the same position.
        List<PersonModel> insideFilter = mapPersonList(vo.getInsideFilter());
        if (insideFilter != null) {
            resultSet.setInsideFilter(insideFilter);
        }
        List<PersonModel> outsideFilter = mapPersonList(vo.getOutsideFilter());
        if (outsideFilter != null) {
            resultSet.setOutsideFilter(outsideFilter);
        }
        List<PersonModel> superLikes = mapPersonList(vo.getSuperLikes());
        if (superLikes != null) {
            resultSet.setSuperLikes(superLikes);
        }
        return resultSet;
    }

    /**
     * Carries the free super-like flag and its cost into the proto model. Nothing is nested, so no
     * further overload is involved and the two values pass unchanged.
     */
    @Override
    protected SuperLikeDataModel map(SuperLikeDataVO vo) {
        if (vo == null) {
            return null;
        }

        SuperLikeDataModel model = new SuperLikeDataModel();
        model.setHasFree(vo.isHasFree());
        model.setCost(vo.getCost());
        return model;
    }

    /**
     * Converts the reply to a sent message. The echoed message goes through map(MessageVO), so its
     * date turns into text and its ids into int. The delayed-message block goes through
     * map(ConversationDelayedMessageVO). Either is null in the model when the reply lacks it, and
     * the remaining flags are copied as read.
     */
    @Override
    protected SendMessageResponseModel map(ResponseSendMessageVO vo) {
        if (vo == null) {
            return null;
        }

        SendMessageResponseModel model = new SendMessageResponseModel();
        model.setSuccess(vo.isSuccess());
        model.setMessage(map(vo.getMessage()));
        model.setMessageLimitReached(vo.isMessageLimitReached());
        model.setDelayedMessageData(map(vo.getDelayedMessageData()));
        model.setClipsEnabled(vo.isClipsEnabled());
        model.setClipsOnboarding(vo.isClipsOnboarding());
        model.setLikedExpiredMatch(vo.isLikedExpiredMatch());
        return model;
    }

    /**
     * Builds a conversation model from its VO. The messages are rebuilt into an array of the same
     * length and order. The delayed-message, contact-wall and icebreaker blocks each go through
     * their own overload, which returns null when the block is absent. A conversation without a
     * wall therefore has a null wall in the model too.
     */
    @Override
    protected ConversationModel map(ConversationVO conversationVO) {
        if (conversationVO == null) {
            return null;
        }

        ConversationModel model = new ConversationModel();
        // The helper keeps positions: the third message of the VO array is the third entry of the
        // model array. A null array stays null rather than becoming empty.
        model.setMessages(messageVOArrayToConversationMessageModelArray(conversationVO.getMessages()));
        model.setMyUnread(conversationVO.getMyUnread());
        model.setOtherUnread(conversationVO.getOtherUnread());
        model.setCreatedAt(conversationVO.getCreatedAt());
        model.setLastMessageId(conversationVO.getLastMessageId());
        model.setMessageLimitReached(conversationVO.isMessageLimitReached());
        model.setClipsOnboarding(conversationVO.isClipsOnboarding());
        model.setClipsEnabled(conversationVO.isClipsEnabled());
        model.setFavorite(conversationVO.isFavorite());
        model.setDelayedMessageData(map(conversationVO.getDelayedMessageData()));
        model.setContactWall(map(conversationVO.getContactWall()));
        model.setIcebreakerData(map(conversationVO.getIcebreakerData()));
        model.setArchived(conversationVO.isArchived());
        return model;
    }

    /**
     * Converts one chat message for the proto model, which holds the date as text and the ids as
     * int. map(ConversationMessageModel) performs the reverse and parses the date back with
     * Long.parseLong, so the two directions must keep agreeing on a plain decimal format.
     */
    @Override
    protected ConversationMessageModel map(MessageVO vo) {
        if (vo == null) {
            return null;
        }

        ConversationMessageModel model = new ConversationMessageModel();
        // String.valueOf renders the date in decimal, so a numeric date of 1234 is stored as the
        // text 1234. For the reverse mapping to succeed, this text has to stay parseable as a
        // long.
        model.setDate(String.valueOf(vo.getDate()));
        model.setMessage(vo.getMessage());
        model.setMessageId(vo.getMessageId());
        // The cast to int leaves an id unchanged only while it fits in the int range, -2147483648
        // to 2147483647. The recipient and thread ids below are cast the same way, and
        // map(ConversationMessageModel) copies them back without widening logic of its own.
        model.setFromId((int) vo.getFromId());
        model.setToId((int) vo.getToId());
        model.setThreadId((int) vo.getThreadId());
        model.setType(vo.getType());
        model.setNotificationType(vo.getNotificationType());
        model.setOptions(vo.getOptions());
        model.setPremium(vo.isPremium());
        model.setPending(vo.isPending());
        model.setSending(vo.isSending());
        return model;
    }

    /**
     * Copies the delayed-message state of a conversation. This covers the locked flag, the time
     * and time-left values, the type, the reply and unlock-with-like flags, and the hidden user
     * id. None of them needs conversion. Both the send-message reply and the conversation mapping
     * reach this overload for their delayed block.
     */
    @Override
    public ConversationDelayedMessageModel map(ConversationDelayedMessageVO vo) {
        if (vo == null) {
            return null;
        }

        ConversationDelayedMessageModel model = new ConversationDelayedMessageModel();
        model.setLocked(vo.isLocked());
        model.setTime(vo.getTime());
        model.setTimeLeft(vo.getTimeLeft());
        model.setType(vo.getType());
        model.setReply(vo.isReply());
        model.setUnlockWithLike(vo.isUnlockWithLike());
        model.setHiddenUserId(vo.getHiddenUserId());
        return model;
    }

    /**
     * Copies a contact wall. Only the embedded notification needs an overload; the wall value,
     * type, combined messages, last message time and auto-hide flag are assigned as read from the
     * VO.
     */
    @Override
    public ConversationContactWallModel map(ConversationContactWallVO vo) {
        if (vo == null) {
            return null;
        }

        ConversationContactWallModel model = new ConversationContactWallModel();
        model.setWall(vo.getWall());
        model.setType(vo.getType());
        model.setMessagesCombined(vo.getMessagesCombined());
        // The notification goes through the map overload for its static type, which returns null
        // for a missing notification, so a wall without one keeps a null notification.
        model.setNotification(map(vo.getNotification()));
        model.setLastMessageTime(vo.getLastMessageTime());
        model.setAutoHideUsers(vo.isAutoHideUsers());
        return model;
    }

    /**
     * Copies the push-to-chat flag together with the header and subheader texts of a conversation
     * icebreaker. No nested objects are involved.
     */
    @Override
    protected ConversationIcebreakerModel map(ConversationIcebreakerVO vo) {
        if (vo == null) {
            return null;
        }

        ConversationIcebreakerModel model = new ConversationIcebreakerModel();
        model.setPushToChat(vo.isPushToChat());
        model.setHeader(vo.getHeader());
        model.setSubheader(vo.getSubheader());
        return model;
    }

    /**
     * Copies the five location fields: id, name, country, country code and the flag switch.
     * map(LocationModel) copies the same five back, so a round trip returns equal values.
     * Registration data and persons reach this overload for their locations.
     */
    @Override
    public LocationModel map(LocationVO value) {
        if (value == null) {
            return null;
        }

        LocationModel location = new LocationModel();
        location.setLocationId(value.getLocationId());
        location.setName(value.getName());
        location.setCountry(value.getCountry());
        location.setCountryiso(value.getCountryiso());
        location.setShowCountryFlag(value.isShowCountryFlag());
        return location;
    }

    /**
     * Converts a full person record. Scalars and flags are copied directly. Avatar, location,
     * photos, details, filter, verified state and profile details each go through their matching
     * overload, and the rules become an array. map(PersonModel) is the inverse. A field added here
     * needs the matching line there, or a round trip loses it.
     */
    @Override
    public PersonModel map(PersonVO value){
        if (value == null) {
            return null;
        }
        PersonModel personModel = new PersonModel();
        personModel.setUserid(value.getUserid());
        personModel.setBirthdate(value.getBirthdate());
        personModel.setFirstName(value.getFirstName());
        personModel.setGender(value.getGender());
        personModel.setRelationshipStatus(value.getRelationshipStatus());
        personModel.setOnline(value.isOnline());
        personModel.setHelpdesk(value.isHelpdesk());
        personModel.setFirstinsearch(value.isFirstinsearch());
        personModel.setHasConversation(value.isHasConversation());
        personModel.setHasRealConversation(value.isHasRealConversation());
        personModel.setLike(value.islike());
        personModel.setSuperLike(value.isSuperLike());
        personModel.setHasSuperLikedMe(value.isHasSuperLikedMe());
        personModel.setMatch(value.ismatch());
        personModel.setHaslikedme(value.isHaslikedme());
        personModel.setMobileApp(value.isMobileApp());
        personModel.setNew(value.isnew());
        personModel.setBoost(value.isboost());
        // Avatar and location are nested objects. Each overload returns null for a missing value,
        // so a person without an avatar gets a null avatar rather than an empty photo object.
        personModel.setAvatar(map(value.getAvatar()));
        personModel.setLocation(map(value.getLocation()));
        personModel.setMatchscore(value.getMatchscore());
        personModel.setActivityTrigger(value.getActivityTrigger());
        personModel.setExpiresdate(value.getExpiresdate());
        personModel.setPhotos(map(value.getPhotos()));
        // Details, filter, verified state and profile details each pick their overload by the
        // getter's declared type. The details of a user, by contrast, go through
        // mapUserDetailModel in map(UserVO).
        personModel.setDetails(map(value.getDetails()));
        personModel.setFilter(map(value.getFilter()));
        personModel.setVerified(map(value.getVerified()));
        personModel.setProfileDetails(map(value.getProfileDetails()));
        // mapRuleModelArray sizes the array from the list, so three rules yield a three-slot array
        // in the same order. A null list leaves the rules null.
        personModel.setRules(mapRuleModelArray(value.getRules()));

        personModel.setHereTo(value.getHereTo());
        personModel.setPremium(value.ispremium());
        personModel.setPremiumvip(value.ispremiumvip());

        return personModel;
    }

    /**
     * Builds the app-level success and reason pair. mapSuccessReasonModel reads the same VO into
     * the proto SuccessReasonModel instead, so the caller picks the target type by which method it
     * calls.
     */
    @Override
    public SuccessReason map(ResponseSuccessVO value) {
        if (value == null) {
            return null;
        }

        SuccessReason model = new SuccessReason();
        model.setReason(value.getReason());
        model.setSuccess(value.isSuccess());
        return model;
    }

    /**
     * Copies the message-bomb status, the remaining waiting time and the needs-to-pay flag into
     * the proto status model, unchanged.
     */
    @Override
    public MessageBombStatusModel map(MessageBombActiveVO value) {
        if (value == null) {
            return null;
        }

        MessageBombStatusModel statusModel = new MessageBombStatusModel();
        statusModel.setMessagebombStatus(value.getMessagebombStatus());
        statusModel.setMessagebombWaitingTimeLeft(value.getMessagebombWaitingTimeLeft());
        statusModel.setMessagebombNeedsToPay(value.isMessagebombNeedsToPay());

        return statusModel;
    }

    /**
     * Proto twin of map(ResponseSuccessVO). It has its own name because both take the same
     * parameter type, and Java cannot overload on the return type alone.
     */
    @Override
    public SuccessReasonModel mapSuccessReasonModel(ResponseSuccessVO value) {
        if (value == null) {
            return null;
        }

        SuccessReasonModel model = new SuccessReasonModel();
        model.setSuccess(value.isSuccess());
        model.setReason(value.getReason());
        return model;
    }

    /**
     * Keeps only what a spotlight item displays: avatar, first name, gender and online flag. The
     * user id and all other person fields are dropped. map(SpotlightItemModel) goes back the other
     * way, so a round trip yields a person with just these four fields set.
     */
    @Override
    public SpotlightItemModel mapSpotlightModel(PersonVO value) {
        if (value == null) {
            return null;
        }

        SpotlightItemModel spotlightItemModel = new SpotlightItemModel();
        spotlightItemModel.setAvatar(map(value.getAvatar()));
        spotlightItemModel.setFirstName(value.getFirstName());
        spotlightItemModel.setGender(value.getGender());
        spotlightItemModel.setOnline(value.isOnline());
        return spotlightItemModel;
    }

    /**
     * Converts inbox threads in order through map(ThreadVO). A null element becomes a null entry,
     * since that overload returns null for null, so the result has exactly as many entries as the
     * input.
     */
    @Override
    public List<InboxThreadModel> mapThreadList(List<ThreadVO> value) {
        if (value == null) {
            return null;
        }

        List<InboxThreadModel> result = new ArrayList<InboxThreadModel>();
        for (ThreadVO item : value) {
            result.add(map(item));
        }

        return result;
    }

    /**
     * Wraps the notification-settings array. The array overload below converts each entry, keeping
     * positions, and a missing array leaves the notifications null.
     */
    @Override
    public SettingsNotificationsModel map(SettingsNotificationsVO value) {
        if (value == null) {
            return null;
        }

        SettingsNotificationsModel settingsNotificationsModel = new SettingsNotificationsModel();
        settingsNotificationsModel.setNotifications(map(value.getNotifications()));
        return settingsNotificationsModel;
    }

    /**
     * Reverse of the method above. mapList converts the proto entries back into VO entries,
     * keeping their positions, so entry two stays entry two after a round trip.
     */
    @Override
    public SettingsNotificationsVO map(SettingsNotificationsModel value) {
        if (value == null) {
            return null;
        }

        SettingsNotificationsVO settingsNotificationsVO = new SettingsNotificationsVO();
        settingsNotificationsVO.setNotifications(mapList(value.getNotifications()));
        return settingsNotificationsVO;
    }

    /**
     * Fills an array of the input's length by index. i advances with the for-each, so entry k of
     * the input lands at index k. An empty input gives an empty array, not null, and a null entry
     * stays null at its index.
     */
    @Override
    protected SettingsNotificationModel[] map(SettingsNotificationVO[] list){
        if (list == null) {
            return null;
        }

        SettingsNotificationModel[] array = new SettingsNotificationModel[list.length];
        int i = 0;
        for (SettingsNotificationVO item : list) {
            array[i++] = map(item);
        }

        return array;
    }

    /**
     * Array reverse of the one above, entry by entry through map(SettingsNotificationModel). The
     * same index rule holds: a three-entry input returns a three-slot array in the same order.
     */
    @Override
    public SettingsNotificationVO[] mapList(SettingsNotificationModel[] list){
        if (list == null) {
            return null;
        }

        SettingsNotificationVO[] array = new SettingsNotificationVO[list.length];
        int i = 0;
        for (SettingsNotificationModel item : list) {
            array[i++] = map(item);
        }

        return array;
    }

    /**
     * Copies value, id, translation, selection state, mail id and notification id back into a VO.
     * The VO-to-model overload further down copies the same six fields, so both directions stay
     * symmetric.
     */
    @Override
    public SettingsNotificationVO map(SettingsNotificationModel value){
        if (value == null) {
            return null;
        }

        SettingsNotificationVO settingsNotificationVO = new SettingsNotificationVO();
        settingsNotificationVO.setValue(value.getValue());
        settingsNotificationVO.setId(value.getId());
        settingsNotificationVO.setTranslation(value.getTranslation());
        settingsNotificationVO.setSelected(value.isSelected());
        settingsNotificationVO.setMailid(value.getMailid());
        settingsNotificationVO.setNotificationid(value.getNotificationid());
        return settingsNotificationVO;
    }

    /**
     * Converts one inbox thread. The date, message and notification type are copied as read, and
     * the reply-state flags (replied, pending, hi and thanks replies) and the favourite state pass
     * unchanged.
     */
    @Override
    public InboxThreadModel map(ThreadVO vo) {
        if (vo == null) {
            return null;
        }

        InboxThreadModel threadModel = new InboxThreadModel();
        // The thread id is cast to int, so it passes unchanged only while it fits in the int
        // range. map(MessageVO) narrows its thread id the same way, which keeps thread ids
        // comparable across inbox and conversation models.
        threadModel.setThreadid((int) vo.getThreadid());
        threadModel.setDate(vo.getDate());
        threadModel.setUnread(vo.isUnread());
        threadModel.setCanreply(vo.isCanreply());
        threadModel.setPremium(vo.isPremium());
        threadModel.setReplied(vo.isReplied());
        threadModel.setPending(vo.isPending());
        threadModel.setHiReply(vo.isHiReply());
        threadModel.setThanksReply(vo.isThanksReply());
        threadModel.setMessage(vo.getMessage());
        threadModel.setFavorite(vo.isFavorite());
        threadModel.setNotificationType(vo.getNotificationType());
        return threadModel;
    }

    /**
     * Builds the app config from the server config VO. The update and build values, translation
     * file locations, splash image, import interval and error-reporting settings are copied as
     * read, and the about-pages map is copied into a new map.
     */
    @Override
    public Config map(ConfigVO value){
        if (value == null) {
            return null;
        }

    	Config configTarget = new Config();
        configTarget.setFacebookLoginVersion(value.getFacebookLoginVersion());
        configTarget.setTranslationsfilereact(value.getTranslationsfilereact());
        Map<String, String> aboutpages = value.getAboutpages();
        if (aboutpages != null) {
            // A new HashMap holds the about pages, so later changes to the VO's map do not reach
            // the config. A null map skips the setter and leaves the config's own initial value.
            configTarget.setAboutpages(new HashMap<String, String>(aboutpages));
        }
    	configTarget.setForceupdate(value.getForceupdate());
    	configTarget.setImportinterval(value.getImportinterval());
    	configTarget.setLatestbuild(value.getLatestbuild());
    	configTarget.setSplashBackgroundImageUrl(value.getSplashBackgroundImageUrl());
    	configTarget.setTranslationsfile(value.getTranslationsfile());
        configTarget.setSentryPercentage(value.getSentryPercentage());
        configTarget.setSentryNativeDsn(value.getSentryNativeDsn());
        configTarget.setSentryReactDsn(value.getSentryReactDsn());

    	return configTarget;
    }

    /**
     * Carries the two paywall addresses, the main one and the perks one, into PaywallData without
     * change.
     */
    @Override
    public PaywallData map(ResponsePaywallUrlVO vo) {
        if (vo == null) {
            return null;
        }

        PaywallData paywallData = new PaywallData();
        paywallData.setUrl(vo.getUrl());
        paywallData.setPerksUrl(vo.getPerksUrl());
        return paywallData;
    }

    /**
     * Model-to-VO direction for a job entry, copying id and text. mapJob is the opposite
     * direction, and mapJobList uses it for whole lists.
     */
    @Override
    public JobVO map(JobModel job) {
        if (job == null) {
            return null;
        }

        JobVO jobVO = new JobVO();
        jobVO.setJobId(job.getJobId());
        jobVO.setJob(job.getJob());
        return jobVO;
    }

    /**
     * Converts a spotlight add result to its VO. The state is copied, and the upsell goes through
     * map(Upsell), which also converts its alias and native price points.
     */
    @Override
    public AddSpotlightResponseVO map(AddSpotlightResponse addSpotlightResponse) {
        if (addSpotlightResponse == null) {
            return null;
        }

        AddSpotlightResponseVO responseVO = new AddSpotlightResponseVO();
        responseVO.setState(addSpotlightResponse.getState());
        // A missing upsell yields null here, since map(Upsell) returns null for null, so callers
        // must expect a result without an upsell.
        responseVO.setUpsell(map(addSpotlightResponse.getUpsell()));
        return responseVO;
    }

    /**
     * Inverse of the method above. map(UpsellVO) rebuilds the upsell and its price points, and the
     * state passes unchanged.
     */
    @Override
    public AddSpotlightResponse map(AddSpotlightResponseVO addSpotlightResponseVO) {
        if (addSpotlightResponseVO == null) {
            return null;
        }

        AddSpotlightResponse response = new AddSpotlightResponse();
        response.setState(addSpotlightResponseVO.getState());
        response.setUpsell(map(addSpotlightResponseVO.getUpsell()));
        return response;
    }

    /**
     * Builds a job model from its VO, copying id and job text. It carries its own name, while the
     * reverse direction is an overload of map.
     */
    @Override
    public JobModel mapJob(JobVO value) {
        if (value == null) {
            return null;
        }

        JobModel jobModel = new JobModel();
        jobModel.setJobId(value.getJobId());
        jobModel.setJob(value.getJob());
        return jobModel;
    }

    /**
     * Converts an explore game card. The smart match and the first user are nested and go through
     * their overloads. The ids, texts and type are copied as read.
     */
    @Override
    public Game map(GameVO value) {
        if (value == null) {
            return null;
        }

        Game game = new Game();
        game.setGameid(value.getGameid());
        game.setGametext(value.getGametext());
        // map(SmartMatchVO) yields the app's SmartMatch, which keeps the expiry date as the VO
        // holds it; only the proto path in mapToModel turns it into text.
        game.setSmartmatch(map(value.getSmartmatch()));
        game.setType(value.getType());
        game.setUserone(map(value.getUserone()));
        game.setUuid(value.getUuid());
        game.setVotetext(value.getVotetext());
        return game;
    }


    /**
     * Copies an invite setup as read: the success flag, link, recipient and blind-copy addresses,
     * subject and body. map(InviteConfig) copies the same six fields back.
     */
    @Override
    public InviteConfig map( InviteConfigVO value ) {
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

    /**
     * Pairs a contact, converted by map(ContactVO), with its selection flag. The contact's email
     * and phone arrays are copied by that overload.
     */
    @Override
    public ContactSelectableModel map( ContactSelectableVO value ) {
        if ( value == null ) {
            return null;
        }

        ContactSelectableModel modelObject = new ContactSelectableModel();

        modelObject.setContact( map( value.getContact() ) );
        modelObject.setSelected( value.isSelected() );

        return modelObject;
    }

    /**
     * Builds the matches response from its expiring and active person lists, each converted in
     * order. A null list is skipped, leaving that field at the response's initial value instead of
     * null.
     */
    @Override
    public MatchesResponse map( MatchesResponseVO value ) {
        if ( value == null ) {
            return null;
        }

        MatchesResponse modelObject = new MatchesResponse();

        // The helper returns a new ArrayList, so the response never holds the VO's list object.
        // Each element goes through map(PersonVO).
        ArrayList<PersonModel> expiringList = personVOArrayListToPersonModelArrayList( value.getExpiring() );
        if ( expiringList !=  null ) {
            modelObject.setExpiring( expiringList );
        }
        ArrayList<PersonModel> activeList = personVOArrayListToPersonModelArrayList( value.getActive() );
        if ( activeList !=  null ) {
            modelObject.setActive( activeList );
        }

        return modelObject;
    }

    /**
     * Converts the signed-in user's own record. Besides the person-like fields, it carries the
     * answered-question count, highest possible match, orientation and boost end date, which
     * map(PersonVO) does not set.
     */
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
        // Details go through mapUserDetailModel, not map(UserDetailVO), so the user gets a
        // UserDetailModel. That type is filled without the two blocking flags that a person's
        // PersonDetailModel carries.
        modelObject.setDetails( mapUserDetailModel( value.getDetails() ) );
        modelObject.setFilter( map( value.getFilter() ) );
        modelObject.setVerified( map( value.getVerified() ) );
        modelObject.setProfileDetails( map( value.getProfileDetails() ) );
        modelObject.setRules( mapRuleModelArray( value.getRules() ) );
        modelObject.setQuestionsAnsweredCount( value.getQuestionsAnsweredCount() );
        modelObject.setHighestMatchPossible( value.getHighestMatchPossible() );
        modelObject.setOrientation( value.getOrientation() );
        modelObject.setBoostEndDate( value.getBoostEndDate() );

        return modelObject;
    }

    /**
     * Copies each counter together with its preformatted text. The numbers and texts pass as read
     * and nothing is recomputed, so they stay consistent only as far as the server sent them
     * consistent.
     */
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

    /**
     * Converts the reply to an abuse report: the reported user id, the success flag and the
     * updated relation list.
     */
    @Override
    public ReportAbuseResponseModel map( ReportAbuseResponseVO reportAbuseResponseVO ) {
        if ( reportAbuseResponseVO == null ) {
            return null;
        }

        ReportAbuseResponseModel reportAbuseResponseModel = new ReportAbuseResponseModel();

        reportAbuseResponseModel.setUserid( reportAbuseResponseVO.getUserid() );
        reportAbuseResponseModel.setSuccess( reportAbuseResponseVO.isSuccess() );
        // The VO holds the relation as an ArrayList, while the model wants a String[].
        // stringArrayListToStringArray copies it, so [a, b] becomes a two-slot array and null
        // stays null.
        reportAbuseResponseModel.setRelation( stringArrayListToStringArray( reportAbuseResponseVO.getRelation() ) );

        return reportAbuseResponseModel;
    }

    /**
     * Copies a rule's id and action. The translation parameters are copied into a new map below.
     */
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
            // The new HashMap is a shallow copy. Adding or removing keys later does not affect the
            // VO, but the parameter values are the same objects on both sides. A null map skips
            // the setter.
            modelObject.setTranslationParams( new HashMap<String, Object>( translationParams ) );
        }

        return modelObject;
    }

    /**
     * Converts persons in order through map(PersonVO). A null element becomes a null entry. The
     * who-likes-me conversion uses it for its three groups.
     */
    @Override
    public List<PersonModel> mapPersonList( List<PersonVO> value ) {
        if ( value == null ) {
            return null;
        }

        List<PersonModel> arrayList = new ArrayList<PersonModel>();
        for ( PersonVO personVO : value ) {
            arrayList.add( map( personVO ) );
        }

        return arrayList;
    }

    /**
     * Converts users in order through map(UserVO). The list length and order match the input, and
     * a null input gives null rather than an empty list.
     */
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

    /**
     * List form of the rule conversion. mapRuleModelArray below does the same into an array, and
     * the person and user conversions use that array form.
     */
    @Override
    public List<RuleModel> mapRuleModelList( List<RuleVO> voList ) {
        if ( voList == null ) {
            return null;
        }

        List<RuleModel> list1 = new ArrayList<RuleModel>();
        for ( RuleVO ruleVO : voList ) {
            list1.add( map( ruleVO ) );
        }

        return list1;
    }

    /**
     * Array form of the rule conversion. The array is sized from the list and i tracks the slot,
     * so for two rules the first lands at index 0 and the second at index 1.
     */
    @Override
    public RuleModel[] mapRuleModelArray( List<RuleVO> voList ) {
        if ( voList == null ) {
            return null;
        }

        RuleModel[] ruleModels = new RuleModel[voList.size()];
        int i = 0;
        for ( RuleVO voListVO : voList ) {
            ruleModels[i] = map( voListVO );
            i++;
        }

        return ruleModels;
    }

    /**
     * Converts address-book contacts for the invite flow, in order. map(List<ContactModel>) is the
     * opposite direction.
     */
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

    /**
     * Converts selectable contacts from VO to model in order, each through
     * map(ContactSelectableVO). The result has one entry per input entry.
     */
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

    /**
     * Opposite of mapList above: converts selectable contacts from model back to VO, each through
     * map(ContactSelectableModel), in the same order.
     */
    @Override
    public List<ContactSelectableVO> mapListVO( List<ContactSelectableModel> list ) {
        if ( list == null ) {
            return null;
        }

        List<ContactSelectableVO> contactList = new ArrayList<ContactSelectableVO>();
        for ( ContactSelectableModel contactSelectableModel : list ) {
            contactList.add( map( contactSelectableModel ) );
        }

        return contactList;
    }

    /**
     * Converts the account settings, the largest record here. Most fields are copied as read. The
     * account state becomes an enum, the helpdesk id is parsed from text, and the maps and the
     * category array are copied. Nested notifications, alerts, products and split tests go through
     * their overloads or array helpers. A single unparseable value aborts the whole conversion
     * with an exception.
     */
    @Override
    public SettingsModel map( SettingsVO value ) {
        if ( value == null ) {
            return null;
        }

        SettingsModel modelObject = new SettingsModel();

        // Enum.valueOf needs the exact constant name, case included, and any other text throws
        // IllegalArgumentException. A null state leaves the field unset. map(SettingsModel) writes
        // name() back, so a round trip keeps the text.
        if ( value.getAccountstate() != null ) {
            modelObject.setAccountstate( Enum.valueOf( AccountStateEnum.class, value.getAccountstate() ) );
        }
        modelObject.setRulesUrl( value.getRulesUrl() );
        modelObject.setCanchangebirthday( value.isCanchangebirthday() );
        modelObject.setCanchangegender( value.isCanchangegender() );
        modelObject.setBrowseanonymously( value.isBrowseanonymously() );
        modelObject.setCredits( value.getCredits() );
        modelObject.setDiamond( value.isdiamond() );
        modelObject.setDiamondVip( value.isdiamondVip() );
        // Email and push notification groups both use map(SettingsNotificationsVO). Each yields
        // null when its group is missing, and each converts its own array independently.
        modelObject.setEmailnotifications( map( value.getEmailnotifications() ) );
        modelObject.setPushnotifications( map( value.getPushnotifications() ) );
        modelObject.setAutoReplyFeatureEnabled( value.isAutoReplyFeatureEnabled() );
        modelObject.setHasHiReplyEnabled( value.isHasHiReplyEnabled() );
        modelObject.setAlphaTester( value.isAlphaTester() );
        modelObject.setHasInvite( value.isHasInvite() );
        modelObject.setSensitiveCountry( value.isSensitiveCountry() );
        modelObject.setHasThanksReplyEnabled( value.isHasThanksReplyEnabled() );
        modelObject.setHiReplyMessage( value.getHiReplyMessage() );
        // The gender settings filter is copied into a new HashMap with the same Integer keys, so
        // the model owns its map. Site links, gender settings and subscription details further
        // down are copied the same way.
        HashMap<Integer, String> genderSettingsFilter = value.getGenderSettingsFilter();
        if ( genderSettingsFilter !=  null ) {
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
        // The helpdesk id is parsed as a decimal int. The text 42 gives 42, while text with
        // letters or a decimal point throws NumberFormatException. A null id leaves the field
        // unset.
        if ( value.getHelpdeskUserId() != null ) {
            modelObject.setHelpdeskUserId( Integer.parseInt( value.getHelpdeskUserId() ) );
        }
        // Recurring products and products are arrays on both sides. The helpers map them entry by
        // entry, keep null as null, and parse each recurring product id from text.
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
        modelObject.setQaFilters( value.getQaFilters() );
        // Arrays.copyOf gives the model its own array of equal length. The
        // QaSettingsValueTextModel entries inside are still the same objects as in the VO.
        if ( value.getQaCategories() != null ) {
            QaSettingsValueTextModel[] categories = value.getQaCategories();
            modelObject.setQaCategories( Arrays.copyOf(categories, categories.length) );
        }
        modelObject.setHasOtherInbox( value.isHasOtherInbox() );
        // Alerts go through the overload for their declared type, which maps each alert's data
        // block and copies its template data map.
        modelObject.setAlerts( map( value.getAlerts() ) );
        modelObject.setHasSegmentBasedVirality( value.isHasSegmentBasedVirality() );
        modelObject.setSegmentBasedVirality( value.getSegmentBasedVirality() );
        modelObject.setLenghtUnit( value.getLenghtUnit() );
        modelObject.setFeatureMatchDialog( value.isFeatureMatchDialog() );
        // Split tests arrive as SettingsSplitTestVO entries and become SplitTestModel, the same
        // model type that map(SplitTestVO) produces.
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
        // Subscription details are copied into a new map like the other string maps. A null map
        // skips the setter.
        Map<String, String> diamondSubscriptionDetails = value.getDiamondSubscriptionDetails();
        if ( diamondSubscriptionDetails !=  null ) {
            modelObject.setDiamondSubscriptionDetails( new HashMap<String, String>( diamondSubscriptionDetails ) );
        }
        modelObject.setHasExploreLive( value.isHasExploreLive() );

        return modelObject;
    }

    /**
     * Copies a split test's name, variation, test id and variation id from the settings form of a
     * split test. map(SplitTestModel) is the reverse.
     */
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

    /**
     * Converts one settings alert: its name, enabled flag and data block, the data through
     * map(SettingsAlertDataVO).
     */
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
     * Reverse of the alert conversion above. The data block goes back through
     * map(SettingsAlertDataModel), which copies template data again.
     */
    @Override
    public SettingsAlertVO map( SettingsAlertModel value ) {
        if ( value == null ) {
            return null;
        }

        SettingsAlertVO modelObject = new SettingsAlertVO();

        modelObject.setName( value.getName() );
        modelObject.setEnabled( value.isEnabled() );
        modelObject.setData( map( value.getData() ) );

        return modelObject;
    }

    /**
     * Copies the promo code and makes a new copy of the template data map, so the model's map is
     * independent of the VO's.
     */
    @Override
    public SettingsAlertDataModel map( SettingsAlertDataVO value ) {
        if ( value == null ) {
            return null;
        }

        SettingsAlertDataModel modelObject = new SettingsAlertDataModel();

        modelObject.setPromoCode( value.getPromoCode() );
        Map<String, Object> templateData = value.getTemplateData();
        if ( templateData !=  null ) {
            modelObject.setTemplateData( new HashMap<String, Object>( templateData ) );
        }

        return modelObject;
    }

    /**
     * Mirror of the method above in the model-to-VO direction, with the same shallow copy of the
     * template data.
     */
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

    /**
     * VO-to-model form of one settings notification. It is the single-entry step used by the array
     * overload.
     */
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

    /**
     * Builds the per-viewer relationship details: which interactions are allowed, block flags in
     * both directions, unread count, response statistics, match flags and question stats.
     */
    @Override
    public PersonDetailModel map( UserDetailVO value ) {
        if ( value == null ) {
            return null;
        }

        PersonDetailModel modelObject = new PersonDetailModel();

        modelObject.setCanBeInterestedIn( value.isCanBeInterestedIn() );
        modelObject.setCanContact( value.isCanContact() );
        // The relation is copied with Arrays.copyOf, so the model owns a separate array of the
        // same length. A null relation leaves the field unset.
        if ( value.getRelation() != null ) {
            String[] relation = value.getRelation();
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
        // Match questions go through map(MatchQuestionsVO), which copies the stats map and both
        // answered counts.
        modelObject.setMatchQuestions( map( value.getMatchQuestions() ) );

        return modelObject;
    }


    /**
     * Takes the same source as map(UserDetailVO) but builds the user-side target. It reads the
     * same getters except the two block flags, which UserDetailModel does not receive here.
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
        userDetailModel.setMatchQuestions( map( userDetailVO.getMatchQuestions() ) );

        return userDetailModel;
    }

    /**
     * Copies the answered and mutually answered counts. The stats map is copied into a new
     * HashMap, so the model's map is its own.
     */
    @Override
    public MatchQuestionsModel map(MatchQuestionsVO matchQuestionsVO) {
        if ( matchQuestionsVO == null ) {
            return null;
        }

        MatchQuestionsModel matchQuestionsModel = new MatchQuestionsModel();

        HashMap<String, Integer> stats = matchQuestionsVO.getStats();
        if ( stats != null ) {
            matchQuestionsModel.setStats( new HashMap<String, Integer>( stats ) );
        }
        matchQuestionsModel.setAnsweredCount( matchQuestionsVO.getAnsweredCount() );
        matchQuestionsModel.setAnsweredMutualCount( matchQuestionsVO.getAnsweredMutualCount() );

        return matchQuestionsModel;
    }

    /**
     * Converts the verification state. The proof photo goes through its overload, the date is
     * copied as read, the per-service map is copied, and the verified and pending flags pass
     * through.
     */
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
            verifiedModel.setServices( new HashMap<String, Boolean>( services ) );
        }
        verifiedModel.setVerified( verifiedVO.isverified() );
        verifiedModel.setPending( verifiedVO.ispending() );

        return verifiedModel;
    }

    /**
     * Splits the notification center payload. The promos go through mapPromos, and the
     * notifications go through a helper that builds an array of the same length.
     */
    @Override
    public NotificationCenterItemsModel map(NotificationsVO notificationsVO) {
        if ( notificationsVO == null ) {
            return null;
        }

        NotificationCenterItemsModel notificationCenterItemsModel = new NotificationCenterItemsModel();

        // The notification helper parses each item's ids from text, so one bad id throws and stops
        // the whole payload, not just that item.
        notificationCenterItemsModel.setPromos( mapPromos( notificationsVO.getPromos() ) );
        notificationCenterItemsModel.setNotifications( notificationModelVOListToNotificationCenterItemModelArray( notificationsVO.getNotifications() ) );

        return notificationCenterItemsModel;
    }

    /**
     * Copies the discovery filter: age bounds, radius, the online, new and verified switches,
     * orientation and both gender switches. map(FilterModel) is the inverse and copies the same
     * nine fields.
     */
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

    /**
     * Copies a sticker's id and image into the proto model.
     */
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

    /**
     * Converts a sticker pack. The added flag is parsed from text, the stickers array is converted
     * entry by entry, and the rest is copied as read.
     */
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
        // Boolean.parseBoolean returns true only for the text true in any letter case, so TRUE
        // gives true while yes or 1 give false. A null value skips the setter.
        if ( stickerPackVO.getAdded() != null ) {
            stickerPackModel.setAdded( Boolean.parseBoolean( stickerPackVO.getAdded() ) );
        }
        stickerPackModel.setThumbImage( stickerPackVO.getThumbImage() );
        stickerPackModel.setPrice( stickerPackVO.getPrice() );
        stickerPackModel.setRule( stickerPackVO.getRule() );
        stickerPackModel.setPremium( stickerPackVO.isPremium() );
        stickerPackModel.setProductId( stickerPackVO.getProductId() );
        stickerPackModel.setDateAdd( stickerPackVO.getDateAdd() );
        // The sticker array keeps its length and order. A null array stays null rather than
        // becoming empty.
        stickerPackModel.setStickers( stickerVOArrayToStickerModelArray( stickerPackVO.getStickers() ) );

        return stickerPackModel;
    }

    /**
     * Copies a photo-like reply: the success flag, a separate copy of the relation array and
     * whether the user was liked.
     */
    @Override
    public PhotoLike map(ResponsePhotoLikeVO responsePhotoLikeVO) {
        if ( responsePhotoLikeVO == null ) {
            return null;
        }

        PhotoLike photoLike = new PhotoLike();

        photoLike.setSuccess( responsePhotoLikeVO.isSuccess() );
        if ( responsePhotoLikeVO.getRelation() != null ) {
            String[] relation = responsePhotoLikeVO.getRelation();
            photoLike.setRelation( Arrays.copyOf( relation, relation.length ) );
        }
        photoLike.setLikedUser( responsePhotoLikeVO.isLikedUser() );

        return photoLike;
    }

    /**
     * Carries only the success flag from a generic reply into the proto model.
     */
    @Override
    public GenericResponseModel map(GenericResponseVO genericResponseVO) {
        if ( genericResponseVO == null ) {
            return null;
        }

        GenericResponseModel genericResponseModel = new GenericResponseModel();

        genericResponseModel.setSuccess( genericResponseVO.isSuccess() );

        return genericResponseModel;
    }

    /**
     * Pairs the spotlight id with the featured user, who is converted by the overload for the
     * user's declared type.
     */
    @Override
    public SpotlightCard map(SpotlightCardVO spotlightCardVO) {
        if ( spotlightCardVO == null ) {
            return null;
        }

        SpotlightCard spotlightCard = new SpotlightCard();

        spotlightCard.setUser( map( spotlightCardVO.getUser() ) );
        spotlightCard.setSpotlightId( spotlightCardVO.getSpotlightId() );

        return spotlightCard;
    }

    /**
     * Converts a first-in-search reply. The state is copied, the upsell goes through map(UpsellVO)
     * and the card through map(FisSearchCardVO). The locals start null and take whatever those
     * overloads return.
     */
    @Override
    public FirstInSearchResponse map(FirstInSearchResponseVO firstInSearchResponseVO) {
        if ( firstInSearchResponseVO == null ) {
            return null;
        }

        Upsell upsell = null;
        FisSearchCard card = null;

        FirstInSearchResponse firstInSearchResponse = new FirstInSearchResponse();

        firstInSearchResponse.setState( firstInSearchResponseVO.getState() );
        upsell = map( firstInSearchResponseVO.getUpsell() );
        firstInSearchResponse.setUpsell( upsell );
        card = map( firstInSearchResponseVO.getCard() );
        firstInSearchResponse.setCard( card );

        return firstInSearchResponse;
    }

    /**
     * Same pattern as the first-in-search reply but without a card: state and upsell only.
     */
    @Override
    public FisDailyInitResponse map(FisDailyInitResponseVO fisDailyInitResponseVO) {
        if ( fisDailyInitResponseVO == null ) {
            return null;
        }

        Upsell upsell = null;

        FisDailyInitResponse fisDailyInitResponse = new FisDailyInitResponse();

        fisDailyInitResponse.setState( fisDailyInitResponseVO.getState() );
        upsell = map( fisDailyInitResponseVO.getUpsell() );
        fisDailyInitResponse.setUpsell( upsell );

        return fisDailyInitResponse;
    }

    /**
     * Builds an upsell from its alias and native price points, each through
     * map(ProductPricepointVO), plus the has-alias flag. Either price point may be null when the
     * VO lacks it.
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

    /**
     * Copies the card type and converts its data block with map(FisSearchCardDataVO). A missing
     * data block gives null data.
     */
    @Override
    public FisSearchCard map(FisSearchCardVO searchCardVO) {
        if (searchCardVO == null) {
            return null;
        }
        FisSearchCard searchCard = new FisSearchCard();
        searchCard.setType(searchCardVO.getType());
        searchCard.setData(map(searchCardVO.getData()));
        return searchCard;
    }

    /**
     * Converts a recurring product: the days remaining, a product id parsed from text and the
     * recurring flag.
     */
    @Override
    public RecurringProductModel map(RecurringProductVO recurringProductVO) {
        if ( recurringProductVO == null ) {
            return null;
        }

        RecurringProductModel recurringProductModel = new RecurringProductModel();

        recurringProductModel.setDaysRemaining( recurringProductVO.getDaysRemaining() );
        // Integer.parseInt reads the id as decimal. The text 17 gives 17, and other text throws
        // NumberFormatException. A null id leaves the field unset.
        if ( recurringProductVO.getProductId() != null ) {
            recurringProductModel.setProductId( Integer.parseInt( recurringProductVO.getProductId() ) );
        }
        recurringProductModel.setRecurring( recurringProductVO.isRecurring() );

        return recurringProductModel;
    }

    /**
     * Reverse of the method above for the days remaining and the product id.
     */
    @Override
    public RecurringProductVO map(RecurringProductModel recurringProductModel) {
        if ( recurringProductModel == null ) {
            return null;
        }

        RecurringProductVO recurringProductVO = new RecurringProductVO();

        recurringProductVO.setDaysRemaining( recurringProductModel.getDaysRemaining() );
        // The id is written back as decimal text through String.valueOf. That is the form parseInt
        // reads in the other direction, so 17 survives a round trip.
        recurringProductVO.setProductId( String.valueOf( recurringProductModel.getProductId() ) );

        return recurringProductVO;
    }

    /**
     * Copies one option for whom the user wants to meet: its id, display text and gender.
     */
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

    /**
     * Copies the first-in-search card data: the people and visit counts, credits, product id, the
     * two enable flags and the time-left and end values.
     */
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

    /**
     * Copies a price point field by field. map(ProductPricepoint) copies the same fields back, so
     * a round trip returns equal values.
     */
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

    /**
     * Copies a promo card's priority, code and template, and a new copy of its template data.
     */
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
            promoSearchCardData.setTemplateData( new HashMap<String, Object>( templateData ) );
        }

        return promoSearchCardData;
    }

    /**
     * Converts a promo card collection. A null promo list is skipped, so the collection keeps its
     * own initial value.
     */
    @Override
    public PromoSearchCardCollection map(PromoSearchCardCollectionVO promoSearchCardCollectionVO) {
        if ( promoSearchCardCollectionVO == null ) {
            return null;
        }

        PromoSearchCardCollection promoSearchCardCollection = new PromoSearchCardCollection();

        List<PromoSearchCardData> promos = promoSearchCardDataVOListToPromoSearchCardDataList( promoSearchCardCollectionVO.getPromos() );
        if ( promos != null ) {
            promoSearchCardCollection.setPromos( promos );
        }

        return promoSearchCardCollection;
    }

    /**
     * Converts one notification center item. Ids arrive as text and become longs, two small values
     * are narrowed to short, and the five person slots take the compact list form.
     */
    @Override
    public NotificationCenterItemModel map(NotificationModelVO notificationModelVO) {
        if ( notificationModelVO == null ) {
            return null;
        }

        NotificationCenterItemModel notificationCenterItemModel = new NotificationCenterItemModel();

        notificationCenterItemModel.setUid( notificationModelVO.getUid() );
        // Long.parseLong reads each id as decimal, so 123 gives 123L and other text throws
        // NumberFormatException. A null id leaves that field unset. The from, to, avatar photo and
        // question ids follow the same rule.
        if ( notificationModelVO.getNotificationId() != null ) {
            notificationCenterItemModel.setNotificationId( Long.parseLong( notificationModelVO.getNotificationId() ) );
        }
        if ( notificationModelVO.getFromId() != null ) {
            notificationCenterItemModel.setFromId( Long.parseLong( notificationModelVO.getFromId() ) );
        }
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
            notificationCenterItemModel.setQuestionId( Long.parseLong( notificationModelVO.getQuestionId() ) );
        }
        // The casts to short keep the low 16 bits, so values stay as they are only within -32768
        // to 32767; 40000 would arrive as -25536. The promotion id is narrowed the same way.
        short expiringDays = (short) notificationModelVO.getExpiringDays();
        notificationCenterItemModel.setExpiringDays( expiringDays );
        short promotionId = (short) notificationModelVO.getPromotionId();
        notificationCenterItemModel.setPromotionId( promotionId );
        notificationCenterItemModel.setMatchExpiringTimestamp( notificationModelVO.getMatchExpiringTimestamp() );
        notificationCenterItemModel.setExpiredMatch( notificationModelVO.isExpiredMatch() );
        notificationCenterItemModel.setExpiringMatch( notificationModelVO.isExpiringMatch() );
        // Each person slot goes through mapListPerson. That keeps the avatar links, id, birth
        // date, name, gender, rules and main flags. mapNotificationCenterItemModel converts the
        // slots back.
        notificationCenterItemModel.setToUserApi( mapListPerson( notificationModelVO.getToUserApi() ) );
        notificationCenterItemModel.setFromUserApi( mapListPerson( notificationModelVO.getFromUserApi() ) );
        notificationCenterItemModel.setToUser( mapListPerson( notificationModelVO.getToUser() ) );
        notificationCenterItemModel.setFromUser( mapListPerson( notificationModelVO.getFromUser() ) );
        notificationCenterItemModel.setVisitor( mapListPerson( notificationModelVO.getVisitor() ) );

        return notificationCenterItemModel;
    }

    /**
     * Converts a user's photo collection: the access flags, the per-group counts, and the profile,
     * public and private photo lists, each turned into an array of the same length.
     */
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
        // Each list goes through the photo overload element by element. A null list gives a null
        // array, not an empty one.
        photoCollectionModel.setPhotosProfile( photoVOArrayListToPhotoModelArray( photoCollectionVO.getPhotosProfile() ) );
        photoCollectionModel.setPhotosPublic( photoVOArrayListToPhotoModelArray( photoCollectionVO.getPhotosPublic() ) );
        photoCollectionModel.setPhotosPrivate( photoVOArrayListToPhotoModelArray( photoCollectionVO.getPhotosPrivate() ) );

        return photoCollectionModel;
    }


    /**
     * Copies a relationship status table entry by entry. Keys and inner HashMaps are put as they
     * are, not cloned, so a later change to an inner map shows through both the VO and the result.
     */
    @Override
    public RelationshipStatus map(RelationshipStatusVO value) {
        if ( value == null ) {
            return null;
        }

        RelationshipStatus relationshipStatus_ = new RelationshipStatus();

        for ( Map.Entry<String, HashMap<String, String>> entry : value.entrySet() ) {
            String key = entry.getKey();
            HashMap<String, String> value_ = entry.getValue();
            relationshipStatus_.put(  key, value_ );
        }

        return relationshipStatus_;
    }

    /**
     * Copies the work status table entry by entry. Keys and values are strings and are put
     * unchanged.
     */
    @Override
    public WorkStatus map(WorkStatusVO value) {
        if ( value == null ) {
            return null;
        }

        WorkStatus workStatus_ = new WorkStatus();

        for ( Map.Entry<String, String> entry : value.entrySet() ) {
            String key = entry.getKey();
            String value_ = entry.getValue();
            workStatus_.put(  key, value_ );
        }

        return workStatus_;
    }

    /**
     * Copies a gift's id and image link. map(GiftModel) is the reverse.
     */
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

    /**
     * Converts a photo upload reply: the uploaded photo through its overload, and the success
     * flag.
     */
    @Override
    public UploadPhotoAttempt map(ResponseUploadPhotoVO value) {
        if ( value == null ) {
            return null;
        }

        UploadPhotoAttempt uploadPhotoAttempt_ = new UploadPhotoAttempt();

        uploadPhotoAttempt_.setPhoto( map( value.getPhoto() ) );
        uploadPhotoAttempt_.setSuccess( value.isSuccess() );

        return uploadPhotoAttempt_;
    }

    /**
     * Converts a smart match: the expiry state and date, the requested user through its overload,
     * and both vote flags.
     */
    @Override
    public SmartMatch map(SmartMatchVO value) {
        if ( value == null ) {
            return null;
        }

        SmartMatch smartMatch_ = new SmartMatch();

        smartMatch_.setExpired( value.isExpired() );
        smartMatch_.setExpiryDate( value.getExpiryDate() );
        smartMatch_.setRequestedUser( map( value.getRequestedUser() ) );
        smartMatch_.setRequestedUserExpired( value.isRequestedUserExpired() );
        smartMatch_.setVotedNo( value.isVotedNo() );
        smartMatch_.setVotedYes( value.isVotedYes() );

        return smartMatch_;
    }

    /**
     * Same copy as the SettingsSplitTestVO overload, but from the general split-test VO, so both
     * sources yield an identical SplitTestModel.
     */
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

    /**
     * Converts a set of video bio questions. The question list is mapped in order, and a null list
     * leaves the target's initial value.
     */
    @Override
    public VideoBioQuestions map(VideoBioQuestionsVO value) {
        if ( value == null ) {
            return null;
        }

        VideoBioQuestions videoBioQuestions_ = new VideoBioQuestions();

        ArrayList<VideoBioQuestion> arrayList = videoBioQuestionVOArrayListToVideoBioQuestionArrayList( value.getQuestions() );
        if ( arrayList != null ) {
            videoBioQuestions_.setQuestions( arrayList );
        }
        videoBioQuestions_.setSuccess( value.isSuccess() );

        return videoBioQuestions_;
    }

    @Override
    public VideoBioQuestion map(VideoBioQuestionVO value) {
        if ( value == null ) {
            return null;
        }

        VideoBioQuestion videoBioQuestion_ = new VideoBioQuestion();

        videoBioQuestion_.setVideoBioId( value.getVideoBioId() );
        // The question id is parsed as a decimal int, so the text 5 gives 5 and other text throws
        // NumberFormatException. map(VideoBioQuestion) writes it back with String.valueOf.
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

    /**
     * Copies a product's id, name and credits. map(ProductModel) is the inverse and copies the
     * same three fields.
     */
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

    /**
     * Converts a clip reply: the success flag, the clip through map(ClipVO) and the play-limit
     * flag.
     */
    @Override
    public ClipResponse map(ClipResponseVO clipResponseVO) {
        if ( clipResponseVO == null ) {
            return null;
        }

        ClipResponse clipResponse_ = new ClipResponse();

        clipResponse_.setSuccess( clipResponseVO.isSuccess() );
        clipResponse_.setClip( map( clipResponseVO.getClip() ) );
        clipResponse_.setReachedPlayLimit( clipResponseVO.isReachedPlayLimit() );

        return clipResponse_;
    }

    /**
     * Converts the search filter. Numbers and switches are copied as read. Education, orientation,
     * online interval, sort order and language each go through the overload for their type.
     * map(SearchFilterModel) is the reverse.
     */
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
        // These nested parts are null in the model whenever the VO leaves them out, since each
        // overload returns null for null.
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

    /**
     * Converts profile details: last online, self description, visitor counts, completion flag and
     * question total, with the category list turned into an array.
     */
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
        // The helper sizes the array from the list, so four categories give four slots in order.
        profileDetailsModel_.setDetails( profileDetailCategoryVOArrayListToProfileDetailCategoryModelArray( value.getDetails() ) );
        profileDetailsModel_.setComplete( value.isComplete() );
        profileDetailsModel_.setTotalQuestions( value.getTotalQuestions() );

        return profileDetailsModel_;
    }

    /**
     * Converts a detail category. Its keyed entries are rebuilt into a new map by the helper. A
     * null source map gives null, and then the setter is skipped.
     */
    @Override
    public ProfileDetailCategoryModel map(ProfileDetailCategoryVO value) {
        if ( value == null ) {
            return null;
        }

        ProfileDetailCategoryModel profileDetailCategoryModel_ = new ProfileDetailCategoryModel();

        profileDetailCategoryModel_.setId( value.getId() );
        profileDetailCategoryModel_.setCategory( value.getCategory() );
        // Keys are kept as they are, and each entry goes through map(ProfileDetailEntryVO).
        Map<String, ProfileDetailEntryModel> map = stringProfileDetailEntryVOMapToStringProfileDetailEntryModelMap( value.getDetails() );
        if ( map != null ) {
            profileDetailCategoryModel_.setDetails( map );
        }

        return profileDetailCategoryModel_;
    }

    /**
     * Copies one detail entry's label, value and match flag.
     */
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

    /**
     * Converts an editable detail category. The entries are mapped into a new map that keeps their
     * keys, and the category and id are copied.
     */
    @Override
    public ProfileEditDetailCategory map(ProfileEditDetailCategoryVO value) {
        if ( value == null ) {
            return null;
        }

        ProfileEditDetailCategory profileEditDetailCategory_ = new ProfileEditDetailCategory();

        profileEditDetailCategory_.setCategory( value.getCategory() );
        // Each value goes through the overload that returns the app's ProfileDetailEditEntry.
        // mapToModel is the separate route into the proto entry.
        Map<String, ProfileDetailEditEntry> map = stringProfileDetailEditEntryVOMapToStringProfileDetailEditEntryMap( value.getDetails() );
        if ( map != null ) {
            profileEditDetailCategory_.setDetails( map );
        }
        profileEditDetailCategory_.setId( value.getId() );

        return profileEditDetailCategory_;
    }

    /**
     * Builds registration data. The create data is converted, and the two option lists are copied
     * as new lists.
     */
    @Override
    public RegisterData map(RegisterDataVO vo) {
        if ( vo == null ) {
            return null;
        }

        RegisterData registerData = new RegisterData();

        registerData.setRegisterCreateData( map( vo.getRegisterCreateData() ) );
        List<LookingToMeet> list = vo.getLookingToMeet();
        if ( list != null ) {
            // The looking-to-meet and work-status lists are copied into new ArrayLists, but their
            // elements are not converted. Both sides hold the same element types, so source and
            // target share the element objects.
            registerData.setLookingToMeet( new ArrayList<LookingToMeet>( list ) );
        }
        List<WorkStatus> list_ = vo.getWorkStatusList();
        if ( list_ != null ) {
            registerData.setWorkStatusList( new ArrayList<WorkStatus>( list_ ) );
        }

        return registerData;
    }

    /**
     * Copies the registration form as read, credentials included. Only the location needs its
     * overload.
     */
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
        // map(LocationVO) returns null for a missing location, so a form without one gives null
        // here.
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

    /**
     * Copies the chat server value and the chat, event and last message positions into
     * LoppyServer, unchanged.
     */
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

    /**
     * Copies a clip's play count and limit, the limit-reached and sound flags, the thumbnail and
     * the trigger.
     */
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
     * Converts the badge and counter values for the proto model, which stores each one as a short.
     */
    @Override
    public CountersModel map(CountersVO vo) {
        if ( vo == null ) {
            return null;
        }

        CountersModel countersModel = new CountersModel();

        // Each count is cast to short, keeping the low 16 bits. A count stays intact up to 32767,
        // while 40000 would read as -25536. The same rule applies to every counter below.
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

    /**
     * Copies the single success flag into the proto SuccessModel.
     */
    @Override
    public SuccessModel map(SuccessModelVO successModelVO) {
        if ( successModelVO == null ) {
            return null;
        }

        SuccessModel successModel = new SuccessModel();

        successModel.setSuccess( successModelVO.isSuccess() );

        return successModel;
    }

    /**
     * Converts a favourite toggle reply: the success flag and the resulting favourite state.
     */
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

    /**
     * Converts a notification promo: template, priority, rule, promo code, and a new copy of its
     * template data.
     */
    @Override
    public NotificationPromo map(NotificationPromoVO vo) {
        if ( vo == null ) {
            return null;
        }

        NotificationPromo notificationPromo = new NotificationPromo();

        notificationPromo.setTemplate( vo.getTemplate() );
        notificationPromo.setPriority( vo.getPriority() );
        notificationPromo.setRule( vo.getRule() );
        Map<String, Object> map = vo.getTemplateData();
        if ( map != null ) {
            notificationPromo.setTemplateData( new HashMap<String, Object>( map ) );
        }
        notificationPromo.setPromoCode( vo.getPromoCode() );

        return notificationPromo;
    }

    /**
     * Copies a photo comment reply: the pending and success flags and the rule value.
     */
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

    /**
     * Converts a block reply: a copy of the relation array, the success flag and the blocked user
     * id.
     */
    @Override
    public BlockAttempt map(BlockResponseVO vo) {
        if ( vo == null ) {
            return null;
        }

        BlockAttempt blockAttempt = new BlockAttempt();

        // The relation is copied only when present. A missing relation leaves the field unset
        // rather than set to an empty array.
        if ( vo.getRelation() != null ) {
            String[] relation = vo.getRelation();
            blockAttempt.setRelation( Arrays.copyOf( relation, relation.length ) );
        }
        blockAttempt.setSuccess( vo.isSuccess() );
        blockAttempt.setUserid( vo.getUserid() );

        return blockAttempt;
    }


	/**
	 * Converts explore games in order through map(GameVO). The result is null only for a null
	 * input and has one entry per input entry.
	 */
	@Override
	public List<Game> mapGameList(final List<GameVO> voList) {
		List<Game> _games;
		if ( voList == null ) {
			_games = null;
		}
		else {
			_games = new ArrayList<Game>();
			for ( GameVO gameVO : voList ) {
				_games.add( map( gameVO ) );
			}
		}
		return _games;
	}

	/**
	 * Converts jobs in order through mapJob, the VO-to-model job conversion.
	 */
	@Override
	public List<JobModel> mapJobList(List<JobVO> vos) {
		List<JobModel> _jobs;
		if(vos == null){
			_jobs = null;
		}
		else{
			_jobs = new ArrayList<JobModel>();
			for(JobVO vo: vos){
				_jobs.add( mapJob(vo) );
			}
		}
		return _jobs;
	}

	/**
	 * Converts locations in order through map(LocationVO). A null entry stays a null entry.
	 */
	@Override
	public List<LocationModel> mapLocationList(List<LocationVO> voList) {
		List<LocationModel> _locations;
		if(voList == null){
			_locations = null;
		}
		else{
			_locations = new ArrayList<LocationModel>();
			for(LocationVO vo: voList){
				_locations.add( map(vo) );
			}
		}
		return _locations;
	}

	/**
	 * Converts gifts in order through map(GiftVO), one result per input entry.
	 */
	@Override
	public List<GiftModel> mapGifts(List<GiftVO> voList) {
		List<GiftModel> _gifts;
		if ( voList == null ) {
			_gifts = null;
		}
		else {
			_gifts = new ArrayList<GiftModel>();
			for ( GiftVO giftVO : voList ) {
				_gifts.add( map( giftVO ) );
			}
		}
		return _gifts;
	}

	/**
	 * Converts looking-to-meet options in order through map(LookingToMeetVO).
	 */
	@Override
	public List<LookingToMeet> mapLookingToMeetList(List<LookingToMeetVO> vos) {
		List<LookingToMeet> _options;
		if(vos == null){
			_options = null;
		}
		else{
			_options = new ArrayList<LookingToMeet>();
			for(LookingToMeetVO vo: vos){
				_options.add( map(vo) );
			}
		}
		return _options;
	}

	/**
	 * Converts filter entries in order through map(FilterEntryVO), which parses each id from text,
	 * so one bad id throws for the whole list.
	 */
	@Override
	public List<FilterEntryModel> mapFilterEntryList(List<FilterEntryVO> vos) {
		List<FilterEntryModel> _filterEntries;
		if(vos == null){
			_filterEntries = null;
		}
		else{
			_filterEntries = new ArrayList<FilterEntryModel>();
			for(FilterEntryVO vo: vos){
				_filterEntries.add( map(vo) );
			}
		}
		return _filterEntries;
	}

	/**
	 * Converts sticker packs in order. Each pack's added flag is parsed from text on the way.
	 */
	@Override
	public List<StickerPackModel> mapStickerPackList(List<StickerPackVO> vos) {
		List<StickerPackModel> _stickerPacks;
		if(vos == null){
			_stickerPacks = null;
		}
		else{
			_stickerPacks = new ArrayList<StickerPackModel>();
			for(StickerPackVO pack: vos){
				_stickerPacks.add( map(pack) );
			}
		}
		return _stickerPacks;
	}

	/**
	 * Converts spotlight cards in order. mapspotlightVOList is the opposite direction.
	 */
	@Override
	public List<SpotlightCard> mapSpotlightList(List<SpotlightCardVO> vos) {
		List<SpotlightCard> _cards;
		if(vos == null){
			_cards = null;
		}
		else{
			_cards = new ArrayList<SpotlightCard>();
			for(SpotlightCardVO vo: vos){
				_cards.add( map(vo) );
			}
		}
		return _cards;
	}

	/**
	 * Converts work status tables in order. Each table's entries are copied into a new WorkStatus.
	 */
	@Override
	public List<WorkStatus> mapWorkStatusList(List<WorkStatusVO> vos) {
		List<WorkStatus> _options;
		if(vos == null){
			_options = null;
		}
		else{
			_options = new ArrayList<WorkStatus>();
			for(WorkStatusVO vo: vos){
				_options.add( map(vo) );
			}
		}
		return _options;
	}

	/**
	 * Converts message bomb suggestions in order. Each value is turned into text by
	 * map(MessageBombSuggestionVO).
	 */
	@Override
	public List<MessageBombSuggestionModel> mapMessageBombList(List<MessageBombSuggestionVO> vos) {
		List<MessageBombSuggestionModel> _suggestions;
		if(vos == null){
			_suggestions = null;
		}
		else{
			_suggestions = new ArrayList<MessageBombSuggestionModel>();
			for(MessageBombSuggestionVO vo: vos){
				_suggestions.add( map(vo) );
			}
		}
		return _suggestions;
	}

	/**
	 * Converts search cards in order through the overload for SearchCardVO.
	 */
	@Override
	public List<SearchCard> mapSearchCardList(List<SearchCardVO> searchCardVOs) {
		List<SearchCard> _cards;
		if ( searchCardVOs == null ) {
			_cards = null;
		}
		else {
			_cards = new ArrayList<SearchCard>();
			for ( SearchCardVO searchCardVO : searchCardVOs ) {
				_cards.add( map( searchCardVO ) );
			}
		}
		return _cards;
	}

	/**
	 * Copies an Instagram tag's id, text and popularity.
	 */
	@Override
	public InstagramTagModel map(InstagramTagVO vo) {
		if(vo == null){
			return null;
		}
		InstagramTagModel tagModel = new InstagramTagModel();
		tagModel.setId(vo.getId());
		tagModel.setTag(vo.getTag());
		tagModel.setPopularity(vo.getPopularity());

		return tagModel;
	}

	/**
	 * Converts Instagram tags in order. A null entry in the input becomes a null entry in the
	 * result.
	 */
	@Override
	public List<InstagramTagModel> mapTagList(List<InstagramTagVO> vo) {
		List<InstagramTagModel> _tagModels;
		if(vo == null){
			_tagModels = null;
		}
		else{
			_tagModels = new ArrayList<InstagramTagModel>();

			for(InstagramTagVO tagVO: vo){
				_tagModels.add( map(tagVO) );
			}
		}

		return _tagModels;
	}

	/**
	 * Converts a vote reply: a separate copy of the relation array, when present, and the success
	 * flag.
	 */
	@Override
	public PersonVoteAttempt map(ResponseUserVoteVO voteVO) {
		if(voteVO == null){
			return null;
		}

		PersonVoteAttempt voteAttempt = new PersonVoteAttempt();
		if(voteVO.getRelation() != null){
			String[] relationArray = voteVO.getRelation();
			String[] _relationArray = Arrays.copyOf( relationArray, relationArray.length );
			voteAttempt.setRelation( _relationArray );
		}

		voteAttempt.setSuccess( voteVO.isSuccess() );

		return voteAttempt;
	}

	/**
	 * Converts a super like reply: a copy of the relation, the success flag and a state parsed
	 * from text.
	 */
	@Override
	public SuperLikeAttempt map(ResponseSuperLikeVO vo) {
		if ( vo == null ) {
			return null;
		}

		SuperLikeAttempt _superLikeAttempt = new SuperLikeAttempt();

		if ( vo.getRelation() != null ) {
			String[] rel = vo.getRelation();
			String[] _rel = Arrays.copyOf( rel, rel.length );
			_superLikeAttempt.setRelation( _rel );
		}

		_superLikeAttempt.setSuccess( vo.isSuccess() );

		if(vo.getState() != null){
			// The state is parsed as a decimal int, so the text 2 gives 2 and other text throws
			// NumberFormatException. A null state leaves the field unset.
			_superLikeAttempt.setState(Integer.parseInt(vo.getState()));
		}
		return _superLikeAttempt;
	}

	/**
	 * Copies the explore unlock rules: whether they apply, the locked and just-unlocked values,
	 * the votes done, needed and required, and the lock-active flag.
	 * mapToModel(GameUnlockTriggersVO) reads the same fields into the proto type.
	 */
	@Override
	public GameUnlockTriggers map(GameUnlockTriggersVO vo) {
		if ( vo == null ) {
			return null;
		}
		GameUnlockTriggers gameUnlockTriggers = new GameUnlockTriggers();
		gameUnlockTriggers.setApplyLogic( vo.isApplyLogic() );
		gameUnlockTriggers.setLocked( vo.getLocked() );
		gameUnlockTriggers.setJustUnlocked( vo.getJustUnlocked() );
		gameUnlockTriggers.setVotesDone( vo.getVotesDone() );
		gameUnlockTriggers.setVotesNecessaryToUnlock( vo.getVotesNecessaryToUnlock() );
		gameUnlockTriggers.setVotesNeeded( vo.getVotesNeeded() );
		gameUnlockTriggers.setLockActive( vo.isLockActive() );
		return gameUnlockTriggers;
	}

	/**
	 * Converts one filter entry. The id is parsed from text, and label, type and name are copied.
	 * Selected options become an array, possible options become an array of pairs, and the
	 * selection cap is copied.
	 */
	@Override
	public FilterEntryModel map(FilterEntryVO vo) {
		if(vo == null)
			return null;
		
		FilterEntryModel _vo = new FilterEntryModel();
		if(vo.getId() != null){
			// Integer.parseInt turns the text 3 into 3, and other text throws
			// NumberFormatException. map(FilterEntryModel) writes the id back with String.valueOf.
			_vo.setId(Integer.parseInt(vo.getId()));
		}
		_vo.setLabel( vo.getLabel() );
		_vo.setType( vo.getType() );
		_vo.setName( vo.getName() );
		// Selected options arrive as an ArrayList and are copied into a String[] of the same size,
		// keeping order.
		_vo.setSelectedOptions(stringArrayListToStringArray(vo.getSelectedOptions()));
		// Possible options are converted pair by pair through map(FilterPairVO) into an array
		// sized from the list.
		_vo.setPossibleOptions(filterPairVOArrayListToFilterPairModelArray(vo.getPossibleOptions())); 
		_vo.setMaxSelectedOptions( vo.getMaxSelectedOptions() );
		
		return _vo;
	}

	/**
	 * Copies the key and value of one filter option pair.
	 */
	@Override
	public FilterPairModel map(FilterPairVO vo) {
		if(vo == null)
			return null;
		
		FilterPairModel _vo = new FilterPairModel();
		_vo.setKey( vo.getKey() );
		_vo.setValue( vo.getValue() );
		
		return _vo;
	}

	/**
	 * Converts a message bomb suggestion. The value becomes decimal text, so 10 is stored as the
	 * text 10, and the reverse direction parses it back with Integer.parseInt.
	 */
	@Override
	public MessageBombSuggestionModel map(MessageBombSuggestionVO vo) {
		if(vo == null)
			return null;
		
		MessageBombSuggestionModel _vo = new MessageBombSuggestionModel();
		_vo.setValue( String.valueOf(vo.getValue()) );
		_vo.setText( vo.getText() );
		
		return _vo;
	}

	/**
	 * Converts a websocket message batch holding keyed chat and event entries. Each map is rebuilt
	 * with its keys and converted values, and a null map is skipped rather than set.
	 */
	@Override
	public LoppyMessage map(LoppyMessageVO messageVO) {
		if(messageVO == null)
			return null;
		
		LoppyMessage _vo = new LoppyMessage();
		// The chat map is rebuilt through map(LoppyChatVO) per entry, so a batch with two chats
		// keyed by their ids yields two LoppyChat values under the same keys.
		HashMap<String, LoppyChat> _hashMap = stringLoppyChatVOHashMapToStringLoppyChatHashMap(messageVO.getChat());
		if(_hashMap != null){
			_vo.setChat(_hashMap);
		}
		HashMap<String, LoppyEvent> _hashMap1 = stringLoppyEventVOHashMapToStringLoppyEventHashMap(messageVO.getEvent());
		if(_hashMap1 != null){
			_vo.setEvent(_hashMap1);
		}
		
		return _vo;
	}

	/**
	 * Copies a websocket purchase event: product, action, sender and recipient ids, order id and
	 * type, and status.
	 */
	@Override
	public LoppyEvent map(LoppyEventVO vo) {
		if(vo == null)
			return null;
		
		LoppyEvent _vo = new LoppyEvent();
		_vo.setProductId( vo.getProductId() );
		_vo.setAction( vo.getAction() );
		_vo.setFromId( vo.getFromId() );
		_vo.setToId( vo.getToId() );
		_vo.setOrderId( vo.getOrderId() );
		_vo.setOrderType( vo.getOrderType() );
		_vo.setStatus( vo.getStatus() );
		
		return _vo;
	}

	/**
	 * Converts a message bomb purchase reply: success, reason, status and time left.
	 */
	@Override
	public MessageBombBuyAttemptModel map(MessageBombResponseVO responseVO) {
		if(responseVO == null)
			return null;
		
		MessageBombBuyAttemptModel _vo = new MessageBombBuyAttemptModel();
		_vo.setSuccess( responseVO.isSuccess() );
		_vo.setReason( responseVO.getReason() );
		_vo.setStatus( responseVO.getStatus() );
		_vo.setMessageBombTimeLeft( responseVO.getMessageBombTimeLeft() );
		
		return _vo;
	}

	/**
	 * Copies one websocket chat entry: its message id and text, premium, new-entry and new-message
	 * flags, ids, type, notification type, options and add date.
	 */
	@Override
	public LoppyChat map(LoppyChatVO vo) {
		if ( vo == null ) {
			return null;
		}
		else {
			LoppyChat loppyChat = new LoppyChat();
			loppyChat.setMessageId( vo.getMessageId() );
			loppyChat.setMessage( vo.getMessage() );
			loppyChat.setPremium( vo.isPremium() );
			loppyChat.setFromId( vo.getFromId() );
			loppyChat.setToId( vo.getToId() );
			loppyChat.setType( vo.getType() );
			loppyChat.setNotificationType( vo.getNotificationType() );
			loppyChat.setOptions( vo.getOptions() );
			loppyChat.setNewEntry( vo.isNewEntry() );
			loppyChat.setDateadd( vo.getDateadd() );
			loppyChat.setNewMessage( vo.isNewMessage() );
			return loppyChat;
		}
	}

	/**
	 * Rebuilds a person VO from a spotlight item with only the online flag, first name, gender and
	 * avatar. Other person fields keep the VO's initial values.
	 */
	@Override
	public PersonVO map(SpotlightItemModel item) {
		if(item == null)
			return null;
		
		PersonVO _personVO = new PersonVO();
		_personVO.setOnline( item.isOnline() );
		_personVO.setFirstName( item.getFirstName() );
		_personVO.setGender( item.getGender() );
		// The avatar goes back through the overload for its declared type, the reverse of the one
		// mapSpotlightModel used.
		_personVO.setAvatar( map(item.getAvatar()) );
		
		return _personVO;
	}

	/**
	 * Turns the user's own model into a person model. Most nested parts are model objects on both
	 * sides and are handed over without conversion.
	 */
	@Override
	public PersonModel mapUserToPerson( UserModel user ) {
		if ( user == null ) {
			return null;
		}

		PersonModel personVO = new PersonModel();

		personVO.setUserid( user.getUserid() );
		personVO.setBirthdate( user.getBirthdate() );
		personVO.setFirstName( user.getFirstName() );
		personVO.setGender( user.getGender() );
		personVO.setRelationshipStatus( user.getRelationshipStatus() );
		personVO.setOnline( user.isOnline() );
		personVO.setHelpdesk( user.isHelpdesk() );
		personVO.setFirstinsearch( user.isFirstinsearch() );
		personVO.setNew( user.isnew() );
		// Avatar, location, photos, filter, verified state and profile details are passed as the
		// user holds them, with no overload call in between.
		personVO.setAvatar( user.getAvatar() );
		personVO.setLocation( user.getLocation() );
		personVO.setPhotos( user.getPhotos() );
		// Details take two hops. map(UserDetailModel) builds a UserDetailVO, then
		// map(UserDetailVO) turns it into the PersonDetailModel a person holds. The two block
		// flags are read from the new VO, which never received them from the user, so they carry
		// that VO's initial values.
		personVO.setDetails( map( map( user.getDetails() ) ) );
		personVO.setFilter( user.getFilter() );
		personVO.setVerified( user.getVerified() );
		personVO.setProfileDetails( user.getProfileDetails() );

		if ( user.getRules() != null ) {
			RuleModel[] rules = user.getRules();
			// Arrays.copyOf gives the person its own rule array, but the RuleModel entries are
			// shared with the user.
			RuleModel[] _rules = Arrays.copyOf( rules, rules.length );
			personVO.setRules( _rules );
		}

		personVO.setPremium( user.isPremium() );
		personVO.setVideoBioAnswerCount( user.getVideoBioAnswerCount() );

		return personVO;
	}

	/**
	 * Converts an address-book contact. The email and phone arrays are copied, so the model owns
	 * separate arrays.
	 */
	@Override
	public ContactModel map(ContactVO contactVO) {
		if(contactVO == null)
			return null;
		
		ContactModel _vo = new ContactModel();
		_vo.setContactId( contactVO.getContactId() );
		_vo.setFirstName( contactVO.getFirstName() );
		_vo.setLastName( contactVO.getLastName() );
		_vo.setMiddleName( contactVO.getMiddleName() );
		_vo.setName( contactVO.getName() );
		_vo.setEmail( contactVO.getEmail() );
		// Each array is copied only when present. A missing one leaves the model field unset
		// rather than set to an empty array.
		if(contactVO.getEmailAddresses() != null){
			String[] emailAddresses = contactVO.getEmailAddresses();
			String[] _emailAddresses = Arrays.copyOf (emailAddresses,emailAddresses.length );
			_vo.setEmailAddresses( _emailAddresses );
		}
		if(contactVO.getPhoneNumbers() != null){
			String[] phoneNumbers = contactVO.getPhoneNumbers();
			String[] _phoneNumbers = Arrays.copyOf (phoneNumbers,phoneNumbers.length );
			_vo.setPhoneNumbers( _phoneNumbers );
		}
		_vo.setAvatar( contactVO.getAvatar() );
		_vo.setAlreadyInvited( contactVO.isAlreadyInvited() );
		
		return _vo;
	}

	/**
	 * Reverse of map(RegisterDataVO). The option lists are copied into new ArrayLists with the
	 * same elements, and the create data is converted back.
	 */
	@Override
	public RegisterDataVO map(RegisterData registerData) {
		if( registerData == null )
			return null;

		RegisterDataVO _vo = new RegisterDataVO();
		List<LookingToMeet> _lookingToMeetList = registerData.getLookingToMeet();
		if(_lookingToMeetList != null){
			ArrayList<LookingToMeet> _lookingToMeetCopy = new ArrayList<LookingToMeet>(_lookingToMeetList);
			_vo.setLookingToMeet(_lookingToMeetCopy);
		}

		List<WorkStatus> _workStatusList = registerData.getWorkStatusList();
		if(_workStatusList != null){
			ArrayList<WorkStatus> _workStatusCopy = new ArrayList<WorkStatus>(_workStatusList);
			_vo.setWorkStatusList(_workStatusCopy);
		}
		_vo.setRegisterCreateData(map(registerData.getRegisterCreateData()));

		return _vo;
	}

	/**
	 * Reverse of map(RegisterCreateDataVO). It copies the same registration fields and converts
	 * the location with this.map.
	 */
	@Override
	public RegisterCreateDataVO map(RegisterCreateData registerData) {
		if (registerData == null) {
			return null;
		}
		RegisterCreateDataVO _vo = new RegisterCreateDataVO();
		_vo.setGender( registerData.getGender() );
		_vo.setBirthday( registerData.getBirthday() );
		_vo.setBirthmonth( registerData.getBirthmonth() );
		_vo.setBirthyear( registerData.getBirthyear() );
		_vo.setRelationshipstatus( registerData.getRelationshipstatus() );
		_vo.setLocation( this.map( registerData.getLocation() ) );
		_vo.setWorkstatus( registerData.getWorkstatus() );
		_vo.setEducation( registerData.getEducation() );
		_vo.setEducationdescription( registerData.getEducationdescription() );
		_vo.setSearchOrientation( registerData.getSearchOrientation() );
		_vo.setEmail( registerData.getEmail() );
		_vo.setPassword( registerData.getPassword() );
		_vo.setAvatarFilePath( registerData.getAvatarFilePath() );
		_vo.setLoveState( registerData.getLoveState() );
		_vo.setHash( registerData.getHash() );
		_vo.setUserSegmentation( registerData.getUserSegmentation() );
		_vo.setFirstname( registerData.getFirstname() );
		return _vo;
	}

        /**
         * Converts the account settings back into their VO. It mirrors map(SettingsVO): the enum
         * goes back to its name, the helpdesk id back to text, the maps and category array are
         * copied, and nested parts go through their reverse overloads.
         */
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
                    settingsVO.setSitelinks(new HashMap<String, String>(map));
                }
                // name() gives the enum constant's exact name, the form Enum.valueOf expects in
                // map(SettingsVO). A null state leaves the VO field unset.
                if (settings.getAccountstate() != null) {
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
                // String.valueOf writes the helpdesk id as decimal text, so 42 becomes the text
                // 42, which Integer.parseInt reads back in map(SettingsVO).
                settingsVO.setHelpdeskUserId(String.valueOf(settings.getHelpdeskUserId()));
                settingsVO.setRecurringProducts(mapList(settings.getRecurringProducts()));
                settingsVO.setDiamondDaysLeft(settings.getDiamondDaysLeft());
                settingsVO.setHasCreditsTopup(settings.isHasCreditsTopup());
                settingsVO.setAutoReplyFeatureEnabled(settings.isAutoReplyFeatureEnabled());
                settingsVO.setHasHiReplyEnabled(settings.isHasHiReplyEnabled());
                settingsVO.setHasThanksReplyEnabled(settings.isHasThanksReplyEnabled());
                settingsVO.setHiReplyMessage(settings.getHiReplyMessage());
                settingsVO.setThanksReplyMessage(settings.getThanksReplyMessage());
                // Push and email notification groups go back through
                // map(SettingsNotificationsModel), which converts their arrays with mapList.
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
                settingsVO.setQaFilters(settings.getQaFilters());
                // As in the forward direction, the copied array is new but its
                // QaSettingsValueTextModel entries are shared.
                if (settings.getQaCategories() != null) {
                    QaSettingsValueTextModel[] qaCategories = settings.getQaCategories();
                    settingsVO.setQaCategories(Arrays.copyOf(qaCategories, qaCategories.length));
                }
                // Products go back from the proto array into a VO array of the same length, each
                // through map(ProductModel).
                settingsVO.setProducts(productModelArrayToProductVOArray(settings.getProducts()));
                settingsVO.setAlphaTester(settings.isAlphaTester());
                settingsVO.setHasInvite(settings.isHasInvite());
                settingsVO.setSensitiveCountry(settings.isSensitiveCountry());
                settingsVO.setHasOtherInbox(settings.isHasOtherInbox());
                settingsVO.setHasSegmentBasedVirality(settings.isHasSegmentBasedVirality());
                settingsVO.setAlerts(map(settings.getAlerts()));
                settingsVO.setFeatureMatchDialog(settings.isFeatureMatchDialog());
                settingsVO.setLenghtUnit(settings.getLenghtUnit());
                // Split tests go back to the settings form, SettingsSplitTestVO, through the array
                // helper, keeping their order.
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
     * Copies a split test back into its settings form: name, variation, test id and variation id.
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

        /**
         * Converts a sticker pack back to its VO. The added flag is written as text with
         * String.valueOf, the form parseBoolean reads in map(StickerPackVO).
         */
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
                stickerPackVO.setAdded(String.valueOf(stickerPackModel.isAdded()));
                stickerPackVO.setPrice(stickerPackModel.getPrice());
                stickerPackVO.setRule(stickerPackModel.getRule());
                stickerPackVO.setPremium(stickerPackModel.isPremium());
                stickerPackVO.setProductId(stickerPackModel.getProductId());
                stickerPackVO.setDateAdd(stickerPackModel.getDateAdd());
                // Stickers go back entry by entry into an array of the same length. A null array
                // stays null.
                stickerPackVO.setStickers(stickerModelArrayToStickerVOArray(stickerPackModel.getStickers()));
                stickerPackVO.setThumbImage(stickerPackModel.getThumbImage());
            }
            return stickerPackVO;
        }

    /**
     * Mirrors map(ResponsePhotoLikeVO): the success flag, a separate copy of the relation array
     * and the liked-user flag.
     */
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
                responsePhotoLikeVO.setRelation( Arrays.copyOf( relation, relation.length ) );
            }
            responsePhotoLikeVO.setLikedUser( photoLike.isLikedUser() );
        }
        return responsePhotoLikeVO;
    }

        /**
         * Builds a sticker VO from the sticker's image. A null sticker gives a null VO.
         */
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

        /**
         * Reverse of map(ContactSelectableVO): the contact goes through map(ContactModel) and the
         * selection flag is copied.
         */
        @Override
        public ContactSelectableVO map( ContactSelectableModel value) {
                ContactSelectableVO contactSelectableVO;
                if (value == null) {
                    contactSelectableVO = null;
                } else {
                    contactSelectableVO = new ContactSelectableVO();
                    contactSelectableVO.setContact( map( value.getContact() ) );
                    contactSelectableVO.setSelected( value.isSelected() );
                }
                return contactSelectableVO;
        }

    /**
     * Reverse of map(FisSearchCardVO). The card type is copied and the data is converted with
     * map(FisSearchCardData).
     */
    @Override
    public FisSearchCardVO map(FisSearchCard searchCard) {
        FisSearchCardVO fisSearchCardVO;
        if (searchCard == null) {
            fisSearchCardVO = null;
        } else {
            fisSearchCardVO = new FisSearchCardVO( );
            fisSearchCardVO.setType( searchCard.getType() );
            fisSearchCardVO.setData( map( (searchCard.getData()) ) );
        }
        return fisSearchCardVO;
    }

    /**
     * Converts a person model back into its VO. Filter, verified state, details, location, avatar,
     * profile details and photos go through the reverse overloads, and the flags and scalars are
     * copied.
     */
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
            // Rules go from an array to an ArrayList. A null array returns null from the helper,
            // the setter is skipped, and the VO keeps its own initial value.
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

    /**
     * Reverse of the favourite toggle conversion: the success flag and the favourite state.
     */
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

        /**
         * Reverse of map(FilterVO), copying the same nine filter fields.
         */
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
     * Builds a person VO from the user's own model. Orientation is carried over here, which
     * map(PersonModel) does not set.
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
            // Details of a user are a UserDetailModel, so this call reaches map(UserDetailModel),
            // which leaves the block flags out.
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

    /**
     * Copies the counters back into the VO. The short values from map(CountersVO) are read back as
     * they are, so a counter narrowed there keeps its narrowed value.
     */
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

    /**
     * Reverse of map(MatchesResponseVO). Both person lists are converted in order, and a null list
     * is skipped.
     */
    @Override
    public MatchesResponseVO map(MatchesResponse matchesResponse) {
        MatchesResponseVO matchesResponseVO;
        if (matchesResponse == null) {
            matchesResponseVO = null;
        } else {
            matchesResponseVO = new MatchesResponseVO();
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

        /**
         * Reverse of map(VerifiedVO), with the services map copied into a new HashMap.
         */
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
                    verifiedVO.setServices(new HashMap<String, Boolean>(map));
                }
                verifiedVO.setVerified(verified.isverified());
                verifiedVO.setPending(verified.ispending());
            }
            return verifiedVO;
        }

    /**
     * Reverse of map(NotificationsVO). Promos and items, both arrays in the model, become lists,
     * and a null array skips its setter.
     */
    @Override
    public NotificationsVO map(NotificationCenterItemsModel notificationsModel) {
        NotificationsVO notificationsVO;
        if (notificationsModel == null) {
            notificationsVO = null;
        } else {
            notificationsVO = new NotificationsVO();
            List<PromoVO> list = promoModelArrayToPromoVOList(notificationsModel.getPromos());
            if (list != null) {
                notificationsVO.setPromos(list);
            }
            // Each item goes through mapNotificationCenterItemModel, which prints the numeric ids
            // as text.
            List<NotificationModelVO> list_ = notificationCenterItemModelArrayToNotificationModelVOList(notificationsModel.getNotifications());
            if (list_ != null) {
                notificationsVO.setNotifications(list_);
            }
        }
        return notificationsVO;
    }


    /**
     * Reverse of map(FisSearchCardDataVO), copying the same eight fields.
     */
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

    /**
     * Reverse of map(FirstInSearchResponseVO): the state, the card and the upsell.
     */
    @Override
    public FirstInSearchResponseVO map( FirstInSearchResponse value ) {
        if ( value == null ) {
            return null;
        }

        FirstInSearchResponseVO firstInSearchResponseVO = new FirstInSearchResponseVO();

        firstInSearchResponseVO.setState( value.getState() );
        firstInSearchResponseVO.setCard( map( value.getCard() ) );
        firstInSearchResponseVO.setUpsell( map( value.getUpsell() ) );

        return firstInSearchResponseVO;
    }

    /**
     * Reverse of map(UpsellVO). Both price points are converted back and the has-alias flag is
     * copied.
     */
    @Override
    public UpsellVO map( Upsell value ) {
        if ( value == null ) {
            return null;
        }

        UpsellVO upsellVO = new UpsellVO();

        upsellVO.setAliasPricepoint( map( value.getAliasPricepoint() ) );
        upsellVO.setNativePricepoint( map( value.getNativePricepoint() ) );
        upsellVO.setHasAlias( value.isHasAlias() );

        return upsellVO;
    }

    /**
     * Reverse of map(ContactVO). The email and phone arrays are copied into separate arrays when
     * present.
     */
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
        if ( contactModel.getPhoneNumbers() != null ) {
            String[] phoneNumbers = contactModel.getPhoneNumbers();
            contactVO.setPhoneNumbers( Arrays.copyOf( phoneNumbers, phoneNumbers.length ) );
        }
        contactVO.setAvatar( contactModel.getAvatar() );
        contactVO.setAlreadyInvited( contactModel.isAlreadyInvited() );
        if ( contactModel.getEmailAddresses() != null ) {
            String[] emailAddresses = contactModel.getEmailAddresses();
            contactVO.setEmailAddresses( Arrays.copyOf( emailAddresses, emailAddresses.length ) );
        }
        contactVO.setContactId( contactModel.getContactId() );

        return contactVO;
    }

    /**
     * Converts a list of contact models to VOs in order. mapInviteList goes the other way.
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

    /**
     * Reverse of map(ProductPricepointVO), copying the same fields.
     */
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

    /**
     * Converts relationship details back into a UserDetailVO, including the two block flags.
     */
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
        userDetailVO.setMatchQuestions( map( userDetail.getMatchQuestions() ) );
        if ( userDetail.getRelation() != null ) {
            String[] relation = userDetail.getRelation();
            userDetailVO.setRelation( Arrays.copyOf( relation, relation.length ) );
        }
        userDetailVO.setResponsiveness( userDetail.getResponsiveness() );
        userDetailVO.setUnreadMessageCount( userDetail.getUnreadMessageCount() );
        userDetailVO.setFromUserBlockedToUser( userDetail.isFromUserBlockedToUser() );
        userDetailVO.setToUserBlockedFromUser( userDetail.isToUserBlockedFromUser() );

        return userDetailVO;
    }

    /**
     * Converts user details into the same UserDetailVO type. It sets everything
     * map(PersonDetailModel) sets except the two block flags, which the VO keeps at their initial
     * values.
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

    /**
     * Reverse of the message bomb purchase conversion: success, reason, status and time left.
     */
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

    /**
     * Reverse of map(SpotlightCardVO): the user goes through its reverse overload and the
     * spotlight id is copied.
     */
    @Override
    public SpotlightCardVO map( SpotlightCard spotlightCard ) {
        if ( spotlightCard == null ) {
            return null;
        }

        SpotlightCardVO spotlightCardVO = new SpotlightCardVO();

        spotlightCardVO.setUser( map( spotlightCard.getUser() ) );
        spotlightCardVO.setSpotlightId( spotlightCard.getSpotlightId() );

        return spotlightCardVO;
    }

    /**
     * Reverse of map(NotificationPromoVO), with the template data copied.
     */
    @Override
    public NotificationPromoVO map( NotificationPromo notificationPromo ) {
        if ( notificationPromo == null ) {
            return null;
        }

        NotificationPromoVO notificationPromoVO = new NotificationPromoVO();

        notificationPromoVO.setTemplate( notificationPromo.getTemplate() );
        notificationPromoVO.setPriority( notificationPromo.getPriority() );
        notificationPromoVO.setRule( notificationPromo.getRule() );
        Map<String, Object> map = notificationPromo.getTemplateData();
        if ( map != null ) {
            notificationPromoVO.setTemplateData( new HashMap<String, Object>( map ) );
        }
        notificationPromoVO.setPromoCode( notificationPromo.getPromoCode() );

        return notificationPromoVO;
    }

    /**
     * Reverse of map(MatchQuestionsVO), with the stats map copied.
     */
    @Override
    public MatchQuestionsVO map( MatchQuestionsModel matchQuestions ) {
        if ( matchQuestions == null ) {
            return null;
        }

        MatchQuestionsVO matchQuestionsVO = new MatchQuestionsVO();

        matchQuestionsVO.setAnsweredCount( matchQuestions.getAnsweredCount() );
        matchQuestionsVO.setAnsweredMutualCount( matchQuestions.getAnsweredMutualCount() );
        Map<String, Integer> map = matchQuestions.getStats();
        if ( map != null ) {
            matchQuestionsVO.setStats( new HashMap<String, Integer>( map ) );
        }

        return matchQuestionsVO;
    }

    /**
     * Converts a photo model to its VO: the links for each size, blurred links, dimensions, like
     * counts and flags.
     */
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
        // The added date is text in the model and a long in the VO. Long.parseLong turns the text
        // 1234 into 1234L and throws NumberFormatException for anything else. A null date leaves
        // the VO field unset.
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

    /**
     * Reverse of map(InviteConfigVO), copying the same six fields.
     */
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

    /**
     * Reverse of map(PhotoCollectionVO). Flags and counts are copied, and each photo array is
     * turned into a list. A null array skips its setter.
     */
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

    /**
     * Reverse of map(LocationVO): id, name, country, country code and flag switch pass unchanged.
     */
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

    /**
     * Reverse of map(ClipResponseVO): the success flag, the clip through map(ClipModel) and the
     * play-limit flag.
     */
    @Override
    public ClipResponseVO map( ClipResponse clipResponse ) {
        if ( clipResponse == null ) {
            return null;
        }

        ClipResponseVO clipResponseVO = new ClipResponseVO();

        clipResponseVO.setSuccess( clipResponse.isSuccess() );
        clipResponseVO.setClip( map( clipResponse.getClip() ) );
        clipResponseVO.setReachedPlayLimit( clipResponse.isReachedPlayLimit() );

        return clipResponseVO;
    }

    /**
     * Reverse of map(ClipVO), copying the same six clip fields.
     */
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

    /**
     * Reverse of map(GiftVO): id and image link.
     */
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

    /**
     * Reverse of map(RuleVO), with the translation parameters copied into a new map.
     */
    @Override
    public RuleVO map( RuleModel rule ) {
        if ( rule == null ) {
            return null;
        }

        RuleVO ruleVO = new RuleVO();

        Map<String, Object> map = rule.getTranslationParams();
        if ( map != null ) {
            ruleVO.setTranslationParams( new HashMap<String, Object>( map ) );
        }
        ruleVO.setRuleId( rule.getRuleId() );
        ruleVO.setAction( rule.getAction() );

        return ruleVO;
    }

    
    /**
     * Reverse of map(ProductVO). The parameter type is the proto ProductModel imported above, so
     * this is the same type the array helper passes.
     */
    @Override
    public ProductVO map(com.quarenor.proto.ProductModel productModel) {
        if ( productModel == null ) {
            return null;
        }
        
        ProductVO productvo = new ProductVO();

        productvo.setProductId( productModel.getProductId() );
        productvo.setName( productModel.getName() );
        productvo.setCredits( productModel.getCredits() );

        return productvo;
    }
    
    /**
     * Reverse of map(SuccessModelVO): the single success flag.
     */
    @Override
    public SuccessModelVO map(com.quarenor.proto.SuccessModel successModel) {
        if ( successModel == null ) {
            return null;
        }
        
        SuccessModelVO successModelvo = new SuccessModelVO();

        successModelvo.setSuccess( successModel.isSuccess() );

        return successModelvo;
    }
    
    /**
     * Reverse of map(ProfileDetailsVO). The category array becomes a list, and a null array skips
     * the setter.
     */
    @Override
    public ProfileDetailsVO map(com.quarenor.proto.ProfileDetailsModel profileDetails) {
        if ( profileDetails == null ) {
            return null;
        }
        
        ProfileDetailsVO profileDetailsvo = new ProfileDetailsVO();

        profileDetailsvo.setLastOnline( profileDetails.getLastOnline() );
        profileDetailsvo.setMyInformation( profileDetails.getMyInformation() );
        profileDetailsvo.setVisitorsMonth( profileDetails.getVisitorsMonth() );
        profileDetailsvo.setVisitorsDay( profileDetails.getVisitorsDay() );
        java.util.ArrayList<ProfileDetailCategoryVO> details = profileDetailCategoryModelArrayToProfileDetailCategoryVOArrayList( profileDetails.getDetails() );
        if ( details != null ) {
            profileDetailsvo.setDetails( details );
        }
        profileDetailsvo.setComplete( profileDetails.isComplete() );
        profileDetailsvo.setTotalQuestions( profileDetails.getTotalQuestions() );

        return profileDetailsvo;
    }
    
    /**
     * Reverse of map(ProfileDetailCategoryVO). The entries are rebuilt into a new keyed map.
     */
    @Override
    public ProfileDetailCategoryVO map(com.quarenor.proto.ProfileDetailCategoryModel profileDetailCategory) {
        if ( profileDetailCategory == null ) {
            return null;
        }
        
        ProfileDetailCategoryVO profileDetailCategoryvo = new ProfileDetailCategoryVO();

        profileDetailCategoryvo.setId( profileDetailCategory.getId() );
        profileDetailCategoryvo.setCategory( profileDetailCategory.getCategory() );
        Map<String, ProfileDetailEntryVO> details = stringProfileDetailEntryModelMapToStringProfileDetailEntryVOMap( profileDetailCategory.getDetails() );
        if ( details != null ) {
            profileDetailCategoryvo.setDetails( details );
        }

        return profileDetailCategoryvo;
    }
    
    /**
     * Reverse of map(ProfileDetailEntryVO): label, value and match flag.
     */
    @Override
    public ProfileDetailEntryVO map(com.quarenor.proto.ProfileDetailEntryModel profileDetailEntry) {
        if ( profileDetailEntry == null ) {
            return null;
        }
        
        ProfileDetailEntryVO profileDetailEntryvo = new ProfileDetailEntryVO();
        
        profileDetailEntryvo.setLabel( profileDetailEntry.getLabel() );
        profileDetailEntryvo.setValue( profileDetailEntry.getValue() );
        profileDetailEntryvo.setMatch( profileDetailEntry.isMatch() );

        return profileDetailEntryvo;
    }
    
    /**
     * Reverse of map(VideoBioQuestionsVO). The questions are converted in order.
     */
    @Override
    public VideoBioQuestionsVO map(com.quarenor.videobio.VideoBioQuestions videoBioQuestions) {
        if ( videoBioQuestions == null ) {
            return null;
        }
        
        VideoBioQuestionsVO videoBioQuestionsvo = new VideoBioQuestionsVO();
        
        java.util.ArrayList<VideoBioQuestionVO> questions = videoBioQuestionArrayListToVideoBioQuestionVOArrayList( videoBioQuestions.getQuestions() );
        if ( questions != null ) {
            videoBioQuestionsvo.setQuestions( questions);
        }
        videoBioQuestionsvo.setSuccess( videoBioQuestions.isSuccess() );
        
        return videoBioQuestionsvo;
    }
    
    @Override
    public MessageBombSuggestionVO map(com.quarenor.proto.MessageBombSuggestionModel messageBombSuggestionModel) {
        if ( messageBombSuggestionModel == null ) {
            return null;
        }
        
        MessageBombSuggestionVO messageBombSuggestionvo = new MessageBombSuggestionVO();
        
        // The text value is parsed as a decimal int, so 10 gives 10 and other text throws
        // NumberFormatException. A null value leaves the VO's value unset.
        if(messageBombSuggestionModel.getValue() != null) {
            messageBombSuggestionvo.setValue(Integer.parseInt(messageBombSuggestionModel.getValue()));
        }
        messageBombSuggestionvo.setText(messageBombSuggestionModel.getText());

        return messageBombSuggestionvo;        
    }
    
    @Override
    public VideoBioQuestionVO map(VideoBioQuestion videoBioQuestion) {
        if ( videoBioQuestion == null ) {
            return null;
        }
        
        VideoBioQuestionVO videoBioQuestionvo = new VideoBioQuestionVO();
        
        videoBioQuestionvo.setVideoBioId( videoBioQuestion.getVideoBioId() );
        // The question id is written as decimal text, the form map(VideoBioQuestionVO) parses
        // back.
        videoBioQuestionvo.setQuestionId( String.valueOf( videoBioQuestion.getQuestionId() ) );
        videoBioQuestionvo.setQuestion( videoBioQuestion.getQuestion() );
        videoBioQuestionvo.setUserId( videoBioQuestion.getUserId() );
        videoBioQuestionvo.setEncodedUserId( videoBioQuestion.getEncodedUserId() );
        videoBioQuestionvo.setHasAnswered( videoBioQuestion.isHasAnswered() );
        videoBioQuestionvo.setThumbUrl( videoBioQuestion.getThumbUrl() );
        videoBioQuestionvo.setThumbUrlBlurred( videoBioQuestion.getThumbUrlBlurred() );
        videoBioQuestionvo.setVideoUrl( videoBioQuestion.getVideoUrl() );
        videoBioQuestionvo.setModerationState( videoBioQuestion.getModerationState() );
        videoBioQuestionvo.setCanPlay( videoBioQuestion.isCanPlay() );
        videoBioQuestionvo.setVideoWidth( videoBioQuestion.getVideoWidth() );
        videoBioQuestionvo.setVideoHeight( videoBioQuestion.getVideoHeight() );

        return videoBioQuestionvo;
    }
    
    /**
     * Converts rule models to VOs in order through map(RuleModel).
     */
    @Override
    public List<RuleVO> mapRuleVOList(List<RuleModel> value) {
        if (value == null) {
            return null;
        } else {
            List<RuleVO> list1 = new ArrayList<RuleVO>();
            for (RuleModel value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    /**
     * Converts sets of video bio questions to VOs in order.
     */
    @Override
    public List<VideoBioQuestionsVO> mapVideoBiosVOList(List<VideoBioQuestions> value) {
        if (value == null) {
            return null;
        } else {
            List<VideoBioQuestionsVO> list1 = new ArrayList<VideoBioQuestionsVO>();
            for (VideoBioQuestions value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    /**
     * Converts single video bio questions to VOs in order, each id printed as text.
     */
    @Override
    public List<VideoBioQuestionVO> mapVideoBioVOList(List<VideoBioQuestion> value) {
        if (value == null) {
            return null;
        } else {
            List<VideoBioQuestionVO> list1 = new ArrayList<VideoBioQuestionVO>();
            for (VideoBioQuestion value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    /**
     * Converts detail categories to VOs in order.
     */
    @Override
    public List<ProfileDetailCategoryVO> mapProfDetailCatVOList(List<ProfileDetailCategoryModel> value) {
        if (value == null) {
            return null;
        } else {
            List<ProfileDetailCategoryVO> list1 = new ArrayList<ProfileDetailCategoryVO>();
            for (ProfileDetailCategoryModel value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    /**
     * Converts filter pairs to VOs in order.
     */
    @Override
    public List<FilterPairVO> mapfilterpairVOList(List<FilterPairModel> value) {
        if (value == null) {
            return null;
        } else {
            List<FilterPairVO> list1 = new ArrayList<FilterPairVO>();
            for (FilterPairModel value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
 
    /**
     * Converts spotlight cards to VOs in order. mapSpotlightList goes the other way.
     */
    @Override
    public List<SpotlightCardVO> mapspotlightVOList(List<SpotlightCard> value) {
        if (value == null) {
            return null;
        } else {
            List<SpotlightCardVO> list1 = new ArrayList<SpotlightCardVO>();
            for (SpotlightCard value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    /**
     * Converts editable detail categories from VO into the app's ProfileEditDetailCategory, in
     * order.
     */
    @Override
    public List<ProfileEditDetailCategory> mapEditDetailsVOList(List<ProfileEditDetailCategoryVO> value) {
        if (value == null) {
            return null;
        } else {
            List<ProfileEditDetailCategory> list1 = new ArrayList<ProfileEditDetailCategory>();
            for (ProfileEditDetailCategoryVO value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }  

    /**
     * Takes the same input as mapEditDetailsVOList but builds the proto ProfileDetailsEditModel,
     * each through mapToModel, which runs the extra value step for each entry.
     */
    @Override
    public List<ProfileDetailsEditModel> mapEditDetailsModelList(List<ProfileEditDetailCategoryVO> value) {
        if (value == null) {
            return null;
        } else {
            List<ProfileDetailsEditModel> list1 = new ArrayList<ProfileDetailsEditModel>();
            for (ProfileEditDetailCategoryVO value2 : value) {
                list1.add( mapToModel( value2 ) );
            }
            return list1;
        }
    }  
    
    /**
     * Converts recurring products from VO to model in order, parsing each product id.
     */
    @Override
    public List<RecurringProductModel> mapRecurringProductVOList(List<RecurringProductVO> value) {
        if (value == null) {
            return null;
        } else {
            List<RecurringProductModel> list1 = new ArrayList<RecurringProductModel>();
            for (RecurringProductVO value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    /**
     * Converts recurring products from model to VO in order, printing each product id as text.
     */
    @Override
    public List<RecurringProductVO> mapRecurringProductList(List<RecurringProductModel> value) {
        if (value == null) {
            return null;
        } else {
            List<RecurringProductVO> list1 = new ArrayList<RecurringProductVO>();
            for (RecurringProductModel value2 : value) {
                list1.add( map( value2 ) );
            }
            return list1;
        }
    }
    
    /**
     * Reverse of map(SearchFilterVO). The nested filter parts go back through their own overloads.
     */
    @Override
    public SearchFilterVO map(SearchFilterModel searchFilter) {
        if ( searchFilter == null ) {
            return null;
        }
        
        SearchFilterVO searchFiltervo = new SearchFilterVO();
        
        searchFiltervo.setLanguage( map ( searchFilter.getLanguage() ) );
        searchFiltervo.setEducation( map ( searchFilter.getEducation() ) );
        searchFiltervo.setExcludeLocation( searchFilter.getExcludeLocation() );
        searchFiltervo.setGenderFemale( searchFilter.isGenderFemale() );
        searchFiltervo.setGenderMale( searchFilter.isGenderMale() );
        searchFiltervo.setGenderOrientation( searchFilter.getGenderOrientation() );
        searchFiltervo.setLocation( searchFilter.getLocation() );
        searchFiltervo.setMaxAge( searchFilter.getMaxAge() );
        searchFiltervo.setMinAge( searchFilter.getMinAge() );
        searchFiltervo.setOnlineInterval( map ( searchFilter.getOnlineInterval() ) );
        searchFiltervo.setOnlyInLocation( searchFilter.getOnlyInLocation() );
        searchFiltervo.setOnlynewpeople( searchFilter.isOnlynewpeople() );
        searchFiltervo.setOnlyonline( searchFilter.isOnlyonline() );
        searchFiltervo.setOnlyrecommended( searchFilter.isOnlyrecommended() );
        searchFiltervo.setOnlyverified( searchFilter.isOnlyverified() );
        searchFiltervo.setOrderBy( map ( searchFilter.getOrderBy() ) );
        searchFiltervo.setRadius( searchFilter.getRadius() );
        searchFiltervo.setSexualorientation( map ( searchFilter.getSexualorientation() ) );
        searchFiltervo.setSinglesOnly( searchFilter.isSinglesOnly() );
        searchFiltervo.setHereTo( searchFilter.getHereTo() );
        
        return searchFiltervo;
    }
     
    /**
     * Reverse of map(FilterEntryVO). The id becomes text, selected options become a list, and
     * possible options become a list of pairs.
     */
    @Override
    public FilterEntryVO map(FilterEntryModel filterEntry) {
        if ( filterEntry == null ) {
            return null;
        }
        
        FilterEntryVO filterEntryvo = new FilterEntryVO();
        
        // String.valueOf prints the id in decimal, so 3 becomes the text 3, which
        // map(FilterEntryVO) parses back.
        filterEntryvo.setId(String.valueOf( filterEntry.getId()) );
        // A null options array gives a null list from the helper, and then the VO's own value is
        // kept.
        java.util.ArrayList<String> selectedOptions = stringArrayToStringArrayList( filterEntry.getSelectedOptions() );
        if ( selectedOptions != null ) {
            filterEntryvo.setSelectedOptions( selectedOptions);
        }
        filterEntryvo.setLabel( filterEntry.getLabel() );
        java.util.ArrayList<FilterPairVO> possibleOptions = filterPairModelArrayToFilterPairVOArrayList( filterEntry.getPossibleOptions() );
        if ( possibleOptions != null ) {
            filterEntryvo.setPossibleOptions( possibleOptions);
        }
        filterEntryvo.setMaxSelectedOptions( filterEntry.getMaxSelectedOptions() );
        filterEntryvo.setType( filterEntry.getType() );
        filterEntryvo.setName( filterEntry.getName() );
        
        return filterEntryvo;
    }
   
    /**
     * Reverse of map(FilterPairVO): key and value.
     */
    @Override
    public FilterPairVO map(FilterPairModel filterPair) {
        if ( filterPair == null ) {
            return null;
        }
        
        FilterPairVO filterPairvo = new FilterPairVO();
        
        filterPairvo.setKey(filterPair.getKey());
        filterPairvo.setValue(filterPair.getValue());
        
        return filterPairvo;
    }

    /**
     * Converts an editable detail category from the proto model to its VO. The entries are rebuilt
     * into a new keyed map.
     */
    @Override
    public ProfileEditDetailCategoryVO map(ProfileDetailsEditModel profileDetailsEdit) {
        if ( profileDetailsEdit == null ) {
            return null;
        }
        
        ProfileEditDetailCategoryVO profileEditDetailCategoryvo = new ProfileEditDetailCategoryVO();
        
        profileEditDetailCategoryvo.setCategory( profileDetailsEdit.getCategory() );
        Map<String, ProfileDetailEditEntryVO> details = stringProfileDetailEditEntryModelMapToStringProfileDetailEditEntryVOMap( profileDetailsEdit.getDetails() );
        if ( details != null ) {
            profileEditDetailCategoryvo.setDetails( details);
        }
        profileEditDetailCategoryvo.setId( profileDetailsEdit.getId() );
        
        return profileEditDetailCategoryvo;
    }
    
    /**
     * Converts an editable detail category VO into the proto model. Each entry goes through
     * mapToModel(ProfileDetailEditEntryVO).
     */
    @Override
    public ProfileDetailsEditModel mapToModel(ProfileEditDetailCategoryVO profileDetailsVOEdit) {
        if ( profileDetailsVOEdit == null ) {
            return null;
        }
        
        ProfileDetailsEditModel profileDetailsModelEdit = new ProfileDetailsEditModel();
        
        profileDetailsModelEdit.setId(profileDetailsVOEdit.getId());
        profileDetailsModelEdit.setCategory( profileDetailsVOEdit.getCategory() );
        Map<String, ProfileDetailEditEntryModel> details = stringProfileDetailEditEntryVOMapToStringProfileDetailEditEntryModelMap( profileDetailsVOEdit.getDetails() );
        if ( details != null ) {
            profileDetailsModelEdit.setDetails( details);
        }

        return profileDetailsModelEdit;
    }
   
    /**
     * Converts one editable detail entry to its VO. The possible and selected option maps are
     * copied into new HashMaps.
     */
    @Override
    public ProfileDetailEditEntryVO map(ProfileDetailEditEntryModel profileDetailsEditEntry) {
        if ( profileDetailsEditEntry == null ) {
            return null;
        }
        
        ProfileDetailEditEntryVO profileDetailEditEntryvo = new ProfileDetailEditEntryVO();
        
        profileDetailEditEntryvo.setId( profileDetailsEditEntry.getId() );
        profileDetailEditEntryvo.setMaxSelectedOptions( profileDetailsEditEntry.getMaxSelectedOptions() );
        Map<String, String> possibleOptions = profileDetailsEditEntry.getPossibleOptions();
        if ( possibleOptions != null ) {
            profileDetailEditEntryvo.setPossibleOptions( new HashMap<String, String>( possibleOptions) );
        }
        Map<String, String> selectedOptions = profileDetailsEditEntry.getSelectedOptions();
        if ( selectedOptions != null ) {
            profileDetailEditEntryvo.setSelectedOptions( new HashMap<String, String>( selectedOptions) );
        }
        profileDetailEditEntryvo.setType( profileDetailsEditEntry.getType() );
        profileDetailEditEntryvo.setLabel( profileDetailsEditEntry.getLabel() );
        profileDetailEditEntryvo.setValue( profileDetailsEditEntry.getValue() );
        
        return profileDetailEditEntryvo;
    }
    
    /**
     * Converts one editable detail entry VO into the proto model. It copies the option maps and
     * the selection cap before the value step.
     */
    @Override
    public ProfileDetailEditEntryModel mapToModel(ProfileDetailEditEntryVO profileDetailsEditVOEntry) {
        if ( profileDetailsEditVOEntry == null ) {
            return null;
        }
        
        ProfileDetailEditEntryModel profileDetailsEditModelEntry = new ProfileDetailEditEntryModel();
        
        profileDetailsEditModelEntry.setId( profileDetailsEditVOEntry.getId() );
        profileDetailsEditModelEntry.setLabel( profileDetailsEditVOEntry.getLabel() );
        profileDetailsEditModelEntry.setValue( profileDetailsEditVOEntry.getValue() );
        Map<String, String> selectedOptions = profileDetailsEditVOEntry.getSelectedOptions();
        if ( selectedOptions != null ) {
            profileDetailsEditModelEntry.setSelectedOptions( new HashMap<String, String>( selectedOptions) );
        }
        profileDetailsEditModelEntry.setType( profileDetailsEditVOEntry.getType() );
        Map<String, String> possibleOptions = profileDetailsEditVOEntry.getPossibleOptions();
        if ( possibleOptions != null ) {
            profileDetailsEditModelEntry.setPossibleOptions( new HashMap<String, String>( possibleOptions) );
        }
        // The cap is a nullable object in the VO. The null check leaves the model's cap unset when
        // the VO has none.
        if ( profileDetailsEditVOEntry.getMaxSelectedOptions() != null ) {
            profileDetailsEditModelEntry.setMaxSelectedOptions(profileDetailsEditVOEntry.getMaxSelectedOptions());
        }
        // mapProfileEditValue runs after each plain field is set, so whatever it writes onto the
        // model replaces the value copied above.
        mapProfileEditValue( profileDetailsEditVOEntry, profileDetailsEditModelEntry );
   
        return profileDetailsEditModelEntry;
    }


    /**
     * Converts a notification item back to its VO. Numeric ids become text, the list-form persons
     * go back through map, and the rest is copied.
     */
    @Override
    public NotificationModelVO mapNotificationCenterItemModel(NotificationCenterItemModel notificationCenterItemModel) {
        if ( notificationCenterItemModel == null ) {
            return null;
        }

        NotificationModelVO notificationModelVO = new NotificationModelVO();

        notificationModelVO.setRead( notificationCenterItemModel.isRead() );
        // String.valueOf prints each id in decimal, so 123 becomes the text 123, matching what
        // Long.parseLong read in map(NotificationModelVO). The from, to, avatar photo and question
        // ids follow the same rule.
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
        // The five person slots return to full person form through the map overload for their
        // type, the opposite of mapListPerson in the forward direction.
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

    /**
     * Converts a promo model to its VO, with a new copy of the template data.
     */
    @Override
    public PromoVO map(PromoModel promoModel) {
        if ( promoModel == null ) {
            return null;
        }

        PromoVO promoVO = new PromoVO();

        promoVO.setTemplate( promoModel.getTemplate() );
        promoVO.setPriority( promoModel.getPriority() );
        Map<String, Object> map = promoModel.getTemplateData();
        if ( map != null ) {
            promoVO.setTemplateData( new HashMap<String, Object>( map ) );
        }
        promoVO.setPromoCode( promoModel.getPromoCode() );
        promoVO.setRule( promoModel.getRule() );

        return promoVO;
    }

    /**
     * Converts a promo VO to its model, with a new copy of the template data. It is protected,
     * unlike the public reverse.
     */
    @Override
    protected PromoModel map(PromoVO promo) {
        if ( promo == null ) {
            return null;
        }

        PromoModel promoModel = new PromoModel();

        promoModel.setTemplate( promo.getTemplate() );
        promoModel.setPriority( promo.getPriority() );
        promoModel.setRule( promo.getRule() );
        Map<String, Object> map = promo.getTemplateData();
        if ( map != null ) {
            promoModel.setTemplateData( new HashMap<String, Object>( map ) );
        }
        promoModel.setPromoCode( promo.getPromoCode() );

        return promoModel;
    }

    /**
     * Reverse of map(UserVO). Details go through map(UserDetailModel), and the rules go from an
     * array to a list; a null rules array skips its setter.
     */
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
        ArrayList<RuleVO> arrayList = ruleModelArrayToRuleVOArrayList( user.getRules() );
        if ( arrayList != null ) {
            userVO.setRules( arrayList );
        }
        userVO.setFilter( map( user.getFilter() ) );
        userVO.setQuestionsAnsweredCount( user.getQuestionsAnsweredCount() );
        userVO.setHighestMatchPossible( user.getHighestMatchPossible() );

        return userVO;
    }

    /**
     * Expands a compact list person into a PersonVO. A new PhotoVO is built from the two avatar
     * links, the gender enum becomes its name, and only the list fields are set.
     */
    @Override
    public PersonVO map(ListPersonModel listPerson) {
        if ( listPerson == null ) {
            return null;
        }

        PersonVO personVO = new PersonVO();

        // The photo takes the full link here and the blurred thumbnail link a few lines down.
        // mapListPerson reads them back from those same two fields.
        PhotoVO photoVO = new PhotoVO();
        photoVO.setFullUrl( listPerson.getAvatarUrl() );

        personVO.setAvatar( photoVO );
        personVO.setUserid( listPerson.getUserId() );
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
        if ( listPerson.getGender() != null ) {
            // name() gives the enum constant's exact text, which mapListPerson turns back with
            // Enum.valueOf. A null gender leaves the VO field unset.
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

    /**
     * Compresses a person VO into the list form: the two avatar links, id, birth date, name,
     * gender enum, rules array and the main flags.
     */
    @Override
    public ListPersonModel mapListPerson(PersonVO value) {
        if ( value == null ) {
            return null;
        }

        ListPersonModel listPersonModel = new ListPersonModel();

        // The helpers below walk from person to avatar to link and yield null at the first missing
        // step. A person without an avatar therefore gets null links here instead of an exception.
        listPersonModel.setAvatarBlurUrl( voAvatarThumbnailBlurUrl( value ) );
        listPersonModel.setAvatarUrl( voAvatarFullUrl( value ) );
        listPersonModel.setUserId( value.getUserid() );
        listPersonModel.setBirthdate( value.getBirthdate() );
        listPersonModel.setFirstName( value.getFirstName() );
        if ( value.getGender() != null ) {
            // Enum.valueOf needs the text to match a GenderEnum constant exactly, case included.
            // Other text throws IllegalArgumentException, and null leaves the gender unset.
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

    /**
     * Reverse of map(MessageVO). The text date is parsed back to a long and the ids are copied.
     */
    @Override
    public MessageVO map(ConversationMessageModel message) {
        if ( message == null ) {
            return null;
        }

        MessageVO messageVO = new MessageVO();

        messageVO.setSending( message.isSending() );
        // Long.parseLong reads the date as decimal, so 1234 gives 1234L, and other text throws
        // NumberFormatException. A null date leaves the VO field unset.
        if ( message.getDate() != null ) {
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

    /**
     * Converts a smart match model to its VO, parsing the expiry from text.
     */
    @Override
    public SmartMatchVO map(SmartMatchModel smartmatchModel) {
        if ( smartmatchModel == null ) {
            return null;
        }

        SmartMatchVO smartMatchVO = new SmartMatchVO();

        smartMatchVO.setExpired( smartmatchModel.isExpired() );
        // Long.parseLong reads the expiry as a decimal long. Other text throws
        // NumberFormatException, and null leaves the field unset.
        if ( smartmatchModel.getExpiryDate() != null ) {
            smartMatchVO.setExpiryDate( Long.parseLong( smartmatchModel.getExpiryDate() ) );
        }
        smartMatchVO.setRequestedUser( map( smartmatchModel.getRequestedUser() ) );
        smartMatchVO.setRequestedUserExpired( smartmatchModel.isRequestedUserExpired() );
        smartMatchVO.setVotedNo( smartmatchModel.isVotedNo() );
        smartMatchVO.setVotedYes( smartmatchModel.isVotedYes() );

        return smartMatchVO;
    }

    /**
     * Converts a smart match VO into the proto model. The expiry is printed as decimal text that
     * map(SmartMatchModel) can parse back.
     */
    @Override
    public SmartMatchModel mapToModel(SmartMatchVO value) {
        if ( value == null ) {
            return null;
        }

        SmartMatchModel smartMatchModel = new SmartMatchModel();

        smartMatchModel.setExpired( value.isExpired() );
        smartMatchModel.setExpiryDate( String.valueOf( value.getExpiryDate() ) );
        smartMatchModel.setVotedYes( value.isVotedYes() );
        smartMatchModel.setVotedNo( value.isVotedNo() );
        smartMatchModel.setRequestedUserExpired( value.isRequestedUserExpired() );
        smartMatchModel.setRequestedUser( map( value.getRequestedUser() ) );

        return smartMatchModel;
    }

    /**
     * Converts the live stream state to its VO: the viewer and share counts, the websocket value,
     * the share settings and the broadcasting flag.
     */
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

    /**
     * Converts a live stream VO into the proto model. It narrows the counts and carries the share
     * switch only when present.
     */
    @Override
    public LiveStreamModel mapToModel(LiveStreamVO vo) {
        if ( vo == null ) {
            return null;
        }

        LiveStreamModel liveStreamModel = new LiveStreamModel();

        // The viewer and share counts are cast to short, keeping the low 16 bits: 300 stays 300,
        // while 40000 would become -25536.
        liveStreamModel.setViewers( (short) vo.getViewers() );
        liveStreamModel.setShares( (short) vo.getShares() );
        liveStreamModel.setWs( vo.getWs() );
        // The VO holds the share switch as a nullable object. When it is absent, the model's share
        // flag keeps its initial value.
        if ( vo.getShareEnabled() != null ) {
            liveStreamModel.setShareEnabled( vo.getShareEnabled() );
        }
        liveStreamModel.setShareUrl( vo.getShareUrl() );
        liveStreamModel.setShareDescription( vo.getShareDescription() );
        liveStreamModel.setBroadCasting( vo.isBroadCasting() );

        return liveStreamModel;
    }

    /**
     * Converts a story card to its VO. Texts, image data and orientation are copied. The smart
     * match, live stream and location go through their overloads, and rules and photos go from
     * arrays to lists.
     */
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
        // Rules use ruleModelArrayToRuleVOList here, the List-returning twin of the ArrayList
        // helper. A null array skips the setter.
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
        // The relation array is copied, so the VO owns a separate array.
        if ( model.getRelation() != null ) {
            String[] relation = model.getRelation();
            storyVO.setRelation( Arrays.copyOf( relation, relation.length ) );
        }

        return storyVO;
    }

    /**
     * Reverse of map(StoryModel). It narrows the image size and converts the nested parts back
     * through the mapToModel overloads.
     */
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
        // Image width and height are cast to short, so sizes up to 32767 pass unchanged, while
        // 40000 would read as -25536.
        storyModel.setImageWidth( (short) value.getImageWidth() );
        storyModel.setImageHeight( (short) value.getImageHeight() );
        storyModel.setDescriptionText( value.getDescriptionText() );
        storyModel.setPortrait( value.isPortrait() );
        // map(SmartMatchVO) already returns the app's SmartMatch, and Java cannot overload on the
        // result type, so the proto conversion used here has its own name.
        storyModel.setSmartMatch( mapToModel( value.getSmartMatch() ) );
        storyModel.setPhotos( photoVOArrayListToPhotoModelArray( value.getPhotos() ) );
        storyModel.setLocation( map( value.getLocation() ) );
        storyModel.setLiveStream( mapToModel( value.getLiveStream() ) );
        if ( value.getRelation() != null ) {
            String[] relation = value.getRelation();
            storyModel.setRelation( Arrays.copyOf( relation, relation.length ) );
        }
        // Rules go from the VO list into an array sized from it, keeping their order.
        storyModel.setRules( mapRuleModelArray( value.getRules() ) );

        return storyModel;
    }

    /**
     * Converts stories from VO to model in order through map(StoryVO).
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

    /**
     * Proto twin of map(GameUnlockTriggersVO), copying the same seven values into
     * ExploreUnlockTriggersModel. It is named mapToModel because that map overload already takes
     * this parameter type.
     */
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

    /**
     * Converts the reply to starting a live stream: the success flag, the websocket value, and the
     * share link and description.
     */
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
     * Converts a message array into a model array of the same length, index by index. A null input
     * gives null, and an empty input gives an empty array.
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
     * Converts an ArrayList of person VOs in order. map(MatchesResponseVO) uses it for both match
     * groups.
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


    /**
     * Copies strings from an ArrayList into an array of the same size by index. The strings
     * themselves are not copied: [x, y] becomes a two-slot array holding the same x and y.
     */
    protected String[] stringArrayListToStringArray(ArrayList<String> stringArrayList) {
        String[] string_;

        if ( stringArrayList == null ) {
            string_ = null;
        }
        else {
            string_ = new String[ stringArrayList.size() ];

            int i = 0;
            for(String e : stringArrayList) {
                string_[i] = e;
                i++;
            }
        }

        return string_;
    }

    /**
     * Converts recurring product VOs into a model array of the same length, parsing each product
     * id on the way.
     */
    protected RecurringProductModel[] recurringProductVOArrayToRecurringProductModelArray(RecurringProductVO[] recurringProductVOArray) {
        RecurringProductModel[] recurringProductModel_;

        if ( recurringProductVOArray == null ) {
            recurringProductModel_ = null;
        }
        else {
            recurringProductModel_ = new RecurringProductModel[ recurringProductVOArray.length ];

            int i = 0;
            for(RecurringProductVO e : recurringProductVOArray) {
                recurringProductModel_[i] = map( e );
                i++;
            }
        }

        return recurringProductModel_;
    }

    /**
     * Converts product VOs into a model array of the same length, in order.
     */
    protected ProductModel[] productVOArrayToProductModelArray(ProductVO[] productVOArray) {
        ProductModel[] productModel_;

        if ( productVOArray == null ) {
            productModel_ = null;
        }
        else {
            productModel_ = new ProductModel[ productVOArray.length ];

            int i = 0;
            for(ProductVO e : productVOArray) {
                productModel_[i] = map( e );
                i++;
            }
        }

        return productModel_;
    }

    /**
     * Converts the settings form of split tests into a SplitTestModel array of the same length.
     */
    protected SplitTestModel[] settingsSplitTestVOArrayToSplitTestModelArray(SettingsSplitTestVO[] settingsSplitTestVOArray) {
        SplitTestModel[] splitTestModel_;

        if ( settingsSplitTestVOArray == null ) {
            splitTestModel_ = null;
        }
        else {
            splitTestModel_ = new SplitTestModel[ settingsSplitTestVOArray.length ];

            int i = 0;
            for(SettingsSplitTestVO e : settingsSplitTestVOArray) {
                splitTestModel_[i] = map( e );
                i++;
            }
        }

        return splitTestModel_;
    }

    /**
     * Converts notification item VOs from a list into an array sized from the list. Each entry
     * parses its ids from text, so one bad id aborts the whole conversion.
     */
    protected NotificationCenterItemModel[] notificationModelVOListToNotificationCenterItemModelArray(List<NotificationModelVO> notificationModelVOList) {
        NotificationCenterItemModel[] notificationCenterItemModel_;

        if ( notificationModelVOList == null ) {
            notificationCenterItemModel_ = null;
        }
        else {
            notificationCenterItemModel_ = new NotificationCenterItemModel[ notificationModelVOList.size() ];

            int i = 0;
            for(NotificationModelVO e : notificationModelVOList) {
                notificationCenterItemModel_[i] = map( e );
                i++;
            }
        }

        return notificationCenterItemModel_;
    }

    /**
     * Converts sticker VOs into a model array of the same length, in order.
     */
    protected StickerModel[] stickerVOArrayToStickerModelArray(StickerVO[] stickerVOArray) {
        StickerModel[] stickerModel_;

        if ( stickerVOArray == null ) {
            stickerModel_ = null;
        }
        else {
            stickerModel_ = new StickerModel[ stickerVOArray.length ];

            int i = 0;
            for(StickerVO e : stickerVOArray) {
                stickerModel_[i] = map( e );
                i++;
            }
        }

        return stickerModel_;
    }

    /**
     * Converts promo card data in order into a new list. A null input gives null.
     */
    protected List<PromoSearchCardData> promoSearchCardDataVOListToPromoSearchCardDataList(List<PromoSearchCardDataVO> promoSearchCardDataVOList) {
        List<PromoSearchCardData> promoSearchCardData_;

        if ( promoSearchCardDataVOList == null ) {
            promoSearchCardData_ = null;
        }
        else {
            promoSearchCardData_ = new ArrayList<>();
            for(PromoSearchCardDataVO e : promoSearchCardDataVOList) {
                promoSearchCardData_.add( map( e ) );
            }
        }

        return promoSearchCardData_;
    }

    /**
     * Converts photo VOs from a list into an array sized from the list, each through the photo
     * overload.
     */
    protected PhotoModel[] photoVOArrayListToPhotoModelArray(ArrayList<PhotoVO> photoVOArrayList) {
        PhotoModel[] photoModel_;

        if ( photoVOArrayList == null ) {
            photoModel_ = null;
        }
        else {
            photoModel_ = new PhotoModel[ photoVOArrayList.size() ];

            int i = 0;
            for(PhotoVO e : photoVOArrayList) {
                photoModel_[i] = map( e );
                i++;
            }
        }

        return photoModel_;
    }

    /**
     * Converts video bio question VOs in order, each question id parsed from text.
     */
    protected ArrayList<VideoBioQuestion> videoBioQuestionVOArrayListToVideoBioQuestionArrayList(ArrayList<VideoBioQuestionVO> videoBioQuestionVOArrayList) {
        ArrayList<VideoBioQuestion> videoBioQuestion_;

        if ( videoBioQuestionVOArrayList == null ) {
            videoBioQuestion_ = null;
        }
        else {
            videoBioQuestion_ = new ArrayList<>();
            for(VideoBioQuestionVO e : videoBioQuestionVOArrayList) {
                videoBioQuestion_.add( map( e ) );
            }
        }

        return videoBioQuestion_;
    }

    /**
     * Converts detail category VOs from a list into an array sized from the list.
     */
    protected ProfileDetailCategoryModel[] profileDetailCategoryVOArrayListToProfileDetailCategoryModelArray(ArrayList<ProfileDetailCategoryVO> profileDetailCategoryVOArrayList) {
        ProfileDetailCategoryModel[] profileDetailCategoryModel_;

        if ( profileDetailCategoryVOArrayList == null ) {
            profileDetailCategoryModel_ = null;
        }
        else {
            profileDetailCategoryModel_ = new ProfileDetailCategoryModel[ profileDetailCategoryVOArrayList.size() ];

            int i = 0;
            for(ProfileDetailCategoryVO e : profileDetailCategoryVOArrayList) {
                profileDetailCategoryModel_[i] = map( e );
                i++;
            }
        }

        return profileDetailCategoryModel_;
    }

    /**
     * Rebuilds a keyed map of detail entries. Each key is kept and its entry converted, and a null
     * entry converts to null under the same key.
     */
    protected Map<String, ProfileDetailEntryModel> stringProfileDetailEntryVOMapToStringProfileDetailEntryModelMap(Map<String, ProfileDetailEntryVO> stringProfileDetailEntryVOMap) {
        Map<String, ProfileDetailEntryModel> map_;

        if ( stringProfileDetailEntryVOMap == null ) {
            map_ = null;
        }
        else {
            map_ = new HashMap<>();

            for(Map.Entry<String, ProfileDetailEntryVO> e : stringProfileDetailEntryVOMap.entrySet()){
                String mapKey = e.getKey();
                ProfileDetailEntryModel mapValue = map( e.getValue() );
                map_.put( mapKey, mapValue );
            }
        }

        return map_;
    }

    /**
     * Same as above for editable entries. Each value becomes the app's ProfileDetailEditEntry
     * through the overload for that type.
     */
    protected Map<String, ProfileDetailEditEntry> stringProfileDetailEditEntryVOMapToStringProfileDetailEditEntryMap(Map<String, ProfileDetailEditEntryVO> stringProfileDetailEditEntryVOMap) {
        Map<String, ProfileDetailEditEntry> map_;

        if ( stringProfileDetailEditEntryVOMap == null ) {
            map_ = null;
        }
        else {
            map_ = new HashMap<>();

            for(Map.Entry<String, ProfileDetailEditEntryVO> e : stringProfileDetailEditEntryVOMap.entrySet()){
                String mapKey = e.getKey();
                ProfileDetailEditEntry mapValue = map( e.getValue() );
                map_.put( mapKey, mapValue );
            }
        }

        return map_;
    }

    /**
     * Converts filter pair VOs from a list into an array sized from the list.
     */
    protected FilterPairModel[] filterPairVOArrayListToFilterPairModelArray(ArrayList<FilterPairVO> filterPairVOArrayList) {
        FilterPairModel[] filterPairModel_;

        if ( filterPairVOArrayList == null ) {
            filterPairModel_ = null;
        }
        else {
            filterPairModel_ = new FilterPairModel[ filterPairVOArrayList.size() ];

            int i = 0;
            for(FilterPairVO e : filterPairVOArrayList) {
                filterPairModel_[i] = map( e );
                i++;
            }
        }

        return filterPairModel_;
    }

    /**
     * Rebuilds the websocket chat map. The keys are kept, and each chat entry is converted by
     * map(LoppyChatVO).
     */
    protected HashMap<String, LoppyChat> stringLoppyChatVOHashMapToStringLoppyChatHashMap(HashMap<String, LoppyChatVO> stringLoppyChatVOHashMap) {
        HashMap<String, LoppyChat> stringLoppyChatHashMap_;

        if ( stringLoppyChatVOHashMap == null ) {
            stringLoppyChatHashMap_ = null;
        }
        else {
            stringLoppyChatHashMap_ = new HashMap<>();

            for(Map.Entry<String, LoppyChatVO> e : stringLoppyChatVOHashMap.entrySet()){
                String mapKey = e.getKey();
                LoppyChat mapValue = map( e.getValue() );
                stringLoppyChatHashMap_.put( mapKey, mapValue );
            }
        }

        return stringLoppyChatHashMap_;
    }

    /**
     * Rebuilds the websocket event map the same way, each event converted by map(LoppyEventVO).
     */
    protected HashMap<String, LoppyEvent> stringLoppyEventVOHashMapToStringLoppyEventHashMap(HashMap<String, LoppyEventVO> stringLoppyEventVOHashMap) {
        HashMap<String, LoppyEvent> stringLoppyEventHashMap_;

        if ( stringLoppyEventVOHashMap == null ) {
            stringLoppyEventHashMap_ = null;
        }
        else {
            stringLoppyEventHashMap_ = new HashMap<>();

            for(Map.Entry<String, LoppyEventVO> e : stringLoppyEventVOHashMap.entrySet()){
                String mapKey = e.getKey();
                LoppyEvent mapValue = map( e.getValue() );
                stringLoppyEventHashMap_.put( mapKey, mapValue );
            }
        }

        return stringLoppyEventHashMap_;
    }

    /**
     * Converts product models back into a VO array of the same length.
     */
    protected ProductVO[] productModelArrayToProductVOArray(ProductModel[] productModelArray) {
        ProductVO[] productVO_;

        if ( productModelArray == null ) {
            productVO_ = null;
        }
        else {
            productVO_ = new ProductVO[ productModelArray.length ];

            int i = 0;
            for(ProductModel e : productModelArray) {
                productVO_[i] = map( e );
                i++;
            }
        }

        return productVO_;
    }

    /**
     * Converts split test models back into the settings form, keeping length and order.
     */
    protected SettingsSplitTestVO[] splitTestModelArrayToSettingsSplitTestVOArray(SplitTestModel[] splitTestModelArray) {
        SettingsSplitTestVO[] settingsSplitTestVO_;

        if ( splitTestModelArray == null ) {
            settingsSplitTestVO_ = null;
        }
        else {
            settingsSplitTestVO_ = new SettingsSplitTestVO[ splitTestModelArray.length ];

            int i = 0;
            for(SplitTestModel e : splitTestModelArray) {
                settingsSplitTestVO_[i] = map( e );
                i++;
            }
        }

        return settingsSplitTestVO_;
    }

    /**
     * Converts sticker models back into a VO array of the same length.
     */
    protected StickerVO[] stickerModelArrayToStickerVOArray(StickerModel[] stickerModelArray) {
        StickerVO[] stickerVO_;

        if ( stickerModelArray == null ) {
            stickerVO_ = null;
        }
        else {
            stickerVO_ = new StickerVO[ stickerModelArray.length ];

            int i = 0;
            for(StickerModel e : stickerModelArray) {
                stickerVO_[i] = map( e );
                i++;
            }
        }

        return stickerVO_;
    }

    /**
     * Converts a rule array into an ArrayList in order. The person, user and list-person
     * conversions use it for their rules.
     */
    protected ArrayList<RuleVO> ruleModelArrayToRuleVOArrayList(RuleModel[] ruleModelArray) {
        ArrayList<RuleVO> ruleVO_;

        if ( ruleModelArray == null ) {
            ruleVO_ = null;
        }
        else {
            ruleVO_ = new ArrayList<>();
            for(RuleModel e : ruleModelArray) {
                ruleVO_.add( map( e ) );
            }
        }

        return ruleVO_;
    }

    /**
     * Converts person models back into an ArrayList of VOs, in order.
     */
    protected ArrayList<PersonVO> personModelArrayListToPersonVOArrayList(ArrayList<PersonModel> personModelArrayList) {
        ArrayList<PersonVO> personVO_;

        if ( personModelArrayList == null ) {
            personVO_ = null;
        }
        else {
            personVO_ = new ArrayList<>();
            for(PersonModel e : personModelArrayList) {
                personVO_.add( map( e ) );
            }
        }

        return personVO_;
    }

    /**
     * Converts promo models from an array into a list, in order.
     */
    protected List<PromoVO> promoModelArrayToPromoVOList(PromoModel[] promoModelArray) {
        List<PromoVO> promoVO_;

        if ( promoModelArray == null ) {
            promoVO_ = null;
        }
        else {
            promoVO_ = new ArrayList<>();
            for(PromoModel e : promoModelArray) {
                promoVO_.add( map( e ) );
            }

        }

        return promoVO_;
    }

    /**
     * Converts notification item models from an array into a list. Each goes through
     * mapNotificationCenterItemModel, which has its own name rather than being an overload of map.
     */
    protected List<NotificationModelVO> notificationCenterItemModelArrayToNotificationModelVOList(NotificationCenterItemModel[] notificationCenterItemModelArray) {
        List<NotificationModelVO> notificationModelVO_;

        if ( notificationCenterItemModelArray == null ) {
            notificationModelVO_ = null;
        }
        else {
            notificationModelVO_ = new ArrayList<>();
            for(NotificationCenterItemModel e : notificationCenterItemModelArray) {
                notificationModelVO_.add( mapNotificationCenterItemModel( e ) );
            }
        }

        return notificationModelVO_;
    }

    /**
     * Converts photo models from an array into an ArrayList, in order.
     */
    protected ArrayList<PhotoVO> photoModelArrayToPhotoVOArrayList(PhotoModel[] photoModelArray) {
        ArrayList<PhotoVO> photoVO_;

        if ( photoModelArray == null ) {
            photoVO_ = null;
        }
        else {
            photoVO_ = new ArrayList<>();
            for(PhotoModel e : photoModelArray) {
                photoVO_.add( map( e ) );
            }
        }

        return photoVO_;
    }

    /**
     * Converts detail category models from an array into an ArrayList, in order.
     */
    protected ArrayList<ProfileDetailCategoryVO> profileDetailCategoryModelArrayToProfileDetailCategoryVOArrayList(ProfileDetailCategoryModel[] profileDetailCategoryModelArray) {
        ArrayList<ProfileDetailCategoryVO> profileDetailCategoryVO_;

        if ( profileDetailCategoryModelArray == null ) {
            profileDetailCategoryVO_ = null;
        }
        else {
            profileDetailCategoryVO_ = new ArrayList<>();
            for(ProfileDetailCategoryModel e : profileDetailCategoryModelArray) {
                profileDetailCategoryVO_.add( map( e ) );
            }
        }

        return profileDetailCategoryVO_;
    }

    /**
     * Rebuilds a keyed map of detail entry models into VOs, keeping the keys.
     */
    protected Map<String, ProfileDetailEntryVO> stringProfileDetailEntryModelMapToStringProfileDetailEntryVOMap(Map<String, ProfileDetailEntryModel> stringProfileDetailEntryModelMap) {
        Map<String, ProfileDetailEntryVO> map_;

        if ( stringProfileDetailEntryModelMap == null ) {
            map_ = null;
        }
        else {
            map_ = new HashMap<>();

            for(Map.Entry<String, ProfileDetailEntryModel> e : stringProfileDetailEntryModelMap.entrySet()){
                String mapKey = e.getKey();
                ProfileDetailEntryVO mapValue = map( e.getValue() );
                map_.put( mapKey, mapValue );
            }
        }

        return map_;
    }

    /**
     * Converts video bio questions back into VOs in order, each id printed as text.
     */
    protected ArrayList<VideoBioQuestionVO> videoBioQuestionArrayListToVideoBioQuestionVOArrayList(ArrayList<VideoBioQuestion> videoBioQuestionArrayList) {
        ArrayList<VideoBioQuestionVO> videoBioQuestionVO_;

        if ( videoBioQuestionArrayList == null ) {
            videoBioQuestionVO_ = null;
        }
        else {
            videoBioQuestionVO_ = new ArrayList<>();
            for(VideoBioQuestion e : videoBioQuestionArrayList) {
                videoBioQuestionVO_.add( map( e ) );
            }
        }

        return videoBioQuestionVO_;
    }

    /**
     * Copies a string array into a new ArrayList in order. It is the inverse of
     * stringArrayListToStringArray.
     */
    protected ArrayList<String> stringArrayToStringArrayList(String[] stringArray) {
        ArrayList<String> arrayList;

        if ( stringArray == null ) {
            arrayList = null;
        }
        else {
            arrayList = new ArrayList<>();
            for(String e : stringArray) {
                arrayList.add( e );
            }
        }

        return arrayList;
    }

    /**
     * Converts filter pair models from an array into an ArrayList, in order.
     */
    protected ArrayList<FilterPairVO> filterPairModelArrayToFilterPairVOArrayList(FilterPairModel[] filterPairModelArray) {
        ArrayList<FilterPairVO> filterPairVO_;

        if ( filterPairModelArray == null ) {
            filterPairVO_ = null;
        }
        else {
            filterPairVO_ = new ArrayList<>();
            for(FilterPairModel e : filterPairModelArray) {
                filterPairVO_.add( map( e ) );
            }
        }

        return filterPairVO_;
    }

    /**
     * Rebuilds a keyed map of editable entry models into VOs, keeping the keys.
     */
    protected Map<String, ProfileDetailEditEntryVO> stringProfileDetailEditEntryModelMapToStringProfileDetailEditEntryVOMap(Map<String, ProfileDetailEditEntryModel> stringProfileDetailEditEntryModelMap) {
        Map<String, ProfileDetailEditEntryVO> map_;

        if ( stringProfileDetailEditEntryModelMap == null ) {
            map_ = null;
        }
        else {
            map_ = new HashMap<>();

            for(Map.Entry<String, ProfileDetailEditEntryModel> e : stringProfileDetailEditEntryModelMap.entrySet()){
                String mapKey = e.getKey();
                ProfileDetailEditEntryVO mapValue = map( e.getValue() );
                map_.put( mapKey, mapValue );
            }
        }

        return map_;
    }

    /**
     * Rebuilds a keyed map of editable entry VOs into models. Each value goes through mapToModel,
     * so the value step runs for each entry.
     */
    protected Map<String, ProfileDetailEditEntryModel> stringProfileDetailEditEntryVOMapToStringProfileDetailEditEntryModelMap(Map<String, ProfileDetailEditEntryVO> stringProfileDetailEditEntryVOMap) {
        Map<String, ProfileDetailEditEntryModel> map_;

        if ( stringProfileDetailEditEntryVOMap == null ) {
            map_ = null;
        }
        else {
            map_ = new HashMap<>();

            for(Map.Entry<String, ProfileDetailEditEntryVO> e : stringProfileDetailEditEntryVOMap.entrySet()){
                String mapKey = e.getKey();
                ProfileDetailEditEntryModel mapValue = mapToModel( e.getValue() );
                map_.put( mapKey, mapValue );
            }
        }

        return map_;
    }

    /**
     * Reads the person's avatar thumbnail blur link. It returns null when the person, the avatar
     * or the link is missing.
     */
    private String voAvatarThumbnailBlurUrl(PersonVO personVO) {
        String returnValue;

        if (personVO == null) {
            returnValue = null;
        } else {
            PhotoVO personVOAvatar = personVO.getAvatar();

            if (personVOAvatar == null) {
                returnValue = null;
            } else {
                String thumbnailBlurUrl = personVOAvatar.getThumbnailBlurUrl();

                if (thumbnailBlurUrl == null) {
                    returnValue = null;
                } else {
                    returnValue = thumbnailBlurUrl;
                }
            }
        }

        return returnValue;
    }

    /**
     * Reads the person's full avatar link, with the same walk that stops with null at the first
     * gap.
     */
    private String voAvatarFullUrl(PersonVO personVO) {
        String returnValue;

        if (personVO == null) {
            returnValue = null;
        } else {
            PhotoVO personVOAvatar = personVO.getAvatar();

            if (personVOAvatar == null) {
                returnValue = null;
            } else {
                String url = personVOAvatar.getFullUrl();

                if (url == null) {
                    returnValue = null;
                } else {
                    returnValue = url;
                }
            }
        }

        return returnValue;
    }

    /**
     * Same as ruleModelArrayToRuleVOArrayList but declared to return a List. map(StoryModel) uses
     * it for the story's rules.
     */
    protected List<RuleVO> ruleModelArrayToRuleVOList(RuleModel[] ruleModelArray) {
        List<RuleVO> ruleVO_;

        if ( ruleModelArray == null ) {
            ruleVO_ = null;
        }
        else {
            ruleVO_ = new ArrayList<>();
            for(RuleModel e : ruleModelArray) {
                ruleVO_.add( map( e ) );
            }
        }

        return ruleVO_;
    }
}
