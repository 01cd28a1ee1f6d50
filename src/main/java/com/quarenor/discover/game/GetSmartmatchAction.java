/*
 * Adapts DiscoverUseCase.getSmartMatch into an observable factory that takes its smartmatch id
 * from a ValueMap.
 */
package com.quarenor.discover.game;

import com.quarenor.discover.DiscoverUseCase;
import com.quarenor.discover.Game;

import java.util.List;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class GetSmartmatchAction implements ObservableFactory<ValueMap, List<Game>> {
    private final DiscoverUseCase discoverUseCase;

    public GetSmartmatchAction(DiscoverUseCase useCase) {
        discoverUseCase = useCase;
    }

    /**
     * Builds the argument map with the key "id"; call reads the same key, so the two must agree.
     */
    public static ValueMap arguments(final String id) {
        return ValueMap.map("id", id);
    }

    @Override
    public Observable<List<Game>> call(ValueMap arguments) {
        return discoverUseCase.getSmartMatch((String) arguments.get("id"));
    }
}
