/*
 * Converts between the network structures (the …VO classes of the REST and websocket layers) and
 * the app's proto models and domain objects, in both directions for many types. MapStruct builds a
 * subclass that implements each abstract method by matching property names. The concrete methods
 * here map by hand the cases it can't derive: search cards whose class depends on a type string,
 * profile edit entries whose value type varies, photos, inbox assembly and arrays with their own
 * null rules. The public Func1 fields wrap these methods as RxJava 1 functions, so a response
 * stream can convert its items in one map step. Their bodies run only when called, so they reach
 * the generated implementations of the abstract methods.
 */
package com.quarenor.mapping;

import com.quarenor.app.LoppyServer;
import com.quarenor.app.SuccessReason;
import com.quarenor.chat.ClipResponse;
import com.quarenor.discover.Game;
import com.quarenor.discover.GameUnlockTriggers;
import com.quarenor.discover.GameVoteAttempt;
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
import com.quarenor.net.api.structure.CombinedLoginVO;
import com.quarenor.net.api.structure.CombinedRegisterVO;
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
import com.quarenor.net.api.structure.ResponseGameVoteVO;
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
import com.quarenor.net.api.structure.search.ResponseSearchVO;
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
import com.quarenor.proto.GenericResponseModel;
import com.quarenor.proto.GiftModel;
import com.quarenor.proto.InboxModel;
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
import com.quarenor.registration.RegisterAttempt;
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
import com.quarenor.user.LoginAttempt;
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

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

import rx.functions.Func1;

/**
 * MapStruct reads this annotation at build time and generates a concrete subclass, which is the
 * class that must be instantiated, since this one is abstract. Most methods share the name map and
 * differ only by parameter type, so each call site picks its overload at compile time from the
 * static type of its argument. Where two methods would take the same parameter type, or lists that
 * erase to the same raw List, they need distinct names such as mapToModel, mapList or mapListVO.
 */
@Mapper
public abstract class StructureModelMapper {

    /**
     * Success depends only on a non-null token, so an empty token string still yields
     * LoginAttempt.success. A null token yields failed() without reading settings, user or config.
     * The combined VO's loginVO must be non-null. On success its settingsVO, userVO and configVO
     * are each converted by their own map overload and passed with the token and start page.
     */
    public final Func1<CombinedLoginVO, LoginAttempt> transformLoginAttempt = new Func1<CombinedLoginVO, LoginAttempt>() {
        @Override
        public LoginAttempt call(CombinedLoginVO combinedLoginVO) {
            boolean gotToken = combinedLoginVO.loginVO.getToken() != null;
            return gotToken ?
                    LoginAttempt.success(combinedLoginVO.loginVO.getToken(),
                            combinedLoginVO.loginVO.getStartPage(),
                            map(combinedLoginVO.settingsVO),
                            map(combinedLoginVO.userVO),
                            map(combinedLoginVO.configVO))
                    : LoginAttempt.failed();
        }
    };

    public final Func1<RuleVO, RuleModel> transformRules = new Func1<RuleVO, RuleModel>() {
        @Override
        public RuleModel call(RuleVO value) {
            return map(value);
        }
    };

    /**
     * List form of transformRules: each RuleVO goes through map(RuleVO) by way of the generated
     * mapRuleModelList, keeping order.
     */
    public final Func1<List<RuleVO>, List<RuleModel>> transformRulesVOList = new Func1<List<RuleVO>, List<RuleModel>>() {
        @Override
        public List<RuleModel> call(List<RuleVO> voList) {
            return mapRuleModelList(voList);
        }
    };

    /**
     * Arrays.asList only gives a fixed-size view over the array, so it is copied into a new
     * ArrayList before being handed to the generated list mapper. A null array makes Arrays.asList
     * throw NullPointerException, while an empty array yields an empty list.
     */
    public final Func1<RuleModel[], List<RuleVO>> transformRulesList = new Func1<RuleModel[], List<RuleVO>>() {
        @Override
        public List<RuleVO> call(RuleModel[] ruleModels) {
            return mapRuleVOList(new ArrayList<>(Arrays.asList(ruleModels)));
        }
    };

    /**
     * Converts each element with map(UserVO) through the generated mapUserList, so the result has
     * the same size and order as the input.
     */
    public final Func1<List<UserVO>, List<UserModel>> transformUserList = new Func1<List<UserVO>, List<UserModel>>() {
        @Override
        public List<UserModel> call(List<UserVO> voList) {
            return mapUserList(voList);
        }
    };

    /**
     * Counters and persistent counters arrive as separate VO types and map to separate models;
     * this field and the next are not interchangeable.
     */
    public final Func1<CountersVO, CountersModel> transformCounters = new Func1<CountersVO, CountersModel>() {
        @Override
        public CountersModel call(CountersVO countersVO) {
            return map(countersVO);
        }
    };

    public final Func1<PersistentCountersVO, PersistentCountersModel> transformPersistentCounters = new Func1<PersistentCountersVO, PersistentCountersModel>() {
        @Override
        public PersistentCountersModel call(PersistentCountersVO countersVO) {
            return map(countersVO);
        }
    };

    /**
     * Converts a whole notification response into an items model; mapSingleActivity below converts
     * a single notification entry with the element overload.
     */
    public final Func1<NotificationsVO, NotificationCenterItemsModel> transformNotificationCenterGet = new Func1<NotificationsVO, NotificationCenterItemsModel>() {
        @Override
        public NotificationCenterItemsModel call(NotificationsVO notificationsVO) {
            return map(notificationsVO);
        }
    };


    public final Func1<NotificationModelVO, NotificationCenterItemModel> mapSingleActivity = new Func1<NotificationModelVO, NotificationCenterItemModel>() {
        @Override
        public NotificationCenterItemModel call(NotificationModelVO notificationModelVO) {
            return map(notificationModelVO);
        }
    };

    /**
     * As with login, only a null token means failure. The user comes from registerVO itself, while
     * settings come from the combined VO. Arguments follow RegisterAttempt.success's order: token,
     * user, start page, settings.
     */
    public final Func1<CombinedRegisterVO, RegisterAttempt> transformRegisterAttempt = new Func1<CombinedRegisterVO, RegisterAttempt>() {
        @Override
        public RegisterAttempt call(CombinedRegisterVO combinedRegisterVO) {
            boolean gotToken = combinedRegisterVO.registerVO.getToken() != null;
            return gotToken ?
                    RegisterAttempt.success(combinedRegisterVO.registerVO.getToken(),
                            map(combinedRegisterVO.registerVO.getUser()),
                            combinedRegisterVO.registerVO.getStartPage(),
                            map(combinedRegisterVO.settingsVO))
                    : RegisterAttempt.failed();
        }
    };

    /**
     * Reduces the response to its success flag, boxed as a Boolean, and drops everything else.
     * transformResponseSuccess further down keeps the full SuccessReason for the same VO.
     */
    public final Func1<ResponseSuccessVO, Boolean> transformSuccessResponse = new Func1<ResponseSuccessVO, Boolean>() {
        @Override
        public Boolean call(ResponseSuccessVO responseSuccessVO) {
            return responseSuccessVO.isSuccess();
        }
    };

    public final Func1<InviteConfigVO, InviteConfig> transformInviteConfig = new Func1<InviteConfigVO, InviteConfig>() {
        @Override
        public InviteConfig call(InviteConfigVO inviteConfigVO) {
            return map(inviteConfigVO);
        }
    };

    public final Func1<MessageBombActiveVO, MessageBombStatusModel> transformMessageBombActiveResponse = new Func1<MessageBombActiveVO, MessageBombStatusModel>() {
        @Override
        public MessageBombStatusModel call(MessageBombActiveVO messageBombActiveVO) {
            return map(messageBombActiveVO);
        }
    };

    public final Func1<SearchFilterVO, SearchFilterModel> transformSearchFilterResponse = new Func1<SearchFilterVO, SearchFilterModel>() {
        @Override
        public SearchFilterModel call(SearchFilterVO searchFilterVO) {
            return map(searchFilterVO);
        }
    };

