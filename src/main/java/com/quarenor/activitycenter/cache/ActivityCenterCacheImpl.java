/*
 * Keeps activity-center notifications in the Paper-backed store through PaperCache's read, write,
 * delete and getAllKeys, which all return Observables. Visitor notifications accumulate under one
 * key and the other notifications under another. Each put reads the stored list, using a fresh
 * NotificationsVO as the default, appends the new items, writes the whole list back and then emits
 * the caller's batch. Lookups scan the stored list in order and end with an error when nothing
 * matches. Eviction of visitors deletes a single key, while eviction of "more" scans every key in
 * the store.
 */
package com.quarenor.activitycenter.cache;

import com.quarenor.cache.nosql.PaperCache;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.net.api.structure.NotificationModelVO;
import com.quarenor.net.api.structure.NotificationsVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class ActivityCenterCacheImpl extends PaperCache implements ActivityCenterCache {

  private static final String KEY_MORE = "more";
  private static final String KEY_MORE_HASH = "more_hash";
  private static final String KEY_VISITORS = "visitors";

  @Inject
  public ActivityCenterCacheImpl(RxPaper paper) {
    super(paper);
  }

  /**
   * Items are appended in call order with no de-duplication, so putting the same batch twice
   * stores its items twice.
   */
  @Override public Observable<NotificationsVO> putVisitors(final int page, final NotificationsVO notificationsVO) {
    return read(KEY_VISITORS, new NotificationsVO())
        .flatMap(new Func1<NotificationsVO, Observable<NotificationsVO>>() {
          @Override public Observable<NotificationsVO> call(NotificationsVO cachedNotificationsVO) {
            if (notificationsVO.getNotifications().size() > 0) {
              cachedNotificationsVO.getNotifications().addAll(notificationsVO.getNotifications());
            }
            // The merged list is written back even when the incoming batch is empty.
            return write(KEY_VISITORS, 0, cachedNotificationsVO);
          }
        })
        .map(new Func1<NotificationsVO, NotificationsVO>() {
          @Override public NotificationsVO call(NotificationsVO cachedCollection) {
            // Emits the incoming batch, not the stored list, so callers see only what they just
            // put.
            return notificationsVO;
          }
        });
  }

  @Override public Observable<NotificationModelVO> getVisitorWithId(final String id) {
    return read(KEY_VISITORS, new NotificationsVO())
        .flatMap(new Func1<NotificationsVO, Observable<NotificationModelVO>>() {
          @Override public Observable<NotificationModelVO> call(NotificationsVO notificationsVO) {
            // The first stored notification whose id equals the argument is emitted. Later
            // duplicates are never reached.
            for (NotificationModelVO notificationModelVO : notificationsVO.getNotifications()) {
              if (notificationModelVO.getNotificationId().equals(id)) return Observable.just(notificationModelVO);
            }
            // A miss, including an empty or never-written store, ends the stream with an error
            // rather than completing empty, so subscribers need an onError path.
            return Observable.error(new Throwable("getVisitorWithId: not found"));
          }
        });
  }

  @Override
  public Observable<NotificationsVO> putMoreNotifications(final int hash, final NotificationsVO notificationsVO) {
    return read(KEY_MORE, new NotificationsVO())
        .flatMap(new Func1<NotificationsVO, Observable<NotificationsVO>>() {
          @Override public Observable<NotificationsVO> call(final NotificationsVO cachedNotificationsVO) {
            if (!notificationsVO.getNotifications().isEmpty()) {
              cachedNotificationsVO.getNotifications().addAll(notificationsVO.getNotifications());
            }
            // A true flag is stored under KEY_MORE_HASH followed by the decimal hash, for example
            // hash -42 gives the key "more_hash-42". The list write starts only after this flag
            // write emits.
            return write(KEY_MORE_HASH + hash, 0, true)
                .flatMap(new Func1<Boolean, Observable<NotificationsVO>>() {
                  @Override public Observable<NotificationsVO> call(Boolean aBoolean) {
                    return write(KEY_MORE, 0, cachedNotificationsVO)
                        .flatMap(new Func1<NotificationsVO, Observable<NotificationsVO>>() {
                          @Override public Observable<NotificationsVO> call(NotificationsVO groupedNotificationsVO) {
                            // As with visitors, the caller's batch is emitted rather than the
                            // merged list.
                            return Observable.just(notificationsVO);
                          }
                        });
                  }
                });
          }
        });
  }

  @Override public Observable<NotificationModelVO> getMoreNotificationWithUid(final String uid) {
    return read(KEY_MORE, new NotificationsVO())
        .flatMap(new Func1<NotificationsVO, Observable<NotificationModelVO>>() {
          @Override public Observable<NotificationModelVO> call(NotificationsVO notificationsVO) {
            for (NotificationModelVO notificationModelVO : notificationsVO.getNotifications()) {
              // Matches on uid, whereas the visitor lookup matches on notification id.
              if (notificationModelVO.getUid().equals(uid)) return Observable.just(notificationModelVO);
            }
            return Observable.error(new Throwable("getMoreNotificationWithUid: not found"));
          }
        });
  }

  @Override public Observable<Boolean> evictViewsNotifications() {
    // toBlocking() makes the delete run on the calling thread when this method is called, not when
    // the returned Observable is subscribed.
    return Observable.just(delete(KEY_VISITORS).toBlocking().first());
  }

  @Override public Observable<Boolean> evictMoreNotifications() {
    // Emits each stored key in turn, iterating over a copy of the key list.
    return getAllKeys()
        .flatMapIterable(new Func1<List<String>, Iterable<String>>() {
          @Override public Iterable<String> call(List<String> strings) {
            return new ArrayList<>(strings);
          }
        })
        .defaultIfEmpty("")
        .flatMap(new Func1<String, Observable<Boolean>>() {
          @Override public Observable<Boolean> call(String key) {
            // A key is deleted if it contains "more" anywhere, which covers both the list key and
            // every "more_hash" flag key. Any other key yields false.
            return !key.contains(KEY_MORE) && !key.contains(KEY_MORE_HASH) ? Observable.just(false) : delete(key);
          }
        })
        .last();
  }

  /**
   * Folds the elements with multiplier 31, starting from 1. For {"a"} the result is 31*1+97 = 128,
   * and an empty array gives 1. Overflow wraps silently, and a null element throws a
   * NullPointerException.
   */
  @Override public int generateHash(String[] excludedUserIds) {
    int result = 1;
    for (String excludedUserId : excludedUserIds) {
      result = 31 * result + excludedUserId.hashCode();
    }
    return result;
  }
}
