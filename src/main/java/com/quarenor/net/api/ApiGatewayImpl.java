/*
 * Turns each gateway operation into one or more server calls, each an ApiRequest carrying a method
 * name, a parameter map and the type the reply should be parsed into, and sends them through the
 * single sendRequests path. That path hands the batch to the ApiRequestBuilder and reads each
 * parsed reply back out of the returned map under the request's key. Small helpers then reduce
 * that map to a Boolean success flag, the whole success object, one typed value or a typed list.
 * Failed calls are retried after a growing delay, and an unauthorized reply can start a silent
 * re-login with stored credentials before the call is repeated. The AuthorizationManager is state
 * shared by all of this: the password, key and Facebook logins clear the token before sending and
 * store the returned one, and its isDoingReAuth flag stops a second re-login from starting while
 * one is already running.
 */
package com.quarenor.net.api;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.google.gson.internal.$Gson$Types;
import com.quarenor.analytics.TrackingVO;
import com.quarenor.app.Credentials;
import com.quarenor.app.DeviceLocation;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.exception.ApiException;
import com.quarenor.exception.ApiUnAuthorizedException;
import com.quarenor.exception.NetworkConnectionException;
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
import com.quarenor.net.api.structure.ResponseGamesVO;
import com.quarenor.net.api.structure.ResponseInboxVO;
import com.quarenor.net.api.structure.ResponseLoginVO;
import com.quarenor.net.api.structure.ResponseLoginWithFacebookVO;
import com.quarenor.net.api.structure.ResponsePaywallUrlVO;
import com.quarenor.net.api.structure.ResponsePhotoLikeVO;
import com.quarenor.net.api.structure.ResponseRegisterVO;
import com.quarenor.net.api.structure.ResponseSendMessageVO;
import com.quarenor.net.api.structure.ResponseSuccessVO;
import com.quarenor.net.api.structure.ResponseSuperLikeVO;
import com.quarenor.net.api.structure.ResponseUploadPhotoVO;
import com.quarenor.net.api.structure.ResponseUrlVO;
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
import com.quarenor.registration.RegisterCreateData;
import com.quarenor.registration.RegisterData;
import com.quarenor.util.StringUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

/**
 * Api gateway implementation.
 */
public class ApiGatewayImpl implements ApiGateway {

    /**
     * Caps how many failures sendRequests will handle for one call. Failures numbered 1 to 3 may
     * be retried, and the fourth is passed on to the subscriber. The zipped range in sendRequests
     * counts to MAX_CALL_RETRIES + 2, so that fourth failure still gets a number and is turned
     * into an error. If the range ran out first, the zip would complete and the retry handler
     * would end the call without an error.
     */
    private static final int MAX_CALL_RETRIES = 3;

    /**
     * Does the actual sending and parsing. Every call in this class reaches it only through
     * sendRequests, which adds the retry and re-login handling around it.
     */
    private final ApiRequestBuilder requestBuilder;
    /**
     * Shared session state read and written throughout this class: the API token, the stored
     * Credentials used for re-login, whether auto-login may be tried, and the isDoingReAuth flag
     * that the login methods and the retry logic both read and set.
     */
    private final AuthorizationManager authorizationManager;

    /**
     * Api gateway implementation.
     *
     * @param authorizationManager authorizationManager.
     * @param builder api request builder.
     */
    public ApiGatewayImpl(AuthorizationManager authorizationManager, ApiRequestBuilder builder) {
        // Both collaborators are stored as given and are not checked for null here.
        this.authorizationManager = authorizationManager;
        this.requestBuilder = builder;
    }