    /**
     * Contact lists go through the generated mapInviteList. The reverse direction is
     * map(List<ContactModel>), which needs no separate name because it is the only map overload
     * taking a List.
     */
    public final Func1<List<ContactVO>, List<ContactModel>> transformInviteListResponse = new Func1<List<ContactVO>, List<ContactModel>>() {
        @Override
        public List<ContactModel> call(List<ContactVO> voList) {
            return mapInviteList(voList);
        }
    };

    /**
     * The reverse overload map(FilterModel) also exists, so a filter can round-trip back to a
     * FilterVO.
     */
    public final Func1<FilterVO, FilterModel> transformUserFilterResponse = new Func1<FilterVO, FilterModel>() {
        @Override
        public FilterModel call(FilterVO filterVO) {
            return map(filterVO);
        }
    };

    public final Func1<ClipResponseVO, ClipResponse> transformGetClipResponse = new Func1<ClipResponseVO, ClipResponse>() {
        @Override
        public ClipResponse call(ClipResponseVO clipResponseVO) {
            return map(clipResponseVO);
        }
    };

    public final Func1<UserVO, UserModel> transformUserModel = new Func1<UserVO, UserModel>() {
        @Override
        public UserModel call(UserVO userVO) {
            return map(userVO);
        }
    };

    public final Func1<StickerPackVO, StickerPackModel> transformStickerPack = new Func1<StickerPackVO, StickerPackModel>() {
        @Override
        public StickerPackModel call(StickerPackVO stickerPackVO) {
            return map(stickerPackVO);
        }
    };

    /**
     * Element conversion is map(StickerPackVO), the same method the single-pack field above uses.
     */
    public final Func1<List<StickerPackVO>, List<StickerPackModel>> transformStickerPackList = new Func1<List<StickerPackVO>, List<StickerPackModel>>() {
        @Override
        public List<StickerPackModel> call(List<StickerPackVO> stickerPackVO) {
            return mapStickerPackList(stickerPackVO);
        }
    };

    public final Func1<ResponsePhotoLikeVO, PhotoLike> transformPhotoLike = new Func1<ResponsePhotoLikeVO, PhotoLike>() {
        @Override
        public PhotoLike call(ResponsePhotoLikeVO photoLikeVO) {
            return map(photoLikeVO);
        }
    };

    public final Func1<GenericResponseVO, GenericResponseModel> transformGenericResponseModel = new Func1<GenericResponseVO, GenericResponseModel>() {
        @Override
        public GenericResponseModel call(GenericResponseVO genericResponseVO) {
            return map(genericResponseVO);
        }
    };

    public final Func1<SuccessModelVO, SuccessModel> transformSuccessModel = new Func1<SuccessModelVO, SuccessModel>() {
        @Override
        public SuccessModel call(SuccessModelVO successModelVO) {
            return map(successModelVO);
        }
    };

    public final Func1<ReportAbuseResponseVO, ReportAbuseResponseModel> transformReportAbuseResponse = new Func1<ReportAbuseResponseVO, ReportAbuseResponseModel>() {
        @Override
        public ReportAbuseResponseModel call(ReportAbuseResponseVO reportAbuseResponseVO) {
            return map(reportAbuseResponseVO);
        }
    };

    /**
     * Each FilterEntryVO is converted by map(FilterEntryVO) through the generated
     * mapFilterEntryList; the reverse element method map(FilterEntryModel) has no list counterpart
     * here.
     */
    public final Func1<List<FilterEntryVO>, List<FilterEntryModel>> transformAdvancedFilterOptionsResponse = new Func1<List<FilterEntryVO>, List<FilterEntryModel>>() {
        @Override
        public List<FilterEntryModel> call(List<FilterEntryVO> filterEntryVOList) {
            return mapFilterEntryList(filterEntryVOList);
        }
    };

    public final Func1<MessageBombResponseVO, MessageBombBuyAttemptModel> transformMessageBombBuyAttemptModel = new Func1<MessageBombResponseVO, MessageBombBuyAttemptModel>() {
        @Override
        public MessageBombBuyAttemptModel call(MessageBombResponseVO messageBombResponseVO) {
            return map(messageBombResponseVO);
        }
    };

    /**
     * The list is built by hand rather than through mapSpotlightList: each card contributes only
     * its user, converted by map(PersonVO), in input order. The rest of each card is dropped. An
     * empty list gives an empty, non-null list, and a null list throws NullPointerException in the
     * loop.
     */
    public final Func1<List<SpotlightCardVO>, List<PersonModel>> transformGetSpotlightResponse = new Func1<List<SpotlightCardVO>, List<PersonModel>>() {
        @Override
        public List<PersonModel> call(List<SpotlightCardVO> spotlightCardVOs) {

            ArrayList<PersonModel> personList = new ArrayList<>();
            for (SpotlightCardVO spotlightCardVO : spotlightCardVOs
                    ) {
                personList.add(map(spotlightCardVO.getUser()));
            }
            return personList;
        }
    };

    public final Func1<AddSpotlightResponseVO, AddSpotlightResponse> transformAddSpotlightResponse = new Func1<AddSpotlightResponseVO, AddSpotlightResponse>() {
        @Override
        public AddSpotlightResponse call(AddSpotlightResponseVO addSpotlightResponseVO) {
            return map(addSpotlightResponseVO);
        }
    };


    public final Func1<ResponseUserVoteVO, PersonVoteAttempt> transformUserVoteResponse = new Func1<ResponseUserVoteVO, PersonVoteAttempt>() {
        @Override
        public PersonVoteAttempt call(ResponseUserVoteVO responseUserVoteVO) {
            return map(responseUserVoteVO);
        }
    };

    public final Func1<ResponseSuperLikeVO, SuperLikeAttempt> transformSuperLikeResponse = new Func1<ResponseSuperLikeVO, SuperLikeAttempt>() {
        @Override
        public SuperLikeAttempt call(ResponseSuperLikeVO responseSuperLikeVO) {
            return map(responseSuperLikeVO);
        }
    };

    /**
     * The attempt is built by hand because success is derived rather than copied. A non-empty
     * error string marks failure and is the only value copied. A null or empty error means
     * success, and then credits remaining, the new-match flag and, when present, the user are
     * copied. For example, error "" gives success true with the response's remaining credits.
     */
    public final Func1<ResponseGameVoteVO, GameVoteAttempt> transformGameVoteResponse = new Func1<ResponseGameVoteVO, GameVoteAttempt>() {
        @Override
        public GameVoteAttempt call(ResponseGameVoteVO responseGameVoteVO) {
            GameVoteAttempt gameVoteAttempt = new GameVoteAttempt();
            if (responseGameVoteVO.getError() != null && !responseGameVoteVO.getError().isEmpty()) {
                gameVoteAttempt.setSuccess(false);
                gameVoteAttempt.setError(responseGameVoteVO.getError());
            } else {
                gameVoteAttempt.setSuccess(true);
                gameVoteAttempt.setCreditsRemaining(responseGameVoteVO.getCreditsremaining());
                gameVoteAttempt.setNewMatch(responseGameVoteVO.isNewmatch());
            // A null user is never passed to map, so the attempt's user keeps whatever default
            // GameVoteAttempt gives it.
            if (responseGameVoteVO.getUser() != null) {
                gameVoteAttempt.setUser(map(responseGameVoteVO.getUser()));
            }
        }
            return gameVoteAttempt;
        }
    };

    /**
     * Converts to GameUnlockTriggers; mapToModel(GameUnlockTriggersVO) converts the same VO to
     * ExploreUnlockTriggersModel instead, so choose the field or method by the target you need.
     */
    public final Func1<GameUnlockTriggersVO, GameUnlockTriggers> transformGameUnlockTriggers = new Func1<GameUnlockTriggersVO, GameUnlockTriggers>() {
        @Override
        public GameUnlockTriggers call(GameUnlockTriggersVO gameUnlockTriggersVO) {
            return map(gameUnlockTriggersVO);
        }
    };

    public final Func1<BlockResponseVO, BlockAttempt> transformBlockResponse = new Func1<BlockResponseVO, BlockAttempt>() {
        @Override
        public BlockAttempt call(BlockResponseVO blockResponseVO) {
            return map(blockResponseVO);
        }
    };

    public final Func1<MatchesResponseVO, MatchesResponse> transformMatchesResponse = new Func1<MatchesResponseVO, MatchesResponse>() {
        @Override
        public MatchesResponse call(MatchesResponseVO matchesResponseVO) {
            return map(matchesResponseVO);
        }
    };

