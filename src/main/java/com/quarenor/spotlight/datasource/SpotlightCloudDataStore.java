/*
 * Fetches the spotlight card list from the api, writes it to the spotlight cache, then maps each
 * card's user to a PersonModel and stores those in the person cache before emitting the cards. The
 * person step works on the list that putSpotlight emits, so the cache write comes first. Only
 * reading is supported, and insertFirst, clearCache and shouldRefresh throw as soon as they are
 * called, before any Observable exists.
 */
package com.quarenor.spotlight.datasource;

import com.quarenor.cache.rulemap.RulePersonMapCache;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.SpotlightCardVO;
import com.quarenor.proto.PersonModel;
import com.quarenor.spotlight.cache.SpotlightCache;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * {@link SpotlightDataStore} implementation based on connections to the api (Cloud).
 */
public class SpotlightCloudDataStore implements SpotlightDataStore {
    private final ApiGateway apiGateway;
    private final SpotlightCache spotlightCache;

    /**
     * Filled as a side effect of getSpotlight, and this store never reads from it.
     */
    private final RulePersonMapCache rulePersonMapCache;
    private final StructureModelMapper structureModelMapper;

    /**
     * Construct a {@link SpotlightDataStore} based on connections to the api (Cloud).
     *
     * @param apiGateway            An {@link ApiGateway} to get data from the network.
     * @param spotlightCache        A {@link SpotlightCache} to cache data retrieved from the api.
     * @param rulePersonMapCache
     * @param structureModelMapper
     */
    public SpotlightCloudDataStore(ApiGateway apiGateway,
                                   SpotlightCache spotlightCache,
                                   RulePersonMapCache rulePersonMapCache,
                                   StructureModelMapper structureModelMapper) {
        this.apiGateway = apiGateway;
        this.spotlightCache = spotlightCache;
        this.rulePersonMapCache = rulePersonMapCache;
        this.structureModelMapper = structureModelMapper;
    }


    @Override
    public Observable<List<SpotlightCardVO>> getSpotlight() {
        return apiGateway.getSpotlight()
                .flatMap(new Func1<List<SpotlightCardVO>, Observable<List<SpotlightCardVO>>>() {
                    @Override
                    public Observable<List<SpotlightCardVO>> call(List<SpotlightCardVO> spotlightCardVOs) {
                        return spotlightCache.putSpotlight(spotlightCardVOs);
                    }
                })
                .flatMap(new Func1<List<SpotlightCardVO>, Observable<List<PersonModel>>>() {
                    @Override
                    public Observable<List<PersonModel>> call(List<SpotlightCardVO> spotlightCardVOs) {
                        // Sized to the card count, with one person per card in card order, so a
                        // card whose getUser() is null adds a null entry.
                        List<PersonVO> people = new ArrayList<PersonVO>(spotlightCardVOs.size());
                        for (SpotlightCardVO s : spotlightCardVOs) {
                            people.add(s.getUser());
                        }
                        return rulePersonMapCache.putPeople(structureModelMapper.mapPersonList(people));
                    }
                }, new Func2<List<SpotlightCardVO>, List<PersonModel>, List<SpotlightCardVO>>() {
                    // This result selector drops the people and passes the cards on, so the cards
                    // come out once for each emission of putPeople: none if it completes without
                    // emitting, twice if it emits twice.
                    @Override
                    public List<SpotlightCardVO> call(List<SpotlightCardVO> spotlightCardVOs, List<PersonModel> personVOs) {
                        return spotlightCardVOs;
                    }
                });
    }


    @Override
    public Observable<Boolean> insertFirst(SpotlightCardVO spotlightCardVO) {
        // Throws at once rather than returning Observable.error, so callers must not use this
        // store for inserts.
        throw new UnsupportedOperationException("Can't do this on Cloud Store.");
    }


    @Override
    public Observable<Boolean> clearCache() {
        throw new UnsupportedOperationException("Can't put clear spotlight cache in Cloud Store.");
    }


    @Override
    public Observable<Boolean> shouldRefresh() {
        throw new UnsupportedOperationException("Can't do this on Cloud Store.");
    }
}
