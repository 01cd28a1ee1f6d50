/*
 * Stores the spotlight card list in a PaperCache under the single key "spotlight", and every write
 * passes ONE_HOUR. Reads fall back to an empty list, insertFirst reads, prepends and rewrites the
 * whole list, and isCached and shouldRefresh ask the base class whether the stored value is still
 * valid, the second using a sixty-second window.
 */
package com.quarenor.spotlight.cache;

import com.quarenor.cache.nosql.PaperCache;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.net.api.structure.SpotlightCardVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

/**
 * Spotlight Cache used to extend the PaperCache that is needed for spotlight.
 *
 */
@Singleton
public class SpotlightCacheImpl extends PaperCache implements SpotlightCache {

    private static final String KEY_CACHE = "spotlight";

    /**
     * The two durations share one unit, 3600 for an hour and 60 for sixty seconds, as passed to
     * PaperCache.
     */
    private final int ONE_HOUR = 3600;
    private final int SIXTY_SECONDS = 60;


    @Inject
    public SpotlightCacheImpl(RxPaper paper) {
        super(paper);
    }


    @Override
    public Observable<List<SpotlightCardVO>> getSpotlight() {
        return read(KEY_CACHE, new ArrayList<SpotlightCardVO>());
    }


    @Override
    public Observable<List<SpotlightCardVO>> putSpotlight(List<SpotlightCardVO> list) {
        return write(KEY_CACHE, ONE_HOUR, list);
    }


    @Override
    public Observable<Boolean> insertFirst(final SpotlightCardVO spotlightCardVO) {
        return read(KEY_CACHE, new ArrayList<SpotlightCardVO>())
                .flatMap(new Func1<ArrayList<SpotlightCardVO>, Observable<ArrayList<SpotlightCardVO>>>() {
                    @Override
                    public Observable<ArrayList<SpotlightCardVO>> call(ArrayList<SpotlightCardVO> spotlightCardVOList) {
                        // Prepending shifts every earlier card down one index, and the list is
                        // then written back in full with ONE_HOUR.
                        spotlightCardVOList.add(0, spotlightCardVO);
                        return SpotlightCacheImpl.this.write(KEY_CACHE, ONE_HOUR, spotlightCardVOList);
                    }
                })
                .map(new Func1<ArrayList<SpotlightCardVO>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<SpotlightCardVO> spotlightCardVOs) {
                        // Emits true whenever write emits a non-null list.
                        return spotlightCardVOs != null;
                    }
                });
    }


    @Override
    public boolean isCached() {
        return isCacheValueValid(KEY_CACHE);
    }


    @Override
    public Observable<Boolean> clearCache() {
        return delete(KEY_CACHE);
    }


    @Override
    public Observable<Boolean> shouldRefresh() {
        // The check is inverted, so a refresh is wanted when the value is not valid within sixty
        // seconds; if that means written under 60 seconds ago, a list written 90 seconds ago gives
        // true and one written 30 seconds ago gives false.
        return Observable.just(!isCacheValueValidWithinTimeFrame(KEY_CACHE, SIXTY_SECONDS));
    }
}
