package com.quarenor.mapping;
import com.quarenor.app.SuccessReason;
import com.quarenor.discover.Game;
import com.quarenor.likes.WhoLikesMeResultSet;
import com.quarenor.likes.cache.WhoLikesMeResultSetVO;
import com.quarenor.net.api.structure.AddSpotlightResponseVO;
import com.quarenor.net.api.structure.ConfigVO;
import com.quarenor.net.api.structure.ConversationContactWallVO;
import com.quarenor.net.api.structure.ConversationDelayedMessageVO;
import com.quarenor.net.api.structure.ConversationIcebreakerVO;
import com.quarenor.net.api.structure.ConversationVO;
import com.quarenor.net.api.structure.GameVO;
import com.quarenor.net.api.structure.JobVO;
import com.quarenor.net.api.structure.LocationVO;
import com.quarenor.net.api.structure.MessageBombActiveVO;
import com.quarenor.net.api.structure.MessageVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.ResponsePaywallUrlVO;
import com.quarenor.net.api.structure.ResponseSendMessageVO;
import com.quarenor.net.api.structure.ResponseSuccessVO;
import com.quarenor.net.api.structure.SettingsNotificationVO;
import com.quarenor.net.api.structure.SettingsNotificationsVO;
import com.quarenor.net.api.structure.SuperLikeDataVO;
import com.quarenor.net.api.structure.ThreadVO;
import com.quarenor.payment.PaywallData;
import com.quarenor.proto.ConversationContactWallModel;
import com.quarenor.proto.ConversationDelayedMessageModel;
import com.quarenor.proto.ConversationIcebreakerModel;
import com.quarenor.proto.ConversationMessageModel;
import com.quarenor.proto.ConversationModel;
import com.quarenor.proto.InboxThreadModel;
import com.quarenor.proto.JobModel;
import com.quarenor.proto.LocationModel;
import com.quarenor.proto.MessageBombStatusModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.SendMessageResponseModel;
import com.quarenor.proto.SettingsNotificationModel;
import com.quarenor.proto.SettingsNotificationsModel;
import com.quarenor.proto.SpotlightItemModel;
import com.quarenor.proto.SuccessReasonModel;
import com.quarenor.proto.SuperLikeDataModel;
import com.quarenor.spotlight.AddSpotlightResponse;
import com.quarenor.user.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This maps between network VOs and proto or domain models. Each method returns null for null
 * input, so nested calls such as map(vo.getMessage()) pass on a missing child as null instead of
 * throwing.
 */
public class StructureModelMapperImpl extends StructureModelMapper {

