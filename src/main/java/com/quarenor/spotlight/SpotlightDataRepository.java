/*
 * Fetches spotlight cards from the cloud store and sorts them by spotlight id, newest first. Each
 * card is mapped to a SpotlightItemModel and placed in the new or the old list by comparing its id
 * with the last id stored in LocalUserConfig. The highest id fetched is then saved back, so a
 * repeated fetch moves cards that were new into the old list. The other operations go to the disk
 * store: clearing its cache, inserting a user card at the front, and asking whether a refresh is
 * due.
 */
package com.quarenor.spotlight;

import android.support.v4.util.Pair;

import com.quarenor.config.LocalUserConfig;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.structure.SpotlightCardVO;
import com.quarenor.proto.SpotlightItemModel;
import com.quarenor.proto.SpotlightModel;
import com.quarenor.proto.UserModel;
import com.quarenor.spotlight.datasource.SpotlightDataStore;
import com.quarenor.spotlight.datasource.SpotlightDataStoreFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SpotlightDataRepository implements SpotlightRepository{

    private final SpotlightDataStoreFactory spotlightDataStoreFactory;

    private final StructureModelMapper structureModelMapper;

    private LocalUserConfig localUserConfig;

    @Inject
    public SpotlightDataRepository(final SpotlightDataStoreFactory dataStoreFactory, final StructureModelMapper structureModelMapper, final LocalUserConfig localUserConfig){

        this.spotlightDataStoreFactory = dataStoreFactory;
        this.structureModelMapper = structureModelMapper;
        this.localUserConfig = localUserConfig;
    }

    @Override
    public Observable<SpotlightModel> getSpotlight() {

        // The stored id is read when the observable is built, not when it is subscribed, so a
        // stream built earlier compares against the value as it was then.
        final int latestSpotlightId = localUserConfig.getLatestSpotlightId();

        final SpotlightDataStore spotlightDataStore = spotlightDataStoreFactory.createCloudDataStore();
        return spotlightDataStore.getSpotlight().flatMap(new Func1<List<SpotlightCardVO>, Observable<Pair<SpotlightModel, Integer>>>() {
            @Override
            public Observable<Pair<SpotlightModel, Integer>> call(final List<SpotlightCardVO> spotlightCardVOs) {

                final ArrayList<SpotlightItemModel> newList = new ArrayList<>();
                final ArrayList<SpotlightItemModel> oldList = new ArrayList<>();
                // Starting at 0 means an empty fetch stores 0, and on the next fetch every card
                // with a positive id counts as new.
                int maxSpotlightId = 0;

                // The list is sorted in place in descending order: ids 5, 9, 7 become 9, 7, 5, so
                // both output arrays run newest first.
                Collections.sort(spotlightCardVOs, new Comparator<SpotlightCardVO>() {
                    @Override
                    public int compare(SpotlightCardVO o1, SpotlightCardVO o2) {
                        return o1.getSpotlightId() == o2.getSpotlightId() ? 0 : o1.getSpotlightId() < o2.getSpotlightId() ? 1 : -1;
                    }
                });

                for (final SpotlightCardVO spotlightCardVO : spotlightCardVOs) {

                    if (spotlightCardVO.getSpotlightId() > maxSpotlightId) {
                        maxSpotlightId = spotlightCardVO.getSpotlightId();
                    }

                    final SpotlightItemModel spotlightItemModel = structureModelMapper.mapSpotlightModel(spotlightCardVO.getUser());
                    spotlightItemModel.setUserId(spotlightCardVO.getUser().getUserid());
                    spotlightItemModel.setSpotlightId(spotlightCardVO.getSpotlightId());

                    // The comparison is strictly greater, so with a stored id of 7, cards 9 and 8
                    // go to usersNew while 7 and 5 go to users.
                    if (spotlightCardVO.getSpotlightId() > latestSpotlightId) {
                        newList.add(spotlightItemModel);
                    } else {
                        oldList.add(spotlightItemModel);
                    }
                }

                final SpotlightModel spotlightModel = new SpotlightModel();
                spotlightModel.setUsers(oldList.toArray(new SpotlightItemModel[oldList.size()]));
                spotlightModel.setUsersNew(newList.toArray(new SpotlightItemModel[newList.size()]));

                // The pair carries the maximum id to the next step, so it is saved only after
                // every card has been mapped.
                return Observable.just(new Pair<>(spotlightModel, maxSpotlightId));
            }
        }).flatMap(new Func1<Pair<SpotlightModel,Integer>, Observable<SpotlightModel>>() {
            @Override
            public Observable<SpotlightModel> call(final Pair<SpotlightModel, Integer> spotlightResponseIntegerPair) {
                // Once this is saved, the next getSpotlight treats every card up to this maximum
                // id as already seen.
                localUserConfig.setLatestSpotlightId(spotlightResponseIntegerPair.second);
                return Observable.just(spotlightResponseIntegerPair.first);
            }
        });
    }

    @Override
    public Observable<Boolean> clearCache() {
        // The disk store is used here, unlike the cloud store read by getSpotlight.
        final SpotlightDataStore spotlightDataStore = spotlightDataStoreFactory.createDiskDataStore();
        return spotlightDataStore.clearCache();
    }

    @Override
    public Observable<Boolean> insertFirst(final UserModel user) {
        final SpotlightDataStore spotlightDataStore = spotlightDataStoreFactory.createDiskDataStore();

        // Only the user is set on the new card, and it is mapped back to a person value object for
        // the store.
        final SpotlightCardVO spotlightCardVO = new SpotlightCardVO();
        spotlightCardVO.setUser(structureModelMapper.mapUserToPersonVO(user));

        return spotlightDataStore.insertFirst(spotlightCardVO);
    }

    @Override
    public Observable<Boolean> shouldRefresh() {
        // Whether a refresh is needed is decided entirely by the disk store.
        final SpotlightDataStore spotlightDataStore = spotlightDataStoreFactory.createDiskDataStore();
        return spotlightDataStore.shouldRefresh();
    }
}