    public final Func1<FirstInSearchResponseVO, FirstInSearchResponse> transformFirstInSearchResponse = new Func1<FirstInSearchResponseVO, FirstInSearchResponse>() {
        @Override
        public FirstInSearchResponse call(FirstInSearchResponseVO firstInSearchResponseVO) {
            return map(firstInSearchResponseVO);
        }
    };

    public final Func1<FisDailyInitResponseVO, FisDailyInitResponse> transformFisDailyInitResponse = new Func1<FisDailyInitResponseVO, FisDailyInitResponse>() {
        @Override
        public FisDailyInitResponse call(FisDailyInitResponseVO fisDailyInitResponseVO) {
            return map(fisDailyInitResponseVO);
        }
    };

    /**
     * Only the response's list field is read; other fields of the search response are not carried
     * into the result.
     */
    public final Func1<ResponseSearchVO, List<SearchCard>> transformSearchResponse = new Func1<ResponseSearchVO, List<SearchCard>>() {
        @Override
        public List<SearchCard> call(ResponseSearchVO responseSearchVO) {
            return mapSearchCardList(responseSearchVO.list);
        }
    };

    /**
     * Same conversion as transformSearchResponse, for callers that already hold the card list
     * rather than the whole response.
     */
    public final Func1<List<SearchCardVO>, List<SearchCard>> transformSearchCardVOlist = new Func1<List<SearchCardVO>, List<SearchCard>>() {
        @Override
        public List<SearchCard> call(List<SearchCardVO> searchCardVOs) {
            return mapSearchCardList(searchCardVOs);
        }
    };

    public final Func1<PersonVO, PersonModel> transformUserVO = new Func1<PersonVO, PersonModel>() {
        @Override
        public PersonModel call(PersonVO personVO) {
            return map(personVO);
        }
    };

    public final Func1<VideoBioQuestionsVO, VideoBioQuestions> transformVideoBioQuestionsResponse = new Func1<VideoBioQuestionsVO, VideoBioQuestions>() {
        @Override
        public VideoBioQuestions call(VideoBioQuestionsVO videoBioQuestionsVO) {
            return map(videoBioQuestionsVO);
        }
    };

    public final Func1<ConfigVO, Config> transformConfigVO = new Func1<ConfigVO, Config>() {
        @Override
        public Config call(ConfigVO configVO) {
            return map(configVO);
        }
    };

    public final Func1<PhotoCommentResponseVO, PhotoCommentResponse> transformPhotoCommentResponse = new Func1<PhotoCommentResponseVO, PhotoCommentResponse>() {
        @Override
        public PhotoCommentResponse call(PhotoCommentResponseVO photoCommentResponseVO) {
            return map(photoCommentResponseVO);
        }
    };

    public final Func1<FisSearchCardDataVO, FisSearchCardData> transformFisSearchCardData = new Func1<FisSearchCardDataVO, FisSearchCardData>() {
        @Override
        public FisSearchCardData call(FisSearchCardDataVO fisSearchCardDataVO) {
            return map(fisSearchCardDataVO);
        }
    };

    public final Func1<FisSearchCardVO, FisSearchCard> transformFisSearchCard = new Func1<FisSearchCardVO, FisSearchCard>() {
        @Override
        public FisSearchCard call(FisSearchCardVO fisSearchCardVO) {
            return map(fisSearchCardVO);
        }
    };

    public final Func1<ResponseUploadPhotoVO, UploadPhotoAttempt> transformUploadPhotoAttempt = new Func1<ResponseUploadPhotoVO, UploadPhotoAttempt>() {
        @Override
        public UploadPhotoAttempt call(ResponseUploadPhotoVO responseUploadPhotoVO) {
            return map(responseUploadPhotoVO);
        }
    };

    /**
     * Exposes the protected map(SuperLikeDataVO), so this field is how code outside the package
     * and its subclasses reaches that conversion.
     */
    public final Func1<SuperLikeDataVO, SuperLikeDataModel> transformSuperLike = new Func1<SuperLikeDataVO, SuperLikeDataModel>() {
        @Override
        public SuperLikeDataModel call(SuperLikeDataVO data) {
            return map(data);
        }
    };

    /**
     * An empty server string is rejected by throwing NullPointerException with a message. Inside
     * an Rx map step that exception reaches the subscriber's error path instead of producing a
     * LoppyServer. getServer() itself must be non-null, or isEmpty throws first.
     */
    public final Func1<LoppyServerVO, LoppyServer> transformLoppyServerVO = new Func1<LoppyServerVO, LoppyServer>() {
        @Override
        public LoppyServer call(LoppyServerVO loppyServerVO) {
            if(loppyServerVO.getServer().isEmpty())
                throw new NullPointerException("Empty loppy server adress.");
            return map(loppyServerVO);
        }
    };

    public final Func1<RelationshipStatusVO, RelationshipStatus> transformRelationshipStatusVO = new Func1<RelationshipStatusVO, RelationshipStatus>() {
        @Override
        public RelationshipStatus call(RelationshipStatusVO relationshipStatusVO) {
            return map(relationshipStatusVO);
        }
    };

    public final Func1<List<WorkStatusVO>, List<WorkStatus>> transformWorkStatusListVO = new Func1<List<WorkStatusVO>, List<WorkStatus>>() {
        @Override
        public List<WorkStatus> call(List<WorkStatusVO> workStatusListVO) {
            return mapWorkStatusList(workStatusListVO);
        }
    };

    public final Func1<List<MessageBombSuggestionVO>, List<MessageBombSuggestionModel>> transformMessageBombSuggestions = new Func1<List<MessageBombSuggestionVO>, List<MessageBombSuggestionModel>>() {
        @Override
        public List<MessageBombSuggestionModel> call(List<MessageBombSuggestionVO> messageBombSuggestionVOs) {
            // Element conversion is the public map(MessageBombSuggestionVO); the reverse element
            // method exists, but no reverse list method does.
            return mapMessageBombList(messageBombSuggestionVOs);

        }
    };

    public final Func1<List<InstagramTagVO>, List<InstagramTagModel>> transformInstagramTagList = new Func1<List<InstagramTagVO>, List<InstagramTagModel>>() {
        @Override
        public List<InstagramTagModel> call(List<InstagramTagVO> messageBombSuggestionVOs) {
            return mapTagList(messageBombSuggestionVOs);

        }
    };

    public final Func1<List<LookingToMeetVO>, List<LookingToMeet>> transformLookingToMeetVO = new Func1<List<LookingToMeetVO>, List<LookingToMeet>>() {
        @Override
        public List<LookingToMeet> call(List<LookingToMeetVO> lookingToMeetVO) {
            return mapLookingToMeetList(lookingToMeetVO);
        }
    };

    /**
     * Same conversion as transformUserModel; both call map(UserVO) and return the same model for
     * the same input.
     */
    public final Func1<UserVO, UserModel> transformMyselfVO = new Func1<UserVO, UserModel>() {
        @Override
        public UserModel call(UserVO userVO) {
            return map(userVO);
        }
    };

    public final Func1<PhotoCollectionVO, PhotoCollectionModel> transformPhotoCollectionVO = new Func1<PhotoCollectionVO, PhotoCollectionModel>() {
        @Override
        public PhotoCollectionModel call(PhotoCollectionVO photoCollectionVO) {
            return map(photoCollectionVO);
        }
    };

    public final Func1<RegisterDataVO, RegisterData> transformRegisterVO = new Func1<RegisterDataVO, RegisterData>() {
        @Override
        public RegisterData call(RegisterDataVO registerDataVO) {
            return map(registerDataVO);
        }
    };

    public final Func1<SettingsVO, SettingsModel> transformSettingsVO = new Func1<SettingsVO, SettingsModel>() {
        @Override
        public SettingsModel call(SettingsVO settingsVO) {
            return map(settingsVO);
        }
    };

    public final Func1<List<LocationVO>, List<LocationModel>> transformLocationVOlist = new Func1<List<LocationVO>, List<LocationModel>>() {
        @Override
        public List<LocationModel> call(List<LocationVO> voList) {
            return mapLocationList(voList);
        }
    };

