/*
 * Dagger subcomponent under DiscoverScope that exposes the discover, game and who-likes-you
 * presenters and injects the three matching fragments, drawing on DiscoverModule's scoped use
 * cases.
 */
package com.quarenor.di.discover;

import com.quarenor.discover.DiscoverFragment;
import com.quarenor.discover.DiscoverPresenter;
import com.quarenor.discover.game.GameFragment;
import com.quarenor.discover.game.GamePresenter;
import com.quarenor.discover.wholikesyou.WhoLikesYouFragment;
import com.quarenor.discover.wholikesyou.WhoLikesYouPresenter;

import dagger.Subcomponent;

@DiscoverScope
@Subcomponent(modules = {DiscoverModule.class})
public interface DiscoverComponent {
    DiscoverPresenter presenter();
    GamePresenter gamePresenter();
    WhoLikesYouPresenter wholikesyouPresenter();

    // Each inject call fills the fragment's @Inject members and must run before the fragment reads
    // them.
    void inject(DiscoverFragment discoverFragment);
    void inject(GameFragment gameFragment);
    void inject(WhoLikesYouFragment wholikesyouFragment);
}
