/*
 * Declares the client's contract for calling the server. Each abstract method stands for one
 * remote operation and returns an RxJava 1 Observable that carries either a typed response object
 * or a Boolean. The nested interfaces after the methods hold only String constants: a NAME with a
 * dotted remote method string, plus the parameter key strings that belong with it. Nothing here
 * holds state or enforces call order, so how and when a request runs is up to the implementing
 * class. Callers subscribe to the returned Observable to get the result or the error.
 */
package com.quarenor.net.api;

import com.quarenor.analytics.TrackingVO;
import com.quarenor.app.DeviceLocation;
import com.quarenor.net.api.structure.AddSpotlightResponseVO;
import com.quarenor.net.api.structure.BlockResponseVO;
import com.quarenor.net.api.structure.ClipResponseVO;
import com.quarenor.net.api.structure.CombinedLoginVO;
import com.quarenor.net.api.structure.CombinedRegisterVO;
import com.quarenor.net.api.structure.ConfigVO;
import com.quarenor.net.api.structure.ContactSelectableVO;
import com.quarenor.net.api.structure.ContactVO;
import com.quarenor.net.api.structure.ConversationVO;
import com.quarenor.net.api.structure.CountersVO;
import com.quarenor.net.api.structure.FavoritizeResponseVO;
import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.net.api.structure.FilterVO;
import com.quarenor.net.api.structure.GameUnlockTriggersVO;
import com.quarenor.net.api.structure.GameVO;
import com.quarenor.net.api.structure.GiftVO;
import com.quarenor.net.api.structure.InviteConfigVO;
import com.quarenor.net.api.structure.JobVO;
import com.quarenor.net.api.structure.LocationVO;
import com.quarenor.net.api.structure.LookingToMeetVO;
import com.quarenor.net.api.structure.LoppyServerVO;
import com.quarenor.net.api.structure.MatchesResponseVO;
import com.quarenor.net.api.structure.MessageBombActiveVO;
import com.quarenor.net.api.structure.MessageBombResponseVO;
import com.quarenor.net.api.structure.MessageBombSuggestionVO;
import com.quarenor.net.api.structure.NotificationsVO;
import com.quarenor.net.api.structure.PersistentCountersVO;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.PhotoCollectionVO;
import com.quarenor.net.api.structure.PhotoCommentResponseVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;
import com.quarenor.net.api.structure.ProfileEditDetailCategoryVO;
import com.quarenor.net.api.structure.RegisterCreateDataVO;
import com.quarenor.net.api.structure.RelationshipStatusVO;
import com.quarenor.net.api.structure.ReportAbuseResponseVO;
import com.quarenor.net.api.structure.ResponseGameVoteVO;
import com.quarenor.net.api.structure.ResponseInboxVO;
import com.quarenor.net.api.structure.ResponseLoginVO;
import com.quarenor.net.api.structure.ResponseLoginWithFacebookVO;
import com.quarenor.net.api.structure.ResponsePaywallUrlVO;
import com.quarenor.net.api.structure.ResponsePhotoLikeVO;
import com.quarenor.net.api.structure.ResponseSendMessageVO;
import com.quarenor.net.api.structure.ResponseSuccessVO;
import com.quarenor.net.api.structure.ResponseSuperLikeVO;
import com.quarenor.net.api.structure.ResponseUploadPhotoVO;
import com.quarenor.net.api.structure.ResponseUserVoteVO;
import com.quarenor.net.api.structure.RuleVO;
import com.quarenor.net.api.structure.SettingsVO;
import com.quarenor.net.api.structure.SpotlightCardVO;
import com.quarenor.net.api.structure.StickerPackVO;
import com.quarenor.net.api.structure.SuperLikeDataVO;
import com.quarenor.net.api.structure.ThreadVO;
import com.quarenor.net.api.structure.UserVO;
import com.quarenor.net.api.structure.VideoBioQuestionsVO;
import com.quarenor.net.api.structure.WorkStatusVO;
import com.quarenor.net.api.structure.search.FirstInSearchResponseVO;
import com.quarenor.net.api.structure.search.FisDailyInitResponseVO;
import com.quarenor.net.api.structure.search.FisSearchCardDataVO;
import com.quarenor.net.api.structure.search.ResponseSearchVO;
import com.quarenor.net.api.structure.search.SearchFilterVO;
import com.quarenor.photo.PhotoUploadParameters;
import com.quarenor.proto.PhotoModel;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.registration.RegisterData;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Think of this interface as the methods we expose and call on the server.
 */
public interface ApiGateway {
    // ------ REMOTE REQUESTS --------
    Observable<ResponseLoginVO> authorize(String username, String password);

    /**
     * This overload differs from the two-String authorize only in its argument count. A
     * one-argument call resolves here and yields ResponseLoginWithFacebookVO instead of
     * ResponseLoginVO, so the caller's handling must match the overload it picks.
     */
    Observable<ResponseLoginWithFacebookVO> authorize(String accessToken);

    /**
     * login, reactivateAccount, loginWithKeys and loginWithFacebook all return CombinedLoginVO, so
     * code after the login step can handle every one of these paths with the same type.
     */
    Observable<CombinedLoginVO> login(String username, String password, DeviceLocation deviceLocation);

    Observable<CombinedLoginVO> reactivateAccount(String email, String password);

    /**
     * authorizeWithKeys and loginWithKeys take the lk and rk pair as plain Strings. The
     * LoginWithToken constants below hold key strings with the same spelling, "lk" and "rk".
     */
    Observable<ResponseLoginVO> authorizeWithKeys(String lk, String rk);

    Observable<CombinedLoginVO> loginWithKeys(String lk, String rk, boolean forcemobile, DeviceLocation deviceLocation);

    /**
     * register and loginWithFacebook are the only methods here that take an adjustId. register
     * passes it as a String separate from RegisterData, and registerBirthday, which also returns
     * CombinedRegisterVO, has no such argument.
     */
    Observable<CombinedRegisterVO> register(RegisterData registerData, String adjustId);

    Observable<CombinedLoginVO> loginWithFacebook(String accessToken, String adjustId, DeviceLocation deviceLocation, int splitGrpId);

    Observable<CombinedRegisterVO> registerBirthday(RegisterData data);

    Observable<ResponseSuccessVO> logout();