    public final Func1<List<GiftVO>, List<GiftModel>> transformGiftsResponse = new Func1<List<GiftVO>, List<GiftModel>>() {
        @Override
        public List<GiftModel> call(List<GiftVO> voList) {
            return mapGifts(voList);
        }
    };

    public final Func1<List<JobVO>, List<JobModel>> transformJobVOlist = new Func1<List<JobVO>, List<JobModel>>() {
        @Override
        public List<JobModel> call(List<JobVO> jobVOs) {
            return mapJobList(jobVOs);
        }
    };

    public final Func1<LocationVO, LocationModel> transformLocationVO = new Func1<LocationVO, LocationModel>() {
        @Override
        public LocationModel call(LocationVO vo) {
            return map(vo);
        }
    };

    public final Func1<List<GameVO>, List<Game>> transformGameListVO = new Func1<List<GameVO>, List<Game>>() {
        @Override
        public List<Game> call(List<GameVO> voList) {
            return mapGameList(voList);
        }
    };

    public final Func1<List<PersonVO>, List<PersonModel>> transformPersonListVO = new Func1<List<PersonVO>, List<PersonModel>>() {
        @Override
        public List<PersonModel> call(List<PersonVO> voList) {
            return mapPersonList(voList);
        }
    };

    /**
     * Converts edit categories to ProfileEditDetailCategory objects. The next field takes the same
     * list type but produces ProfileDetailsEditModel objects through mapToModel, so the two are
     * not interchangeable.
     */
    public Func1<List<ProfileEditDetailCategoryVO>, List<ProfileEditDetailCategory>> transformEditDetailsVOlist = new Func1<List<ProfileEditDetailCategoryVO>, List<ProfileEditDetailCategory>>() {
        @Override
        public List<ProfileEditDetailCategory> call(List<ProfileEditDetailCategoryVO> profileEditDetailCategoryVOS) {
            return mapEditDetailsVOList(profileEditDetailCategoryVOS);
        }
    };

    public Func1<List<ProfileEditDetailCategoryVO>, List<ProfileDetailsEditModel>> transformEditDetailsModellist = new Func1<List<ProfileEditDetailCategoryVO>, List<ProfileDetailsEditModel>>() {
        @Override
        public List<ProfileDetailsEditModel> call(List<ProfileEditDetailCategoryVO> profileEditDetailCategoryVOS) {
            return mapEditDetailsModelList(profileEditDetailCategoryVOS);
        }
    };

    /**
     * The wildcard field types match the Func1<? super T, ? extends R> parameter of RxJava's
     * Observable.map, so the field can be passed there directly while the anonymous class stays
     * concretely typed.
     */
    public Func1<? super ResponseSuccessVO,? extends SuccessReason> transformResponseSuccess = new Func1<ResponseSuccessVO, SuccessReason>() {
        @Override
        public SuccessReason call(ResponseSuccessVO responseSuccessVO) {
            return map(responseSuccessVO);
        }
    };
    /**
     * Turns the same response into a SuccessReasonModel through mapSuccessReasonModel, instead of
     * the SuccessReason produced by transformResponseSuccess above.
     */
    public Func1<? super ResponseSuccessVO,? extends SuccessReasonModel> transformResponseSuccessModel = new Func1<ResponseSuccessVO, SuccessReasonModel>() {
        @Override
        public SuccessReasonModel call(ResponseSuccessVO responseSuccessVO) {
            return mapSuccessReasonModel(responseSuccessVO);
        }
    };
    public Func1<? super ResponsePaywallUrlVO,? extends PaywallData> transformPaywallUrls = new Func1<ResponsePaywallUrlVO, PaywallData>() {
        @Override
        public PaywallData call(ResponsePaywallUrlVO vo) {
            return map(vo);
        }
    };

    /**
     * Single-thread counterpart of transformThreadListVO; both use map(ThreadVO) for each thread.
     */
    public Func1<ThreadVO, InboxThreadModel> transformThreadVO = new Func1<ThreadVO, InboxThreadModel>() {
        @Override
        public InboxThreadModel call(ThreadVO threadVO) {
            return map(threadVO);
        }
    };

    public Func1<? super List<ThreadVO>,? extends List<InboxThreadModel>> transformThreadListVO = new Func1<List<ThreadVO>, List<InboxThreadModel>>() {
        @Override
        public List<InboxThreadModel> call(List<ThreadVO> threadVOs) {
            return mapThreadList(threadVOs);
        }
    };

    /**
     * Wraps the protected map(ConversationVO). This field, like the message, send-message and
     * who-likes-me fields below, is the outside entry point to a protected overload.
     */
    public Func1<? super ConversationVO,? extends ConversationModel> transformConversationVO = new Func1<ConversationVO, ConversationModel>() {
        @Override
        public ConversationModel call(ConversationVO conversationVO) {
            return map(conversationVO);
        }
    };

    public Func1<? super MessageVO,? extends ConversationMessageModel> transformMessageVO = new Func1<MessageVO, ConversationMessageModel>() {
        @Override
        public ConversationMessageModel call(MessageVO messageVO) {
            return map(messageVO);
        }
    };

    /**
     * The reverse overload map(ConversationToggleFavouriteResponseModel) gives back a
     * FavoritizeResponseVO.
     */
    public Func1<? super FavoritizeResponseVO,? extends ConversationToggleFavouriteResponseModel> transformMessageFavoriteVO = new Func1<FavoritizeResponseVO, ConversationToggleFavouriteResponseModel>() {
        @Override
        public ConversationToggleFavouriteResponseModel call(FavoritizeResponseVO favoritizeResponseVO) {
            return map(favoritizeResponseVO);
        }
    };

    public Func1<? super ResponseSendMessageVO,? extends SendMessageResponseModel> transformSendMessageResponseVO = new Func1<ResponseSendMessageVO, SendMessageResponseModel>() {
        @Override
        public SendMessageResponseModel call(ResponseSendMessageVO vo) {
            return map(vo);
        }
    };

    public Func1<? super WhoLikesMeResultSetVO,? extends WhoLikesMeResultSet> transformWhoLikesMeResultSet = new Func1<WhoLikesMeResultSetVO, WhoLikesMeResultSet>() {
        @Override
        public WhoLikesMeResultSet call(WhoLikesMeResultSetVO vo) {
            return map(vo);
        }
    };

    public final Func1<List<StoryVO>, List<StoryModel>> transformStoriesResponse = new Func1<List<StoryVO>, List<StoryModel>>() {
        @Override
        public List<StoryModel> call(List<StoryVO> voList) {
            return mapStories(voList);
        }
    };

    /**
     * MapStruct calls this at the end of each generated method that maps a
     * ProfileDetailEditEntryVO into a ProfileDetailEditEntryModel, such as
     * mapToModel(ProfileDetailEditEntryVO). Because the entry's value can be of unrelated classes,
     * the generated copy can't convert it. Here a LocationVO value becomes a LocationModel and a
     * JobVO value a JobModel. Any other value, including null, fails both instanceof tests and is
     * left as the generated code set it.
     */
    @AfterMapping
    protected void mapProfileEditValue(ProfileDetailEditEntryVO profileDetailEditEntryVO, @MappingTarget ProfileDetailEditEntryModel profileDetailEditEntryModel) {
        if (profileDetailEditEntryVO.getValue() instanceof LocationVO) {
            // Goes through the transformLocationVO field, which calls the same map(LocationVO) a
            // direct call would.
            profileDetailEditEntryModel.setValue(transformLocationVO.call((LocationVO) profileDetailEditEntryVO.getValue()));
        } else if(profileDetailEditEntryVO.getValue() instanceof JobVO){
            profileDetailEditEntryModel.setValue(mapJob((JobVO) profileDetailEditEntryVO.getValue()));
        }

    }

    /**
     * Reverse of map(ResponsePhotoLikeVO) further down; the two overloads differ only by parameter
     * type.
     */
    public abstract ResponsePhotoLikeVO map(PhotoLike photoLike);

    public abstract ProductPricepointVO map(ProductPricepoint productPricepoint);

    public abstract ProductPricepoint map(ProductPricepointVO productPricepointVO);

    public abstract ReportAbuseResponseModel map(ReportAbuseResponseVO reportAbuseResponseVO);

