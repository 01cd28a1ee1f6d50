/*
 * Stores like lists through the JsonifyCache base: one who-likes-you result set per sort string, a
 * marker per exclusion hash and sort, and a single who-you-like PersonModel array under a
 * CacheKeyEnum name. putWhoLikesYou merges incoming people into the stored set for the sort and
 * then writes the marker and the set, while isWhoLikesYouCached looks only at the marker.
 * Evictions either delete keys by prefix or read a stored value, strip one user and write it back.
 * Every write passes ONE_HOUR / 4. The combined operations chain their steps with flatMap, so each
 * step starts only after the previous one emits.
 */
package com.quarenor.likes.cache;

import com.quarenor.cache.json.JsonifyCache;
import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.people.RelationshipTypes;
import com.quarenor.proto.CacheKeyEnum;
import com.quarenor.proto.PersonModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class LikesCacheImpl extends JsonifyCache implements LikesCache {
    /**
     * Marker key prefix; the full key appends the hash and then the sort with no separator, e.g.
     * hash 42 and sort "recent" give "wholikesyou-sorthash-42recent".
     */
    private static final String KEY_WHO_LIKES_YOU_SORT_HASH = "wholikesyou-sorthash-";
    /**
     * Result-set key prefix followed only by the sort, so every hash for one sort shares a single
     * stored set; neither prefix starts with the other, which lets the prefix checks below tell
     * the two kinds of key apart.
     */
    private static final String KEY_WHO_LIKES_YOU = "wholikesyou-list-";

    /**
     * Every write below passes ONE_HOUR / 4, which is 900.
     */
    private final int ONE_HOUR = 3600;

    @Inject
    public LikesCacheImpl(RxPaper paper, StructureJsonMapper mapper) {
        super(paper, mapper);
    }

    @Override
    public Observable<WhoLikesMeResultSetVO> getWhoLikesYou(String sort) {
        // Looks up only the set for this sort; unlike isWhoLikesYouCached it does not consult any
        // hash marker.
        return read(KEY_WHO_LIKES_YOU + sort, WhoLikesMeResultSetVO.class, new WhoLikesMeResultSetVO());
    }

    @Override
    public boolean isWhoLikesYouCached(int hashCode, String sort) {
        // The answer comes from the marker that putWhoLikesYou writes, so it is per hash and sort,
        // while the list itself is stored per sort only.
        return isCacheValueValid(KEY_WHO_LIKES_YOU_SORT_HASH + hashCode + sort);
    }

    @Override
    public Observable<WhoLikesMeResultSetVO> putWhoLikesYou(final int hashCode, final String sort, final boolean inFilter, final List<PersonVO> persons, int heartsCount) {
        // Starts from the currently stored set for this sort, so new people are merged into it
        // rather than replacing it.
        return read(KEY_WHO_LIKES_YOU + sort, WhoLikesMeResultSetVO.class, new WhoLikesMeResultSetVO())
                .flatMap(new Func1<WhoLikesMeResultSetVO, Observable<WhoLikesMeResultSetVO>>() {
                    @Override
                    public Observable<WhoLikesMeResultSetVO> call(final WhoLikesMeResultSetVO whoLikesMeResultSetVO) {
                        // inFilter chooses which bucket receives the people; super-likes are split
                        // out only on this branch.
                        if (inFilter) {
                            List<PersonVO> superLikes = new ArrayList<>();
                            Iterator<PersonVO> iterator = persons.iterator();

                            // Moves super-like relations out of persons through the iterator, so
                            // the caller's list loses them and must support remove.
                            while (iterator.hasNext()) {
                                PersonVO person = iterator.next();
                                if (RelationshipTypes.isSuperLikeMeRelation(person.getDetails().getRelation())) {
                                    superLikes.add(person);
                                    iterator.remove();
                                }
                            }

                            // Super-likes are replaced wholesale and only when this batch has
                            // some; a batch without any keeps the previously stored ones.
                            if (!superLikes.isEmpty()) {
                                whoLikesMeResultSetVO.getSuperLikes().clear();
                                whoLikesMeResultSetVO.getSuperLikes().addAll(superLikes);
                            }

                            // LinkedHashSet keeps the stored people first, appends new ones in
                            // order and drops any equal to one already present under PersonVO's
                            // equals and hashCode; e.g. stored [A, B] plus [B, C] becomes [A, B,
                            // C].
                            Set<PersonVO> insideFilterSet = new LinkedHashSet<>(whoLikesMeResultSetVO.getInsideFilter());
                            insideFilterSet.addAll(persons);

                            // Clear then addAll refills the list the result set holds in place,
                            // since the class offers no setters.
                            whoLikesMeResultSetVO.getInsideFilter().clear();
                            whoLikesMeResultSetVO.getInsideFilter().addAll(insideFilterSet);
                        } else {
                            // Same order-preserving merge for people outside the filter, with no
                            // super-like split.
                            Set<PersonVO> outsideFilterSet = new LinkedHashSet<>(whoLikesMeResultSetVO.getOutsideFilter());
                            outsideFilterSet.addAll(persons);

                            whoLikesMeResultSetVO.getOutsideFilter().clear();
                            whoLikesMeResultSetVO.getOutsideFilter().addAll(outsideFilterSet);
                        }

                        // The marker is written before the set, and the set is written only after
                        // the marker write emits; the returned stream carries whatever the second
                        // write emits.
                        return write(KEY_WHO_LIKES_YOU_SORT_HASH + hashCode + sort, ONE_HOUR / 4, true).flatMap(new Func1<Boolean, Observable<WhoLikesMeResultSetVO>>() {
                            @Override
                            public Observable<WhoLikesMeResultSetVO> call(Boolean aBoolean) {
                                return write(KEY_WHO_LIKES_YOU + sort, ONE_HOUR / 4, whoLikesMeResultSetVO);
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<Boolean> evictWhoYouLike() {
        // Deletes the single who-you-like array key named after the CacheKeyEnum constant.
        return delete(CacheKeyEnum.CACHE_WHO_YOU_LIKE.name());
    }

    @Override
    public Observable<Boolean> evictAll() {
        // Runs the who-you-like delete first and then the who-likes-you sweep; only the sweep's
        // result reaches the subscriber.
        return evictWhoYouLike()
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return evictWhoLikesYou();
                    }
                });
    }

    @Override
    public Observable<Boolean> evictWhoLikesYou() {
        // Emits true only when every stored list and marker key was deleted.
        return getAllKeys()
                .flatMapIterable(new Func1<List<String>, Iterable<? extends String>>() {
                    @Override
                    public Iterable<? extends String> call(List<String> strings) {
                        // Flattens the key list into single keys, iterating a copy rather than the
                        // list getAllKeys handed over.
                        return new ArrayList<>(strings);
                    }
                })
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String key) {
                        // Matches both result-set and marker keys, so every sort and every hash is
                        // swept.
                        return key.startsWith(KEY_WHO_LIKES_YOU) || key.startsWith(KEY_WHO_LIKES_YOU_SORT_HASH);
                    }
                })
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String key) {
                        return delete(key);
                    }
                })
                .reduce(true, new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean aBoolean, Boolean aBoolean2) {
                return aBoolean && aBoolean2;
            }
        });
    }

    @Override
    public int generateHash(String[] userIdsToExclude) {
        // Order-dependent hash in the style of Arrays.hashCode
        int result = 1;
        // A null element throws NullPointerException here. Worked example: {} gives 1; {"a"} gives
        // 31 * 1 + 97 = 128; {"a", "b"} gives 31 * 128 + 98 = 4066; longer inputs wrap on int
        // overflow.
        for (String element : userIdsToExclude)
            result = 31 * result + element.hashCode();
        return result;
    }

    @Override
    public Observable<Boolean> evictPersonFromWhoLikesYou(final int userid) {
        // Walks every stored key, rewriting each who-likes-you set without the user and mapping
        // every other key to false.
        return getAllKeys()
                .flatMapIterable(new Func1<List<String>, Iterable<? extends String>>() {
                    @Override
                    public Iterable<? extends String> call(List<String> strings) {
                        return new ArrayList<>(strings);
                    }
                })
                .defaultIfEmpty("")
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final String key) {
                        // Picks keys that include the result-set prefix; a marker key goes to the
                        // false branch unless its sort text itself includes that prefix.
                        if (key.contains(KEY_WHO_LIKES_YOU)) {
                            return read(key, WhoLikesMeResultSetVO.class, new WhoLikesMeResultSetVO())
                                    .flatMap(new Func1<WhoLikesMeResultSetVO, Observable<Boolean>>() {
                                        @Override
                                        public Observable<Boolean> call(WhoLikesMeResultSetVO whoLikesMeResultSetVO) {
                                            // Removes the user by userid from both filter buckets;
                                            // the super-likes list is left unchanged.
                                            Iterator<PersonVO> iterator = whoLikesMeResultSetVO.getInsideFilter().iterator();
                                            while (iterator.hasNext()) {
                                                PersonVO p = iterator.next();
                                                if (p.getUserid() == userid) iterator.remove();
                                            }
                                            iterator = whoLikesMeResultSetVO.getOutsideFilter().iterator();
                                            while (iterator.hasNext()) {
                                                PersonVO p = iterator.next();
                                                if (p.getUserid() == userid) iterator.remove();
                                            }

                                            // The set is rewritten even when nothing was removed,
                                            // and each rewritten key maps to true.
                                            return write(key, ONE_HOUR / 4, whoLikesMeResultSetVO)
                                                    .map(new Func1<WhoLikesMeResultSetVO, Boolean>() {
                                                        @Override
                                                        public Boolean call(WhoLikesMeResultSetVO whoLikesMeResultSetVO) {
                                                            return true;
                                                        }
                                                    });
                                        }
                                    });
                        } else {
                            return Observable.just(false);
                        }
                    }
                })
                .last();
    }

    /**
     * Public on the class but not declared in LikesCache; evictSomeone calls it before cleaning
     * the who-likes-you sets.
     */
    public Observable<Boolean> evictSomeoneFromWhoYouLike(final int userid) {
        return read(CacheKeyEnum.CACHE_WHO_YOU_LIKE.name(), PersonModel[].class, new PersonModel[0])
                .map(new Func1<PersonModel[], PersonModel[]>() {
                    @Override
                    public PersonModel[] call(PersonModel[] personVOs) {
                        List<PersonModel> models = new ArrayList<>(Arrays.asList(personVOs));
                        Iterator<PersonModel> iteratorInsideFilter = models.iterator();
                        while (iteratorInsideFilter.hasNext()) {
                            PersonModel person = iteratorInsideFilter.next();
                            // Keeps only non-null people with a different userid, so null entries
                            // are removed along with the matching user.
                            if (person != null && person.getUserid() != userid) continue;
                            iteratorInsideFilter.remove();
                        }

                        return models.toArray(new PersonModel[models.size()]);
                    }
                }).flatMap(new Func1<PersonModel[], Observable<? extends PersonModel[]>>() {
                    @Override
                    public Observable<? extends PersonModel[]> call(PersonModel[] objects) {
                        // An empty result removes the cached array instead of being written.
                        if (objects.length != 0) {
                            return write(CacheKeyEnum.CACHE_WHO_YOU_LIKE.name(), ONE_HOUR / 4, objects);
                        }
                        return delete(CacheKeyEnum.CACHE_WHO_YOU_LIKE.name())
                                .map(new Func1<Boolean, PersonModel[]>() {
                                    @Override
                                    public PersonModel[] call(Boolean aBoolean) {
                                        return new PersonModel[0];
                                    }
                                });
                    }
                }).map(new Func1<PersonModel[], Boolean>() {
                    @Override
                    public Boolean call(PersonModel[] personVOs) {
                        // Whether the array was written or deleted, the caller gets true.
                        return true;
                    }
                });
    }

    @Override
    public Observable<Boolean> evictSomeone(final int userid) {
        // Who-you-like is cleaned first; its result is ignored, and the emitted value is the one
        // from evictPersonFromWhoLikesYou.
        return evictSomeoneFromWhoYouLike(userid)
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return evictPersonFromWhoLikesYou(userid);
                    }
                });
    }

    @Override
    public Observable<Boolean> addSomeoneYouLiked(final PersonModel person) {
        // Puts the person at the head of the stored who-you-like array, replacing any entry with
        // the same userid.
        return read(CacheKeyEnum.CACHE_WHO_YOU_LIKE.name(), PersonModel[].class, new PersonModel[0])
                .map(new Func1<PersonModel[], PersonModel[]>() {
                    @Override
                    public PersonModel[] call(PersonModel[] personVOs) {
                        // An empty stored array is returned untouched, so the person is not added
                        // and the next step emits true without writing.
                        if (personVOs.length != 0) {
                            // remove if user exists
                            List<PersonModel> models = new ArrayList<>(Arrays.asList(personVOs));
                            Iterator<PersonModel> iteratorInsideFilter = models.iterator();
                            while (iteratorInsideFilter.hasNext()) {
                                PersonModel personIteration = iteratorInsideFilter.next();
                                // Besides an earlier entry for the same user, null entries are
                                // dropped too.
                                if (personIteration != null && personIteration.getUserid() != person.getUserid())
                                    continue;
                                iteratorInsideFilter.remove();
                            }

                            // Index 0 puts the most recently liked person first, e.g. [B, A] plus
                            // A becomes [A, B].
                            models.add(0, person);
                            return models.toArray(new PersonModel[models.size()]);
                        }

                        return personVOs;
                    }
                }).flatMap(new Func1<PersonModel[], Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(PersonModel[] personVOs) {
                        if (personVOs.length != 0) {
                            return write(CacheKeyEnum.CACHE_WHO_YOU_LIKE.name(), ONE_HOUR / 4, personVOs)
                                    .map(new Func1<PersonModel[], Boolean>() {
                                        @Override
                                        public Boolean call(PersonModel[] personVOs) {
                                            // A non-null array emitted by write maps to true; a
                                            // null emission maps to false.
                                            return personVOs != null;
                                        }
                                    });
                        } else {
                            return Observable.just(true);
                        }
                    }
                });
    }
}
