/*
 * Dagger subcomponent under PlaygroundScope, built from PlaygroundModule; it fills
 * PlaygroundActivity's injected members and hands out a PlaygroundPresenter.
 */
package com.quarenor.di.playground;

import com.quarenor.playground.PlaygroundActivity;
import com.quarenor.playground.PlaygroundPresenter;

import dagger.Subcomponent;

@PlaygroundScope
@Subcomponent(
        modules = {PlaygroundModule.class}
)
public interface PlaygroundComponent {

    void inject(PlaygroundActivity playgroundActivity);

    PlaygroundPresenter presenter();
}