    public abstract StickerPackModel map(StickerPackVO stickerPackVO);

    public abstract SearchFilterModel map(SearchFilterVO searchFilterVO);

    public abstract SearchFilterVO map(SearchFilterModel searchFilterModel);

    public abstract StickerModel map(StickerVO stickerVO);

    public abstract StickerVO map(StickerModel stickerModel);

    public abstract VideoBioQuestionVO map(VideoBioQuestion videoBioQuestion);

    public abstract VideoBioQuestion map(VideoBioQuestionVO videoBioQuestionVO);

    public abstract VideoBioQuestionsVO map(VideoBioQuestions videoBioQuestions);

    public abstract ConversationContactWallModel map(ConversationContactWallVO conversationContactWallVO);

    public abstract ConversationDelayedMessageModel map(ConversationDelayedMessageVO conversationDelayedMessageVO);

    /**
     * Protected: code outside this package reaches it only through subclasses such as the
     * generated implementation, which can use it for nested icebreaker properties.
     */
    protected abstract ConversationIcebreakerModel map(ConversationIcebreakerVO conversationIcebreakerVO);

    public abstract StickerPackVO map(StickerPackModel stickerPackModel);

    public abstract FilterVO map(FilterModel filterModel);

    public abstract FilterModel map(FilterVO filterVO);

    public abstract PaywallData map(ResponsePaywallUrlVO responsePaywallUrlVO);

    public abstract UserVO map(UserModel userModel);

    public abstract SuccessModel map(SuccessModelVO successModelVO);

    public abstract SuccessModelVO map(SuccessModel successModel);

    public abstract GenericResponseModel map(GenericResponseVO genericResponseVO);

    public abstract LoppyServer map(LoppyServerVO loppyServerVO);

    public abstract LiveStreamModel mapToModel(LiveStreamVO liveStreamVO);

    public abstract ExploreStartLiveStreamResponseModel map(ResponseExploreStartLiveStreamVO responseExploreStartLiveStreamVO);

    public abstract VideoBioQuestions map(VideoBioQuestionsVO videoBioQuestionsVO);

    public abstract ClipResponse map(ClipResponseVO clipResponseVO);

    public abstract ClipResponseVO map(ClipResponse clipResponse) ;

    /**
     * Used for USER search cards and for the users of spotlight cards. mapSpotlightModel and
     * mapListPerson convert the same VO into other shapes.
     */
    public abstract PersonModel map(PersonVO personVO);

    public abstract UserDetailVO map(PersonDetailModel personDetailModel);

    public abstract PersonDetailModel map(UserDetailVO userDetailVO);

    /**
     * A separate name is needed because map(UserDetailVO) already returns PersonDetailModel, and
     * Java can't overload on return type alone.
     */
    public abstract UserDetailModel mapUserDetailModel(UserDetailVO userDetailVO);

    public abstract UserDetailVO map(UserDetailModel userDetailModel);

    /**
     * Used by the login attempt, transformUserModel, transformMyselfVO and, through mapUserList,
     * for every element of a user list.
     */
    public abstract UserModel map(UserVO userVO);

    /**
     * Hand-written, so MapStruct's generated methods reuse it wherever a PhotoVO has to become a
     * PhotoModel. A null photo maps to null. Several pairs don't share a property name
     * (getIsAvatar and setAvatar, getIsAllowedProfile and setAllowedProfile, getIsAllowedPublic
     * and setAllowedPublic), and each property is copied explicitly here.
     */
    public PhotoModel map(PhotoVO value) {
        PhotoModel photoModel = null;
        if (value != null) {
            photoModel = new PhotoModel();
            photoModel.setType(value.getType());
            photoModel.setPhotoId(value.getPhotoId());
            photoModel.setSmallUrl(value.getSmallUrl());
            photoModel.setSmallWidth(value.getSmallWidth());
            photoModel.setSmallHeight(value.getSmallHeight());
            photoModel.setSmallBlurUrl(value.getSmallBlurUrl());
            photoModel.setFullUrl(value.getFullUrl());
            photoModel.setFullWidth(value.getFullWidth());
            photoModel.setFullHeight(value.getFullHeight());
            photoModel.setFullBlurUrl(value.getFullBlurUrl());
            photoModel.setAvatar(value.getIsAvatar());
            photoModel.setThumbnailUrl(value.getThumbnailUrl());
            photoModel.setThumbnailWidth(value.getThumbnailWidth());
            photoModel.setThumbnailHeight(value.getThumbnailHeight());
            photoModel.setThumbnailBlurUrl(value.getThumbnailBlurUrl());
            photoModel.setLikesCount(value.getLikesCount());
            photoModel.setPhotoDescription(value.getPhotoDescription());
            photoModel.setLiked(value.isLiked());
            photoModel.setCanMove(value.isCanMove());
            photoModel.setVideo(value.isVideo());
            // The numeric date becomes its decimal string, for example 1500 gives "1500", since
            // the model's setter takes a String.
            photoModel.setDateAdded(Long.toString(value.getDateAdded()));
            photoModel.setAllowedProfile(value.getIsAllowedProfile());
            photoModel.setAllowedPublic(value.getIsAllowedPublic());
            photoModel.setSuperLiked(value.isSuperLiked());
        }
        return photoModel;
    }

    public abstract FilterPairModel map(FilterPairVO filterPairVO);

    public abstract FilterEntryModel map(FilterEntryVO filterEntryVO);

    public abstract SuccessReason map(ResponseSuccessVO responseSuccessVO);

    public abstract ConversationToggleFavouriteResponseModel map(FavoritizeResponseVO favoritizeResponseVO);

    public abstract FavoritizeResponseVO map(ConversationToggleFavouriteResponseModel conversationToggleFavouriteResponseModel);

    protected abstract SendMessageResponseModel map(ResponseSendMessageVO responseSendMessageVO);

    protected abstract ConversationModel map(ConversationVO conversationVO);

    protected abstract ConversationMessageModel map(MessageVO messageVO);

    protected abstract WhoLikesMeResultSet map(WhoLikesMeResultSetVO whoLikesMeResultSetVO);

    public abstract Game map(GameVO gameVO);

    public abstract List<Game> mapGameList(List<GameVO> gameVOs);

    public abstract SmartMatch map(SmartMatchVO smartMatchVO);

    public abstract SmartMatchVO map(SmartMatchModel smartMatchModel);

    /**
     * Chooses the card variant from the type string and casts data to the class that type carries:
     * FIRSTINSEARCH to FisSearchCardDataVO, PROMO and PROMO_BIG to PromoSearchCardCollectionVO,
     * USER to PersonVO. Data of another class throws ClassCastException. An unrecognised type
     * returns null. A null card or null type throws NullPointerException, since equals is called
     * on value.type.
     */
    public SearchCard map(SearchCardVO value) {
        SearchCard card = null;
        if(value.type.equals("FIRSTINSEARCH")){
            FisSearchCardDataVO fisSearchCardDataVO = (FisSearchCardDataVO) value.data;
            card = SearchCard.newInstance(map(fisSearchCardDataVO));
        } else if(value.type.equals("PROMO")){
            PromoSearchCardCollectionVO promoSearchCardCollectionVO = (PromoSearchCardCollectionVO) value.data;
            card = SearchCard.newInstance(map(promoSearchCardCollectionVO));
        } else if(value.type.equals("PROMO_BIG")){
            PromoSearchCardCollectionVO promoSearchCardCollectionVO = (PromoSearchCardCollectionVO) value.data;
            card = SearchCard.newInstanceBigPromo(map(promoSearchCardCollectionVO));
        } else if(value.type.equals("USER")){
            PersonVO personVO = (PersonVO) value.data;
            card = SearchCard.newInstance(map(personVO));
        } else if(value.type.equals("ENDOFRESULTS")){
            card = SearchCard.newInstanceEndResults();
        }
        return card;
    }
    public abstract FirstInSearchResponseVO map(FirstInSearchResponse firstInSearchResponse) ;

    public abstract PromoSearchCardCollection map(PromoSearchCardCollectionVO promoSearchCardCollectionVO);

    public abstract PromoSearchCardData map(PromoSearchCardDataVO promoSearchCardDataVO);

