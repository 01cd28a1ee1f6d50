/*
 * Declares the app's server calls as one interface. Each method takes the request's values as
 * plain arguments or model objects and returns an RxJava Observable that carries the reply as a
 * model, a list or a Boolean, or else an error. How a call is sent, when it runs and on which
 * thread it delivers depend on the implementing class and on the subscriber. The methods are
 * grouped only by the feature whose types they use, such as people, photos, inbox, payments, login
 * and chat.
 */
package com.quarenor.net;

import com.quarenor.app.DeviceLocation;
import com.quarenor.app.SuccessReason;
import com.quarenor.chat.ClipResponse;
import com.quarenor.discover.Game;
import com.quarenor.discover.GameUnlockTriggers;
import com.quarenor.discover.GameVoteAttempt;
import com.quarenor.invites.InviteConfig;
import com.quarenor.payment.PaywallData;
import com.quarenor.people.BlockAttempt;
import com.quarenor.people.PersonVoteAttempt;
import com.quarenor.people.SuperLikeAttempt;
import com.quarenor.photo.PhotoCommentResponse;
import com.quarenor.photo.PhotoLike;
import com.quarenor.photo.PhotoUploadParameters;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.proto.ApiRequestModel;
import com.quarenor.proto.ConversationToggleFavouriteResponseModel;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.FilterModel;
import com.quarenor.proto.InboxThreadModel;
import com.quarenor.proto.JobModel;
import com.quarenor.proto.LocationModel;
import com.quarenor.proto.MessageBombBuyAttemptModel;
import com.quarenor.proto.MessageBombStatusModel;
import com.quarenor.proto.MessageBombSuggestionModel;
import com.quarenor.proto.NotificationCenterItemsModel;
import com.quarenor.proto.PersistentCountersModel;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PhotoCollectionModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.proto.ReportAbuseResponseModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.StickerPackModel;
import com.quarenor.proto.SuperLikeDataModel;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.registration.RegisterAttempt;
import com.quarenor.registration.RegisterData;
import com.quarenor.search.FirstInSearchResponse;
import com.quarenor.search.FisDailyInitResponse;
import com.quarenor.search.FisSearchCardData;
import com.quarenor.spotlight.AddSpotlightResponse;
import com.quarenor.user.LoginAttempt;
import com.quarenor.user.LookingToMeet;
import com.quarenor.user.MatchesResponse;
import com.quarenor.user.ProfileDetailEditEntry;
import com.quarenor.user.RelationshipStatus;
import com.quarenor.user.WorkStatus;
import com.quarenor.videobio.VideoBioQuestions;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ApiService {
    /**
     * Takes both pagenr and count. The other person lists below take only a page number, or
     * nothing at all.
     */
    Observable<List<PersonModel>> getWhoYouLike(int pagenr, int count);

    /**
     * orderVotedFirst is a String rather than a boolean, and filters is passed as a String array.
     */
    Observable<List<PersonModel>> getWhoLikesYou(int pagenr, boolean listOnly, boolean previousVoteAnd, String orderVotedFirst, String[] filters);

    /**
     * The vote is a boolean yes, and the reply is a PersonVoteAttempt rather than a Boolean.
     */
    Observable<PersonVoteAttempt> voteOnPerson(int userId, boolean yes);

    Observable<Boolean> voteToUnlockConversation(int userId);

    Observable<Boolean> requestPrivatePhotoAccess(int userId);

    Observable<Boolean> grantAccessPrivatePictures(int userId);

    /**
     * Takes a boxed Integer array, unlike the single int ids elsewhere, so its elements may be
     * null.
     */
    Observable<Boolean> removeUsersFromPrivateAccess(Integer[] userIds);

    Observable<List<PersonModel>> getPrivateAccessUserList();

    Observable<List<PersonModel>> getBlockedUsersList();

    /**
     * Blocking and unblocking both reply with a BlockAttempt.
     */
    Observable<BlockAttempt> blockUser(int userId);

    Observable<ReportAbuseResponseModel> reportAbuseUser(int userId, int reasonId, String additional_message);

    Observable<BlockAttempt> unBlockUser(int userId);

    Observable<Boolean> pushToChatNotInterested(int userId);

    Observable<Boolean> pickMe();

    Observable<Boolean> hideUser(int userId);

    Observable<Boolean> unHideUser(int userId);

    Observable<Boolean> requestMoreInformation(int userId);

    Observable<Boolean> requestUploadProfilePhoto(int userId);

    Observable<Boolean> askRevealAnonymous(int userId);

    Observable<Boolean> markAsRead(int userId);

    Observable<List<InboxThreadModel>> searchInbox(String query);

    /**
     * Besides the link and the source ids, takes a list of PhotoModel avatars.
     */
    Observable<Boolean> importPhotos(String photolink, String source, String source_photoid, List<PhotoModel> avatars);

    Observable<NotificationCenterItemsModel> getActivity(int pagenr, String type);

    Observable<NotificationCenterItemsModel> getRequests(int pagenr);

    /**
     * Activity, photo and message ids are long, while most user ids in this interface are int.
     */
    Observable<Boolean> deleteActivityRequest(long activityId);

    Observable<PersistentCountersModel> getPersistentCounters(int userId);

    Observable<Boolean> markLikesAsRead();

    Observable<Boolean> markAllLikesAsRead();

    Observable<Boolean> markAllRequestsAsRead();

    Observable<Boolean> markAllActivityAsRead();

    Observable<Boolean> markAllViewsAsRead();

    /**
     * Sends a VisitSourceEnum value alongside the visited user id.
     */
    Observable<Boolean> visitUser(int userId, VisitSourceEnum source);

    Observable<Boolean> deletePhoto(long photoId);

    Observable<MatchesResponse> getMatches(int page, int count);

    Observable<List<FilterEntryModel>> getAdvancedFilterOptions();

    Observable<SearchFilterModel> getSearchFilter();

    Observable<Boolean> changeBrowseAnonymousState(boolean anonymous);

    Observable<Boolean> saveVerifiedProfilesOnly(boolean showAll);

    /**
     * First of two overloads: this one needs only placement and product channel. The next adds
     * product id, product group and a long transaction id.
     */
    Observable<PaywallData> getPaywallUrl(String placement, int productChannel);

    Observable<PaywallData> getPaywallUrl(String placement, int productChannel, int productId, int productGroup, long transactionId);

    Observable<Boolean> setAvatar(long messageId);

    Observable<FilterModel> getUserFilter();

    Observable<Boolean> changeAccountState(String state);

    Observable<Boolean> saveMyInformation(String information);

    Observable<Boolean> saveEditProfileEntry(ProfileDetailEditEntry entry);

    /**
     * Auto reply settings are sent as four separate values, with when passed as a String.
     */
    Observable<Boolean> saveAutoReplyDetails(boolean active, String message, boolean onemessage, String when);

    Observable<Boolean> saveHiReply(boolean active, String message);

    Observable<Boolean> saveThanksReply(boolean active, String message);

    Observable<Boolean> saveNotInterestedReply(boolean active, String message);

    Observable<Boolean> saveFirstContactWall(boolean on);

    Observable<Boolean> contactWallDismiss(int userId);

    Observable<Boolean> contactWallNotInterested(int userId);

    Observable<Boolean> contactWallReply(int userId);

    Observable<List<String>> getAvailableTools();

    Observable<Boolean> logPromoAction(String promoTitle, String email);

    Observable<CountersModel> getCounters();

    Observable<Boolean> buyDailySpotlight();

    Observable<Boolean> hasSeenOnboarding();

    Observable<Boolean> setSeenOnboarding();

    Observable<List<Game>> getSmartMatch(String query);

    /**
     * Takes the same kind of String query as getSmartMatch, plus the person id and the skip and
     * like flags.
     */
    Observable<GameVoteAttempt> voteOnGame(String query, int person, boolean skip, boolean like);

    Observable<Boolean> hasFreeBoost();

    Observable<Boolean> addBoost();

    Observable<List<StickerPackModel>> getHighlightedStickerPacks();

    Observable<List<StickerPackModel>> getStickerPacks();

    Observable<List<LocationModel>> getLocationSuggestions(String q);

    Observable<List<LookingToMeet>> getLookingToMeet();

    Observable<List<JobModel>> getJobSuggestions(String q, boolean skipFields);

    Observable<RelationshipStatus> getRelationshipStatusses();

    Observable<List<WorkStatus>> getWorkStatusses();

    Observable<LocationModel> getLocationByCoordinates(double latitude, double longitude);

    /**
     * All four login calls reply with a LoginAttempt. All but reactivateAccount also take a
     * DeviceLocation.
     */
    Observable<LoginAttempt> loginWithKeys(String token, String apikey, boolean remember, DeviceLocation location);

    Observable<LoginAttempt> login(String email, String password, DeviceLocation location);

    Observable<LoginAttempt> reactivateAccount(String email, String password);

    Observable<LoginAttempt> loginWithFacebook(String token, String userId, DeviceLocation location, int superLogin);

    /**
     * register sends an avatar String along with the data, while registerBirthday sends the data
     * alone. Both reply with a RegisterAttempt.
     */
    Observable<RegisterAttempt> register(RegisterData data, String avatar);

    Observable<RegisterAttempt> registerBirthday(RegisterData data);

    Observable<Boolean> logout();

    Observable<Boolean> forgotPassword(String email);

    Observable<Boolean> changePasswordWithConfirmation(String oldPassword, String newPassword, String newPasswordAgain);

    /**
     * Both password changes take the new password twice. This one takes an email and a code
     * instead of the old password.
     */
    Observable<Boolean> changePasswordWithCodeWithConfirmation(String email, String code, String newPassword, String newPasswordAgain);

    Observable<FisDailyInitResponse> initDailyFirstInSearch();

    Observable<FisSearchCardData> addFirstInSearchDaily();

    Observable<SuccessReason> stopProductRecurring(int productId);

    Observable<SuccessReason> stopUnlimitedRecurring();

    Observable<Boolean> stopCreditsTopup();

    /**
     * addToSpotlight and addFirstInSearch take a raw Class named target, so any class can be
     * passed.
     */
    Observable<AddSpotlightResponse> addToSpotlight(boolean forcePremium, boolean fullConsume, Class target);

    Observable<FirstInSearchResponse> addFirstInSearch(Class target);

    Observable<ConversationToggleFavouriteResponseModel> toggleMessageFavorite(int messageId);

    Observable<Boolean> highlightMessage(int userId, long messageId);

    Observable<Boolean> setTypingStateInConversation(int userId, boolean typing);

    Observable<Boolean> addStickerPack(int packId);

    Observable<Boolean> buyStickerPack(int packId);

    Observable<Boolean> registerPushNotificationRegistrationId(String registrationId);

    Observable<Boolean> releasePushNotificationRegistrationId(String registrationId);

    /**
     * Push and email settings share one shape: a map from Integer keys to String values.
     */
    Observable<Boolean> updatePushnotificationsSettings(Map<Integer, String> notificationSettings);

    Observable<Boolean> updateEmailSettings(Map<Integer, String> notificationSettings);

    Observable<Boolean> movePhoto(long id, String index);

    Observable<Boolean> updatePhotodescription(long id, String description);

    /**
     * Takes a long photo id together with a separate int comment id.
     */
    Observable<PhotoCommentResponse> commentPhoto(long id, int commentid, String comment);

    /**
     * Uploads take a File, and sendClip also takes a portrait flag.
     */
    Observable<UploadPhotoAttempt> uploadPhoto(File file, PhotoUploadParameters parameters);

    Observable<PhotoLike> likePhoto(long id);

    Observable<Boolean> saveAppFeedback(String topic, String description);

    Observable<PhotoCollectionModel> getUserPhotos(int user);

    Observable<VideoBioQuestions> getVideoBioQuestions(int user);

    Observable<Boolean> sendClip(int toUser, File file, boolean portrait);

    Observable<ClipResponse> getClip(int clipId);

    Observable<Boolean> setClipSeen(int clipId);

    Observable<Boolean> sendSticker(int user, int stickerId);

    Observable<SuperLikeDataModel> superLikeGetData();

    Observable<SuperLikeAttempt> superLikeUser(int user, String message);

    Observable<Boolean> markAllMoreNotificationsAsRead();

    Observable<Boolean> sendGift(int userId, int toolId, String stkName);

    /**
     * Notification offsets are long, and this call also needs the notification id as a String.
     */
    Observable<Boolean> markNotificationAsRead(String notificationId, long notificationOffset);

    Observable<Boolean> markVisitorNotificationAsRead(long notificationOffset);

    Observable<String> getUrlFromMailUrl(String url);

    /**
     * Here the user id is a String and the parameters are a HashMap of String pairs.
     */
    Observable<Boolean> genericCall(String user_id, HashMap<String, String> parameters);

    Observable<MessageBombStatusModel> checkCanSendMessageBomb();

    Observable<List<MessageBombSuggestionModel>> getMessageBombSuggestions();

    Observable<MessageBombBuyAttemptModel> sendMessageBomb(String text, boolean isHardcore);

    Observable<Boolean> saveUserSegmentation(String predefinedKey, String value);

    Observable<GameUnlockTriggers> getGameUnlockTriggers();

    /**
     * The reply comes back as a raw String, and files are passed in a map keyed by String.
     */
    Observable<String> makeGenericRequest(ApiRequestModel apiRequestModel, Map<String, File> fileMap);

    /**
     * Batched form: takes an array of requests and an array of file maps, with String as the reply
     * type.
     */
    Observable<String> makeGenericRequests(ApiRequestModel[] apiRequestModel, Map<String, File>[] fileMap);

    /**
     * context is a String here, not an Android Context.
     */
    Observable<InviteConfig> getInviteConfig(String context);
}