    /**
     * A final modifier on a parameter of an abstract interface method is not part of the method
     * signature. Implementing classes may drop it, and callers are not affected by it.
     */
    Observable<Boolean> changeAccountState(final String accountState);

    /**
     * The data argument is typed as the concrete HashMap, so callers holding any other Map must
     * copy it into a HashMap first. makeGenericRequest below accepts any Map.
     */
    Observable<Boolean> genericCall(String url, HashMap<String, String> data);

    Observable<Boolean> logStatistics(List<TrackingVO> data);

    /**
     * getUserPhotos and getUser take an int user id, while getPersistentCounters takes the same
     * int and returns PersistentCountersVO instead of profile data.
     */
    Observable<PhotoCollectionVO> getUserPhotos(int userId);

    Observable<String> getUrlFromMailUrl(String url);

    Observable<Boolean> markAllLikesAsRead();

    Observable<Boolean> markAllViewsAsRead();

    Observable<Boolean> markAsRead(int threadId);

    Observable<Boolean> markLikesAsRead();

    /**
     * deleteActivityRequest takes a long id, and markNotificationAsRead and
     * markVisitorNotificationAsRead also use long ids. User ids are passed as int here.
     */
    Observable<Boolean> deleteActivityRequest(long requestId);

    Observable<Boolean> requestPrivatePhotoAccess(int userId);

    /**
     * The ids arrive as a boxed Integer array, so unlike an int array its elements can be null,
     * and a caller converting from int values must box them.
     */
    Observable<Boolean> removeUsersFromPrivateAccess(Integer[] ids);

    Observable<Boolean> grantAccessPrivatePictures(int userId);

    Observable<List<PersonVO>> getPrivateAccessUserList();

    /**
     * The id is long and comes with a String identifier. The MarkNotificationAsRead group further
     * down pairs a "type" key with the values "ACTIVITY" and "REQUEST".
     */
    Observable<Boolean> markNotificationAsRead(String identifier, long id);

    Observable<Boolean> markAllActivityAsRead();

    Observable<Boolean> markAllRequestsAsRead();

    /**
     * getActivity, getRequests and getVisitorNotifications page by an int page number and all
     * return NotificationsVO. getActivity narrows by a String filter, and getVisitorNotifications
     * by a boolean filter.
     */
    Observable<NotificationsVO> getActivity(int page, String filter);

    Observable<NotificationsVO> getRequests(int page);

    /**
     * Unlike the paged calls above, this method takes two String arrays of ids to leave out rather
     * than a page number. It still returns the same NotificationsVO type, so the caller can merge
     * the results.
     */
    Observable<NotificationsVO> getMoreNotifications(String[] excludeActivityIds, String[] excludeRequestIds);

    /**
     * The response comes back as a raw String rather than a parsed value object, so the caller
     * must parse it. Files travel in their own map, separate from the ordinary params map.
     */
    Observable<String> makeGenericRequest(String api, Map<String, Object> params, Map<String, File> filesToUpload);

    /**
     * Several ApiRequest objects go in as one array, yet the Observable still emits a single
     * String, so splitting the responses per request is left to whoever reads it.
     */
    Observable<String> makeGenericRequests(ApiRequest[] apiRequests);

    Observable<VideoBioQuestionsVO> getVideoBioQuestions(int userId);

    /**
     * Every photo method here (likePhoto, movePhoto, commentPhoto, setAvatar,
     * updatePhotodescription, deletePhoto) takes the photo id as a long. commentPhoto also takes
     * an int user id, so the two id arguments cannot be swapped without a compile-time narrowing
     * error.
     */
    Observable<ResponsePhotoLikeVO> likePhoto(long photoId);

    /**
     * The photo is passed as a File together with a PhotoUploadParameters object, and the result
     * is a ResponseUploadPhotoVO rather than a Boolean.
     */
    Observable<ResponseUploadPhotoVO> uploadPhoto(File photo, PhotoUploadParameters photoUploadParameters);

    /**
     * Photos to import are passed as proto PhotoModel objects along with an access token and two
     * free-form strings, and only a Boolean comes back.
     */
    Observable<Boolean> importPhotos(String accessToken, String importer, String type, List<PhotoModel> photos);

    Observable<Boolean> movePhoto(long photoId, String type);

    Observable<PhotoCommentResponseVO> commentPhoto(long photoId, int userId, String comment);

    Observable<Boolean> requestUploadProfilePhoto(int userId);

    /**
     * addToSpotlight, superLikeUser and addFirstInSearch each take a Class<?> object. The
     * unbounded wildcard lets any class literal compile here.
     */
    Observable<AddSpotlightResponseVO> addToSpotlight(boolean confirm, boolean spend, Class<?> cls);

    Observable<SuperLikeDataVO> superLikeGetData();

    Observable<ResponseSuperLikeVO> superLikeUser(int userId, String referrer, Class<?> transaction);

    Observable<Boolean> buyDailySpotlight();

    Observable<Boolean> setAvatar(long photoId);

    Observable<Boolean> updatePhotodescription(long photoId, String description);

    Observable<Boolean> deletePhoto(long photoId);

    Observable<RelationshipStatusVO> getRelationshipStatusses();

    Observable<List<WorkStatusVO>> getWorkStatusses();

    Observable<ConfigVO> getConfig();

    /**
     * The visit source is restricted to VisitSourceEnum constants rather than a free String,
     * unlike the String referrer that superLikeUser takes.
     */
    Observable<Boolean> visitUser(int userId, VisitSourceEnum source);

    Observable<ReportAbuseResponseVO> reportAbuseUser(int userId, int reason, String description);

    Observable<Boolean> hideUser(int userId);

    Observable<Boolean> unHideUser(int userId);

    Observable<Boolean> addBoost();

    Observable<Boolean> hasFreeBoost();

    Observable<Boolean> pickMe();

    Observable<PersistentCountersVO> getPersistentCounters(int userId);

    Observable<CountersVO> getCounters();

    Observable<UserVO> getMyself();

    Observable<PersonVO> getUser(int userId);

    Observable<Boolean> markAllMoreNotificationsAsRead();

    Observable<List<PersonVO>> getBlockedUsersList();

    Observable<Boolean> requestMoreInformation(int userId);