    public abstract FirstInSearchResponse map(FirstInSearchResponseVO firstInSearchResponseVO);

    public abstract FisDailyInitResponse map(FisDailyInitResponseVO fisDailyInitResponseVO);

    public abstract FisSearchCardVO map(FisSearchCard fisSearchCard) ;

    public abstract FisSearchCard map(FisSearchCardVO fisSearchCardVO);

    public abstract FisSearchCardDataVO map(FisSearchCardData fisSearchCardData);

    public abstract FisSearchCardData map(FisSearchCardDataVO fisSearchCardDataVO);

    /**
     * Used for job values by mapProfileEditValue and by map(ProfileDetailEditEntryVO), and as the
     * element conversion of mapJobList.
     */
    public abstract JobModel mapJob(JobVO jobVO);

    public abstract InviteConfigVO map(InviteConfig inviteConfig);

    public abstract LoppyChat map(LoppyChatVO loppyChatVO);

    public abstract LoppyEvent map(LoppyEventVO loppyEventVO);

    public abstract NotificationCenterItemsModel map(NotificationsVO notificationsVO);

    public abstract NotificationCenterItemModel map(NotificationModelVO notificationModelVO);

    public abstract CountersModel map(CountersVO countersVO);

    public abstract PersistentCountersModel map(PersistentCountersVO persistentCountersVO);

    public abstract JobVO map(JobModel jobModel);

    public abstract SettingsAlertVO map(SettingsAlertModel settingsAlertModel);

    public abstract SettingsAlertModel map(SettingsAlertVO settingsAlertVO);

    public abstract SettingsAlertDataVO map(SettingsAlertDataModel settingsAlertDataModel);

    public abstract SettingsAlertDataModel map(SettingsAlertDataVO settingsAlertDataVO);

    public abstract LocationVO map(LocationModel locationModel);

    public abstract SettingsModel map(SettingsVO settingsVO);

    public abstract InviteConfig map(InviteConfigVO inviteConfigVO);

    public abstract Config map(ConfigVO configVO);

    /**
     * Used through transformLocationVO, for location values in profile edit entries, and as the
     * element conversion of mapLocationList.
     */
    public abstract LocationModel map(LocationVO locationVO);

    public abstract GiftVO map(GiftModel giftModel);

    public abstract GiftModel map(GiftVO giftVO);

    public abstract SettingsVO map(SettingsModel settingsModel);

    public abstract CountersVO map(CountersModel countersModel);

    public abstract ProductModel map(ProductVO productVO);

    public abstract ProductVO map(ProductModel productModel);

    public abstract ProfileEditDetailCategory map(ProfileEditDetailCategoryVO profileEditDetailCategoryVO);

    public abstract ProfileDetailCategoryVO map(ProfileDetailCategoryModel profileDetailCategoryModel);

    public abstract ProfileDetailCategoryModel map(ProfileDetailCategoryVO profileDetailCategoryVO);

    public abstract ProfileDetailEntryModel map(ProfileDetailEntryVO profileDetailEntryVO);

    public abstract InstagramTagModel map(InstagramTagVO instagramTagVO);

    public abstract RelationshipStatus map(RelationshipStatusVO relationshipStatusVO);

    public abstract WorkStatus map(WorkStatusVO workStatusVO);

    public abstract FilterEntryVO map(FilterEntryModel filterEntryModel);

    public abstract ProfileDetailsVO map(ProfileDetailsModel profileDetailsModel);

    public abstract ProfileDetailsModel map(ProfileDetailsVO profileDetailsVO);

    /**
     * Element conversion behind mapRuleModelList; map(RuleModel) below is the reverse and backs
     * mapRuleVOList.
     */
    public abstract RuleModel map(RuleVO ruleVO);

    public abstract PhotoLike map(ResponsePhotoLikeVO responsePhotoLikeVO);

    public abstract PhotoCommentResponse map(PhotoCommentResponseVO photoCommentResponseVO);

    public abstract UploadPhotoAttempt map(ResponseUploadPhotoVO responseUploadPhotoVO);

    public abstract RuleVO map(RuleModel ruleModel);

    public abstract ProfileDetailEntryVO map(ProfileDetailEntryModel profileDetailEntryModel);

    public abstract LookingToMeet map(LookingToMeetVO lookingToMeetVO);

    public abstract SpotlightCardVO map(SpotlightCard spotlightCard);

    public abstract AddSpotlightResponse map(AddSpotlightResponseVO addSpotlightResponseVO);

    public abstract AddSpotlightResponseVO map(AddSpotlightResponse addSpotlightResponse);

    public abstract SpotlightCard map(SpotlightCardVO spotlightCardVO);

    public abstract Upsell map(UpsellVO upsellVO);

    public abstract NotificationPromoVO map(NotificationPromo notificationPromo);

    public abstract NotificationPromo map(NotificationPromoVO notificationPromoVO);

    public abstract NotificationsVO map(NotificationCenterItemsModel notificationCenterItemsModel);

    public abstract BlockAttempt map(BlockResponseVO blockResponseVO);

    public abstract PersonVoteAttempt map(ResponseUserVoteVO responseUserVoteVO);

    public abstract SuperLikeAttempt map(ResponseSuperLikeVO responseSuperLikeVO);

    public abstract MatchesResponseVO map(MatchesResponse matchesResponse);

    public abstract MatchesResponse map(MatchesResponseVO matchesResponseVO);

    public abstract MatchQuestionsVO map(MatchQuestionsModel matchQuestionsModel);

    public abstract MatchQuestionsModel map(MatchQuestionsVO matchQuestionsVO);

    protected abstract SettingsNotificationModel[] map(SettingsNotificationVO[] settingsNotificationVOs);

    public abstract SettingsNotificationModel map(SettingsNotificationVO settingsNotificationVO);

    public abstract SettingsNotificationVO map(SettingsNotificationModel settingsNotificationModel);

    public abstract SettingsNotificationsModel map(SettingsNotificationsVO settingsNotificationsVO);

    public abstract SettingsNotificationsVO map(SettingsNotificationsModel settingsNotificationsModel);

    public abstract UpsellVO map(Upsell upsell);

    /**
     * Two source types, SplitTestVO and SettingsSplitTestVO, both map to SplitTestModel. The model
     * maps back only to SettingsSplitTestVO.
     */
    public abstract SplitTestModel map(SplitTestVO splitTestVO);

    public abstract SplitTestModel map(SettingsSplitTestVO splitTestVO);

    public abstract SettingsSplitTestVO map(SplitTestModel splitTestModel);

    protected abstract SuperLikeDataModel map(SuperLikeDataVO superLikeDataVO);

    /**
     * Generated list mapping whose elements go through the hand-written map(SearchCardVO). The
     * result keeps the input's size and order, with null entries for card types that method
     * doesn't recognise.
     */
    public abstract List<SearchCard> mapSearchCardList(List<SearchCardVO> searchCardVOs);

    public abstract List<SpotlightCard> mapSpotlightList(List<SpotlightCardVO> spotlightCardVOs);

    public abstract PersonVO map(PersonModel personModel);


    /**
     * Assembles the inbox by hand from three separate inputs. Promos may be null and then stay
     * null on the model. Threads must be non-null, because mapThreads reads their size. For
     * example, true, 2 threads and null promos give an inbox with a 2-element thread array, null
     * promos and hasMoreConversations true.
     */
    public InboxModel map(boolean hasMoreConversations, List<ThreadVO> threadVOs, List<PromoVO> promoVOs) {
        InboxModel model = new InboxModel();
        model.setPromos(mapPromos(promoVOs));
        model.setThreads(mapThreads(threadVOs));
        model.setHasMoreConversations(hasMoreConversations);
        return model;
    }

    /**
     * Array counterpart of mapThreadList: same length and order, each element converted by
     * map(ThreadVO). Unlike mapPromos it has no null guard, so a null list throws
     * NullPointerException; an empty list gives an empty array.
     */
    protected InboxThreadModel[] mapThreads(List<ThreadVO> vos) {
        InboxThreadModel[] models = new InboxThreadModel[vos.size()];
        for (int i = 0; i < models.length; i++) {
            models[i] = map(vos.get(i));
        }
        return models;
    }

