/*
 * Declares the likes operations the use case relies on: paged who-likes-you listing, stepping to
 * the next person by user id, cache evictions and recording a liked person. Each operation returns
 * an Observable, and evictions and additions report a Boolean.
 */
package com.quarenor.likes;

import com.quarenor.proto.PersonModel;

import rx.Observable;

public interface LikesRepository {
    /** Get an {@link Observable} which will emit a {@link WhoLikesMeResultSet}.
     */
    Observable<WhoLikesMeResultSet> getWhoLikesYou(int limit, String sort, String[] excludedUserIds, boolean refresh);

    /**
     * Emits the user id after currentUserId; the implementation shown emits -1 when none is found.
     */
    Observable<Integer> getNextWhoLikesYouPersonAfterVoting(int limit, String sort, int currentUserId);

    Observable<Integer> getNextWhoLikesYouPerson(int limit, String sort, int currentUserId);

    Observable<Boolean> evictWhoYouLike();

    Observable<Boolean> evictPersonFromWhoLikesYou(int currentUserId);

    Observable<Boolean> evictAll();

    Observable<Boolean> evictWhoLikesYou();

    Observable<Boolean> evictaSomeone(int userid);

    Observable<Boolean> addSomeoneYouLiked(PersonModel person);
}