    /**
     * Both auto-reply settings are saved in one call with four arguments. saveHiReply and
     * saveThanksReply near the end of the method list save each reply on its own.
     */
    Observable<Boolean> saveAutoReplyDetails(boolean hiEnabled, String hiMessage, boolean thanksEnabled, String thanksMessage);

    Observable<Boolean> hasSeenOnboarding();

    Observable<Boolean> setSeenOnboarding();

    Observable<List<ContactVO>> getCompleteInviteList();

    Observable<ClipResponseVO> getClip(int clipId);

    Observable<InviteConfigVO> getInviteConfig(String format);

    Observable<Boolean> setClipSeen(int clipId);

    Observable<Boolean> saveAppFeedback(String selected, String message);

    Observable<List<ProfileEditDetailCategoryVO>> getEditProfileDetails();

    Observable<Boolean> saveEditProfileEntry(ProfileDetailEditEntryVO entry);

    Observable<List<LookingToMeetVO>> getLookingToMeet();

    Observable<Boolean> saveUserSegmentation(String userSegment, String promoCode);

    Observable<Boolean> logPromoAction(String promoCode, String action);

    Observable<Boolean> saveMyInformation(String infoText);

    Observable<Boolean> changeBrowseAnonymousState(boolean state);

    Observable<RegisterCreateDataVO> getCompleteProfileDetails();

    Observable<NotificationsVO> getVisitorNotifications(int page, boolean filter);

    Observable<Boolean> markVisitorNotificationAsRead(long id);

    /**
     * excludeIds is a single int, not an array, and the user id here is a String, while most other
     * user id parameters in this interface are int.
     */
    Observable<List<GameVO>> getGames(int excludeIds, boolean smartMatch, String smartMatchUserId);

    /**
     * voteOnGame identifies the game by a String id and the product by an int. voteOnPerson takes
     * only the user id and the vote.
     */
    Observable<ResponseGameVoteVO> voteOnGame(String gameId, int productId, boolean voteOnHim, boolean useCredit);

    Observable<ResponseUserVoteVO> voteOnPerson(int userId, boolean vote);

    Observable<List<PersonVO>> getFriendsList();

    Observable<Boolean> pushToChatNotInterested(int threadId);

    /**
     * updatePushnotificationsSettings and updateEmailSettings both take a Map from Integer to
     * String. The UpdatePushNotificationSettings and UpdateEmailSettings groups each hold a single
     * key named "mapping".
     */
    Observable<Boolean> updatePushnotificationsSettings(final Map<Integer, String> mapping);

    /**
     * lastKnownMessageId is a long, matching the long startMessageId that highlightMessage takes,
     * while the thread id stays an int.
     */
    Observable<ConversationVO> getConversation(int threadId, long lastKnownMessageId);

    /**
     * sendMessage takes five arguments in a fixed order: receiver id, text, two booleans, then a
     * source String. The two booleans sit next to each other, so swapping them still compiles.
     */
    Observable<ResponseSendMessageVO> sendMessage(int receiverId, String message, boolean premium, boolean isHelpdeskReply, String source);

    Observable<Boolean> contactWallReply(int threadId);

    Observable<Boolean> importList(List<ContactSelectableVO> ivd);

    Observable<Boolean> contactWallDismiss(int threadId);

    Observable<Boolean> contactWallNotInterested(int threadId);

    /**
     * A clip is sent as a File with an int receiver id and a boolean sound flag.
     */
    Observable<Boolean> sendClip(int to, File file, boolean sendSound);

    Observable<List<StickerPackVO>> getHighlightedStickerPacks();

    Observable<Boolean> sendSticker(int receiverId, int stickerId);

    Observable<List<StickerPackVO>> getStickerPacks();

    /**
     * Coordinates are doubles in the order latitude then longitude. Since both have the same type,
     * swapping them still compiles.
     */
    Observable<LocationVO> getLocationByCoordinates(double latitude, double longitude);

    Observable<List<LocationVO>> getLocationSuggestions(final String city);

    Observable<Boolean> registerPushNotificationRegistrationId(final String id);

    Observable<Boolean> releasePushNotificationRegistrationId(final String id);

    Observable<ResponseSuccessVO> addStickerPack(int stickerPackId);

    Observable<Boolean> buyStickerPack(int stickerPackId);

    /**
     * deleteThreads and archiveThreads both take a boxed Integer array of thread ids and return
     * only a Boolean.
     */
    Observable<Boolean> deleteThreads(Integer[] threadIds);

    Observable<Boolean> archiveThreads(Integer[] threadIds);

    Observable<List<ThreadVO>> searchInbox(String query);

    /**
     * getInbox and its seven variants below share one parameter list and the ResponseInboxVO
     * result and differ only by name. The GetInbox constants list seven keys that start with ONLY.
     */
    Observable<ResponseInboxVO> getInbox(Integer[] excludeUserIds);

    Observable<ResponseInboxVO> getInboxOnlyOnline(Integer[] excludeUserIds);

    Observable<ResponseInboxVO> getInboxMatches(Integer[] excludeUserIds);

    Observable<ResponseInboxVO> getInboxFavourites(Integer[] excludeUserIds);

    Observable<ResponseInboxVO> getInboxUnread(Integer[] excludeUserIds);

    Observable<ResponseInboxVO> getInboxFiltered(Integer[] excludeUserIds);

    Observable<ResponseInboxVO> getInboxArchived(Integer[] excludeUserIds);

    Observable<ResponseInboxVO> getInboxUnanswered(Integer[] excludeUserIds);

    Observable<MessageBombActiveVO> checkCanSendMessageBomb();

    Observable<ResponseSuccessVO> stopUnlimitedRecurring();

    Observable<Boolean> stopCreditsTopup();

    Observable<MessageBombResponseVO> sendMessageBomb(String message, boolean customMessage);

    Observable<List<MessageBombSuggestionVO>> getMessageBombSuggestions();

    Observable<Boolean> highlightMessage(int threadId, long startMessageId);

    Observable<ResponseSuccessVO> stopProductRecurring(int productId);

    Observable<FavoritizeResponseVO> toggleMessageFavorite(int userId);

    Observable<Boolean> updateEmailSettings(final Map<Integer, String> mapping);

    Observable<Boolean> voteToUnlockConversation(int threadId);

