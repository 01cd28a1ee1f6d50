/*
 * Each upload gets a fresh integer id, and its parameters stay in a map until its stream completes
 * or fails; the currentlyUploading checks read that map. Progress is broadcast with the id: code 1
 * when the upload starts, 2 for each attempt received and 3 on error. A successful attempt first
 * evicts the cached user, and for avatar uploads all user rules, before the attempt is passed on.
 */
package com.quarenor.net;

import android.content.Context;

import com.quarenor.broadcast.Broadcaster;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.photo.PhotoUploadParameters;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.rules.RuleService;
import com.quarenor.user.UserProxy;
import com.quarenor.util.AutoSubscriber;

import java.io.File;
import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Uploads photos through the {@link ApiService} and keeps track of the running uploads.
 */
public class UploadFileServiceImpl implements UploadFileService {

  /**
   * Incremented per upload and never reset, so ids stay distinct within one instance.
   */
  private int currentId = 0;
  private HashMap<Integer, PhotoUploadParameters> uploads;
  private final ApiService apiService;
  private final UserProxy userProxy;
  private final RuleService ruleService;
  private final Context context;

  public UploadFileServiceImpl(Context context, ApiService apiService, UserProxy userProxy,
      RuleService ruleService) {
    this.apiService = apiService;
    this.context = context;
    this.userProxy = userProxy;
    this.ruleService = ruleService;
    this.uploads = new HashMap<>();
  }

  @Override public void uploadPhoto(final File photoToUpload, final PhotoUploadParameters uploadParameters) {
    final int currentTask = currentId++;
    // Registered before the request starts, so the currentlyUploading checks report it at once.
    uploads.put(currentTask, uploadParameters);

    Broadcaster.broadcastBackgroundUpload(context,
        1,
        currentTask,
        true);

    Subscriber<UploadPhotoAttempt> s = new Subscriber<UploadPhotoAttempt>() {
      @Override public void onCompleted() {
        // Entries leave the map here and in onError, so the currentlyUploading checks stay true
        // until the stream ends.
        uploads.remove(currentTask);
      }

      @Override public void onError(Throwable e) {
        uploads.remove(currentTask);
        Broadcaster.broadcastBackgroundUpload(context,
                3,
                currentTask,
                true);
      }

      @Override public void onNext(UploadPhotoAttempt uploadPhotoAttempt) {
        Broadcaster.broadcastBackgroundUpload(context,
            2,
            currentTask,
            true);

        LocalBroadcaster.broadcastAttemptToUploadPhoto(context, uploadPhotoAttempt);
      }
    };

    // After a successful upload the cached user is evicted; the attempt itself is passed on.
    AutoSubscriber.autosubscribe(apiService.uploadPhoto(photoToUpload, uploadParameters)
        .flatMap(new Func1<UploadPhotoAttempt, Observable<Boolean>>() {
          // Only the attempt goes downstream: the result selector below discards the Boolean, but
          // it emits the attempt once per value the inner observable emits, so an inner observable
          // that completes without a value drops the attempt.
          @Override public Observable<Boolean> call(UploadPhotoAttempt uploadPhotoAttempt) {
            Observable observable;
            if (uploadPhotoAttempt.isSuccess()) {
              // Rules are evicted only for avatar uploads, called directly here before the user
              // eviction observable is subscribed.
              if (uploadParameters.isSetavatar()) {
                ruleService.evictAllUserRules();
              }
              observable = userProxy.evictUser();
            } else {
              // A failed attempt is passed on unchanged through this single placeholder value.
              observable = Observable.just(false);
            }
            return observable;
          }
        }, new Func2<UploadPhotoAttempt, Boolean, UploadPhotoAttempt>() {
          @Override public UploadPhotoAttempt call(UploadPhotoAttempt uploadPhotoAttempt,
              Boolean userWasEvicted) {
            return uploadPhotoAttempt;
          }
        }), s);
  }

  @Override public boolean currentlyUploadingPhoto() {
    // True while any upload, photo or avatar, is still tracked.
    return !uploads.isEmpty();
  }

  @Override public boolean currentlyUploadingAvatar() {
    if (!uploads.isEmpty()) {
      for (PhotoUploadParameters parameters : uploads.values()) {
        // Any tracked upload flagged as an avatar makes this true.
        if (parameters.isSetavatar()) {
          return true;
        }
      }
    }
    return false;
  }
}
