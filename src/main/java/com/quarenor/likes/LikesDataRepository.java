/*
 * Implements the likes repository by asking the injected factory for a LikesDataStore on every
 * call and forwarding to it, so no store is kept between calls. Listing requests go to a store
 * built for the given exclusions, refresh flag and sort. The raw result is then mapped into a
 * WhoLikesMeResultSet by the mapper. Both next-person lookups first ask the cached store and, only
 * when it reports -1, read the cached ids for the sort and ask a newly built store that excludes
 * them. Evictions and additions go to the cached store, except evictAll, which goes to the cloud
 * store.
 */
package com.quarenor.likes;

import com.quarenor.likes.datasource.LikesDataStore;
import com.quarenor.likes.datasource.LikesDataStoreFactory;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.proto.PersonModel;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class LikesDataRepository implements LikesRepository {

    private final LikesDataStoreFactory likesDataStoreFactory;
    private final StructureModelMapper structureModelMapper;

    @Inject
    public LikesDataRepository(LikesDataStoreFactory likesDataStoreFactory, StructureModelMapper structureModelMapper) {
        this.likesDataStoreFactory = likesDataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }

    @Override public Observable<WhoLikesMeResultSet> getWhoLikesYou(final int limit, final String sort, final String[] excludedUserIds, final boolean refresh) {
        // The factory takes excludedUserIds, refresh and sort in a different order from the
        // store's getWhoLikesYou call below, so keep both argument orders in step when changing
        // either signature.
        LikesDataStore likesDataStore = likesDataStoreFactory.createForWhoLikesYou(excludedUserIds, refresh, sort); //only get the next items
        // transformWhoLikesMeResultSet is a function object held by the mapper, which is why it is
        // handed to map rather than called here.
        return likesDataStore.getWhoLikesYou(limit, sort, refresh, excludedUserIds)
                .map(structureModelMapper.transformWhoLikesMeResultSet);
    }

    /**
     * Same cached-then-rebuilt lookup as getNextWhoLikesYouPerson, except that both store calls
     * pass true as the last argument instead of false.
     */
    @Override
    public Observable<Integer> getNextWhoLikesYouPersonAfterVoting(int limit, String sort, int currentUserId) {
        LikesDataStore cachedDataStore = likesDataStoreFactory.createCachedDataStore();
        // The first attempt passes an empty exclusion array, so the cached store is asked with no
        // ids excluded.
        return cachedDataStore.getNextWhoLikesYouPerson(limit, sort, currentUserId,new String[]{}, true)
                .flatMap(new Func1<Integer, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Integer integer) {
                        // A value of 0 or more is a user id and is emitted as is; -1 or lower
                        // means the cached list has no entry after currentUserId.
                        if (integer>-1) {
                            return Observable.just(integer);
                        } else { //exhausted list
                            // The ids already held for this sort become the exclusion list for the
                            // new store. For example, with ids 5 and 9 cached, the store is
                            // created and queried with {"5","9"} and refresh false.
                            return cachedDataStore.getCurrentUserIds(sort).flatMap(new Func1<String[], Observable<Integer>>() {
                                @Override public Observable<Integer> call(String[] excludedUserIds) {
                                    LikesDataStore likesDataStore = likesDataStoreFactory.createForWhoLikesYou(excludedUserIds, false, sort); //only get the next items
                                    // Whatever this second store emits, including another -1, is
                                    // passed on with no further retry.
                                    return likesDataStore.getNextWhoLikesYouPerson(limit, sort, currentUserId, excludedUserIds, true);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Finds the id that follows currentUserId in the cached list for the sort. When the cached
     * list is exhausted, it falls back to a store that excludes the cached ids.
     */
    @Override public Observable<Integer> getNextWhoLikesYouPerson(final int limit, final String sort, final int currentUserId) {
        LikesDataStore cachedDataStore = likesDataStoreFactory.createCachedDataStore();
        return cachedDataStore.getNextWhoLikesYouPerson(limit, sort, currentUserId, new String[]{}, false)
                .flatMap(new Func1<Integer, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Integer integer) {
                        if (integer>-1) {
                            return Observable.just(integer);
                        } else { //exhausted list
                            return cachedDataStore.getCurrentUserIds(sort).flatMap(new Func1<String[], Observable<Integer>>() {
                                @Override public Observable<Integer> call(String[] excludedUserIds) {
                                    LikesDataStore likesDataStore = likesDataStoreFactory.createForWhoLikesYou(excludedUserIds, false, sort);
                                    return likesDataStore.getNextWhoLikesYouPerson(limit, sort, currentUserId, excludedUserIds, false);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> evictWhoYouLike() {
        // Each eviction and addition asks the factory for a cached store again rather than reusing
        // one held by this class.
        LikesDataStore cachedDataStore = likesDataStoreFactory.createCachedDataStore();
        return cachedDataStore.evictWhoYouLike();
    }

    @Override
    public Observable<Boolean> evictPersonFromWhoLikesYou(int currentUserId) {
        LikesDataStore cachedDataStore = likesDataStoreFactory.createCachedDataStore();
        return cachedDataStore.evictPersonFromWhoLikesYou(currentUserId);
    }

    /**
     * Unlike the other evictions, this is sent to the cloud store rather than to a cached one.
     */
    @Override public Observable<Boolean> evictAll() {
        LikesDataStore cloudDataStore = likesDataStoreFactory.getCloudDataStore(); //only need the cloud store
        return cloudDataStore.evictAll();
    }
    @Override
    public Observable<Boolean> evictWhoLikesYou() {
        LikesDataStore cachedDataStore = likesDataStoreFactory.createCachedDataStore();
        return cachedDataStore.evictWhoLikesYou();
    }

    @Override
    public Observable<Boolean> evictaSomeone(int userid) {
        LikesDataStore cachedDataStore = likesDataStoreFactory.createCachedDataStore();
        return cachedDataStore.evictSomeone(userid);
    }

    @Override
    public Observable<Boolean> addSomeoneYouLiked(PersonModel person) {
        LikesDataStore cachedDataStore = likesDataStoreFactory.createCachedDataStore();
        return cachedDataStore.addSomeoneYouLiked(person);
    }
}