    Observable<Boolean> inviteContacts(List<ContactSelectableVO> contactList);

    Observable<Boolean> inviteAll();

    /**
     * Two overloads share this name. The two-argument form takes a product key and source, and the
     * five-argument form adds trigger, item id and a long user id, the only user id in this
     * interface declared as long.
     */
    Observable<ResponsePaywallUrlVO> getPaywallUrl(String productKey, int source);

    Observable<ResponsePaywallUrlVO> getPaywallUrl(String productKey, int trigger, int itemId, int source, long userId);

    Observable<FisSearchCardDataVO> addFirstInSearchDaily();

    Observable<FisDailyInitResponseVO> initDailyFirstInSearch();

    Observable<SettingsVO> getSettings();

    Observable<List<RuleVO>> getRulesForUser(int userId);

    Observable<Boolean> saveVerifiedProfilesOnly(boolean status);

    Observable<Boolean> saveFirstContactWall(boolean status);

    Observable<Boolean> setTypingStateInConversation(int threadId, boolean typingState);

    Observable<Boolean> askRevealAnonymous(int userId);

    /**
     * addFirstInSearch, addFirstInSearchDaily and initDailyFirstInSearch each return a different
     * value object, so their results cannot share a handler.
     */
    Observable<FirstInSearchResponseVO> addFirstInSearch(Class<?> cls);

    Observable<List<String>> getAvailableTools();

    Observable<Boolean> changePasswordWithConfirmation(String currentPassword, String newPassword, String confirmPassword);

    Observable<Boolean> changePasswordWithCodeWithConfirmation(String email, String code, String newPassword, String confirmPassword);

    Observable<ResponseSuccessVO> forgotPassword(String emailAddress);

    Observable<BlockResponseVO> blockUser(final int userIdToBlock);

    Observable<BlockResponseVO> unBlockUser(final int userIdToUnBlock);

    Observable<GameUnlockTriggersVO> getGameUnlockTriggers();

    /**
     * getMatches and getWhoYouLike take start then limit, while getWhoLikesYou and searchForPeople
     * take limit first. All of these are ints, so a swapped order still compiles.
     */
    Observable<MatchesResponseVO> getMatches(int start, int limit);

    Observable<List<PersonVO>> getWhoYouLike(int start, int limit);

    /**
     * Users to exclude here are a String array, while the getInbox family takes a boxed Integer
     * array.
     */
    Observable<List<PersonVO>> getWhoLikesYou(int limit, boolean onlyOnline, boolean useFilter, String sorting, String[] excludeUserIds);

    Observable<List<SpotlightCardVO>> getSpotlight();

    Observable<LoppyServerVO> getLoppyServerDetails();

    Observable<List<FilterEntryVO>> getAdvancedFilterOptions();

    Observable<FilterVO> getUserFilter();

    Observable<SearchFilterVO> searchFilter();

    /**
     * The three-argument overload adds a String order ahead of limit and offset. Otherwise both
     * forms return ResponseSearchVO.
     */
    Observable<ResponseSearchVO> searchForPeople(int limit, int offset);

    Observable<ResponseSearchVO> searchForPeople(String order, int limit, int offset);

    Observable<List<JobVO>> getJobSuggestions(String query, boolean female);

    /**
     * The filter sent back has the same SearchFilterVO type that searchFilter returns, so a
     * fetched filter can be edited and passed in directly.
     */
    Observable<Boolean> updateSearchFilter(SearchFilterVO searchFilterVO);

    /**
     * Add and remove both take a FilterEntryVO, the same element type that
     * getAdvancedFilterOptions returns in its list.
     */
    Observable<Boolean> addAdvancedFilterOption(FilterEntryVO option);

    Observable<Boolean> removeAdvancedFilterOption(FilterEntryVO option);

    Observable<ResponseSuccessVO> sendGift(int giftId, int receiverId, String message);

    Observable<List<GiftVO>> getGifts();

    /**
     * saveHiReply, saveThanksReply and saveNotInterestedReply each pair an enabled flag with a
     * message and return a Boolean.
     */
    Observable<Boolean> saveHiReply(boolean enabled, String message);

    Observable<Boolean> saveThanksReply(boolean enabled, String message);

    Observable<Boolean> saveNotInterestedReply(boolean enabled, String message);

    /* remote method names and parameter keys */

    interface MarkMoreNotificationsRead {
        /**
         * Fields of a nested interface are implicitly public, static and final, and nested
         * interfaces are implicitly static. Java inlines such String constants into the class
         * files that read them, so changing a value requires those readers to be recompiled.
         */
        String NAME = "NotificationCenter.markMoreNotificationsAsRead";
    }

    interface MarkViewsRead {
        String NAME = "NotificationCenter.markViewsAsRead";
    }

    interface MarkLikesRead {
        String NAME = "NotificationCenter.markLikesAsRead";
    }

    /**
     * This group holds the same NAME, TYPE and ID strings as MarkNotificationAsRead further down,
     * and VISITOR_TYPE equals that group's TYPE_ACTIVITY. Both groups therefore spell the same
     * remote call and keys.
     */
    interface MarkVisitorNotificationAsRead {
        String NAME = "NotificationCenter.markAsRead";
        String TYPE = "type";
        String ID = "id";
        String VISITOR_TYPE = "ACTIVITY";
    }

    /**
     * The two exclude keys line up with the two String array parameters of getMoreNotifications.
     */
    interface ActivityCenterMore {
        String NAME = "NotificationCenter.getMoreNotifications";
        String EXCLUDE_ACTIVITY = "excludeActivityIds";
        String EXCLUDE_REQUEST = "excludeRequestIds";
    }

    interface ActivityCenterViews {
        String NAME = "NotificationCenter.getVisitorNotifications";
        String PAGE = "page";
        String IN_FILTER = "inFilter";
    }

    /**
     * The four keys have the same names as the four parameters of importPhotos: accessToken,
     * importer, type and photos.
     */
    interface ImportPhotos {
        String NAME = "user.importPhotos";
        String ACCESSTOKEN = "accessToken";
        String IMPORTER = "importer";
        String TYPE = "type";
        String PHOTOS = "photos";
    }

    interface PromoLogAction {
        String NAME = "promo.logAction";
        String ACTION = "action";
        String PROMO_CODE = "promoCode";
    }