    /**
     * A null list returns null rather than an empty array, so the inbox's promos can be null.
     * Three overloads share this name and are picked by argument type: a list or an array of
     * PromoVO to models, and an array of models back to PromoVO.
     */
    protected PromoModel[] mapPromos(List<PromoVO> vo) {
        PromoModel[] models = null;
        if (vo != null) {
            models = new PromoModel[vo.size()];
            for (int i = 0; i < models.length; i++) {
                models[i] = map(vo.get(i));
            }
        }
        return models;
    }

    /**
     * Array form of the list overload above, with the same null-in, null-out rule and element
     * conversion through map(PromoVO).
     */
    protected PromoModel[] mapPromos(PromoVO[] vos) {
        PromoModel[] models = null;
        if (vos != null) {
            models = new PromoModel[vos.length];
            for (int i = 0; i < models.length; i++) {
                models[i] = map(vos[i]);
            }
        }
        return models;
    }

    /**
     * Reverse direction through the public map(PromoModel); the same null-in, null-out rule holds.
     */
    protected PromoVO[] mapPromos(PromoModel[] models) {
        PromoVO[] vos = null;
        if (models != null) {
            vos = new PromoVO[models.length];
            for (int i = 0; i < vos.length; i++) {
                vos[i] = map(models[i]);
            }
        }
        return vos;
    }

    /**
     * Array form of mapNotificationCenterItemModel. A null array returns null, and each element,
     * null or not, is passed to the generated method at the same index.
     */
    protected NotificationModelVO[] mapNotificationCenterItemModels(NotificationCenterItemModel[] models) {
        NotificationModelVO[] vos = null;
        if (models != null) {
            vos = new NotificationModelVO[models.length];
            for (int i = 0; i < vos.length; i++) {
                vos[i] = mapNotificationCenterItemModel(models[i]);
            }
        }
        return vos;
    }

    /**
     * Wraps a plain flag in a new VerifiedVO, so false becomes a VerifiedVO holding false, not
     * null. Together with mapIsVerified, MapStruct can use it when a generated method has to
     * convert between a boolean property and a VerifiedVO property.
     */
    public VerifiedVO map(boolean value) {
        VerifiedVO vo = new VerifiedVO();
        vo.setVerified(value);
        return vo;
    }

    /**
     * Null-tolerant inverse: a missing VerifiedVO reads as false, otherwise its own flag is
     * returned. So the result of map(true) gives true here, and null gives false.
     */
    public boolean mapIsVerified(VerifiedVO vo) {
        return vo != null && vo.isverified();
    }

    public abstract VerifiedVO map(VerifiedModel verifiedModel);

    public abstract VerifiedModel map(VerifiedVO verifiedVO);

    public abstract StoryModel map(StoryVO value);

    public abstract StoryVO map(StoryModel model);

    public abstract List<StoryModel> mapStories(List<StoryVO> voList);

    /**
     * Element conversion for mapThreads, mapThreadList and transformThreadVO.
     */
    public abstract InboxThreadModel map(ThreadVO value);

    /**
     * Protected element conversion behind the PromoVO forms of mapPromos; the public reverse is
     * map(PromoModel) further down.
     */
    protected abstract PromoModel map(PromoVO vo);

    /**
     * Generated list counterpart of mapThreads; it returns a List rather than an array.
     */
    public abstract List<InboxThreadModel> mapThreadList(List<ThreadVO> vos);

    public abstract MessageVO map(ConversationMessageModel model);

    public abstract MessageBombSuggestionVO map(MessageBombSuggestionModel messageBombSuggestionModel);

    public abstract MessageBombResponseVO map(MessageBombBuyAttemptModel messageBombBuyAttemptModel);

    public abstract MessageBombBuyAttemptModel map(MessageBombResponseVO messageBombResponseVO);

    public abstract MessageBombStatusModel map(MessageBombActiveVO messageBombActiveVO);

    public abstract List<GiftModel> mapGifts(List<GiftVO> voList);

    public abstract List<StickerPackModel> mapStickerPackList(List<StickerPackVO> stickerPackVOs);

    public abstract List<LocationModel> mapLocationList(List<LocationVO> locationVOList);

    public abstract List<JobModel> mapJobList(List<JobVO> jobVOList);

    public abstract MessageBombSuggestionModel map(MessageBombSuggestionVO vo);

    public abstract List<MessageBombSuggestionModel> mapMessageBombList(List<MessageBombSuggestionVO> vo);

    public abstract List<InstagramTagModel> mapTagList(List<InstagramTagVO> vo);

    public abstract List<FilterEntryModel> mapFilterEntryList(List<FilterEntryVO> vo);

    /**
     * A separate name is needed because map(ProfileEditDetailCategoryVO) already returns
     * ProfileEditDetailCategory; this one produces the edit model used by mapEditDetailsModelList.
     */
    public abstract ProfileDetailsEditModel mapToModel(ProfileEditDetailCategoryVO profileEditDetailCategoryVO);

    /**
     * Named apart from map(SmartMatchVO), which already returns SmartMatch.
     */
    public abstract SmartMatchModel mapToModel(SmartMatchVO smartMatchVO);

    /**
     * The generated body copies the properties it can, then calls mapProfileEditValue, which swaps
     * location and job values for their model forms.
     */
    public abstract ProfileDetailEditEntryModel mapToModel(ProfileDetailEditEntryVO profileDetailEditEntryVO);

    public abstract ProfileDetailEditEntryVO map(ProfileDetailEditEntryModel profileDetailEditEntryModel);

    public abstract List<ProfileDetailsEditModel> mapEditDetailsModelList(List<ProfileEditDetailCategoryVO> profileEditDetailCategoryVO);

    public abstract ProfileEditDetailCategoryVO map(ProfileDetailsEditModel profileDetailsEditModel);

    /**
     * Flattens the nested avatar photo: its full URL fills avatarUrl and its thumbnail blur URL
     * fills avatarBlurUrl, while userid is mapped explicitly to userId. Other properties are
     * copied by matching name.
     */
    @Mappings({
            @Mapping(source = "avatar.fullUrl", target = "avatarUrl"),
            @Mapping(source = "avatar.thumbnailBlurUrl", target = "avatarBlurUrl"),
            @Mapping(source = "userid", target = "userId")
    })
    public abstract ListPersonModel mapListPerson(PersonVO personVO);

    public abstract List<WorkStatus> mapWorkStatusList(List<WorkStatusVO> workStatusVOs);

    /**
     * A distinct name is needed because map(UserModel) already returns UserVO, and Java overloads
     * can't differ by return type alone.
     */
    public abstract PersonModel mapUserToPerson(UserModel userModel);

    /**
     * Named apart from map(UserModel) for the same reason; this produces a PersonVO instead of a
     * UserVO.
     */
    public abstract PersonVO mapUserToPersonVO(UserModel userModel);

    public abstract List<ProfileEditDetailCategory> mapEditDetailsVOList(List<ProfileEditDetailCategoryVO> profileEditDetailCategoryVOS);

    public abstract List<ProfileDetailCategoryVO> mapProfDetailCatVOList(List<ProfileDetailCategoryModel> profileDetailCategoryModel);

    /**
     * Named apart from map(GameUnlockTriggersVO), which returns GameUnlockTriggers rather than
     * this model.
     */
    public abstract ExploreUnlockTriggersModel mapToModel(GameUnlockTriggersVO gameUnlockTriggersVO);

    public abstract NotificationModelVO mapNotificationCenterItemModel(NotificationCenterItemModel notificationCenterItemModel);

    /**
     * A separate name is needed because map(PersonVO) already returns PersonModel;
     * map(SpotlightItemModel) below is its reverse.
     */
    public abstract SpotlightItemModel mapSpotlightModel(PersonVO personVO);

    public abstract PersonVO map(SpotlightItemModel spotlightItemModel);

    public abstract LiveStreamVO map(LiveStreamModel liveStreamModel);

    public abstract GameUnlockTriggers map(GameUnlockTriggersVO gameUnlockTriggersVO);

    public abstract LoppyMessage map(LoppyMessageVO loppyMessageVO);

    public abstract PromoVO map(PromoModel promoModel);

    public abstract List<LookingToMeet> mapLookingToMeetList(List<LookingToMeetVO> lookingToMeetVOs);

