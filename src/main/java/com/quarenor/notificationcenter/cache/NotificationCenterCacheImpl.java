/*
 * Stores notification pages in a key-value store, one list per activity filter plus one for
 * requests, and serves single items from those lists. Writing page 0 clears the key first, while
 * later pages are appended to what was stored. The caller gets back only the page just written.
 * Lookups read the stored lists, search them by string id and emit an error when nothing matches.
 */
package com.quarenor.notificationcenter.cache;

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
import rx.functions.Func6;

/**
 * Caches {@link NotificationsVO} into a nosql database, appending each fetched page (digest) to the list kept per key
 */
@Singleton
public class NotificationCenterCacheImpl extends PaperCache implements NotificationCenterCache {

    /**
     * One storage key per activity filter. getActivityWithId reads all six, so any new filter key
     * must also be added there.
     */
    private static final String KEY_ACTIVITY_ALL = "activity-all";
    private static final String KEY_ACTIVITY_MATCHES = "activity-matches";
    private static final String KEY_ACTIVITY_VISITORS = "activity-visitors";
    private static final String KEY_ACTIVITY_PHOTOS = "activity-photos";
    private static final String KEY_ACTIVITY_PHOTOLIKE = "activity-photolike";
    private static final String KEY_ACTIVITY_OTHER = "activity-other";
    private static final String KEY_REQUESTS = "requests";

    @Inject
    public NotificationCenterCacheImpl(final RxPaper paper) {
        super(paper);
    }


    @Override
    public Observable<NotificationsVO> putActivity(final int page, final String filter,
                                                   final NotificationsVO notificationsVO) {

        // Maps the filter name to its key. A null filter throws from equals, and a name outside
        // the six known ones leaves the initial key in place.
        String filterKey = "";
        if (filter.equals("FILTER_ALL")) {
            filterKey = KEY_ACTIVITY_ALL;
        } else if (filter.equals("FILTER_MATCH")) {
            filterKey = KEY_ACTIVITY_MATCHES;
        } else if (filter.equals("FILTER_VISITOR")) {
            filterKey = KEY_ACTIVITY_VISITORS;
        } else if (filter.equals("FILTER_PHOTO_LIKE")) {
            filterKey = KEY_ACTIVITY_PHOTOLIKE;
        } else if (filter.equals("FILTER_PHOTOS_AND_VIDEOS")) {
            filterKey = KEY_ACTIVITY_PHOTOS;
        } else if (filter.equals("FILTER_OTHER")) {
            filterKey = KEY_ACTIVITY_OTHER;
        }

        // The delete runs synchronously at call time, before the returned observable is
        // subscribed, so page 0 starts a fresh list instead of appending to old data.
        if(page == 0) {
            delete(filterKey).toBlocking().first();
        }

        final String finalFilterKey = filterKey;
        // Reads the stored list, or a new empty holder, appends the incoming items and writes the
        // whole list back. For example, page 0 with 20 items stores 20, and then page 1 with 15
        // stores 35.
        return read(filterKey, new NotificationsVO())
                .flatMap(new Func1<NotificationsVO, Observable<NotificationsVO>>() {
                    @Override
                    public Observable<NotificationsVO> call(NotificationsVO nVO) {
                        // An empty page adds nothing, but the list is still written.
                        if(notificationsVO.getNotifications().size() > 0) {
                            nVO.getNotifications().addAll(notificationsVO.getNotifications());
                        }
                        return write(finalFilterKey, 0, nVO);
                    }
                })
                .map(new Func1<NotificationsVO, NotificationsVO>() {
                    @Override
                    public NotificationsVO call(NotificationsVO nVO) {
                        return notificationsVO;
                    }
                });
    }