    interface UserSaveSegmentation {
        String NAME = "user.saveSegmentation";
        String SEGMENTATION = "segmentation";
        String PROMO_CODE = "promoCode";
    }

    /**
     * The user id key here is lowercase "userid", while VideobioGetquestions uses "userId". Key
     * values are matched as exact text, so copy the value, not the constant name.
     */
    interface GetRulesForUser {
        String NAME = "user.getRules";
        String USER_ID = "userid";
    }

    interface UserSaveAppFeedback {
        String NAME = "user.saveAppFeedback";
        String SELECTED = "selected";
        String MESSAGE = "message";
    }

    interface VisitorsVisit {
        String NAME = "Visitors.visit";
        String USER_ID = "userid";
        String REFERRER = "referrer";
    }

    interface GetGames {
        String NAME = "game.getGames";
        String AMOUNT = "amount";
        String SMARTMATCH = "smartmatch";
        String SMARTMATCHUSERID = "smartmatchuserid";
    }

    interface UrlGet {
        String NAME = "url.get";
        String URL = "url";
    }

    interface RegisterCompleteProfileDetails {
        String NAME = "register.getCompleteProfileDetails";
    }

    interface SaveSexualOrientation {
        String NAME = "userClustering.saveSexualOrientation";
        String ORIENTATION = "orientation";
    }

    interface GetWhoYouWantToMeet {
        String NAME = "userClustering.getWhoYouWantToMeet";
    }

    interface GetRelationshipstatusses {
        String NAME = "userClustering.getRelationshipStatusses";
    }

    interface GetWorkstatusses {
        String NAME = "userClustering.getWorkStatusses";
    }

    interface GetEducations {
        String NAME = "userClustering.getEducations";
    }

    interface Logout {
        String NAME = "Auth.logout";
    }

    interface SettingsGet {
        String NAME = "Settings.get";
    }

    interface LoppyChatServerGet {
        String NAME = "Messages.getChatServer";
    }

    /**
     * ACTION and PARAMS are the only two keys listed for the statistics call.
     */
    interface LogStatistics {
        String NAME = "stats.log";
        String ACTION = "action";
        String PARAMS = "params"; // array of TrackingVo's in json format
    }

    /**
     * The constant AVATAR holds "setavatar" and VERIFIED holds "isverified", so a constant's name
     * does not give its key text.
     */
    interface PhotoUpload {
        String NAME = "Photo.upload";
        String PHOTO = "photo";
        String AVATAR = "setavatar";
        String VERIFIED = "isverified";
        String TYPE = "type";
        String SOURCE = "source";
    }

    interface ReleasePushNotifications {
        String NAME = "pushnotifications.release";
        String DEVICE_ID = "deviceid";
    }

    interface RegisterSetBirthday {
        String NAME = "Register.setbirthday";
        String BIRTH_DAY = "birthday";
        String BIRTH_MONTH = "birthmonth";
        String BIRTH_YEAR = "birthyear";
    }

    /**
     * This is the largest key group. Its BIRTH_DAY, BIRTH_MONTH and BIRTH_YEAR values are the same
     * strings as in RegisterSetBirthday, and USER_SEGMENTATION holds "hereFor", which has nothing
     * in common with its constant name.
     */
    interface RegisterCreate {
        String NAME = "Register.create";
        String EMAIL = "email";
        String FIRST_NAME = "firstname";
        String GENDER = "gender";
        String PASSWORD = "password";
        String FACEBOOK_ID = "facebookid";
        String LOCATION_ID = "locationid";
        String BIRTH_DAY = "birthday";
        String BIRTH_MONTH = "birthmonth";
        String BIRTH_YEAR = "birthyear";
        String JOB = "job";
        String JOBNAME = "jobname";
        String WORKSTATE = "workstate";
        String EDUCATION = "education";
        String LOVESTATE = "lovestate";
        String USER_SEGMENTATION = "hereFor";
        String FOS = "fos";
        String SEARCH_ORIENTATION = "searchorientation";
        String FILTERFEMALE = "filterfemale";
        String FILTERMALE = "filtermale";

        /**
         * The blank line only groups the last two keys. ADJUSTID holds "adjustid", the same value
         * as LoginByFacebook.ADJUSTID.
         */
        String HAS_AVATAR_INTENT = "hasavatarintent";
        String ADJUSTID = "adjustid";
    }

    interface VideobioGetquestions {
        String NAME = "videobio.getQuestions";
        String USER_ID ="userId";
    }

    interface RegisterPushNotifications {
        String NAME = "pushnotifications.register";
        String DEVICE_ID = "deviceid";
    }

    interface PhotoRequestPrivateAccess {
        String NAME = "photo.requestprivateaccess";
        String USER_ID ="userid";
    }

    interface PhotoSetAvatar {
        String NAME = "photo.setAsAvatar";
        String PHOTO_ID ="photoid";
    }

    interface PhotoComment {
        String NAME = "photo.comment";
        String PHOTO_ID ="photoid";
        String USER_ID ="userid";
        String MESSAGE ="message";
    }

    interface PhotoDelete {
        String NAME = "photo.delete";
        String PHOTO_ID ="photoid";
    }

    interface PhotoLike {
        String NAME = "photo.like";
        String PHOTO_ID ="photoid";
    }

    interface PhotoUpdateDescription {
        String NAME = "Photo.updatedescription";
        String PHOTO_ID ="photoid";
        String DESCRIPTION ="description";
    }

    interface PhotoMove {
        String NAME = "photo.move";
        String PHOTO_ID ="photoid";
        String TYPE ="type";
    }

    interface GetUserPhotos {
        String NAME = "user.getphotos";
        String USER_ID ="userid";
    }

    /**
     * Besides the user id, this group adds a "fromspotlight" key.
     */
    interface GetUserProfile {
        String NAME = "user.getprofile";
        String USER_ID ="userid";
        String FROM_SPOTLIGHT ="fromspotlight";
    }

    /**
     * FILTER_NAME holds the plain key "name", while AddAdvancedFilterOption sends the whole entry
     * under a single "entry" key.
     */
    interface RemoveAdvancedFilterOption {
        String NAME = "filter.removeFilterOption";
        String FILTER_NAME ="name";
        String ID ="id";
    }

