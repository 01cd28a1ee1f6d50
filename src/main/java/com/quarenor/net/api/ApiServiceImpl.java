/*
 * Implements the ApiService interface by forwarding each call to an ApiGateway and, for most
 * calls, converting the gateway's reply into an app-level model with a conversion function taken
 * from the StructureModelMapper. Each method builds and returns an rx Observable chain, so when
 * the request actually runs depends on the Observable the gateway hands back. Three methods
 * (addFirstInSearch, superLikeUser and addToSpotlight) also rewrite the payload of an
 * ApiErrorException in a doOnError hook, so a subscriber's onError sees a mapped object. The two
 * final fields are set once in the constructor and shared by every method, and the class holds no
 * other state. makeGenericRequests packs several request models into ApiRequest objects and sends
 * them in one gateway call.
 */
package com.quarenor.net.api;

import com.quarenor.app.DeviceLocation;
import com.quarenor.app.SuccessReason;
import com.quarenor.chat.ClipResponse;
import com.quarenor.discover.Game;
import com.quarenor.discover.GameUnlockTriggers;
import com.quarenor.discover.GameVoteAttempt;
import com.quarenor.exception.ApiErrorException;
import com.quarenor.invites.InviteConfig;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.ApiService;
import com.quarenor.net.api.structure.ResponseSuperLikeVO;
import com.quarenor.net.api.structure.search.UpsellVO;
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
import com.quarenor.proto.SuccessReasonModel;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ApiServiceImpl implements ApiService {

    /**
     * Source of every raw response; each public method makes exactly one call on it.
     */
    private final ApiGateway apiGateway;
    /**
     * Supplies the conversion functions passed to map, plus the map overloads applied to error
     * payloads and to the profile entry argument.
     */
    private final StructureModelMapper structureModelMapper;

    /**
     * Both collaborators are stored as given with no null check, so a null argument only shows up
     * when a method first dereferences it.
     */
    public ApiServiceImpl(ApiGateway apiGateway, StructureModelMapper structureModelMapper) {
        this.apiGateway = apiGateway;
        this.structureModelMapper = structureModelMapper;
    }

    /**
     * Forwards the call name and query parameters untouched; the Boolean comes straight from the
     * gateway with no mapping step.
     */
    @Override
    public Observable<Boolean> genericCall(String apiCall, HashMap<String, String> getParams) {
        return apiGateway.genericCall(apiCall, getParams);
    }

    /**
     * Only the method and params are read from the model; the files map comes from the separate
     * argument, not from the model, and is passed on as is.
     */
    @Override
    public Observable<String> makeGenericRequest(ApiRequestModel requestModel, Map<String, File> files) {
        return apiGateway.makeGenericRequest(requestModel.getMethod(), requestModel.getParams(), files);
    }

    /**
     * Turns each request model into an ApiRequest, attaches its files and sends the whole batch in
     * one gateway call. The two arrays are paired by index, so for every request whose getFiles()
     * is non-null, files must have a non-null entry at that index or the loop throws. An empty
     * requests array yields an empty batch.
     */
    @Override
    public Observable<String> makeGenericRequests(ApiRequestModel[] requests, Map<String, File>[] files) {
        List<ApiRequest> innerRequests = new ArrayList<>();
        for (int i = 0; i < requests.length; i++) {

            ApiRequestModel request = requests[i];
            // String.class makes each part of the batch decode as a String, the same type the
            // single-request variant returns.
            ApiRequest apiRequest = new ApiRequest(
                    request.getMethod(),
                    request.getParams(),
                    String.class
            );

            // The null check looks at the model's own files, but the entries copied come from
            // files[i]. For example, with two requests where only the second reports files,
            // files[0] is never read and may be null, while every entry of files[1] is added to
            // the second ApiRequest.
            if (request.getFiles() != null) {
                for (Map.Entry<String, File> stringFileEntry : files[i].entrySet()) {
                    apiRequest.addFile(stringFileEntry.getKey(), stringFileEntry.getValue());
                }
            }

            // Requests are appended in input order, so the array handed to the gateway keeps the
            // caller's ordering.
            innerRequests.add(apiRequest);
        }
        // The pre-sized array lets toArray fill it directly instead of allocating another.
        return apiGateway.makeGenericRequests(innerRequests.toArray(new ApiRequest[innerRequests.size()]));
    }

    @Override
    public Observable<LoginAttempt> login(String email, String password, DeviceLocation deviceLocation) {
        // Password login, key login, Facebook login and account reactivation all share
        // transformLoginAttempt, so callers handle one LoginAttempt shape whatever the entry path.
        return apiGateway
                .login(email, password, deviceLocation)
                .map(structureModelMapper.transformLoginAttempt);
    }

    @Override
    public Observable<LoginAttempt> loginWithKeys(String lk, String rk, boolean isReferrer, DeviceLocation deviceLocation) {
        // lk, rk and isReferrer are forwarded without checks, and the reply goes through the same
        // login mapper as the password flow.
        return apiGateway
                .loginWithKeys(lk, rk, isReferrer, deviceLocation)
                .map(structureModelMapper.transformLoginAttempt);
    }

    @Override
    public Observable<LoginAttempt> loginWithFacebook(String accessToken, String adjustId, DeviceLocation deviceLocation, int facebookLoginVersion) {
        // The Facebook login version and adjustId are passed on unchanged, so any handling of
        // versions lives in the gateway.
        return apiGateway
                .loginWithFacebook(accessToken, adjustId, deviceLocation, facebookLoginVersion)
                .map(structureModelMapper.transformLoginAttempt);
    }

    @Override
    public Observable<RegisterAttempt> register(RegisterData registerData, String adjustid) {
        // Both registration steps use transformRegisterAttempt, so the full registration and the
        // birthday step return the same RegisterAttempt type.
        return apiGateway
                .register(registerData, adjustid)
                .map(structureModelMapper.transformRegisterAttempt);
    }

    @Override
    public Observable<RegisterAttempt> registerBirthday(RegisterData registerData) {
        return apiGateway
                .registerBirthday(registerData)
                .map(structureModelMapper.transformRegisterAttempt);
    }


    @Override
    public Observable<UploadPhotoAttempt> uploadPhoto(File photo, PhotoUploadParameters uploadParameters) {
        // The photo file and its parameters go to the gateway together; only the reply is
        // converted, into an UploadPhotoAttempt.
        return apiGateway
                .uploadPhoto(photo, uploadParameters)
                .map(structureModelMapper.transformUploadPhotoAttempt);
    }

    @Override
    public Observable<Boolean> logout() {
        // Unlike the many pass-through Boolean methods, logout maps a success-style reply into its
        // Boolean with transformSuccessResponse; forgotPassword and addStickerPack do the same.
        return apiGateway
                .logout()
                .map(structureModelMapper.transformSuccessResponse);
    }

    @Override
    public Observable<Boolean> requestMoreInformation(int userId) {
        // Pass-through: the gateway already yields a Boolean, so no mapper is involved.
        return apiGateway.requestMoreInformation(userId);
    }

    @Override
    public Observable<List<String>> getAvailableTools() {
        return apiGateway
                .getAvailableTools();
    }

    @Override
    public Observable<SuperLikeDataModel> superLikeGetData() {
        return apiGateway
                .superLikeGetData()
                .map(structureModelMapper.transformSuperLike);
    }

    @Override
    public Observable<InviteConfig> getInviteConfig(String inviteType) {
        return apiGateway
                .getInviteConfig(inviteType)
                .map(structureModelMapper.transformInviteConfig);
    }

    @Override
    public Observable<MessageBombStatusModel> checkCanSendMessageBomb() {
        return apiGateway
                .checkCanSendMessageBomb()
                .map(structureModelMapper.transformMessageBombActiveResponse);
    }

    @Override
    public Observable<Boolean> buyStickerPack(int packId) {
        return apiGateway.buyStickerPack(packId);
    }

    @Override
    public Observable<SearchFilterModel> getSearchFilter() {
        // The gateway method is named searchFilter rather than getSearchFilter; its reply is
        // converted to a SearchFilterModel.
        return apiGateway
                .searchFilter()
                .map(structureModelMapper.transformSearchFilterResponse);
    }

    @Override
    public Observable<Boolean> hasSeenOnboarding() {
        return apiGateway.hasSeenOnboarding();
    }

    @Override
    public Observable<Boolean> setSeenOnboarding() {
        return apiGateway.setSeenOnboarding();
    }


    @Override
    public Observable<Boolean> setClipSeen(int clipId) {
        return apiGateway.setClipSeen(clipId);
    }

    @Override
    public Observable<Boolean> hasFreeBoost() {
        return apiGateway.hasFreeBoost();
    }

    @Override
    public Observable<Boolean> sendClip(int receiverId, File video, boolean sound) {
        return apiGateway.sendClip(receiverId, video, sound);
    }

    @Override
    public Observable<FilterModel> getUserFilter() {
        return apiGateway.getUserFilter()
                .map(structureModelMapper.transformUserFilterResponse);
    }

    @Override
    public Observable<ClipResponse> getClip(int clipId) {
        return apiGateway.getClip(clipId)
                .map(structureModelMapper.transformGetClipResponse);
    }

    @Override
    public Observable<List<MessageBombSuggestionModel>> getMessageBombSuggestions() {
        return apiGateway
                .getMessageBombSuggestions()
                .map(structureModelMapper.transformMessageBombSuggestions);
    }

    @Override
    public Observable<List<FilterEntryModel>> getAdvancedFilterOptions() {
        return apiGateway
                .getAdvancedFilterOptions()
                .map(structureModelMapper.transformAdvancedFilterOptionsResponse);
    }

    @Override
    public Observable<MessageBombBuyAttemptModel> sendMessageBomb(String message, boolean custom) {
        return apiGateway
                .sendMessageBomb(message, custom)
                .map(structureModelMapper.transformMessageBombBuyAttemptModel);
    }

    @Override
    public Observable<Boolean> sendGift(int receiverId, int gift, String message) {
        // Two map steps run in order: the first turns the raw reply into a SuccessReasonModel, the
        // second keeps only isSuccess(), so anything else the model carries is dropped and callers
        // see just true or false.
        return apiGateway
                .sendGift(receiverId, gift, message)
                .map(structureModelMapper.transformResponseSuccessModel)
                .map(new Func1<SuccessReasonModel, Boolean>() {
                    @Override
                    public Boolean call(SuccessReasonModel entity) {
                        return entity.isSuccess();
                    }
                });
    }

    @Override
    public Observable<Boolean> forgotPassword(String email) {
        return apiGateway
                .forgotPassword(email)
                .map(structureModelMapper.transformSuccessResponse);
    }

    @Override
    public Observable<Boolean> hideUser(int userId) {
        return apiGateway.hideUser(userId);
    }

    @Override
    public Observable<CountersModel> getCounters() {
        // Counters take no user id, while getPersistentCounters below forwards one; each has its
        // own mapper.
        return apiGateway
                .getCounters()
                .map(structureModelMapper.transformCounters);
    }

    @Override
    public Observable<PersistentCountersModel> getPersistentCounters(int userid) {
        return apiGateway
                .getPersistentCounters(userid)
                .map(structureModelMapper.transformPersistentCounters);
    }

    @Override
    public Observable<Boolean> unHideUser(int userId) {
        return apiGateway.unHideUser(userId);
    }

    @Override
    public Observable<BlockAttempt> blockUser(int userId) {
        return apiGateway
                .blockUser(userId)
                .map(structureModelMapper.transformBlockResponse);
    }

    @Override
    public Observable<BlockAttempt> unBlockUser(int userId) {
        return apiGateway
                .unBlockUser(userId)
                .map(structureModelMapper.transformBlockResponse);
    }

    /**
     * The gateway is always told to expect an UpsellVO error payload, whatever errorClass is. On
     * an ApiErrorException the doOnError hook swaps that payload for its mapped form cast to
     * errorClass before the error reaches subscribers; successful replies go through
     * transformFirstInSearchResponse.
     */
    @Override
    public Observable<FirstInSearchResponse> addFirstInSearch(final Class errorClass) {
        return apiGateway.addFirstInSearch(UpsellVO.class)
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only ApiErrorException carries a payload to convert; any other throwable
                        // passes downstream untouched.
                        if (throwable instanceof ApiErrorException) {
                            ApiErrorException errorException = (ApiErrorException) throwable;

                            // The cast assumes the gateway stored an UpsellVO, matching the class
                            // passed above; a payload of another type throws ClassCastException
                            // inside the error hook.
                            UpsellVO upsellVO = (UpsellVO) errorException.getObject();

                            // The exception is changed in place, so the same instance that
                            // continues downstream now holds the mapped object; errorClass.cast
                            // throws if the mapped value is not of that class.
                            errorException.setObject(errorClass.cast(structureModelMapper.map(upsellVO)));
                        }
                    }
                })
                .map(structureModelMapper.transformFirstInSearchResponse);
    }

    @Override
    public Observable<FisSearchCardData> addFirstInSearchDaily() {
        return apiGateway.addFirstInSearchDaily()
                .map(structureModelMapper.transformFisSearchCardData);
    }

    @Override
    public Observable<FisDailyInitResponse> initDailyFirstInSearch() {
        return apiGateway.initDailyFirstInSearch()
                .map(structureModelMapper.transformFisDailyInitResponse);
    }

    @Override
    public Observable<VideoBioQuestions> getVideoBioQuestions(int userId) {
        return apiGateway
                .getVideoBioQuestions(userId)
                .map(structureModelMapper.transformVideoBioQuestionsResponse);
    }

    @Override
    public Observable<LoginAttempt> reactivateAccount(String email, String password) {
        return apiGateway
                .reactivateAccount(email, password)
                .map(structureModelMapper.transformLoginAttempt);
    }

    @Override
    public Observable<Boolean> registerPushNotificationRegistrationId(String registrationId) {
        return apiGateway.registerPushNotificationRegistrationId(registrationId);
    }

    @Override
    public Observable<Boolean> releasePushNotificationRegistrationId(String registrationId) {
        return apiGateway.releasePushNotificationRegistrationId(registrationId);
    }

    @Override
    public Observable<Boolean> movePhoto(long photoId, String photoType) {
        return apiGateway.movePhoto(photoId, photoType);
    }

    @Override
    public Observable<Boolean> updatePhotodescription(long photoId, String description) {
        return apiGateway.updatePhotodescription(photoId, description);
    }

    @Override
    public Observable<Boolean> contactWallDismiss(int threadId) {
        return apiGateway.contactWallDismiss(threadId);
    }

    @Override
    public Observable<Boolean> contactWallNotInterested(int threadId) {
        return apiGateway.contactWallNotInterested(threadId);
    }

    @Override
    public Observable<Boolean> contactWallReply(int threadId) {
        return apiGateway.contactWallReply(threadId);
    }

    @Override
    public Observable<Boolean> pushToChatNotInterested(int threadId) {
        return apiGateway.pushToChatNotInterested(threadId);
    }

    @Override
    public Observable<PhotoLike> likePhoto(long photoId) {
        return apiGateway.likePhoto(photoId)
                .map(structureModelMapper.transformPhotoLike);
    }

    @Override
    public Observable<List<StickerPackModel>> getStickerPacks() {
        return apiGateway
                .getStickerPacks()
                .map(structureModelMapper.transformStickerPackList);
    }

    @Override
    public Observable<List<StickerPackModel>> getHighlightedStickerPacks() {
        return apiGateway
                .getHighlightedStickerPacks()
                .map(structureModelMapper.transformStickerPackList);
    }

    @Override
    public Observable<Boolean> sendSticker(int receiverId, int stickerId) {
        return apiGateway.sendSticker(receiverId, stickerId);
    }

    @Override
    public Observable<Boolean> addStickerPack(int packId) {
        return apiGateway
                .addStickerPack(packId)
                .map(structureModelMapper.transformSuccessResponse);
    }

    @Override
    public Observable<Boolean> deletePhoto(long photoId) {
        return apiGateway.deletePhoto(photoId);
    }

    @Override
    public Observable<Boolean> setAvatar(long photoId) {
        return apiGateway.setAvatar(photoId);
    }

    @Override
    public Observable<ReportAbuseResponseModel> reportAbuseUser(int targetUserId, int reasonId, String message) {
        return apiGateway
                .reportAbuseUser(targetUserId, reasonId, message)
                .map(structureModelMapper.transformReportAbuseResponse);
    }

    @Override
    public Observable<List<PersonModel>> getWhoLikesYou(int limit, boolean useFilter, boolean onlyOnline, String sort, String[] excludeUserIds) {
        return apiGateway
                .getWhoLikesYou(limit, useFilter, onlyOnline, sort, excludeUserIds)
                .map(structureModelMapper.transformPersonListVO);
    }

    @Override
    public Observable<List<PersonModel>> getWhoYouLike(int start, int limit) {
        return apiGateway
                .getWhoYouLike(start, limit)
                .map(structureModelMapper.transformPersonListVO);
    }

    @Override
    public Observable<MatchesResponse> getMatches(int start, int limit) {
        return apiGateway
                .getMatches(start, limit)
                .map(structureModelMapper.transformMatchesResponse);
    }

    @Override
    public Observable<PhotoCommentResponse> commentPhoto(long photoId, int targetuserId, String message) {
        return apiGateway
                .commentPhoto(photoId, targetuserId, message)
                .map(structureModelMapper.transformPhotoCommentResponse);
    }

    @Override
    public Observable<Boolean> requestPrivatePhotoAccess(int userId) {
        return apiGateway.requestPrivatePhotoAccess(userId);
    }

    @Override
    public Observable<List<LocationModel>> getLocationSuggestions(String query) {
        return apiGateway
                .getLocationSuggestions(query)
                .map(structureModelMapper.transformLocationVOlist);
    }

    @Override
    public Observable<List<JobModel>> getJobSuggestions(String query, boolean isMale) {
        return apiGateway
                .getJobSuggestions(query, isMale)
                .map(structureModelMapper.transformJobVOlist);
    }

    @Override
    public Observable<LocationModel> getLocationByCoordinates(double latitude, double longitude) {
        return apiGateway
                .getLocationByCoordinates(latitude, longitude)
                .map(structureModelMapper.transformLocationVO);
    }

    @Override
    public Observable<RelationshipStatus> getRelationshipStatusses() {
        return apiGateway
                .getRelationshipStatusses()
                .map(structureModelMapper.transformRelationshipStatusVO);
    }

    @Override
    public Observable<List<LookingToMeet>> getLookingToMeet() {
        return apiGateway
                .getLookingToMeet()
                .map(structureModelMapper.transformLookingToMeetVO);
    }

    @Override
    public Observable<PhotoCollectionModel> getUserPhotos(int userId) {
        return apiGateway
                .getUserPhotos(userId)
                .map(structureModelMapper.transformPhotoCollectionVO);
    }

    @Override
    public Observable<List<WorkStatus>> getWorkStatusses() {
        return apiGateway
                .getWorkStatusses()
                .map(structureModelMapper.transformWorkStatusListVO);
    }

    @Override
    public Observable<String> getUrlFromMailUrl(String mailUrl) {
        return apiGateway
                .getUrlFromMailUrl(mailUrl);
    }

    @Override
    public Observable<GameVoteAttempt> voteOnGame(String gameId, int userId, boolean voteyes, boolean isSmartMatch) {
        return apiGateway
                .voteOnGame(gameId, userId, voteyes, isSmartMatch)
                .map(structureModelMapper.transformGameVoteResponse);
    }

    @Override
    public Observable<PersonVoteAttempt> voteOnPerson(int id, boolean vote) {
        return apiGateway
                .voteOnPerson(id, vote)
                .map(structureModelMapper.transformUserVoteResponse);
    }

    @Override
    public Observable<SuperLikeAttempt> superLikeUser(int id, String referrer) {
        return apiGateway
                .superLikeUser(id, referrer, ResponseSuperLikeVO.class)
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof ApiErrorException) {
                            ApiErrorException errorException = (ApiErrorException) throwable;

                            // Relies on the gateway having stored a ResponseSuperLikeVO, the class
                            // passed above; any other payload type throws ClassCastException here.
                            ResponseSuperLikeVO superLikeVO = (ResponseSuperLikeVO) errorException.getObject();

                            // The cast throws ClassCastException if the mapper does not return a
                            // SuperLikeAttempt; otherwise the exception now carries that object
                            // instead of the raw VO.
                            errorException.setObject(SuperLikeAttempt.class.cast(structureModelMapper.map(superLikeVO)));
                        }
                    }
                })
                .map(structureModelMapper.transformSuperLikeResponse);
    }

    @Override
    public Observable<List<Game>> getSmartMatch(String smartMatchId) {
        // Reuses the gateway's getGames with its first two arguments fixed, so the smart match id
        // is the only caller-controlled input; the result maps to a list of Game.
        return apiGateway
                .getGames(20, true, smartMatchId)
                .map(structureModelMapper.transformGameListVO);
    }

    @Override
    public Observable<GameUnlockTriggers> getGameUnlockTriggers() {
        return apiGateway.getGameUnlockTriggers().map(structureModelMapper.transformGameUnlockTriggers);
    }

    @Override
    public Observable<Boolean> requestUploadProfilePhoto(int userid) {
        return apiGateway.requestUploadProfilePhoto(userid);
    }

    @Override
    public Observable<Boolean> saveEditProfileEntry(ProfileDetailEditEntry entry) {
        return apiGateway.saveEditProfileEntry(structureModelMapper.map(entry));
    }

    @Override
    public Observable<Boolean> saveMyInformation(String myInfo) {
        return apiGateway.saveMyInformation(myInfo);
    }

    @Override
    public Observable<Boolean> changeBrowseAnonymousState(boolean enabled) {
        return apiGateway.changeBrowseAnonymousState(enabled);
    }

    @Override
    public Observable<PaywallData> getPaywallUrl(String trigger, int type) {
        return apiGateway
                .getPaywallUrl(trigger, type)
                .map(structureModelMapper.transformPaywallUrls);
    }

    @Override
    public Observable<PaywallData> getPaywallUrl(String trigger, int type, int productid, int userid, long itemid) {
        return apiGateway
                .getPaywallUrl(trigger, type, productid, userid, itemid)
                .map(structureModelMapper.transformPaywallUrls);
    }

    @Override
    public Observable<Boolean> addBoost() {
        return apiGateway.addBoost();
    }

    @Override
    public Observable<Boolean> pickMe() {
        return apiGateway.pickMe();
    }

    /**
     * Follows addFirstInSearch: the gateway expects an UpsellVO error payload, doOnError replaces
     * it with the mapped object cast to errorClass, and successes map to AddSpotlightResponse;
     * confirm and announcement go to the gateway unchanged.
     */
    @Override
    public Observable<AddSpotlightResponse> addToSpotlight(boolean confirm, boolean announcement, final Class errorClass) {
        return apiGateway.addToSpotlight(confirm, announcement, UpsellVO.class)
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof ApiErrorException) {
                            ApiErrorException errorException = (ApiErrorException) throwable;

                            // A payload of any type other than UpsellVO makes this cast throw
                            // within the error hook.
                            UpsellVO upsellVO = (UpsellVO) errorException.getObject();

                            // Mutates the exception that subscribers receive; a mapped value not
                            // assignable to errorClass throws instead.
                            errorException.setObject(errorClass.cast(structureModelMapper.map(upsellVO)));
                        }
                    }
                })
                .map(structureModelMapper.transformAddSpotlightResponse);
    }

    @Override
    public Observable<Boolean> buyDailySpotlight() {
        return apiGateway.buyDailySpotlight();
    }

    @Override
    public Observable<List<PersonModel>> getBlockedUsersList() {
        return apiGateway
                .getBlockedUsersList()
                .map(structureModelMapper.transformPersonListVO);
    }

    @Override
    public Observable<List<PersonModel>> getPrivateAccessUserList() {
        return apiGateway
                .getPrivateAccessUserList()
                .map(structureModelMapper.transformPersonListVO);
    }

    @Override
    public Observable<Boolean> saveAutoReplyDetails(boolean hiEnabled, String hiMessage, boolean thanksEnabled, String thanksMessage) {
        return apiGateway.saveAutoReplyDetails(hiEnabled, hiMessage, thanksEnabled, thanksMessage);
    }


    @Override
    public Observable<Boolean> deleteActivityRequest(long requestId) {
        return apiGateway.deleteActivityRequest(requestId);
    }

    @Override
    public Observable<Boolean> changePasswordWithConfirmation(String current, String password, String confirm) {
        return apiGateway.changePasswordWithConfirmation(current, password, confirm);
    }

    @Override
    public Observable<Boolean> changePasswordWithCodeWithConfirmation(String email, String code, String password, String confirm) {
        return apiGateway.changePasswordWithCodeWithConfirmation(email, code, password, confirm);
    }

    @Override
    public Observable<Boolean> removeUsersFromPrivateAccess(Integer[] selectedItemIds) {
        return apiGateway.removeUsersFromPrivateAccess(selectedItemIds);
    }

    @Override
    public Observable<Boolean> updateEmailSettings(Map<Integer, String> mapping) {
        return apiGateway.updateEmailSettings(mapping);
    }

    @Override
    public Observable<Boolean> updatePushnotificationsSettings(Map<Integer, String> mapping) {
        return apiGateway.updatePushnotificationsSettings(mapping);
    }

    @Override
    public Observable<Boolean> saveVerifiedProfilesOnly(boolean isVerifiedOnly) {
        return apiGateway.saveVerifiedProfilesOnly(isVerifiedOnly);
    }

    @Override
    public Observable<Boolean> saveFirstContactWall(boolean isChecked) {
        return apiGateway.saveFirstContactWall(isChecked);
    }

    @Override
    public Observable<Boolean> saveNotInterestedReply(boolean isChecked, String message) {
        return apiGateway.saveNotInterestedReply(isChecked, message);
    }

    @Override
    public Observable<Boolean> saveHiReply(boolean isChecked, String message) {
        return apiGateway.saveHiReply(isChecked, message);
    }

    @Override
    public Observable<Boolean> saveThanksReply(boolean isChecked, String message) {
        return apiGateway.saveThanksReply(isChecked, message);
    }

    @Override
    public Observable<Boolean> stopCreditsTopup() {
        return apiGateway.stopCreditsTopup();
    }

    @Override
    public Observable<SuccessReason> stopUnlimitedRecurring() {
        return apiGateway.stopUnlimitedRecurring().map(structureModelMapper.transformResponseSuccess);
    }

    @Override
    public Observable<SuccessReason> stopProductRecurring(int productid) {
        return apiGateway.stopProductRecurring(productid).map(structureModelMapper.transformResponseSuccess);
    }

    @Override
    public Observable<Boolean> changeAccountState(String state) {
        return apiGateway.changeAccountState(state);
    }

    @Override
    public Observable<List<InboxThreadModel>> searchInbox(String keyword) {
        return apiGateway.searchInbox(keyword).map(structureModelMapper.transformThreadListVO);
    }

    @Override
    public Observable<Boolean> voteToUnlockConversation(int threadId) {
        return apiGateway.voteToUnlockConversation(threadId);
    }

    @Override
    public Observable<Boolean> markAsRead(int threadId) {
        return apiGateway.markAsRead(threadId);
    }

    @Override
    public Observable<Boolean> setTypingStateInConversation(int threadId, boolean isTyping) {
        // Both the thread id and the typing flag go to the gateway as given; nothing is
        // rate-limited here.
        return apiGateway.setTypingStateInConversation(threadId, isTyping);
    }

    @Override
    public Observable<Boolean> highlightMessage(int threadId, long messageid) {
        return apiGateway.highlightMessage(threadId, messageid);
    }

    @Override
    public Observable<ConversationToggleFavouriteResponseModel> toggleMessageFavorite(int otherUserId) {
        return apiGateway
                .toggleMessageFavorite(otherUserId)
                .map(structureModelMapper.transformMessageFavoriteVO);
    }

    @Override
    public Observable<Boolean> markLikesAsRead() {
        return apiGateway.markLikesAsRead();
    }

    @Override
    public Observable<Boolean> markAllRequestsAsRead() {
        return apiGateway.markAllRequestsAsRead();
    }

    @Override
    public Observable<Boolean> markAllActivityAsRead() {
        return apiGateway.markAllActivityAsRead();
    }

    @Override
    public Observable<Boolean> markNotificationAsRead(String type, long notificationId) {
        // The notification type string and id are forwarded together; the Boolean result is not
        // mapped.
        return apiGateway.markNotificationAsRead(type, notificationId);
    }

    @Override
    public Observable<Boolean> askRevealAnonymous(int userId) {
        return apiGateway.askRevealAnonymous(userId);
    }

    @Override
    public Observable<Boolean> grantAccessPrivatePictures(int userId) {
        return apiGateway.grantAccessPrivatePictures(userId);
    }

    @Override
    public Observable<NotificationCenterItemsModel> getActivity(int page, String filter) {
        return apiGateway.getActivity(page, filter).map(structureModelMapper.transformNotificationCenterGet);
    }

    @Override
    public Observable<NotificationCenterItemsModel> getRequests(int page) {
        return apiGateway.getRequests(page).map(structureModelMapper.transformNotificationCenterGet);
    }

    @Override
    public Observable<Boolean> visitUser(int userId, VisitSourceEnum source) {
        return apiGateway.visitUser(userId, source);
    }

    @Override
    public Observable<Boolean> saveAppFeedback(String selected, String message) {
        return apiGateway.saveAppFeedback(selected, message);
    }

    @Override
    public Observable<Boolean> saveUserSegmentation(String userSegmentation, String promoCode) {
        return apiGateway.saveUserSegmentation(userSegmentation, promoCode);
    }

    @Override
    public Observable<Boolean> logPromoAction(String promoCode, String action) {
        return apiGateway.logPromoAction(promoCode, action);
    }

    @Override
    public Observable<Boolean> importPhotos(String importer, String accessToken, String photoType, List<PhotoModel> photos) {
        return apiGateway.importPhotos(importer, accessToken, photoType, photos);
    }

    @Override
    public Observable<Boolean> markVisitorNotificationAsRead(long notificationId) {
        return apiGateway.markVisitorNotificationAsRead(notificationId);
    }

    @Override
    public Observable<Boolean> markAllLikesAsRead() {
        return apiGateway.markAllLikesAsRead();
    }

    @Override
    public Observable<Boolean> markAllViewsAsRead() {
        return apiGateway.markAllViewsAsRead();
    }

    @Override
    public Observable<Boolean> markAllMoreNotificationsAsRead() {
        // As with the other mark-all calls, the gateway's Boolean is returned without mapping.
        return apiGateway.markAllMoreNotificationsAsRead();
    }

}
