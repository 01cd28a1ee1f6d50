/*
 * Adapts DiscoverUseCase.getGames into a no-argument observable factory so GamePresenter can start
 * it through its TASK_GETGAMES channel.
 */
package com.quarenor.discover.game;

import com.quarenor.discover.DiscoverUseCase;
import com.quarenor.discover.Game;

import java.util.List;

import rx.Observable;

import satellite.ObservableFactoryNoArg;

public class GetGamesAction implements ObservableFactoryNoArg<List<Game>> {
    private final DiscoverUseCase discoverUseCase;

    public GetGamesAction(DiscoverUseCase useCase) {
        discoverUseCase = useCase;
    }

    @Override
    public Observable<List<Game>> call() {
        return discoverUseCase.getGames();
    }
}