    interface AddAdvancedFilterOption {
        String NAME = "filter.addFilterOption";
        String ENTRY ="entry";
    }

    interface AdvancedFilterOptions {
        String NAME = "filter.getAdvancedOptions";
    }

    interface SearchSaveFilter {
        String NAME = "search.saveFilter";
        String FILTER ="filter";
    }

    interface GetUserFilter {
        String NAME = "user.getFilter";
    }

    interface SearchGetFilter {
        String NAME = "search.getFilter";
    }

    /**
     * The search keys are "order", "start" and "limit", and the SearchGet group declares no key
     * named offset.
     */
    interface SearchGet {
        String NAME = "search.get";
        String ORDER ="order";
        String START ="start";
        String LIMIT ="limit";
    }

    interface GetUserSelf {
        String NAME = "user.self";
    }

    interface ForgotPassword {
        String NAME = "auth.recoverpassword";
        String PARAM_EMAIL = "email";
    }

    /**
     * Besides the token, this group defines keys for a login version, a split group id and an
     * adjust id.
     */
    interface LoginByFacebook {
        String NAME = "auth.logInByFacebook";
        String PARAM_TOKEN = "accesstoken";
        String LOGINVERSION = "loginVersion";
        String SPLITGROUPID = "splitGroupId";
        String ADJUSTID = "adjustid";
    }

    interface AddDailyFirstInSearch {
        String NAME = "Payment.addDailyFirstInSearch";
    }

    interface InitDailyFIS {
        String NAME = "Payment.initDailyFirstInSearch";
    }

    interface AddFirstInSearch {
        String NAME = "Payment.addFirstInSearch";
    }

    /**
     * A third key, "referrer", sits next to lk and rk.
     */
    interface LoginWithToken {
        String NAME = "Auth.loginByAutoLoginToken";
        String PARAM_LK = "lk";
        String PARAM_RK = "rk";
        String PARAM_REFERRER = "referrer";
    }

    interface UnHideUser {
        String NAME = "user.unhideUser";
        String USER_ID = "userid";
    }

    interface HideUser {
        String NAME = "user.hideUser";
        String USER_ID = "userid";
    }

    interface UnBlockUser {
        String NAME = "user.unblock";
        String USER_ID = "userid";
    }

    interface BlockUser {
        String NAME = "user.block";
        String USER_ID = "userid";
    }

    /**
     * The password key here is "hash", and a separate "reactivate" key is listed alongside it.
     */
    interface LoginByUserPass {
        String NAME = "auth.logInByUserPass";
        String PARAM_EMAIL = "email";
        String PARAM_HASH = "hash";
        String PARAM_REACTIVATE = "reactivate";
    }

    interface GetConfig {
        String NAME = "auth.getConfig";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
    }

    interface AddDailySpotlight {
        String NAME = "spotlight.addDaily";
        String PHOTO_ID = "photoid";
    }

    interface AddSpotlight {
        String NAME = "spotlight.add";
        String CONFIRM = "confirm";
        String ANNOUNCEMENT = "announcement";
    }

    interface GetMatches {
        String NAME = "Matches.mymatches";
        String LIMIT = "limit";
        String START = "start";
    }

    interface GetWhoYouLike {
        String NAME = "Matches.ilike";
        String LIMIT = "limit";
        String START = "start";
    }

    /**
     * NAME ends in "v2". The SORT constant holds "sorting", and the exclusion list goes under
     * "excludeusers", the same value as GetInbox.EXCLUDEUSERS.
     */
    interface GetWhoLikesYou {
        String NAME = "Matches.likesmev2";
        String LIMIT = "limit";
        String ONLYONLINE = "onlyonline";
        String SORT = "sorting";
        String USEFILTER = "useFilter";
        String EXCLUDE_USERS = "excludeusers";
    }

    interface GetSpotlight {
        String NAME = "spotlight.get";
    }

    interface LocationSuggest {
        String NAME = "location.suggest";
        String CITY = "city";
        String ALL_COUNTRIES = "allCountries";
    }

    interface JobSuggest {
        String NAME = "UserClustering.getJobSuggestions";
        String QUERY = "query";
        String GENDER = "gender";
    }

    /**
     * LocationSetGeo adds an "accuracy" key to the latitude and longitude keys that it shares with
     * LocationNearest and GetConfig.
     */
    interface LocationSetGeo {
        String NAME = "location.setGeoLocation";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String ACCURACY = "accuracy";
    }

    interface LocationNearest {
        String NAME = "location.getNearestKnown";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
    }

    interface SuperLike {
        String NAME = "superLike.superLike";
        String USERID = "userid";
        String REFERRER = "referrer";
    }

    interface SuperLikePhotoGetData {
        String NAME = "superLike.getPhotoData";
    }

    interface SuperLikeGetData {
        String NAME = "superLike.getData";
    }

    interface SuperLikePhotoModalShown {
        String NAME = "superLike.setSeenIntroModalSuperLikePhoto";
    }

    /**
     * UserVote and GameVote share the key values "vote", "productid" and "spendcredit". GameVote
     * adds keys for the game id, smartmatch and user id.
     */
    interface UserVote {
        String NAME = "user.vote";
        String USERID = "userid";
        String VOTE = "vote";
        String PRODUCTID = "productid";
        String SPENDCREDIT = "spendcredit";
    }

    interface GameVote {
        String NAME = "game.gameVote";
        String GAMEID = "gameid";
        String VOTE = "vote";
        String PRODUCTID = "productid";
        String SPENDCREDIT = "spendcredit";
        String SMARTMATCH = "smartmatch";
        String USERID = "userid";
    }

    interface AskRevealAnonymous {
        String NAME = "NotificationCenter.askRevealAnonymous";
        String USERID = "userid";
    }

    /**
     * This group lists three keys for NotificationCenter.get: page, filter and type.
     */
    interface NotificationCenterGet {
        String NAME = "NotificationCenter.get";
        String PAGE = "page";
        String FILTER = "filter";
        String TYPE = "type";
    }

    interface GameUnlockTriggers {
        String NAME = "payment.getGameUnlockTriggers";
    }

    interface RequestUploadProfilePhoto {
        String NAME = "Photo.requestUploadProfilePhoto";
        String USERID = "userid";
    }

    interface UserSaveProfileDetailEntry {
        String NAME = "User.saveProfileDetailEntry";
        String ENTRY = "entry";
    }

