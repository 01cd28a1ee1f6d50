/*
 * Adapts the app startup use case to a factory of observables: argument() packs a version number
 * into a value map, and call() reads it back to run the use case.
 */
package com.quarenor.splash;

import com.quarenor.app.AppStartupResult;
import com.quarenor.app.AppStartupUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class AppStartupAction implements ObservableFactory<ValueMap, AppStartupResult> {

    private final AppStartupUseCase useCase;

    public AppStartupAction(AppStartupUseCase useCase) {
        this.useCase = useCase;
    }

    public static ValueMap argument(int version) {
        return ValueMap.map("version", version);
    }

    @Override
    public Observable<AppStartupResult> call(ValueMap valueMap) {
        // The map must come from argument(), which stores the version under this same key.
        return useCase.run((Integer) valueMap.get("version"));
    }

}