    @Override
    protected WhoLikesMeResultSet map(WhoLikesMeResultSetVO vo) {
        if (vo == null) {
            return null;
        }

        WhoLikesMeResultSet resultSet = new WhoLikesMeResultSet();
        // A list is set only when mapping gives non-null, so a missing list leaves whatever
        // default WhoLikesMeResultSet has.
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

    @Override
    protected ConversationModel map(ConversationVO conversationVO) {
        if (conversationVO == null) {
            return null;
        }

        ConversationModel model = new ConversationModel();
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

    @Override
    protected ConversationMessageModel map(MessageVO vo) {
        if (vo == null) {
            return null;
        }

        ConversationMessageModel model = new ConversationMessageModel();
        // The model keeps the date as text, so String.valueOf turns the value into its string
        // form, e.g. 1500 becomes "1500".
        model.setDate(String.valueOf(vo.getDate()));
        model.setMessage(vo.getMessage());
        model.setMessageId(vo.getMessageId());
        // The casts narrow the sender, recipient and thread ids to int, so the ids must fit in int
        // range to arrive unchanged in the model.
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

    @Override
    public ConversationContactWallModel map(ConversationContactWallVO vo) {
        if (vo == null) {
            return null;
        }

        ConversationContactWallModel model = new ConversationContactWallModel();
        model.setWall(vo.getWall());
        model.setType(vo.getType());
        model.setMessagesCombined(vo.getMessagesCombined());
        model.setNotification(map(vo.getNotification()));
        model.setLastMessageTime(vo.getLastMessageTime());
        model.setAutoHideUsers(vo.isAutoHideUsers());
        return model;
    }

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
        personModel.setAvatar(map(value.getAvatar()));
        personModel.setLocation(map(value.getLocation()));
        personModel.setMatchscore(value.getMatchscore());
        personModel.setActivityTrigger(value.getActivityTrigger());
        personModel.setExpiresdate(value.getExpiresdate());
        personModel.setPhotos(map(value.getPhotos()));
        personModel.setDetails(map(value.getDetails()));
        personModel.setFilter(map(value.getFilter()));
        personModel.setVerified(map(value.getVerified()));
        personModel.setProfileDetails(map(value.getProfileDetails()));
        personModel.setRules(mapRuleModelArray(value.getRules()));

        personModel.setHereTo(value.getHereTo());
        personModel.setPremium(value.ispremium());
        personModel.setPremiumvip(value.ispremiumvip());

        return personModel;
    }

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

    @Override
    public List<InboxThreadModel> mapThreadList(List<ThreadVO> value) {
        if (value == null) {
            return null;
        }

        // Order is kept one to one, a null thread becomes a null entry, and an empty list gives an
        // empty list rather than null.
        List<InboxThreadModel> result = new ArrayList<InboxThreadModel>();
        for (ThreadVO item : value) {
            result.add(map(item));
        }

        return result;
    }

    @Override
    public SettingsNotificationsModel map(SettingsNotificationsVO value) {
        if (value == null) {
            return null;
        }

        SettingsNotificationsModel settingsNotificationsModel = new SettingsNotificationsModel();
        settingsNotificationsModel.setNotifications(map(value.getNotifications()));
        return settingsNotificationsModel;
    }

    @Override
    public SettingsNotificationsVO map(SettingsNotificationsModel value) {
        if (value == null) {
            return null;
        }

        SettingsNotificationsVO settingsNotificationsVO = new SettingsNotificationsVO();
        settingsNotificationsVO.setNotifications(mapList(value.getNotifications()));
        return settingsNotificationsVO;
    }

    @Override
    protected SettingsNotificationModel[] map(SettingsNotificationVO[] list){
        if (list == null) {
            return null;
        }

        // The output has the same length and order as the input, with i advancing once per
        // element. An empty array gives an empty array.
        SettingsNotificationModel[] array = new SettingsNotificationModel[list.length];
        int i = 0;
        for (SettingsNotificationVO item : list) {
            array[i++] = map(item);
        }

        return array;
    }

    @Override
    public SettingsNotificationVO[] mapList(SettingsNotificationModel[] list){
        if (list == null) {
            return null;
        }

        // The output has the same length and order as the input. A null entry becomes a null entry
        // because map(SettingsNotificationModel) returns null for null, and an empty array gives
        // an empty array.
        SettingsNotificationVO[] array = new SettingsNotificationVO[list.length];
        int i = 0;
        for (SettingsNotificationModel item : list) {
            array[i++] = map(item);
        }

        return array;
    }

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

    @Override
    public InboxThreadModel map(ThreadVO vo) {
        if (vo == null) {
            return null;
        }

        InboxThreadModel threadModel = new InboxThreadModel();
        // The thread id is narrowed to int the same way as the message ids, so it must fit in int
        // range to keep its value.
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
            // The about pages go into a new HashMap, so later changes to the VO's map do not reach
            // the Config. A null map leaves the Config's own default in place.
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

    @Override
    public AddSpotlightResponseVO map(AddSpotlightResponse addSpotlightResponse) {
        if (addSpotlightResponse == null) {
            return null;
        }

        AddSpotlightResponseVO responseVO = new AddSpotlightResponseVO();
        responseVO.setState(addSpotlightResponse.getState());
        responseVO.setUpsell(map(addSpotlightResponse.getUpsell()));
        return responseVO;
    }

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

    @Override
    public Game map(GameVO value) {
        if (value == null) {
            return null;
        }

        Game game = new Game();
        game.setGameid(value.getGameid());
        game.setGametext(value.getGametext());
        game.setSmartmatch(map(value.getSmartmatch()));
        game.setType(value.getType());
        game.setUserone(map(value.getUserone()));
        game.setUuid(value.getUuid());
        game.setVotetext(value.getVotetext());
        return game;
    }

}