    interface UserGetEditProfile {
        String NAME = "User.getEditProfile";
        String USER_ID = "userid";
    }

    interface UserSaveMyInformation {
        String NAME = "User.saveMyInformation";
        String MY_INFORMATION = "myInformation";
    }

    interface SettingsBrowseAnonymously {
        String NAME = "Settings.browseAnonymously";
        String STATE = "state";
    }

    /**
     * The blank line separates TYPE from four further keys. USERID holds the same lowercase
     * "userid" used by most user keys here.
     */
    interface GetPaywallUrl {
        String NAME = "paywall.getPaywallUrl";
        String TYPE = "type";

        String PRODUCTID = "productid";
        String TRIGGER = "trigger";
        String ITEMID = "itemid";
        String USERID = "userid";
    }

    interface GetFriendsList {
        String NAME = "invite.getFriends";
    }

    interface AddBoost {
        String NAME = "boost.add";
    }

    interface GetPersistentCounters {
        String NAME = "user.getPersistentCounters";
        String USER_ID = "userid";
    }

    interface GetCounters {
        String NAME = "counters.get";
    }

    interface PickMe {
        String NAME = "game.pickMe";
    }

    interface MarkActivityRead {
        String NAME = "NotificationCenter.markActivitiesAsRead";
    }

    interface MarkRequestsRead {
        String NAME = "NotificationCenter.markRequestsAsRead";
    }

    interface GetPrivateAccessUserList {
        String NAME = "User.getPrivateAccessList";
    }

    interface RequestMoreInformation {
        String NAME = "user.requestMoreInformation";
        String USER_ID = "userid";
    }

    interface GetBlockedUserList {
        String NAME = "User.getBlockedList";
    }

    /**
     * The four keys match, in order, the four parameters of saveAutoReplyDetails: hi enabled and
     * message, then thanks enabled and message.
     */
    interface SettingsSaveAutoReply {
        String NAME = "Settings.saveAutoReply";
        String AUTOREPLYENABLED = "autoReplyHiEnabled";
        String AUTOREPLYMESSAGE = "autoReplyHiMessage";

        String THANKSREPLYENABLED = "autoReplyThanksEnabled";
        String THANKSREPLYMESSAGE = "autoReplyThanksMessage";
    }

    interface ActivityDeleteRequest {
        String NAME = "NotificationCenter.deleteRequest";
        String ID = "id";
    }

    interface ReportAbuseUser {
        String NAME = "user.report";
        String USER_ID = "userid";
        String REASON = "reason";
        String MESSAGE = "message";
    }

    /**
     * The type name starts with a lowercase letter. Java type names are case sensitive, so
     * references must use exactly this spelling.
     */
    interface changePasswordWithCodeWithConfirmation {
        String NAME = "auth.changePasswordWithCodeWithConfirmation";
        String EMAIL = "email";
        String CODE = "code";
        String NEW = "newPassword";
        String CONFIRM = "confirmPassword";
    }

    interface ChangePasswordWithConfirmation {
        String NAME = "auth.changePasswordWithConfirmation";
        String CURRENT = "currentPassword";
        String NEW = "newPassword";
        String CONFIRM = "confirmPassword";
    }

    interface RemoveUsersFromPrivateAccess {
        String NAME = "Photo.removePrivateAccess";
        String USER_IDS = "userids";
    }

    interface GrantAccessPrivatePictures {
        String NAME = "NotificationCenter.actionGrantAccessPrivatePictures";
        String USERID = "userid";
    }

    /**
     * TYPE and ID are parameter keys, while TYPE_ACTIVITY and TYPE_REQUEST are the values that go
     * with the TYPE key.
     */
    interface MarkNotificationAsRead {
        String NAME = "NotificationCenter.markAsRead";
        String TYPE = "type";
        String ID = "id";

        String TYPE_ACTIVITY = "ACTIVITY";
        String TYPE_REQUEST = "REQUEST";
    }

    interface UpdatePushNotificationSettings {
        String NAME = "Settings.updatePushNotificationSettings";
        String MAPPING = "mapping";
    }

    /**
     * RECEIVER_ID holds the same string as SendSticker.RECEIVER_ID, while SendMessage uses
     * "receiver". Each key must be sent exactly as written.
     */
    interface SendGift {
        String NAME = "gifts.sendGift";
        String RECEIVER_ID = "recieverid";
        String GIFT_ID = "giftid";
        String MESSAGE = "message";
    }

    interface GetMessageBomb {
        String NAME = "Messages.getMessageBombStatus";
    }

    /**
     * The custom flag key matches the boolean customMessage parameter of sendMessageBomb.
     */
    interface SendMessageBomb {
        String NAME = "Messages.sendMessageBomb";
        String MESSAGE = "message";
        String CUSTOM = "custom";
    }

    interface GetMessageBombSuggestions {
        String NAME = "Messages.getMessageBombSuggestions";
    }

    interface UpdateEmailSettings {
        String NAME = "Settings.updateEmailSettings";
        String MAPPING = "mapping";
    }

    interface GetAvailableInviteTools {
        String NAME = "invite.getAvailableTools";
    }

    interface SaveFirstContactWall {
        String NAME = "Settings.saveFirstContactWall";
        String ENABLED = "enabled";
    }

    interface BuyStickerPack {
        String NAME = "stickers.buyPack";
        String PACK_ID = "packId";
    }

    interface SaveNotInterestedReply {
        String NAME = "Settings.saveNotInterestedReply";
        String ENABLED = "enabled";
        String MESSAGE = "message";
    }

    interface SaveVerifiedProfilesOnly {
        String NAME = "Settings.saveVerifiedProfilesOnly";
        String ENABLED = "enabled";
    }

    interface GetGifts {
        String NAME = "gifts.getGifts";
    }

    interface SaveHiReply {
        String NAME = "Settings.saveHiReply";
        String ENABLED = "enabled";
        String MESSAGE = "message";
    }

    interface SaveThanksReply {
        String NAME = "Settings.saveThanksReply";
        String ENABLED = "enabled";
        String MESSAGE = "message";
    }

    /**
     * The product key here is camel-case "productId", while UserVote, GameVote and GetPaywallUrl
     * use lowercase "productid".
     */
    interface StopProductRecurring {
        String NAME = "Payment.stopProductRecurring";
        String PRODUCTID = "productId";
    }