    @Override
    public Observable<NotificationsVO> putRequests(final int page,
                                                   final NotificationsVO notificationsVO) {
        // Same clearing and appending as putActivity, applied to the single requests key.
        if(page == 0) {
            delete(KEY_REQUESTS).toBlocking().first();
        }

        return read(KEY_REQUESTS, new NotificationsVO())
                .flatMap(new Func1<NotificationsVO, Observable<NotificationsVO>>() {
                    @Override
                    public Observable<NotificationsVO> call(NotificationsVO nVO) {
                        if(notificationsVO.getNotifications().size() > 0) {
                            nVO.getNotifications().addAll(notificationsVO.getNotifications());
                        }
                        return write(KEY_REQUESTS, 0, nVO);
                    }
                })
                .map(new Func1<NotificationsVO, NotificationsVO>() {
                    @Override
                    public NotificationsVO call(NotificationsVO nVO) {
                        return notificationsVO;
                    }
                });
    }

    @Override
    public Observable<NotificationModelVO> getActivityWithId(final String activityId) {
        // Zip waits for all six reads, each defaulting to an empty holder, then searches them in a
        // fixed order with the all-activity list first. An id stored under several filters
        // therefore resolves to its copy in the all-activity list.
        return Observable.zip(
                read(KEY_ACTIVITY_ALL, new NotificationsVO()),
                read(KEY_ACTIVITY_MATCHES, new NotificationsVO()),
                read(KEY_ACTIVITY_VISITORS, new NotificationsVO()),
                read(KEY_ACTIVITY_PHOTOS, new NotificationsVO()),
                read(KEY_ACTIVITY_PHOTOLIKE, new NotificationsVO()),
                read(KEY_ACTIVITY_OTHER, new NotificationsVO()),
                new Func6<NotificationsVO, NotificationsVO, NotificationsVO, NotificationsVO, NotificationsVO, NotificationsVO, NotificationModelVO>() {
                    @Override
                    public NotificationModelVO call(NotificationsVO filterAllNotificationsVO, NotificationsVO filterMatchNotificationsVO, NotificationsVO filterVisitorNotificationsVO,
                                                    NotificationsVO filterPhotosAndVideosNotificationsVO, NotificationsVO filterPhotoLikeNotificationsVO, NotificationsVO filterOtherNotificationsNotificationsVO) {
                        List<NotificationModelVO> combined = new ArrayList<>();
                        combined.addAll(filterAllNotificationsVO.getNotifications());
                        combined.addAll(filterMatchNotificationsVO.getNotifications());
                        combined.addAll(filterVisitorNotificationsVO.getNotifications());
                        combined.addAll(filterPhotosAndVideosNotificationsVO.getNotifications());
                        combined.addAll(filterPhotoLikeNotificationsVO.getNotifications());
                        combined.addAll(filterOtherNotificationsNotificationsVO.getNotifications());

                        for (NotificationModelVO notificationModelVO : combined) {
                            if (notificationModelVO.getNotificationId().equals(activityId)) {
                                return notificationModelVO;
                            }
                        }

                        // Throwing inside the zip function makes RxJava deliver this exception to
                        // the subscriber as onError.
                        throw new NullPointerException("getActivityWithId: not found");
                    }
                }
        );
    }

    @Override
    public Observable<NotificationModelVO> getRequestWithId(String requestId) {
        // Searches only the requests list by string id and emits the first match, or an error when
        // none matches. An empty store reads as an empty holder and so ends in that error.
        return read(KEY_REQUESTS, new NotificationsVO())
                .flatMap(new Func1<NotificationsVO, Observable<NotificationModelVO>>() {
                    @Override
                    public Observable<NotificationModelVO> call(NotificationsVO notificationsVO) {

                        for (NotificationModelVO notificationModelVO : notificationsVO.getNotifications()) {
                            if (notificationModelVO.getNotificationId().equals(requestId)) {
                                return Observable.just(notificationModelVO);
                            }
                        }

                        return Observable.error(new Throwable("getRequestWithId: not found"));
                    }
                });
    }
}
