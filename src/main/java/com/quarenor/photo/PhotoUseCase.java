/*
 * Runs photo actions against the remote API and then brings the cached person and self user in
 * line with the result. Move and delete call the API, reload the person, shift the photo between
 * or out of the private, public and profile arrays while adjusting each count, and save both the
 * self user and the person before wrapping the stored person in a PhotoActionResult. Uploads build
 * PhotoUploadParameters and send them either to the background upload service or to a direct API
 * call that updates the cached self user on success. Every method that returns an Observable ends
 * with the inherited applySchedulers.
 */
package com.quarenor.photo;

import com.quarenor.discover.GameRepository;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.LikeableUseCase;
import com.quarenor.likes.LikesRepository;
import com.quarenor.matches.MatchesRepository;
import com.quarenor.net.ApiService;
import com.quarenor.net.UploadFileService;
import com.quarenor.people.PeopleRepository;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PhotoCollectionModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.proto.UserModel;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.util.ArrayUtil;
import com.quarenor.util.Pair;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class PhotoUseCase extends LikeableUseCase {

    private final ApiService apiService;
    private final PeopleRepository peopleRepository;
    private final UserProxy userProxy;
    private final UploadFileService uploadFileService;

    /**
     * Passes the shared collaborators to LikeableUseCase and keeps its own references to four of
     * them; ruleService is used later through the inherited field.
     */
    public PhotoUseCase(ApiService apiService, PeopleRepository peopleRepository,
                        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        RuleService ruleService, UserProxy userProxy,
                        UploadFileService uploadFileService, LikesRepository likesRepository, MatchesRepository matchesRepository, GameRepository gameRepository) {
        super(ruleService, threadExecutor, postExecutionThread, apiService, peopleRepository, likesRepository, matchesRepository, gameRepository);
        this.apiService = apiService;
        this.peopleRepository = peopleRepository;
        this.userProxy = userProxy;
        this.uploadFileService = uploadFileService;
    }

    /**
     * Reads the person only from the people repository, without an API call.
     */
    public Observable<PersonModel> getUser(int userid) {
        return peopleRepository.getPerson(userid)
                .compose(applySchedulers());
    }

    /**
     * The Boolean returned by the API is not examined: the person is reloaded and the local
     * collection is rearranged whatever it reports, and the result always carries success true and
     * new_type.
     */
    public Observable<PhotoActionResult> movePhoto(int userid, long photoid, String new_type) {
        return apiService.movePhoto(photoid, new_type)
                .flatMap(new Func1<Boolean, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(Boolean aBoolean) {
                        return peopleRepository.getPerson(userid);
                    }
                })
                .flatMap(new Func1<PersonModel, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(PersonModel model) {
                        // Blocks until the self user's first value arrives, so that value can be
                        // saved in the same step as the person.
                        UserModel me = userProxy.getSelf().toBlocking().first();
                        PhotoCollectionModel collection = model.getPhotos();
                        // Only the array returned here is searched; if no entry matches photoid,
                        // nothing is moved, but the collection is still written back below.
                        PhotoModel[] target_photos = findCollectionForPhoto(photoid, collection);
                        for (int i = 0; i < target_photos.length; i++) {
                            PhotoModel p = target_photos[i];
                            if (p.getPhotoId() == photoid) {
                                String old_type = p.getType();
                                // The same PhotoModel object is retyped here, then taken out of
                                // its old array and added to the destination array below.
                                p.setType(new_type);
                                PhotoModel[] new_target_collection = ArrayUtil.remove(target_photos, i);
                                // The old bucket is picked by old_type, and any type other than
                                // PROFILE or PUBLIC is treated as private. For example, moving a
                                // PUBLIC photo to PRIVATE with counts public 3 and private 1
                                // leaves public at 2 and private at 2.
                                if (old_type.equals(PhotoTypes.TYPE_AVATAR)) {
                                    collection.setPhotosProfile(new_target_collection);
                                    collection.setPhotoCountProfile(collection.getPhotoCountProfile() - 1);
                                } else if (old_type.equals(PhotoTypes.TYPE_PUBLIC)) {
                                    collection.setPhotosPublic(new_target_collection);
                                    collection.setPhotoCountPublic(collection.getPhotoCountPublic() - 1);
                                } else {
                                    collection.setPhotosPrivate(new_target_collection);
                                    collection.setPhotoCountPrivate(collection.getPhotoCountPrivate() - 1);
                                }
                                // The destination is picked from the new type the same way, so an
                                // unrecognised new_type lands in the private bucket.
                                if (p.getType().equals(PhotoTypes.TYPE_AVATAR)) {
                                    collection.setPhotosProfile(ArrayUtil.add(collection.getPhotosProfile(), p));
                                    collection.setPhotoCountProfile(collection.getPhotoCountProfile() + 1);
                                } else if (p.getType().equals(PhotoTypes.TYPE_PUBLIC)) {
                                    collection.setPhotosPublic(ArrayUtil.add(collection.getPhotosPublic(), p));
                                    collection.setPhotoCountPublic(collection.getPhotoCountPublic() + 1);
                                } else {
                                    collection.setPhotosPrivate(ArrayUtil.add(collection.getPhotosPrivate(), p));
                                    collection.setPhotoCountPrivate(collection.getPhotoCountPrivate() + 1);
                                }
                                // Stops at the first matching id, so only one photo is moved.
                                break;
                            }
                        }
                        // The same collection instance is set on both the self user and the
                        // person, and both are saved with it.
                        me.setPhotos(collection);
                        model.setPhotos(collection);
                        // Blocks so that the self user is stored before the person's save
                        // Observable is returned to the chain.
                        userProxy.putSelf(me).toBlocking().first();
                        return peopleRepository.putPerson(model);
                    }
                })
                .map(new Func1<PersonModel, PhotoActionResult>() {
                    @Override
                    public PhotoActionResult call(PersonModel first) {
                        return new PhotoActionResult(photoid, new_type, true, first);
                    }
                })
                .compose(applySchedulers());
    }

    /**
     * enforceRule is inherited; these two methods differ only in the rule key they pass.
     */
    public Observable<Boolean> enforceRuleToLikePhoto(int userId) {
        return enforceRule(userId, "profile.likephoto")
          .compose(applySchedulers());
    }

    public Observable<Boolean> enforceRuleToCommentPhoto(int userId) {
        return enforceRule(userId, "profile.photocomment")
                .compose(applySchedulers());
    }

    /**
     * The API's answer is written to hasAskedPrivateAccess on the cached person, so a false answer
     * is recorded too, and the value is then passed on unchanged.
     */
    public Observable<Boolean> requestPrivatePhotoAccess(final int userid) {
        return apiService.requestPrivatePhotoAccess(userid)
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean success) {
                        // Reads and writes the cache with blocking calls inside map, so this step
                        // finishes before the value is emitted.
                        PersonModel personModel = peopleRepository.getPerson(userid).toBlocking().first();
                        personModel.getPhotos().setHasAskedPrivateAccess(success);
                        peopleRepository.putPerson(personModel).toBlocking().first();
                        return success;
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<PhotoCommentResponse> commentPhoto(long photoid, int userid, String message) {
        return apiService.commentPhoto(photoid, userid, message)
                .compose(applySchedulers());
    }

    /**
     * The two-function flatMap pairs each API result with the result of evictUser and emits only
     * the API result, so nothing is emitted if evictUser completes without a value.
     */
    public Observable<Boolean> setAvatar(long photoid) {
        return apiService.setAvatar(photoid)
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean successAvatar) {
                        return userProxy.evictUser();
                    }
                }, new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean successAvatar, Boolean evicted) {
                        return successAvatar;
                    }
                }).compose(applySchedulers());
    }

    /**
     * Follows the same path as movePhoto: the API Boolean is not examined, the person is reloaded,
     * and the result always reports success, with photoType left null.
     */
    public Observable<PhotoActionResult> deletePhoto(final int userid, final long photoid) {
        return apiService.deletePhoto(photoid)
                .flatMap(new Func1<Boolean, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(Boolean aBoolean) {
                        return peopleRepository.getPerson(userid);
                    }
                })
                .flatMap(new Func1<PersonModel, Observable<PersonModel>>() {
                    @Override
                    public Observable<PersonModel> call(PersonModel model) {
                        UserModel me = userProxy.getSelf().toBlocking().first();
                        PhotoCollectionModel collection = model.getPhotos();
                        PhotoModel[] target_photos = findCollectionForPhoto(photoid, collection);
                        PhotoModel photo = null;
                        // The loop stops at the first photo whose id matches, leaving that photo
                        // in photo.
                        for (int i = 0; i < target_photos.length; i++) {
                            photo = target_photos[i];
                            if (photo.getPhotoId() == photoid) {
                                break;
                            }
                        }
                        PhotoModel[] new_target_collection = ArrayUtil.removeElement(target_photos, photo);
                        // Unlike movePhoto, this falls back to the profile bucket: any type other
                        // than PUBLIC or PRIVATE is treated as profile.
                        if (photo.getType().equals(PhotoTypes.TYPE_PUBLIC)) {
                            collection.setPhotosPublic(new_target_collection);
                            collection.setPhotoCountPublic(collection.getPhotoCountPublic() - 1);
                        } else if (photo.getType().equals(PhotoTypes.TYPE_PRIVATE)) {
                            collection.setPhotosPrivate(new_target_collection);
                            collection.setPhotoCountPrivate(collection.getPhotoCountPrivate() - 1);
                        } else {
                            collection.setPhotosProfile(new_target_collection);
                            collection.setPhotoCountProfile(collection.getPhotoCountProfile() - 1);
                        }
                        // If the deleted photo was the avatar, clear the avatar
                        if (model.getAvatar() != null && model.getAvatar().getPhotoId() == photoid) {
                            model.setAvatar(null);
                            me.setAvatar(null);
                        }
                        model.setPhotos(collection);
                        me.setPhotos(collection);
                        // Blocks so that the self user is stored before the person is saved.
                        userProxy.putSelf(me).toBlocking().first();
                        return peopleRepository.putPerson(model);
                    }
                }).map(new Func1<PersonModel, PhotoActionResult>() {
                    @Override
                    public PhotoActionResult call(PersonModel personModel) {
                        return new PhotoActionResult(photoid, true, personModel);
                    }
                }).compose(applySchedulers());
    }

    /**
     * Hands the parameters to the upload service and returns nothing, so this path does not update
     * any cached user itself.
     */
    public void uploadPhotoInBackground(final File file, final String type, final String source) {
        final PhotoUploadParameters parameters = new PhotoUploadParameters();
        // Only avatar-type uploads on both paths set the avatar flag.
        parameters.setAvatar(PhotoTypes.TYPE_AVATAR.equals(type));
        parameters.setType(type);
        parameters.setSource(checkSource(source));
        uploadFileService.uploadPhoto(file, parameters);
    }

    /**
     * Pairs the upload attempt with the self user. On success the user is saved back, and for an
     * avatar upload the user rules are first evicted and the uploaded photo is set as the avatar.
     * On failure the user is returned unchanged and is not saved.
     */
    public Observable<Pair<UploadPhotoAttempt, UserModel>> uploadPhoto(final File file, final String type, final String source) {
        final PhotoUploadParameters parameters = new PhotoUploadParameters();
        parameters.setAvatar(PhotoTypes.TYPE_AVATAR.equals(type));
        parameters.setType(type);
        parameters.setSource(checkSource(source));

        return apiService.uploadPhoto(file, parameters)
                .flatMap(new Func1<UploadPhotoAttempt, Observable<UserModel>>() {
                    @Override
                    public Observable<UserModel> call(UploadPhotoAttempt uploadPhotoAttempt) {
                        return userProxy.getSelf();
                    }
                }, new Func2<UploadPhotoAttempt, UserModel, Pair<UploadPhotoAttempt, UserModel>>() {
                    @Override
                    public Pair<UploadPhotoAttempt, UserModel> call(UploadPhotoAttempt uploadPhotoAttempt, UserModel user) {
                        if (uploadPhotoAttempt.isSuccess()) {
                            if (parameters.isSetavatar()) {
                                ruleService.evictAllUserRules();
                                user.setAvatar(uploadPhotoAttempt.getPhoto());
                            }
                            // Blocks so that the self user is saved before the pair is emitted.
                            userProxy.putSelf(user).toBlocking().first();
                        }
                        return new Pair<UploadPhotoAttempt, UserModel>(uploadPhotoAttempt, user);
                    }
                }).compose(applySchedulers());
    }

    // Only camera and library are accepted as sources; anything else falls back to library
    private String checkSource(String source) {
        // The match ignores case, but the caller's string is returned as given, so "camera" passes
        // through in lower case, while FACEBOOK becomes LIBRARY. A null source throws
        // NullPointerException.
        return (source.equalsIgnoreCase(PhotoTypes.SOURCE_CAMERA) || source.equalsIgnoreCase(PhotoTypes.SOURCE_LIBRARY) ?
                source : PhotoTypes.SOURCE_LIBRARY);
    }

    /**
     * Delegates to the upload service, which tracks uploads started by uploadPhotoInBackground.
     */
    public boolean isThereAnAvatarBeingUploaded() {
        return uploadFileService.currentlyUploadingAvatar();
    }
}
