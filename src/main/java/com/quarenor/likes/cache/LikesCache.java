/*
 * Declares the Rx-based cache for like data: a who-likes-you result set read per sort, a check
 * whether a hash and sort pair is cached, a who-you-like list, and evictions by user, by list or
 * of everything.
 */
package com.quarenor.likes.cache;

import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.proto.PersonModel;

import java.util.List;

import rx.Observable;

public interface LikesCache {
    Observable<WhoLikesMeResultSetVO> getWhoLikesYou(String sort);

    boolean isWhoLikesYouCached(int hash, String sort);

    Observable<WhoLikesMeResultSetVO> putWhoLikesYou(int hashCode, String sort, boolean inFilter, List<PersonVO> persons, int heartsCount);

    Observable<Boolean> evictWhoYouLike();

    Observable<Boolean> evictAll();

    Observable<Boolean> evictWhoLikesYou();

    int generateHash(String[] userIdsToExclude);

    Observable<Boolean> evictPersonFromWhoLikesYou(int userid);

    Observable<Boolean> evictSomeone(int userid);

    Observable<Boolean> addSomeoneYouLiked(PersonModel person);
}
