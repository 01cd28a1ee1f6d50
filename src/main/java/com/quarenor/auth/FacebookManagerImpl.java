/*
 * Wraps the Facebook Android SDK's login flow and Graph API calls behind the FacebookManager
 * contract, giving results either as RxJava Observables or through listener callbacks. Each login
 * path registers a callback on the shared LoginManager with the injected CallbackManager. It then
 * starts a read-permission login from the held Activity, and the SDK reports the outcome to that
 * registered callback. Album and photo responses are mapped into Album, Photo, User and Image
 * objects by private JSON converters, which share one timestamp parser. The SDK's current
 * AccessToken is the state shared across calls: two login methods clear it, and the album and
 * photo methods read it.
 */
package com.quarenor.auth;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.LoginStatusCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.quarenor.exception.FacebookException;
import com.quarenor.facebook.Album;
import com.quarenor.facebook.Image;
import com.quarenor.facebook.OnAlbumsListener;
import com.quarenor.facebook.OnLoginListener;
import com.quarenor.facebook.OnPhotosListener;
import com.quarenor.facebook.Photo;
import com.quarenor.facebook.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class FacebookManagerImpl extends FacebookManagerLogoutImpl implements FacebookManager {

    /**
     * Host Activity the SDK uses for every login dialog and login-status check made by this class.
     */
    private final Activity activity;
    
    /**
     * The SDK delivers login results only through this manager, so the hosting Activity must
     * forward its activity results to it; otherwise none of the callbacks registered below ever
     * fire.
     */
    private CallbackManager callbackManager;

    public FacebookManagerImpl(Activity activity,
                               CallbackManager callbackManager) {
        this.activity = activity;
        this.callbackManager = callbackManager;
    }

    @Override
    public Observable<String> minimalPermissionsLogin() {
        // Runs when the Observable is built, not when it is subscribed, so the previous session is
        // dropped even if nobody subscribes.
        AccessToken.setCurrentAccessToken(null);
        // Deferred: each subscription registers a fresh callback and launches a new login dialog.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Registration has to come before the login call below, because the SDK hands its
                // result only to a callback already attached to the CallbackManager.
                LoginManager.getInstance().registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                // Emits only the raw token string and then completes; the rest of
                                // the LoginResult is discarded.
                                subscriber.onNext(loginResult.getAccessToken().getToken());
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onCancel() {
                                Timber.v("User cancelled FB Login: %s");
                                // A cancelled dialog ends the stream with an error rather than
                                // completing it empty, so subscribers must handle cancellation in
                                // onError.
                                subscriber.onError(new com.quarenor.exception.FacebookException("User cancelled FB Login attempt"));
                            }

                            @Override
                            public void onError(com.facebook.FacebookException error) {
                                subscriber.onError(error);
                            }
                        });
                // Asks only for email, the smallest permission set of the three login paths.
                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));
            }
        });
    }

    @Override
    public Observable<Boolean> hasAuthorizedOurApp() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                // Checks without UI whether an earlier login can be restored for this app.
                LoginManager.getInstance().retrieveLoginStatus(activity, new LoginStatusCallback() {
                    @Override
                    public void onCompleted(AccessToken accessToken) {
                        // True only for a restored token that has not expired. The failure and
                        // error callbacks below emit false and complete, so every subscriber gets
                        // exactly one value and never an error.
                        subscriber.onNext(!accessToken.isExpired());
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure() {
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Exception exception) {
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    @Override
    public Observable<String> login() {
        // Same eager token reset as the minimal login, so this login starts from a cleared
        // session.
        AccessToken.setCurrentAccessToken(null);
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                LoginManager.getInstance().registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                subscriber.onNext(loginResult.getAccessToken().getToken());
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onCancel() {
                                Timber.v("User cancelled FB Login: %s");
                                subscriber.onError(new com.quarenor.exception.FacebookException("User cancelled FB Login attempt"));
                            }

                            @Override
                            public void onError(com.facebook.FacebookException error) {
                                subscriber.onError(error);
                            }
                        });
                // Adds photo, birthday and location permissions to email; the photo permission is
                // what lets the album and photo requests below return the user's pictures.
                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "user_photos","user_birthday","user_location"));
            }
        });
    }

    /**
     * Listener variant: starts the login immediately instead of on subscription, and reports
     * cancellation through onCancel rather than as an error.
     */
    @Override
    public void login(final OnLoginListener listener) {
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        listener.onSuccess(loginResult.getAccessToken().getToken());
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }

                    @Override
                    public void onError(com.facebook.FacebookException error) {
                        listener.onError(error);
                    }
                });
        // The widest permission request in this class; it is the only one that also asks for
        // relationship permissions.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "user_photos", "user_birthday", "user_relationships", "user_relationship_details", "user_location"));
    }

    @Override
    public void getAlbums(final OnAlbumsListener listener) {
        // If a token is present, the albums are fetched right away. Otherwise a listener login
        // runs first, and the same fetch happens inside its success callback.
        if(AccessToken.getCurrentAccessToken()!=null){
            // Sends no parameters. convertToAlbums reads id, name and created_time from each
            // entry, and a missing field in any one entry fails the whole result.
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/albums", null,
                    HttpMethod.GET, new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    try {
                        // A JSON or date parse failure in any entry discards the whole list and
                        // passes only the exception message to onFailed.
                        listener.onComplete(convertToAlbums(response.getJSONObject().getJSONArray("data")));
                    } catch (JSONException e) {
                        listener.onFailed(e.getMessage());
                    } catch (ParseException e) {
                        listener.onFailed(e.getMessage());
                    }
                }
            }
            ).executeAsync();
        } else {
            login(new OnLoginListener() {
                @Override
                public void onSuccess(String accessToken) {
                    // Uses the token the finished login made current, not the accessToken string
                    // passed in.
                    new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/albums", null,
                            HttpMethod.GET, new GraphRequest.Callback() {
                        public void onCompleted(GraphResponse response) {
                            try {
                                listener.onComplete(convertToAlbums(response.getJSONObject().getJSONArray("data")));
                            } catch (JSONException e) {
                                listener.onFailed(e.getMessage());
                            } catch (ParseException e) {
                                listener.onFailed(e.getMessage());
                            }
                        }
                    }
                    ).executeAsync();
                }

                @Override
                public void onError(Exception error) {
                    // Login problems go to onError or onCancel, kept apart from onFailed, which
                    // this method uses only for response parsing errors.
                    listener.onError(error);
                }

                @Override
                public void onCancel() {
                    listener.onCancel();
                }
            });
        }
    }

    @Override
    public void getAlbumPhotos(final OnPhotosListener listener, String albumId) {
        // Unlike getAlbums, a missing token fails at once without trying a login.
        if(AccessToken.getCurrentAccessToken()!=null){
            Bundle params = new Bundle();
            // Explicit field list covering what convertToPhoto reads: album, from, height, width,
            // icon, images, link and picture. Without these fields its getters would throw.
            params.putCharSequence("fields", "id,album,created_time,from,height,width,icon,images,link,picture");
            // The album id is placed directly into the path; for example, albumId "123" requests
            // "/123/photos".
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + albumId +"/photos", params,
                    HttpMethod.GET, new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    try {
                        listener.onComplete(convertToPhotos(response.getJSONObject().getJSONArray("data")));
                    } catch (JSONException e) {
                        listener.onFailed(e.getMessage());
                    } catch (ParseException e) {
                        listener.onFailed(e.getMessage());
                    }
                }
            }
            ).executeAsync();
        } else {
            listener.onFailed("No current Facebook access token");
        }
    }

    @Override
    public Observable<String> getProfilePictureUrl() {
        // Each subscription runs a minimal email-only login, and only after it succeeds queries
        // the profile picture using the token that login made current.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                LoginManager.getInstance().registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                Bundle params = new Bundle();
                                // redirect=false makes the endpoint return JSON holding data.url
                                // instead of the image itself; height=300 asks for a picture about
                                // 300 pixels tall.
                                new GraphRequest(AccessToken.getCurrentAccessToken(),
                                        "/me/picture?redirect=false&height=300", params,
                                        HttpMethod.GET, new GraphRequest.Callback() {
                                    public void onCompleted(GraphResponse response) {
                                        try {
                                            subscriber.onNext(response.getJSONObject().getJSONObject("data").getString("url"));
                                        } catch (JSONException e) {
                                            subscriber.onError(new com.quarenor.exception.FacebookException("Couldn't get profile picture"));
                                        }
                                        subscriber.onCompleted();
                                    }
                                }
                                ).executeAsync();
                            }

                            @Override
                            public void onCancel() {
                                subscriber.onError(new com.quarenor.exception.FacebookException("Couldn't get profile picture"));
                            }

                            @Override
                            public void onError(com.facebook.FacebookException error) {
                                subscriber.onError(error);
                            }
                        });

                // Started only after the callback above is registered, so the success branch can
                // chain the picture request.
                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));

            }
        });
    }

    /**
     * Builds light albums holding only id, name and creation time, kept in response order. An
     * empty data array gives an empty list.
     */
    private List<Album> convertToAlbums(JSONArray jsonArray) throws JSONException, ParseException {
        List<Album> albums = new ArrayList<>();
        for(int i = 0; i<jsonArray.length(); i++){
            Album album = new Album();
            album.setmId(jsonArray.getJSONObject(i).getString("id"));
            album.setmName(jsonArray.getJSONObject(i).getString("name"));
            album.setmCreatedTime(convertToDate(jsonArray.getJSONObject(i).getString("created_time")));
            albums.add(album);
        }
        return albums;
    }

    private Album convertToAlbum(JSONObject object) throws JSONException, ParseException {
        Album album = new Album();
        album.setmId(object.getString("id"));
        album.setmName(object.getString("name"));
        album.setmCreatedTime(convertToDate(object.getString("created_time")));
        album.setmFrom(convertToUser(object.getJSONObject("from")));
        album.setmDescription(object.getString("description"));
        album.setmLocation(object.getString("location"));
        album.setmLink(object.getString("link"));
        album.setmCount(object.getInt("count"));
        album.setmPrivacy(object.getString("privacy"));
        album.setmCoverPhoto(convertToPhoto(object.getJSONObject("cover_photo")));
        album.setmType(object.getString("type"));
        album.setmCreatedTime(convertToDate(object.getString("updated_time")));
        album.setmCanUpload(object.getBoolean("can_upload"));
        return album;
    }

    /**
     * Maps each entry through convertToPhoto. The first entry that throws stops the loop, and no
     * partial list is returned.
     */
    private List<Photo> convertToPhotos(JSONArray jsonArray) throws JSONException, ParseException {
        List<Photo> photos = new ArrayList<>();
        for(int i = 0; i<jsonArray.length(); i++){
            photos.add(convertToPhoto(jsonArray.getJSONObject(i)));
        }
        return photos;
    }

    /**
     * The nested album and from objects are copied into new Album and User instances; the sender's
     * full name field is stored as the user's first name.
     */
    private Photo convertToPhoto(JSONObject object) throws JSONException, ParseException {
        Photo photo = new Photo();
        photo.setmId(object.getString("id"));

        //album
        Album album = new Album();
        album.setmId(object.getJSONObject("album").getString("id"));
        album.setmName(object.getJSONObject("album").getString("name"));
        album.setmCreatedTime(convertToDate(object.getJSONObject("album").getString("created_time")));
        photo.setmAlbum(album);
        //from
        User from = new User();
        from.setmId(object.getJSONObject("from").getString("id"));
        from.setmFirstName(object.getJSONObject("from").getString("name"));
        photo.setmFrom(from);

        // org.json getInt and getString throw when a key is absent, so each of these fields is
        // required in every photo.
        photo.setmHeight(object.getInt("height"));
        photo.setmWidth(object.getInt("width"));
        photo.setmIcon(object.getString("icon"));
        //images
        List<Image> images = new ArrayList<>();
        // Each size variant becomes one Image with height, width and source, in the order the
        // response lists them.
        JSONArray jsonImages = object.getJSONArray("images");
        for(int i = 0; i<jsonImages.length(); i++){
            Image image = new Image();
            image.setmHeight(jsonImages.getJSONObject(i).getInt("height"));
            image.setmWidth(jsonImages.getJSONObject(i).getInt("width"));
            image.setmSource(jsonImages.getJSONObject(i).getString("source"));
            images.add(image);
        }
        photo.setmImages(images);
        photo.setmLink(object.getString("link"));
        photo.setmPicture(object.getString("picture"));
        return photo;
    }

    private Date convertToDate(String dateTimeString) throws ParseException {
        // Builds a new formatter on every call, since SimpleDateFormat keeps mutable parse state
        // and is not thread-safe. The pattern expects a literal T and a numeric zone offset, and
        // any string not matching it throws ParseException to the caller.
        SimpleDateFormat formatDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        return formatDateTime.parse(dateTimeString);
    }



    private User convertToUser(JSONObject object) throws JSONException {
        User user = new User();
        user.setmId(object.getString("id"));
        user.setmFirstName(object.getString("first_name"));
        return user;
    }

    private Image convertToImage(JSONObject object) throws JSONException {
        Image image = new Image();
        image.setmUrl(object.getString("url"));
        image.setmWidth(object.getInt("width"));
        image.setmHeight(object.getInt("height"));
        image.setmSource(object.getString("source"));
        return image;
    }
}
