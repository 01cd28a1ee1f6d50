/*
 * Keeps the matches collection in a PaperCache under one key and offers three evictions: dropping
 * that key, destroying the whole cache, or rewriting the collection without one user. The
 * single-user path reads the stored MatchesCollectionModel, strips that user from the active and
 * expiring arrays, writes the result back under the same key, and emits true once the write emits.
 */
package com.quarenor.matches.cache;

import com.quarenor.cache.nosql.PaperCache;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.proto.CacheKeyEnum;
import com.quarenor.proto.MatchesCollectionModel;
import com.quarenor.proto.PersonModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

/**
 * Implementation of Interface for caching data using {@link PaperCache}
 */
@Singleton
public class MatchesCacheImpl extends PaperCache implements MatchesCache {

    /**
     * Shared by evictMatches and evictaMatch, so both act on the same stored entry.
     */
    private final static String KEY_MATCHES = CacheKeyEnum.CACHE_MATCHES.name();

    private final int ONE_HOUR = 60 * 60;


    @Inject
    public MatchesCacheImpl(RxPaper paper) {
        super(paper);
    }

    @Override
    public Observable<Boolean> evictMatches() {
        return this.delete(KEY_MATCHES);
    }

    @Override
    public Observable<Boolean> evictAll() {
        return this.destroy();
    }

    @Override
    public Observable<Boolean> evictaMatch(int userId) {
        return this.read(KEY_MATCHES, new MatchesCollectionModel()).flatMap(new Func1<MatchesCollectionModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(MatchesCollectionModel matches) {

                // filter and delete from matches list
                List<PersonModel> personModelList = matches.getActive() == null ? new ArrayList<PersonModel>() : new ArrayList<>(Arrays.asList(matches.getActive()));
                // The array is copied into an ArrayList because the Arrays.asList view is
                // fixed-size and its remove would throw, and iterator removal avoids
                // ConcurrentModificationException. A null array is written back as an empty one.
                // Example: active [user 1, user 7, user 1] with userId 1 becomes [user 7].
                for (Iterator<PersonModel> iter = personModelList.iterator(); iter.hasNext(); ) {
                    PersonModel person = iter.next();
                    if (person.getUserid() == userId) {
                        iter.remove();
                    }
                }
                matches.setActive(personModelList.toArray((new PersonModel[personModelList.size()])));

                // filter and delete from expiring list
                personModelList = matches.getExpiring() == null ? new ArrayList<PersonModel>() : new ArrayList<>(Arrays.asList(matches.getExpiring()));
                for (Iterator<PersonModel> iter = personModelList.iterator(); iter.hasNext(); ) {
                    PersonModel person = iter.next();
                    if (person.getUserid() == userId) {
                        iter.remove();
                    }
                }
                matches.setExpiring(personModelList.toArray((new PersonModel[personModelList.size()])));

                // The lifetime passed is ONE_HOUR / 4 = 3600 / 4 = 900; the written model is
                // discarded and true is emitted.
                return write(KEY_MATCHES, ONE_HOUR / 4, matches).map(new Func1<MatchesCollectionModel, Boolean>() {
                    @Override
                    public Boolean call(MatchesCollectionModel matchesCollectionModel) {
                        return true;
                    }
                });
            }
        });
    }
}