    /**
     * Lets a caller name any server method with plain string parameters. The reply is parsed as
     * ResponseSuccessVO and reduced to its isSuccess() flag, so nothing else in the reply reaches
     * the caller.
     */
    @Override
    public Observable<Boolean> genericCall(String call, HashMap<String, String> params) {
        ApiRequest request = new ApiRequest(call, params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Requests the same auth.getConfig structure that every login batch below also fetches, but on
     * its own.
     */
    @Override
    public Observable<ConfigVO> getConfig() {
        ApiRequest request = new ApiRequest("auth.getConfig", null, ConfigVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Builds up to five requests, sends them as one batch and merges four of the parsed replies
     * into a CombinedLoginVO. The location reply, when one is sent, is parsed but left out of the
     * result.
     */
    @Override
    public Observable<CombinedLoginVO> login(String email, String password, DeviceLocation location) {

        // Login.
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("hash", password);

        // Set location.
        final ApiRequest setlocationrequest;
        // The location call is only built when a DeviceLocation is supplied. Otherwise the null
        // reference is still passed as one of the varargs to sendRequests, so the batch array
        // always has five slots. Each coordinate and the accuracy are sent as their String.valueOf
        // text.
        if (location != null) {
            Map<String, String> locationparams = new HashMap<>();
            locationparams.put("longitude", String.valueOf(location.getLng()));
            locationparams.put("latitude", String.valueOf(location.getLat()));
            locationparams.put("accuracy", String.valueOf(location.getAccuracy()));
                            setlocationrequest = new ApiRequest("location.setGeoLocation", locationparams, LocationVO.class);
        } else {
            setlocationrequest = null;
        }
        // The login request is passed first in the batch, and only its reply supplies the token
        // stored in the map step below.
        final ApiRequest loginrequest = new ApiRequest("auth.logInByUserPass", params, ResponseLoginVO.class);

        // Get settings.
        final ApiRequest getsettingsrequest = new ApiRequest("Settings.get", null, SettingsVO.class);

        // Get self.
        final ApiRequest getmyselfrequest = new ApiRequest("user.self", null, UserVO.class);

        // Get config.
        final ApiRequest getconfig = new ApiRequest("auth.getConfig", null, ConfigVO.class);

        // These two calls run when login() is invoked, not when the returned Observable is
        // subscribed. The old token is gone before the batch is built, and a stale isDoingReAuth
        // cannot keep the retry logic from re-logging in later.
        authorizationManager.clearApiToken();
        authorizationManager.setIsDoingReAuth(false);
        return sendRequests(loginrequest, setlocationrequest, getsettingsrequest, getmyselfrequest, getconfig)
                        .map(new Func1<Map<String, Object>, CombinedLoginVO>() {
                            @Override
                            public CombinedLoginVO call(Map<String, Object> responseMap) {

                                // Each reply is taken from the response map by the key of the
                                // request that produced it. The casts only hold because they match
                                // the response classes given to the ApiRequest constructors above.
                                ResponseLoginVO logindata = (ResponseLoginVO) responseMap.get(loginrequest.getKey());
                                SettingsVO settingsVO = (SettingsVO) responseMap.get(getsettingsrequest.getKey());
                                UserVO myself = (UserVO) responseMap.get(getmyselfrequest.getKey());
                                ConfigVO config = (ConfigVO) responseMap.get(getconfig.getKey());

                                // Update token.
                                if (logindata.getToken() != null) {
                                    authorizationManager.setApiToken(logindata.getToken());
                                }

                                return new CombinedLoginVO(logindata, settingsVO, myself, config);
                            }
                        });
    }

    /**
     * Same five-request batch and result shape as login, but it authenticates with the lk and rk
     * keys through Auth.loginByAutoLoginToken instead of an email and password.
     */
    @Override
    public Observable<CombinedLoginVO> loginWithKeys(String lk, String rk, boolean isReferrer, DeviceLocation location) {

        // Login.
        Map<String, String> params = new HashMap<>();
        params.put("lk", lk);
        params.put("rk", rk);
        // The referrer marker is only added when isReferrer is true. With false the key is absent
        // from the params rather than sent empty.
        if (isReferrer) {
            params.put("referrer", "appsso");
        }

        // Set location.
        final ApiRequest setlocationrequest;
        if (location != null) {
            Map<String, String> locationparams = new HashMap<>();
            locationparams.put("longitude", String.valueOf(location.getLng()));
            locationparams.put("latitude", String.valueOf(location.getLat()));
            locationparams.put("accuracy", String.valueOf(location.getAccuracy()));
            setlocationrequest = new ApiRequest("location.setGeoLocation", locationparams, LocationVO.class);
        } else {
            setlocationrequest = null;
        }
        final ApiRequest loginrequest = new ApiRequest("Auth.loginByAutoLoginToken", params, ResponseLoginVO.class);

        // Get settings.
        final ApiRequest getsettingsrequest = new ApiRequest("Settings.get", null, SettingsVO.class);

        // Get self.
        final ApiRequest getmyselfrequest = new ApiRequest("user.self", null, UserVO.class);

        // Get config.
        final ApiRequest getconfig = new ApiRequest("auth.getConfig", null, ConfigVO.class);

        // As in login, the token and the re-login flag are reset at call time, before the batch is
        // built or subscribed.
        authorizationManager.clearApiToken();
        authorizationManager.setIsDoingReAuth(false);
        return sendRequests(loginrequest, setlocationrequest, getsettingsrequest, getmyselfrequest, getconfig)
                        .map(new Func1<Map<String, Object>, CombinedLoginVO>() {
                            @Override
                            public CombinedLoginVO call(Map<String, Object> responseMap) {

                                ResponseLoginVO logindata = (ResponseLoginVO) responseMap.get(loginrequest.getKey());
                                SettingsVO settingsVO = (SettingsVO) responseMap.get(getsettingsrequest.getKey());
                                UserVO myself = (UserVO) responseMap.get(getmyselfrequest.getKey());
                                ConfigVO config = (ConfigVO) responseMap.get(getconfig.getKey());

                                // Update token.
                                if (logindata.getToken() != null) {
                                    authorizationManager.setApiToken(logindata.getToken());
                                }

                                return new CombinedLoginVO(logindata, settingsVO, myself, config);
                            }
                        });
    }

    /**
     * Same batch as login, authenticating with a Facebook access token through
     * auth.logInByFacebook.
     */
    @Override
    public Observable<CombinedLoginVO> loginWithFacebook(String facebookToken, String adjustId, DeviceLocation location, int facebookLoginVersion) {

        // Login.
        Map<String, String> params = new HashMap<>();
        params.put("accesstoken", facebookToken);
        // The version number is sent twice: raw as loginVersion and inside splitGroupId. A version
        // of 2 gives loginVersion "2" and splitGroupId "facebook-login-2.0".
        params.put("loginVersion", String.valueOf(facebookLoginVersion));
        params.put("splitGroupId", "facebook-login-" + facebookLoginVersion + ".0");
        // adjustid is only added when the caller has one, so a null is never sent under that key.
        if (adjustId != null) {
            params.put("adjustid", adjustId);
        }

        // Set location.
        final ApiRequest setlocationrequest;
        if (location != null) {
            Map<String, String> locationparams = new HashMap<>();
            locationparams.put("longitude", String.valueOf(location.getLng()));
            locationparams.put("latitude", String.valueOf(location.getLat()));
            locationparams.put("accuracy", String.valueOf(location.getAccuracy()));
            setlocationrequest = new ApiRequest("location.setGeoLocation", locationparams, LocationVO.class);
        } else {
            setlocationrequest = null;
        }
        final ApiRequest loginrequest = new ApiRequest("auth.logInByFacebook", params, ResponseLoginVO.class);

        // Get settings.
        final ApiRequest getsettingsrequest = new ApiRequest("Settings.get", null, SettingsVO.class);

        // Get self.
        final ApiRequest getmyselfrequest = new ApiRequest("user.self", null, UserVO.class);

        // Get config.
        final ApiRequest getconfig = new ApiRequest("auth.getConfig", null, ConfigVO.class);

        // Token and re-login flag are reset when this method runs, before anything is subscribed.
        authorizationManager.clearApiToken();
        authorizationManager.setIsDoingReAuth(false);
        return sendRequests(loginrequest, setlocationrequest, getsettingsrequest, getmyselfrequest, getconfig)
                        .map(new Func1<Map<String, Object>, CombinedLoginVO>() {
                            @Override
                            public CombinedLoginVO call(Map<String, Object> responseMap) {

                                ResponseLoginVO logindata = (ResponseLoginVO) responseMap.get(loginrequest.getKey());
                                SettingsVO settingsVO = (SettingsVO) responseMap.get(getsettingsrequest.getKey());
                                UserVO myself = (UserVO) responseMap.get(getmyselfrequest.getKey());
                                ConfigVO config = (ConfigVO) responseMap.get(getconfig.getKey());

                                // Update token.
                                if (logindata.getToken() != null) {
                                    authorizationManager.setApiToken(logindata.getToken());
                                }

                                return new CombinedLoginVO(logindata, settingsVO, myself, config);
                            }
                        });
    }

    /**
     * Sends the registration form together with a settings fetch as one batch and pairs both
     * replies in a CombinedRegisterVO.
     */
    @Override
    public Observable<CombinedRegisterVO> register(RegisterData registerData, String adjustId) {

        final RegisterCreateData registerCreateData = registerData.getRegisterCreateData();
        // The map holds Object values, so each field keeps whatever type its getter returns. How
        // each is written out is left to the request builder.
        Map<String, Object> params = new HashMap<>();
        params.put("firstname", registerCreateData.getFirstname());
        params.put("gender", registerCreateData.getGender());
        params.put("hereFor", registerCreateData.getUserSegmentation());
        params.put("birthyear", registerCreateData.getBirthyear());
        params.put("birthmonth", registerCreateData.getBirthmonth());
        params.put("birthday", registerCreateData.getBirthday());
        params.put("email", registerCreateData.getEmail());
        params.put("password", registerCreateData.getPassword());
        // Requires getLocation() to be non-null, since getLocationId() is called on it directly
        // while the params are built.
        params.put("locationid", registerCreateData.getLocation().getLocationId());
        params.put("workstate", registerCreateData.getWorkstatus());
        params.put("searchorientation", registerCreateData.getSearchOrientation());
        params.put("lovestate", registerCreateData.getLoveState());
        // education is sent as 0 on every registration.
        params.put("education", 0);
        // hasavatarintent is only added, and then always as true, when an avatar file path has
        // been chosen. The photo itself is not part of this batch.
        if (registerCreateData.getAvatarFilePath() != null) {
            params.put("hasavatarintent", true);
        }
        if (adjustId != null) {
            params.put("adjustid", adjustId);
        }

        final ApiRequest registerrequest = new ApiRequest("Register.create", params, ResponseRegisterVO.class);
        final ApiRequest getsettingsrequest = new ApiRequest("Settings.get", null, SettingsVO.class);
        // Unlike the login methods, registration resets only the re-login flag and leaves any
        // current token in place while the batch is sent.
        authorizationManager.setIsDoingReAuth(false);
        return sendRequests(registerrequest, getsettingsrequest)
                .map(new Func1<Map<String, Object>, CombinedRegisterVO>() {
                    @Override
                    public CombinedRegisterVO call(Map<String, Object> responseMap) {

                        ResponseRegisterVO registerdata = (ResponseRegisterVO) responseMap.get(registerrequest.getKey());

                        // Update token.
                        if (registerdata.getToken() != null) {
                            authorizationManager.setApiToken(registerdata.getToken());
                        }

                        return new CombinedRegisterVO(registerdata, (SettingsVO) responseMap.get(getsettingsrequest.getKey()));
                    }
                });
    }

    /**
     * Same two-request batch as register, but it sends only the three birthday fields to
     * Register.setbirthday.
     */
    @Override
    public Observable<CombinedRegisterVO> registerBirthday(RegisterData registerData) {

        final RegisterCreateData registerCreateData = registerData.getRegisterCreateData();
        Map<String, Object> params = new HashMap<>();
        params.put("birthyear", registerCreateData.getBirthyear());
        params.put("birthmonth", registerCreateData.getBirthmonth());
        params.put("birthday", registerCreateData.getBirthday());

        final ApiRequest registerrequest = new ApiRequest("Register.setbirthday", params, ResponseRegisterVO.class);
        final ApiRequest getsettingsrequest = new ApiRequest("Settings.get", null, SettingsVO.class);
        authorizationManager.setIsDoingReAuth(false);
        return sendRequests(registerrequest, getsettingsrequest)
                .map(new Func1<Map<String, Object>, CombinedRegisterVO>() {
                    @Override
                    public CombinedRegisterVO call(Map<String, Object> responseMap) {

                        ResponseRegisterVO registerdata = (ResponseRegisterVO) responseMap.get(registerrequest.getKey());

                        // Update token.
                        if (registerdata.getToken() != null) {
                            authorizationManager.setApiToken(registerdata.getToken());
                        }

                        return new CombinedRegisterVO(registerdata, (SettingsVO) responseMap.get(getsettingsrequest.getKey()));
                    }
                });
    }

    /**
     * The contact list object is put into the params as it is. Turning it into request data is
     * left to the request builder.
     */
    @Override
    public Observable<Boolean> importList(List<ContactSelectableVO> list) {

        // Create params.
        Map<String, Object> params = new HashMap<>();
        params.put("contactList", list);

        // Execute.
        ApiRequest request = new ApiRequest("invite.importList", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The caller's invite type is sent under the key type, and the parsed InviteConfigVO is
     * emitted whole.
     */
    @Override
    public Observable<InviteConfigVO> getInviteConfig(String inviteType) {

        // Create params.
        Map<String, Object> params = new HashMap<>();
        params.put("type", inviteType);

        // Execute.
        ApiRequest request = new ApiRequest("invite.getInviteLink", params, InviteConfigVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Expects the reply to be a list of plain strings, which getListClass(String.class) describes
     * to the request.
     */
    @Override
    public Observable<List<String>> getAvailableTools() {

        // Execute.
        ApiRequest request = new ApiRequest("invite.getAvailableTools", null, getListClass(String.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Sends the same contactList parameter as importList, but to invite.inviteContacts.
     */
    @Override
    public Observable<Boolean> inviteContacts(List<ContactSelectableVO> list) {

        // Create params.
        Map<String, Object> params = new HashMap<>();
        params.put("contactList", list);

        // Execute.
        ApiRequest request = new ApiRequest("invite.inviteContacts", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Sends the photo together with the type and source taken from uploadParameters. The parsed
     * upload reply is emitted whole so the caller can read its details.
     */
    @Override
    public Observable<ResponseUploadPhotoVO> uploadPhoto(File image, PhotoUploadParameters uploadParameters) {

        Map<String, Object> uploadParams = new HashMap<>();
        uploadParams.put("type", uploadParameters.getType());
        uploadParams.put("source", uploadParameters.getSource());

        ApiRequest uploadRequest = new ApiRequest("Photo.upload", uploadParams, ResponseUploadPhotoVO.class);
        // The image is attached under the fixed name upload.jpg, whatever the file on disk is
        // called.
        uploadRequest.addFile("upload.jpg", image);
        return sendRequestAndParseSingleStructure(uploadRequest);
    }

    /**
     * This password login is also the one the retry logic calls for Credentials.DEFAULT. It clears
     * the token before sending. The token is stored and isDoingReAuth cleared inside map, before
     * the value is emitted, and the retry logic relies on that order.
     */
    @Override
    public Observable<ResponseLoginVO> authorize(String email, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("hash", password);

        final ApiRequest loginrequest = new ApiRequest("auth.logInByUserPass", params, ResponseLoginVO.class);
        // The token is cleared as soon as this method is called. On the retry path that happens
        // when the re-login is chosen, before the login request is subscribed.
        authorizationManager.clearApiToken();
        return sendRequests(loginrequest).map(new Func1<Map<String, Object>, ResponseLoginVO>() {
            @Override
            public ResponseLoginVO call(Map<String, Object> responseMap) {

                ResponseLoginVO logindata = (ResponseLoginVO) responseMap.get(loginrequest.getKey());
                if (logindata.getToken() != null) {
                    authorizationManager.setApiToken(logindata.getToken());
                }
                // The flag is cleared whether or not a token came back. A login that returns no
                // token therefore does not leave other unauthorized requests on the delayed-retry
                // branch.
                authorizationManager.setIsDoingReAuth(false);

                return logindata;
            }
        });
    }

    /**
     * The custom flag is encoded as "1" or "0".
     */
    @Override
    public Observable<MessageBombResponseVO> sendMessageBomb(String message, boolean custom) {
        Map<String, String> params = new HashMap<>();
        params.put("message", message);
        params.put("custom", custom ? "1" : "0");

        ApiRequest request = new ApiRequest("Messages.sendMessageBomb", params, MessageBombResponseVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Both ids are sent as decimal strings alongside the message, and the whole success structure
     * is emitted rather than a Boolean.
     */
    @Override
    public Observable<ResponseSuccessVO> sendGift(int receiverId, int gift, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("message", message);
        params.put("recieverid", String.valueOf(receiverId));
        params.put("giftid", String.valueOf(gift));

        ApiRequest request = new ApiRequest("gifts.sendGift", params, ResponseSuccessVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The reason code is sent as its decimal text, and the parsed report reply is emitted whole.
     */
    @Override
    public Observable<ReportAbuseResponseVO> reportAbuseUser(int userId, int reason, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userId));
        params.put("reason", Integer.toString(reason));
        params.put("message", message);
        ApiRequest request = new ApiRequest("user.report", params, ReportAbuseResponseVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * This is the re-login path for Credentials.LOGINKEY and has the same ordering as
     * authorize(email, password): the token is stored, then the flag cleared, then the value
     * emitted.
     */
    @Override
    public Observable<ResponseLoginVO> authorizeWithKeys(String lk, String rk) {
        Map<String, String> params = new HashMap<>();
        params.put("lk", lk);
        params.put("rk", rk);

        final ApiRequest loginrequest = new ApiRequest("Auth.loginByAutoLoginToken", params, ResponseLoginVO.class);
        // As in the password authorize, clearing happens at call time, before subscription.
        authorizationManager.clearApiToken();
        return sendRequests(loginrequest).map(new Func1<Map<String, Object>, ResponseLoginVO>() {
            @Override
            public ResponseLoginVO call(Map<String, Object> responseMap) {

                ResponseLoginVO logindata = (ResponseLoginVO) responseMap.get(loginrequest.getKey());
                if (logindata.getToken() != null) {
                    authorizationManager.setApiToken(logindata.getToken());
                }
                // Cleared regardless of whether a token was returned, matching authorize(email,
                // password).
                authorizationManager.setIsDoingReAuth(false);

                return logindata;
            }
        });
    }

    /**
     * Takes no parameters and emits the parsed MessageBombActiveVO.
     */
    @Override
    public Observable<MessageBombActiveVO> checkCanSendMessageBomb() {
        ApiRequest request = new ApiRequest("Messages.getMessageBombStatus", null, MessageBombActiveVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * This is the re-login path for Credentials.FACEBOOK. Here isSuccess() decides whether the token
     * is stored, not whether it is null, so a successful response stores whatever getToken()
     * returns.
     */
    @Override
    public Observable<ResponseLoginWithFacebookVO> authorize(String facebookToken) {
        Map<String, String> params = new HashMap<>();
        params.put("accesstoken", facebookToken);

        final ApiRequest loginrequest = new ApiRequest("auth.logInByFacebook", params, ResponseLoginWithFacebookVO.class);
        // Clears the token at call time, as the other two authorize paths do.
        authorizationManager.clearApiToken();
        return sendRequests(loginrequest).map(new Func1<Map<String, Object>, ResponseLoginWithFacebookVO>() {
            @Override
            public ResponseLoginWithFacebookVO call(Map<String, Object> responseMap) {

                ResponseLoginWithFacebookVO logindata = (ResponseLoginWithFacebookVO) responseMap.get(loginrequest.getKey());
                // When isSuccess() is false nothing is stored, so the session stays without a
                // token after the clear above.
                if (logindata.isSuccess()) {
                    authorizationManager.setApiToken(logindata.getToken());
                }
                // Cleared on success and on failure, so a failed Facebook login does not leave the
                // flag set.
                authorizationManager.setIsDoingReAuth(false);

                return logindata;
            }
        });
    }

    /**
     * Emits the whole success structure rather than a Boolean. The token held by
     * authorizationManager is not touched here.
     */
    @Override
    public Observable<ResponseSuccessVO> logout() {
        ApiRequest request = new ApiRequest("Auth.logout", null, ResponseSuccessVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The reply is described as a list of GiftVO through getListClass.
     */
    @Override
    public Observable<List<GiftVO>> getGifts() {
        ApiRequest request = new ApiRequest("gifts.getGifts", null, getListClass(GiftVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    @Override
    public Observable<List<PersonVO>> getFriendsList() {

        // Execute.
        ApiRequest request = new ApiRequest("invite.getFriends", null, getListClass(PersonVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * The answer is the isSuccess() flag of the reply; no other field is read.
     */
    @Override
    public Observable<Boolean> hasFreeBoost() {

        // Execute.
        ApiRequest request = new ApiRequest("boost.hasFreeBoost", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    @Override
    public Observable<List<MessageBombSuggestionVO>> getMessageBombSuggestions() {
        ApiRequest request = new ApiRequest("Messages.getMessageBombSuggestions", null, getListClass(MessageBombSuggestionVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * The photo id is sent as its decimal text together with the target photo type.
     */
    @Override
    public Observable<Boolean> movePhoto(long photoid, String photoType) {
        Map<String, String> params = new HashMap<>();
        params.put("photoid", Long.toString(photoid));
        params.put("type", photoType);

        ApiRequest request = new ApiRequest("photo.move", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Sends the new description for one photo and reduces the reply to its success flag.
     */
    @Override
    public Observable<Boolean> updatePhotodescription(long photoid, String description) {
        Map<String, String> params = new HashMap<>();
        params.put("photoid", Long.toString(photoid));
        params.put("description", description);

        ApiRequest request = new ApiRequest("Photo.updatedescription", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Asks for access to another user's private photos; only the user id is sent.
     */
    @Override
    public Observable<Boolean> requestPrivatePhotoAccess(int userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userId));

        ApiRequest request = new ApiRequest("photo.requestprivateaccess", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Emits the whole like reply rather than reducing it to a Boolean.
     */
    @Override
    public Observable<ResponsePhotoLikeVO> likePhoto(long photoid) {
        Map<String, String> params = new HashMap<>();
        params.put("photoid", Long.toString(photoid));

        ApiRequest request = new ApiRequest("photo.like", params, ResponsePhotoLikeVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Takes no parameters and expects a list of ContactVO.
     */
    @Override
    public Observable<List<ContactVO>> getCompleteInviteList() {
        ApiRequest request = new ApiRequest("Invite.getCompleteList", null, getListClass(ContactVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Sends the photo id as a string and reduces the reply to its success flag.
     */
    @Override
    public Observable<Boolean> setAvatar(long photoid) {
        Map<String, String> params = new HashMap<>();
        params.put("photoid", Long.toString(photoid));

        ApiRequest request = new ApiRequest("photo.setAsAvatar", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);

    }

    /**
     * Sends type ACTIVITY with the page as a string. The filter is passed through as given, null
     * included.
     */
    @Override
    public Observable<NotificationsVO> getActivity(int page, String filter) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "ACTIVITY");
        params.put("page", Integer.toString(page));
        params.put("filter", filter);

        ApiRequest request = new ApiRequest("NotificationCenter.get", params, NotificationsVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Same NotificationCenter.get call as getActivity, but with type REQUEST and no filter
     * parameter.
     */
    @Override
    public Observable<NotificationsVO> getRequests(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "REQUEST");
        params.put("page", Integer.toString(page));

        ApiRequest request = new ApiRequest("NotificationCenter.get", params, NotificationsVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Each id array is passed through StringUtil.convertToString with a comma as the separator
     * argument before being sent.
     */
    @Override
    public Observable<NotificationsVO> getMoreNotifications(String[] excludedActivityIds, String[] excludedRequestIds) {
        Map<String, String> params = new HashMap<>();
        params.put("excludeActivityIds", StringUtil.convertToString(excludedActivityIds, ","));
        params.put("excludeRequestIds", StringUtil.convertToString(excludedRequestIds, ","));

        ApiRequest request = new ApiRequest("NotificationCenter.getMoreNotifications", params, NotificationsVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Hard-wires the type ACTIVITY. markNotificationAsRead sends the same call with a type the
     * caller chooses.
     */
    @Override
    public Observable<Boolean> markVisitorNotificationAsRead(long id) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "ACTIVITY");
        params.put("id", Long.toString(id));

        ApiRequest request = new ApiRequest("NotificationCenter.markAsRead", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Server-side bulk action with no parameters, reduced to its success flag.
     */
    @Override
    public Observable<Boolean> markAllLikesAsRead() {
        ApiRequest request = new ApiRequest("NotificationCenter.markLikesAsRead", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    @Override
    public Observable<Boolean> markAllViewsAsRead() {
        ApiRequest request = new ApiRequest("NotificationCenter.markViewsAsRead", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    @Override
    public Observable<Boolean> markAllMoreNotificationsAsRead() {
        ApiRequest request = new ApiRequest("NotificationCenter.markMoreNotificationsAsRead", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Sends any method with object parameters. Because String.class is the response type, the
     * reply is emitted as a String for the caller to parse.
     */
    @Override
    public Observable<String> makeGenericRequest(String method, Map<String, Object> params, Map<String, File> files) {
        ApiRequest request = new ApiRequest(method, params, String.class);
        // files may be null for a request without attachments. Each entry's key becomes the name
        // passed to addFile.
        if (files != null) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                request.addFile(entry.getKey(), entry.getValue());
            }
        }
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Sends caller-built requests as one batch and joins the replies' toString() texts into one
     * bracketed, comma-separated string, in the order the response map iterates its values.
     */
    @Override
    public Observable<String> makeGenericRequests(ApiRequest[] requests) {
        return sendRequests(requests).map(new Func1<Map<String, Object>, String>() {
            @Override
            public String call(Map<String, Object> responses) {
                String output = "[";
                Iterator it = responses.values().iterator();
                while(it.hasNext()){
                    output += it.next().toString() + ",";
                }
                // Every reply text is followed by a comma, and the last character is then replaced
                // by the closing bracket. Replies "a" and "b" give "[a,b," and then "[a,b]".
                output =  output.substring(0, output.length() - 1) + "]";
                return output;
            }
        });
    }

    /**
     * Reads the onboarding state from the success flag of the reply; no other field is read.
     */
    @Override
    public Observable<Boolean> hasSeenOnboarding() {
        ApiRequest request = new ApiRequest("clip.hasSeenOnboarding", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Marks the onboarding as seen; the reply is reduced to its success flag.
     */
    @Override
    public Observable<Boolean> setSeenOnboarding() {
        ApiRequest request = new ApiRequest("clip.setOnboardingSeen", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The clip id is sent as its decimal text under clipId.
     */
    @Override
    public Observable<Boolean> setClipSeen(int clipId) {
        Map<String, String> params = new HashMap<>();
        params.put("clipId", Integer.toString(clipId));

        ApiRequest request = new ApiRequest("clip.setClipSeen", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The receiver id and the sound flag are sent as strings, sound as "true" or "false", and the
     * reply is reduced to its success flag.
     */
    @Override
    public Observable<Boolean> sendClip(int receiverId, File video, boolean sound) {
        Map<String, Object> uploadParams = new HashMap<>();
        uploadParams.put("toId", Integer.toString(receiverId));
        uploadParams.put("sound", Boolean.toString(sound));

        ApiRequest uploadRequest = new ApiRequest("Clip.uploadVideo", uploadParams, ResponseSuccessVO.class);
        // The video is attached under the fixed name video.mp4.
        uploadRequest.addFile("video.mp4", video);
        return sendRequestAndParseSuccess(uploadRequest);
    }

    /**
     * Sends the caller's notification type and id to NotificationCenter.markAsRead.
     */
    @Override
    public Observable<Boolean> markNotificationAsRead(String type, long id) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", Long.toString(id));

        ApiRequest request = new ApiRequest("NotificationCenter.markAsRead", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * All values are sent as strings: limit as decimal text, the two flags as "1" or "0", and the
     * excluded ids joined through StringUtil.convertToString with a comma.
     */
    @Override
    public Observable<List<PersonVO>> getWhoLikesYou(int limit, boolean useFilter, boolean onlyOnline, String sort,
                                                     String[] excludeUserIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", Integer.toString(limit));
        params.put("useFilter", useFilter ? "1" : "0");
        params.put("onlyonline", onlyOnline ? "1" : "0");
        params.put("sorting", sort);
        params.put("excludeusers", StringUtil.convertToString(excludeUserIds, ","));

        ApiRequest request = new ApiRequest("Matches.likesmev2", params, getListClass(PersonVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Pages through the users you like with start and limit, both sent as decimal text.
     */
    @Override
    public Observable<List<PersonVO>> getWhoYouLike(int start, int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("start", Integer.toString(start));
        params.put("limit", Integer.toString(limit));

        ApiRequest request = new ApiRequest("Matches.ilike", params, getListClass(PersonVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Same start and limit paging, but the reply is one MatchesResponseVO rather than a bare list.
     */
    @Override
    public Observable<MatchesResponseVO> getMatches(int start, int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("start", Integer.toString(start));
        params.put("limit", Integer.toString(limit));

        ApiRequest request = new ApiRequest("Matches.mymatches", params, MatchesResponseVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Takes no parameters and expects a list of SpotlightCardVO.
     */
    @Override
    public Observable<List<SpotlightCardVO>> getSpotlight() {
        ApiRequest request = new ApiRequest("spotlight.get", null, getListClass(SpotlightCardVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Both flags are sent as "1" or "0". The caller's errorClass goes to the four-argument
     * ApiRequest constructor, unlike most calls here, which use the three-argument one.
     */
    @Override
    public Observable<AddSpotlightResponseVO> addToSpotlight(boolean confirm, boolean announcement, Class errorClass) {
        Map<String, String> params = new HashMap<>();
        params.put("announcement", announcement ? "1" : "0");
        params.put("confirm", confirm ? "1" : "0");
        ApiRequest request = new ApiRequest("spotlight.add", params, AddSpotlightResponseVO.class, errorClass);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The daily spotlight purchase is reduced to its success flag.
     */
    @Override
    public Observable<Boolean> buyDailySpotlight() {
        ApiRequest request = new ApiRequest("spotlight.addDaily", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Sends no parameters; the reply is reduced to its success flag.
     */
    @Override
    public Observable<Boolean> inviteAll() {
        ApiRequest request = new ApiRequest("invite.inviteAll", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The clip id is sent as decimal text, and the parsed ClipResponseVO is emitted whole.
     */
    @Override
    public Observable<ClipResponseVO> getClip(int clipId) {
        Map<String, String> params = new HashMap<>();
        params.put("clipId", Integer.toString(clipId));

        ApiRequest request = new ApiRequest("clip.getVideo", params, ClipResponseVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Like addToSpotlight, passes the caller's errorClass as the fourth ApiRequest argument.
     */
    @Override
    public Observable<FirstInSearchResponseVO> addFirstInSearch(Class errorClass) {
        ApiRequest request = new ApiRequest("Payment.addFirstInSearch", null, FirstInSearchResponseVO.class, errorClass);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The daily variant takes no error class and emits the parsed card data.
     */
    @Override
    public Observable<FisSearchCardDataVO> addFirstInSearchDaily() {
        ApiRequest request = new ApiRequest("Payment.addDailyFirstInSearch", null, FisSearchCardDataVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Takes no parameters and emits the parsed init reply.
     */
    @Override
    public Observable<FisDailyInitResponseVO> initDailyFirstInSearch() {
        ApiRequest request = new ApiRequest("Payment.initDailyFirstInSearch", null, FisDailyInitResponseVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Sends the photo id, the owner's user id and the comment text, and emits the whole comment
     * reply.
     */
    @Override
    public Observable<PhotoCommentResponseVO> commentPhoto(long photoid, int userId, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("photoid", Long.toString(photoid));
        params.put("userid", String.valueOf(userId));
        params.put("message", message);

        ApiRequest request = new ApiRequest("photo.comment", params, PhotoCommentResponseVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Deletes by photo id and reduces the reply to its success flag.
     */
    @Override
    public Observable<Boolean> deletePhoto(long photoid) {
        Map<String, String> params = new HashMap<>();
        params.put("photoid", Long.toString(photoid));

        ApiRequest request = new ApiRequest("photo.delete", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The user id is sent under userid and the reply reduced to its success flag.
     */
    @Override
    public Observable<Boolean> askRevealAnonymous(int userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Integer.toString(userId));

        ApiRequest request = new ApiRequest("NotificationCenter.askRevealAnonymous", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Sends Messages.contactWallNotInterested, the same request that contactWallNotInterested
     * builds.
     */
    @Override
    public Observable<Boolean> contactWallDismiss(int threadId) {
        Map<String, String> params = new HashMap<>();
        params.put("threadid", Integer.toString(threadId));

        ApiRequest request = new ApiRequest("Messages.contactWallNotInterested", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The thread id is sent under threadid as decimal text.
     */
    @Override
    public Observable<Boolean> contactWallNotInterested(int threadId) {
        Map<String, String> params = new HashMap<>();
        params.put("threadid", Integer.toString(threadId));

        ApiRequest request = new ApiRequest("Messages.contactWallNotInterested", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Same threadid parameter, sent to Messages.contactWallReply.
     */
    @Override
    public Observable<Boolean> contactWallReply(int threadId) {
        Map<String, String> params = new HashMap<>();
        params.put("threadid", Integer.toString(threadId));

        ApiRequest request = new ApiRequest("Messages.contactWallReply", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Uses Messages.notInterested, a different server method from the contact-wall calls above.
     */
    @Override
    public Observable<Boolean> pushToChatNotInterested(int threadId) {
        Map<String, String> params = new HashMap<>();
        params.put("threadid", Integer.toString(threadId));

        ApiRequest request = new ApiRequest("Messages.notInterested", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The user id is sent as decimal text, and the reply is reduced to its success flag.
     */
    @Override
    public Observable<Boolean> grantAccessPrivatePictures(int userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Integer.toString(userId));

        ApiRequest request = new ApiRequest("NotificationCenter.actionGrantAccessPrivatePictures", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Bulk action with no parameters.
     */
    @Override
    public Observable<Boolean> markAllRequestsAsRead() {
        ApiRequest request = new ApiRequest("NotificationCenter.markRequestsAsRead", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Bulk action with no parameters.
     */
    @Override
    public Observable<Boolean> markAllActivityAsRead() {
        ApiRequest request = new ApiRequest("NotificationCenter.markActivitiesAsRead", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The pack id is sent under packId as decimal text.
     */
    @Override
    public Observable<Boolean> buyStickerPack(int stickerPackId) {
        Map<String, String> params = new HashMap<>();
        params.put("packId", Integer.toString(stickerPackId));

        ApiRequest request = new ApiRequest("stickers.buyPack", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * A password login batch like login, but with reactivate set to "true" and no location call,
     * so it always sends four requests.
     */
    @Override
    public Observable<CombinedLoginVO> reactivateAccount(String email, String password) {

        // Login.
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("hash", password);
        params.put("reactivate", "true");

        final ApiRequest loginrequest = new ApiRequest("auth.logInByUserPass", params, ResponseLoginVO.class);

        // Get settings.
        final ApiRequest getsettingsrequest = new ApiRequest("Settings.get", null, SettingsVO.class);

        // Get self.
        final ApiRequest getmyselfrequest = new ApiRequest("user.self", null, UserVO.class);

        // Get config.
        final ApiRequest getconfig = new ApiRequest("auth.getConfig", null, ConfigVO.class);

        // Token and re-login flag are reset at call time, as in the other login batches.
        authorizationManager.clearApiToken();
        authorizationManager.setIsDoingReAuth(false);
        return sendRequests(loginrequest, getsettingsrequest, getmyselfrequest, getconfig)
                .map(new Func1<Map<String, Object>, CombinedLoginVO>() {
                    @Override
                    public CombinedLoginVO call(Map<String, Object> responseMap) {

                        ResponseLoginVO logindata = (ResponseLoginVO) responseMap.get(loginrequest.getKey());
                        SettingsVO settingsVO = (SettingsVO) responseMap.get(getsettingsrequest.getKey());
                        UserVO myself = (UserVO) responseMap.get(getmyselfrequest.getKey());
                        ConfigVO config = (ConfigVO) responseMap.get(getconfig.getKey());

                        // Update token.
                        if (logindata.getToken() != null) {
                            authorizationManager.setApiToken(logindata.getToken());
                        }

                        return new CombinedLoginVO(logindata, settingsVO, myself, config);
                    }
                });
    }

    /**
     * Emits the whole success structure for the recovery request.
     */
    @Override
    public Observable<ResponseSuccessVO> forgotPassword(String email) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);

        ApiRequest request = new ApiRequest("auth.recoverpassword", params, ResponseSuccessVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Pages search results with start and limit and sends no order parameter.
     */
    @Override
    public Observable<ResponseSearchVO> searchForPeople(int start, int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(limit));

        ApiRequest request = new ApiRequest("search.get", params, ResponseSearchVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Same search.get request with the caller's order value added.
     */
    @Override
    public Observable<ResponseSearchVO> searchForPeople(String order, int start, int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(limit));
        params.put("order", order);

        ApiRequest request = new ApiRequest("search.get", params, ResponseSearchVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Takes no parameters and expects a list of StickerPackVO.
     */
    @Override
    public Observable<List<StickerPackVO>> getStickerPacks() {
        ApiRequest request = new ApiRequest("stickers.getPacks", null, getListClass(StickerPackVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Sends the same parameterless stickers.getPacks request as getStickerPacks, so both emit the
     * same kind of list.
     */
    @Override
    public Observable<List<StickerPackVO>> getHighlightedStickerPacks() {
        ApiRequest request = new ApiRequest("stickers.getPacks", null, getListClass(StickerPackVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * The receiver id is put as an Integer and the sticker id as a string. The reply is reduced to
     * its success flag.
     */
    @Override
    public Observable<Boolean> sendSticker(int receiverId, int stickerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("recieverid", receiverId);
        params.put("stickerid", Integer.toString(stickerId));

        ApiRequest request = new ApiRequest("stickers.sendSticker", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Emits the whole success structure rather than a Boolean.
     */
    @Override
    public Observable<ResponseSuccessVO> addStickerPack(int packId) {
        Map<String, String> params = new HashMap<>();
        params.put("packId", Integer.toString(packId));

        ApiRequest request = new ApiRequest("stickers.addPack", params, ResponseSuccessVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Reads the saved search filter; updateSearchFilter sends the same kind of object back.
     */
    @Override
    public Observable<SearchFilterVO> searchFilter() {
        ApiRequest request = new ApiRequest("search.getFilter", null, SearchFilterVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The whole filter object is sent as one parameter.
     */
    @Override
    public Observable<Boolean> updateSearchFilter(SearchFilterVO searchFilterVO) {
        Map<String, Object> params = new HashMap<>();
        params.put("filter", searchFilterVO);

        ApiRequest request = new ApiRequest("search.saveFilter", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Takes no parameters and expects a list of FilterEntryVO.
     */
    @Override
    public Observable<List<FilterEntryVO>> getAdvancedFilterOptions() {
        ApiRequest request = new ApiRequest("filter.getAdvancedOptions", null, getListClass(FilterEntryVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Adding sends the whole entry object.
     */
    @Override
    public Observable<Boolean> addAdvancedFilterOption(FilterEntryVO filterEntryVO) {
        Map<String, Object> params = new HashMap<>();
        params.put("entry", filterEntryVO);

        ApiRequest request = new ApiRequest("filter.addFilterOption", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Removal sends only the entry's id and name, while adding sends the whole entry. The entry
     * must be non-null because both getters are called on it.
     */
    @Override
    public Observable<Boolean> removeAdvancedFilterOption(FilterEntryVO filterEntryVO) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", filterEntryVO.getId());
        params.put("name", filterEntryVO.getName());

        ApiRequest request = new ApiRequest("filter.removeFilterOption", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * fromspotlight is sent as "0" on every profile fetch made through this method.
     */
    @Override
    public Observable<PersonVO> getUser(int userid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userid));
        params.put("fromspotlight", "0");

        ApiRequest request = new ApiRequest("user.getprofile", params, PersonVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The same user.self request that each login batch includes, sent on its own.
     */
    @Override
    public Observable<UserVO> getMyself() {
        ApiRequest request = new ApiRequest("user.self", null, UserVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Takes no parameters and emits the parsed CountersVO.
     */
    @Override
    public Observable<CountersVO> getCounters() {
        ApiRequest request = new ApiRequest("counters.get", null, CountersVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The user id is sent as decimal text.
     */
    @Override
    public Observable<PersistentCountersVO> getPersistentCounters(int userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userId));

        ApiRequest request = new ApiRequest("user.getPersistentCounters", params, PersistentCountersVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Takes no parameters and emits the parsed RegisterCreateDataVO.
     */
    @Override
    public Observable<RegisterCreateDataVO> getCompleteProfileDetails() {
        ApiRequest request = new ApiRequest("register.getCompleteProfileDetails", null, RegisterCreateDataVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Blocks by user id and emits the whole BlockResponseVO.
     */
    @Override
    public Observable<BlockResponseVO> blockUser(int userid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userid));

        ApiRequest request = new ApiRequest("user.block", params, BlockResponseVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Same parameters as blockUser, sent to user.unblock.
     */
    @Override
    public Observable<BlockResponseVO> unBlockUser(int userid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userid));

        ApiRequest request = new ApiRequest("user.unblock", params, BlockResponseVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The parameter key is userId here, not the userid used by most user calls in this class.
     */
    @Override
    public Observable<VideoBioQuestionsVO> getVideoBioQuestions(int userid) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userid));

        ApiRequest request = new ApiRequest("videobio.getQuestions", params, VideoBioQuestionsVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The user id is sent as decimal text, and the reply is reduced to its success flag.
     */
    @Override
    public Observable<Boolean> hideUser(int userid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userid));

        ApiRequest request = new ApiRequest("user.hideUser", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Mirrors hideUser with user.unhideUser.
     */
    @Override
    public Observable<Boolean> unHideUser(int userid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userid));

        ApiRequest request = new ApiRequest("user.unhideUser", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Takes no parameters and emits the parsed FilterVO.
     */
    @Override
    public Observable<FilterVO> getUserFilter() {
        ApiRequest request = new ApiRequest("user.getFilter", null, FilterVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The push registration id is sent under deviceid.
     */
    @Override
    public Observable<Boolean> registerPushNotificationRegistrationId(String registrationId) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceid", registrationId);

        final ApiRequest request = new ApiRequest("pushnotifications.register", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Same deviceid parameter as the register call, sent to pushnotifications.release.
     */
    @Override
    public Observable<Boolean> releasePushNotificationRegistrationId(String registrationId) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceid", registrationId);

        final ApiRequest request = new ApiRequest("pushnotifications.release", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Turns every tracking event into its own stats.log request, sends them all as one batch and
     * emits true only when every reply reports success.
     */
    @Override
    public Observable<Boolean> logStatistics(List<TrackingVO> list) {

        // Create requests list.
        ApiRequest[] apiRequests = new ApiRequest[list.size()];

        // Loop.
        int p = 0;
        for(TrackingVO event : list) {

            // Generate params.
            JSONObject json = new JSONObject();
            // The event's params are copied into a JSONObject and sent as its JSON text. An entry
            // that JSONObject.put rejects is printed and left out, while the rest of the event is
            // still sent.
            for(Map.Entry<String, Object> entry : event.getParams().entrySet()) {
                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Map<String, Object> requestParams = new HashMap<>();
            requestParams.put("action", event.getAction());
            requestParams.put("params", json.toString());

            // Add request.
            apiRequests[p] = new ApiRequest("stats.log", requestParams, ResponseSuccessVO.class);

            // Next.
            p += 1;
        }

        return sendRequests(apiRequests).map(new Func1<Map<String, Object>, Boolean>() {
            @Override
            public Boolean call(Map<String, Object> responseMap) {

                boolean success = true;
                // Reads every reply and never stops early. A single failed reply makes the whole
                // result false, so replies true, false, true give false.
                for(int r = 0; r < apiRequests.length; r += 1) {
                    ResponseSuccessVO responseSuccessVO = (ResponseSuccessVO) responseMap.get(apiRequests[r].getKey());
                    if (!responseSuccessVO.isSuccess()) {
                        success = false;
                    }
                }
                return success;
            }
        });
    }

    /**
     * Takes no parameters and expects a list of LookingToMeetVO.
     */
    @Override
    public Observable<List<LookingToMeetVO>> getLookingToMeet() {
        ApiRequest request = new ApiRequest("userClustering.getWhoYouWantToMeet", null, getListClass(LookingToMeetVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Unlike the work statuses call, the reply here is one RelationshipStatusVO structure, not a
     * list.
     */
    @Override
    public Observable<RelationshipStatusVO> getRelationshipStatusses() {
        ApiRequest request = new ApiRequest("userClustering.getRelationshipStatusses", null, RelationshipStatusVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Expects a list of WorkStatusVO.
     */
    @Override
    public Observable<List<WorkStatusVO>> getWorkStatusses() {
        ApiRequest request = new ApiRequest("userClustering.getWorkStatusses", null, getListClass(WorkStatusVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Sends the mail URL to url.get and emits only the reply's getUrl() value rather than the
     * whole structure.
     */
    @Override
    public Observable<String> getUrlFromMailUrl(String mailUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("url", mailUrl);

        final ApiRequest request = new ApiRequest("url.get", params, ResponseUrlVO.class);
        return sendRequests(request).map(new Func1<Map<String, Object>, String>() {
            @Override
            public String call(Map<String, Object> responseMap) {
                ResponseUrlVO responseSuccessVO = (ResponseUrlVO) responseMap.get(request.getKey());
                return responseSuccessVO.getUrl();
            }
        });
    }

    /**
     * Fetches games and gives each one a new random UUID string before emitting the list.
     */
    @Override
    public Observable<List<GameVO>> getGames(int amount, boolean smartmatch, String smartMatchId) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", String.valueOf(amount));
        // The smart-match pair is only sent when smartmatch is true, so smartmatch is "true"
        // whenever it is present. smartMatchId is ignored when smartmatch is false.
        if (smartmatch) {
            params.put("smartmatch", String.valueOf(smartmatch));
            params.put("smartmatchuserid", smartMatchId);
        }

        final ApiRequest request = new ApiRequest("game.getGames", params, ResponseGamesVO.class);
        return sendRequests(request).map(new Func1<Map<String, Object>, List<GameVO>>() {
            @Override
            public List<GameVO> call(Map<String, Object> responseMap) {
                ResponseGamesVO responseSuccessVO = (ResponseGamesVO) responseMap.get(request.getKey());
                // Each fetch assigns fresh UUIDs, so the same game fetched twice carries different
                // uuid values.
                for (GameVO gameVO : responseSuccessVO.getGames()) {
                    gameVO.setUuid(UUID.randomUUID().toString());
                }
                return responseSuccessVO.getGames();
            }
        });
    }

    /**
     * The vote is sent as "YES" or "NO". smartmatch is added, as "true", only for smart-match
     * votes.
     */
    @Override
    public Observable<ResponseGameVoteVO> voteOnGame(String gameId, int userId, boolean voteyes, boolean isSmartMatch) {
        Map<String, String> params = new HashMap<>();
        params.put("gameid", gameId);
        params.put("userid", String.valueOf(userId));
        params.put("vote", voteyes ? "YES" : "NO");
        if (isSmartMatch) {
            params.put("smartmatch", "true");
        }

        final ApiRequest request = new ApiRequest("game.gameVote", params, ResponseGameVoteVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Takes no parameters and emits the parsed GameUnlockTriggersVO.
     */
    @Override
    public Observable<GameUnlockTriggersVO> getGameUnlockTriggers() {
        ApiRequest request = new ApiRequest("payment.getGameUnlockTriggers", null, GameUnlockTriggersVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The vote is encoded as "YES" or "NO", and the whole vote reply is emitted.
     */
    @Override
    public Observable<ResponseUserVoteVO> voteOnPerson(int userId, boolean yesVote) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userId));
        params.put("vote", yesVote ? "YES" : "NO");

        ApiRequest request = new ApiRequest("user.vote", params, ResponseUserVoteVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Takes no parameters and emits the parsed SuperLikeDataVO.
     */
    @Override
    public Observable<SuperLikeDataVO> superLikeGetData() {
        ApiRequest request = new ApiRequest("superLike.getData", null, SuperLikeDataVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Passes the caller's errorClass as the fourth ApiRequest argument, like addToSpotlight and
     * addFirstInSearch.
     */
    @Override
    public Observable<ResponseSuperLikeVO> superLikeUser(int userId, String referrer, Class errorClass) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userId));
        params.put("referrer", referrer);

        ApiRequest request = new ApiRequest("superLike.superLike", params, ResponseSuperLikeVO.class, errorClass);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The user id is sent as decimal text, and the reply is reduced to its success flag.
     */
    @Override
    public Observable<Boolean> requestUploadProfilePhoto(int userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userId));

        final ApiRequest request = new ApiRequest("Photo.requestUploadProfilePhoto", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The edited entry object is sent whole under entry.
     */
    @Override
    public Observable<Boolean> saveEditProfileEntry(ProfileDetailEditEntryVO entry) {
        Map<String, Object> params = new HashMap<>();
        params.put("entry", entry);

        ApiRequest request = new ApiRequest("User.saveProfileDetailEntry", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Expects a list of ProfileEditDetailCategoryVO.
     */
    @Override
    public Observable<List<ProfileEditDetailCategoryVO>> getEditProfileDetails() {
        ApiRequest request = new ApiRequest("User.getEditProfile", null, getListClass(ProfileEditDetailCategoryVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * The free text is sent as given under myInformation.
     */
    @Override
    public Observable<Boolean> saveMyInformation(String myInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("myInformation", myInfo);

        ApiRequest request = new ApiRequest("User.saveMyInformation", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The state is sent as the Integer 1 or 0, not as a string or a Boolean.
     */
    @Override
    public Observable<Boolean> changeBrowseAnonymousState(boolean enabled) {
        Map<String, Object> params = new HashMap<>();
        params.put("state", enabled ? 1 : 0);

        ApiRequest request = new ApiRequest("Settings.browseAnonymously", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Shorthand that passes -1, 0 and -1, so none of productid, userid or itemid is sent.
     */
    @Override
    public Observable<ResponsePaywallUrlVO> getPaywallUrl(String trigger, int type) {
        return getPaywallUrl(trigger, type, -1, 0, -1L);
    }

    @Override
    public Observable<ResponsePaywallUrlVO> getPaywallUrl(String trigger, int type, int productid, int userid, long itemid) {
        Map<String, Object> params = new HashMap<>();
        params.put("trigger", trigger);
        // type is a code: 0 means premium, 1 credits and 2 product. Any other value leaves type
        // out of the request.
        switch(type) {
            case 0:
                params.put("type", "premium");
                break;
            case 1:
                params.put("type", "credits");
                break;
            case 2:
                params.put("type", "product");
                break;
        }
        // Each optional id has its own absence marker: a negative productid or itemid, or a userid
        // of exactly 0. Negative user ids are still sent. For example, (trigger, 2, 5, 0, -1)
        // sends type product and productid 5 only.
        if(productid >= 0) {
            params.put("productid", productid);
        }
        if(userid != 0) {
            params.put("userid", userid);
        }
        if(itemid >= 0) {
            params.put("itemid", itemid);
        }

        ApiRequest request = new ApiRequest("paywall.getPaywallUrl", params, ResponsePaywallUrlVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Sends no parameters; the reply is reduced to its success flag.
     */
    @Override
    public Observable<Boolean> addBoost() {
        ApiRequest request = new ApiRequest("boost.add", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Sends no parameters; the reply is reduced to its success flag.
     */
    @Override
    public Observable<Boolean> pickMe() {
        ApiRequest request = new ApiRequest("game.pickMe", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Both enabled flags are sent as the Integer 1 or 0, and both messages are passed through as
     * given.
     */
    @Override
    public Observable<Boolean> saveAutoReplyDetails(boolean hienabled, String himessage, boolean thansenabled, String thanksmessage) {
        Map<String, Object> params = new HashMap<>();
        params.put("autoReplyHiEnabled", hienabled ? 1 : 0);
        params.put("autoReplyHiMessage", himessage);
        params.put("autoReplyThanksEnabled", thansenabled ? 1 : 0);
        params.put("autoReplyThanksMessage", thanksmessage);

        ApiRequest request = new ApiRequest("Settings.saveAutoReply", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Takes no parameters and expects a list of PersonVO.
     */
    @Override
    public Observable<List<PersonVO>> getBlockedUsersList() {
        ApiRequest request = new ApiRequest("User.getBlockedList", null, getListClass(PersonVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Same list type as the blocked list, from User.getPrivateAccessList.
     */
    @Override
    public Observable<List<PersonVO>> getPrivateAccessUserList() {
        ApiRequest request = new ApiRequest("User.getPrivateAccessList", null, getListClass(PersonVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * The request id is put as a Long under id.
     */
    @Override
    public Observable<Boolean> deleteActivityRequest(long requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", requestId);

        ApiRequest request = new ApiRequest("NotificationCenter.deleteRequest", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The user id array is put into the params as it is.
     */
    @Override
    public Observable<Boolean> removeUsersFromPrivateAccess(Integer[] userids) {
        Map<String, Object> params = new HashMap<>();
        params.put("userids", userids);

        ApiRequest request = new ApiRequest("Photo.removePrivateAccess", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The method does not compare newOne with confirm; all three values are sent and the server's
     * reply decides.
     */
    @Override
    public Observable<Boolean> changePasswordWithConfirmation(String current, String newOne, String confirm) {
        Map<String, Object> params = new HashMap<>();
        params.put("currentPassword", current);
        params.put("newPassword", newOne);
        params.put("confirmPassword", confirm);

        ApiRequest request = new ApiRequest("auth.changePasswordWithConfirmation", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Sends the email, the code and both new password fields together, without comparing them
     * first.
     */
    @Override
    public Observable<Boolean> changePasswordWithCodeWithConfirmation(String email, String code, String newOne, String confirm) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("code", code);
        params.put("newPassword", newOne);
        params.put("confirmPassword", confirm);

        ApiRequest request = new ApiRequest("auth.changePasswordWithCodeWithConfirmation", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The mapping is sent as one map parameter.
     */
    @Override
    public Observable<Boolean> updateEmailSettings(Map<Integer, String> mapping) {
        Map<String, Object> params = new HashMap<>();
        params.put("mapping", mapping);

        ApiRequest request = new ApiRequest("Settings.updateEmailSettings", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Same shape as updateEmailSettings, sent to the push notification settings method.
     */
    @Override
    public Observable<Boolean> updatePushnotificationsSettings(Map<Integer, String> mapping) {
        Map<String, Object> params = new HashMap<>();
        params.put("mapping", mapping);

        ApiRequest request = new ApiRequest("Settings.updatePushNotificationSettings", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The flag is put as a Boolean under enabled.
     */
    @Override
    public Observable<Boolean> saveVerifiedProfilesOnly(boolean enable) {
        Map<String, Object> params = new HashMap<>();
        params.put("enabled", enable);

        ApiRequest request = new ApiRequest("Settings.saveVerifiedProfilesOnly", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The flag is put as a Boolean under enabled.
     */
    @Override
    public Observable<Boolean> saveFirstContactWall(boolean enable) {
        Map<String, Object> params = new HashMap<>();
        params.put("enabled", enable);

        ApiRequest request = new ApiRequest("Settings.saveFirstContactWall", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The enabled flag goes as a Boolean together with the reply message.
     */
    @Override
    public Observable<Boolean> saveNotInterestedReply(boolean enable, String message) {
        Map<String, Object> params = new HashMap<>();
        params.put("enabled", enable);
        params.put("message", message);

        ApiRequest request = new ApiRequest("Settings.saveNotInterestedReply", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Same enabled and message pair, sent to Settings.saveHiReply.
     */
    @Override
    public Observable<Boolean> saveHiReply(boolean enable, String message) {
        Map<String, Object> params = new HashMap<>();
        params.put("enabled", enable);
        params.put("message", message);

        ApiRequest request = new ApiRequest("Settings.saveHiReply", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Same enabled and message pair, sent to Settings.saveThanksReply.
     */
    @Override
    public Observable<Boolean> saveThanksReply(boolean enable, String message) {
        Map<String, Object> params = new HashMap<>();
        params.put("enabled", enable);
        params.put("message", message);

        ApiRequest request = new ApiRequest("Settings.saveThanksReply", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Sends no parameters; the reply is reduced to its success flag.
     */
    @Override
    public Observable<Boolean> stopCreditsTopup() {
        ApiRequest request = new ApiRequest("Payment.stopCreditsTopup", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The user id is put as an Integer.
     */
    @Override
    public Observable<Boolean> requestMoreInformation(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);

        ApiRequest request = new ApiRequest("user.requestMoreInformation", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Uses sendRequestAndParseSuccessReason, so the caller receives the whole reply and can read
     * more than the success flag.
     */
    @Override
    public Observable<ResponseSuccessVO> stopUnlimitedRecurring() {
        ApiRequest request = new ApiRequest("Payment.stopUnlimitedRecurring", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccessReason(request);
    }

    /**
     * The product id is put as an Integer under productId, and the whole reply is emitted.
     */
    @Override
    public Observable<ResponseSuccessVO> stopProductRecurring(int productid) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productid);

        ApiRequest request = new ApiRequest("Payment.stopProductRecurring", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccessReason(request);
    }

    /**
     * The new state is sent as given under state.
     */
    @Override
    public Observable<Boolean> changeAccountState(String state) {
        Map<String, Object> params = new HashMap<>();
        params.put("state", state);

        ApiRequest request = new ApiRequest("Settings.changeAccountState", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Every getInbox variant sends messages.getInbox with limit fixed at "30" and the caller's
     * excluded user ids. The seven variants below each add exactly one only-flag set to "true",
     * while this base version adds none.
     */
    @Override
    public Observable<ResponseInboxVO> getInbox(Integer[] excludeUsers) {
        Map<String, Object> params = new HashMap<>();
        params.put("excludeusers", excludeUsers);
        params.put("limit", "30");

        ApiRequest request = new ApiRequest("messages.getInbox", params, ResponseInboxVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Unread threads only.
     */
    @Override
    public Observable<ResponseInboxVO> getInboxUnread(Integer[] excludeUsers) {
        Map<String, Object> params = new HashMap<>();
        params.put("excludeusers", excludeUsers);
        params.put("limit", "30");
        params.put("onlyunread", "true");

        ApiRequest request = new ApiRequest("messages.getInbox", params, ResponseInboxVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Unanswered threads only.
     */
    @Override
    public Observable<ResponseInboxVO> getInboxUnanswered(Integer[] excludeUsers) {
        Map<String, Object> params = new HashMap<>();
        params.put("excludeusers", excludeUsers);
        params.put("limit", "30");
        params.put("onlyunanswered", "true");

        ApiRequest request = new ApiRequest("messages.getInbox", params, ResponseInboxVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Threads with online users only.
     */
    @Override
    public Observable<ResponseInboxVO> getInboxOnlyOnline(Integer[] excludeUsers) {
        Map<String, Object> params = new HashMap<>();
        params.put("excludeusers", excludeUsers);
        params.put("limit", "30");
        params.put("onlyonline", "true");

        ApiRequest request = new ApiRequest("messages.getInbox", params, ResponseInboxVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Threads filtered out by the user's filter only.
     */
    @Override
    public Observable<ResponseInboxVO> getInboxFiltered(Integer[] excludeUsers) {
        Map<String, Object> params = new HashMap<>();
        params.put("excludeusers", excludeUsers);
        params.put("limit", "30");
        params.put("onlyfilteredout", "true");

        ApiRequest request = new ApiRequest("messages.getInbox", params, ResponseInboxVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Archived threads only.
     */
    @Override
    public Observable<ResponseInboxVO> getInboxArchived(Integer[] excludeUsers) {
        Map<String, Object> params = new HashMap<>();
        params.put("excludeusers", excludeUsers);
        params.put("limit", "30");
        params.put("onlyarchived", "true");

        ApiRequest request = new ApiRequest("messages.getInbox", params, ResponseInboxVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Match threads only.
     */
    @Override
    public Observable<ResponseInboxVO> getInboxMatches(Integer[] excludeUsers) {
        Map<String, Object> params = new HashMap<>();
        params.put("excludeusers", excludeUsers);
        params.put("limit", "30");
        params.put("onlymatches", "true");

        ApiRequest request = new ApiRequest("messages.getInbox", params, ResponseInboxVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Favourite threads only; the server flag is spelled onlyfavorites.
     */
    @Override
    public Observable<ResponseInboxVO> getInboxFavourites(Integer[] excludeUsers) {
        Map<String, Object> params = new HashMap<>();
        params.put("excludeusers", excludeUsers);
        params.put("limit", "30");
        params.put("onlyfavorites", "true");

        ApiRequest request = new ApiRequest("messages.getInbox", params, ResponseInboxVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Uses the same fixed limit of "30" as the inbox calls, but expects a list of ThreadVO rather
     * than a ResponseInboxVO.
     */
    @Override
    public Observable<List<ThreadVO>> searchInbox(String search) {
        Map<String, Object> params = new HashMap<>();
        params.put("search", search);
        params.put("limit", "30");

        ApiRequest request = new ApiRequest("Messages.searchInbox", params, getListClass(ThreadVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * The thread id array is put into the params as it is.
     */
    @Override
    public Observable<Boolean> deleteThreads(Integer[] threadids) {
        Map<String, Object> params = new HashMap<>();
        params.put("threadids", threadids);

        ApiRequest request = new ApiRequest("Messages.deleteMultiple", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Same threadids parameter as deleteThreads, sent to Messages.archiveMultiple.
     */
    @Override
    public Observable<Boolean> archiveThreads(Integer[] threadids) {
        Map<String, Object> params = new HashMap<>();
        params.put("threadids", threadids);

        ApiRequest request = new ApiRequest("Messages.archiveMultiple", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The thread id goes as an Integer and the starting message id as a Long.
     */
    @Override
    public Observable<ConversationVO> getConversation(int threadId, long startFromId) {
        Map<String, Object> params = new HashMap<>();
        params.put("threadid", threadId);
        params.put("startfrommessageid", startFromId);

        ApiRequest request = new ApiRequest("Messages.getConversation", params, ConversationVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The two flags are put as Booleans next to the receiver, message and source, and the whole
     * send reply is emitted.
     */
    @Override
    public Observable<ResponseSendMessageVO> sendMessage(int receiverId, String message, boolean isHelpdeskReply, boolean isPremium, String source) {
        Map<String, Object> params = new HashMap<>();
        params.put("receiver", receiverId);
        params.put("message", message);
        params.put("ishelpdeskreply", isHelpdeskReply);
        params.put("premium", isPremium);
        params.put("source", source);

        ApiRequest request = new ApiRequest("Messages.send", params, ResponseSendMessageVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The thread id is put as an Integer.
     */
    @Override
    public Observable<Boolean> voteToUnlockConversation(int threadid) {
        Map<String, Object> params = new HashMap<>();
        params.put("threadid", threadid);

        ApiRequest request = new ApiRequest("Messages.voteToUnlockConversation", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The thread id is put as an Integer.
     */
    @Override
    public Observable<Boolean> markAsRead(int threadid) {
        Map<String, Object> params = new HashMap<>();
        params.put("threadid", threadid);

        ApiRequest request = new ApiRequest("Messages.markAsRead", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The typing state is sent as a Boolean.
     */
    @Override
    public Observable<Boolean> setTypingStateInConversation(int threadid, boolean isTyping) {
        Map<String, Object> params = new HashMap<>();
        params.put("threadid", threadid);
        params.put("typing", isTyping);

        ApiRequest request = new ApiRequest("Messages.setTypingState", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The message id is put as a Long next to the thread id.
     */
    @Override
    public Observable<Boolean> highlightMessage(int threadId, long messageId) {
        Map<String, Object> params = new HashMap<>();
        params.put("threadid", threadId);
        params.put("messageid", messageId);

        ApiRequest request = new ApiRequest("Messages.highlightMessage", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The whole toggle reply is emitted so the caller can read the resulting state.
     */
    @Override
    public Observable<FavoritizeResponseVO> toggleMessageFavorite(int userid) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);

        ApiRequest request = new ApiRequest("Messages.toggleFavorite", params, FavoritizeResponseVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * A null referrer is sent as a null value. Otherwise the enum's getNameWithoutPrefix() text is
     * sent.
     */
    @Override
    public Observable<Boolean> visitUser(int userid, VisitSourceEnum referrer) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        params.put("referrer", referrer != null ? referrer.getNameWithoutPrefix() : null);

        ApiRequest request = new ApiRequest("Visitors.visit", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Uses matches.markLikesAsRead, a different server method from the NotificationCenter call
     * behind markAllLikesAsRead.
     */
    @Override
    public Observable<Boolean> markLikesAsRead() {
        ApiRequest request = new ApiRequest("matches.markLikesAsRead", null, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Sends the selected option and the free text as given.
     */
    @Override
    public Observable<Boolean> saveAppFeedback(String selected, String message) {
        Map<String, Object> params = new HashMap<>();
        params.put("selected", selected);
        params.put("message", message);

        ApiRequest request = new ApiRequest("user.saveAppFeedback", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Expects a list of RuleVO for the given user.
     */
    @Override
    public Observable<List<RuleVO>> getRulesForUser(int userid) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);

        ApiRequest request = new ApiRequest("user.getRules", params, getListClass(RuleVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * promoCode is only added when non-null, so a missing code is absent rather than sent as null.
     */
    @Override
    public Observable<Boolean> saveUserSegmentation(String userSegmentation, String promoCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("segmentation", userSegmentation);
        if (promoCode != null) {
            params.put("promoCode", promoCode);
        }

        final ApiRequest request = new ApiRequest("user.saveSegmentation", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * Both values are sent as given, with no null check.
     */
    @Override
    public Observable<Boolean> logPromoAction(String promoCode, String action) {
        Map<String, Object> params = new HashMap<>();
        params.put("promoCode", promoCode);
        params.put("action", action);

        final ApiRequest request = new ApiRequest("promo.logAction", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The user id is sent as decimal text.
     */
    @Override
    public Observable<PhotoCollectionVO> getUserPhotos(int userid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(userid));

        ApiRequest request = new ApiRequest("user.getphotos", params, PhotoCollectionVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * Takes no parameters and emits the parsed LoppyServerVO.
     */
    @Override
    public Observable<LoppyServerVO> getLoppyServerDetails() {
        ApiRequest request = new ApiRequest("Messages.getChatServer", null, LoppyServerVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The same Settings.get request the login and register batches include, sent on its own.
     */
    @Override
    public Observable<SettingsVO> getSettings() {
        ApiRequest request = new ApiRequest("Settings.get", null, SettingsVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * allCountries is sent as true on every suggestion query.
     */
    @Override
    public Observable<List<LocationVO>> getLocationSuggestions(String query) {
        Map<String, Object> params = new HashMap<>();
        params.put("city", query);
        params.put("allCountries", true);

        ApiRequest request = new ApiRequest("location.suggest", params, getListClass(LocationVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * The gender is sent as "male" or "female".
     */
    @Override
    public Observable<List<JobVO>> getJobSuggestions(String query, boolean isMale) {
        Map<String, Object> params = new HashMap<>();
        params.put("query", query);
        params.put("gender", isMale ? "male" : "female");

        ApiRequest request = new ApiRequest("UserClustering.getJobSuggestions", params, getListClass(JobVO.class));
        return sendRequestAndParseSingleListStructure(request);
    }

    /**
     * Both coordinates are put as Doubles; note the argument order is latitude first.
     */
    @Override
    public Observable<LocationVO> getLocationByCoordinates(double lat, double lng) {
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", lat);
        params.put("longitude", lng);

        ApiRequest request = new ApiRequest("location.getNearestKnown", params, LocationVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /**
     * The photo list is put into the params as it is, together with the importer, token and photo
     * type.
     */
    @Override
    public Observable<Boolean> importPhotos(String importer, String accessToken, String photoType, List<PhotoModel> photos) {
        Map<String, Object> params = new HashMap<>();
        params.put("importer", importer);
        params.put("accessToken", accessToken);
        params.put("type", photoType);
        params.put("photos", photos);

        ApiRequest request = new ApiRequest("user.importPhotos", params, ResponseSuccessVO.class);
        return sendRequestAndParseSuccess(request);
    }

    /**
     * The flag is sent as "true" or "false", taken from Boolean.toString.
     */
    @Override
    public Observable<NotificationsVO> getVisitorNotifications(int page, boolean inFilter) {
        String s = inFilter ? Boolean.TRUE.toString() : Boolean.FALSE.toString();

        Map<String, String> params = new HashMap<>();
        params.put("page", Integer.toString(page));
        params.put("inFilter", s);

        ApiRequest request = new ApiRequest("NotificationCenter.getVisitorNotifications", params, NotificationsVO.class);
        return sendRequestAndParseSingleStructure(request);
    }

    /*
     * Generic methods.
     */

    @NonNull
    private Observable<Boolean> sendRequestAndParseSuccess(final ApiRequest request) {
        // Emits only isSuccess() of the reply stored under the request's key. The request must
        // have been built with ResponseSuccessVO.class, or a subtype, for the cast to hold.
        return sendRequests(request).map(new Func1<Map<String, Object>, Boolean>() {
            @Override
            public Boolean call(Map<String, Object> responseMap) {
                ResponseSuccessVO apiResponse = (ResponseSuccessVO) responseMap.get(request.getKey());
                return apiResponse.isSuccess();
            }
        });
    }

    @NonNull
    private Observable<ResponseSuccessVO> sendRequestAndParseSuccessReason(final ApiRequest request) {
        // Same as sendRequestAndParseSuccess but emits the whole ResponseSuccessVO, for callers
        // that need more than the flag.
        return sendRequests(request).map(new Func1<Map<String, Object>, ResponseSuccessVO>() {
            @Override
            public ResponseSuccessVO call(Map<String, Object> responseMap) {
                return (ResponseSuccessVO) responseMap.get(request.getKey());
            }
        });
    }

    @NonNull
    private <T> Observable<T> sendRequestAndParseSingleStructure(final ApiRequest request) {
        // The cast to T is unchecked and erased at runtime, so a reply of the wrong type is not
        // caught here. It fails with a ClassCastException where the caller first uses it as its
        // declared type.
        return sendRequests(request).map(new Func1<Map<String, Object>, T>() {
            @Override
            public T call(Map<String, Object> responseMap) {
                return (T) responseMap.get(request.getKey());
            }
        });
    }

    @NonNull
    private <T> Observable<List<T>> sendRequestAndParseSingleListStructure(final ApiRequest request) {
        // Meant for requests built with getListClass(...). The cast only asserts List, and the
        // element types are not checked here.
        return sendRequests(request).map(new Func1<Map<String, Object>, List<T>>() {
            @Override
            public List<T> call(Map<String, Object> responseMap) {
                return (List<T>) responseMap.get(request.getKey());
            }
        });
    }

    private <T> Type getListClass(Class<T> clazz) {
        // Builds a Type describing ArrayList<clazz> with Gson's internal type helper. The null
        // owner means the type is not nested. Requests pass this in place of a Class when the
        // reply is a list of clazz items.
        return $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, clazz);
    }

    /**
     * Clears the isDoingReAuth flag when the re-login Observable ends with an error, so a later
     * unauthorized request can start a new re-login.
     */
    private <T> Observable<T> clearReAuthOnError(Observable<T> login) {
        // The error is not swallowed. After the flag is reset, the error still reaches the retry
        // handler, which ends the original call with that login error.
        return login.doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                authorizationManager.setIsDoingReAuth(false);
            }
        });
    }

    /**
     * Hands the batch to requestBuilder and wraps it in retryWhen. Each value the handler emits
     * resubscribes, which sends the whole batch again, and an error the handler emits ends the
     * call with that error.
     */
    private Observable<Map<String, Object>> sendRequests(final ApiRequest... requests) {
        return requestBuilder.sendRequests(requests)
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> errorNotification) {

                        // Numbers the failures: the first error pairs with 1, the second with 2,
                        // and so on, up to five pairs.
                        return errorNotification.zipWith(Observable.range(1, MAX_CALL_RETRIES + 2), new Func2<Throwable, Integer, Pair<Throwable, Integer>>() {
                            @Override
                            public Pair<Throwable, Integer> call(Throwable throwable, Integer attempts) {
                                return Pair.create(throwable, attempts);
                            }
                        }).flatMap(new Func1<Pair<Throwable, Integer>, Observable<?>>() {
                            @Override
                            public Observable<?> call(final Pair<Throwable, Integer> attempt) {

                                // A fourth failure always ends the call. A re-login uses up a
                                // retry just as a timed retry does, so with MAX_CALL_RETRIES at 3
                                // a batch is sent at most four times.
                                if (attempt.second > MAX_CALL_RETRIES) {
                                    Timber.w(" -> Attempted " + MAX_CALL_RETRIES + " times, still failed with a " + String.valueOf(attempt.first));
                                    return Observable.error(attempt.first);
                                } else {
                                    // Only network failures and ApiExceptions qualify. Any other
                                    // Throwable skips the retry branch and is passed on at once.
                                    boolean shouldRetry = attempt.first instanceof NetworkConnectionException || attempt.first instanceof ApiException;
                                    if (attempt.first instanceof ApiException) {
                                        ApiException exception = (ApiException) attempt.first;
                                        // For an ApiException the top-level marker overrides the
                                        // instanceof result. A top-level exception is never
                                        // retried, even when it is unauthorized.
                                        shouldRetry = !exception.isTopLevelException();
                                        if (!shouldRetry) {
                                            Timber.w(" -> Top level exception, won't retry.");
                                        }
                                    }
                                    if (shouldRetry) {

                                        Timber.w(" -> (" + attempt.first.getClass().getSimpleName() + ") Reattempt nr." + String.valueOf(attempt.second) + " for (" + String.valueOf(attempt.first) + ")");

                                        // Unauthorized?
                                        if(attempt.first instanceof ApiException) {
                                            ApiException exception = (ApiException) attempt.first;
                                            if (exception.isUnauthorizedException()) {

                                                // All three must hold: the manager allows
                                                // auto-login, no re-login is already running, and
                                                // the failing call is not itself an authorization
                                                // call. The last check keeps a failing re-login from
                                                // starting another re-login of its own.
                                                final boolean canTryAutoLogin = authorizationManager.canTryAutoLogin() && !authorizationManager.isDoingReAuth() && !exception.isAuthorizationCall();
                                                Timber.w(" -> Made an unauthorized request. " + (canTryAutoLogin ? "Can try to re-login." : (authorizationManager.isDoingReAuth() ? "Already doing re-login." : "Not able to re-login.")));

                                                // Try again after login without delay.
                                                if (canTryAutoLogin) {
                                                    // With no stored credentials the flag is left
                                                    // untouched, and the code falls through to the
                                                    // ordinary timed retry below.
                                                    Credentials credentials = authorizationManager.getCredentials();
                                                    if (credentials != null) {
                                                        // Set before the login starts so that other requests
                                                        // failing as unauthorized meanwhile take the
                                                        // delayed-retry branch instead of starting their own
                                                        // login. Each authorize method clears it when its
                                                        // reply is mapped, and clearReAuthOnError clears it
                                                        // on failure.
                                                        authorizationManager.setIsDoingReAuth(true);
                                                        // The returned login Observable takes the place of a
                                                        // timer. Once it emits, retryWhen resubscribes and
                                                        // the original batch is sent again at once, by which
                                                        // time the new token has been stored.
                                                        switch (credentials.getType()) {
                                                            case Credentials.DEFAULT:
                                                                // An email address and password pair, fed back into
                                                                // the password login.
                                                                return clearReAuthOnError(authorize(credentials.getEmailAddress(), credentials.getPassword()));

                                                            case Credentials.FACEBOOK:
                                                                // Carries only a Facebook token.
                                                                return clearReAuthOnError(authorize(credentials.getFacebookToken()));

                                                            case Credentials.LOGINKEY:
                                                                // Carries the lk and rk keys.
                                                                return clearReAuthOnError(authorizeWithKeys(credentials.getLk(), credentials.getRk()));

                                                            // An unrecognised credential type cannot be used, so
                                                            // the flag is reset and the original error ends the
                                                            // call.
                                                            default:
                                                                authorizationManager.setIsDoingReAuth(false);
                                                                return Observable.error(attempt.first);
                                                        }
                                                    }
                                                } else {
                                                    // Another request's re-login is running, so this one
                                                    // waits and tries again without starting a login of
                                                    // its own.
                                                    if (authorizationManager.isDoingReAuth()) {
                                                        Timber.w(" -> Delaying retry by " + String.valueOf(attempt.second + MAX_CALL_RETRIES) + " seconds because we are already doing re-login.");
                                                        // Waits one second longer than a plain retry, giving
                                                        // 2, 3 and 4 seconds for failures 1 to 3, while the
                                                        // other login stores its token.
                                                        return Observable.timer(attempt.second + 1, TimeUnit.SECONDS);
                                                    } else {
                                                        Timber.w(" -> Unable to recover from unauthorized request.");
                                                        // No way to re-login, so the call ends with an
                                                        // ApiUnAuthorizedException wrapping the original.
                                                        // Callers can then tell a lost session apart from
                                                        // other API errors.
                                                        return Observable.error(new ApiUnAuthorizedException(exception));
                                                    }
                                                }
                                            }
                                        }

                                        // Plain retry, also reached by an unauthorized failure
                                        // when no credentials are stored.
                                        Timber.w(" -> Delaying retry by " + String.valueOf(attempt.second) + " seconds.");
                                        // Waits as many seconds as the failure number: 1, then 2,
                                        // then 3. The timer's single emission triggers the
                                        // resubscription.
                                        return Observable.timer(attempt.second, TimeUnit.SECONDS);

                                    } else {
                                        Timber.w(" -> Unable to recover from problematic request. (" + attempt.first.toString() + ")");
                                        // A failure that does not qualify for retry ends the call
                                        // unchanged.
                                        return Observable.error(attempt.first);
                                    }
                                }
                            }
                        });
                    }
                });
    }
}