    public abstract PhotoVO map(PhotoModel photoModel);

    /**
     * Hand-written because the value's class depends on the type string. The raw value is copied
     * first and then replaced for "job" and "location", so every other type passes its value
     * through unchanged. A null entry gives null. A null type throws NullPointerException, and a
     * job or location entry whose value is of another class throws ClassCastException.
     */
    public ProfileDetailEditEntryVO map(ProfileDetailEditEntry entry) {
        ProfileDetailEditEntryVO vo = null;
        if (entry != null) {
            vo = new ProfileDetailEditEntryVO();
            vo.setId(entry.getId());
            vo.setMaxSelectedOptions(entry.getMaxSelectedOptions());
            vo.setOptionClearsAllElse(entry.getOptionClearsAllElse());
            Map<String, String> possibleOptions = entry.getPossibleOptions();
            if (possibleOptions != null) {
                // possibleOptions is handed to the setter as the same map object, while
                // selectedOptions below is copied into a new HashMap, so later edits to the
                // entry's selection don't reach the map given to the VO.
                vo.setPossibleOptions(possibleOptions);
            }
            Map<String, String> selectedOptions = entry.getSelectedOptions();
            if (selectedOptions != null) {
                vo.setSelectedOptions(new HashMap<>(selectedOptions));
            }
            vo.setType(entry.getType());
            vo.setLabel(entry.getLabel());
            vo.setValue(entry.getValue());
            // job and location values need their own mapping
            if (entry.getType().equals("job")) {
                // A job value goes back through map(JobModel) to a JobVO, and a location value
                // through map(LocationModel) to a LocationVO.
                vo.setValue(map((JobModel) entry.getValue()));
            }
            if (entry.getType().equals("location")) {
                vo.setValue(map((LocationModel) entry.getValue()));
            }
        }
        return vo;
    }

    /**
     * Reverse of the method above with the same order of steps and the same failure cases; here
     * job values use mapJob and location values map(LocationVO). Unlike mapProfileEditValue, which
     * tests the value's class, this method relies on the type string matching the value.
     */
    public ProfileDetailEditEntry map(ProfileDetailEditEntryVO value) {
        ProfileDetailEditEntry entry = null;
        if (value != null) {
            entry = new ProfileDetailEditEntry();
            entry.setId(value.getId());
            entry.setMaxSelectedOptions(value.getMaxSelectedOptions());
            entry.setOptionClearsAllElse(value.getOptionClearsAllElse());
            Map<String, String> possibleOptions = value.getPossibleOptions();
            if (possibleOptions != null) {
                entry.setPossibleOptions(possibleOptions);
            }
            Map<String, String> selectedOptions = value.getSelectedOptions();
            if (selectedOptions != null) {
                entry.setSelectedOptions(new HashMap<>(selectedOptions));
            }
            entry.setType(value.getType());
            entry.setLabel(value.getLabel());
            entry.setValue(value.getValue());
            // job and location values need their own mapping
            if (value.getType().equals("job")) {
                entry.setValue(mapJob((JobVO) value.getValue()));
            }
            if (value.getType().equals("location")) {
                entry.setValue(map((LocationVO) value.getValue()));
            }
        }
        return entry;
    }


    public abstract List<ContactModel> mapInviteList(List<ContactVO> vo);

    /**
     * Inverse of mapListPerson: the two URLs go back into a nested avatar on the PersonVO, and
     * userId back into userid.
     */
    @Mappings({
            @Mapping(source = "avatarUrl", target = "avatar.fullUrl"),
            @Mapping(source = "avatarBlurUrl", target = "avatar.thumbnailBlurUrl"),
            @Mapping(source = "userId", target = "userid")
    })
    public abstract PersonVO map(ListPersonModel listPersonModel);

    public abstract List<PersonModel> mapPersonList(List<PersonVO> personVOList);

    public abstract PhotoCollectionModel map(PhotoCollectionVO photoCollectionVO);

    public abstract PhotoCollectionVO map(PhotoCollectionModel photoCollectionModel);

    public abstract RegisterCreateData map(RegisterCreateDataVO registerCreateDataVO);

    public abstract RegisterCreateDataVO map(RegisterCreateData registerCreateData);

    public abstract SettingsNotificationVO[] mapList(SettingsNotificationModel[] settingsNotificationModels);

    public abstract FilterPairVO map(FilterPairModel filterPairModel);

    /**
     * Named apart from map(ResponseSuccessVO), which returns SuccessReason; this variant backs
     * transformResponseSuccessModel.
     */
    public abstract SuccessReasonModel mapSuccessReasonModel(ResponseSuccessVO vo);

    public abstract List<RuleVO> mapRuleVOList(List<RuleModel> ruleModelList);

    public abstract List<RuleModel> mapRuleModelList(List<RuleVO> ruleVOList);

    public abstract RegisterDataVO map(RegisterData registerData);

    public abstract RegisterData map(RegisterDataVO registerDataVO);

    public abstract List<ContactVO> map(List<ContactModel> contactModels);

    public abstract List<UserModel> mapUserList(List<UserVO> uservoList);

    /**
     * Array form of mapRuleModelList for the same input list; it needs its own name because both
     * take a List<RuleVO>.
     */
    public abstract RuleModel[] mapRuleModelArray(List<RuleVO> ruleList);

    public abstract List<VideoBioQuestionVO> mapVideoBioVOList(List<VideoBioQuestion> videoBioQuestionModels);

    public abstract List<VideoBioQuestionsVO> mapVideoBiosVOList(List<VideoBioQuestions> videoBioQuestionsModels);

    /**
     * mapList and mapListVO take lists that erase to the same raw List type, so Java requires the
     * two names to differ.
     */
    public abstract List<ContactSelectableModel> mapList(List<ContactSelectableVO> vo);

    public abstract List<FilterPairVO> mapfilterpairVOList(List<FilterPairModel> filterPairModels);

    public abstract List<SpotlightCardVO> mapspotlightVOList(List<SpotlightCard> spotlightCards) ;

    public abstract List<ContactSelectableVO> mapListVO(List<ContactSelectableModel> model);

    public abstract List<RecurringProductVO> mapRecurringProductList(List<RecurringProductModel> value);

    public abstract RecurringProductVO map(RecurringProductModel model);

    public abstract RecurringProductModel map(RecurringProductVO value);

    public abstract List<RecurringProductModel> mapRecurringProductVOList(List<RecurringProductVO> value);

    /**
     * No null guard: a null array throws NullPointerException, and an empty one gives an empty
     * array. Each element is converted by map(RecurringProductModel) into the same index.
     */
    public RecurringProductVO[] mapList(RecurringProductModel[] value) {
        RecurringProductVO[] vos = new RecurringProductVO[value.length];
        for (int i = 0; i < value.length; i++) {
            vos[i] = map(value[i]);
        }
        return vos;
    }

    public abstract ContactModel map(ContactVO contactVO);

    public abstract ContactVO map(ContactModel contactModel);

    public abstract ContactSelectableModel map(ContactSelectableVO contactSelectableVO);

    public abstract ContactSelectableVO map(ContactSelectableModel contactSelectableModel);

    public abstract ClipVO map(ClipModel clipModel);

    public abstract ClipModel map(ClipVO clipVO);

    /**
     * A null array gives an empty array rather than null, unlike mapPromos: null gives length 0,
     * and two alerts give two models in the same order.
     */
    public SettingsAlertModel[] map(SettingsAlertVO[] value) {
        SettingsAlertModel[] vos = (value == null) ? new SettingsAlertModel[0] : new SettingsAlertModel[value.length];
        if (value != null) {
            for (int i = 0; i < value.length; i++) {
                vos[i] = map(value[i]);
            }
        }

        return vos;
    }

    /**
     * Same empty-array rule in the reverse direction, with each element converted by
     * map(SettingsAlertModel).
     */
    public SettingsAlertVO[] map(SettingsAlertModel[] value) {
        SettingsAlertVO[] vos = (value == null) ? new SettingsAlertVO[0] : new SettingsAlertVO[value.length];
        if (value != null) {
            for (int i = 0; i < value.length; i++) {
                vos[i] = map(value[i]);
            }
        }

        return vos;
    }
}