    interface StopUnlimitedRecurring {
        String NAME = "Payment.stopUnlimitedRecurring";
    }

    interface GetInviteConfig {
        String NAME = "invite.getInviteLink";
        String TYPE = "type";
    }

    interface GetClip {
        String NAME = "clip.getVideo";
        String CLIP_ID = "clipId";
    }

    interface StopCreditsTopup {
        String NAME = "Payment.stopCreditsTopup";
    }

    /**
     * GetHighlightedStickerPacks and GetStickerPacks hold the same NAME value, so both groups
     * refer to one remote method string.
     */
    interface GetHighlightedStickerPacks {
        String NAME = "stickers.getPacks";
    }

    interface AddStickerPack {
        String NAME = "stickers.addPack";
        String PACK_ID = "packId";
    }

    interface SendSticker {
        String NAME = "stickers.sendSticker";
        String RECEIVER_ID = "recieverid";
        String STICKER_ID = "stickerid";
    }

    interface GetStickerPacks {
        String NAME = "stickers.getPacks";
    }

    interface ChangeAccountState {
        String NAME = "Settings.changeAccountState";
        String STATE = "state";
    }

    /**
     * The seven ONLY keys, plus EXCLUDEUSERS and LIMIT, make up all the inbox keys. GetInbox
     * defines a "limit" key, while none of the getInbox methods takes a limit parameter.
     */
    interface GetInbox {
        String NAME = "messages.getInbox";
        String ONLYONLINE = "onlyonline";
        String ONLYMATCHES = "onlymatches";
        String ONLYFAVORITES = "onlyfavorites";
        String ONLYUNREAD = "onlyunread";
        String ONLYFILTEREDOUT = "onlyfilteredout";
        String ONLYARCHIVED = "onlyarchived";
        String ONLYUNANSWERED = "onlyunanswered";
        String EXCLUDEUSERS = "excludeusers";
        String LIMIT = "limit";
    }

    interface HasFreeBoost {
        String NAME = "boost.hasFreeBoost";
    }

    /**
     * SetClipSeen and GetClip share the key value "clipId".
     */
    interface SetClipSeen {
        String NAME = "clip.setClipSeen";
        String CLIP_ID = "clipId";
    }

    interface SetSeenOnboarding {
        String NAME = "clip.setOnboardingSeen";
    }

    interface HasSeenOnboarding {
        String NAME = "clip.hasSeenOnboarding";
    }

    interface SearchInbox {
        String NAME = "Messages.searchInbox";
        String SEARCH = "search";
        String LIMIT = "limit";
    }

    /**
     * ArchiveThreads and DeleteThreads use the plural key "threadids", while the single-thread
     * groups below use "threadid".
     */
    interface ArchiveThreads {
        String NAME = "Messages.archiveMultiple";
        String IDS = "threadids";
    }

    interface DeleteThreads {
        String NAME = "Messages.deleteMultiple";
        String IDS = "threadids";
    }

    interface PushToChatNotInterested {
        String NAME = "Messages.notInterested";
        String THREAD_ID = "threadid";
    }

    interface ContactWallReply {
        String NAME = "Messages.contactWallReply";
        String THREAD_ID = "threadid";
    }

    interface ContactWallNotInterested {
        String NAME = "Messages.contactWallNotInterested";
        String THREAD_ID = "threadid";
    }

    interface GetCompleteInviteList {
        String NAME = "Invite.getCompleteList";
    }

    /**
     * ContactWallDismiss holds the same NAME value as ContactWallNotInterested above, so both
     * refer to one remote method string.
     */
    interface ContactWallDismiss {
        String NAME = "Messages.contactWallNotInterested";
        String THREAD_ID = "threadid";
    }

    /**
     * The message id key is "startfrommessageid", next to the thread id.
     */
    interface GetConversation {
        String NAME = "Messages.getConversation";
        String THREAD_ID = "threadid";
        String START_FROM_ID = "startfrommessageid";
    }

    /**
     * SendClip defines keys for the receiver and the sound flag only. No key for the file appears
     * in this group.
     */
    interface SendClip {
        String NAME = "Clip.uploadVideo";
        String TO_ID = "toId";
        String SOUND = "sound";
    }

    /**
     * The five keys match the five parameters of sendMessage by name. RECEIVER holds "receiver",
     * unlike the "recieverid" key in SendGift and SendSticker.
     */
    interface SendMessage {
        String NAME = "Messages.send";
        String RECEIVER = "receiver";
        String MESSAGE = "message";
        String PREMIUM = "premium";
        String ISHELPDESKREPLY = "ishelpdeskreply";
        String SOURCE = "source";
    }

    interface InviteAll {
        String NAME = "invite.inviteAll";
    }

    /**
     * MarkLikesAsRead and MarkLikesRead have similar names but hold different remote strings, one
     * under matches and one under NotificationCenter, so the right group must be chosen by its
     * value.
     */
    interface MarkLikesAsRead {
        String NAME = "matches.markLikesAsRead";
    }

    interface VoteToUnlockConversation {
        String NAME = "Messages.voteToUnlockConversation";
        String THREAD_ID = "threadid";
    }

    interface MarkConversationAsRead {
        String NAME = "Messages.markAsRead";
        String THREAD_ID = "threadid";
    }

    interface InviteContacts {
        String NAME = "invite.inviteContacts";
        String CONTACT_LIST = "contactList";
    }

    interface ImportList {
        String NAME = "invite.importList";
        String CONTACT_LIST = "contactList";
    }

    /**
     * Typing state is sent under "typing" next to the thread id key.
     */
    interface SetTypingStateInConversation {
        String NAME = "Messages.setTypingState";
        String THREAD_ID = "threadid";
        String TYPING = "typing";
    }

    interface HighlightMessageInConversation {
        String NAME = "Messages.highlightMessage";
        String THREAD_ID = "threadid";
        String MESSAGE_ID = "messageid";
    }

    /**
     * The favorite toggle is keyed by user id, matching the int userId parameter of
     * toggleMessageFavorite rather than a thread id.
     */
    interface MessageToggleFavorite {
        String NAME = "Messages.toggleFavorite";
        String USERID = "userid";
    }
}
